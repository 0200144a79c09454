/*
 * Exposes the injected CustomerRepository to the new-design screen and declares nothing else.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class NewDesignViewModel @Inject constructor(val repository: CustomerRepository) :
    BaseViewModel()
