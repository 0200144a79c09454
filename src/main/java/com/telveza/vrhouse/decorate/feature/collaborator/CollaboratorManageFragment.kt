/*
 * Lists managers and collaborators from the activity-scoped CollaboratorViewModel and opens the
 * search or organization screens. Everything is wired in afterView, which runs on every onResume,
 * so adapters and listeners are reassigned each time the fragment resumes. Tapping the rights
 * label or down arrow on a collaborator row posts that row's model to selectedCollaboratorModel,
 * which the hosting activity observes to show its detail card.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorManageBinding
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollaboratorManageFragment : Hilt_CollaboratorManageFragment(R.layout.frg_collaborator_manage) {

    private val binding: FrgCollaboratorManageBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCollaboratorManageBinding.bind(fragment.requireView())
    }

    private val actViewModel: CollaboratorViewModel by activityViewModels()

    private val manageAdapter = ManageListAdapter(arrayListOf())
    private val collaboratorAdapter = CollaboratorListAdapter(arrayListOf()).also {
        it.addChildClickViewIds(R.id.tv_rights, R.id.iv_down)
        // position indexes the adapter's current data list, which setNewInstance replaces on each
        // list update.
        it.setOnItemChildClickListener { _, view, position ->
            val item = it.data[position]
            when(view.id) {
                R.id.tv_rights, R.id.iv_down -> {
                    actViewModel.selectedCollaboratorModel.postValue(item)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        afterView()
        logd("CollaboratorManageFragment onResume")
    }

    private fun afterView() {
        binding.view = this@CollaboratorManageFragment

        binding.rvAdmins.adapter = manageAdapter
        binding.rvCollaborators.adapter = collaboratorAdapter

        binding.stvSearch.setOnClickListener {
            jump2SearchAction()
        }

        // System back and the back icon both finish the hosting activity.
        addBackAction {
            activity?.finish()
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // Because afterView runs on every resume, old observers are removed first so each list
        // update is handled once, not once per resume.
        actViewModel.collaboratorListModel.removeObservers(this)
        actViewModel.collaboratorListModel.observe(this) {
            logd("CollaboratorManageFragment collaboratorListModel managers=${it.managers.size} collaborators=${it.collaborators.size}")
            // toMutableList hands the adapter its own copy, so later adapter edits do not touch
            // the LiveData's lists.
            manageAdapter.setNewInstance(it.managers.toMutableList())

            if (it.collaborators.isNotEmpty()) {
                binding.tvCollaboratorTitle.visibility = View.VISIBLE
                binding.rvCollaborators.visibility = View.VISIBLE
                collaboratorAdapter.setNewInstance(it.collaborators.toMutableList())

                binding.rvCollaborators.apply {
                    // Scrolls down 10 pixels and back again, a net-zero nudge of the collaborator
                    // list after new data is set.
                    smoothScrollBy(0, 10)
                    smoothScrollBy(0, -10)
                }

            } else {
                binding.tvCollaboratorTitle.visibility = View.GONE
                binding.rvCollaborators.visibility = View.GONE
            }
        }
    }

    fun jump2OrganizationAction() {
        findNavController().navigate(R.id.action_collaboratorManageScreen_to_collaboratorOrganizationScreen)
    }

    private fun jump2SearchAction() {
        findNavController().navigate(R.id.action_collaboratorManageScreen_to_collaboratorSearchScreen)
    }
}
