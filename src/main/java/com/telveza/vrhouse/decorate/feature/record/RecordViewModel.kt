/*
 * An injectable view model that holds an OtherRepository and adds nothing to BaseViewModel's
 * behaviour.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.repository.OtherRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class RecordViewModel @Inject constructor(
    val repository: OtherRepository
) : BaseViewModel() {

}
