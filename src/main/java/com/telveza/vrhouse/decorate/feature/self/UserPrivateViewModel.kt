package com.telveza.vrhouse.decorate.feature.self

import com.ralmedex.stone.ui.BaseViewModel

/**
 * Adds nothing to BaseViewModel; the activity only needs this type for its binding.
 */
class UserPrivateViewModel : BaseViewModel() {
}
