/*
 * Drives the AIGC screen: it starts uploads and add requests, polls the status of pending
 * packages, loads result pages and fetches the style, room type and sample room lists, and posts
 * each result as an Event through its own LiveData. addAIGCOnMain puts each returned packageId in
 * needQueryList and starts countDownTimer once. Every 3 seconds the timer joins the queued ids
 * into one string for getStatusAIGC. countDownTimerIsRunning is the shared flag that stops a
 * second start.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.collectOnMain
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.logd
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AIGCViewModel @Inject constructor(
    val decorateRepository: DecorateRepository
) : BaseViewModel() {

    /**
     * Starts with an empty-string Event; addAIGCOnMain also posts "" when the response has no
     * packageId.
     */
    val addAIGCResult = MutableLiveData<Event<String>>(Event(""))

    /**
     * Passed as the page index to getPageAIGC with a page size of 50; nothing here changes it.
     */
    var currentPage = 0
    val getPageAIGCResult = MutableLiveData<Event<Boolean>>(Event(false))
    /**
     * Each emission of getPageAIGC is appended, so earlier pages stay in the list.
     */
    val models = mutableListOf<AIGCPageModel>()
    val refreshResult = MutableLiveData<Event<Boolean>>(Event(false))
    val loadMoreResult = MutableLiveData<Event<Boolean>>(Event(false))

    /**
     * Set true only in addAIGCOnMain and set false in onFinish and onCleared.
     */
    var countDownTimerIsRunning = false

    // Polls the status of all pending packages every 3 seconds, for up to one hour.
    val countDownTimer = object : CountDownTimer(60 * 60 * 1000L, 3 * 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val sb = StringBuilder()
            // With nothing queued, calling onFinish directly only clears the flag; it does not
            // cancel the timer.
            if (needQueryList.isEmpty()) {
                onFinish()
            } else {
                // Null ids are skipped; queued ids "a" and "b" give the string "a,b".
                for (id in needQueryList) {
                    if (id != null) {
                        sb.append(id)
                        if (id != needQueryList.last()) {
                            sb.append(",")
                        }
                    }
                }
                getStatusAIGC(sb.toString())
            }
            // Posted on every tick, including when the queue is empty, so observers get the
            // remaining milliseconds.
            runGetStatusTimer.postValue(Event(millisUntilFinished))
        }

        override fun onFinish() {
            countDownTimerIsRunning = false
        }
    }

    val sampleRoomResult = MutableLiveData<Event<List<Map<String, Any>>>>(Event(mutableListOf()))
    val roomTypeResult = MutableLiveData<Event<List<Map<String, Any>>>>(Event(mutableListOf()))
    val roomStyleResult = MutableLiveData<Event<List<Map<String, Any>>>>(Event(mutableListOf()))
    /**
     * Ids are only added here, so every tick sends every id queued so far.
     */
    val needQueryList = mutableListOf<String?>()
    val queryStatusResult = MutableLiveData<Event<List<AIGCStatusModel>>>(Event(mutableListOf()))
    var runGetStatusTimer = MutableLiveData<Event<Long>>(Event(0L))

    fun uploadOriginImageAIGC(name: String, path: String, roomType: String, style: String) {
        logd("http: run upload")
        viewModelScope.launch(Dispatchers.IO) {
            uploadOriginImageAigc(path, roomType, style, name)
        }
    }

    /**
     * The request body holds three keys: sourceUrl, roomType and style.
     */
    fun addAIGC(path: String, roomType: String, style: String) {
        val body = hashMapOf<String, String>()
        body["sourceUrl"] = path
        body["roomType"] = roomType
        body["style"] = style
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.addAIGC(body)
                .catch { handleAddAIGCError(it, this@AIGCViewModel) }
                .collect(AddAIGCCollector(this@AIGCViewModel))
        }
    }

    /**
     * packageIds is one comma-separated string of ids.
     */
    fun getStatusAIGC(packageIds: String) {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getStatusAIGC(packageIds)
                .catch { statusNetErrorCatch(it) }
                .collect(StatusAIGCCollector(this@AIGCViewModel))
        }
    }

    fun getPageAIGC() {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getPageAIGC(currentPage, 50)
                .catch { pageAIGCNetErrorCatch(it, this@AIGCViewModel) }
                .collectOnMain {
                    models.add(it)
                    // A true Event follows each added model, so observers can re-read models.
                    getPageAIGCResult.postValue(Event(true))
                }
        }
    }

    fun getAIGCStyleList() {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getAIGCStyleList()
                .catch { aigcStyleListNetErrorCatch(it) }
                .collect {
                    // The list replaces the value of roomStyleResult; errors go to
                    // aigcStyleListNetErrorCatch and post nothing here.
                    roomStyleResult.postValue(Event(it))
                }
        }
    }

    fun getAIGCRoomTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getAIGCRoomTypeList()
                .catch { handleRoomTypeListError(it) }
                .collect {
                    roomTypeResult.postValue(Event(it))
                }
        }
    }

    fun getAIGCSampleRoomList() {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getAIGCSampleRoomList()
                .catch { handleSampleRoomListError(it) }
                .collect {
                    sampleRoomResult.postValue(Event(it))
                }
        }
    }

    /**
     * Cancelling the timer stops further status polls once the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer.cancel()
        countDownTimerIsRunning = false
        super.onCleared()
    }
}

/**
 * Handles an addAIGC result on the main thread: queues its packageId for status polling.
 */
internal fun addAIGCOnMain(value: Any?, viewModel: AIGCViewModel) = with(viewModel) {
    // The cast throws if value is null or not a Map.
    val data = value as Map<*, *>
    val packageId = data["packageId"] as String?
    if (packageId != null) {
        needQueryList.add(packageId)
        // The check keeps a second add from restarting a timer that is already running.
        if (!countDownTimerIsRunning) {
            countDownTimerIsRunning = true
            countDownTimer.start()
        }
        // The id is posted only after it has been queued for polling.
        addAIGCResult.postValue(Event(packageId))
    } else {
        addAIGCResult.postValue(Event(""))
    }
}
