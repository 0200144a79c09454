package com.ralmedex.stone.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralmedex.stone.utils.DataBindingConfig

/**
 * Base activity for screens that make their own view model (initViewModel) and describe their
 * binding with a [DataBindingConfig].
 *
 * @param VM ViewModel
 * @param B ViewDataBinding
 */
abstract class OtherBaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    var mBinding: B? = null

    lateinit var ownViewModel: VM

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeViewCreated()
        super.onCreate(savedInstanceState)
        ownViewModel = initViewModel()
        val config = getDataBindingConfig()
        val binding: B = DataBindingUtil.setContentView(this, config.layout)
        binding.lifecycleOwner = this
        binding.setVariable(config.vmVariableId, ownViewModel)
        for (i in 0 until config.bindingParams.size()) {
            binding.setVariable(config.bindingParams.keyAt(i), config.bindingParams.valueAt(i))
        }
        mBinding = binding
        bindOtherBinding(binding)
        afterViewCreated()
    }

    /**
     * Style and layout of this screen's loading dialog; null for the default one.
     */
    open fun getLoadingStyleAndLayout(): Pair<Int, Int>? = null

    /** Runs before super.onCreate. */
    open fun beforeViewCreated() {}

    /** For variables of included bindings that the config does not reach. */
    open fun bindOtherBinding(binding: B) {}

    /** Runs once the binding is set. */
    open fun afterViewCreated() {}

    override fun onDestroy() {
        mBinding?.unbind()
        mBinding = null
        super.onDestroy()
    }
}
