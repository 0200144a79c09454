/*
 * Shows the device's JPEG and PNG photos in a three-column grid, lets the user pick up to
 * photoMaxSize of them, and returns their file paths. Each onResume calls loadPic, which runs
 * queryImages and query against MediaStore, builds MediaModel rows and groups them into
 * FolderModel buckets, then hands the rows to PhotoAdapter.addMediaModels. That rebuilds the grid
 * with the camera cell at position 0 and reuses already-selected item instances, so the selection
 * survives each reload. Taps go through the listener set in init, and sureAction sends the chosen
 * paths back under "photoList".
 */
package com.telveza.vrhouse.decorate.feature.takephoto

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActTakePhotoBinding
import com.telveza.vrhouse.decorate.databinding.ItemPhotoSelectBinding
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.importfloorplan.FolderModel
import com.telveza.vrhouse.decorate.feature.importfloorplan.MediaModel
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class TakePhotoActivity : Hilt_TakePhotoActivity() {
    /**
     * Defaults to 10 and is overwritten in afterViews from the "photoMaxSize" intent extra.
     */
    var photoMaxSize = 10

    /**
     * Read by position in queryImages and query: index 3 is the MIME type filter, 6 (DATE_ADDED)
     * the sort key and 7 (SIZE) the non-empty filter, so reordering this array silently changes
     * the query.
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DATE_TAKEN,
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.SIZE
    )

    /**
     * Built with the object so init can attach its click listener before any view exists. It
     * starts holding only the camera cell.
     */
    val photoAdapter = PhotoAdapter()

    /**
     * The result is only logged. A newly taken photo shows up because onResume reloads the gallery
     * once the camera activity returns.
     */
    private val takePhotoLauncher =
        registerResult {
            logd("02debug data=$it")
        }

    /**
     * Position 0 is always the camera cell, since addMediaModels and the adapter's default data
     * both put ItemTakePhoto first.
     */
    init {
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                //添加
                jump2TakePhotoAction()
            } else {
                if (photoAdapter.itemIsSelected(position)) {
                    photoAdapter.removeSelected(position)
                } else {
                    // Deselecting is always allowed. Only adding is capped: with photoMaxSize 10
                    // and ten photos already picked, an eleventh tap shows the reminder dialog
                    // instead.
                    if (photoAdapter.selectedItems.size < photoMaxSize) {
                        photoAdapter.addSelected(position)
                    } else {
                        showMaxRemind()
                    }
                }
            }
        }
    }

    fun backAction() {
        finish()
    }

    /**
     * Paths are collected in selectedItems order, which is the order the user tapped.
     */
    fun sureAction() {
        val list = mutableListOf<String>()
        photoAdapter.selectedItems.forEach {
            try {
                // Entries with a null path are skipped. A non-ItemIMG entry would throw
                // ClassCastException, which the empty catch drops.
                list.add((it as ItemPhotoViewModel.ItemIMG).mediaModel.path ?: return@forEach)
            } catch (e: Exception) {

            }
        }
        // mutableListOf yields a java.util.ArrayList, so the cast to Serializable holds at
        // runtime.
        setResult(RESULT_OK, Intent().apply { putExtra("photoList", list as Serializable) })
        finish()
    }

    private fun showMaxRemind() {
        // Single-button dialog whose title is built from the current photoMaxSize.
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
            this.title.set("单次最多只能选择${photoMaxSize}张照片")
            activeText.set("知道了")
            activeColor.set(Color.parseColor("#FF2BC689"))
        }.toShow(supportFragmentManager, ParamCommand { })
    }

    /**
     * The camera writes its image to the MediaStore row that getCapturePath creates, so the photo
     * already exists when the gallery is queried again.
     */
    private fun jump2TakePhotoAction() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // 打开相机输出照片的路径
        val imageOut = getCapturePath()

        // 设置参数给相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageOut)
        takePhotoLauncher.launch(intent)
    }

    /**
     * Always returns the current local time in the pattern "yyyy-MM-dd HH:mm:ss". The added zero
     * days leave it unchanged.
     */
    private fun getNow(): String {
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentTime = Calendar.getInstance()
        currentTime.time = Date()
        currentTime.add(Calendar.DAY_OF_MONTH, 0)
        return format.format(currentTime.time)
    }

    /**
     * 方法描述：建立文件名并获取uri
     */
    private fun getCapturePath(): Uri? {
        // Removing the space gives a name shaped like "yyyy-MM-ddHH:mm:ss.jpg". Two captures
        // within the same second get the same display name.
        val cameraFilename = getNow().replace(" ", "") + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, cameraFilename)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android Q. On older versions the column is left unset and
        // the provider chooses where the file goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }
        // Returns the content Uri of the new image row, or null if the insert fails.
        return this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * The binding and view model are set up before the reflective calls that use them.
     */
    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_take_photo)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(TakePhotoModel::class.java)

        try {
            // Called through reflection so a layout without a "view" variable just skips it:
            // getMethod throws and the empty catch ignores it. The same holds for setViewModel
            // below.
            ActTakePhotoBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }

        try {
            ActTakePhotoBinding::class.java.getMethod("setViewModel", TakePhotoModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }

        binding?.lifecycleOwner = this

        binding?.let { actTakePhotoBinding ->
            actTakePhotoBinding.vStatus.post {
                actTakePhotoBinding.vStatus.changeLayoutParams(height = BarUtils.getStatusBarHeight())
            }

            actTakePhotoBinding.rvList.adapter = photoAdapter
            // Three columns with 1.5dp gaps between cells.
            actTakePhotoBinding.rvList.layoutManager = GridLayoutManager(this, 3)
            actTakePhotoBinding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(1.5F)))
        }

        // A missing extra or a null intent falls back to 10.
        photoMaxSize = this.intent?.getIntExtra("photoMaxSize", 10) ?: 10
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the camera, so the grid always reflects
        // the current contents of MediaStore.
        loadPic()
    }

    private fun loadPic() {
        // A fresh folder list on each call, so folders never pile up across reloads.
        val resultFolder = mutableListOf<FolderModel>()
        val photoList = queryImages(this, resultFolder)
        // The adapter is refreshed only when at least one folder was built. Otherwise it keeps the
        // grid it had before.
        if (resultFolder.size > 0) {
            logd("02debug photoList ${photoList?.size ?: 0}")
            photoAdapter.addMediaModels(photoList ?: emptyList())
        }
    }

    private fun queryImages(
        context: Context,
        resultFolder: MutableList<FolderModel>
    ): MutableList<MediaModel>? {
        // Bound to the two "?" placeholders in the selection, so only JPEG and PNG rows with SIZE
        // > 0 match, newest added first.
        val extraStringArray =
            arrayOf("image/jpeg", "image/png")
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            IMAGE_PROJECTION,
            IMAGE_PROJECTION[7].toString() + ">0 AND ("
                    + IMAGE_PROJECTION[3] + "=? OR "
                    + IMAGE_PROJECTION[3] + "=?) ", extraStringArray,
            IMAGE_PROJECTION[6].toString() + " DESC"
        )
        // The 0 is stored unchanged into each MediaModel's type field.
        return query(cursor, 0, resultFolder)
    }

    /**
     * @param cursor 查询结果
     * @param type  查询类型：图像 or 视频
     */
    private fun query(
        cursor: Cursor?,
        type: Int,
        resultFolder: MutableList<FolderModel>
    ): MutableList<MediaModel> {
        // A null cursor yields an empty list and adds no folders.
        val list = mutableListOf<MediaModel>()
        if (cursor == null) {
            return list
        }
        // use closes the cursor even if getColumnIndexOrThrow throws partway through.
        cursor.use {
            // 查询结果逐条解析
            while (it.moveToNext()) {
                // 获取图片的ID，等其他属性
                val id = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[0]))
                val dateTaken = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[1]))
                val dateModified = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[2]))
                val mimeType = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[3]))
                val path = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[4]))
                val name = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[5]))
                val dateAdded = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[6]))
                val size = it.getInt(it.getColumnIndexOrThrow(IMAGE_PROJECTION[7]))
                // Rows whose file is gone from disk or that have an empty display name are dropped
                // entirely.
                if (!fileExist(path) || TextUtils.isEmpty(name)) {
                    continue
                }
                val mediaModel =
                    MediaModel(id, mimeType, dateModified, type, dateTaken, path, name, dateAdded, size)
                // The row is added before the folder check, so a file whose parent can't be
                // resolved still appears in the grid but in no folder.
                list.add(mediaModel)
                // 获取照片的文件夹，下面将数据按照图片所属文件夹分类
                val folder = File(path).parentFile
                if (folder == null || !folder.exists()) {
                    continue
                }
                val folderPath = folder.absolutePath
                // 查找文件夹是否存在，存在直接添加，否则新增文件夹
                val existingFolder = getFolderByPath(folderPath, resultFolder)
                if (existingFolder == null) {
                    val newFolder = FolderModel()
                    newFolder.name = folder.name
                    newFolder.path = folderPath
                    // Because rows arrive sorted newest first, each folder's cover is its most
                    // recently added image.
                    newFolder.cover = mediaModel
                    val mediaList: MutableList<MediaModel> = ArrayList()
                    mediaList.add(mediaModel)
                    newFolder.mediaStoreList = mediaList
                    resultFolder.add(newFolder)
                } else {
                    // 将数据添加到对应文件夹下面
                    existingFolder.mediaStoreList?.add(mediaModel)
                }
            }
        }
        return list
    }


    /**
     * 方法描述：判断本地路径文件是否存在
     * @param path 本地路径
     */
    private fun fileExist(path: String): Boolean {
        // An empty path counts as missing, without touching the file system.
        return if (!TextUtils.isEmpty(path)) {
            File(path).exists()
        } else false
    }

    /**
     * 查找传入路径文件所在目录对象
     * @param path 图片文件路径
     */
    private fun getFolderByPath(
        path: String?,
        resultFolder: List<FolderModel>
    ): FolderModel? {
        // Returns the first folder whose path matches. TextUtils.equals also treats two nulls as
        // equal.
        for (folder in resultFolder) {
            if (TextUtils.equals(folder.path, path)) {
                return folder
            }
        }
        return null
    }

    /**
     * Its default data holds only the camera singleton, so the grid shows just that cell until the
     * first load.
     */
    inner class PhotoAdapter(data: MutableList<ItemPhotoViewModel> = mutableListOf(ItemPhotoViewModel.ItemTakePhoto)) :
        BaseMultiItemQuickAdapter<ItemPhotoViewModel, BaseViewHolder>(data) {
        init {
            // Each item's itemType selects the layout inflated for it.
            addItemType(TYPE_TAKE_PHOTO, R.layout.item_photo_take)
            addItemType(TYPE_IMG, R.layout.item_photo_select)
        }

        /**
         * One drawable is shared as the dark overlay on every selected cell.
         */
        val blackForeground by lazy {
            ResourceUtils.getDrawable(R.drawable.bg_black_80)
        }

        /**
         * Toggles the item at position without checking photoMaxSize.
         */
        fun changeSelected(position: Int) {
            val item = data[position]
            if (itemIsSelected(item)) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
            // Rebinds the cell so convert redraws the tick icon and the overlay.
            notifyItemChanged(position)
        }

        fun addSelected(position: Int) {
            val item = data[position]
            // No duplicate check. The click listener calls itemIsSelected first.
            selectedItems.add(item)
            notifyItemChanged(position)
        }

        fun removeSelected(position: Int) {
            val item = data[position]
            selectedItems.remove(item)
            notifyItemChanged(position)
        }

        /**
         * position must be a valid index into the adapter's current data.
         */
        fun itemIsSelected(position: Int): Boolean {
            val item = data[position]
            return itemIsSelected(item)
        }

        private fun itemIsSelected(item: ItemPhotoViewModel): Boolean {
            return selectedItems.contains(item)
        }

        /**
         * Kept in tap order. ItemIMG has no equals override, so membership is by instance, and
         * addMediaModels reuses the selected item of a photo it lists again.
         */
        var selectedItems = mutableListOf<ItemPhotoViewModel>()

        /**
         * Replaces the whole list. For example, if the photo with rowId 5 is selected and is
         * returned again by the query, its existing ItemIMG instance goes into the new list, so
         * itemIsSelected still finds it.
         */
        fun addMediaModels(list: List<MediaModel> = emptyList()) {
            val itemList = mutableListOf<ItemPhotoViewModel>()
            itemList.add(ItemPhotoViewModel.ItemTakePhoto)
            if (list.isNotEmpty()) {
                itemList.addAll(list.map { media ->
                    selectedItems.firstOrNull { (it as? ItemPhotoViewModel.ItemIMG)?.mediaModel?.rowId == media.rowId }
                        ?: ItemPhotoViewModel.ItemIMG(media)
                })
            }
            // Swaps in the new list and refreshes every cell.
            setNewInstance(itemList)
        }

        /**
         * Only image cells need binding, because the camera cell's layout is static.
         */
        override fun convert(helper: BaseViewHolder, item: ItemPhotoViewModel) {
            when (item) {
                is ItemPhotoViewModel.ItemIMG -> {
                    val binding: ItemPhotoSelectBinding? = DataBindingUtil.bind(helper.itemView)
                    binding?.let { b ->
                        Glide.with(b.ivShow)
                            .load(item.mediaModel.path)
                            .placeholder(R.mipmap.image_default)
                            .error(R.mipmap.image_default)
                            .into(b.ivShow)
                        if (itemIsSelected(item)) {
                            Glide.with(b.ivSelect).load(R.mipmap.photo_selected).into(b.ivSelect)
                            // Both branches set the icon and the foreground, so a recycled view
                            // never keeps a previous cell's selected look.
                            b.ivShow.foreground = blackForeground
                        } else {
                            Glide.with(b.ivSelect).load(R.mipmap.photo_unselect).into(b.ivSelect)
                            b.ivShow.foreground = null
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * itemType from MultiItemEntity is what the adapter uses to choose each cell's layout.
     */
    sealed class ItemPhotoViewModel : MultiItemEntity {
        /**
         * A single shared instance stands for the camera cell wherever it appears.
         */
        object ItemTakePhoto : ItemPhotoViewModel() {
            override val itemType = TYPE_TAKE_PHOTO
        }

        /**
         * Uses identity equality, which is why addMediaModels looks items up by rowId rather than
         * building new ones for selected photos.
         */
        class ItemIMG(val mediaModel: MediaModel) : ItemPhotoViewModel() {
            override val itemType: Int = TYPE_IMG
        }
    }
}
