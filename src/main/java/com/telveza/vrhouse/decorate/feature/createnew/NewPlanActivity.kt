/*
 * Runs the screen that starts a new plan or archive: the user types a name, can pick an owner and
 * one of that owner's houses, then chooses a collection method such as panorama capture, phone AR
 * measuring, web drawing or floor plan import. The chosen owner, chosen space and spaceId are
 * shared fields that the pickers write and every launch action reads. afterViews must run before
 * any action, because it creates the view model and fills collectionMethodStr from the user's
 * feature map. An empty collectionMethodStr closes every method-gated entry. Picking a house also
 * rewrites the name field through setInfo.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity
import com.telveza.vrhouse.aicapture.snapshot.BottomSelectArchiveDialog
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ActNewPlanBinding
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.shortToast
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class NewPlanActivity : Hilt_NewPlanActivity() {

    /**
     * Set by the owner search result, through either the launcher or result code 1111. While it
     * stays null, remindSelectUserFirstAction shows its toast.
     */
    var selectOwner: CustomerModel? = null
    /**
     * Written by the house picker, by result code 2222, or by the owner's primarySpace. Its
     * snapshotCollectId decides whether archive capture offers the existing collection or the
     * stage chooser.
     */
    var selectOwnerSpace: SpaceModel? = null
    /**
     * Starts from the intent extra "spaceId", defaulting to 0, and is overwritten whenever a space
     * is chosen. Capture, web draw and floor plan import all read it.
     */
    var spaceId = 0

    /**
     * Comes from the intent extra "spaceFlag". Any nonzero value makes setInfo use the archive
     * prefix instead of the plan prefix.
     */
    val spaceFlag = ObservableField(0)

    val backAction = Command {
        finish()
    }

    val gotoHelpAction = Command {
        val bundle = Bundle()
        // Uses the SpaceDesign feature's userCourse when the user has that feature and it is
        // non-null. Otherwise it falls back to the fixed course URL.
        val url = (User.currentUser.userTotalFeature["SpaceDesign"] as? DecoUserFeature)?.userCourse
            ?: "https://webresource.example/course/livedeco/index.html?cid=113"
        bundle.putString("url", url)
        ShowWebActivity.jump2WebShow(this, User.currentUser.userRefreshToken, bundle)
    }

    /**
     * Filled once in afterViews. Until then it is empty, and in that state every contains check
     * below fails and shows the "not yet open" toast.
     */
    var collectionMethodStr: List<String> = emptyList()
    /**
     * Archive capture flow. An empty name stops with a toast. A chosen space that already has a
     * snapshotCollectId opens a two-button dialog leading to AddSnapshotActivity. Every other case
     * opens the stage chooser and passes a non-empty selection to gotoCapture.
     */
    val gotoArchiveCollectByCameraAction = Command {
        User.logOnCloud("App.owner_space.create_new_owner", "App.property_capture")
        // Runs before the name check, so it is requested even when the action then stops on an
        // empty name.
        viewModel?.getUserAllStage()
        val name = viewModel?.spaceNameInput?.get()
        if (name.isNullOrEmpty()) {
            showGrayCardToast("存档名称不可为空")
            return@Command
        }
        if (selectOwnerSpace != null) {
            if (selectOwnerSpace?.snapshotCollectId != null) {
                val dia = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                dia.title.set("该业主对应的房屋下已有水电存档集合，可进入对应存档新建节点")
                dia.activeText.set("前往新建")
                dia.inactiveText.set("取消")
                dia.toShow(supportFragmentManager, ParamCommand {
                    // AddSnapshotActivity starts only when the dialog reports 0 as the first
                    // value. Ids are passed as strings, and null owner or space simply omits that
                    // extra.
                    if (it.first == 0) {
                        startActivity(Intent(this, AddSnapshotActivity::class.java).apply {
                            selectOwnerSpace?.let {
                                putExtra("spaceId", it.spaceId.toString())
                            }
                            selectOwner?.let {
                                putExtra("ownerId", it.id.toString())
                            }
                            putExtra("communityName", selectOwnerSpace?.communityName)
                            putExtra("ownerName", selectOwner?.name)
                            putExtra("spaceNo", selectOwnerSpace?.spaceNo)
                            putExtra("snapshotName", viewModel?.spaceNameInput?.get())
                        })
                    }
                })
            } else {
                // Reached when a space is chosen but has no collection id yet. It behaves the same
                // as the no-space branch below.
                BottomSelectArchiveDialog("") {
                    if (it.isEmpty()) {
                        shortToast("")
                    } else {
                        // The name is trimmed before use, so " A " becomes "A". A null input
                        // becomes an empty string.
                        CaptureActionUtil.gotoCapture(this, (viewModel?.spaceNameInput?.get() ?: "").trim(), spaceId, it)
                    }
                }.openChooseStage(this)
            }
        } else {
            BottomSelectArchiveDialog("") {
                if (it.isEmpty()) {
                    shortToast("")
                } else {
                    CaptureActionUtil.gotoCapture(this, (viewModel?.spaceNameInput?.get() ?: "").trim(), spaceId, it)
                }
            }.openChooseStage(this)
        }
    }


    val gotoCollectByCameraAction = Command {
        // Returns silently when the user lacks PanoramaShot. afterViews also makes the camera
        // group INVISIBLE for such users.
        if (!User.currentUser.userTotalFeature.keys.contains("PanoramaShot")) return@Command
        User.logOnCloud("App.owner_space.create_new_owner", "App.property_capture")
        val name = viewModel?.spaceNameInput?.get()
        if (name.isNullOrEmpty()) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        if (User.currentUser.userTotalFeature.keys.contains("PanoramaShot")) {
            CaptureActionUtil.gotoCapture(this, (viewModel?.spaceNameInput?.get() ?: "").trim(), spaceId)
        } else {
            showCardToast("请联系运营人员购买更多增值服务")
        }
    }

    val gotoCollectByPhoneAction = Command {
        // Gated only by PhoneAR. Unlike the other methods, it does not check the name field first.
        if (collectionMethodStr.contains("PhoneAR")) {
            showAddRoomDialog()
        } else {
            showCardToast("该方式暂未开放，敬请期待~")
        }
    }

    val gotoDrawAction = Command {
        User.logOnCloud("App.owner_space.create_new_owner", "App.property_draw")
        val name = viewModel?.spaceNameInput?.get()
        if (name.isNullOrEmpty()) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        // WebDraw must be listed in collectionMethodStr. gotoWebDraw then checks the trimmed name
        // again.
        if (collectionMethodStr.contains("WebDraw")) {
            gotoWebDraw()
        } else {
            showCardToast("该方式暂未开放，敬请期待~")
        }
    }

    val gotoSearchFloorPlanAction = Command {
        val name = viewModel?.spaceNameInput?.get()
        if (name.isNullOrEmpty()) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        if (collectionMethodStr.contains("SearchFloorPlan")) {
            gotoSearchFloorPlan()
        } else {
            showCardToast("该方式暂未开放，敬请期待~")
        }
    }

    val gotoImportFloorPlanAction = Command {
        User.logOnCloud("App.owner_space.create_new_owner", "App.property_import")
        val name = viewModel?.spaceNameInput?.get()
        if (name.isNullOrEmpty()) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        // UploadFloorPlan must be listed. importFloorPlan repeats the blank-name check on the
        // trimmed text.
        if (collectionMethodStr.contains("UploadFloorPlan")) {
            importFloorPlan()
        } else {
            showCardToast("该方式暂未开放，敬请期待~")
        }
    }

    /**
     * Reads the "selectOwnerSpace" extra as a JSON string. A missing extra or a null parse returns
     * without touching the current selection. Otherwise it adopts the space and its id and
     * regenerates the name through setInfo.
     */
    private val selectHouseLauncher = registerResult {
        val houseStr = it
            ?.extras
            ?.get("selectOwnerSpace") as String? ?: return@registerResult
        val model = Gson().fromJson(houseStr, SpaceModel::class.java) ?: return@registerResult
        selectOwnerSpace = model
        spaceId = model.spaceId
        setInfo()
    }

    /**
     * Parses the returned owner, shows the name, and adopts the owner's primary space if there is
     * one. It then asks for the owner's space list, passing -1 when the id is absent. That list's
     * observer later calls setInfo.
     */
    private val selectCustomerLauncher = registerResult {
        val owner = it
            ?.extras
            ?.get("owner") as String? ?: return@registerResult
        selectOwner = Gson().fromJson(owner, CustomerModel::class.java)
        binding?.tvOwnerNameValue?.text = selectOwner?.name
        setPrimarySpace()
        viewModel?.getOwnerSpaceList(selectOwner?.id ?: -1)
    }

    /**
     * Empties the name field, which leaves every name-checked action blocked until text is entered
     * again.
     */
    val clearInputAction = Command {
        viewModel?.spaceNameInput?.set("")
        showGrayCardToast("请输入方案名称")
    }

    /**
     * Clearing focus fires the focus listener set in afterViews, which hides the clear icon and
     * the length counter before the picker opens.
     */
    fun gotoSelectOwnerAction() {
        User.logOnCloud("App.owner_space.create_new_owner", "App.owner_name_input")
        binding?.tvSpaceName?.clearFocus()
        selectCustomerLauncher.launch(Intent(this, SearchOwnerActivity::class.java))
    }

    fun gotoSelectHouseAction() {
        binding?.tvSpaceName?.clearFocus()
        User.logOnCloud("App.owner_space.create_new_owner", "App.owned_house_input")
        // ownerId may be null. Gson turns a null selectOwnerSpace into the JSON text null, so the
        // picker always receives the extra.
        selectHouseLauncher.launch(Intent(this, SelectOwnerSpaceActivity::class.java).apply {
            putExtra("ownerId", selectOwner?.id)
            putExtra("selectOwnerSpace", Gson().toJson(selectOwnerSpace))
        })
    }

    /**
     * Only warns the user. It does not block or open anything.
     */
    fun remindSelectUserFirstAction() {
        if (selectOwner == null) {
            showGrayCardToast("请先选择一个业主")
        }
    }

    /**
     * Builds the room type list for the AR measuring dialog. The list comes from configRoomNames
     * of the feature that matches currentFeature (1 is Capture, 2 is SpaceSnapShotCapture). Any
     * other value gives an empty list.
     */
    private fun showAddRoomDialog() {
        val roomTypeAll = when (viewModel?.currentFeature?.get()) {
            1 -> {
                (User.currentUser.userTotalFeature["Capture"] as? DecoUserFeature)?.configRoomNames?: emptyList()
            }
            2 -> {
                (User.currentUser.userTotalFeature["SpaceSnapShotCapture"] as? DecoUserFeature)?.configRoomNames?: emptyList()
            }
            else -> {
                emptyList()
            }
        }
        val value = if (roomTypeAll.isEmpty()) {
            // Fallback list used when no room names are configured. distinct drops labels that
            // occur more than once, such as app_guodao, so each label appears once.
            arrayListOf(
                getString(R.string.app_rukou),
                getString(R.string.app_keting),
                getString(R.string.app_canting),
                getString(R.string.app_zoulang),
                getString(R.string.app_chufang),
                getString(R.string.app_zhuwo),
                getString(R.string.app_ciwo),
                getString(R.string.app_ciwo2),
                getString(R.string.app_ciwo3),
                getString(R.string.app_zhuwei),
                getString(R.string.app_kewei),
                getString(R.string.app_kewei2),
                getString(R.string.app_shufang),
                getString(R.string.app_chucangjian),
                getString(R.string.app_yimaojian),
                getString(R.string.app_cheku),
                getString(R.string.app_huayuan),
                getString(R.string.app_gelou),
                getString(R.string.app_menwai),
                getString(R.string.app_louti),
                getString(R.string.app_xiyifang),
                getString(R.string.app_bangongshi),
                getString(R.string.app_xiaofangzi),
                getString(R.string.app_guodao),
                getString(R.string.app_shipinfang),
                getString(R.string.app_jiatingfang),
                getString(R.string.app_guodao),
                getString(R.string.app_yangtai)
            ).distinct().map {
                ItemRoomTypeViewModel(it)
            }.toMutableList()
        } else {
            // Configured rooms keep their order, and only their names reach the dialog.
            roomTypeAll.map {
                ItemRoomTypeViewModel(it.name)
            }.toMutableList()
        }
        // Answers with a first value of 0 proceed. An empty room name opens a text input dialog
        // for a custom name; a non-empty name goes straight to gotoCollectByPhone.
        DlgManager.openAddRoomTypeWithoutCustomName(this, value, ParamCommand Action@{
            if (it.first == 0) {
                if (it.second.isEmpty()) {
                    val dia = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                    dia.title.set(getString(R.string.app_add_room))
                    dia.middleHint.set(getString(R.string.app_please_input_room_name))
                    dia.activeText.set(getString(R.string.app_active_confirm))
                    dia.inactiveText.set(getString(R.string.app_cancel))
                    dia.toShow(supportFragmentManager, ParamCommand {
                        if (it.first == 0) {
                            // Rejects whitespace-only names with a short black toast, so
                            // gotoCollectByPhone never receives a blank room.
                            if (it.second.isBlank()) {
                                shortToast(getString(R.string.app_toast_name_empty), ColorOfViewUnderToast.BLACK, .2)
                                return@ParamCommand
                            }
                            gotoCollectByPhone(it.second)
                        }
                    })
                    // Leaves the outer callback, so the empty selection never reaches the
                    // gotoCollectByPhone call below.
                    return@Action
                }
                gotoCollectByPhone(it.second)
            }
        })
    }

    private fun gotoWebDraw() {
        // Trims the name and rejects blank input before building the editor URL. The URL uses the
        // name, an empty second argument and spaceId.
        val title = (viewModel?.spaceNameInput?.get() ?: "").trim()
        if (title.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        val url = WebUrlHandle.getImportFloorPlanEditor(title, "", spaceId)
        val bundle = Bundle()
        bundle.putString("url", url)
        ShowWebActivity.jump2WebShow(this, User.currentUser.userRefreshToken, bundle, true)
    }

    private fun gotoCollectByPhone(roomName: String) {
        // Joins the user name and a random UUID, so each measuring session gets a fresh id. Its
        // directories are created before the measuring activity starts.
        val propertyId = "${User.currentUser.userName}_${UUID.randomUUID()}"
        PropertyDataUtil.onlyCreatePropertyDirs(propertyId)
        startActivity(Intent(this, PropertyMeasureActivity::class.java).apply {
            putExtra("propertyId", propertyId)
            putExtra("roomName", roomName)
        })
        // Closes this screen after launching, so Back from measuring does not return here.
        finish()
    }

    private fun gotoSearchFloorPlan() {
    }

    private fun importFloorPlan() {
        val name = (viewModel?.spaceNameInput?.get() ?: "").trim()
        if (name.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        // Opens the picture picker. The chosen media's path, or an empty string when it is null,
        // goes to ClipActivity along with the trimmed name and spaceId as a string.
        SelectClipPicDialog().apply {
            selectMediaFunc = {
                this@NewPlanActivity.startActivity(Intent(this@NewPlanActivity, ClipActivity::class.java).apply {
                    putExtra("path", it.path ?: "")
                    putExtra("houseName", name)
                    putExtra("spaceId", spaceId.toString())
                })
            }
        }.show(this.supportFragmentManager, "xxx")
    }

    override fun afterViews() {
        super.afterViews()
        // The binding must exist before the reflection calls and listeners below. The view model
        // is also created here, before collectionMethodStr is read from it.
        binding = DataBindingUtil.setContentView(this@NewPlanActivity, R.layout.act_new_plan)
        viewModel = ViewModelProvider(this.viewModelStore, defaultViewModelProviderFactory)[NewPlanViewModel::class.java]
        try {
            // Layouts without a view or viewModel variable lack that setter. getMethod then
            // throws, and the empty catch skips the binding.
            binding?.javaClass?.getMethod("setView", this::class.java)?.invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            binding?.javaClass?.getMethod("setViewModel", NewPlanViewModel::class.java)
                ?.invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        // INVISIBLE rather than GONE keeps the camera entry's space in the layout.
        binding?.gCamera?.visibility = if (User.currentUser.userTotalFeature.keys.contains("PanoramaShot")) View.VISIBLE else View.INVISIBLE
        // Extras from the launching screen. A missing spaceId leaves 0 until a space is picked.
        spaceId = intent.getIntExtra("spaceId", 0)
        spaceFlag.set(intent.getIntExtra("spaceFlag", 0))
        viewModel?.resetLocation()
        viewModel?.run {
            resetLocation()
            // Decides which feature's collection methods apply. The value 1 reads Capture, 2 reads
            // SpaceSnapShotCapture, and anything else leaves every method closed.
            collectionMethodStr = when (currentFeature.get()) {
                1 -> {
                    (User.currentUser.userTotalFeature["Capture"] as? DecoUserFeature)?.collectionMethod ?: emptyList()
                }
                2 -> {
                    (User.currentUser.userTotalFeature["SpaceSnapShotCapture"] as? DecoUserFeature)?.collectionMethod ?: emptyList()
                }
                else -> {
                    emptyList()
                }
            }
        }

        // Hides the house selector when the owner has one space or none. It then refreshes the
        // labels and name from the current selection.
        viewModel?.ownerSpaces?.observe(this, EventObserver {
            binding?.tvSelectHouse?.visibility = if (it.size <= 1) View.GONE else View.VISIBLE
            setInfo()
        })

        viewModel?.snapshotModel?.observe(this, EventObserver {

        })
        // Shows the clear icon and the length counter only while the name field has focus.
        binding?.tvSpaceName?.setOnFocusChangeListener { view, b ->
            binding?.ivInputClear?.visibility =
                if (b) View.VISIBLE else View.GONE
            binding?.tvDesignNameLength?.visibility =
                if (b) View.VISIBLE else View.GONE
        }
        binding?.tvSpaceName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over a fixed 20. The counter only displays the length;
                // it does not cut the text.
                binding?.tvDesignNameLength?.text = "${s?.length}/20"
            }
        })
    }

    /**
     * Builds the house label and replaces the typed name. With spaceFlag 0, communityName "Park"
     * and spaceNo "3-101", the label is "Park-3-101" and the name is the plan prefix plus
     * "Park-3-101". When spaceNo is blank, layout is used instead. When both are blank, no suffix
     * is added.
     */
    private fun setInfo() {
        val houseLabel = StringBuilder(selectOwnerSpace?.communityName ?: "")
        val spaceName = StringBuilder(
            (if (spaceFlag.get() != 0) "存档｜" else "方案｜") + (selectOwnerSpace?.communityName ?: "")
        )
        if (!selectOwnerSpace?.spaceNo.isNullOrBlank()) {
            houseLabel.append("-${selectOwnerSpace?.spaceNo}")
            spaceName.append("-${selectOwnerSpace?.spaceNo}")
        } else if (!selectOwnerSpace?.layout.isNullOrBlank()) {
            houseLabel.append("-${selectOwnerSpace?.layout}")
            spaceName.append("-${selectOwnerSpace?.layout}")
        }
        binding?.tvOwnerHouseName?.text = houseLabel.toString()
        viewModel?.spaceNameInput?.set(spaceName.toString())
    }

    /**
     * Older result path that handles code 1111 like the owner launcher and code 2222 like the
     * house launcher. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1111) {
            val owner = data?.extras?.get("owner") as String? ?: return
            selectOwner = Gson().fromJson(owner, CustomerModel::class.java)
            binding?.tvOwnerNameValue?.text = selectOwner?.name
            setPrimarySpace()
            viewModel?.getOwnerSpaceList(selectOwner?.id ?: -1)
        } else if (resultCode == 2222) {
            val houseStr = data?.extras?.get("selectOwnerSpace") as String? ?: return
            val model = Gson().fromJson(houseStr, SpaceModel::class.java) ?: return
            selectOwnerSpace = model
            spaceId = model.spaceId
            setInfo()
        }
    }

    /**
     * Adopts the owner's primary space when one exists and shows the selector. Without one, the
     * previous selection stays. It does not call setInfo, so the name changes only when the
     * owner's space list arrives.
     */
    private fun setPrimarySpace() {
        selectOwner?.primarySpace?.let {
            selectOwnerSpace = it
            spaceId = it.spaceId
            binding?.tvSelectHouse?.visibility = View.VISIBLE
            binding?.tvOwnerHouseName?.text = selectOwnerSpace?.communityName
        }
    }
}
