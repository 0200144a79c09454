package com.telveza.vrhouse.decorate.feature.owner.detail.child

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

suspend fun DesignListFragment.collectCalculatedStyles(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    // On failure netErrorCatch runs and the adapter keeps its previous styles.
    this.actViewModel.propertyListRepository.getCalculatedStyles(design.model.packageId).catch {
        netErrorCatch()
    }.collect {
        // Adapter updates must run on the main thread.
        withContext(Dispatchers.Main) {
            this@collectCalculatedStyles.designAdapter.setCalculatedStyles(design, it)
        }
    }
}
