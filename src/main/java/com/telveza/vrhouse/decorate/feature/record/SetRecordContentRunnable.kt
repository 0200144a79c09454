/*
 * Runnable that sets the EditText to the record content and puts the cursor at its end, e.g. "abc"
 * gives selection 3.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.widget.EditText
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel

class SetRecordContentRunnable(
    private val editText: EditText,
    private val model: RoomRecordModel
) : Runnable {
    override fun run() {
        editText.setText(model.content)
        editText.setSelection(model.content.length)
    }
}
