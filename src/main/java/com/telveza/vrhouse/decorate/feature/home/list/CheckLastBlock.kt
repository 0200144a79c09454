/*
 * Re-fetches one list item's design details by its package id and passes results to
 * LastDesignCollector with the item's position, while any upstream failure goes to
 * CheckLastNetErrorCatch.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import kotlinx.coroutines.flow.catch

class CheckLastBlock(private val pair: Pair<Int, SpaceDesignModel>, private val frag: DesignListFragment)  {

    suspend operator fun invoke() {
        val dbModel = pair.second
        val position = pair.first
        frag.actViewModel.propertyListRepository.getDesignDetails(dbModel.packageId)
            .catch {
                CheckLastNetErrorCatch(frag, dbModel).invoke(this, it)
            }
            .collect(LastDesignCollector(frag, position))
    }

}
