/*
 * Shows the selected house's design schemes in a grid, fed by the activity-scoped
 * OwnerDetailViewModel. The grid is headed by a new-design card. afterView attaches the adapter
 * once and observes selectHouse, so each house change calls refreshAction, and getList fetches a
 * page for the current customer and house. Tapping a card opens a web page. The more button opens
 * a menu whose actions are gated by the current user's features and run network work through
 * ioRun; deleting needs confirmation first. Adding, editing and fetching all need both
 * customerModel and selectHouse set, otherwise those paths only log.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.databinding.ItemDesignBinding
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

/**
 * Item type keys: DesignAdapter maps each one to a layout, and the ItemDesignViewModel subclasses
 * report them as itemType.
 */
const val TYPE_DESIGN_NEW = 0
const val TYPE_DESIGN = 1

@AndroidEntryPoint
class DesignListFragment : Hilt_DesignListFragment() {

    /**
     * Shared with the host activity and its other fragments, so customerModel and selectHouse here
     * are the activity's current selection.
     */
    val actViewModel: OwnerDetailViewModel by activityViewModels()

    /**
     * Builds the per-design menu each time it opens, so feature checks reflect the user at that
     * moment. The style and CAD entries check their feature on tap and show a toast when it is
     * missing. The floor-plan entry is left out of the list entirely without its feature.
     */
    private fun openMore(it: ItemDesignViewModel.ItemDesign) {
        val menus = ArrayList<CommonMoreDialog.ItemMoreViewModel>()
        menus.add(
            CommonMoreDialog.ItemMoreViewModel(
                "编辑信息",
                R.mipmap.decorate_func_house_edit,
                func = {
                    jumpToEdit(it)
                }
            )
        )
        menus.add(
            CommonMoreDialog.ItemMoreViewModel(
                "自定义风格",
                R.mipmap.decorate_func_style,
                func = {
                    if (User.currentUser.userTotalFeature.containsKey("DecoStyleDIY")) {
                        // The style lookup is a suspending network call, so it is launched through
                        // ioRun rather than run in the click handler.
                        ioRun {
                            collectCalculatedStyles(it)
                        }
                    } else {
                        showCardToast("请联系运营人员购买更多增值服务")
                    }
                }
            )
        )
        if (User.currentUser.userTotalFeature.containsKey("DownloadFloorPlan")) {
            menus.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "下载户型图",
                    R.mipmap.decorate_func_download,
                    func = {
                        downloadFloorPlan(it)
                    }
                )
            )
        }
        menus.add(
            CommonMoreDialog.ItemMoreViewModel(
                "导出CAD",
                R.mipmap.decorate_func_cad,
                func = {
                    if (User.currentUser.userTotalFeature.containsKey("ExportCAD")) {
                        ioRun {
                            exportCadJob(it)
                        }
                    } else {
                        showCardToast("请联系运营人员购买更多增值服务")
                    }
                }
            )
        )
        menus.add(
            CommonMoreDialog.ItemMoreViewModel(
                "删除",
                R.mipmap.decorate_func_delete,
                func = {
                    deleteDesign(it)
                }
            )
        )
        val dlg =
            CommonMoreDialog(menus)
        dlg.toShow(parentFragmentManager)
    }

    /**
     * Asks for confirmation in a two-button dialog; only a callback whose first value is 0 goes on
     * to delete, and any other result leaves the design untouched.
     */
    private fun deleteDesign(it: ItemDesignViewModel.ItemDesign) {
        val midD =
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        midD.title.set("是否删除此设计方案")
        midD.activeText.set("删除")
        midD.inactiveText.set("取消")
        midD.activeColor.set(Color.parseColor("#FF5252"))
        midD.toShow(parentFragmentManager, ParamCommand { pair ->
            val i = pair.first
            if (i == 0) {
                realDeleteDesign(it)
            }
        })

    }

    private fun realDeleteDesign(it: ItemDesignViewModel.ItemDesign) {
        // realDeleteDesignJob suspends on the network call, so it is launched through ioRun.
        ioRun {
            realDeleteDesignJob(it)
        }
    }

    /**
     * Requires the SpaceDesignManage feature, a customer and a selected house; if either object is
     * null it only logs and opens nothing. The customer and house fields are written onto the
     * item's own model before it is serialized, so the list item keeps those values afterwards.
     */
    private fun jumpToEdit(it: ItemDesignViewModel.ItemDesign) {
        if (User.currentUser.containsFeature("SpaceDesignManage")) {
            val customer = actViewModel.customerModel
            if(customer == null) {
                logd("customerModel = null")
                return
            }
            val house = actViewModel.selectHouse.value
            if(house == null) {
                logd("house = null")
                return
            }
            it.model.customerId = customer.id
            it.model.customerName = customer.name
            it.model.communityName = house.communityName
            it.model.spaceNo = house.spaceNo
            it.model.area = house.area
            it.model.priCommunityId = house.priCommunityId
            it.model.pubCommunityId = house.pubCommunityId

            val intent = Intent(requireContext(), SpaceOwnerInfoEditActivity::class.java)
            // The edit screen receives the whole model as a Gson JSON string under
            // spaceDesignModel, with mode 0.
            intent.putExtra("spaceDesignModel", Gson().toJson(it.model))
            intent.putExtra("mode", 0)
            startActivity(intent)
        } else {
            showGrayCardToast("您的套餐服务已到期，请联系运营人员购买")
        }
    }

    /**
     * Uses the same gates as jumpToEdit; the new-design screen gets the customer and house as
     * JSON, and a null customer or house leaves the prepared intent unused.
     */
    private fun jumpToAdd() {
        if (User.currentUser.containsFeature("SpaceDesignManage")) {
            //跳转到新建
            val intent = Intent(requireContext(), NewDesignActivity::class.java)
            val customer = actViewModel.customerModel
            if(customer == null) {
                logd("customerModel = null")
                return
            }
            intent.putExtra("customerJson", customer.toJson())
            val house = actViewModel.selectHouse.value
            if(house == null) {
                logd("house = null")
                return
            }
            intent.putExtra("spaceJson", house.toJson())
            startActivity(intent)
        } else {
            showGrayCardToast("您的套餐服务已到期，请联系运营人员购买")
        }
    }

    /**
     * Fetches one page of designs for the current customer and house into a fresh list. When
     * either id is missing, no request is made and InitialListSetter is applied on the UI thread
     * to the empty list. Otherwise each result goes to ListMainCollector with that same list.
     */
    override fun getList() {
        val dataList = ArrayList<ItemDesignViewModel>()
        ioRun {
            val customerId = actViewModel.customerModel?.id
            if(customerId == null) {
                logd("customerId = null")
            }
            val spaceId = actViewModel.selectHouse.value?.spaceId
            if(spaceId == null) {
                logd("spaceId = null")
            }
            if(customerId != null && spaceId != null) {
                // currentPage selects which page is requested; the collector receives this
                // fragment and dataList.
                actViewModel.repository.getSpaceDesignList(customerId, spaceId, currentPage)
                    .catch { e ->
                        withContext(Dispatchers.Main) {
                            // The catch runs in ioRun's context, so refresh and load-more are
                            // ended as failed on the main thread before the error is passed to
                            // NetErrorHandler.
                            binding.homeSmartRefresh.finishRefresh(0, false, false)
                            binding.homeSmartRefresh.finishLoadMore(0, false, false)
                        }
                        NetErrorHandler()(this, e)
                    }
                    .collect(ListMainCollector(this@DesignListFragment, dataList))
            } else {
                uiRun {
                    InitialListSetter(dataList, this@DesignListFragment)()
                }
            }
        }
    }

    /**
     * Setup runs only while the list has no adapter, so the layout manager, decoration, padding
     * and house observer are added once per view rather than stacking on each call.
     */
    override fun afterView() {
        super.afterView()
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = layoutManager
            // A zero change duration makes item change animations instant when cards are rebound.
            binding.rvList.itemAnimator?.changeDuration = 0
            binding.rvList.adapter = designAdapter
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
            binding.homeSmartRefresh.setPadding(
                UIUtils.dp2px(12f), 0, UIUtils.dp2px(12f), 0
            )
            // selectHouse is observed with the view's lifecycle; each new house triggers
            // refreshAction, and LiveData also delivers an already-set value once the view is
            // started.
            actViewModel.selectHouse.observe(viewLifecycleOwner, Observer {
                logd("SpaceModel=${it.communityName}")
                refreshAction()
            })
        }
    }

    /**
     * Registers a layout for TYPE_DESIGN_NEW and one for TYPE_DESIGN; each item picks its layout
     * by its itemType.
     */
    inner class DesignAdapter(data: MutableList<ItemDesignViewModel>) :
        BaseMultiItemQuickAdapter<ItemDesignViewModel, BaseViewHolder>(data) {
        init {
            addItemType(TYPE_DESIGN_NEW, R.layout.item_design_new_create)
            addItemType(TYPE_DESIGN, R.layout.item_design)
        }

        override fun convert(holder: BaseViewHolder, item: ItemDesignViewModel) {
            when (item) {
                // The new-design card binds no data; its click arrives through cv_add.
                ItemDesignViewModel.NewCreate -> {
                }

                is ItemDesignViewModel.ItemDesign -> {
                    // If the item view has no data binding, the design card is left unbound.
                    val binding = DataBindingUtil.bind<ItemDesignBinding>(holder.itemView)
                        ?: return
                    binding.viewModel = item
                    try {
                        // Covers skip both the memory and disk caches, so each bind loads the
                        // image again. A failed load shows the placeholder, and a thrown exception
                        // is only logged with the item's name.
                        Glide.with(binding.sivImg.context)
                            .load(item.model.coverImageUrl)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.decorate_plan_pld)
                            .into(binding.sivImg)
                    } catch (e: Exception) {
                        loge(e, item.name.get() ?: "")
                    }
                    // Status codes 100, 200, 300 and 400 each map to a tag image; any other value,
                    // such as 250, gives -1 and hides the tag.
                    val mark = when(item.model.decoratedStatus) {
                        100 -> R.mipmap.decorate_tag_waiting
                        200 -> R.mipmap.decorate_tag_decorating
                        300 -> R.mipmap.decorate_tag_done
                        400 -> R.mipmap.decorate_tag_fail
                        else -> -1
                    }
                    if(mark == -1) {
                        binding.ivTag.visibility = View.GONE
                    } else {
                        binding.ivTag.visibility = View.VISIBLE
                        // The tag image is loaded as a bitmap into BitmapImageTarget wrapping
                        // ivTag.
                        Glide.with(binding.ivTag.context).asBitmap().load(mark).into(BitmapImageTarget(binding.ivTag))
                    }
                }
            }
        }

    }

    /**
     * List rows: NewCreate is one shared placeholder object, and ItemDesign wraps a
     * SpaceDesignModel.
     */
    sealed class ItemDesignViewModel : MultiItemEntity {

        object NewCreate : ItemDesignViewModel() {
            override val itemType: Int = TYPE_DESIGN_NEW
        }

        class ItemDesign constructor(
            val model: SpaceDesignModel,
            override val itemType: Int = TYPE_DESIGN
        ) :
            ItemDesignViewModel() {
            /**
             * These observable fields copy the model's values when the item is built; later
             * changes to the model, such as those in jumpToEdit, don't reach them.
             */
            var name = ObservableField(model.spacePackageName)
            var time = ObservableField(model.createTime)
            var layout = ObservableField(model.layout)
            /**
             * funs holds the label unless aiSpeechType is exactly "None", in which case it is
             * empty.
             */
            var funs = ObservableField(if (model.aiSpeechType != "None") "设计讲解" else "")
        }

    }

    /**
     * Created once, on first access, through StaggeredLayoutFactory.
     */
    val layoutManager: StaggeredGridLayoutManager by lazy { StaggeredLayoutFactory() }

    /**
     * A fragment field, so it keeps its rows across view recreations; afterView attaches it only
     * when the RecyclerView has no adapter.
     */
    internal val designAdapter: DesignAdapter = DesignAdapter(mutableListOf())
        .apply {
            addChildClickViewIds(R.id.cv_add, R.id.iv_more, R.id.cl_item)
            // Clicks on cv_add, iv_more and cl_item arrive here with the row position. The menu
            // and the web page act only on ItemDesign rows, so those taps on the placeholder do
            // nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when(view.id) {
                    R.id.cv_add -> jumpToAdd()
                    R.id.iv_more -> (item as? ItemDesignViewModel.ItemDesign)?.let {
                        openMore(it)
                    }
                    R.id.cl_item -> {
                        (item as? ItemDesignViewModel.ItemDesign)?.let {
                            val bundle = Bundle()
                            // The page URL is derived from the design model, and the user's
                            // refresh token is passed to the web screen.
                            bundle.putString("url", WebUrlHandle.getPropertyBySourceType(it.model))
                            ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle = bundle)
                        }
                    }
                }
            }
        }
}
