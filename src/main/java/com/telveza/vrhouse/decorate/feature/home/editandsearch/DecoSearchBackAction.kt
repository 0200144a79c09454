/*
 * Hides the soft keyboard if it is showing, then navigates up only when the previous back-stack
 * destination carries the label checked below. Otherwise the function returns without leaving the
 * screen.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import androidx.navigation.fragment.findNavController

//region 下面是返回所需要的
internal suspend fun runBackAction(fragment: DecoSearchFragment) {
    if (fragment.inputManager.isActive) {
        fragment.inputManager.hideSoftInputFromWindow(
            fragment.binding.etSearch.applicationWindowToken,
            0
        )
    }
    val cameFromPlans = fragment.let {
        val previousLabel = it.findNavController().previousBackStackEntry
            ?.destination?.label
        // A missing previous entry, destination or label compares as false, so no navigation
        // happens.
        previousLabel == "方案"
    }
    if (cameFromPlans)
        fragment.findNavController().navigateUp()
}

//endregion
