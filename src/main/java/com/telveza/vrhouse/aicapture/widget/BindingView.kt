/*
 * Data binding adapter that lets a layout set the statusChange and onClick commands of a
 * RotaryView. With requireAll false either may be left out; one that is left out arrives as null
 * and overwrites its field.
 */
package com.telveza.vrhouse.aicapture.widget

import androidx.databinding.BindingAdapter
import com.telveza.vrhouse.aicapture.measureview.AddPointMode
import com.telveza.vrhouse.aicapture.widget.rotary.RotaryView
import com.ralmedex.stone.action.ParamCommand

@BindingAdapter(value = ["statusChange", "onClick"], requireAll = false)
fun RotaryView.setClick(
    statusChange: ParamCommand<AddPointMode>?,
    click: ParamCommand<AddPointMode>?
) {
    statusChangeParamCommand = statusChange
    clickCommand = click
}
