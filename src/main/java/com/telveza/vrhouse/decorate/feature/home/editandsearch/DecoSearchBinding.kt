/*
 * Binds the search layout to the fragment's current root view, so it works only between
 * onCreateView and onDestroyView.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import androidx.fragment.app.Fragment

import com.telveza.vrhouse.decorate.databinding.FrgDecorateSearchBinding

fun Fragment.bindDecoSearch(): FrgDecorateSearchBinding {
    return FrgDecorateSearchBinding.bind(requireView())
}
