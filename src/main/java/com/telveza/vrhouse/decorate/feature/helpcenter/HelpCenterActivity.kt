/*
 * Hosts the help center. afterViews inflates act_helpcenter with data binding, gets
 * HelpCenterViewModel from the activity's own store, tries to hand the view and the view model to
 * the binding, and then starts loading with initData.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActHelpcenterBinding
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity() {

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_helpcenter)
        // Because the lookup uses this activity's viewModelStore, fragments that call
        // activityViewModels receive this same instance.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(HelpCenterViewModel::class.java)
        // The layout may not declare these variables, so failures are ignored
        try {
            // getMethod needs an exact parameter-type match, and javaClass is the runtime class of
            // the activity.
            ActHelpcenterBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActHelpcenterBinding::class.java.getMethod("setViewModel", HelpCenterViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Needed so LiveData referenced in the layout updates the bound views.
        binding?.lifecycleOwner = this
        viewModel?.initData()
    }
}
