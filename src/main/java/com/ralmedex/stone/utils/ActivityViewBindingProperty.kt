/*
 * Ties a view binding's lifetime to the activity itself, which is returned as the lifecycle owner
 * for the inherited viewBinder handling.
 */
package com.ralmedex.stone.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ActivityViewBindingProperty<in A : ComponentActivity, V : ViewBinding>(
    viewBinder: (A) -> V
) : LifecycleViewBindingProperty<A, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}
