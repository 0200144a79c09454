package com.telveza.widget

/**
 * The colour of the screen behind a toast: KFToast picks the toast background that stands out
 * against it.
 */
enum class ColorOfViewUnderToast {
    BLACK, WHITE
}
