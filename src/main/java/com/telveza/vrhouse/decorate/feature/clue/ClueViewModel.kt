/*
 * Gives clue screens a constructor-injected DecorateRepository and holds no other state.
 */
package com.telveza.vrhouse.decorate.feature.clue

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class ClueViewModel @Inject constructor(val decorateRepository: DecorateRepository) : BaseViewModel()
