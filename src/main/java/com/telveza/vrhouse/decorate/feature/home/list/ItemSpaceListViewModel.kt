/*
 * Exposes a DecoListPropertyEntity's package name and creation date as observable fields for a
 * space list row.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity

class ItemSpaceListViewModel(val space: DecoListPropertyEntity) {
    var name = ObservableField<String>(space.spacePackageName)
    var time = ObservableField<String>(space.createDate)
}
