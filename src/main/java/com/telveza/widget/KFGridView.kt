package com.telveza.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The GridView the AIGC page lays out for its room-type and style choices.
 */
class KFGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr)
