/*
 * A singleton that lays out and manages on-disk storage for each property under the app's external
 * files directory, and holds the Room database handle used for property records. init must run
 * first: it sets both root paths, creates the Houses directory and the state log, and builds the
 * database, and every path getter and database call depends on it. Most public query and edit
 * methods run a helper with runBlocking on the IO dispatcher, so the calling thread waits for the
 * result. All plain file access goes through write and read, which catch exceptions, log them, and
 * report failure through their return value.
 */
package com.telveza.vrhouse.propertydatamodel

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.vrhouse.propertydatamodel.db.PropertyDataBase
import com.telveza.vrhouse.propertydatamodel.db.migration_1_2
import com.telveza.vrhouse.propertydatamodel.db.migration_2_3
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.ralmedex.stone.utils.loge
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 默认所有方法都是同步的
 */
object PropertyDataUtil {
    /**
     * Set only by initDB, so touching it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var propertyDb: PropertyDataBase

    // 如果是sdcard/Android/data/packagename/file文件夹，系统会自动清空。 并且不需要申请权限
    internal var rootPath: String = ""
    /**
     * File names stored directly inside a property directory, joined by the getters below as
     * "<rootPath>/<propertyId>/<name>".
     */
    private const val MAPMSG = "map.msg"
    private const val ProcessData = "ProcessData.txt"
    private const val SingleViewData = "SingleViewData.txt"
    private const val VideoData = "VideoData.txt"
    private const val VideoHouseData = "VideoHouseData.txt"
    private const val ArchiveData = "ArchiveData.txt"
    private const val PanoramaData = "PanoramaData.txt"
    private const val EquipmentData = "EquipmentData.txt"
    private const val ViewData = "ViewData.txt"
    private const val ShootFrameData = "ShootFrameData.txt"
    private const val FloorPlanData = "FloorPlanData.json"

    /**
     * Task lists kept once under rootPath rather than per property; the per-property task files
     * use the separate literal names in getPropertyTaskPath and getPropertyExpressTaskPath.
     */
    private const val TaskFile = "tasks.json"
    private const val expressTaskFile = "expressTasks.json"
    private const val failedTaskFile = "failedTask.json"
    private const val cloudTaskFile = "cloudTasks.json"
    private const val floorPlanTaskFile = "floorPlanTasks.json"

    /**
     * Subdirectory names inside a property directory; getResourceFullPath adds a trailing slash to
     * each.
     */
    private const val AnchorsFromApp = "AnchorsFromApp.txt"
    private const val AudioAnchors = "AudioAnchors"
    private const val VideoAnchors = "VideoAnchors"
    private const val PictureAnchors = "PictureAnchors"
    private const val FileAnchors = "FileAnchors"
    private const val PanoramaImages = "PanoramaImages"
    private const val PanoramaBlurImages = "PanoramaBlurImages"
    private const val PanoramaOriginalImages = "PanoramaOriginalImages"
    private const val PanoramaTileImages = "PanoramaTileImages"
    private const val PanoramaBlurTileImages = "PanoramaBlurTileImages"
    private const val ThumbnailImages = "ThumbnailImages"
    private const val SegmentationImages = "SegmentationImages"
    private const val OffsetImages = "OffsetImages"
    private const val HDRFisheyeImages = "HDRFisheyeImages"
    private const val CoverImage = "CoverImage"
    private const val FootPrints = "FootPrints"
    private const val CaliPanoImages = "CaliPanoImages"
    private const val PanoramaThumbImages = "PanoramaThumbImages"
    private const val ObjectsImage = "ObjectsImages"
    private const val FloorPlans = "FloorPlans"
    private const val Room_Faces = "RoomFaces"
    private const val MP4Images = "MP4Images"
    private const val PanoramaEffect = "PanoramaEffect.txt"
    private const val PanoramaFilterImages = "PanoramaFilterImages"
    private const val FisheyeImages = "FisheyeImages"
    private const val SlamFrames = "SlamFrames"

    /**
     * ioScope takes this job when the object is created, so assigning a new Job here later does
     * not change ioScope's parent, and cancelling the original job cancels every coroutine
     * launched in ioScope.
     */
    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val ioDispatcher = Dispatchers.IO
    /**
     * If getExternalFilesDir returns null, toString() on the null path stores the text "null", and
     * rootPath likewise becomes "null/Houses".
     */
    var appFileRootPath: String = ""

    /**
     * Order matters: rootPath must be set before the Houses directory and the state log are
     * created, and the log's parent directory must exist before createNewFile runs.
     */
    fun init(context: Context) {
        appFileRootPath = context.getExternalFilesDir(null)?.absolutePath.toString()
        rootPath = "${context.getExternalFilesDir(null)?.absolutePath}/Houses"
        createDirIfNotExist(rootPath)
        File(getPropertyStateLog()).apply {
            if (!this.exists()) this.createNewFile()
        }
        initDB(context)
    }

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the database whenever no
     * registered migration covers the version change; only 1→2 and 2→3 are registered.
     */
    private fun initDB(context: Context) {
        propertyDb = Room.databaseBuilder(
            context, PropertyDataBase::class.java,
            "database_property"
        ).fallbackToDestructiveMigration().addMigrations(migration_1_2)
            .addMigrations(migration_2_3).build()
    }


    /**
     * Blocks the caller until the read finishes, so calling it on the main thread stalls the UI.
     */
    fun readProperty(propertyId: String) = runBlocking(ioDispatcher) { readPropertyBlock(propertyId) }
    @Synchronized
    fun savePropertyInfo(propertyId: String, propertyModel: PropertyModel) {
        runBlocking(ioDispatcher) { storePropertyInfo(propertyModel, propertyId) }
    }

    /**
     * 编辑vr属性文件
     * return 返回第一次写入是否成功，false的条件是：propertyId、name或content为空，或者写入失败
     */
    fun saveEditInfo(propertyId: String, name: String, content: String): Boolean {
        // The lock is taken inside runBlocking, so it is held on an IO thread while the caller
        // waits.
        return runBlocking(ioDispatcher) {
            synchronized(PropertyDataUtil) {
                // A blank id, name or content returns false without touching the disk.
                if (propertyId.isBlank() || name.isBlank() || content.isBlank()) {
                    false
                } else {
                    val propertyPath = getPropertyPath(propertyId)
                    val result =
                        write("$propertyPath/$name", content)//false时：1：路径错误 2：捕获到异常
                    // Verifies by reading the file back; read joins lines without separators, so
                    // content containing line breaks, e.g. "a\nb" read back as "ab", never matches
                    // and always triggers the second write.
                    if (result && content == read("${getPropertyPath(propertyId)}/$name")) {
                        result
                    } else {
                        write(
                            "${getPropertyPath(propertyId)}/$name",
                            content
                        )//再次尝试
                        // Returns the first attempt's result; the outcome of the retry is
                        // discarded.
                        result
                    }
                }
            }
        }
    }

    /**
     * 设备数据相关
     */
    fun readEquipmentData(propertyId: String) =
            runBlocking(ioDispatcher) { readEquipmentDataBlock(propertyId) }

    /**
     * Not wrapped in runBlocking or synchronized, so it writes on the caller's thread; the Boolean
     * from write is dropped, and missing parent directories are created by write.
     */
    fun saveEquipmentData(propertyId: String, equipmentDataBean: EquipmentDataBean) {
        write(getEquipmentDataPath(propertyId), Gson().toJson(equipmentDataBean))
    }


    /**
     * 记录当前property状态变化
     */
    fun recordPropertyStateChange(content: String) {
        // Append mode adds " \n" after each entry, so every recorded change ends up on its own
        // line.
        write(getPropertyStateLog(), content, true)
    }

    fun getDBPropertyById(packageId: String) =
            runBlocking(ioDispatcher) { loadDBPropertyById(packageId) }

    fun getPropertiesByName(name: String) =
            runBlocking(ioDispatcher) { getPropertiesByNameBlock(name) }

    fun getPropertiesByCustomer(name: String) =
            runBlocking(ioDispatcher) { loadPropertiesByCustomer(name) }

    /**
     * Properties whose state appears in withoutState are left out; the default array holds a
     * single value.
     */
    fun getPropertyListByName(
        name: String, withoutState: IntArray = intArrayOf(
            10003
        )
    ) = runBlocking(ioDispatcher) { getPropertyListByNameBlock(name, withoutState) }

    fun getAllProperty() = runBlocking(ioDispatcher) { loadAllProperty() }

    fun getAllPropertyGAB() = runBlocking(ioDispatcher) { loadAllPropertyGAB() }

    fun deleteKFPropertyIfNoPhoto(propertyId: String) =
            runBlocking(ioDispatcher) { deleteKFPropertyIfNoPhotoTask(propertyId) }

    /**
     * Returns the file's text, or an empty string when the file does not exist, because read
     * already catches its own errors.
     */
    fun getFloorPlanData(propertyId: String) = try {
        read(getFloorPlanDataPath(propertyId))
    } catch (e: Exception) {
        loge("写入文件时出错")
        null
    }

    fun deleteKFProperty(propertyId: String) =
            runBlocking(ioDispatcher) { deleteKFPropertyTask(propertyId) }

    /**
     * 重置数据库
     */
    fun resetPropertyDataBase() = runBlocking(ioDispatcher) { resetDataBase() }

    /**
     * The arguments are forwarded in a different order than declared (height moves to second
     * place, customerPropertyId follows ori), so any change to either signature must keep that
     * mapping in step.
     */
    fun createKFPropertyById(
        propertyId: String,
        propertyName: String,
        customerPropertyId: String,
        ori: Int,
        createTime: String,
        isTask: Boolean = true,
        additionalData: String = "",
        equipmentDataBean: EquipmentDataBean? = null,
        type: Int = 0,
        layout: String = "",
        area: String = "",
        height: Int = 148
    ) =
            runBlocking(ioDispatcher) {
                createKFPropertyTask(
                    propertyId,
                    height,
                    propertyName,
                    ori,
                    customerPropertyId,
                    createTime,
                    equipmentDataBean,
                    isTask,
                    additionalData,
                    type,
                    layout,
                    area
                )
            }

    /**
     * 上传前检测
     */
    fun checkCanUpload(propertyId: String) =
            runBlocking(ioDispatcher) { checkUploadable(propertyId) }

    /**
     * 检查房屋数据
     */
    fun checkPropertyData(
        propertyId: String,
        propertyModel: PropertyModel? = null,
        currentFloor: FloorModel? = null
    ) = runBlocking(ioDispatcher) { checkPropertyTask(propertyId, propertyModel, currentFloor) }

    /**
     * Base of every per-property path; each getter below builds on it, e.g. rootPath "/x/Houses"
     * and id "p1" give "/x/Houses/p1".
     */
    fun getPropertyPath(propertyId: String) = "$rootPath/$propertyId"
    fun getPanoramaImagesPath(propertyId: String) = getResourceFullPath(propertyId, PanoramaImages)
    fun getFisheyeImagesPath(propertyId: String) = getResourceFullPath(propertyId, FisheyeImages)
    fun getPanoramaBlurImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, PanoramaBlurImages)

    fun getPanoramaOriginalImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, PanoramaOriginalImages)

    fun getPanoramaTileImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, PanoramaTileImages)

    fun getPanoramaBlurTileImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, PanoramaBlurTileImages)

    fun getThumbnailImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, ThumbnailImages)

    fun getFootPrintImagesPath(propertyId: String) = getResourceFullPath(propertyId, FootPrints)
    fun getCaliPanoImagesPath(propertyId: String) = getResourceFullPath(propertyId, CaliPanoImages)

    fun getPanoramaThumbImagesPath(propertyId: String) =
            getResourceFullPath(propertyId, PanoramaThumbImages)

    fun getObjectsImagesPath(propertyId: String) = getResourceFullPath(propertyId, ObjectsImage)

    /**
     * The resource path already ends in "/", so the result is
     * "<root>/p1/AnchorsFromApp/VideoAnchors/" with a trailing slash; the three anchor getters
     * below follow the same pattern.
     */
    fun getVideoAnchorPath(propertyId: String): String {
        var mPath = getResourceFullPath(propertyId, "AnchorsFromApp")
        mPath += "$VideoAnchors/"
        return mPath
    }

    fun getAudioAnchorPath(propertyId: String): String {
        var mPath = getResourceFullPath(propertyId, "AnchorsFromApp")
        mPath += "$AudioAnchors/"
        return mPath
    }

    fun getPictureAnchorPath(propertyId: String): String {
        var mPath = getResourceFullPath(propertyId, "AnchorsFromApp")
        mPath += "$PictureAnchors/"
        return mPath
    }


    fun getFileAnchorPath(propertyId: String): String {
        var mPath = getResourceFullPath(propertyId, "AnchorsFromApp")
        mPath += "$FileAnchors/"
        return mPath
    }

    fun getRoomFacesPath(propertyId: String): String = getResourceFullPath(propertyId, Room_Faces)
    fun getFloorPlansPath(propertyId: String): String = getResourceFullPath(propertyId, FloorPlans)
    fun getHDRFisheyeImagesPath(propertyId: String): String =
            getResourceFullPath(propertyId, HDRFisheyeImages)

    fun getOffsetImagesPath(propertyId: String): String = getResourceFullPath(propertyId, OffsetImages)
    fun getSegmentationImagesPath(propertyId: String): String =
            getResourceFullPath(propertyId, SegmentationImages)

    fun getMP4ImagesPath(propertyId: String): String = getResourceFullPath(propertyId, MP4Images)
    fun getPanoramaFilterImagesPath(propertyId: String): String =
            getResourceFullPath(propertyId, PanoramaFilterImages)

    fun getSlamFramesPath(propertyId: String): String = getResourceFullPath(propertyId, SlamFrames)

    /**
     * Zip archives live inside the property directory itself, so deleting that directory removes
     * them too.
     */
    fun getPropertyZipPath(propertyId: String) = "$rootPath/$propertyId/$propertyId.zip"
    fun getPropertySimpleZipPath(propertyId: String) =
            "$rootPath/$propertyId/${propertyId}_simple.zip"

    /**
     * Points at a file inside the CoverImage directory: "<root>/p1/CoverImage/Landscape.jpg".
     */
    fun getCoverImagePath(propertyId: String) =
            "${getResourceFullPath(propertyId, CoverImage)}Landscape.jpg"

    fun getPanoramaDataPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/$PanoramaData"

    fun getProcessDataPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/$ProcessData"

    fun getSingleViewDataPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/$SingleViewData"

    fun getPanoramaEffectDataPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/$PanoramaEffect"

    fun getMapPath(propertyId: String) = "${getPropertyPath(propertyId)}/$MAPMSG"
    fun getEquipmentDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$EquipmentData"
    fun getViewDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$ViewData"

    fun getShootFrameDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$ShootFrameData"

    fun getAnchorsFileFromAppPath(propertyId: String): String = "${getPropertyPath(propertyId)}/$AnchorsFromApp"

    fun getFloorPlanDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$FloorPlanData"

    /**
     * Uses literal file names that differ from the root-level TaskFile and expressTaskFile
     * constants.
     */
    fun getPropertyTaskPath(propertyId: String) = "${getPropertyPath(propertyId)}/Tasks.txt"
    fun getPropertyExpressTaskPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/ExpressTasks.txt"

    fun getTaskPath() = "$rootPath/$TaskFile"
    fun getFailedTaskPath() = "$rootPath/$failedTaskFile"

    fun getCloudTaskPath() = "$rootPath/$cloudTaskFile"

    fun getExpressTaskPath() = "$rootPath/$expressTaskFile"

    fun getFloorPlanTaskPath() = "$rootPath/$floorPlanTaskFile"

    /**
     * The timestamp makes a new name on every call, so callers must keep the returned path instead
     * of calling this again to find the same file.
     */
    fun getMP4VideoPath(propertyId: String) =
            "${getPropertyPath(propertyId)}/slamView-${System.currentTimeMillis()}.avi"


    /**
     * Same per-call timestamp naming, with the blocked flag encoded as "true" or "false" in the
     * name.
     */
    fun getCameraBlocked(propertyId: String, isBlocked: Boolean) =
            "${getPropertyPath(propertyId)}/blocked-${System.currentTimeMillis()}-${isBlocked}.jpg"

    fun getPropertyStateLog() = "$rootPath/propertyStateLog.txt"
    fun getArchiveDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$ArchiveData"

    fun getVideoHouseDataPath(propertyId: String) = "${getPropertyPath(propertyId)}/$VideoHouseData"
    fun getVideoDataPath(propertyId: String): String = "${getPropertyPath(propertyId)}/$VideoData"

    /**
     * 房间下资源目录
     */
    private fun getResourceFullPath(propertyId: String, resourceName: String) =
            "${getPropertyPath(propertyId)}/$resourceName/"

    /**
     * The directory is deleted first and the database cleanup is only launched when that deletion
     * succeeds; the cleanup runs asynchronously in ioScope, so this returns before it finishes and
     * its outcome is not reflected in the result.
     */
    internal fun removePropertyDic(propertyId: String): Boolean {
        return deleteRecursive(File(getPropertyPath(propertyId))).apply {
            if (this) {
                ioScope.launch {
                    removePropertyDicBlock(propertyId)
                }
            }
        }
    }

    /**
     * 只创建房屋根目录
     */
    fun onlyCreatePropertyDirs(propertyId: String) {
        // Creates only the property root, unlike createPropertyDirs, which also creates every
        // resource subdirectory.
        createDirIfNotExist(getPropertyPath(propertyId))
    }

    /**
     * 初始化房屋下所有目录
     */
    internal fun createPropertyDirs(propertyId: String) {
        createDirIfNotExist(getPropertyPath(propertyId))
        createDirIfNotExist(getResourceFullPath(propertyId, CoverImage))
        createDirIfNotExist(getPanoramaImagesPath(propertyId))
        createDirIfNotExist(getPanoramaBlurImagesPath(propertyId))
        createDirIfNotExist(getPanoramaOriginalImagesPath(propertyId))
        createDirIfNotExist(getPanoramaTileImagesPath(propertyId))
        createDirIfNotExist(getPanoramaBlurTileImagesPath(propertyId))
        createDirIfNotExist(getThumbnailImagesPath(propertyId))
        createDirIfNotExist(getFootPrintImagesPath(propertyId))
        createDirIfNotExist(getCaliPanoImagesPath(propertyId))
        createDirIfNotExist(getPanoramaThumbImagesPath(propertyId))
        createDirIfNotExist(getObjectsImagesPath(propertyId))
        createDirIfNotExist(getRoomFacesPath(propertyId))
        createDirIfNotExist(getFloorPlansPath(propertyId))
        createDirIfNotExist(getHDRFisheyeImagesPath(propertyId))
        createDirIfNotExist(getOffsetImagesPath(propertyId))
        createDirIfNotExist(getSegmentationImagesPath(propertyId))
        createDirIfNotExist(getMP4ImagesPath(propertyId))
        createDirIfNotExist(getPanoramaFilterImagesPath(propertyId))
        createDirIfNotExist(getSlamFramesPath(propertyId))
        // The Logs directory has no getter; its path is built inline here.
        createDirIfNotExist("${getPropertyPath(propertyId)}/Logs/")
        createDirIfNotExist(getAudioAnchorPath(propertyId))
        createDirIfNotExist(getPictureAnchorPath(propertyId))
        createDirIfNotExist(getVideoAnchorPath(propertyId))
        createDirIfNotExist(getFileAnchorPath(propertyId))
        createDirIfNotExist(getFisheyeImagesPath(propertyId))
    }

    /**
     * return 返回是否写入成功
     */
    internal fun write(path: String, content: String, append: Boolean = false): Boolean {
        return try {
            val file = File(path)
            checkFilePathDirs(file)
            if (!file.exists()) file.createNewFile()
            if (append) file.appendText(content + " \n") else file.writeText(content)
            true
        } catch (e: Exception) {
            loge("写入文件时出错")
            false
        }
    }

    /**
     * A missing file gives an empty string; lines are concatenated with no separators, and on an
     * error the text read so far is returned.
     */
    internal fun read(file: String): String {
        val stringBuilder = StringBuilder("")
        return try {
            // This local shadows the String parameter of the same name.
            val file = File(file)
            if (file.exists()) file.forEachLine { stringBuilder.append(it) }
            stringBuilder.toString()
        } catch (e: Exception) {
            loge("读取文件出错")
            stringBuilder.toString()
        }
    }

    /**
     * A path with no parent component leaves parent null, so nothing is created.
     */
    private fun checkFilePathDirs(file: File) {
        file.parent?.let { createDirIfNotExist(it) }
    }

    /**
     * 删除目录和文件
     */
    private fun deleteRecursive(fileOrDirectory: File): Boolean {

        // Results of deleting children are ignored; a directory whose children could not all be
        // removed fails its own delete, which makes the whole call return false, and a null
        // listFiles result is skipped.
        return try {
            if (fileOrDirectory.isDirectory)
                fileOrDirectory.listFiles()
                        ?.forEach { child -> deleteRecursive(child) }

            fileOrDirectory.delete()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 如果目录不存在就创建目录
     */
    fun createDirIfNotExist(dirPath: String) {
        // The mkdirs result is ignored; if the path already exists, even as a plain file, nothing
        // is done.
        val dic = File(dirPath)
        if (!dic.exists()) dic.mkdirs()
    }
}
