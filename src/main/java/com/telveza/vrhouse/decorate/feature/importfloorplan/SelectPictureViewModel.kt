/*
 * Loads the device's JPEG and PNG images from MediaStore and publishes them through mediaList.
 * loadPic runs queryImages, which builds the filter and opens a cursor, and query turns each
 * usable row into a MediaModel. While doing so, query also groups the images by parent directory
 * into the caller's FolderModel list. Every column name and index used comes from
 * IMAGE_PROJECTION, so its order is shared by all three steps.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import java.io.File

class SelectPictureViewModel : BaseViewModel() {
    /**
     * Other code reads columns by position here: [3] MIME type, [6] date added, [7] size, and so
     * on. Reordering or inserting entries breaks the selection, the sort order and every row read
     * in query.
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DATE_TAKEN,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.SIZE
    )


    val initPermission: MutableLiveData<Boolean> = MutableLiveData(false)

    val mediaList: MutableLiveData<List<MediaModel>> =
        MutableLiveData(ArrayList())

    /**
     * The query runs on the calling thread. The list is posted only when at least one folder was
     * collected; otherwise mediaList keeps its previous value, which starts as an empty list.
     */
    fun loadPic() {
        val resultFolderList: MutableList<FolderModel> = ArrayList()
        val activity = Utils.getTopActivityOrApp()

        // 查询所有的图片
        val allImageList = queryImages(activity, resultFolderList)

        if (resultFolderList.isNotEmpty()) {
            mediaList.postValue(allImageList ?: ArrayList())
        }
    }


    /**
     * Returns images sorted newest-added first and fills resultFolder as a side effect, so the
     * caller must pass an empty, mutable list.
     */
    fun queryImages(
        context: Context,
        resultFolder: MutableList<FolderModel>
    ): List<MediaModel> {
        val selectionArgs = arrayOf("image/jpeg", "image/png")
        // Builds "size>0 AND (mime=? OR mime=?)" from the projection names; the two placeholders
        // take the two MIME types above in order, so zero-byte files and other formats are
        // excluded by the provider.
        val selection = IMAGE_PROJECTION[7] + ">0" +
                " AND (" + IMAGE_PROJECTION[3] + "=? OR " +
                IMAGE_PROJECTION[3] + "=?)"

        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            IMAGE_PROJECTION,
            selection, selectionArgs, IMAGE_PROJECTION[6] + " DESC"
        )
        return query(cursor, 0, resultFolder)
    }


    /**
     * The cursor is closed by use even if a column lookup throws. type is copied unchanged into
     * every MediaModel.
     */
    private fun query(
        cursor: Cursor?,
        type: Int,
        resultFolder: MutableList<FolderModel>
    ): List<MediaModel> {
        val list: MutableList<MediaModel> = ArrayList()
        if (cursor == null) return list
        cursor.use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow is called for each row and throws IllegalArgumentException
                // if the provider omits a projected column.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]))
                val dateTaken =
                    cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]))
                val dateModified =
                    cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]))
                val mimeType = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        IMAGE_PROJECTION[3]
                    )
                )
                var path = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[4]))
                val displayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        IMAGE_PROJECTION[5]
                    )
                )
                val dateAdded =
                    cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[6]))
                val size =
                    cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[7]))

                // Rows whose file is missing on disk or whose display name is empty are skipped
                // entirely: they appear neither in the returned list nor in any folder.
                if (fileExist(path) && !TextUtils.isEmpty(displayName)) {
                    val media = MediaModel(
                        id,
                        mimeType,
                        dateModified,
                        type,
                        dateTaken,
                        path,
                        displayName,
                        dateAdded,
                        size
                    )
                    list.add(media)
                    // An image whose parent directory cannot be resolved or no longer exists still
                    // goes into the returned list but into no folder.
                    val parentFile = File(path).parentFile
                    if (parentFile != null && parentFile.exists()) {
                        // path is reused to hold the folder path, which is the key getFolderByPath
                        // matches on.
                        path = parentFile.absolutePath
                        var folderItem: FolderModel? = getFolderByPath(path, resultFolder)
                        if (folderItem == null) {
                            // The first image met in a folder becomes its cover; because rows
                            // arrive by date added descending, that is the folder's most recently
                            // added image.
                            folderItem = FolderModel()
                            folderItem.name = parentFile.name
                            folderItem.path = path
                            folderItem.cover = media
                            val mediaStoreList: MutableList<MediaModel> =
                                ArrayList()
                            mediaStoreList.add(media)
                            folderItem.mediaStoreList = mediaStoreList
                            resultFolder.add(folderItem)
                        } else {
                            val mediaList = folderItem.mediaStoreList
                            mediaList?.add(media)
                        }
                    }
                }

            }
        }
        return list
    }

    private fun fileExist(path: String): Boolean {
        return (!TextUtils.isEmpty(path)
                && File(path).exists())
    }

    /**
     * Linear scan returning the first folder whose path equals the given one; with N folders each
     * lookup costs up to N comparisons.
     */
    private fun getFolderByPath(
        path: String,
        resultFolder: List<FolderModel>
    ): FolderModel? {
        for (folder in resultFolder) {
            if (TextUtils.equals(folder.path, path)) {
                return folder
            }
        }
        return null
    }


}
