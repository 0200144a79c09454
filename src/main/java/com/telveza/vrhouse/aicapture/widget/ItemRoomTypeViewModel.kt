package com.telveza.vrhouse.aicapture.widget

/**
 * One room type offered for a new room.
 */
class ItemRoomTypeViewModel(val name: String)
