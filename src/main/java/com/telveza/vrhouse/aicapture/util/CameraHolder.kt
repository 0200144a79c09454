/*
 * Keeps one shared camera session on top of the capture SDK delegate and tracks it with a
 * three-value status. Callers pass a StateListener to connectCamera. The internal SDK and firmware
 * listeners forward events to that listener and move the status between WAITING, CONNECTED and
 * UPGRADE. Each public command checks the status first and reaches the delegate only in the state
 * it allows; in other states it just logs. connectCamera must succeed before the other commands do
 * anything, because each of them only logs while the status is WAITING.
 */
package com.telveza.vrhouse.aicapture.util

import com.telveza.vrhouse.capture.CameraDelegate
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd

/**
 * <p>
 * 相机管理类
 */
object CameraHolder {

  /**
   * Only one receiver is held at a time: connectCamera replaces it, disConnectCamera clears it,
   * and events arriving while it is null are dropped.
   */
  private var resultListener: StateListener? = null
  /**
   * The delegate is created on first use with stateListener, so SDK callbacks pass through this
   * object before reaching the caller.
   */
  private val cameraDelegate: CameraDelegate by lazy { CaptureSDK.obtainDelegate(stateListener) }

  /**
   * This is public and mutable, and it is written both by the commands below and by SDK and
   * firmware callbacks.
   */
  var currentStatus: CameraStatus = CameraStatus.WAITING

  internal val stateListener: CaptureStateListener = object : CaptureStateListener {
    override fun captureState(cse: CaptureStateEnum, msg: String) {
      resultListener?.captureState(cse, msg)
    }

    override fun onCameraInit(progress: Int) {
      resultListener?.onCameraInit(progress)
    }

    // Preview success is consumed here and never forwarded to resultListener.
    override fun onStartPreviewSuccess() {}

    override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
      resultListener?.onUpdateFirmware(isSuccess, msg)
    }

    // Any SDK error resets the status to WAITING, so the next connectCamera runs Wifi detection
    // again.
    override fun onError(cee: CaptureErrorEnum, msg: String) {
      resultListener?.onError(cee, msg)

      currentStatus = CameraStatus.WAITING
    }

    override fun onBindSuccess() {
      resultListener?.onBindSuccess()
    }

    override fun onBindError(msg: String) {
      resultListener?.onBindError(msg)
    }

    override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel) {
      resultListener?.onGetCameraInfo(cameraInfoModel)
    }

    // Only WAITING moves to CONNECTED; during UPGRADE the connect event is not forwarded to the
    // listener.
    override fun onConnectSuccess() {
      if (currentStatus == CameraStatus.WAITING) {
        logd("相机未连接")
        currentStatus = CameraStatus.CONNECTED
        resultListener?.onConnectSuccess()
      } else if (currentStatus == CameraStatus.CONNECTED) {
        logd("相机已连接")
        resultListener?.onConnectSuccess()
      } else if (currentStatus == CameraStatus.UPGRADE) {
        logd("相机正在更新")
      }
    }

    override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
      resultListener?.onDeletePhotosResult(isSuccess, msg)
    }
  }

  private val firmwareListener = object : CameraFirmwareListener {
    override fun onUpgradeProgress(progress: Int) {
      resultListener?.onUpgradeProgress(progress)
    }

    override fun onUpgradeSuccess() {
      // Success and failure both end in WAITING, so a reconnect is needed afterwards; cancel keeps
      // whatever status cancelUpdateFirmware set.
      currentStatus = CameraStatus.WAITING
      resultListener?.onUpgradeSuccess()
    }

    override fun onUpgradeCancel() {
      resultListener?.onUpgradeCancel()
    }

    override fun onUpgradeFail(errCode: Int, msg: String?) {
      currentStatus = CameraStatus.WAITING
      resultListener?.onUpgradeFail(errCode, msg)
    }
  }

  fun connectCamera(listener: StateListener) {
    resultListener = listener
    // The listener is stored even when no connection is attempted. The Wifi type picks the route:
    // the Insta list first, then the Theta list, then the XiXun value. Any other Wifi only shows a
    // toast and leaves the status at WAITING.
    if (currentStatus == CameraStatus.WAITING) {
      //在未连接相机的时候才判断Wifi
      val wifi = WifiUtil.checkWifiConnect()
      when {
        WifiUtil.instaArray.contains(wifi) -> {
          cameraDelegate.connectInstaCamera()
        }
        WifiUtil.thetaArray.contains(wifi) -> {
          cameraDelegate.connectThetaCamera(ThetaMjpegView(Utils.getTopActivityOrApp()))
        }
        else -> {
          when (wifi) {
            WifiEnum.WIFI_XIXUN -> cameraDelegate.connectXiXunCamera(Utils.getTopActivityOrApp())
            else -> shortToast("未连接相机Wifi")
          }
        }
      }
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
      // An already connected camera reports success at once without calling the delegate.
      resultListener?.onConnectSuccess()
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
    }
  }

  fun disConnectCamera() {
    // The listener is cleared before disconnecting, so no callbacks arriving after this point are
    // forwarded.
    resultListener = null
    if (currentStatus == CameraStatus.WAITING) {
      logd("相机未连接")
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
      cameraDelegate.disConnectCamera()

      currentStatus = CameraStatus.WAITING
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
    }
  }

  fun deleteAllPhotosInCamera() {
    if (currentStatus == CameraStatus.WAITING) {
      logd("相机未连接")
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
      // The outcome arrives later through onDeletePhotosResult.
      cameraDelegate.deleteAllPhotosInCamera()
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
    }
  }

  fun getCameraInfo() {
    if (currentStatus == CameraStatus.WAITING) {
      logd("相机未连接")
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
      // The result arrives later through onGetCameraInfo.
      cameraDelegate.getCameraInfo()
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
    }
  }

  fun cancelUpdateFirmware() {
    if (currentStatus == CameraStatus.WAITING) {
      logd("相机未连接")
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
      // The status returns to CONNECTED here, before the delegate call, and not in
      // onUpgradeCancel.
      currentStatus = CameraStatus.CONNECTED
      cameraDelegate.cancelUpdateFirmware()
    }
  }

  fun updateFirmware(path: String) {
    if (currentStatus == CameraStatus.WAITING) {
      logd("相机未连接")
    } else if (currentStatus == CameraStatus.CONNECTED) {
      logd("相机已连接")
      // UPGRADE is set before starting, so the other commands and forwarded connect events are
      // held back until firmwareListener reports success or failure.
      currentStatus = CameraStatus.UPGRADE
      cameraDelegate.updateFirmware(path, firmwareListener)
    } else if (currentStatus == CameraStatus.UPGRADE) {
      logd("相机正在更新")
    }
  }

  sealed class CameraStatus {
    //未连接
    object WAITING : CameraStatus()

    //已经连接
    object CONNECTED : CameraStatus()

    //正在更新
    object UPGRADE : CameraStatus()
  }

  /**
   * Every callback has an empty body, so callers override only the events they need, and one
   * object serves as both the SDK listener and the firmware listener.
   */
  open class StateListener : CaptureStateListener, CameraFirmwareListener {
    override fun captureState(cse: CaptureStateEnum, msg: String) {
    }

    override fun onCameraInit(progress: Int) {
    }

    override fun onStartPreviewSuccess() {
    }

    override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
    }

    override fun onError(cee: CaptureErrorEnum, msg: String) {
    }

    override fun onBindSuccess() {
    }

    override fun onBindError(msg: String) {
    }

    override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel) {
    }

    override fun onConnectSuccess() {
    }

    override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
    }

    override fun onUpgradeProgress(progress: Int) {
    }

    override fun onUpgradeSuccess() {
    }

    override fun onUpgradeCancel() {
    }

    override fun onUpgradeFail(errCode: Int, msg: String?) {
    }
  }
}
