/*
 * Screen that searches owners and hands the chosen one back to the caller as Gson JSON in the
 * "owner" extra, with RESULT_OK. afterViews inflates the layout, gets SearchOwnerViewModel, wires
 * the search field and the list, observes owner results and loads the unfiltered list. Typing
 * non-empty text queries again with that text. The input manager is assigned in onStart, and the
 * focus handler uses it.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActSearchOwnerBinding
import com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListAdapter
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchOwnerActivity : Hilt_SearchOwnerActivity() {
    private lateinit var inputManager: InputMethodManager

    /**
     * Starts empty. The owners observer replaces its contents with each result.
     */
    val adapter = OwnerListAdapter(ArrayList())

    /**
     * True while the search field has focus. Only the focus listener sets it.
     */
    val editing = ObservableField(false)

    init {
        // Registered at construction. A click serializes that row's model, sets the result and
        // finishes, so the calling screen gets it in its result callback.
        adapter.setOnItemClickListener { ad, _, position ->
            val gson = Gson()
            val intent = Intent()
            intent.putExtra("owner", gson.toJson((ad as OwnerListAdapter).data[position].model))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Clearing focus first makes the focus listener hide the keyboard before the screen closes.
     */
    fun back() {
        binding?.etSearch?.clearFocus()
        finish()
    }

    /**
     * setText("") fires afterTextChanged, which skips empty text, so the full list must be
     * reloaded here by calling getOwners with no argument.
     */
    fun cancel() {
        binding?.etSearch?.setText("")
        binding?.etSearch?.clearFocus()
        viewModel?.getOwners()
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_search_owner)

        //bind viewModel
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[SearchOwnerViewModel::class.java]
        // Sets each binding variable through reflection. Any exception is swallowed, so that
        // variable simply stays unset.
        try { ActSearchOwnerBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this) } catch (e: Exception){}
        try {ActSearchOwnerBinding::class.java.getMethod("setViewModel", SearchOwnerViewModel::class.java).invoke(binding, viewModel)} catch (e: Exception){}
        // Lets LiveData used in the layout expressions refresh the views.
        binding?.lifecycleOwner = this

        binding?.rvSearchOwner?.layoutManager = LinearLayoutManager(this)
        binding?.rvSearchOwner?.adapter = adapter

        binding?.etSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                inputManager.showSoftInput(binding?.etSearch, 0)
                editing.set(true)
            } else {
                editing.set(false)
                if (inputManager.isActive) {
                    inputManager.hideSoftInputFromWindow(binding?.etSearch?.applicationWindowToken, 0)
                }
            }
        }

        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text sends no query, so deleting the text by keyboard leaves the last
                // results on screen.
                if (s?.isNotEmpty() == true) {
                    viewModel?.getOwners(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each result rebuilds the rows with showMore off, and the empty view shows only when the
        // list is empty.
        viewModel?.owners?.observe(this, EventObserver {
            adapter.setNewInstance(it.map {
                it.run {
                    val vm = ItemOwnerViewModel(this)
                    vm.showMore.set(false)
                    vm
                }
            }.toMutableList())
            binding?.clEmpty?.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
        })

        viewModel?.getOwners()
    }

    fun initInput() {
        inputManager = this.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun clearInput() {
        binding?.etSearch?.setText("")
    }

    /**
     * inputManager is assigned again on every start. The focus listener and back() depend on it.
     */
    override fun onStart() {
        super.onStart()
        initInput()
    }

    fun emptyClick() {}
}
