/*
 * Builds the user info screen. initViews inflates the data-binding layout and gets a
 * UserInfoViewModel scoped to the host activity. It then hands both the fragment and the view
 * model to the binding, so the layout can trigger the Command fields. Those commands navigate by
 * deep link, log out, or open a phone setup sheet. Each onResume asks the view model to refill the
 * user info and recheck the invitation state, so changes made on other screens appear on return.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgDecorateUserinfoBinding
import com.telveza.vrhouse.decorate.feature.self.changephone.BottomSetupPhoneDialog
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    val backAction = Command {
        logd("backAction")
        findNavController().navigateUp()
    }

    /**
     * Logs out first and only then broadcasts the local event.
     */
    val exitAction = Command {
        logd("exitAction")
        User.logout()
        LocalEventHelp.sendBroadcast("event.login")
    }

    val deleteAccountAction = Command {
        // Deletion needs a bound phone: a null, empty or whitespace-only value shows the toast
        // instead of navigating.
        if (viewModel?.phone?.get()?.isNotBlank() == true) {
            logd("deleteAction")
            val phone = viewModel?.phone?.get() ?: ""
            logd("phone: $phone")
            findNavController().navigate(toDeepLink("kf://decorate/deleteAccount?phone=${viewModel?.phone?.get() ?: ""}"))
        } else {
            "请先绑定手机号，再注销账户".showGrayCardToast()
        }
    }

    val gotoSetupPhoneNumber = Command {
        val sheet = BottomSetupPhoneDialog()
        // The callback navigates through the sheet's own NavController.
        sheet.callAction = {
            sheet.findNavController().navigate(toDeepLink("kf://decorate/setupPhone"))
        }
        sheet.show(parentFragmentManager, "setupNumber")
    }

    val gotoUpdatePwd = Command {
        findNavController().navigate(toDeepLink("kf://decorate/updatePwd"))
    }

    val gotoVerifyInvitationCode = Command {
        findNavController().navigate(toDeepLink("kf://decorate/verifyInvitationCode"))
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_decorate_userinfo, null, false)
        // Any existing view model is kept. Otherwise one is taken from the activity's store, so it
        // is shared with other fragments of that activity.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(UserInfoViewModel::class.java)
        }

        // Bind the fragment and the view model to the layout variables, if the layout declares them
        try {
            // If the binding has no setView accepting this exact class, getMethod throws, and the
            // error is logged while the rest of the setup continues.
            FrgDecorateUserinfoBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }

        try {
            FrgDecorateUserinfoBinding::class.java.getMethod(
                "setViewModel",
                UserInfoViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }

        // Lets LiveData used in binding expressions update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        afterViews()
        // Tied to this fragment's lifecycle and enabled from the start, so it catches back presses
        // while the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )

        logd("zwlog -> run here")

        // Long press on the exit item logs out with the flag set, then runs the normal exit
        binding?.siExit?.setOnLongClickListener {
            User.logout(true)
            exitAction.execute()
            // Returning true consumes the long press, so a normal click does not follow it.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.fillUserInfo()
        viewModel?.checkIsInvited()
    }

}
