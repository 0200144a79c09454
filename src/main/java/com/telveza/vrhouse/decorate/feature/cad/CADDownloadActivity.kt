package com.telveza.vrhouse.decorate.feature.cad

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.databinding.ActCadDownloadBinding
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Row states, in the order a download moves through them; CadAdapter shows a different label and
 * color for each.
 */
const val CAD_STATUS_INIT = 0
const val CAD_STATUS_DOWNLOADING = 1
const val CAD_STATUS_DOWNLOADED = 2

@AndroidEntryPoint
class CADDownloadActivity : Hilt_CADDownloadActivity() {
    private var packageId = ""
    /**
     * bucket and spacePackageName are read from intent extras on first use, default to empty, and
     * are passed unchanged to exportCad.
     */
    private val bucket by lazy { intent.getStringExtra("bucket") ?: "" }
    private val spacePackageName by lazy { intent.getStringExtra("spacePackageName") ?: "" }

    /**
     * The chosen style: its name and viewName go into each export, and its id decides which clones
     * from result are shown.
     */
    val currentStyleModel = MutableLiveData<DiyStyleModel>()
    /**
     * Four template rows, one per drawing, whose key is what exportCad receives; they also back
     * the adapter, so before a style arrives the grid shows these with styleId 0.
     */
    private val cadList = mutableListOf(
            ItemCadViewModel("墙体定位图", "Wallpositioning"),
            ItemCadViewModel("地坪布置", "FloorLayout"),
            ItemCadViewModel("天花尺寸", "CeilingSize"),
            ItemCadViewModel("平面布置", "PlaneLayout")
    )
    private val result = mutableListOf<ItemCadViewModel>()
    /**
     * Created lazily on first use, which is either its attachment in afterViews or a call from
     * downloadCad.
     */
    private val cadAdapter by lazy {
        CadAdapter(cadList).apply {
            setOnItemClickListener { _, _, position ->
                val model = data[position]
                // DOWNLOADING has no branch, so tapping a row mid-download does nothing.
                when (model.status) {
                    CAD_STATUS_INIT -> {
                        downloadCad(position, model)
                    }
                    // Shares the file through ACTION_SEND with a content URI; any exception, such
                    // as no app handling the type, shows the toast instead.
                    CAD_STATUS_DOWNLOADED -> {
                        try {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "application/x-autocad"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(File(model.filePath)))
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(shareIntent)
                        } catch(e: Exception) {
                            showCardToast("找不到可以查看Cad的APP，请下载相关软件后再尝试")
                        }
                    }
                }
            }
        }
    }
    private fun downloadCad(position: Int, item: ItemCadViewModel) {
        // Marked DOWNLOADING and redrawn before the request starts, so a second tap on this row
        // matches no branch of the click handler and cannot start a duplicate export.
        item.status = CAD_STATUS_DOWNLOADING
        cadAdapter.update(position, item)
        ioRun {
            val diyViewModel = viewModel as? CADDownloadViewModel ?: return@ioRun
            // The export name joins packageId, "_deco_" and the style name, e.g. packageId p1 and
            // style name Modern give p1_deco_Modern; a missing style leaves the name part and
            // viewName empty, and item.key picks which drawing is exported.
            diyViewModel.exportCad(
                    "${packageId}_deco_${
                        currentStyleModel.value?.name ?: ""
                    }",
                    currentStyleModel.value?.viewName ?: "",
                    spacePackageName,
                    bucket,
                    item.key
            )
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        try {
                            // Map the failure to an ApiException; a dead token triggers a login event instead
                            val error = if (e is ApiException) {
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    // A dead token resets the status and ends the handler here,
                                    // before the failure toast.
                                    withContext(Dispatchers.Main) {
                                        item.status = CAD_STATUS_INIT
                                        // Redraw only while the user is still on this item's
                                        // style; otherwise the row at position now belongs to
                                        // another style, and the new status waits in the item
                                        // until its style is reselected.
                                        if (currentStyleModel.value?.id == item.styleId) {
                                            cadAdapter.update(position, item)
                                        }
                                    }
                                    return@catch
                                }
                                // An expired token only requests a refresh; the failure still
                                // falls through to the toast below.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                e
                            } else {
                                // Other failures are wrapped in a new ApiException whose message
                                // depends on the type: HTTP 500 gets the service-500 text, any
                                // other HTTP code the service-unknown text, JSON or parse errors
                                // the data-error text, connect, timeout or unknown-host errors the
                                // network text, and anything else the unknown text.
                                ApiException().apply {
                                    when (e) {
                                        is HttpException -> {
                                            errorMsg = if (e.code() == 500) {
                                                Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                            } else {
                                                Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                            }
                                        }
                                        is JsonParseException, is JSONException, is ParseException -> {
                                            errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                        }
                                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                            errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                        }
                                        else -> {
                                            errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                        }
                                    }
                                }
                            }
                            // The mapped error is only logged; the user sees one fixed failure
                            // toast whatever the cause.
                            loge(error, "exportCad")
                            // Runs on the main thread; status returns to INIT so the row can be
                            // tapped to retry.
                            withContext(Dispatchers.Main) {
                                item.status = CAD_STATUS_INIT
                                showCardToast("下载失败，请重试", R.mipmap.toast_failed)
                                if (currentStyleModel.value?.id == item.styleId) {
                                    cadAdapter.update(position, item)
                                }
                            }
                        } catch (e1: Exception) {
                            // Any exception thrown while handling the failure is logged here, so
                            // it does not escape the flow.
                            loge(e1, " netErrorCatch ")
                        }
                    }
                    .collect {
                        // The emitted value is stored as the exported file's path, which the click
                        // handler later shares.
                        withContext(Dispatchers.Main) {
                            item.status = CAD_STATUS_DOWNLOADED
                            item.filePath = it
                            if (currentStyleModel.value?.id == item.styleId) {
                                cadAdapter.update(position, item)
                            }
                        }
                    }

            // Runs once the flow finishes; catch handles errors without rethrowing, so the event
            // is logged after success, failure or a dead token alike.
            User.logSampleEvent("ExportCAD")
        }
    }

    /**
     * Bound state for the style picker: set true only when the package has more than one style.
     */
    var showMoreStyles = ObservableBoolean(false)

    /**
     * Shows the dimmed background and moves mlRoot to its end state; closeStyles hides it and
     * moves back to the start state.
     */
    fun openStyles() {
        binding?.apply {
            vBgStyles.visibility = View.VISIBLE
            mlRoot.transitionToEnd()
        }
    }

    fun closeStyles() {
        binding?.apply {
            vBgStyles.visibility = View.GONE
            mlRoot.transitionToStart()
        }
    }

    /**
     * Only shows a toast.
     */
    fun show3dAction() {
        showCardToast("更多功能还在开发中")
    }

    fun checkStyles() {
        // With no packageId there is nothing to query, so only the toast is shown and no request
        // is made.
        if (packageId.isBlank()) {
            showCardToast("该方案未新增装修风格，请新增后再试")
            return
        }
        ioRun {
            val diyViewModel = viewModel as? CADDownloadViewModel ?: return@ioRun
            diyViewModel.getStyles(packageId)
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        try {
                            // A dead token triggers a login event instead of the error toast
                            if (e is ApiException) {
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    return@catch
                                }
                                // An expired token triggers a refresh broadcast and still reaches
                                // the toast below.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                            } else {
                                ApiException().apply {
                                    when (e) {
                                        is HttpException -> {
                                            errorMsg = if (e.code() == 500) {
                                                Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                            } else {
                                                Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                            }
                                        }
                                        is JsonParseException, is JSONException, is ParseException -> {
                                            errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                        }
                                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                            errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                        }
                                        else -> {
                                            Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                        }
                                    }
                                }
                            }
                            // Every failure other than a dead token ends in this same toast,
                            // whatever message was chosen above.
                            showCardToast("与服务器连接发生异常")
                        } catch (e1: Exception) {
                            loge(e1, " netErrorCatch ")
                        }
                    }
                    .collect { data ->
                        withContext(Dispatchers.Main) {
                            logd("checkStyles size=${data.size} binding=${binding}")
                            // result is rebuilt on each fetch, so clones from an earlier call do
                            // not linger.
                            result.clear()
                            // For each style, one clone of each of the four templates is added
                            // with that style's id, or 0 when the id is null. For example, styles
                            // with ids 5 and 7 give eight rows: four with styleId 5 followed by
                            // four with 7. Clones copy the template's status and file path.
                            data.forEach { diyStyleModel ->
                                logd("checkStyles diyStyleModel=${diyStyleModel.viewName} ${diyStyleModel.id} ${result.size}")
                                cadList.forEach { item ->
                                    val newItem =
                                            item.cloneByStyle(diyStyleModel.id ?: 0)
                                    result.add(newItem)
                                }
                            }
                            result.forEach {
                                logd("checkStyles model=${it.styleId}")
                            }
                            // The count decides the picker: one style is selected directly, none
                            // shows a toast and leaves the rows as they are, and more than one
                            // fills the picker and selects the first.
                            when (data.size) {
                                1 -> {
                                    showMoreStyles.set(false)
                                    // postValue delivers later on the main thread, and the
                                    // currentStyleModel observer then swaps the rows.
                                    currentStyleModel.postValue(data.first())
                                }
                                0 -> {
                                    showMoreStyles.set(false)
                                    showCardToast("该方案未新增装修风格，请新增后再试")
                                }
                                else -> {
                                    showMoreStyles.set(true)
                                    binding?.apply {
                                        // A new StylesAdapter is built on each fetch with index 0
                                        // preselected, matching the first style posted below; each
                                        // tap moves the highlight and posts the tapped style.
                                        rvStyles.adapter = StylesAdapter(data.toMutableList()).apply {
                                            changeSelected(0)
                                            setOnItemClickListener { _, _, position ->
                                                changeSelected(position)
                                                currentStyleModel.postValue(data[position])
                                            }
                                        }
                                        currentStyleModel.postValue(data.first())
                                    }
                                }
                            }
                        }
                    }
        }

    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_cad_download)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
                CADDownloadViewModel::class.java
        )
        // The layout's binding variables are set reflectively; if the binding class has no such
        // setter, the exception is swallowed and that variable stays unset.
        try {
            ActCadDownloadBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCadDownloadBinding::class.java.getMethod("setViewModel", CADDownloadViewModel::class.java)
                    .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding?.lifecycleOwner = this
        viewModel?.initFileDir()
        showMoreStyles.set(false)
        binding?.apply {
            // Styles show three per row with 8dp spacing, and CAD rows show two per row with 7dp
            // spacing.
            rvStyles.layoutManager = GridLayoutManager(this@CADDownloadActivity, 3)
            rvStyles.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
            rvCads.layoutManager = GridLayoutManager(this@CADDownloadActivity, 2)
            rvCads.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(7f)))
            rvCads.adapter = cadAdapter
        }
        // Styles are fetched only when the intent carries a packageId; otherwise packageId stays
        // empty and the grid keeps the four templates with styleId 0.
        intent.getStringExtra("packageId")?.apply {
            packageId = this
            checkStyles()
        }
        // When a style is chosen, its four clones from result replace adapter rows 0 to 3 in
        // template order, so each style's status and file path survive switching back and forth.
        // LiveData replays its latest value to a newly registered observer, so a style posted
        // before this point is not missed.
        currentStyleModel.observe(this, { model ->
            result.filter { cadModel: ItemCadViewModel -> cadModel.styleId == model.id }
                    .forEachIndexed { index, cadModel ->
                        logd("currentStyleModel = $index ${cadModel.styleId}")
                        cadAdapter.update(index, cadModel)
                    }
        })
    }
}
