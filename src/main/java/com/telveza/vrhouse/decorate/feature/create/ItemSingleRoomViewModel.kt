/*
 * Models the rows of a multi-type list: a create entry, a section heading and a row wrapping a
 * RoomFloorModel, each reporting a fixed itemType by default so an adapter can choose its layout.
 * Each subclass also supplies its own titleIndex and, except the heading, a webUrl built by
 * WebUrlHandle.
 */
package com.telveza.vrhouse.decorate.feature.create

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.data.entity.RoomFloorModel
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle

sealed class ItemSingleRoomViewModel(open val titleIndex: Int = 0) : MultiItemEntity {

    class NewCreate(
            override val titleIndex: Int,
            val title: String,
            override val itemType: Int = TYPE_SINGLE_ROOM_NEW
    ) : ItemSingleRoomViewModel() {
        override val webUrl: String
            get() = WebUrlHandle.getSingleRoomDraw(title)

    }

    class Title(
            val title: String,
            override val titleIndex: Int,
            override val itemType: Int = TYPE_SINGLE_ROOM_TITLE
    ) : ItemSingleRoomViewModel()


    class ItemSingleRoom(
            override val titleIndex: Int,
            val model: RoomFloorModel,
            override val itemType: Int = TYPE_SINGLE_ROOM
    ) : ItemSingleRoomViewModel() {
        override val webUrl: String
            get() = WebUrlHandle.getSingleRoomStyleUrl(model.packageId, model.name)
    }

    /**
     * Headings keep this empty default; the other two subclasses override it.
     */
    open val webUrl: String
        get() = ""
}
