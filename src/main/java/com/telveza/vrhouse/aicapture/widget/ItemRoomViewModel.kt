/*
 * Observable state for one room row. The count text and the alTaken flag both come from count, and
 * takeUp raises count by one and refreshes both, so the bound views stay in step.
 */
package com.telveza.vrhouse.aicapture.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.aicapture.R
import com.ralmedex.stone.utils.UIUtils

class ItemRoomViewModel(val name:String, var count:Int) {
    var countText = ObservableField(UIUtils.getString(R.string.app_yipai)+count)
    var alTaken = ObservableBoolean(count>0)

    fun isSelected(selected:String) =  this.name == selected

    fun takeUp(){
        count++
        countText.set(UIUtils.getString(R.string.app_yipai)+count)
        alTaken.set(count>0)
    }
}
