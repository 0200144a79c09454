/*
 * Holds the login screen's observable state and passes both login calls to UserRepository,
 * returning its flows for the caller to collect. The state covers the phone and code fields, the
 * background look, the keyboard and loading flags, and a version label. The version label is built
 * once at construction from the package info and a stored environment name.
 */
package com.telveza.vrhouse.decorate.feature.login

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginViewModel @Inject constructor(val userRepository: UserRepository, val decorateRepository: DecorateRepository) : BaseViewModel() {
    val loginBackgroundColor: ObservableInt = ObservableInt()//未处于登录状态背景颜色
    val loginElevation: ObservableFloat = ObservableFloat()//同上

    var keyShow: MutableLiveData<Boolean> = MutableLiveData(false)//是否正在显示输入界面

    var showLoading: MutableLiveData<Boolean> = MutableLiveData(false)//是否显示加载页时

    val appVersion: ObservableField<String> = ObservableField("")

    var phone = ObservableField("")//手机号码
    var code = ObservableField("")//验证码

    init {
        // Only the color is set at start, so loginElevation keeps the ObservableFloat default of
        // 0f until something else sets it.
        loginBackgroundColor.set(UIUtils.getColor(R.color.grayDBDBDB))

        setAppVersion()
    }

    suspend fun login(username: String, password: String): Flow<UserInfo> {
        return userRepository.loginByPass(username, password)
    }

    suspend fun loginByPhone(): Flow<UserInfo> {
        // Both fields start as "" rather than null, so !! throws only if a binding writes null;
        // empty strings are passed to the repository as they are.
        return userRepository.loginBySmsCode(phone.get()!!, code.get()!!)
    }

    fun setAppVersion() {
        // Falls back to "" when no environment name has been stored.
        val env = SPUtil.getString("env", "")
        // A null versionName is printed as "null" by the string template.
        val builder = StringBuilder().append("v ${Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0).versionName}")
        // Example: with versionName "2.1" and env "test" the label is "v 2.1(test,1303)"; with env
        // "pro" or "" it is just "v 2.1".
        if (env != "pro" && env != "")
            builder.append("($env,1303)")
        appVersion.set(builder.toString())
    }
}
