package com.telveza.vrhouse.aicapture.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Phone location for a capture point: listening starts with the shot's countdown and stops when
 * the point is filled in; mLocation is the last fix (null without one).
 */
@SuppressLint("MissingPermission")
object LocationUtil {
    var mLocation: Location? = null

    /**
     * Set for test runs: the app then uses its mock position instead of the phone's.
     */
    var useMockPosition = false

    private var locationManager: LocationManager? = null

    private val listener = LocationListener { location -> mLocation = location }

    /**
     * Without permission or a location provider nothing is listened to and mLocation stays as it
     * was.
     */
    fun startLocationListen(context: Context) {
        stopLocationListen()
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        locationManager = manager
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (manager.isProviderEnabled(provider)) {
                    manager.getLastKnownLocation(provider)?.let { if (mLocation == null) mLocation = it }
                    manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
                }
            }
        } catch (e: SecurityException) {
            locationManager = null
        }
    }

    fun stopLocationListen() {
        locationManager?.removeUpdates(listener)
        locationManager = null
    }
}
