/*
 * Looks up the address for a device location by building a query URL from its latitude and
 * longitude in the WGS84 system and passing the service call to handleSpecialResponse on this
 * collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.location.Location
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AddressBean
import com.ralmedex.stone.data.handleSpecialResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AddressBean>.emitAddress(location: Location) {
    // Coordinates go into the query in the Double's default string form.
    handleSpecialResponse(
        DecorateRetrofitClient.service.getAddress(
            "https://decogateway.vendor.example/floorplanrepo/Address/address?" +
                    "Latitude=${location.latitude}&Longitude=${location.longitude}&srs=WGS84"
        )
    )
}
