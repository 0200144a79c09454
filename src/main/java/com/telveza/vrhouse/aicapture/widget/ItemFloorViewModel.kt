/*
 * Builds the display text for one floor from a ChangeFloorBean. The label starts as the raw
 * floorName, and the count as the app_yipai string followed by roomNum. The init block then
 * rewrites the label when floorName parses as an integer: it appends the unit under a Chinese
 * default locale, and adds an English ordinal otherwise.
 */
package com.telveza.vrhouse.aicapture.widget

import androidx.databinding.ObservableField
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.ralmedex.stone.utils.UIUtils
import java.util.Locale
import kotlin.math.abs

class ItemFloorViewModel(val bean:ChangeFloorBean) {
    var floorName = ObservableField("${bean.floorName}")
    var countText = ObservableField(UIUtils.getString(R.string.app_yipai)+bean.roomNum)

    init {
        val unitValue = UIUtils.getString(R.string.vrkanfang_floor_unit)
        // Only the language code is compared, so any Chinese locale takes this branch whatever its
        // country.
        val isChinese = Locale.getDefault().language == Locale.CHINA.language

        // A floorName that is not an integer throws NumberFormatException, which is caught and
        // ignored, so the label keeps its raw text.
        try {
            if (isChinese) {
                //-100到100层
                val floor = bean.floorName.toInt()
                if (floor in -100..100) {
                    floorName.set("${bean.floorName}$unitValue")
                }
            } else {
                val unitValueUnder = UIUtils.getString(R.string.vrkanfang_floor_unit_under)
                val floor = bean.floorName.toInt()
                // For example, "12" gives "12th" plus the unit, "-3" gives "3rd" plus the
                // below-ground unit, and a value outside -100..100 keeps the current label through
                // the else branch.
                val floorName = when (bean.floorName.toInt()) {
                    1 -> {
                        "1st $unitValue"
                    }
                    2 -> {
                        "2nd $unitValue"
                    }
                    3 -> {
                        "3rd $unitValue"
                    }
                    in 4..100 -> {
                        "${floor}th $unitValue"
                    }
                    -1 -> {
                        unitValueUnder
                    }
                    -2 -> {
                        "2nd $unitValueUnder"
                    }
                    -3 -> {
                        "3rd $unitValueUnder"
                    }
                    in -100..-4 -> {
                        "${abs(floor)}th $unitValueUnder"
                    }
                    else -> {
                        this.floorName.get()
                    }
                }
                this.floorName.set(floorName.toString())
            }
        } catch (e: NumberFormatException) {
        }
    }
}
