/*
 * Hosts the community selection navigation graph. afterViews inflates the data-bound layout,
 * obtains CommunitySelectViewModel, and binds the activity and view model only where the generated
 * binding accepts them. It then places a NavHostFragment for the community_select graph into
 * nav_host_container through synchronous transactions.
 */
package com.telveza.vrhouse.decorate.feature.communityselect

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActCommunitySelectBinding
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunitySelectActivity : Hilt_CommunitySelectActivity() {
    /**
     * Assigned in afterViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var navSelect: NavHostFragment

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_community_select)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(CommunitySelectViewModel::class.java)
        // The layout may not declare these binding variables
        try {
            // The lookup uses the activity's runtime class as the parameter type. If no setter
            // matches exactly, the exception is swallowed and the view variable stays unset.
            ActCommunitySelectBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCommunitySelectBinding::class.java.getMethod("setViewModel", CommunitySelectViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData used in layout expressions update automatically while the activity is
        // active.
        binding?.lifecycleOwner = this

        supportFragmentManager.also {
            navSelect = NavHostFragment.create(R.navigation.community_select)
            // commitNow runs the transaction immediately, so the host fragment is attached before
            // the following transaction executes.
            it.beginTransaction()
                .add(R.id.nav_host_container, navSelect, "select").commitNow()
        }

        supportFragmentManager.also {
            it.beginTransaction().replace(R.id.nav_host_container, navSelect).commitNow()
        }
    }
}
