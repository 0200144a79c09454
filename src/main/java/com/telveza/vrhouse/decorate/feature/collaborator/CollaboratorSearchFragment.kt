/*
 * Lets the user search for a person by the text in the search field, show the first match, and
 * then offer an admin label, edit controls or an add button. Which one appears depends on whether
 * that person is among the managers or collaborators in the list held by the activity-shared
 * CollaboratorViewModel. Search and add run as flows collected on the IO dispatcher, and view
 * updates switch back to Main. The found user's id is kept in currentUser, which is read by the
 * edit, add and visibility logic. All flow errors go through netErrorCatch.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorSearchBinding
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

/**
 * 搜索成员
 */
@AndroidEntryPoint
class CollaboratorSearchFragment :
    Hilt_CollaboratorSearchFragment(R.layout.frg_collaborator_search) {
    internal val binding by viewBinding(FrgCollaboratorSearchBinding::bind)
    private val actViewModel by activityViewModels<CollaboratorViewModel>()
    /**
     * -1 means no user has been found yet; edit and add return early while this is zero or below.
     */
    private var currentUser = -1
    /**
     * Kept for the life of the fragment instance, so the back action and the list observer are
     * registered once even though afterView runs on every resume.
     */
    private var actionsAdded = false

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the click listeners are set again and the keyboard reopens
        // each time the screen comes back.
        afterView()
    }

    private fun afterView() {
        binding.tvCancel.setOnClickListener {
            hideSoftInputAction()
            findNavController().navigateUp()
        }
        // 处理返回
        if (!actionsAdded) {
            addBackAction {
                hideSoftInputAction()
                findNavController().navigateUp()
            }
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.vCover.setOnClickListener {
            // 拦截点击事件
        }
        binding.ivEdit.setOnClickListener {
            modifyAction()
        }
        binding.tvEdit.setOnClickListener {
            modifyAction()
        }
        binding.stvAdd.setOnClickListener {
            addAction()
        }
        // The flag is set only here, after the back-action check above has also read it; moving
        // this block earlier would skip adding the back action on the first call.
        if (!actionsAdded) {
            actionsAdded = true
            // Each new list value reruns calViewVisible against whatever currentUser holds at that
            // moment.
            actViewModel.collaboratorListModel.observe(this) {
                calViewVisible()
            }
        }
        binding.vBlank.setOnClickListener {
            hideSoftInputAction()
        }
        // 打开键盘
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    private fun hideSoftInputAction() {
        // post queues the check on the view's message queue, so it runs on the main thread after
        // the current handler returns.
        binding.etSearch.post {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
        }
    }

    /**
     * 编辑成员操作，修改全部以及权限
     */
    private fun modifyAction() {
        // 隐藏键盘
        hideSoftInputAction()
        if (currentUser <= 0) return
        // Only collaborators are searched, so for a manager nothing is posted; the edit controls
        // are hidden for managers anyway.
        val collaborator = actViewModel.collaboratorListModel.value?.collaborators?.firstOrNull {
            it.userId == currentUser
        } ?: return
        // 修改元素
        actViewModel.selectedCollaboratorModel.postValue(collaborator)
    }

    /**
     * 添加为成员
     */
    private fun addAction() {
        if (currentUser <= 0) return
        // 添加为成员
        lifecycleScope.launch(Dispatchers.IO) {
            // The single found id is wrapped in a list; the emitted Boolean is only logged, and
            // this method does not change the views.
            actViewModel.addCollaboratorByOrganization(mutableListOf(currentUser))
                .netErrorCatch {
                    loge(it, "addCollaboratorByOrganization")
                }
                .collect {
                    logd(if (it) "添加成功" else "添加失败")
                }
        }
    }

    /**
     * 根据搜索到的用户，组织架构返回元素判断当前用户是成员、管理员、以及是否能够进行添加
     */
    private fun calViewVisible() {
        val data = actViewModel.collaboratorListModel.value ?: return
        // Example: if managers holds userId 7 and currentUser is 7, the first branch shows the
        // admin title and hides add and edit, whether or not 7 is also a collaborator.
        val isManager = data.managers.any {
            it.userId == currentUser
        }
        val isCollaborator = data.collaborators.any {
            it.userId == currentUser
        }
        // The cover is hidden only once a real user id is set, so before any search result it
        // keeps blocking taps on the result area.
        if (currentUser > 0) {
            binding.vCover.visibility = View.GONE
        }
        if (isManager) {
            // 当前用户为管理员，无需添加
            binding.tvAdminTitle.visibility = View.VISIBLE
            binding.stvAdd.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        } else if (isCollaborator || isManager) {
            // 当前用户为成员，直接编辑
            binding.tvAdminTitle.visibility = View.GONE
            binding.stvAdd.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.VISIBLE
        } else {
            // 搜索用户但非成员，添加为成员
            binding.tvAdminTitle.visibility = View.GONE
            binding.stvAdd.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        }
    }

    /**
     * 搜索用户操作
     */
    private fun searchAction() {
        val key = binding.etSearch.text.toString()
        if (key.isBlank()) return
        // The cover goes up before the request and comes down only when a user is found; an empty
        // result or an error leaves it visible.
        binding.vCover.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // The default onError does nothing, so search failures are only logged.
            actViewModel.searchUser(key)
                .netErrorCatch()
                .collect {
                    // collect runs on IO, so view writes must move to the main thread here.
                    withContext(Dispatchers.Main) {
                        val user = it.firstOrNull() ?: return@withContext
                        val userName = user.userName
                        // Avatar text is at most the first two characters, e.g. "abc" gives "ab"
                        // and "x" gives "x".
                        binding.tvHeadName.text = when (userName.length) {
                            0 -> ""
                            1 -> userName.subSequence(0, 1)
                            else -> userName.subSequence(0, 2)
                        }
                        binding.tvName.text = userName
                        binding.tvNumber.text = user.phone
                        // Must be set before calViewVisible below, which reads it to pick the
                        // branch.
                        currentUser = user.userId  // 搜索到的用户id
                        binding.vCover.visibility = View.GONE
                        // 计算当前用户在当前组织的权限，是否已存在/是否为管理员
                        calViewVisible()
                    }
                }
        }
    }

    /**
     * 网络错误处理：登录失效时发送登录事件，其余错误转换为 ApiException 后交给 onError
     */
    private fun <T> Flow<T>.netErrorCatch(onError: (ApiException) -> Unit = {}): Flow<T> =
        catch { e ->
            loge(e, " netErrorCatch ")
            // A tokenDead ApiException sends the login broadcast and returns without calling
            // onError, so the flow simply completes with no emission. A tokenExpired one sends a
            // refresh broadcast and still reaches onError. Any other throwable becomes a new
            // ApiException whose message is picked by type, e.g. a SocketTimeoutException gets the
            // network error string and an HTTP 404 the unknown service error.
            try {
                val apiException = if (e is ApiException) {
                    if (e.tokenDead) {
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                        return@catch
                    }
                    if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    e
                } else {
                    ApiException().apply {
                        errorMsg = when (e) {
                            is HttpException -> if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            else ->
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                onError(apiException)
            } catch (ex: Exception) {
                loge(ex, " netErrorCatch ")
            }
        }
}
