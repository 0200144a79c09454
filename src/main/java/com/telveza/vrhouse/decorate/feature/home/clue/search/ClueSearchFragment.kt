package com.telveza.vrhouse.decorate.feature.home.clue.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgClueSearchBinding
import com.telveza.vrhouse.decorate.feature.home.clue.manage.CallNumberDialog
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueAdapter
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ItemClueViewModel
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import android.view.View

class ClueSearchFragment : BaseFragment<ClueSearchViewModel, FrgClueSearchBinding>() {
    private lateinit var inputManager: InputMethodManager
    private val clueAdapter = ClueAdapter(arrayListOf()).apply {
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, pos: Int ->
            binding?.etSearch?.clearFocus()
            val clue = data[pos].model
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("kf://clue/detail?clueId=${clue.id}")
            startActivity(intent)
        }
        clickCallAction = { phoneNumber: String? ->
            if (phoneNumber.isNullOrEmpty()) {
                showGrayCardToast("客户电话不能为空")
            } else {
                //调引导，打电话
                PermissionExt.checkPermissionWithRequest(arrayOf(Manifest.permission.CALL_PHONE), {
                    CallNumberDialog(phoneNumber).apply {
                        setCallAction { number -> callPhone(number) }
                    }.show(parentFragmentManager, "Call")
                }, {
                    showCardToast("无电话权限")
                })
            }
        }
    }

    fun backAction() {
        // Clearing focus first lets the focus listener hide the keyboard before the screen is
        // left.
        binding?.etSearch?.clearFocus()
        findNavController().navigateUp()
    }

    fun clearInPut() {
        binding?.etSearch?.setText("")
    }
    /**
     * 视图初始化
     *
     * @param inflater 布局填充器
     */
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_clue_search, null, false)
        // The view model comes from the activity's store, so other fragments of the same activity
        // that request ClueSearchViewModel share its search state.
        if (viewModel == null) {
            val factory = requireActivity().defaultViewModelProviderFactory
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                factory
            )[ClueSearchViewModel::class.java]
        }
        // The binding setters are looked up by name. If one is missing, the error is only logged
        // and the layout runs without that variable.
        try {
            //反射设置view
            val activeMethod = FrgClueSearchBinding::class.java.getMethod(
                "setView",
                javaClass
            )
            activeMethod.invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            //反射设置viewModel
            val activeMethod = FrgClueSearchBinding::class.java.getMethod(
                "setViewModel",
                ClueSearchViewModel::class.java
            )
            activeMethod.invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        afterViews()
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        binding?.rvSearchClue?.layoutManager = LinearLayoutManager(context)
        binding?.rvSearchClue?.adapter = clueAdapter
        viewModel?.searchClues?.observe(this, EventObserver {
            // The hint appears only when text is present and the search found nothing. For
            // example, "abc" with 0 results shows it, while clearing the field posts an empty list
            // with length 0, which hides it.
            binding?.tvEmptyRemind?.visibility = if (it.isEmpty()) {
                //搜索内容存在 并且搜索到的为0，才显示提示文字
                if( (binding?.etSearch?.text?.length ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            // Each event replaces the whole list rather than appending to it.
            clueAdapter.setNewInstance(it.map { ItemClueViewModel(it) }.toMutableList())
        })

        initEdit()
    }

    private fun initEdit() {
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Any non-empty text, even one character, starts a search with the full text.
                    if(it.isNotEmpty()) {
                        viewModel?.searchByNameOrPhone(it.toString())
                    } else {
                        // The view model's searchJob is cancelled and an empty result is posted,
                        // so clearing the field empties the list and hides the hint.
                        viewModel?.searchJob?.cancel()
                        viewModel?.searchClues?.postValue(Event(arrayListOf()))
                    }
                }
            }
        })
        // This listener reads inputManager. It relies on initInput having run in onStart before
        // the field gains or loses focus.
        binding?.etSearch?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //获取焦点
                inputManager.showSoftInput(binding?.etSearch, 0)
            } else {
                //失去焦点
                if (inputManager.isActive) {
                    inputManager.hideSoftInputFromWindow(
                        binding?.etSearch?.applicationWindowToken,
                        0
                    )
                }
            }
        }
    }

    /**
     * This runs on every onStart. Requesting focus fires the focus listener, which opens the
     * keyboard each time the screen becomes visible.
     */
    fun initInput() {
        inputManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //获得输入法管理器
        binding?.etSearch?.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        initInput()
    }

    fun callPhone(phoneNum: String) {
        // ACTION_CALL places the call directly rather than opening the dialer.
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
