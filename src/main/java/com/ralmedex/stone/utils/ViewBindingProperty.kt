package com.ralmedex.stone.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty

private const val TAG = "ViewBindingProperty"

interface ViewBindingProperty<in R : Any, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    fun clear()
}

/**
 * Creates a view binding property for an Activity; by default the binding is bound to the single child of the content view.
 */
@JvmName("viewBindingActivity")
fun <A : ComponentActivity, V : ViewBinding> viewBinding(
    viewBinder: (View) -> V,
    viewProvider: (A) -> View = ::findRootView
): ViewBindingProperty<A, V> {
    return ActivityViewBindingProperty { activity: A -> viewBinder(viewProvider(activity)) }
}

/**
 * Returns the single child of the Activity's content view.
 */
fun findRootView(activity: Activity): View {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
    // checkNotNull throws IllegalStateException when the activity has no content view.
    checkNotNull(contentView) { "Activity has no content view" }
    // Exactly one child is required. Zero or several children throw IllegalStateException, so such
    // layouts must pass their own viewProvider.
    return when (contentView.childCount) {
        0 -> error("Content view has no children. Provide root view explicitly")
        1 -> contentView.getChildAt(0)
        else -> error("More than one child view found in Activity content view")
    }
}

fun <V : View> View.requireViewByIdCompat(id: Int): V {
    // Throws IllegalArgumentException when no view with this id is found.
    return ViewCompat.requireViewById(this, id)
}

fun <V : View> Activity.requireViewByIdCompat(id: Int): V {
    return ActivityCompat.requireViewById(this, id)
}

/**
 * Creates a view binding property for a Fragment; by default the binding is bound to the Fragment's view.
 */
fun <F : Fragment, V : ViewBinding> Fragment.viewBinding(
    viewBinder: (View) -> V,
    viewProvider: (F) -> View = Fragment::requireView
): ViewBindingProperty<F, V> {
    // The default provider, requireView, throws IllegalStateException if the fragment's view has
    // not been created yet or was already destroyed.
    return FragmentViewBindingProperty { fragment: F -> viewBinder(viewProvider(fragment)) }
}
