/*
 * Wraps a Community and a distance as data-binding fields. The distance keeps one truncated
 * decimal, so 3.47 shows as 3.4km.
 */
package com.telveza.vrhouse.decorate.feature.create

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.db.Community

class ItemCommunityViewModel(val cd: Community, val d: Double) {

    var name : ObservableField<String>
    var address : ObservableField<String>

    var distance : ObservableField<String>
    var hasDecorated : ObservableField<Boolean>

    init {
        name = ObservableField(cd.name)
        address = ObservableField(cd.address)
        distance = ObservableField("${(d * 10).toInt() / 10.0}km")
        // True only when hasDecorated equals 1; any other value reads as not decorated.
        hasDecorated = ObservableField(cd.hasDecorated == 1)
    }
}
