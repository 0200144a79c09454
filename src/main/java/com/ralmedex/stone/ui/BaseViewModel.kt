package com.ralmedex.stone.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.Dispatchers

/**
 * Base of the app's view models. BaseActivity shows its loading dialog for a true loadingEvent
 * and hides it for a false one.
 */
open class BaseViewModel : ViewModel() {

    val loadingEvent = MutableLiveData<Event<Boolean>>()

    /** Where the view models run their requests: viewModelScope.launch(ioDispatcher). */
    val ioDispatcher = Dispatchers.IO
}
