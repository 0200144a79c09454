/*
 * Wraps each collected sample-room list in an Event and posts it to sampleRoomResult.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.ralmedex.stone.action.Event

import kotlinx.coroutines.flow.FlowCollector

class SampleRoomListCollector(
    private val viewModel: AIGCViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sampleRoomList = value as List<Map<String, Any>>
        viewModel.sampleRoomResult.postValue(Event(sampleRoomList))
    }
}
