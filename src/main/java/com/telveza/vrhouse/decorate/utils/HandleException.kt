package com.telveza.vrhouse.decorate.utils

import androidx.fragment.app.Fragment
import com.ralmedex.stone.utils.loge
import com.telveza.widget.showCardToast

/**
 * Tells the user that the property the fragment works on no longer exists; the caller closes the
 * screen afterwards.
 */
fun handleException(fragment: Fragment) {
    loge("property removed on ${fragment.javaClass.simpleName}")
    "This property has been removed".showCardToast()
}
