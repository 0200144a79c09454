package com.telveza.vrhouse.capture.others

/**
 * Progress and outcome of a camera firmware upgrade.
 */
interface CameraFirmwareListener {
    fun onUpgradeProgress(progress: Int)

    fun onUpgradeSuccess()

    fun onUpgradeCancel()

    fun onUpgradeFail(errCode: Int, msg: String?)
}
