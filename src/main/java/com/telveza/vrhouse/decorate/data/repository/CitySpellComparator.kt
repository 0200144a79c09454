/*
 * Orders city models by their spell values, ascending.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.CityModel
import kotlin.comparisons.compareValues

class CitySpellComparator : Comparator<CityModel> {

    /**
     * compareValues ranks a null spell below any non-null one.
     */
    override fun compare(left: CityModel, right: CityModel): Int = compareValues(left.spell, right.spell)
}
