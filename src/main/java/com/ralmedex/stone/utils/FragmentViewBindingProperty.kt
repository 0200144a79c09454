package com.ralmedex.stone.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/** A fragment's view binding, kept for the life of the fragment's view. */
class FragmentViewBindingProperty<in F : Fragment, V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}

/** Binds the fragment's view with the static bind(View) of the binding class V. */
inline fun <reified V : ViewBinding> Fragment.viewBinding(): ViewBindingProperty<Fragment, V> {
    val bind = V::class.java.getMethod("bind", View::class.java)
    return FragmentViewBindingProperty { fragment: Fragment -> bind.invoke(null, fragment.requireView()) as V }
}
