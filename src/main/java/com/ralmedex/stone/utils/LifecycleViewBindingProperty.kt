package com.ralmedex.stone.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Makes the binding on first read and keeps it until the owner's lifecycle is destroyed; it is
 * dropped just after, so onDestroy code can still use it.
 */
abstract class LifecycleViewBindingProperty<in R : Any, V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingProperty<R, V> {

    private var viewBinding: V? = null

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        viewBinding?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        // A binding made after destruction is handed out but not kept.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClearOnDestroy())
            viewBinding = binding
        }
        return binding
    }

    override fun clear() {
        viewBinding = null
    }

    private inner class ClearOnDestroy : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            Handler(Looper.getMainLooper()).post { clear() }
        }
    }
}
