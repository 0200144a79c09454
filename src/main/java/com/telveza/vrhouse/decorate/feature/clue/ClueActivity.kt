/*
 * Sets up the activity that hosts the clue navigation graph inside a shared fragment container
 * layout. In afterViews it inflates the layout and gets a ClueViewModel scoped to this activity.
 * It then passes the activity and the view model to the binding, and creates a NavHostFragment for
 * R.navigation.clue in nav_host_container.
 */
package com.telveza.vrhouse.decorate.feature.clue

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActCommonFraContainerBinding
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClueActivity : Hilt_ClueActivity() {

    private lateinit var navClue: NavHostFragment

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_common_fra_container)
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory
        ).get(ClueViewModel::class.java)
        try {
            // Both setters are looked up by reflection. If the binding class has no matching
            // method, the exception is swallowed and that variable stays unset.
            ActCommonFraContainerBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (_: Exception) {

        }
        try {
            ActCommonFraContainerBinding::class.java.getMethod("setViewModel", ClueViewModel::class.java).invoke(binding, viewModel)
        } catch (_: Exception) {

        }
        // A lifecycle owner lets LiveData-backed expressions in the layout refresh while the
        // activity is active.
        binding?.lifecycleOwner = this
        navClue = NavHostFragment.create(R.navigation.clue)
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_container, navClue, "clue")
            .commitNow()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host_container, navClue)
            .commitNow()

    }

    override fun onResume() {
        super.onResume()
    }
}
