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
    // Only navigates up when the previous destination's label equals "方案"; otherwise the back
    // action just hides the keyboard.
    val cond = fragment.let {
        val sequence = it.findNavController().previousBackStackEntry
            ?.destination?.label
        sequence == "方案"
    }
    if (cond)
        fragment.findNavController().navigateUp()
}

//endregion
