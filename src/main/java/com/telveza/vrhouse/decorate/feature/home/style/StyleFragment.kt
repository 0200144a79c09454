/*
 * Shows a list of style samples and a slide-in panel of style groups that filters that list. Setup
 * starts in onResume and runs once per bound view: it attaches both adapters, adds a list footer,
 * observes the activity-scoped sample list and fetches the style groups once. changeDiyStyleView
 * opens the panel with the current group highlighted. Taps in the panel only move the highlight;
 * updateStyleSelectAction applies it by fetching samples for that group and then closes the panel.
 * lastSelectDiyStyle is the state both sides share, and group id 0 means no filter.
 */
package com.telveza.vrhouse.decorate.feature.home.style

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.StyleGroupModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.telveza.vrhouse.decorate.databinding.FrgDecorateStyleBinding
import com.telveza.vrhouse.decorate.databinding.ItemStyleDiyBinding
import com.telveza.vrhouse.decorate.databinding.ItemStyleSampleBinding
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Hilt entry point, so the activity-scoped DecorateHomeViewModel can be injected; the view comes
 * from frg_decorate_style and is bound through the viewBinding delegate.
 */
@AndroidEntryPoint
class StyleFragment : Hilt_StyleFragment(R.layout.frg_decorate_style) {
    /**
     * Scoped to the host activity, so its sample list and repository outlive this fragment's view.
     */
    private val actViewModel: DecorateHomeViewModel by activityViewModels()
    private val binding: FrgDecorateStyleBinding by viewBinding(FrgDecorateStyleBinding::bind)
    /**
     * Created with the fragment rather than its view, so its data and footer survive when the view
     * is rebuilt. A tap reads the sample at the tapped position, turns it into the "url" extra and
     * opens the web screen with the current user's refresh token.
     */
    private val sampleAdapter = SampleStyleListAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position ->
            logd("02debug SampleStyleListAdapter position=$position")
            val sample = data[position]
            val params = Bundle().apply {
                putString("url", WebUrlHandle.getAllInOneUrl(sample))
            }
            ShowWebActivity.jump2WebShow(
                requireActivity(),
                User.currentUser.userRefreshToken,
                params
            )
        }
    }

    // DIY style
    internal val diyStyleAdapter = DiyStyleListAdapter(listOf())
    /**
     * Holds the applied group filter. It starts as the id-0 entry, which stands for all groups,
     * and that first object is also put at index 0 of diyStyleModelList.
     */
    internal var lastSelectDiyStyle = StyleGroupModel(0, "全部")
    /**
     * Filled from the first style-group response; once it is non-empty, afterView does not fetch
     * again.
     */
    internal val diyStyleModelList = mutableListOf<StyleGroupModel>()

    /**
     * Setup is requested on every resume; afterView decides whether anything is left to do.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * Pops this destination off the navigation stack.
     */
    fun backAction() {
        findNavController().navigateUp()
    }

    private fun afterView() {
        // binding.view doubles as a once-per-binding flag, so observers and adapters are not
        // attached again on each resume.
        if (binding.view == null) {
            binding.view = this

            addBackAction { backAction() }

            binding.rvList.adapter = sampleAdapter
            // The adapter outlives the view, so without this check a footer would be added every
            // time setup runs.
            if (!sampleAdapter.hasFooterLayout()) {
                val mFootTv = TextView(requireContext()).also {
                    it.text = "已经到底啦"
                    it.gravity = Gravity.CENTER
                    it.setTextColor(Color.parseColor("#FFBDBDC1"))
                    // Sets the size after the text view is laid out: the full screen width minus
                    // 48dp, by 40dp tall. For example, with 48dp equal to 144px on a 1080px-wide
                    // screen, the footer is 936px wide.
                    it.post {
                        it.changeLayoutParams(
                            UIUtils.getScreenW() - UIUtils.dp2px(48f),
                            UIUtils.dp2px(40f)
                        )
                    }
                }
                sampleAdapter.addFooterView(mFootTv)
            }

            binding.rvStyleList.adapter = diyStyleAdapter
            // Lays the groups out as a vertical staggered grid with four columns.
            binding.rvStyleList.layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)

            // Bound to the view lifecycle. Each emission replaces the adapter data with a mutable
            // copy.
            actViewModel.sampleStyleList.observe(viewLifecycleOwner) {
                sampleAdapter.setNewInstance(it.toMutableList())
            }

            // Fetches only when no groups are held yet, so rebuilding the view reuses the loaded
            // list.
            if (diyStyleModelList.isEmpty()) {
                ioRun {
                    // Logs the error. On a dead token it broadcasts a login event carrying the
                    // error code and message. On an expired token it broadcasts a token-refresh
                    // event. The error is absorbed here, so collect receives nothing further and
                    // the panel keeps its current data.
                    actViewModel.decorateRepository.getStyleGroup().catch {
                        loge(it, " netErrorCatch ")
                        try {
                            if (it is ApiException) {
                                if (it.tokenDead) {
                                    val intent = Intent("event.login")
                                    intent.putExtra("code", it.errorCode)
                                    intent.putExtra("msg", it.errorMsg)
                                    LocalEventHelp.sendBroadcast(intent)
                                } else if (it.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                            } else {
                                val apiException = ApiException()
                                if (it is HttpException) {
                                    apiException.errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                } else if (it is JsonParseException
                                    || it is JSONException
                                    || it is ParseException
                                ) {
                                    apiException.errorMsg =
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                } else if (it is ConnectException
                                    || it is SocketTimeoutException
                                    || it is UnknownHostException
                                ) {
                                    apiException.errorMsg =
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                } else {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        } catch (e: Exception) {
                            // Anything thrown while handling the error is only logged, so the
                            // coroutine does not fail.
                            loge(e, " netErrorCatch ")
                        }
                    }.collect { list ->
                        withContext(Dispatchers.Main) {
                            // Checks again before adding. If the list is empty, a response of
                            // groups g1 and g2 builds [all, g1, g2]; if groups are already
                            // present, the list is left as is and only handed to the adapter.
                            if (diyStyleModelList.isEmpty()) {
                                diyStyleModelList.add(lastSelectDiyStyle)
                                diyStyleModelList.addAll(list)
                            }
                            diyStyleAdapter.setNewInstance(diyStyleModelList)
                        }
                    }
                }
            }
        }
    }

    fun changeDiyStyleView() {
        // In the start state the panel is closed, so this call opens it. In any other state it
        // closes it.
        if (binding.mlRoot.currentState == binding.mlRoot.startState) {
            // indexOfFirst returns -1 when the applied group is not in the data; coerceAtLeast
            // maps that to 0, the "all" entry. If the applied group sits at index 3, row 3 is
            // highlighted.
            diyStyleAdapter.updateSelected(diyStyleAdapter.data.indexOfFirst { it.id == lastSelectDiyStyle.id }.coerceAtLeast(0))
            binding.mlRoot.transitionToEnd()
        } else {
            binding.mlRoot.transitionToStart()
        }
    }

    internal fun showStyleView(list: List<StyleSampleModel>) {
        // Posting to the list's view runs the update on the UI thread, even when the sample flow
        // is collected elsewhere.
        binding.rvList.post {
            sampleAdapter.setNewInstance(list.toMutableList())
            binding.rvList.smoothScrollBy(0, 1)
        }
    }

    fun hideDiyStyleView() {
        binding.mlRoot.transitionToStart()
    }

    fun updateStyleSelectAction() {
        // Acts only when the highlighted group differs from the applied one. Re-confirming the
        // same group skips the request and only closes the panel.
        if (lastSelectDiyStyle.id != diyStyleAdapter.getItemSelected().id) {
            lastSelectDiyStyle = diyStyleAdapter.getItemSelected()
            binding.tvStyleSelected.text =
                if (lastSelectDiyStyle.id == 0) "全部" else lastSelectDiyStyle.styleGroupName

            // Id 0 requests samples with an empty filter; any other id is sent as its decimal
            // string, so id 12 becomes "12".
            ioRun {
                actViewModel.decorateRepository.getStyleSample(
                    if (lastSelectDiyStyle.id == 0) "" else lastSelectDiyStyle.id.toString()
                ).catch {
                    loge(it, " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            if (it.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", it.errorCode)
                                intent.putExtra("msg", it.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                            } else if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val apiException = ApiException()
                            if (it is HttpException) {
                                apiException.errorMsg = if (it.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (it is JsonParseException
                                || it is JSONException
                                || it is ParseException
                            ) {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            } else if (it is ConnectException
                                || it is SocketTimeoutException
                                || it is UnknownHostException
                            ) {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }.collect {
                    showStyleView(it)
                }
            }
        }

        // The panel closes whether or not the filter changed.
        binding.mlRoot.transitionToStart()
    }

    /**
     * Fills each sample card with its thumbnail, name and a summary line.
     */
    inner class SampleStyleListAdapter(data: List<StyleSampleModel>) :
        BaseQuickAdapter<StyleSampleModel, BaseDataBindingHolder<ItemStyleSampleBinding>>(
            R.layout.item_style_sample,
            data.toMutableList()
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemStyleSampleBinding>,
            item: StyleSampleModel
        ) {
            holder.dataBinding?.ivShow?.let {
                // Glide loads the thumbnail path into the image view, using that view's context.
                Glide.with(it.context).load(item.thumbnailImagePath).into(it)
            }
            holder.dataBinding?.tvStyleName?.text = item.name
            // Joins style, area and layout with full-width bars. An area of 90 shows as "…｜90㎡｜…".
            holder.dataBinding?.tvStyleDescribe?.text =
                "${item.styleName}｜${item.area}㎡｜${item.layout}"
        }
    }

    /**
     * Group grid adapter. It tracks one highlighted position and colors rows by it.
     */
    inner class DiyStyleListAdapter(data: List<StyleGroupModel>) :
        BaseQuickAdapter<StyleGroupModel, BaseDataBindingHolder<ItemStyleDiyBinding>>(
            R.layout.item_style_diy,
            data.toMutableList()
        ) {
        /**
         * An index into data. The default 0 is the "all" entry once the groups are loaded.
         */
        var selectedPosition: Int = 0

        val blackText = Color.parseColor("#FF333333")
        val greenText = Color.parseColor("#FF2BC689")
        val grayBG = Color.parseColor("#FFF5F5F5")
        /**
         * Uses the same RGB as greenText at a low alpha, giving a pale tint behind the highlighted
         * label.
         */
        val greenBG = Color.parseColor("#1F2BC689")

        init {
            // A tap only moves the highlight. The filter is not applied until
            // updateStyleSelectAction runs.
            setOnItemClickListener { adapter, view, position ->
                logd("02debug DiyStyleListAdapter position=$position")
                updateSelected(position)
            }
        }

        /**
         * Does nothing when the position is already selected.
         */
        fun updateSelected(position: Int) {
            if (position != selectedPosition) {
                val oldPosition = selectedPosition
                selectedPosition = position
                // Both the previous row and the new row rebind, so convert recolors them both.
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
                recyclerView.smoothScrollBy(0, 1)
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemStyleDiyBinding>,
            item: StyleGroupModel
        ) {
            holder.dataBinding?.stvName?.let {
                it.text = item.styleGroupName
                val isSelected = itemIsSelected(item)
                it.setTextColor(if (isSelected) greenText else blackText)
                it.setSolid(if (isSelected) greenBG else grayBG)
            }
        }

        /**
         * Expects data to hold selectedPosition. With empty data, index 0 is out of bounds and the
         * call throws.
         */
        fun getItemSelected(): StyleGroupModel {
            return data[selectedPosition]
        }

        fun itemIsSelected(item: StyleGroupModel): Boolean {
            // indexOf matches by equals and returns the first match, or -1 when the item is
            // absent. An absent item is therefore never shown as selected.
            return selectedPosition == data.indexOf(item)
        }
    }
}
