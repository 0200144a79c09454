/*
 * Hilt-injected view model holding an OtherRepository, which TakePhotoActivity obtains. It
 * declares nothing else.
 */
package com.telveza.vrhouse.decorate.feature.takephoto

import com.telveza.vrhouse.decorate.data.repository.OtherRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class TakePhotoModel @Inject constructor(val repository: OtherRepository)
    : BaseViewModel() {

}
