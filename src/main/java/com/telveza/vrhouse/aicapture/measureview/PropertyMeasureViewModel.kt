/*
 * Drives an AR measuring screen. Two repeating background loops poll an ARMeasureManager: one
 * refills a shared TrackerInfo with the camera pose and way points and posts a copy through
 * trackInfoUpdateEvent, and the other checks tracking state while needCheckState is true.
 * startWork starts both loops, and each loop's flag keeps it from being scheduled twice.
 * generateFloorPlanData turns ordered outline points into a FloorPlanData with one floor, one
 * room, its walls, doors, windows and a hotspot. It then passes the plan to saveFloorPlanData,
 * which writes it as encrypted JSON to the property's floor-plan path, so propertyId must be set
 * before generating.
 */
package com.telveza.vrhouse.aicapture.measureview

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.datamodel.BuildMapHotSpot
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.Door
import com.telveza.vrhouse.aicapture.datamodel.Floor
import com.telveza.vrhouse.aicapture.datamodel.FloorPlanData
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.datamodel.Room
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.Wall
import com.telveza.vrhouse.aicapture.datamodel.Window
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.UuidUtil
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.AESUtil
import com.ralmedex.stone.utils.loge

import java.io.File
import kotlin.math.PI

class PropertyMeasureViewModel : BaseViewModel() {
    /**
     * Set from outside. While it is null, the state loop does nothing and the position loop posts
     * empty points with a default CameraInfo.
     */
    var arMeasureManager: ARMeasureManager? = null
    /**
     * Each flag is true while its loop is scheduled and is cleared only when a tick throws.
     */
    var trackPositionLoop = false
    var trackStateLoop = false
    val trackerInfo = TrackerInfo()
    var propertyId: String = ""
    var trackInfoUpdateEvent: MutableLiveData<Event<TrackerInfo>> = MutableLiveData()
    var restartView = ObservableBoolean(false)
    /**
     * Read on every state-loop tick, so setting it to false pauses checkTrackState without
     * stopping the loop.
     */
    var needCheckState = true

    fun startWork() {
        startPositionLoop()
        startStateLoop()
    }

    private fun startStateLoop() {
        if (trackStateLoop) {
            return
        }
        trackStateLoop = true
        // An exception clears trackStateLoop, so a later startWork call may schedule this loop
        // again.
        ThreadPoolUtil.timeExecute(3000L, 1000L) {
            try {
                if (needCheckState) {
                    arMeasureManager?.checkTrackState()
                }
            } catch (e: Exception) {
                trackStateLoop = false
            }
        }
    }

    private fun startPositionLoop() {
        if (trackPositionLoop) {
            return
        }
        trackPositionLoop = true
        // The second argument here is 30L against 1000L for the state loop, so position updates
        // run far more often than state checks.
        ThreadPoolUtil.timeExecute(1000L, 30L) {
            try {
                // The same trackerInfo object is refilled every tick and posted again, so the old
                // points must be cleared first. Observers receive a separate copy of it.
                trackerInfo.points.clear()
                arMeasureManager?.track()
                // With no manager, a default CameraInfo is stored rather than null.
                trackerInfo.cameraInfo = arMeasureManager?.getCameraInfo() ?: CameraInfo()
                arMeasureManager?.getWayPoints(trackerInfo.points)
                trackInfoUpdateEvent.postValue(Event(trackerInfo.copy(points = ArrayList(trackerInfo.points))))
            } catch (e: Exception) {
                trackPositionLoop = false
            }
        }
    }

    /**
     * Returns true only when the plan was both built and saved. Any exception ends in false,
     * including one from fewer than two points. Stored coordinates are scaled by 100, so an input
     * point (1.2, 3.4) becomes (120, 340).
     */
    fun generateFloorPlanData(floorPlanPoints: ArrayList<MeasureLineData>, name: String): Boolean {
        try {
            //旋转所有点
            val firstEdge = Vector2(
                floorPlanPoints[1].x - floorPlanPoints[0].x,
                floorPlanPoints[1].y - floorPlanPoints[0].y
            )
            // The result is treated as degrees by the conversion below, so 90 becomes about 1.5708
            // radians. Every point is turned by minus that angle, which keeps the shape's size and
            // form.
            val angle = Vector2.angleBetweenVecAB(Vector2(0f, 1f), firstEdge)
            val angleRadians = angle * PI / 180
            val rotationPoints = ArrayList<MeasureLineData>()
            for (p in floorPlanPoints) {
                var rotatePoint = Vector2(p.x, p.y)
                rotatePoint = rotatePoint.rotate(-angleRadians.toFloat())
                rotationPoints.add(MeasureLineData(rotatePoint.x, rotatePoint.y, p.pointType))
            }
            //检查点位的排列方向，面积为正时反转顺序
            var sum = 0f
            // Shoelace sum over consecutive pairs only, with no term from the last point back to
            // the first. For (0,0),(1,0),(1,1),(0,1),(0,0) the terms are 0, 1, 1 and 0, so sum is
            // 2, normal is 1 and the list is reversed.
            for (i in 0..<rotationPoints.size - 1) {
                val p1 = rotationPoints[i]
                val p2 = rotationPoints[i + 1]
                sum += (p1.x * p2.y - p1.y * p2.x)
            }
            // A zero sum is treated as no enclosed area, and no plan is made.
            if (sum == 0f) {
                return false
            }
            val normal = sum / 2
            if (normal > 0) {
                rotationPoints.reverse()
            }
            //计算中心点并生成热点
            var centerPoint = Vector2(rotationPoints.first().x * 100f, rotationPoints.first().y * 100f)
            // The center is the average of the first point and every interior point where the path
            // turns by more than 1 degree either way. For the square above, scaled by 100, the
            // three corners count, so count is 4 and the center is (200,200)/4 = (50,50).
            var count = 1
            for (i in 1..rotationPoints.size - 2) {
                val p2 = rotationPoints[i]
                val p3 = rotationPoints[i + 1]
                val p1 = rotationPoints[i - 1]
                val angleWalls = Vector2.angleBetweenVecAB(
                    Vector2(p3.x - p2.x, p3.y - p2.y),
                    Vector2(p2.x - p1.x, p2.y - p1.y)
                )
                if (angleWalls > 1 || angleWalls < -1) {
                    count++
                    centerPoint = centerPoint.add(Vector2(p2.x * 100f, p2.y * 100f))
                }
            }
            centerPoint = centerPoint.divide(count.toFloat())
            val floorPlanData = FloorPlanData(propertyId = propertyId, name = name)
            // The 2D center maps to x and z, with y set to 0.
            floorPlanData.centerPosition = Vector3(centerPoint.x, 0f, centerPoint.y)
            val hotspotId = UuidUtil.uuid8Bit(10000L)
            val hotspot = BuildMapHotSpot(hotspotId, name, "${name}_$hotspotId")
            hotspot.position = centerPoint
            // This single hotspot is the plan's default and is also linked to the room below.
            floorPlanData.defaultHotSpotId = hotspotId
            floorPlanData.hotSpots.add(hotspot)
            //生成地板
            val floor = Floor(name = name, ID = UuidUtil.uuid8Bit(20000L))
            val room = Room(ID = UuidUtil.uuid8Bit(30000L), name = name)
            room.hotSpotIds.add(hotspot.ID)
            room.correspondRooms.add(propertyId)
            var wallId = UuidUtil.uuid8Bit(40000L)
            var lastPoint = Vector2(rotationPoints.first().x * 100f, rotationPoints.first().y * 100f)
            // start point of an open door, window or opening, waiting for its matching end point
            var lastStart: Vector2? = null
            // Type of the pending start; a closing point must have the same type.
            var lastPointType: AddPointMode? = null
            if (rotationPoints.first().pointType != AddPointMode.Wall) {
                lastStart = Vector2(rotationPoints.first().x * 100f, rotationPoints.first().y * 100f)
                lastPointType = rotationPoints.first().pointType
            }
            // Walks interior points only, because the last point is handled after the loop. A Wall
            // point always ends the current wall at itself. A non-wall point of the same type as
            // the pending start closes a window, door or open span. That span is tied to the
            // current wallId and to the index the next wall will take. Any other non-wall point
            // becomes the new start, replacing an unmatched one.
            for (i in 1..<rotationPoints.size - 1) {
                val p1 = rotationPoints[i]
                if (p1.pointType != AddPointMode.Wall) {
                    if (lastStart != null && p1.pointType == lastPointType) {
                        val id = UuidUtil.uuid8Bit(10000L * i + 40000)
                        val end = Vector2(p1.x * 100f, p1.y * 100f)
                        when (p1.pointType) {
                            AddPointMode.Window -> room.windows.add(
                                Window(lastStart, end, id, wallId, room.walls.size)
                            )
                            AddPointMode.Open -> room.doors.add(
                                Door(lastStart, end, id, name, wallId, room.walls.size, DoorType.OpenSpace)
                            )
                            AddPointMode.Door -> room.doors.add(
                                Door(lastStart, end, id, name, wallId, room.walls.size)
                            )
                            else -> {}
                        }
                        lastPointType = null
                        lastStart = null
                    } else {
                        lastStart = Vector2(p1.x * 100f, p1.y * 100f)
                        lastPointType = p1.pointType
                    }
                    val p2 = rotationPoints[i + 1]
                    val p3 = rotationPoints[i - 1]
                    val angleWalls = Vector2.angleBetweenVecAB(
                        Vector2(p2.x - p1.x, p2.y - p1.y),
                        Vector2(p1.x - p3.x, p1.y - p3.y)
                    )
                    // A non-wall point ends a wall only where the path turns more than 1 degree,
                    // so a door in a straight run leaves the run as one wall.
                    if (angleWalls > 1 || angleWalls < -1) {
                        val oldLastPoint = lastPoint
                        lastPoint = Vector2(p1.x * 100f, p1.y * 100f)
                        room.walls.add(Wall(oldLastPoint, lastPoint, wallId))
                        wallId = UuidUtil.uuid8Bit(10000L * i + 4000)
                    }
                } else {
                    val oldLastPoint = lastPoint
                    lastPoint = Vector2(p1.x * 100f, p1.y * 100f)
                    room.walls.add(Wall(oldLastPoint, lastPoint, wallId))
                    wallId = UuidUtil.uuid8Bit(10000L * i + 40000)
                }
            }
            //补充最后一根墙
            val p1 = rotationPoints.last()
            if (p1.pointType != AddPointMode.Wall && lastStart != null && p1.pointType == lastPointType) {
                val id = UuidUtil.uuid8Bit(10000L * rotationPoints.size + 40000)
                val end = Vector2(p1.x * 100f, p1.y * 100f)
                when (p1.pointType) {
                    AddPointMode.Window -> room.windows.add(
                        Window(lastStart, end, id, wallId, room.walls.size)
                    )
                    AddPointMode.Open -> room.doors.add(
                        Door(lastStart, end, id, name, wallId, room.walls.size, DoorType.OpenSpace)
                    )
                    AddPointMode.Door -> room.doors.add(
                        Door(lastStart, end, id, name, wallId, room.walls.size)
                    )
                    else -> {}
                }
            }
            // The closing wall runs from the last corner to the last point and is added even when
            // that point is not a Wall point.
            room.walls.add(
                Wall(
                    lastPoint, Vector2(p1.x * 100f, p1.y * 100f),
                    wallId
                )
            )
            //generate ground and middle
            val wallPoints = ArrayList<Vector2>()
            for (p in rotationPoints) {
                wallPoints.add(Vector2(p.x * 100f, p.y * 100f))
            }
            // The final point is dropped from the outline. The same list object is stored as both
            // ground and middle, so a change to one shows in the other.
            wallPoints.removeLast()
            room.ground.add(wallPoints)
            room.middle.add(wallPoints)
            floor.rooms.add(room)
            floorPlanData.floors.add(floor)
            return saveFloorPlanData(floorPlanData)
        } catch (e: Exception) {
            return false
        }
    }

    private fun saveFloorPlanData(floorPlanData: FloorPlanData): Boolean {
        try {
            val dataPath = PropertyDataUtil.getFloorPlanDataPath(propertyId)
            val gson = Gson()
            val json = gson.toJson(floorPlanData)
            // A null result from encrypt means nothing is written and false is returned.
            val encryptStr = AESUtil.encrypt("YOUR_AES_KEY_PLACEHOLDER", json)
                ?: return false
            val targetFile = File(dataPath)
            if (!targetFile.exists()) {
                targetFile.createNewFile()
            }
            // writeText replaces any earlier content of the file.
            targetFile.writeText(encryptStr)
        } catch (e: Exception) {
            loge("写入文件时出错")
            return false
        }
        return true
    }
}
