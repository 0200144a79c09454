/*
 * Lets the user edit a community's name and address, backed by the activity-scoped
 * DecorateCommunityViewModel. Once the fragment is started, afterView binds this fragment to the
 * layout, fills the observable fields from the view model's community details, and wires focus
 * listeners and back handling. The layout reads the fields and the two Command actions. saveAction
 * validates the name and sends both values to the view model. backAction hides the keyboard and
 * asks the view model to switch fragments.
 */
package com.telveza.vrhouse.decorate.feature.community.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityEditBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCommunityFragment : Hilt_EditCommunityFragment(R.layout.frg_community_edit) {
    private val binding by viewBinding(FrgCommunityEditBinding::bind)
    /**
     * Assigned in afterView; backAction dereferences it, so that setup must have run first.
     */
    lateinit var inputManager: InputMethodManager

    private val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Read by the layout through setView; the length fields hold counter text such as "7/15".
     */
    var name = ObservableField("")
    var nameLength = ObservableField("")
    var address = ObservableField("")
    var addressLength = ObservableField("")

    init {
        // Set up the views once the fragment has started
        ioRun {
            // Suspends until the lifecycle reaches STARTED, when the view that the binding needs
            // already exists.
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        binding.setView(this)
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initData()
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvNameLengthShow.visibility = View.VISIBLE
            } else {
                binding.tvNameLengthShow.visibility = View.GONE
            }
        }
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvAddressLengthShow.visibility = View.VISIBLE
            } else {
                binding.tvAddressLengthShow.visibility = View.GONE
            }
        }
        // Tied to this fragment's lifecycle and enabled from creation, so every back press reaches
        // backAction while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction.execute()
                }
            }
        )
    }

    private fun initData() {
        actViewModel.communityDetailsModel.observe(this) {
            name.set(it.name)
            // Clamps the counter at the limit: an 18-character name shows "15/15", a 7-character
            // name "7/15".
            if (it.name.length >= 15) {
                nameLength.set("15/15")
            } else {
                nameLength.set(it.name.length.toString() + "/15")
            }
            address.set(it.address)
            if (it.address.length >= 20) {
                addressLength.set("20/20")
            } else {
                addressLength.set(it.address.length.toString() + "/20")
            }

        }
    }

    val backAction = Command {
        uiRun {
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding.etName.applicationWindowToken, 0)
            }
            actViewModel.showFragment(-1)
        }

    }

    val saveAction = Command {
        // A null, empty or whitespace-only name stops the save after the toast.
        if (name.get().isNullOrBlank()) {
            showGrayCardToast("楼盘名称不可为空")
            return@Command
        }
        // The check above rules out a null name; a null address is sent as an empty string.
        actViewModel.updateCommunityInfo(name.get()!!,address.get()?:"")
    }
}
