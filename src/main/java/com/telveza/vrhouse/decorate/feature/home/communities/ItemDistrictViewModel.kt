/*
 * Wraps one district for the district list; a null district gives the catch-all entry labelled 全城.
 */
package com.telveza.vrhouse.decorate.feature.home.communities

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.entity.DistrictModel

class ItemDistrictViewModel(val district: DistrictModel? = null) {
    var name: ObservableField<String> = ObservableField(district?.name ?: "全城")
}
