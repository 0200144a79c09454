/*
 * Runs the verification-code step before an account is deleted. initViews builds the binding, gets
 * the view model from the activity, binds both to the layout and then calls afterViews to register
 * the result observers. Requesting a code starts a 60-second countdown on the resend label.
 * Confirming sends the code for checking. Both results arrive as one-shot events that clear the
 * host activity's loading flag; a confirmed deletion logs the user out and opens the login screen.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgVerifyDeleteCodeBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.lang.reflect.Method

class VerifyDeleteCodeFragment :
    BaseFragment<VerifyDeleteCodeViewModel, FrgVerifyDeleteCodeBinding>() {

    /**
     * This is null when the host is not DecorateHomeActivity, and every showLoading update then
     * does nothing.
     */
    private val actViewModel: DecorateHomeViewModel? by lazy {
        when (val value = requireActivity()) {
            is DecorateHomeActivity -> value.viewModel
            else -> null
        }
    }

    /**
     * Ticks once a second for 60 s; the label shows whole seconds by integer division, e.g. 42,500
     * ms left shows 42.
     */
    val timer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.tvGetTokenCode?.text = "重新发送(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            // Puts back the colour and text used before the countdown greyed the label.
            binding?.tvGetTokenCode?.setTextColor(Color.parseColor("#FF2BC689"))
            binding?.tvGetTokenCode?.text = "获取验证码"
        }

    }

    val checkClickAble = ParamCommand<String> {
        // When etNewPhone or its text is null, `!= true` still passes, so only the passed text
        // decides.
        if (it.isNotEmpty() && binding?.etNewPhone?.text?.isEmpty() != true) {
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
        val phone = getParam("phone")
        logd("phone: ${phone ?: ""}")
        // A missing "phone" param stores an empty string, which requestTokenCode later rejects by
        // its length check.
        viewModel?.phoneNumber?.set(getParam("phone") ?: "")
        viewModel?.requestCodeSuccess?.observe(
            this,
            EventObserver {
                actViewModel?.showLoading?.postValue(false)
                // A false event only clears loading and leaves the label ready for another
                // request.
                if (it) {
                    binding?.tvGetTokenCode?.setTextColor(Color.parseColor("#FFBDBDC1"))
                    timer.start()
                }
            }
        )
        viewModel?.verifyCodeResult?.observe(
            this,
            EventObserver {
                actViewModel?.showLoading?.postValue(false)
                // When first is false nothing is shown beyond clearing loading; second then
                // chooses the success or failure path.
                if (it.first) {
                    if (it.second) {
                        showGrayCardToast("注销成功")
                        User.logout()
                        val activity = requireActivity()
                        val intent = Intent(activity, LoginActivity::class.java)
                        // The extra is the string "true", not a boolean, so the reader must use
                        // getStringExtra.
                        intent.putExtra("isDeRegister", "true")
                        activity.startActivity(intent)
                        // Finishing the host activity removes this screen together with it after
                        // logout.
                        activity.finish()
                    } else {
                        showGrayCardToast("注销失败")
                    }

                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs on while the screen is hidden and stops only with the screen.
        timer.cancel()
        // The view model belongs to the activity, so these values would otherwise show up again on
        // the next visit.
        viewModel?.phoneNumber?.set("")
        viewModel?.tokenCode?.set("")
    }

    fun requestTokenCode() {
        val phone = viewModel?.phoneNumber?.get()
        // A null number also fails, because null != 11; a 10-digit entry shows the toast and sends
        // no request.
        if (phone?.length != 11) {
            showGrayCardToast("请输入11位手机号")
        } else {
            actViewModel?.showLoading?.postValue(true)
            viewModel?.getTokenCodeForDeregister()
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun sureAction() {
        // No check is made on the code here; loading is shown before verifyCode runs.
        actViewModel?.showLoading?.postValue(true)
        viewModel?.verifyCode()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frg_verify_delete_code,
            null,
            false
        )
        // The view model is taken from the activity's store, so it outlives this fragment.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(VerifyDeleteCodeViewModel::class.java)
        }

        // binds the view and the view model to the layout by reflection
        try {
            val bindingClass: Class<*> = FrgVerifyDeleteCodeBinding::class.java
            // getMethod needs an exact parameter type; on any failure the error is only logged and
            // the layout variable stays unset.
            val setViewMethod: Method = bindingClass.getMethod("setView", this::class.java)
            setViewMethod.invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            val bindingClass: Class<*> = FrgVerifyDeleteCodeBinding::class.java
            val setViewModelMethod: Method = bindingClass.getMethod("setViewModel", VerifyDeleteCodeViewModel::class.java)
            setViewModelMethod.invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Without this owner, LiveData used in binding expressions would not update the layout.
        binding?.lifecycleOwner = this
        afterViews()
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@VerifyDeleteCodeFragment.onBackPressed()
                }
            })
    }
}
