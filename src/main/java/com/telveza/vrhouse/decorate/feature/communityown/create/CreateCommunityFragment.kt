/*
 * Creates a community. The inputs feed an activity-scoped CreateCommunityViewModel, createAction
 * starts creation behind a loading dialog, and the createState observer dismisses that dialog and,
 * on success, deep-links to the add-community screen with the new id, name and address. initViews
 * sets up in order: it inflates the binding, gets the view model, binds the layout variables, then
 * calls afterViews.
 */
package com.telveza.vrhouse.decorate.feature.communityown.create

import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCreateCommunityBinding
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateCommunityFragment :
    BaseFragment<CreateCommunityViewModel, FrgCreateCommunityBinding>() {

    private val loadingDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS_GRAY, false)
    }

    // Callback for the loading dialog; nothing to do here
    private val remindParamCommand = ParamCommand<Pair<Int, String>> {

    }

    val clearNameAction = Command {
        binding?.etName?.setText("")
    }

    val clearAddressAction = Command {
        binding?.etAddress?.setText("")
    }

    /**
     * Sets the name counter text, so a 7-character input gives "7/20"; this code only reports the
     * length and does not limit input.
     */
    val nameInput = ParamCommand<String> {
        viewModel?.nameLength?.set("${it.length}/20")
    }

    val addressInput = ParamCommand<String> {
        viewModel?.addressLength?.set("${it.length}/20")
    }

    /**
     * Stops when the name is null or empty; otherwise it starts creation and shows the loading
     * dialog, which stays open until createState emits.
     */
    val createAction = Command {
        if (viewModel?.communityName?.get().isNullOrEmpty()) {
            showGrayCardToast("楼盘名称不可为空")
        } else {
            viewModel?.createCommunity()
            loadingDialog.toShow(parentFragmentManager, remindParamCommand)
        }
    }

    val backAction = Command {
        findNavController().navigateUp()
    }

    override fun afterViews() {
        viewModel?.createState?.observe(this) { pair ->
            lifecycleScope.launch(Dispatchers.Main) {
                loadingDialog.dismissIfShowing()
                // Navigates only on success with a non-empty id. Each query value is Uri.encode'd,
                // so a name like "A&B" becomes "A%26B" and cannot split the query.
                if (pair.first && pair.second.isNotEmpty()) {
                    findNavController().navigate(
                        "kf://decorate/community/addCommunity?communityId=${Uri.encode(pair.second)}&communityName=${Uri.encode(viewModel?.communityName?.get())}&communityAddress=${Uri.encode(viewModel?.communityAddress?.get())}".toDeepLink()
                    )
                    // Resetting the value stops a success that is delivered again, for example
                    // when the observer is registered again, from navigating a second time.
                    viewModel?.createState?.postValue(Pair(false, ""))
                }
            }
        }
    }

    override fun onDestroy() {
        binding?.etName?.setText("")
        binding?.etAddress?.setText("")
        super.onDestroy()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_create_community, null, false)
        // Scoped to the activity's store, so the instance and its input state outlive this
        // fragment.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(CreateCommunityViewModel::class.java)
        }
        // Layout variables are bound reflectively by name
        try {
            // getMethod needs the exact parameter type; if the method is missing, the error is
            // logged instead of thrown.
            FrgCreateCommunityBinding::class.java.getMethod("setView", this::class.java)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgCreateCommunityBinding::class.java.getMethod("setViewModel", CreateCommunityViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.lifecycleOwner = this
        afterViews()
        // Tied to this fragment's lifecycle, so the handler is active only while the fragment is
        // started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }
}
