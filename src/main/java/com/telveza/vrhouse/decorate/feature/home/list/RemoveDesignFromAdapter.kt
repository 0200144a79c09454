/*
 * Removes the given design from the fragment's list adapter by model, not by position.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel

//从列表移除空间设计
internal fun removeDesignFromAdapter(fragment: DesignListFragment, old: SpaceDesignModel) {
    fragment.adapter.remove(old)
}
