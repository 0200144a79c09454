/*
 * Captures the generic List<ClueModel> type so Gson can deserialize clue lists.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.search

import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.entity.ClueModel

class ClueModelListToken : TypeToken<List<ClueModel>>()
