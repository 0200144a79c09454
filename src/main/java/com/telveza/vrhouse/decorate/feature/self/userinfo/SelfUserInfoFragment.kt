/*
 * Shows the user's profile screen and sends each profile action to another screen. Each time the
 * fragment resumes, it binds itself and the view model to the layout, re-attaches the loading
 * observer and asks the view model to refill the user info. The layout calls the public action
 * methods, which mostly navigate by deep link through the nav controller.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgSelfUserInfoBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.self.changephone.BottomSetupPhoneDialog
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfUserInfoFragment : Hilt_SelfUserInfoFragment(R.layout.frg_self_user_info) {
    /**
     * Built from requireView, so the binding can only be read while the fragment's view exists.
     */
    private val binding: FrgSelfUserInfoBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgSelfUserInfoBinding.bind(fragment.requireView())
    }
    private val viewModel: SelfUserInfoViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        afterView()
        viewModel.fillUserInfo()
    }

    private fun afterView() {
        binding.apply {
            view = this@SelfUserInfoFragment
            viewModel = this@SelfUserInfoFragment.viewModel
        }
        // onResume runs this on every return to the screen, so clearing first stops duplicate
        // observers from piling up and toggling the loading indicator repeatedly.
        viewModel.firstShowLoading.removeObservers(this)
        // The loading flag drives the indicator only when the host is DecorateHomeActivity; other
        // hosts ignore it.
        viewModel.firstShowLoading.observe(this) { loading ->
            activity?.takeIf { it is DecorateHomeActivity }?.let { homeActivity ->
                if (loading) {
                    (homeActivity as DecorateHomeActivity).showLoading()
                } else {
                    (homeActivity as DecorateHomeActivity).hideLoading()
                }
            }
        }
    }

    fun backAction() {
        //返回上一页面
        findNavController().navigateUp()
    }

    fun jump2PhoneAction() {
        //跳转手机绑定页面
        BottomSetupPhoneDialog().apply {
            // Navigation to phone setup runs only when the dialog invokes this callback, not when
            // the dialog opens.
            callAction = {
                val navController = findNavController()
                navController.navigate("kf://decorate/setupPhone".toDeepLink())
            }
        }.show(parentFragmentManager, "setupNumber")
    }

    fun jump2CompanyInfoAction() {
        //跳转公司信息页面
        findNavController().navigate("kf://decorate/companyInfo".toDeepLink())
    }

    fun jump2PasswordAction() {
        //跳转密码修改页面
        findNavController().navigate("kf://decorate/updatePwd".toDeepLink())
    }

    fun jump2CodeAction() {
        //跳转验证邀请码页面
        findNavController().navigate("kf://decorate/verifyInvitationCode".toDeepLink())
    }

    fun jump2UserDeleteAction() {
        //跳转用户注销页面
        val phone = viewModel.phone.get()
        // A null, empty or whitespace-only phone blocks account deletion and shows a toast
        // instead.
        if (phone.isNullOrBlank()) {
            showGrayCardToast("请先绑定手机号，再注销账户")
        } else {
            logd("jump2UserDeleteAction")
            logd("phone: ${viewModel.phone.get() ?: ""}")
            findNavController().navigate("kf://decorate/deleteAccount?phone=${viewModel.phone.get() ?: ""}".toDeepLink())
        }
    }

    fun jump2LogoutAction() {
        //退出登录
        User.logout()
        // Login state is cleared first, then the "event.login" broadcast goes out to its
        // listeners.
        LocalEventHelp.sendBroadcast("event.login")
    }
}
