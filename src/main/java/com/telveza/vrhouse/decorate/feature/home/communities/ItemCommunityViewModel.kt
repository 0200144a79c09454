/*
 * Holds observable display fields for one community row, computed once from the Community and
 * distance passed in.
 */
package com.telveza.vrhouse.decorate.feature.home.communities

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.db.Community

class ItemCommunityViewModel(val cd: Community, val distanceKm: Double) {

    var name = ObservableField(cd.name)
    var address = ObservableField(cd.address)
    /**
     * Truncates to one decimal rather than rounding: 3.27 becomes 32.7, then 32, then "3.2km".
     */
    var distance = ObservableField(((distanceKm * 10).toInt() / 10.0).toString() + "km")
    /**
     * True only when the stored flag is exactly 1.
     */
    var hasDecorated = ObservableField<Boolean>(cd.hasDecorated == 1)
}
