/*
 * Runs the account-deletion notice screen. initViews inflates the binding and gets a view model
 * scoped to the activity. It then passes itself and the view model to the binding by reflection
 * and calls afterViews, which reads the phone parameter. clickRead toggles the read state and
 * enables or dims the delete card. confirmDelete opens the verification deep link with that phone.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount

import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgDeleteAccountBinding
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

class DeleteAccountFragment : BaseFragment<DeleteAccountViewModel, FrgDeleteAccountBinding>() {

    val clickable = ObservableField(false)

    /**
     * Starts false and is changed only by clickRead, which keeps the icon and delete card in step
     * with it.
     */
    val hadRead = ObservableField(false)

    var phone: String = ""

    /**
     * 在 view 和 ViewModel 绑定以后执行
     */
    override fun afterViews() {
        super.afterViews()

        logd("phone: ${getParam("phone") ?: ""}")

        // Falls back to an empty string when the parameter is absent, so the deep link then ends
        // with "phone=".
        phone = getParam("phone") ?: ""

    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun confirmDelete() {
        findNavController().navigate(("kf://decorate/verifyDeleteAccount?phone=$phone").toDeepLink())
    }

    fun clickRead() {
        // The icon is chosen from the value before the toggle, so false shows the read-done image
        // because it is about to become true.
        binding?.ivReadRemind2?.setImageResource(
            if (hadRead.get() == true)
                R.mipmap.decorate_wait_read
            else
                R.mipmap.decorate_read_done
        )
        hadRead.set(!(hadRead.get() ?: false))

        if(hadRead.get() == true) {
            binding?.cvDelete?.setCardBackgroundColor(Color.parseColor("#FFFF5252"))
            binding?.cvDelete?.cardElevation = 16F
            binding?.cvDelete?.isClickable = true
        } else {
            binding?.cvDelete?.setCardBackgroundColor(Color.parseColor("#FFFFCCCC"))
            binding?.cvDelete?.cardElevation = 0F
            binding?.cvDelete?.isClickable = false
        }
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frg_delete_account, null, false
        )
        if (viewModel == null) {
            // Taken from the activity's store, so fragments of the same activity share one
            // instance.
            viewModel =
                ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(
                    DeleteAccountViewModel::class.java
                )
        }
        try {
            // If the binding class has no matching setter, the exception is only logged and the
            // binding stays unset.
            FrgDeleteAccountBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgDeleteAccountBinding::class.java.getMethod("setViewModel", DeleteAccountViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }

        binding?.lifecycleOwner = this
        afterViews()

        // Tied to this fragment's lifecycle, so back presses go to onBackPressed only while the
        // fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })

    }

}
