/*
 * Edits a space's community, address, number, layout and area, and hands them back to the caller
 * as Intent extras. afterViews builds the binding and fills the inputs from the launching Intent
 * once the view is laid out. It then stores the concatenation of all six fields in infoChangeFlag.
 * backAction rebuilds that concatenation and compares it with the stored one to decide whether to
 * ask before leaving. The community picker result writes ids, name and address back, and
 * saveAction packs the current values and finishes with RESULT_OK.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActSpaceEditBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity

class SpaceEditActivity : BaseActivity<SpaceEditViewModel, ActSpaceEditBinding>() {
    /**
     * A value of -1 means no community has been picked, and saveAction only sends an id that
     * differs from -1.
     */
    private var priCommunityId = -1
    private var pubCommunityId = -1
    val communityName: ObservableField<String> = ObservableField("")
    val communityAddress: ObservableField<String> = ObservableField("")
    val communitySpaceNo: ObservableField<String> = ObservableField("")
    val communityLayout1: ObservableField<String> = ObservableField("0")
    val communityLayout2: ObservableField<String> = ObservableField("0")
    val communityArea: ObservableField<String> = ObservableField("0")
    /**
     * This is the snapshot taken after the initial fill, and backAction treats any difference from
     * it as unsaved edits.
     */
    var infoChangeFlag: String = ""
    /**
     * Counter text for the space number; for example, 7 characters gives "7/15".
     */
    var spaceNoLength: ObservableField<String> = ObservableField("")

    fun backAction() {
        // Uses the same concatenation order as the snapshot in afterViews, so an untouched page
        // compares equal and finishes without a dialog.
        if (("${communityName.get()}${communityAddress.get()}" +
                    "${communitySpaceNo.get()}${communityLayout1.get()}" +
                    "${communityLayout2.get()}${communityArea.get()}") != infoChangeFlag
        ) {
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set("当前修改未保存，是否确认退出")
                activeText.set("退出")
                inactiveText.set("取消")
            }.toShow(supportFragmentManager, ParamCommand {
                // Takes the first component as the chosen button, and only a choice of 0 finishes
                // the page.
                val (chooseId) = it
                if (chooseId == 0) {
                    //退出当前页
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    fun saveAction() {
        val intent = Intent().apply {
            putExtra("communityName", communityName.get() ?: "")
            putExtra("address", communityAddress.get() ?: "")
            putExtra("spaceNo", communitySpaceNo.get() ?: "")
            putExtra("area", communityArea.get() ?: "0")
            if (!(communityLayout1.get().isNullOrBlank())
                && !(communityLayout2.get().isNullOrBlank())
            ) {
                // The layout is sent only when both counts are non-blank, formatted so that 3 and
                // 2 become "3室2厅", the same format afterViews splits.
                putExtra("layout", "${communityLayout1.get()}室${communityLayout2.get()}厅")
            }
            if (!(communityArea.get().isNullOrBlank())) {
                putExtra("area", communityArea.get())
            }
            if (priCommunityId != -1) {
                putExtra("priCommunityId", priCommunityId)
            }
            if (pubCommunityId != -1) {
                putExtra("pubCommunityId", pubCommunityId)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun clearSpaceNoAction() {
        binding?.etSpaceNoValue?.setText("")
    }

    /**
     * Handles the community picker result. Missing ids fall back to -1, while name and address are
     * overwritten only when the result carries them.
     */
    private val communitySelectLauncher = registerResult {
        it?.run {
            priCommunityId = getIntExtra("priCommunityId", -1)
            pubCommunityId = getIntExtra("pubCommunityId", -1)
            getStringExtra("communityName")?.let {
                communityName.set(it)
            }
            getStringExtra("address")?.let {
                // The address is set on the EditText rather than on communityAddress directly.
                binding?.etCommunityAddressValue?.setText(it)
            }
        }
    }

    fun turn2Community() {
        communitySelectLauncher.launch(
            Intent(
                this,
                CommunitySelectActivity::class.java,
            )
        )
    }

    override fun afterViews() {
        super.afterViews()
        // The binding and view model are assigned here, so every binding access in this class is
        // null-safe.
        binding = DataBindingUtil.setContentView(this, R.layout.act_space_edit)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(SpaceEditViewModel::class.java)
        // the layout may not declare these variables, so failures are ignored
        try {
            ActSpaceEditBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActSpaceEditBinding::class.java.getMethod("setViewModel", SpaceEditViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        communityName.set(intent.getStringExtra("communityName") ?: "")
        // Posted so it runs after layout. The snapshot at the end of this block includes the
        // prefilled values, so they do not count as changes.
        binding?.clEdit?.post {
            binding?.etCommunityAddressValue?.setText(intent.getStringExtra("address") ?: "")
            binding?.etSpaceNoValue?.setText(intent.getStringExtra("spaceNo") ?: "")
            binding?.etSpaceLayoutValue1?.setText("0")
            binding?.etSpaceLayoutValue2?.setText("0")
            // For example, "3室2厅" splits into ["3", "2厅"], and "2厅" splits into ["2", ""], which
            // fills 3 and 2.
            if (!(intent.getStringExtra("layout").isNullOrEmpty())) {
                val byRoom = intent.getStringExtra("layout")?.split("室")
                val byHall = byRoom?.get(1)?.split("厅")
                binding?.etSpaceLayoutValue1?.setText(byRoom?.get(0))
                binding?.etSpaceLayoutValue2?.setText(byHall?.get(0))
            }
            binding?.etSpaceAreaValue?.setText(intent.getStringExtra("area") ?: "0")
            infoChangeFlag = "${communityName.get()}${communityAddress.get()}" +
                    "${communitySpaceNo.get()}${communityLayout1.get()}" +
                    "${communityLayout2.get()}${communityArea.get()}"
        }

        binding?.etSpaceNoValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                spaceNoLength.set("${s?.length}/15")
            }
        })
    }

    /**
     * Sends the back press through the unsaved-change check instead of finishing directly.
     */
    override fun onBackPressed() {
        backAction()
    }

}
