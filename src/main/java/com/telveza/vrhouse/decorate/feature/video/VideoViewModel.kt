/*
 * Holds no state or logic; only provides the type VideoActivity binds.
 */
package com.telveza.vrhouse.decorate.feature.video

import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class VideoViewModel @Inject constructor() : BaseViewModel() {

}
