package com.telveza.vrhouse.decorate.feature.owner.detail.child

import kotlinx.coroutines.flow.catch

suspend fun DesignListFragment.collectCalculatedStyles(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    // On failure netErrorCatch runs and the style screen is not opened.
    this.actViewModel.propertyListRepository.getCalculatedStyles(design.model.packageId).catch {
        netErrorCatch(it)
    }.collect(MoreStylesCollector(this, design))
}
