/*
 * Creates or edits one record made of text, a room, a done/undone flag, up to five photos and up
 * to five audio clips. afterViews reads the intent extras (package, room list as JSON, room id and
 * name, record id, record type), wires the adapters and, for an existing record, loads it through
 * a flow. While editing, removed items that carry a server id are queued in netIMGDelList and
 * netMP3DelList. Saving uploads every photo and clip that still has a local path, one after
 * another, and turns the results into JSON objects. It then submits either a create request or an
 * update request, and the update also carries the queued deletions; MotionLayout states switch the
 * screen between text entry, the room grid and the recorder.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActRecordBinding
import com.telveza.vrhouse.decorate.databinding.ItemRecordMp3Binding
import com.telveza.vrhouse.decorate.databinding.ItemRecordPhotoBinding
import com.telveza.vrhouse.decorate.databinding.ItemRecordRoomBinding
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity
import com.telveza.vrhouse.decorate.utils.FlowLayoutManager
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

@AndroidEntryPoint
class RecordActivity : Hilt_RecordActivity() {
    /**
     * The getter is given its own JVM name so it does not clash with the platform
     * Activity.getTitle(); the text changes to the edit wording once a recordId is present.
     */
    @get:JvmName("getTitle_2") var title: ObservableField<String> = ObservableField("新增记录")
    /**
     * Starts with the same label as the entry inserted at index 0 of the room grid, and is
     * overwritten by the roomName extra or by hideRoomListAction.
     */
    var selectedRoom: ObservableField<String> = ObservableField("全屋")
    var recordContent: ObservableField<String> = ObservableField("")
    /**
     * Completion flag; changeStateAction flips it and showStateUI draws it.
     */
    internal var state = false
    internal var packageId = ""
    /**
     * -1 means a new record; it chooses create versus update on save, the cancel message, and
     * whether getRecord fetches anything.
     */
    internal var recordId = -1
    /**
     * Null until the roomId extra arrives or a grid choice is committed in hideRoomListAction.
     */
    internal var roomId: String? = null
    private var roomListAdapter: RoomListAdapter? = null
    /**
     * Checked before the recorder panel is shown in showAudioAction.
     */
    private val needPermission = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Server ids of clips removed in this session; only updateRecord sends them.
     */
    private val netMP3DelList = mutableListOf<String>()
    /**
     * Child clicks are resolved by adapter position: the close icon asks before deleting, and the
     * play button plays that row's getPlayUrl.
     */
    internal val recordMP3Adapter = AudioAdapter().apply {
        addChildClickViewIds(R.id.stv_play, R.id.iv_close)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_close -> showMP3DelDialog(position)
                // onPlay always receives true here, so every tap goes through startPlaying, which
                // releases any clip already playing and starts the tapped one from the beginning.
                R.id.stv_play -> onPlay(true, data[position].getPlayUrl())
            }
        }
    }
    internal val commonPlayer by lazy { MediaPlayer() }
    /**
     * The photo list that jump2ImgSelectAction counts against the limit of five, that delete
     * dialogs edit, and that both save paths walk.
     */
    internal val recordIMGList = mutableListOf<RecordImgModel>()
    private val netIMGDelList = mutableListOf<String>()
    private val recordIMGAdapter = ImgAdapter().apply {
        addChildClickViewIds(R.id.iv_close)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_close) {
                showIMGDelDialog(position)
            }
        }
    }
    /**
     * Handles the photo picker result: a null intent or a missing photoList extra ends early, and
     * each returned path becomes a model with only a local path, so deleting it later queues
     * nothing for the server.
     */
    private val takePhotoLauncher = registerResult {
        logd("02debug RecordActivity data=$it")
        if (it?.hasExtra("photoList") != true) return@registerResult
        try {
            it.getStringArrayListExtra("photoList")?.also { photoList ->
                logd("02debug RecordActivity getStringArrayListExtra ${photoList.size} ")
                photoList.forEach { path ->
                    recordIMGList.add(RecordImgModel(localPath = path))
                }
                showRecordImg()
            }
        } catch (e: Exception) {
            loge(e, "getStringArrayListExtra")
        }
    }
    /**
     * Preview player for clips; null when nothing is playing, and released in onDestroy.
     */
    private var recordMP3Player: MediaPlayer? = null

    /**
     * Back goes through the cancel confirmation instead of finishing at once.
     */
    override fun onBackPressed() {
        cancelAction()
    }

    /**
     * Hands recordIMGList to the adapter again and reattaches it; called after every change to the
     * list so the grid matches it.
     */
    internal fun showRecordImg() {
        binding?.rvImg?.also { list ->
            recordIMGAdapter.setNewInstance(recordIMGList)
            list.adapter = recordIMGAdapter
        }
    }

    /**
     * The position is captured when the close icon is tapped. Only the confirming branch deletes:
     * the item's id, if any, is queued, then the row is removed; e.g. photos [A with id "7", B
     * local], deleting 0 queues "7" and leaves [B].
     */
    private fun showIMGDelDialog(position: Int) {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("确认删除此照片")
        dialog.activeText.set("删除")
        dialog.inactiveText.set("取消")
        dialog.activeColor.set(Color.parseColor("#FF5252"))
        dialog.toShow(supportFragmentManager, ParamCommand { pair ->
            if (pair.first == 0) {
                val modelData = recordIMGAdapter.getItem(position)
                if (!modelData.id.isNullOrBlank()) {
                    netIMGDelList.add(modelData.id)
                }
                recordIMGList.removeAt(position)
                showRecordImg()
            }
        })
    }

    /**
     * Same flow as for photos, but the row is removed from the adapter itself; checkMP3Size then
     * turns recording back on once fewer than five clips remain.
     */
    private fun showMP3DelDialog(position: Int) {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("确认删除此录音")
        dialog.activeText.set("删除")
        dialog.inactiveText.set("取消")
        dialog.activeColor.set(Color.parseColor("#FF5252"))
        dialog.toShow(supportFragmentManager, ParamCommand { pair ->
            if (pair.first == 0) {
                val modelData = recordMP3Adapter.getItem(position)
                if (!modelData.id.isNullOrBlank()) {
                    netMP3DelList.add(modelData.id)
                }
                recordMP3Adapter.removeAt(position)
                checkMP3Size()
            }
        })
    }

    /**
     * The message differs for a new record and an edited one; the activity finishes only on the
     * confirming branch.
     */
    fun cancelAction() {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.middleText.set(
            if (recordId == -1) "取消后记录将不会保存"
            else "取消后此次编辑将不会保存"
        )
        dialog.activeText.set("确认取消")
        dialog.inactiveText.set("再想一下")
        dialog.activeColor.set(Color.parseColor("#FFFF5252"))
        dialog.toShow(supportFragmentManager, ParamCommand { pair ->
            if (pair.first == 0) {
                finish()
            }
        })
    }

    /**
     * binding and viewModel are assigned before the reflective setters hand them to the layout.
     * recordId is read just before getRecord, whose flow checks it.
     */
    override fun afterViews() {
        super.afterViews()
        DataBindingUtil.setContentView<ActRecordBinding>(this, R.layout.act_record).also {
            binding = it
        }
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        ).get(RecordViewModel::class.java).also {
            viewModel = it
        }
        // Layout variables are optional, so they are bound by name when the layout declares them
        try {
            ActRecordBinding::class.java.getMethod(
                "setView", this::class.java
            ).invoke(binding, this)
        } catch (ex: Exception) {
        }
        try {
            ActRecordBinding::class.java.getMethod(
                "setViewModel", RecordViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (ex: Exception) {
        }
        binding?.lifecycleOwner = this
        (intent.getStringExtra("packageId"))?.let {
            packageId = it
        }
        roomId = intent.getStringExtra("roomId")
        // The extra is blank or a JSON array of rooms. An entry with an empty ID is put at index 0
        // and selected at start; because updateSelected(String) ignores blank ids, that entry can
        // be reselected only by a tap.
        intent.getStringExtra("roomList")?.also {
            roomListAdapter = RoomListAdapter(if (it.isBlank()) {
                mutableListOf<RoomModel>()
            } else {
                Gson().fromJson<ArrayList<RoomModel>>(it, object : TypeToken<ArrayList<RoomModel>>() {}.type)
            }.apply {
                add(0, RoomModel("", "全屋", ""))
            })
            binding?.rvRooms?.also { l ->
                l.layoutManager = GridLayoutManager(this, 4)
                l.adapter = roomListAdapter
                roomListAdapter?.updateSelected(0)
            }
        }
        intent.getStringExtra("roomName")?.also {
            // A blank name and the literal text "null" both keep the default label.
            if (it.isNotBlank() && it != "null") {
                selectedRoom.set(it)
            }
        }
        recordId = intent.getIntExtra("recordId", -1)
        getRecord()
        if (recordId != -1) {
            title.set("编辑记录")
        }
        binding?.also { b ->
            b.vStatus.post {
                b.vStatus.changeLayoutParams(height = BarUtils.getStatusBarHeight())
            }
            b.rvImg.layoutManager = FlowLayoutManager(this)
            b.rvImg.adapter = recordIMGAdapter
            // Clips are shown three per row.
            b.rvMp3.layoutManager = GridLayoutManager(this, 3)
            b.rvMp3.adapter = recordMP3Adapter
            b.rbAudio.initRecord(application)
            b.rbAudio.setOnRecordUIStatusChangeListener(RecordStatusListener(b, this@RecordActivity))
            // Every touch on this view shows the clip-limit reminder; returning false leaves the
            // touch event unconsumed.
            b.vRecordMp3.setOnTouchListener { _, _ ->
                showSingleRemind("音频数量已达上限，请先删除已有音频")
                false
            }
            // "audio" opens the recorder state at once, any other value focuses the text field,
            // and a missing extra does neither.
            intent.getStringExtra("recordType")?.also { type ->
                logd("02debug RecordButton $type ${type == "audio"}")
                when (type) {
                    "audio" -> {
                        b.mlRoot.transitionToState(R.id.show_audio)
                    }
                    else -> {
                        b.etText.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * One-button notice whose callback does nothing.
     */
    private fun showSingleRemind(msg: String) {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.title.set(msg)
        dialog.activeText.set("知道了")
        dialog.activeColor.set(Color.parseColor("#FF2BC689"))
        dialog.toShow(supportFragmentManager, ParamCommand { })
    }

    /**
     * Clip rows show only the duration, capped at 60; a 75 is shown as 60'.
     */
    inner class AudioAdapter(data: List<RecordAudioModel> = ArrayList()) :
        BaseQuickAdapter<RecordAudioModel, BaseDataBindingHolder<ItemRecordMp3Binding>>(
            R.layout.item_record_mp3,
            data.toMutableList()
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemRecordMp3Binding>, item: RecordAudioModel) {
            holder.dataBinding?.tvDuration?.text = "${if (item.duration > 60) 60 else item.duration}'"
        }
    }

    /**
     * Recording is allowed while fewer than five clips exist: 4 gives true, 5 gives false.
     */
    internal fun checkMP3Size() {
        binding?.rbAudio?.allowRecord = recordMP3Adapter.itemCount < 5
    }

    /**
     * The flow emits only when recordId is not -1, so for a new record it completes with nothing
     * for the collector. Errors go to GetRecordErrorHandler, and the coroutine is tied to the
     * activity's lifecycle.
     */
    private fun getRecord() {
        lifecycleScope.launch {
            flow {
                if (recordId != -1) {
                    GetRecordFetcher(this@RecordActivity)(this)
                }
            }
                .catch { GetRecordErrorHandler()(this, it) }
                .collect(GetRecordCollector(this@RecordActivity))
        }
    }

    /**
     * Photo rows load getShowUrl into the thumbnail with Glide.
     */
    inner class ImgAdapter(data: List<RecordImgModel> = ArrayList()) :
        BaseQuickAdapter<RecordImgModel, BaseDataBindingHolder<ItemRecordPhotoBinding>>(
            R.layout.item_record_photo,
            data.toMutableList()
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemRecordPhotoBinding>, item: RecordImgModel) {
            holder.dataBinding?.let {
                Glide.with(it.sivShow).load(item.getShowUrl()).into(it.sivShow)
            }
        }
    }

    /**
     * Keeps a single selected room as an object; rows are highlighted by comparing IDs.
     */
    inner class RoomListAdapter(data: List<RoomModel>) :
        BaseQuickAdapter<RoomModel, BaseDataBindingHolder<ItemRecordRoomBinding>>(
            R.layout.item_record_room,
            data.toMutableList()
        ) {
        var selectedItem: RoomModel? = null
        val blackText = Color.parseColor("#FF333333")
        val greenText = Color.parseColor("#FF2BC689")
        val grayBG = Color.parseColor("#FFF5F5F5")
        val greenBG = Color.parseColor("#1F2BC689")

        init {
            this.setOnItemClickListener { adapter, view, position ->
                logd("02debug RoomListAdapter position=$position")
                updateSelected(position)
            }
        }

        /**
         * Rebinds only the previous row and the new row. On the first selection there is no
         * previous row, so only the new one is refreshed.
         */
        fun updateSelected(newPosition: Int) {
            val curItem = selectedItem
            selectedItem = getItem(newPosition)
            if (curItem == null) {
                notifyItemChanged(newPosition)
            } else {
                notifyItemChanged(getItemPosition(curItem))
                notifyItemChanged(newPosition)
            }
            recyclerView.smoothScrollBy(0, 1)
        }

        /**
         * Selects by room ID. A blank id, or the id already selected, returns at once; once a
         * match sets pos the rest of the scan is skipped, so duplicate IDs select the earliest
         * row.
         */
        fun updateSelected(roomID: String) {
            if (roomID.isBlank()) return
            selectedItem?.also {
                if (it.ID == roomID) return
            }
            val curItem = selectedItem
            var pos = -1
            data.forEachIndexed { index, room ->
                if (pos != -1) return@forEachIndexed
                if (roomID == room.ID) {
                    selectedItem = room
                    pos = index
                }
            }
            if (curItem == null) {
                notifyItemChanged(pos)
            } else {
                notifyItemChanged(getItemPosition(curItem))
                notifyItemChanged(pos)
            }
            recyclerView.smoothScrollBy(0, 1)
        }

        /**
         * Selected rooms get green text on a tinted fill, and the rest get dark text on gray.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemRecordRoomBinding>, item: RoomModel) {
            holder.dataBinding?.stvName?.also {
                it.text = item.Name
                val isSelected = itemIsSelected(item)
                it.setTextColor(if (isSelected) greenText else blackText)
                it.setSolid(if (isSelected) greenBG else grayBG)
            }
        }

        /**
         * Compares by ID, so rows that share an ID are highlighted together.
         */
        fun itemIsSelected(item: RoomModel): Boolean {
            return selectedItem?.ID == item.ID
        }
    }

    fun changeStateAction() {
        state = !state
        showStateUI()
    }

    internal fun showStateUI() {
        binding?.let { b ->
            b.stvState.post {
                if (state) {
                    b.stvState.setSolid(Color.parseColor("#262BC689"))
                    b.stvState.setStrokeWidth(0f)
                    Glide.with(b.ivState).load(R.mipmap.record_done).into(b.ivState)
                    b.tvState.text = "已完成"
                    b.tvState.setTextColor(Color.parseColor("#FF2BC689"))
                } else {
                    b.stvState.setSolid(Color.WHITE)
                    b.stvState.setStrokeWidth(3f)
                    Glide.with(b.ivState).load(R.mipmap.record_undone).into(b.ivState)
                    b.tvState.text = "待完成"
                    b.tvState.setTextColor(Color.parseColor("#FF828289"))
                }
            }
        }
    }

    /**
     * Text that is empty or only whitespace shows a toast before any loading starts; otherwise
     * loading is shown and recordId chooses update or create.
     */
    fun saveRecordAction() {
        val recordText = recordContent.get() ?: ""
        if (recordText.isBlank()) {
            "记录不可为空".showGrayCardToast()
            return
        }
        showLoading()
        if (recordId != -1) {
            updateRecord(recordText)
        } else {
            createNewRecord(recordText)
        }
    }

    /**
     * collect suspends, so uploads run one at a time: clips first, then photos. Items without a
     * local path are skipped. uploadSuccess starts true and is handed to each upload's error
     * handler; if it is false after all uploads, a toast appears, loading is hidden and nothing is
     * submitted.
     */
    private fun createNewRecord(recordText: String) {
        lifecycleScope.launch {
            val audioList = ArrayList<JSONObject>()
            val imgList = ArrayList<JSONObject>()
            val uploadSuccess = Ref.BooleanRef().apply { element = true }
            // With a null viewModel no uploads happen, and submission goes ahead with empty lists.
            viewModel?.also { m ->
                recordMP3Adapter.data.forEach { mp3 ->
                    mp3.localPath?.also { localPath ->
                        m.repository.uploadTempFile("testDir", localPath)
                            .catch { SoundUploadErrorHandler(uploadSuccess).handle(this, it) }
                            .collect(SoundRecordCollector(audioList, mp3))
                    }
                }
                // Only items with a local path are uploaded; each upload contributes the returned
                // path and bucket.
                recordIMGList.forEach { img ->
                    img.localPath?.also { localPath ->
                        m.repository.uploadTempFile("testDir", localPath)
                            .catch { PictureUploadErrorHandler(uploadSuccess).handle(this, it) }
                            .collect(PictureCollector(imgList))
                    }
                }
            }
            if (uploadSuccess.element.not()) {
                "上传失败".showGrayCardToast()
                hideLoading()
                return@launch
            }
            // The record is submitted only after every upload has finished, so both JSON lists are
            // complete.
            flow {
                RecordSubmitter(this@RecordActivity, recordText, audioList, imgList).submit(this)
            }
                .catch { CreateNewRecordErrorHandler(this@RecordActivity)(this, it) }
                .collect(CreateNewRecordCollector(this@RecordActivity))
        }
    }

    /**
     * Runs the same sequential upload pass as createNewRecord and stops the same way if an upload
     * fails. The queued server deletions are then passed along with the new uploads to
     * UpdateRecordRequest.
     */
    private fun updateRecord(recordText: String) {
        lifecycleScope.launch {
            val audioList = ArrayList<JSONObject>()
            val delAudioList = ArrayList<String>()
            val imgList = ArrayList<JSONObject>()
            val deleteImgList = ArrayList<String>()
            val uploadSuccess = Ref.BooleanRef().apply { element = true }
            viewModel?.also { m ->
                recordMP3Adapter.data.forEach { mp3 ->
                    mp3.localPath?.also { localPath ->
                        m.repository.uploadTempFile("testDir", localPath)
                            .catch { SoundUploadErrorCatch(uploadSuccess).handle(it) }
                            .collect(SoundRecordUploadCollector(audioList, mp3))
                    }
                }
                recordIMGList.forEach { img ->
                    img.localPath?.also { localPath ->
                        m.repository.uploadTempFile("testDir", localPath)
                            .catch { PictureUploadErrorCatch(uploadSuccess).handle(it) }
                            .collect(ImageRecordUploadCollector(imgList))
                    }
                }
            }
            if (uploadSuccess.element.not()) {
                "上传失败".showGrayCardToast()
                hideLoading()
                return@launch
            }
            // The queues are copied only after the upload check passes, and they are not cleared
            // here.
            netMP3DelList.forEach {
                delAudioList.add(it)
            }
            netIMGDelList.forEach {
                deleteImgList.add(it)
            }
            flow {
                UpdateRecordRequest(
                    this@RecordActivity,
                    recordText,
                    audioList,
                    delAudioList,
                    imgList,
                    deleteImgList
                ).emitRecord(this)
            }
                .catch { RecordSaveErrorCatch(this@RecordActivity).handle(it) }
                .collect(RecordSaveCollector(this@RecordActivity))
        }
    }

    /**
     * Posted so the keyboard is hidden on the text field's own message queue.
     */
    private fun hideKeyboard() {
        binding?.also { b ->
            b.etText.post {
                KeyboardUtils.hideSoftInput(b.etText)
            }
        }
    }

    /**
     * The grid highlight is matched to the current roomId before the panel opens; a null or blank
     * roomId keeps the existing highlight.
     */
    fun showRoomListAction() {
        hideKeyboard()
        binding?.also {
            roomListAdapter?.updateSelected((roomId ?: ""))
            it.mlRoot.transitionToState(R.id.open_room_list)
        }
    }

    /**
     * Commits the highlighted room to the label and roomId; with nothing selected both keep their
     * values. The layout then returns to the start state.
     */
    fun hideRoomListAction() {
        roomListAdapter?.selectedItem?.also {
            selectedRoom.set(it.Name)
            roomId = it.ID
        }
        binding?.mlRoot?.transitionToState(R.id.start)
    }

    /**
     * The recorder panel opens only from the granted callback; the denial callback is empty.
     */
    fun showAudioAction() {
        PermissionExt.checkPermissionWithRequest(needPermission, {
            hideKeyboard()
            binding?.mlRoot?.transitionToState(R.id.show_audio)
        }, {})
    }

    private fun onPlay(start: Boolean, filePath: String) {
        if (start) {
            startPlaying(filePath)
        } else {
            stopPlaying()
        }
    }

    /**
     * Any previous player is released first. setDataSource and prepare run synchronously on this
     * thread. On IOException the player is only logged, but it is still stored, so the next stop
     * releases it.
     */
    private fun startPlaying(filePath: String) {
        if (recordMP3Player != null) {
            stopPlaying()
        }
        recordMP3Player = MediaPlayer().apply {
            try {
                setDataSource(filePath)
                prepare()
                start()
            } catch (e: IOException) {
                loge("prepare() failed")
            }
        }
    }

    /**
     * Releasing and then clearing the field lets startPlaying and onDestroy call this whether or
     * not a player exists.
     */
    private fun stopPlaying() {
        recordMP3Player?.release()
        recordMP3Player = null
    }

    /**
     * The preview player is released before the activity is torn down.
     */
    override fun onDestroy() {
        stopPlaying()
        super.onDestroy()
    }

    /**
     * At five photos only the reminder is shown. Otherwise the picker is told how many it may
     * return: with 3 photos, photoMaxSize is 2.
     */
    fun jump2ImgSelectAction() {
        if (recordIMGList.size >= 5) {
            showSingleRemind("照片数量已达上限，请先删除已有照片")
        } else {
            takePhotoLauncher.launch(Intent(this, TakePhotoActivity::class.java).apply {
                putExtra("photoMaxSize", 5 - recordIMGList.size)
            })
        }
    }

    fun backAction() {

    }
}
