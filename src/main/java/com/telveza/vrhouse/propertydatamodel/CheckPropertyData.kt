/*
 * Cleans a property's model against the panorama images on disk and returns the names of rooms
 * whose first image file is missing. Zero-length image files are deleted first, and only the
 * remaining file names count as present. Floors with no rooms, and rooms with an empty ID or name,
 * a missing image or a repeated ID, are collected during iteration and removed afterwards. The
 * model is saved only when rooms with missing images or empty floors were found.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import java.io.File

/**
 * 检测房源数据的完整性
 * 检查：
 *  - room是否存在名字和roomId为空的情况
 *  - Property下的room的数量和实际的全景图和全景数据数量是否匹配
 *  - Property下是否存在没有room或者room数量为0的空Floor
 */
internal suspend fun checkPropertyTask(propertyId:String, propertyModel: PropertyModel?, currentFloorModel: FloorModel?): List<String> {
    // If the folder cannot be listed, an empty list is returned without looking at the model.
    val images = File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles() ?: return emptyList()
    val imageNames = mutableListOf<String>()
    for (image in images) {
        if (image.isFile) {
            // Deleted empty files are not counted, so rooms that point to them are treated as
            // missing an image.
            if (image.length() == 0L) {
                image.delete()
            } else {
                imageNames.add(image.name)
            }
        }
    }

    val deleteRooms = mutableListOf<String>()
    val deleteRoomModels = mutableListOf<RoomModel>()
    val deleteFloorModels = mutableListOf<FloorModel>()
    try {
        // The model passed in is used first; otherwise it is read from disk, and if there is no
        // model the result is empty.
        val property = propertyModel ?: PropertyDataUtil.readProperty(propertyId) ?: return emptyList()
        val currentFloor = currentFloorModel // 当前正在拍摄的Floor， 不做判断
        // 不能在这里删除数据，会出现并发修改错误的情况，所以在之后删除数据
        property.floors.forEach { floor ->
            deleteRoomModels.clear()
            if (floor.rooms.isEmpty()) {
                deleteFloorModels.add(floor)
            } else {
                // 数据不完整，删除这部分数据
                var lastRoomId = ""
                floor.rooms.forEach { roomModel ->
                    if (roomModel.ID.isEmpty() || roomModel.name.isEmpty()) {
                        deleteRoomModels.add(roomModel)
                    } else {
                        // Null when the room has no images; contains(null) is then false, so such
                        // a room is reported and removed.
                        val panoramaImageFile = roomModel.panoramaImages.getOrNull(0)?.fileName
                        if (!imageNames.contains(panoramaImageFile)) {
                            deleteRooms.add(roomModel.name)
                            deleteRoomModels.add(roomModel)
                        }

                        // Only adjacent repeats are caught: IDs A, A, B flag the second A, while
                        // A, B, A flag nothing.
                        if (lastRoomId != roomModel.ID) {
                            lastRoomId = roomModel.ID
                        } else {
                            deleteRoomModels.add(roomModel)
                        }
                    }
                }
                deleteRoomModels.forEach { roomModel ->
                    floor.rooms.remove(roomModel)
                }
            }
        }

        deleteFloorModels.forEach { floor ->
            if (currentFloor == null || currentFloor.ID != floor.ID) {
                property.floors.remove(floor)
            }
        }

        // Rooms dropped only for an empty ID or name, or for a duplicate ID, do not trigger a save
        // by themselves, although the in-memory model has still changed.
        if (deleteRooms.isNotEmpty() || deleteFloorModels.isNotEmpty()) {
            PropertyDataUtil.savePropertyInfo(propertyId, property)
        }
    } catch (e: Exception) {
        // do nothing
    }
    // Exceptions are swallowed, so names collected before a failure are still returned.
    return deleteRooms
}
