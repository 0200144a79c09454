/*
 * Receives each value from the clue query flow. It expects a map whose "rows" entry holds the
 * records, turns them into ClueModel objects through a Gson round trip, and posts them to the view
 * model's searchClues LiveData.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.search

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.flow.FlowCollector

class ClueSearchCollector(private val viewModel: ClueSearchViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val map = value as Map<String, Any?>
        val gson = Gson()
        // Re-serializing the rows lets Gson rebuild typed objects from untyped maps and lists.
        val json = gson.toJson(map["rows"])
        val clues = gson.fromJson(
            json,
            ClueModelListToken().type
        ) as List<ClueModel>

        viewModel.searchClues.postValue(Event(clues))
    }
}
