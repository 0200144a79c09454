/*
 * Lets the user enter a new phone number, request a verification code and submit the change, with
 * layout fields bound to an activity-scoped SetupPhoneNumberViewModel. The layout calls
 * requestTokenCode, sureAction and backAction. Results come back as one-shot events observed in
 * afterViews. Each result clears the activity's loading flag. A successful code request starts a
 * 60-second countdown on the code button. A successful change stores and saves the number, then
 * navigates up. initViews must assign the binding and the view model before afterViews registers
 * its observers.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.databinding.FrgSetupPhoneNumberBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.UIUtils

class SetupPhoneNumberFragment : BaseFragment<SetupPhoneNumberViewModel, FrgSetupPhoneNumberBinding>() {
    /**
     * Resolved lazily on first use and null when the host is not DecorateHomeActivity, in which
     * case loading-flag posts are skipped.
     */
    private val actViewModel: DecorateHomeViewModel? by lazy {
        if (requireActivity() is DecorateHomeActivity) {
            (requireActivity() as DecorateHomeActivity).viewModel
        } else null
    }

    /**
     * Runs 60 000 ms with a 1000 ms tick, and onTick shows whole seconds left, so 59 500 ms
     * remaining displays 59. onFinish restores the button colour and text.
     */
    val timer = object : CountDownTimer(1000 * 60, 1000) {
        override fun onFinish() {
            binding?.tvGetTokenCode?.setTextColor(Color.parseColor("#FF2BC689"))
            binding?.tvGetTokenCode?.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            binding?.tvGetTokenCode?.text = "重新发送(${millisUntilFinished / 1000}s)"
        }

    }
    /**
     * Enables the confirm card only when the passed string is non-empty and the new-phone field is
     * not empty. For example, "1234" with an empty field disables it. If the binding or field is
     * null, only the passed string decides.
     */
    val checkClickAble = ParamCommand<String> {
        val current = if (it.isNotEmpty() && binding?.etNewPhone?.text?.isEmpty() != true) true else false
        if (current) {
            binding?.cvConfirm?.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            binding?.cvConfirm?.cardElevation = 16f
            binding?.cvConfirm?.isClickable = true
        } else {
            binding?.cvConfirm?.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding?.cvConfirm?.cardElevation = 0f
            binding?.cvConfirm?.isClickable = false
        }
    }

    override fun afterViews() {
        super.afterViews()
        viewModel?.requestCodeSuccess?.observe(this, EventObserver {
            actViewModel?.showLoading?.postValue(false)
            if (it) {
                binding?.tvGetTokenCode?.setTextColor(Color.parseColor("#FFBDBDC1"))
                timer.start()
            }
        })
        viewModel?.changePhoneResult?.observe(this, EventObserver {
            actViewModel?.showLoading?.postValue(false)
            // When first is false nothing is shown; when true, second picks the success or failure
            // path.
            if (it.first) {
                if (it.second) {
                    "修改成功".showGrayCardToast()
                    // Falls back to an empty string if the view model or its number is missing.
                    User.currentUser.userPhone = viewModel?.phoneNumber?.get() ?: ""
                    User.saveDecoUserToLocal()
                    findNavController().navigateUp()
                } else {
                    "修改失败".showGrayCardToast()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment because it is activity-scoped. So the timer is
        // stopped, and the entered number and code are cleared to keep them out of the next visit.
        timer.cancel()
        viewModel?.phoneNumber?.set("")
        viewModel?.tokenCode?.set("")
    }

    fun requestTokenCode() {
        // Requires exactly 11 characters; a null number also fails the check and shows the toast.
        if (viewModel?.phoneNumber?.get()?.length == 11) {
            actViewModel?.showLoading?.postValue(true)
            viewModel?.requestCode()
        } else {
            "请输入11位手机号".showGrayCardToast()
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun sureAction() {
        // No input check happens here; the loading flag stays on until a changePhoneResult event
        // arrives.
        actViewModel?.showLoading?.postValue(true)
        viewModel?.changePhone()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_setup_phone_number, null, false)
        // Scoped to the activity's ViewModelStore and created only if none was assigned yet.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(SetupPhoneNumberViewModel::class.java)
        }
        // Layout variables are set by reflection, so a layout without them is tolerated
        try {
            FrgSetupPhoneNumberBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgSetupPhoneNumberBinding::class.java.getMethod("setViewModel", SetupPhoneNumberViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        // Called only after the binding and view model exist, so the observers attach to a real
        // view model.
        afterViews()
        // Tied to this fragment's lifecycle and enabled from the start, so back presses go to
        // onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }
}
