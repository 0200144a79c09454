/*
 * Has no state or members of its own beyond BaseViewModel.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount

import com.ralmedex.stone.ui.BaseViewModel

class DeleteAccountViewModel : BaseViewModel()
