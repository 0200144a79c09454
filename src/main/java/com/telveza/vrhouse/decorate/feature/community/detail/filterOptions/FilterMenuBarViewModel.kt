/*
 * Holds a floor-plan filter menu's bedroom, area and sort choices as observable fields, along with
 * the label text shown for each menu, and applies those choices to a list of floor-plan items.
 * Each doSelect method takes a position into its enum's values() array, records that option,
 * rebuilds the label and resets isSelecting to -1. filter then reads all three choices and returns
 * a new list that is narrowed and possibly sorted. hasValidFilterConditions reports whether any
 * choice differs from DEFAULT.
 */
package com.telveza.vrhouse.decorate.feature.community.detail.filterOptions

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.ralmedex.stone.ui.BaseViewModel

class FilterMenuBarViewModel : BaseViewModel() {

    /**
     * -1 is the value every doSelect method restores once a choice has been made.
     */
    var isSelecting = ObservableField<Int>(-1)
    var bedroomCondition = ObservableField(FloorplanBedroomOption.DEFAULT)
    var areaCondition = ObservableField(FloorplanAreaOption.DEFAULT)
    var sortCondition = ObservableField(FloorplanSortOption.DEFAULT)

    /**
     * A label shows the menu name while its option is DEFAULT and the option's displayText
     * otherwise, so doSelect never puts DEFAULT's own text into a label.
     */
    var bedroomFilterText = ObservableField("户型")
    var areaFilterText = ObservableField("面积")
    var sortFilterText = ObservableField("排序")

    /**
     * The order of these values() arrays decides which option each doSelect position maps to, so
     * position 3 picks THREE, AREA_70_90 or, for sort, is out of range.
     */
    private val bedroomOptions = FloorplanBedroomOption.values()
    private val areaOptions = FloorplanAreaOption.values()
    private val sortOptions = FloorplanSortOption.values()

    fun doSelectBedroom(position:Int){
        isSelecting.set(-1)
        // A position outside 0 until bedroomOptions.size throws ArrayIndexOutOfBoundsException;
        // the other two doSelect methods behave the same way.
        val bedroomOption = bedroomOptions[position]
        bedroomCondition.set(bedroomOption)
        val filterText = if (bedroomOption.isDEFAULT())
            "户型"
        else
            bedroomOption.displayText()
        bedroomFilterText.set(filterText)
    }

    fun doSelectArea(position:Int){
        isSelecting.set(-1)
        val areaOption = areaOptions[position]
        areaCondition.set(areaOption)
        val filterText = if (areaOption.isDEFAULT())
            "面积"
        else
            areaOption.displayText()
        areaFilterText.set(filterText)
    }

    fun doSelectSort(position:Int){
        isSelecting.set(-1)
        val sortOption = sortOptions[position]
        sortCondition.set(sortOption)
        val filterText = if (sortOption.isDEFAULT())
            "排序"
        else
            sortOption.displayText()
        sortFilterText.set(filterText)
    }

    fun filter(resultList: List<ItemFloorPlanViewModel>): MutableList<ItemFloorPlanViewModel> {
        // The input is copied so the caller's list is never changed; each step below rebinds
        // filtered to a new list.
        var filtered = resultList.toList()

        // A null field counts as DEFAULT, which turns that step off.
        val bedroomCondition = this.bedroomCondition.get() ?: FloorplanBedroomOption.DEFAULT
        // The range is inclusive: THREE gives 3..3 and MORE gives 6..Int.MAX_VALUE. DEFAULT's
        // range is built but goes unused because the step is skipped.
        val rangeOfRoom = IntRange(bedroomCondition.lowerBound(), bedroomCondition.upperBound())
        if (!bedroomCondition.isDEFAULT()) {
            filtered = filtered.filter { rangeOfRoom.contains(it.getRooms()) }
        }

        val areaCondition = this.areaCondition.get() ?: FloorplanAreaOption.DEFAULT
        // upper bound of an area range is exclusive
        val rangeOfArea = areaCondition.lowerBound() until areaCondition.upperBound()
        // With AREA_50_70 the range is 50 until 70, so an area of exactly 70 passes only
        // AREA_70_90 and each area matches a single option.
        if (!areaCondition.isDEFAULT()) {
            filtered = filtered.filter { rangeOfArea.contains(it.getArea()) }
        }

        val sortCondition = this.sortCondition.get() ?: FloorplanSortOption.DEFAULT
        // DEFAULT keeps the order left by filtering; sortedBy is stable, so floor plans with equal
        // area keep their input order.
        when(sortCondition){
            FloorplanSortOption.AREA_ASC -> {
                filtered = filtered.sortedBy { it.getArea() }
            }
            FloorplanSortOption.AREA_DESC -> {
                filtered = filtered.sortedByDescending { it.getArea() }
            }
            else -> {}
        }

        // A fresh mutable list comes back even when no condition is set.
        return filtered.toMutableList()
    }

    /**
     * True when at least one choice is not DEFAULT; a null field counts as DEFAULT, as it does in
     * filter.
     */
    fun hasValidFilterConditions():Boolean{
        val bedroomIsDefault = (bedroomCondition.get() ?: FloorplanBedroomOption.DEFAULT).isDEFAULT()
        val areaIsDefault = (areaCondition.get() ?: FloorplanAreaOption.DEFAULT).isDEFAULT()
        val sortIsDefault = (sortCondition.get() ?: FloorplanSortOption.DEFAULT).isDEFAULT()
        return !bedroomIsDefault || !areaIsDefault || !sortIsDefault
    }
}
