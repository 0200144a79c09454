/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit

import com.ralmedex.stone.ui.BaseViewModel

class SpaceEditViewModel : BaseViewModel()
