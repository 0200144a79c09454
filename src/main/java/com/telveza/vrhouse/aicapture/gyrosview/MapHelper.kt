/*
 * Creates and configures an ARCore session for a Sceneform ArSceneView and tracks whether that
 * view is currently resumed. initMapSession reports its outcome as a MapInitResult instead of
 * throwing, sorting ARCore's unavailability exceptions into install, update, unsupported or
 * generic error. requirePause and requireResume only change isStarted after the view call
 * succeeds, so repeated calls are no-ops. destroy pauses a running view before destroying it.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.app.Activity
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.sceneform.ArSceneView

class MapHelper(
    private val activity: Activity,
    private val mapSceneView: ArSceneView
) {
    enum class MapInitResult {
        MAP_INIT_NORMAL, MAP_NEED_INSTALL, MAP_NEED_UPDATE, MAP_CANT_SUPPORT, MAP_INIT_ERROR
    }

    /**
     * Only changes after pause or resume returns without throwing, so a failed call keeps the old
     * state and the next call tries again.
     */
    private var isStarted = false

    /**
     * If the view already has a session, nothing is created and MAP_INIT_NORMAL is returned, so
     * calling this again is harmless.
     */
    fun initMapSession(): MapInitResult {
        if (mapSceneView.session == null) {
            try {
                val session = createSession(activity)
                if (session != null) {
                    val config = Config(session)
                    // With LATEST_CAMERA_IMAGE, ARCore's update does not block waiting for a new
                    // camera frame.
                    config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                    session.configure(config)
                    mapSceneView.setupSession(session)
                }
                if (session == null) {
                    return handleSessionException(UnavailableException()) // 不符合预期
                }
            } catch (e: UnavailableException) {
                return handleSessionException(e)
            } catch (e: Exception) {
                // Any other failure is wrapped in a plain UnavailableException, which
                // handleSessionException maps to MAP_INIT_ERROR.
                val exception = UnavailableException()
                exception.initCause(e)
                return handleSessionException(exception)
            }
        }
        return MapInitResult.MAP_INIT_NORMAL
    }

    fun requirePause() {
        if (!isStarted) {
            return
        }
        try {
            mapSceneView.pause()
            isStarted = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requireResume() {
        if (isStarted) {
            return
        }
        try {
            mapSceneView.resume()
            isStarted = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a [Session], or returns null if none can be created.
     */
    private fun createSession(activity: Activity): Session? {
        // The first attempt swallows every Throwable. The fallback rethrows an
        // UnavailableException so its specific cause is reported; other failures give null.
        var session: Session? = null
        // Try to create the session with an explicit feature set first,
        // then fall back to a plain session.
        session = createSessionWithFeatures(activity)
        // Falls back to the single-argument constructor only when the feature-set attempt returned
        // null.
        if (session == null) {
            try {
                session = Session(activity)
            } catch (e: Throwable) {
                if (e is UnavailableException) {
                    throw e
                }
                session = null
            }
        }
        return session
    }

    private fun createSessionWithFeatures(activity: Activity): Session? {
        var session: Session? = null
        try {
            // Passes an empty feature set. Any Throwable here is swallowed and turned into null.
            session = Session(activity, setOf())
        } catch (e: Throwable) {
            session = null
        }
        return session
    }

    /**
     * An SDK that is too old and an incompatible device both map to MAP_CANT_SUPPORT. Only a
     * missing ARCore install or an outdated ARCore APK ask the user to act.
     */
    private fun handleSessionException(sessionException: UnavailableException): MapInitResult {
        val result = when (sessionException) {
            is UnavailableArcoreNotInstalledException -> {
                MapInitResult.MAP_NEED_INSTALL
            }
            is UnavailableApkTooOldException -> {
                MapInitResult.MAP_NEED_UPDATE
            }
            is UnavailableSdkTooOldException -> {
                MapInitResult.MAP_CANT_SUPPORT
            }
            is UnavailableDeviceNotCompatibleException -> {
                MapInitResult.MAP_CANT_SUPPORT
            }
            else -> {
                MapInitResult.MAP_INIT_ERROR
            }
        }
        return result
    }

    fun destroy() {
        // If the view is resumed, it pauses before destroying.
        if (isStarted) {
            requirePause()
        }
        // Runs even when pausing failed, because requirePause catches its own exceptions.
        mapSceneView.destroy()
    }
}
