/*
 * Shows a collaborator detail card over the page and handles dismissing it or removing the
 * collaborator. afterViews inflates the layout, gets CollaboratorViewModel, passes it packageId
 * and collectId, then observes selectedCollaboratorModel: null animates mlRoot to its start state,
 * while a collaborator fills the card and animates to the end state. Each dismiss click posts null
 * to that LiveData, so only the observer moves the card.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActCollaboratorBinding
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollaboratorActivity : Hilt_CollaboratorActivity() {

    /**
     * Empty string when the intent has no packageId extra; collectId below likewise defaults to
     * -1.
     */
    private val packageId by lazy { intent.getStringExtra("packageId") ?: "" }
    private val collectId by lazy { intent.getIntExtra("collectId", -1) }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_collaborator)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(CollaboratorViewModel::class.java)
        // the layout may not declare these variables
        try {
            // Failures are swallowed, so a missing setter just leaves that variable unset and
            // setup continues.
            ActCollaboratorBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCollaboratorBinding::class.java.getMethod("setViewModel", CollaboratorViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }

        binding?.apply {
            lifecycleOwner = this@CollaboratorActivity
        }

        loge("CollaboratorActivity packageId=$packageId collectId=$collectId")

        binding?.let { b ->
            viewModel?.let { vm ->
                vm.updatePackageId(packageId, collectId)
                vm.selectedCollaboratorModel.observe(this) { collaborator ->
                    if (collaborator == null) {
                        b.mlRoot.transitionToStart()
                    } else {
                        val userName = collaborator.userName
                        // Head badge text is the first two characters, e.g. "Alice" gives "Al"; a
                        // one-character name is shown whole and an empty name gives an empty
                        // badge.
                        val name = when(userName.length) {
                            0 -> ""
                            1 -> userName
                            else -> userName.subSequence(0, 2)
                        }
                        b.tvHeadName.text = name
                        b.tvName.text = userName
                        b.tvNumber.text = collaborator.phone
                        b.mlRoot.transitionToEnd()
                    }
                }
                b.stvCancel.setOnClickListener {
                    vm.selectedCollaboratorModel.postValue(null)
                }
                b.vBg.setOnClickListener {
                    vm.selectedCollaboratorModel.postValue(null)
                }
                // Consumes taps on the card itself so they do not fall through to vBg and dismiss
                // it.
                b.vCardBg.setOnClickListener {
                    // 不处理
                }
                b.vBgRemove.setOnClickListener {
                    // The removal flow is collected on the IO dispatcher; each emitted Boolean is
                    // only logged and the card stays open.
                    lifecycleScope.launch(Dispatchers.IO) {
                        vm.removeCollaboratorByOrganization().collect {
                            logd(if (it) "删除成功" else "删除失败")
                        }
                    }

                }
            }
        }
    }
}
