/*
 * Collector for a delete result that ignores the emitted EmptyObject and runs sucCallback on the
 * main dispatcher once per emission.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DeleteSnapshotOnMain(
    private val sucCallback: () -> Unit
) : FlowCollector<EmptyObject> {
    override suspend fun emit(value: EmptyObject) = withContext(Dispatchers.Main) {
        sucCallback()
    }
}
