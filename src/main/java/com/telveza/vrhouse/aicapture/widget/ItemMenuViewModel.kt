package com.telveza.vrhouse.aicapture.widget

import androidx.annotation.DrawableRes

/**
 * One entry of a bottom menu: its text, icon (shown when showIcon) and the id handed back.
 */
class ItemMenuViewModel(val name: String, @DrawableRes val icon: Int, val id: Int, val showIcon: Boolean)
