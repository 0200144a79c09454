/*
 * Edits a floor plan's name, area and room and hall counts, and hands the result to the
 * activity-scoped DecorateCommunityViewModel. The init block waits until the fragment is started,
 * then binds the layout to this fragment, fetches the input method service, seeds the observable
 * fields from the arguments and installs a back handler. The layout reads and writes the
 * ObservableFields through binding.view. saveAction checks the name and builds a JSON object, and
 * backAction hides the keyboard and asks the view model to switch fragments.
 */
package com.telveza.vrhouse.decorate.feature.community.edit

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgPlanEditBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class EditPlanFragment : Hilt_EditPlanFragment(R.layout.frg_plan_edit) {

    private lateinit var inputManager: InputMethodManager

    private val binding: FrgPlanEditBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgPlanEditBinding.bind(fragment.requireView())
    }

    private val actViewModel: DecorateCommunityViewModel by activityViewModels()

    var name: ObservableField<String> = ObservableField("")
    var areaShow: ObservableField<String> = ObservableField("")
    var roomsShow: ObservableField<String> = ObservableField("")
    var hallsShow: ObservableField<String> = ObservableField("")

    /**
     * Shared by the back-press callback and the layout, so both exits behave the same.
     */
    val backAction: Command = Command {
        uiRun {
            // Hide the soft keyboard before leaving the editor
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding.etName.applicationWindowToken, 0)
            }
            actViewModel.showFragment(-1)
        }
    }

    val saveAction: Command = Command {
        val planName = name.get()
        if (planName.isNullOrBlank()) {
            "方案名称不可为空".showGrayCardToast()
            return@Command
        }
        val area = areaShow.get() ?: ""
        val floorPlan = JSONObject()
        floorPlan.put("packageId", arguments?.getString("packageId") ?: "")
        floorPlan.put("name", planName)
        // A blank area becomes null, which org.json's put treats as removing the key, so no area
        // field is sent; "120" becomes 120.
        floorPlan.put("area", if (area.isNotBlank()) area.toInt() else null)
        floorPlan.put("isPublicFloorPlan", arguments?.getBoolean("isPublicFloorPlan") ?: false)
        // For example, rooms "3" and halls "2" give "3室2厅".
        floorPlan.put("layout", "${roomsShow.get() ?: 0}室${hallsShow.get() ?: 0}厅")
        actViewModel.updateFloorPlanInfo(floorPlan)
    }

    init {
        ioRun {
            // Defers setup until the fragment is at least STARTED, so requireView() inside binding
            // already has a view.
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        binding.view = this
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initData()
        // Passing this fragment as owner ties the callback to its lifecycle, so it is removed on
        // destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })
    }

    private fun initData() {
        // getInt already yields 0 for a missing key; the elvis only covers absent arguments.
        val rooms = arguments?.getInt("rooms") ?: 0
        val halls = arguments?.getInt("halls") ?: 0
        val areas = arguments?.getInt("areas") ?: 0
        val suggestedName = arguments?.getString("suggestedName") ?: ""
        // Each emission re-applies the argument values, replacing whatever the user has typed so
        // far.
        actViewModel.communityDetailsModel.observe(this) {
            name.set(suggestedName)
            areaShow.set(areas.toString())
            roomsShow.set(rooms.toString())
            hallsShow.set(halls.toString())
        }
    }
}
