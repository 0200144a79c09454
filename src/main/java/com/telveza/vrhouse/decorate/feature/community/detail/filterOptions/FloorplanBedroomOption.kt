/*
 * Lists the bedroom-count choices with labels and inclusive bounds; filter turns each into
 * lowerBound..upperBound, so ONE to FIVE match one exact count and MORE matches any higher count.
 */
package com.telveza.vrhouse.decorate.feature.community.detail.filterOptions

enum class FloorplanBedroomOption {

    DEFAULT,

    ONE,

    TWO,

    THREE,

    FOUR,

    FIVE,

    MORE;

    fun displayText():String{
        return when(this){
            DEFAULT -> "不限"
            ONE -> "一室"
            TWO -> "两室"
            THREE -> "三室"
            FOUR -> "四室"
            FIVE -> "五室"
            MORE -> "五室以上"
        }
    }

    /**
     * Unlike the area upper bound, this one is inclusive; MORE uses Integer.MAX_VALUE to mean no
     * limit.
     */
    fun upperBound():Int{
        return when(this){
            DEFAULT -> Integer.MAX_VALUE
            ONE -> 1
            TWO -> 2
            THREE -> 3
            FOUR -> 4
            FIVE -> 5
            MORE ->  Integer.MAX_VALUE
        }
    }

    /**
     * MORE starts at 6, one above FIVE, so no room count matches two options.
     */
    fun lowerBound():Int{
        return when(this){
            DEFAULT -> Integer.MIN_VALUE
            ONE -> 1
            TWO -> 2
            THREE -> 3
            FOUR -> 4
            FIVE -> 5
            MORE ->  6
        }
    }

    fun isDEFAULT(): Boolean = this == DEFAULT
}
