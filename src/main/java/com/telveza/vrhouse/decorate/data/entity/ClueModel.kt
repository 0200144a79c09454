/*
 * Holds one customer record, with contact details, house area, view times and counts, status and
 * comment, as a data class whose fields are all nullable.
 */
package com.telveza.vrhouse.decorate.data.entity

data class ClueModel(
    val id:Int?,
    val customerId:Int?,
    val userId:Int?,
    val customerName:String?,
    val customerPhone:String?,
    val houseArea:Double?,
    val mostRecentTime:String?,
    val firstViewTime:String?,
    val stylePreference:String?,
    val consultSource:Int?,
    val designViewTimes:Int?,
    val hydropowerArchivingViewTimes:Int?,
    val status:Int?,
    val comment:String?,
    val shareName:String?,
    val userName:String?)
