/*
 * Holds phone, camera and app details and a capture mode as mutable strings.
 */
package com.telveza.vrhouse.propertydatamodel.param

/**
 * Every field defaults to empty, so an instance can be created bare and filled in later.
 */
data class EquipmentDataBean(
    var phoneModel: String = "",
    var phoneBrand: String = "",
    var phoneOS: String = "",
    var phoneRAM: String = "",
    var phoneROM: String = "",
    var phoneBattery: String = "",
    var cameraBrand: String = "",
    var cameraSerialNumber: String = "",
    var cameraSSID: String = "",
    var cameraBattery: String = "",
    var cameraFirmwareVersion: String = "",
    var appVersionCode: String = "",
    var appVersionName: String = "",
    var appName: String = "",
    var captureMode: String = ""
)
