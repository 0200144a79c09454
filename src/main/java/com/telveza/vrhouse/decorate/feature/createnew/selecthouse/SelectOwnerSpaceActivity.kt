/*
 * Lets the user pick one owner space from a list and returns it to the caller as JSON. afterViews
 * sets up the binding and view model, restores any earlier choice from the "selectOwnerSpace"
 * extra, reads the community filter, wires the list, and then asks the view model to load the
 * owner's spaces. The observer filters the loaded spaces and refills the adapter. The current
 * choice lives in adapter.select, which is shared by the row click listener, the restore step and
 * the confirm button.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse

import android.content.Intent
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ActSelectHouseBinding
import com.telveza.vrhouse.decorate.feature.createnew.adapter.OwnerSpaceAdapter
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueItemDecoration
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectOwnerSpaceActivity : Hilt_SelectOwnerSpaceActivity() {

    /**
     * -1 means no community filter; it is read from the intent before any list result is filtered.
     */
    var communityId = -1

    val adapter = OwnerSpaceAdapter(ArrayList()).apply {
        setOnItemClickListener { _, view, position ->
            if (select?.spaceId != data[position].model.spaceId) {
                select = data[position].model
                view.findViewById<ImageView>(R.id.iv_selected)
                    .setBackgroundResource(R.drawable.bg_btn_fill_green)
            }
            // Rebinds every row, even when the selection did not change.
            notifyDataSetChanged()
        }
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_select_house)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        )[SelectOwnerSpaceViewModel::class.java]

        // Bind view and view model through the generated setters, if present
        try {
            // Any exception, such as the binding lacking this setter, is ignored and leaves that
            // variable unset.
            ActSelectHouseBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActSelectHouseBinding::class.java.getMethod("setViewModel", SelectOwnerSpaceViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        if (binding != null) {
            binding!!.setLifecycleOwner(this)
        }

        if (intent != null && intent.extras != null) {
            val value = intent.extras!!["selectOwnerSpace"]
            if (value != null) {
                // A selection that came from the caller is shown as already chosen once the rows
                // load.
                adapter.select = Gson().fromJson(value as String?, SpaceModel::class.java)
            }
        }

        communityId = intent.getIntExtra("communityId", -1)

        binding?.rvSelectHouse?.layoutManager = LinearLayoutManager(this)
        binding?.rvSelectHouse?.adapter = adapter
        binding?.rvSelectHouse?.addItemDecoration(
            ClueItemDecoration(
                UIUtils.dp2px(12f),
                UIUtils.dp2px(0f),
                UIUtils.dp2px(16f),
                UIUtils.dp2px(16f)
            )
        )
        binding?.tvConfirm?.setOnClickListener {
            val gson = Gson()
            val intent = Intent()
            // With nothing chosen, adapter.select is null and Gson writes the string "null".
            intent.putExtra("selectOwnerSpace", gson.toJson(adapter.select))
            setResult(RESULT_OK, intent)
            finish()
        }

        viewModel?.ownerSpaces?.observe(this, EventObserver {
            // Keep only spaces in the requested community, or all when none was given
            val list = it.filter {
                if (communityId != -1) {
                    // For example, with communityId 7, a space is kept when its pubCommunityId or
                    // priCommunityId is 7.
                    return@filter communityId == it.pubCommunityId || communityId == it.priCommunityId
                } else {
                    return@filter true
                }
            }

            // Replaces all adapter rows with one row view model per kept space.
            adapter.setNewInstance(list.map { ItemOwnerSpaceViewModel(it) }.toMutableList())
        })

        // Without an "ownerId" extra, no load is requested and the list stays empty.
        if (intent.extras != null && intent.extras!!.get("ownerId") != null) {
            viewModel?.getOwnerSpaceList(intent.extras!!.get("ownerId") as Int)
        }
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    fun back() {
        finish()
    }
}
