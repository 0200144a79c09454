package com.telveza.widget.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Two wheels side by side to name a new floor: above or below ground, and the floor number.
 * getCurrentValue() gives "2" for the 2nd floor above ground and "-2" for the 2nd below.
 */
class FloorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val groundPicker = NumberPicker(context)
    private val numberPicker = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        groundPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        numberPicker.minValue = 1
        numberPicker.maxValue = MAX_FLOOR
        numberPicker.wrapSelectorWheel = false
        addView(groundPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(numberPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * The names of the two sides, above ground first; the first is selected.
     */
    fun setGrounds(grounds: MutableList<String>) {
        groundPicker.displayedValues = null
        groundPicker.minValue = 0
        groundPicker.maxValue = (grounds.size - 1).coerceAtLeast(0)
        groundPicker.displayedValues = grounds.toTypedArray()
        groundPicker.value = 0
        groundPicker.wrapSelectorWheel = false
    }

    fun getCurrentValue(): String {
        val number = numberPicker.value
        return if (groundPicker.value == 0) "$number" else "-$number"
    }

    companion object {
        private const val MAX_FLOOR = 99
    }
}
