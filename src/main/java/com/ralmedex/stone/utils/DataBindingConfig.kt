package com.ralmedex.stone.utils

import android.util.SparseArray
import androidx.annotation.LayoutRes

/**
 * What OtherBaseActivity binds: the layout, the binding variable that takes the view model, and
 * further variables with their values.
 */
class DataBindingConfig(@LayoutRes val layout: Int, val vmVariableId: Int) {

    val bindingParams = SparseArray<Any>()

    fun addBindingParams(variableId: Int, value: Any): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }
}
