/*
 * Gson type token for reading JSON into ArrayList<RoomModel>.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.google.gson.reflect.TypeToken

internal class RoomModelListType : TypeToken<ArrayList<RoomModel>>()
