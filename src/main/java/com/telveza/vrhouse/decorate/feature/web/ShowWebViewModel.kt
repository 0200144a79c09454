/*
 * Holds an observable page title, empty at first, that bound views can read and update.
 */
package com.telveza.vrhouse.decorate.feature.web

import androidx.databinding.ObservableField
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class ShowWebViewModel @Inject constructor(
) : BaseViewModel() {
    var title = ObservableField<String>("")
}
