/*
 * Clears the activity's focus first, and only then finishes it.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

internal fun SpaceOwnerInfoEditActivity.clearFocusAndFinish() {
    clearFocus()
    finish()
}
