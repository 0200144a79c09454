/*
 * Shows the floor plans of one package and bucket as a two-column grid of thumbnails, lets the
 * user pick some, and downloads the picked images. On resume, afterView wires the views and starts
 * the request, guarded so it runs once per binding. The repository flow either fills the adapter
 * with every plan pre-selected or, on failure, maps the error to a toast or a login broadcast.
 * Item clicks change the adapter's selection and dim or light the download button. Download turns
 * the selection into DownloadFileModel entries, downloads them, passes each success to postImg and
 * reports one result toast.
 */
package com.telveza.vrhouse.decorate.feature.home.floors

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.FloorImgModel
import com.telveza.vrhouse.decorate.databinding.FrgFloorsImgBinding
import com.telveza.vrhouse.decorate.databinding.ItemFloorImgBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.telveza.vrhouse.decorate.utils.DownLoadManager.DownloadStatus
import com.telveza.vrhouse.decorate.utils.DownloadFileModel
import com.telveza.widget.MultipleAdapter
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.getStringParameters
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class FloorsImgFragment : Hilt_FloorsImgFragment(R.layout.frg_floors_img) {

    private val binding by viewBinding(FrgFloorsImgBinding::bind)
    /**
     * Shared with the host activity, so showLoading and hideLoading here drive the activity's
     * loading state, and decorateRepository comes from there.
     */
    private val actViewModel : DecorateHomeViewModel by activityViewModels()


    /**
     * afterView is called on every resume, but its guard lets its body run only while binding.view
     * is unset.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * Filled from the fragment parameters in afterView; both must be non-blank or no request is
     * made and the grid stays empty.
     */
    private var packageId = ""
    private var bucket = ""
    private val lightGreen = Color.parseColor("#4D2BC689")
    private val green = Color.parseColor("#FF2BC689")

    private fun afterView(){
        // binding.view is set on the next line, so later resumes skip this block; without the
        // guard each resume would add listeners again, refetch, and re-add every file to
        // selectedItems.
        if (binding.view == null) {
            binding.view = this
            binding.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            binding.cvDownload.setOnClickListener {
                downloadAction()
            }
            addBackAction {
                findNavController().navigateUp()
            }
            binding.rvList.layoutManager = GridLayoutManager(requireContext(),2)
            binding.rvList.adapter = adapter
            packageId = getStringParameters("packageId");
            bucket = getStringParameters("bucket");
            logd("02debug packageId=$packageId bucket=$bucket")
            // With a blank packageId or bucket, showLoading is never called, so no hideLoading is
            // needed.
            if (packageId.isNotBlank() && bucket.isNotBlank()) {
                actViewModel.showLoading()
                ioRun {
                    actViewModel.decorateRepository
                        .getFloorPlans(packageId, bucket)
                        .catch { e ->
                            loge(e, " netErrorCatch ")
                            // The handler runs inside try so a failure while building the message
                            // or showing the toast is only logged and does not escape the flow.
                            try {
                                if (e is ApiException) {
                                    // return@catch leaves the handler here, so hideLoading below
                                    // does not run for this case.
                                    if (e.tokenDead) {
                                        // Session is gone: ask the app to log in again
                                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                            putExtra("code", e.errorCode)
                                            putExtra("msg", e.errorMsg)
                                        })
                                        return@catch
                                    }
                                    // An expired token only triggers a refresh broadcast; control
                                    // falls through to hideLoading with no toast, as for every
                                    // ApiException.
                                    if (e.tokenExpired) {
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                    }
                                } else {
                                    // A fresh ApiException only carries the message here. HTTP 500
                                    // maps to the service 500 text, other HTTP codes to the
                                    // unknown service text, parse errors to the data error text,
                                    // connection, timeout and unknown host errors to the network
                                    // text, and anything else to the unknown text. For example, a
                                    // SocketTimeoutException gives the network error toast.
                                    val apiException = ApiException()
                                    when (e) {
                                        is HttpException -> {
                                            apiException.errorMsg = if (e.code() == 500) {
                                                Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                            } else {
                                                Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                            }
                                        }
                                        is JsonParseException, is JSONException, is ParseException -> {
                                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                        }
                                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                        }
                                        else -> {
                                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                        }
                                    }
                                    // A null errorMsg shows an empty toast with the failure icon.
                                    showCardToast(apiException.errorMsg ?: "", R.mipmap.decorate_toast_fail)
                                }
                                actViewModel.hideLoading()
                            } catch (ex: Exception) {
                                loge(ex, " netErrorCatch ")
                            }
                        }
                        .collect { floorsResponse ->
                            actViewModel.hideLoading()
                            // Collect runs inside ioRun, so the adapter is updated from a Runnable
                            // posted to the list view; selectedItems is filled before
                            // setNewInstance so the first convert already draws the selected icon.
                            binding.rvList.post {
                                // All floor plans start out selected
                                adapter.selectedItems.addAll(floorsResponse?.files.orEmpty())
                                // A null response or null files list gives an empty grid.
                                adapter.setNewInstance(floorsResponse?.files.orEmpty().toMutableList())
                            }
                        }
                }
            }
        }
    }

    /**
     * Only changes opacity, 0.4 when nothing is selected and 1 otherwise; the button stays
     * clickable, and downloadAction does its own empty check.
     */
    fun checkDownloadBtn(){
        if (adapter.selectedItems.isEmpty()){
            binding.cvDownload.alpha = 0.4f
        }else{
            binding.cvDownload.alpha = 1f
        }
    }
    /**
     * Does nothing with an empty selection; otherwise the loading state stays on until the
     * download flow emits a status.
     */
    private fun downloadAction(){
        if (adapter.selectedItems.isNotEmpty()){
            actViewModel.showLoading()
            ioRun {
                // Copies the selection into a new list sized to it, pairing each imagePath with
                // its fileName.
                val downloadFiles = ArrayList<DownloadFileModel>(adapter.selectedItems.size)
                adapter.selectedItems.forEach {
                    downloadFiles.add(DownloadFileModel(it.imagePath,it.fileName))
                }
                // hideLoading runs for every emitted status, but only MultipleDone leads to
                // posting and a result toast.
                DownLoadManager.download(downloadFiles, UIUtils.getRootPath()).collect { status ->
                    actViewModel.hideLoading()
                    if (status is DownloadStatus.MultipleDone) {
                        // postImg flows are collected one after another inside forEach, so
                        // postCount is final before the toast check.
                        var postCount = 0;
                        status.successList.forEach {
                            logd("downloadAction ${it.name}")
                            // A success entry without a path is skipped and does not add to
                            // postCount.
                            val path = it.path ?:return@forEach
                            DownLoadManager.postImg(path,it.name).collect { status ->
                                if (status is DownloadStatus.PostDone) {
                                    logd("download_dlg PostDone")
                                    postCount++
                                }
                            }
                        }
                        logd("downloadAction Done needDownload ${adapter.selectedItems.size} successDownload ${status.successList.size} postCount = $postCount")
                        // One posted file is enough for the success toast: with 3 selected, 2
                        // downloaded and 1 posted, postCount is 1 and the success toast shows; 0
                        // gives the failure toast.
                        if (postCount > 0) {
                            showCardToast("户型图已下载至相册", R.mipmap.decorate_toast_done)
                        } else {
                            showCardToast("下载失败", R.mipmap.decorate_toast_fail)
                        }
                    }
                }
            }
        }
    }
    private fun postImg(file: DownloadFileModel) {
        ioRun {
            logd("download_dlg activeAction ${file.path}")
            if (!file.path!!.isBlank()){
                DownLoadManager.postImg(file.path!!, file.name).collect { status ->
                    if (status is DownloadStatus.PostDone) {
                        logd("download_dlg PostDone")
                    }

                }
            }
        }
    }

    /**
     * Inner class so the click handler on the adapter instance below can reach the fragment's
     * checkDownloadBtn.
     */
    inner class FloorsAdapter(data:MutableList<FloorImgModel>) : MultipleAdapter<FloorImgModel, BaseDataBindingHolder<ItemFloorImgBinding>>(
        layoutResId = R.layout.item_floor_img, data = data
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFloorImgBinding>,
            item: FloorImgModel
        ) {
            holder.dataBinding?.apply {
                // Memory and disk caching are both off for thumbnails, so every bind loads the
                // image again from item.thumbnailImagePath.
                Glide.with(holder.dataBinding!!.ivImg)
                    .load(item.thumbnailImagePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.dataBinding!!.ivImg)
                this.stvFloorName.text = item.floorName
                // The selection icon comes from itemIsSelected on each bind, so a changed
                // selection shows once the item is bound again.
                Glide.with(holder.dataBinding!!.ivSelect)
                    .load(if (itemIsSelected(item)) R.mipmap.photo_selected else R.mipmap.photo_unselect)
                    .into(holder.dataBinding!!.ivSelect)
            }
        }
    }
    /**
     * Created with an empty list when the fragment is constructed and attached to the grid in
     * afterView; each click runs changeSelected for that position and then checkDownloadBtn, in
     * that order, so the button's opacity follows the selection.
     */
    val adapter = FloorsAdapter(ArrayList<FloorImgModel>()).apply {
        setOnItemClickListener { _, view, position ->
            changeSelected(position)
            checkDownloadBtn()
        }
    }
}
