/*
 * Edits the owner, house details and name attached to either a saved design package or a snapshot
 * collection, chosen by the mode extra. afterViews parses the model JSON from the intent, copies
 * its customer, space and community ids into the activity's fields and observable house fields,
 * then asks the view model for that owner's spaces. Owner picking, house picking and house editing
 * return through result launchers or onActivityResult and update the same shared fields, with
 * setHouseInfo merging a chosen space into them. saveAction packs those fields into a map for the
 * mode-specific view model save, whose boolean result leads to a toast, a conflict dialog or
 * closing the screen.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectModel
import com.telveza.vrhouse.decorate.databinding.ActSpaceOwnerInfoEditBinding
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity
import com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpaceOwnerInfoEditActivity : Hilt_SpaceOwnerInfoEditActivity() {

    /**
     * Assigned in afterViews; clearFocus reads it, so clearFocus must not run before afterViews or
     * the lateinit access throws.
     */
    private lateinit var inputManager: InputMethodManager
    // 0: design package, otherwise snapshot collection
    var mode: ObservableField<Int> = ObservableField(0)
    /**
     * Filled from whichever model JSON arrived. In design mode an empty value makes the three goto
     * actions do nothing.
     */
    private var packageId = ""

    /**
     * Parsed from intent extras; only the model matching mode is used for prefilling and for
     * saving.
     */
    var spaceDesignModel: SpaceDesignModel? = null
    var spaceSnapshotCollectModel: SpaceSnapshotCollectModel? = null

    /**
     * Ids go into the save payload only when non-null, so clearing them to null drops the keys
     * from the map.
     */
    var spaceId: Int? = null
    var ownerId: Int? = null
    var ownerName: String? = null
    var priCommunityId: Int? = null
    var pubCommunityId: Int? = null

    /**
     * Two-way text of the name input; saveAction refuses to save when it is blank.
     */
    var collectNameInput: ObservableField<String> = ObservableField("")
    /**
     * Counter text written after every edit, for example "7/20" for seven characters.
     */
    var nameLength: ObservableField<String> = ObservableField("")
    val allowSave: ObservableBoolean = ObservableBoolean(false)
    val showNameClear: ObservableBoolean = ObservableBoolean(false)
    val showLayoutClear: ObservableBoolean = ObservableBoolean(false)

    /**
     * Space chosen for the current owner, either matched from the owner-space list or returned by
     * the house picker; setHouseInfo and the save-failure dialog read it.
     */
    var selectOwnerSpace: SpaceModel? = null
    /**
     * Stays true until the house picker is opened. While true, the owner-space observer matches
     * the list against spaceId and setHouseInfo only updates the summary text; once false, the
     * primary space is taken and the name and house fields may be rewritten.
     */
    var beforeSelectUser = true

    /**
     * House fields shown on screen; saveAction sends these values, not selectOwnerSpace directly.
     */
    val communityName: ObservableField<String> = ObservableField("")
    val address: ObservableField<String> = ObservableField("")
    val spaceNo: ObservableField<String> = ObservableField("")
    val layout: ObservableField<String> = ObservableField("")
    val area: ObservableField<String> = ObservableField("")

    /**
     * Computed once on first access; later changes come only from the set calls in afterViews, the
     * owner-space observer and the owner result handlers.
     */
    val showSelectHouse: ObservableBoolean by lazy {
        ObservableBoolean(
            ((viewModel?.designManager?.get() ?: false) || (viewModel?.snapshotManager?.get() ?: false)) && ownerId != null
        )
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_space_owner_info_edit)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            SpaceOwnerInfoEditViewModel::class.java
        )
        // Hand the activity and view model to the layout when it declares such variables
        try {
            ActSpaceOwnerInfoEditBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActSpaceOwnerInfoEditBinding::class.java.getMethod("setViewModel", SpaceOwnerInfoEditViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets the binding observe LiveData tied to this activity's lifecycle.
        binding?.lifecycleOwner = this

        inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // A missing extra falls back to 0, which is design package mode.
        mode.set(intent.getIntExtra("mode", 0))

        intent.getStringExtra("spaceDesignModel")?.let {
            spaceDesignModel = Gson().fromJson(it, SpaceDesignModel::class.java)
            packageId = spaceDesignModel?.packageId ?: ""
        }

        // Parsed after the design model, so if both extras are present the snapshot model's
        // packageId wins.
        intent.getStringExtra("spaceSnapshotCollectModel")?.let {
            spaceSnapshotCollectModel = Gson().fromJson(it, SpaceSnapshotCollectModel::class.java)
            packageId = spaceSnapshotCollectModel?.packageId ?: ""
        }

        binding?.etNameInput?.setOnFocusChangeListener { _, hasFocus ->
            logd("zwlog -> run here1")
            // The clear icon and length counter are visible only while the name input has focus.
            binding?.ivInputClear?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding?.tvDesignNameLength?.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        binding?.etNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable gives the text "null/20"; typing "abc" gives "3/20".
                nameLength.set("${p0?.length}/20")
            }

        })

        // The view model reports true or false for both save kinds, so this one observer serves
        // both modes.
        viewModel?.saveInfoLiveData?.observe(this) {
            if (it) {
                showCardToast("保存成功", R.mipmap.decorate_toast_done)
                backAction.execute()
            } else {
                // A failure shows the dialog only when the chosen space already has a different
                // collection. Example: snapshotCollectId 12 against a current collection id of 9
                // shows the dialog; equal ids or a null snapshotCollectId give the plain failure
                // toast. In design mode the snapshot model is null, so any non-null
                // snapshotCollectId shows the dialog.
                if (selectOwnerSpace?.snapshotCollectId != null &&
                    selectOwnerSpace?.snapshotCollectId != spaceSnapshotCollectModel?.spaceSnapshotCollectId
                ) {
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                        title.set("该业主对应的房屋下已有水电存档集合，保存失败")
                        activeText.set("前往查看")
                        inactiveText.set("取消")
                    }
                    dialog.toShow(supportFragmentManager, ParamCommand { param ->
                        when ((param.first as Number).toInt()) {
                            0 -> {
                                startActivity(Intent(this, AddSnapshotActivity::class.java).apply {
                                    selectOwnerSpace?.let {
                                        // Ids are passed as strings, not ints, to
                                        // AddSnapshotActivity.
                                        putExtra("spaceId", it.spaceId.toString())
                                    }
                                    ownerId?.let {
                                        putExtra("ownerId", it.toString())
                                    }
                                    putExtra("communityName", selectOwnerSpace?.communityName)
                                    putExtra("ownerName", ownerName)
                                    putExtra("spaceNo", selectOwnerSpace?.spaceNo)
                                    putExtra("snapshotName", collectNameInput.get())
                                })
                            }

                            else -> {
                            }
                        }
                    })
                } else {
                    showCardToast("保存失败", R.mipmap.decorate_toast_fail)
                }
            }
        }

        viewModel?.ownerSpaces?.observe(this, EventObserver {
            // Before the house picker is used, the list is matched on the existing spaceId, and a
            // null spaceId matches nothing; afterwards the primary space is taken. No match leaves
            // selectOwnerSpace null.
            selectOwnerSpace = it.firstOrNull { space ->
                if (beforeSelectUser) {
                    spaceId != null && spaceId == space.spaceId
                } else {
                    space.isPrimary
                }
            }
            // Overwrites the ids even when nothing matched, so a failed match clears them.
            spaceId = selectOwnerSpace?.spaceId
            pubCommunityId = selectOwnerSpace?.pubCommunityId
            priCommunityId = selectOwnerSpace?.priCommunityId

            setHouseInfo()

            // With several spaces the selector visibility is recomputed, with exactly one it is
            // hidden, and an empty list leaves it as it was.
            if (it.size > 1) {
                showSelectHouse.set(
                    ((viewModel?.designManager?.get() ?: false) || (viewModel?.snapshotManager?.get() ?: false)) && ownerId != null
                )
            } else {
                if (it.size == 1) {
                    showSelectHouse.set(false)
                }
            }
        })

        // Prefills owner, house fields, name and community ids from the model matching mode; a
        // null area becomes an empty string.
        if (mode.get() != 0) {
            spaceSnapshotCollectModel?.let {
                spaceId = it.spaceId
                ownerId = it.customerId
                ownerName = it.customerName

                communityName.set(it.communityName)
                address.set(it.address)
                spaceNo.set(it.spaceNo)
                layout.set(it.layout)
                area.set(it.area?.toString() ?: "")

                collectNameInput.set(it.spaceSnapshotCollectName)
                pubCommunityId = it.pubCommunityId
                priCommunityId = it.priCommunityId
            }
        } else {
            spaceDesignModel?.let {
                spaceId = it.spaceId
                ownerId = it.customerId
                ownerName = it.customerName

                communityName.set(it.communityName)
                address.set(it.address)
                spaceNo.set(it.spaceNo)
                layout.set(it.layout)
                area.set(it.area?.toString() ?: "")

                collectNameInput.set(it.spacePackageName)
                pubCommunityId = it.pubCommunityId
                priCommunityId = it.priCommunityId
            }
        }

        // Space lookup is only requested when the model carried an owner.
        if (ownerId != null) {
            viewModel?.getOwnerSpaceList(ownerId ?: -1)
        }
        // Unlike the lazy initial value and the observer, this check also requires
        // customerManager.
        showSelectHouse.set(
            ((viewModel?.designManager?.get() ?: false) || (viewModel?.snapshotManager?.get() ?: false)) &&
                    ownerId != null && (viewModel?.customerManager?.get() ?: false)
        )
        binding?.tvOwnerNameValue?.text = ownerName ?: ""
    }

    /**
     * Hides the keyboard before finishing so it does not stay up over the previous screen.
     */
    val backAction: Command = Command {
        uiRun {
            clearFocus()
            finish()
        }
    }

    val saveAction: Command = Command {
        // A null name becomes empty, and isBlank also rejects whitespace-only input such as "   ",
        // with a mode-specific toast.
        var saveName = collectNameInput.get() ?: kotlin.run { "" }

        if (saveName.isBlank()) {
            if (mode.get() != 0) {
                showGrayCardToast("存档名称不可为空")
            } else {
                showGrayCardToast("方案名称不可为空")
            }
            return@Command
        }
        // Nullable ids are added only when set, while the text fields are always present and empty
        // when unset.
        val spaceInfo = HashMap<String, Any?>()

        ownerId?.run {
            spaceInfo["customerId"] = this
        }
        spaceId?.run {
            spaceInfo["targetSpaceId"] = this
        }
        pubCommunityId?.run {
            spaceInfo["pubCommunityId"] = this
        }
        priCommunityId?.run {
            spaceInfo["priCommunityId"] = this
        }
        spaceInfo["address"] = address.get() ?: ""
        spaceInfo["spaceNo"] = spaceNo.get() ?: ""
        spaceInfo["layout"] = layout.get() ?: ""
        // Area is sent as the stored string; the number 0 appears only if the field holds null.
        spaceInfo["area"] = area.get() ?: 0

        if (mode.get() != 0) {
            // Snapshot payload: ids missing from the model are sent as empty strings, and the name
            // comes from the trimmed-of-nothing input checked above.
            val info = HashMap<String, Any>().apply {
                this["originalSpaceId"] = spaceSnapshotCollectModel?.spaceId ?: ""
                this["spaceSnapshotCollectId"] = spaceSnapshotCollectModel?.spaceSnapshotCollectId ?: ""
                this["spaceSnapshotCollectName"] = saveName
                this["spaceInfo"] = spaceInfo
            }
            viewModel?.saveSpaceSnapshotCollectInfo(info)
        } else {
            // Design payload keyed by packageId, with the same spaceInfo map nested inside.
            val info = HashMap<String, Any>().apply {
                this["packageId"] = spaceDesignModel?.packageId ?: ""
                this["spacePackageName"] = saveName
                this["spaceInfo"] = spaceInfo
            }
            viewModel?.saveSpaceDesignInfo(info)
        }
    }

    fun clearNameAction() {
        // Clearing the name also shows a prompt toast asking for a name in the current mode.
        binding?.etNameInput?.setText("")
        if (mode.get() != 0) showGrayCardToast("请输入存档名称") else showGrayCardToast("请输入方案名称")
    }

    val clearLayoutAction = Command {
        // Clears only the layout field; other house fields are untouched.
        layout.set("")
    }

    fun clearFocus() {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            currentFocus.clearFocus()
            // Hides the keyboard through the focused view's window token, and only when the input
            // method is active.
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(
                    currentFocus.applicationWindowToken,
                    0
                )
            }
        }
    }

    /**
     * Handles the owner picker result. A new owner resets the chosen space and its ids so a space
     * of the old owner cannot be saved with the new one, then reloads spaces for the observer. If
     * the house picker was never opened, beforeSelectUser is still true and spaceId is now null,
     * so the observer matches no space.
     */
    private val selectCustomerLauncher = registerResult { data ->
        data?.extras?.run {
            this.get("owner")?.let {
                val customerModel = Gson().fromJson(it as String, CustomerModel::class.java)
                ownerId = customerModel.id
                ownerName = customerModel.name
                binding?.tvOwnerNameValue?.text = ownerName

                selectOwnerSpace = null
                spaceId = null
                pubCommunityId = null
                priCommunityId = null
                binding?.tvOwnerSpaceName?.text = ""

                viewModel?.getOwnerSpaceList(ownerId ?: -1)
            }
        }
        // Hidden whether or not an owner came back; the owner-space observer may show it again.
        showSelectHouse.set(false)
    }

    private val selectHouseLauncher = registerResult { data ->
        data?.extras?.run {
            this.get("selectOwnerSpace")?.let {
                // A returned space replaces the current one and goes through setHouseInfo, which
                // may ask which house details to keep.
                selectOwnerSpace = Gson().fromJson(it as String, SpaceModel::class.java)
                setHouseInfo()
            }
        }
    }

    private val houseEditLauncher = registerResult { data ->
        data?.extras?.run {
            this.get("communityName")?.let {
                communityName.set(it.toString())
            }
            this.get("address")?.let {
                address.set(it.toString())
            }
            this.get("spaceNo")?.let {
                spaceNo.set(it.toString())
            }
            this.get("layout")?.let {
                layout.set(it.toString())
            }
            this.get("area")?.let {
                area.set(it.toString())
            }
            this.get("priCommunityId")?.let {
                // The community ids must arrive as Int extras; the cast throws for any other type.
                priCommunityId = it as Int
            }
            this.get("pubCommunityId")?.let {
                pubCommunityId = it as Int
            }
        }
    }

    /**
     * Snapshot mode needs a loaded model and design mode a non-blank packageId, or nothing
     * happens. The owner picker opens from the callback handed to checkIsMyCollect or
     * checkIsMyPackage inside ioRun.
     */
    fun gotoSelectOwnerAction() {
        binding?.etNameInput?.clearFocus()
        if (mode.get() != 0) {
            spaceSnapshotCollectModel?.let {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyCollect(it.spaceSnapshotCollectId) {
                        selectOwner()
                    }
                }
            }
        } else {
            if (packageId.isNotBlank()) {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyPackage(packageId) {
                        selectOwner()
                    }
                }
            }
        }
    }

    fun selectOwner() {
        selectCustomerLauncher.launch(
            Intent(
                this,
                SearchOwnerActivity::class.java
            )
        )
    }

    fun gotoSelectHouseAction() {
        binding?.etNameInput?.clearFocus()

        // Set before the checks, so it stays false even if the picker never opens, and later
        // owner-space results then pick the primary space.
        beforeSelectUser = false
        if (mode.get() != 0) {
            spaceSnapshotCollectModel?.let {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyCollect(it.spaceSnapshotCollectId) {
                        selectHouse()
                    }
                }
            }
        } else {
            if (packageId.isNotBlank()) {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyPackage(packageId) {
                        selectHouse()
                    }
                }
            }
        }
    }

    fun selectHouse() {
        selectHouseLauncher.launch(
            Intent(
                this,
                SelectOwnerSpaceActivity::class.java
            ).apply {
                this.putExtra("ownerId", ownerId)
                // With no space chosen, Gson writes the JSON text null.
                this.putExtra("selectOwnerSpace", Gson().toJson(selectOwnerSpace))
            }
        )
    }

    fun setHouseInfo() {
        // Builds the summary from community name plus spaceNo, or layout when spaceNo is blank.
        // Example: community "A", spaceNo blank, layout "3B" gives "A-3B", and the title becomes
        // the mode prefix followed by "A-3B".
        val spaceInfo = StringBuilder(selectOwnerSpace?.communityName ?: kotlin.run { "" })
        var title = if (mode.get() != 0) {
            "存档｜${selectOwnerSpace?.communityName ?: kotlin.run { "" }}"
        } else {
            "方案｜${selectOwnerSpace?.communityName ?: kotlin.run { "" }}"
        }

        if (!(selectOwnerSpace?.spaceNo.isNullOrBlank())) {
            spaceInfo.append("-${selectOwnerSpace?.spaceNo}")
            title += "-${selectOwnerSpace?.spaceNo}"
        } else if (!(selectOwnerSpace?.layout.isNullOrBlank())) {
            spaceInfo.append("-${selectOwnerSpace?.layout}")
            title += "-${selectOwnerSpace?.layout}"
        }
        binding?.tvOwnerSpaceName?.text = spaceInfo.toString()

        // While beforeSelectUser is true only the summary text changes; the name and house fields
        // keep the values prefilled from the model.
        if (!beforeSelectUser) {
            collectNameInput.set(title)

            // When every house field is empty the selected space is copied in silently; otherwise
            // a dialog asks which source to keep.
            if (communityName.get().isNullOrEmpty() &&
                address.get().isNullOrEmpty() &&
                spaceNo.get().isNullOrEmpty() &&
                layout.get().isNullOrEmpty() &&
                area.get().isNullOrEmpty()
            ) {
                communityName.set(selectOwnerSpace?.communityName)
                address.set(selectOwnerSpace?.address)
                spaceNo.set(selectOwnerSpace?.spaceNo)
                layout.set(selectOwnerSpace?.layout)
                // Area is only overwritten when the space has one, so a null area keeps the
                // previous value.
                selectOwnerSpace?.area?.let {
                    area.set(it.toString())
                }
                spaceId = selectOwnerSpace?.spaceId
                pubCommunityId = selectOwnerSpace?.pubCommunityId
                priCommunityId = selectOwnerSpace?.priCommunityId
            } else {
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                    this.title.set("请选择房屋信息（楼盘、地址、门牌号、户型、面积等）来源")
                    this.activeText.set("当前房屋信息")
                    this.inactiveText.set("原方案信息")
                }
                dialog.toShow(supportFragmentManager, ParamCommand { param ->
                    when ((param.first as Number).toInt()) {
                        // Choice 0 takes the selected space's details and ids; any other choice
                        // keeps the current fields and ids.
                        0 -> {
                            communityName.set(selectOwnerSpace?.communityName)
                            address.set(selectOwnerSpace?.address)
                            spaceNo.set(selectOwnerSpace?.spaceNo)
                            layout.set(selectOwnerSpace?.layout)
                            selectOwnerSpace?.area?.let {
                                area.set(it.toString())
                            }
                            spaceId = selectOwnerSpace?.spaceId
                            pubCommunityId = selectOwnerSpace?.pubCommunityId
                            priCommunityId = selectOwnerSpace?.priCommunityId
                        }
                        else -> {

                        }
                    }
                })
            }
        }
    }

    /**
     * Uses the same mode-specific gate as the owner and house actions before opening the house
     * editor.
     */
    fun gotoSpaceInfoEditAction() {
        binding?.etNameInput?.clearFocus()

        if (mode.get() != 0) {
            spaceSnapshotCollectModel?.let {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyCollect(it.spaceSnapshotCollectId) {
                        spaceEdit()
                    }
                }
            }
        } else {
            if (packageId.isNotBlank()) {
                ioRun {
                    viewModel?.customerRepository?.checkIsMyPackage(packageId) {
                        spaceEdit()
                    }
                }
            }
        }
    }

    fun spaceEdit() {
        houseEditLauncher.launch(
            Intent(
                this,
                SpaceEditActivity::class.java
            ).apply {
                // Passes the current field values so the editor starts from what is shown,
                // including values the user already chose.
                this.putExtra("communityName", communityName.get())
                this.putExtra("address", address.get())
                this.putExtra("spaceNo", spaceNo.get())
                this.putExtra("layout", layout.get())
                this.putExtra("area", area.get())
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Mirrors the three launcher handlers by result code: 1111 takes an owner, 2222 a space
        // and 3333 edited house details, each with the same steps as its launcher.
        when (resultCode) {
            1111 -> {
                data?.extras?.apply {
                    this.get("owner")?.let {
                        val customerModel = Gson().fromJson(it as String, CustomerModel::class.java)
                        ownerId = customerModel.id
                        ownerName = customerModel.name
                        binding?.tvOwnerNameValue?.text = ownerName

                        selectOwnerSpace = null
                        spaceId = null
                        pubCommunityId = null
                        priCommunityId = null
                        binding?.tvOwnerSpaceName?.text = ""

                        viewModel?.getOwnerSpaceList(ownerId ?: -1)
                    }
                }
                showSelectHouse.set(false)
            }
            2222 -> {
                data?.extras?.apply {
                    this.get("selectOwnerSpace")?.let {
                        selectOwnerSpace = Gson().fromJson(it as String, SpaceModel::class.java)
                        setHouseInfo()
                    }
                }
            }
            3333 -> {
                data?.extras?.apply {
                    this.get("communityName")?.let {
                        communityName.set(it.toString())
                    }
                    this.get("address")?.let {
                        address.set(it.toString())
                    }
                    this.get("spaceNo")?.let {
                        spaceNo.set(it.toString())
                    }
                    this.get("layout")?.let {
                        layout.set(it.toString())
                    }
                    this.get("area")?.let {
                        area.set(it.toString())
                    }
                    this.get("priCommunityId")?.let {
                        priCommunityId = it as Int
                    }
                    this.get("pubCommunityId")?.let {
                        pubCommunityId = it as Int
                    }
                }
            }
        }
    }

    fun remindSelectUserFirstAction() {
        binding?.etNameInput?.clearFocus()
        // Only shows a toast; it does not open the owner picker.
        if (ownerId == null) {
            showGrayCardToast("请先选择一个业主")
        }
    }
}
