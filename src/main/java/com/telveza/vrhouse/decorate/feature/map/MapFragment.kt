/*
 * Hosts the map's main screen UI. It binds the layout, makes the fragment available to the layout
 * through binding.view, and shows the city name posted to the activity-scoped MapModel. Its public
 * action methods finish the activity, open the city list, move the map back to the user's
 * location, or navigate to the community list or search screens.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgMapBinding
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.addBackAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(R.layout.frg_map) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgMapBinding.bind(fragment.requireView())
    }

    /**
     * activityViewModels shares one MapModel with the host activity and its other fragments, so
     * names they post appear here.
     */
    private val actViewModel by activityViewModels<MapModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, not on every resume.
        afterView()
    }

    private fun afterView() {
        binding.view = this

        addBackAction { backAction() }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not stacked on recreation. Every occurrence of 市 is removed, not only a trailing one.
        actViewModel.cityNameShow.observe(viewLifecycleOwner) { name ->
            binding.tvCity.text = name.replace("市", "")
        }

    }

    fun backAction() {
        requireActivity().finish()
    }

    fun gotoCityListAction() {
        startActivity(Intent(requireActivity(), CityActivity::class.java))
    }

    /**
     * The cast gives null when the host is not a MapActivity, and the call is then skipped.
     */
    fun resetAction() {
        (requireActivity() as? MapActivity)?.gotoUserLocation()
    }

    /**
     * navigate throws if the current destination has no such action, so this only works from the
     * main map screen.
     */
    fun openListAction() {
        findNavController().navigate(R.id.action_mapMainScreen_to_communitiesScreen)
    }

    fun searchAction() {
        findNavController().navigate(R.id.action_mapMainScreen_to_searchScreen)
    }

}
