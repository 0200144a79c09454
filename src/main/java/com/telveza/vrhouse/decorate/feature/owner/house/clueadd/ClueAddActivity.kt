/*
 * Shows the act_owner_clue_add layout through data binding and ties it to a ClueAddViewModel.
 * afterViews inflates the layout and takes the view model from the activity's ViewModelStore. It
 * then hands the activity and the view model to the binding and makes the activity its lifecycle
 * owner. backAction closes the screen.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.clueadd

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActOwnerClueAddBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClueAddActivity : Hilt_ClueAddActivity() {


    val backAction = Command {
        finish()
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.act_owner_clue_add)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(ClueAddViewModel::class.java)
        // The binding may not declare these variables, so they are set by reflection
        try {
            // getMethod matches the runtime class of this activity exactly as the parameter type,
            // so a setter declared with another type is not found and the exception is swallowed.
            ActOwnerClueAddBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActOwnerClueAddBinding::class.java.getMethod("setViewModel", ClueAddViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
    }
}
