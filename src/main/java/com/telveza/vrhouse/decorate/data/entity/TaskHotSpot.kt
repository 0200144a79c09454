package com.telveza.vrhouse.decorate.data.entity

//交互点击事件状态
data class TaskHotSpot(
    var id: String ="",//交互点id
    var state: Int?,
)
