/*
 * Connects an Android activity to nearby Bluetooth LE rangefinders and reports each step to the
 * web layer through AppWebBridge. The host calls checkBluetoothAvailable to request runtime
 * permissions. The result either opens the enable-Bluetooth prompt or reports a status.
 * startScanBle then scans for one service UUID and hands a device with a supported name to
 * ConnectionManager.connect. While registerConnectionEvent has the listener attached, connection
 * setup turns on notifications for one characteristic, and each notified value is parsed per model
 * into millimetres and sent on. The device, isConnected and isScanning are shared between these
 * callbacks and the public methods.
 */
package com.telveza.vrhouse.decorate.feature.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.feature.web.AppWebBridge
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.util.Locale
import java.util.UUID

@SuppressLint("MissingPermission")
class BleManager(val act: AppCompatActivity) {
    /**
     * Both launchers are registered in the constructor, so AndroidX requires this object to be
     * created before act reaches the STARTED state; registering later throws.
     */
    private val launcher = act.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsResult(it)
    }
    private val enableBTLauncher = act.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEnableBluetoothResult(it)
    }
    /**
     * Resolved on first use; every path here that touches the adapter or scanner runs only after
     * permissions were granted or checked.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager =
            act.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }
    private val bleScanner by lazy {
        bluetoothAdapter.bluetoothLeScanner
    }
    /**
     * Low-latency mode scans most aggressively, and the filter limits results to devices
     * advertising this one service UUID, so onScanResult only sees those.
     */
    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()
    private val scanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid(UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")))
        .build()
    /**
     * Set true in onConnectionSetupComplete before notifications are enabled, and false in
     * onDisconnect.
     */
    var isConnected = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Devices that advertise no name are ignored, and the scan keeps running.
            result.device.name?: return
            logd("zwlog -> ${result.device.name} ${result.device.address} ")
            // An exact string match against ConnectionManager.SUPPORT_DEVICE_LIST, so spaces in
            // the advertised name must match too. The scan is stopped before connecting so that
            // later results do not start another connect.
            if (result.device.name in ConnectionManager.SUPPORT_DEVICE_LIST) {
                if (isScanning) {
                    stopScanBle()
                }
                val device = result.device
                logd("zwlog -> Connecting to ${device.name}")
                ConnectionManager.connect(device, act)
            } else {
                stopScanBle()
                AppWebBridge.setLinkState(false, "连接失败，暂不支持此型号的测距仪")
            }
        }

        // Only logged; isScanning stays true and the web layer is not told.
        override fun onScanFailed(errorCode: Int) {
            logd("zwlog -> onScanFailed: code $errorCode")
        }
    }
    var isScanning = false

    /**
     * A permission missing from the map counts as denied. If everything needed is granted, a
     * disabled adapter opens the system enable prompt, which is answered in
     * onEnableBluetoothResult; otherwise the web layer gets poweredOn. Any denial reports
     * unauthorized.
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val locationGranted = Manifest.permission.ACCESS_FINE_LOCATION in map && map[Manifest.permission.ACCESS_FINE_LOCATION] == true
            when {
                locationGranted -> {
                    if (!bluetoothAdapter.isEnabled) {
                        logd("zwlog -> bluetoothAdapter  disable")
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        enableBTLauncher.launch(intent)
                    } else {
                        AppWebBridge.checkBluetoothSwitch(true, "poweredOn")
                    }
                }
                else -> {
                    AppWebBridge.checkBluetoothSwitch(false, "unauthorized")
                }
            }
        } else {
            // From Android 12 (S), scanning and connecting need their own runtime permissions, so
            // all three must be granted; these keys match what requestPermission asks for on this
            // version.
            val locationGranted = Manifest.permission.ACCESS_FINE_LOCATION in map &&
                    map[Manifest.permission.ACCESS_FINE_LOCATION] == true
            val scanGranted = Manifest.permission.BLUETOOTH_SCAN in map &&
                    map[Manifest.permission.BLUETOOTH_SCAN] == true
            val connectGranted = Manifest.permission.BLUETOOTH_CONNECT in map &&
                    map[Manifest.permission.BLUETOOTH_CONNECT] == true
            when {
                locationGranted && scanGranted && connectGranted -> {
                    if (!bluetoothAdapter.isEnabled) {
                        logd("zwlog -> bluetoothAdapter  disable")
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        enableBTLauncher.launch(intent)
                    } else {
                        AppWebBridge.checkBluetoothSwitch(true, "poweredOn")
                    }
                }
                else -> {
                    AppWebBridge.checkBluetoothSwitch(false, "unauthorized")
                }
            }
        }

    }

    /**
     * Any result other than RESULT_OK, including the user backing out of the prompt, reports
     * poweredOff.
     */
    private fun onEnableBluetoothResult(result: ActivityResult) = when (result.resultCode) {
        Activity.RESULT_OK -> {
            logd("zwlog -> 打开蓝牙成功")
            AppWebBridge.checkBluetoothSwitch(true, "poweredOn")
        }
        else -> {
            logd("zwlog -> 打开蓝牙失败")
            AppWebBridge.checkBluetoothSwitch(false, "poweredOff")
        }
    }

    /**
     * Built on first access, normally in registerConnectionEvent. The same instance is later
     * passed to unregisterListener, which is why it is held in a lazy property rather than
     * recreated.
     */
    private val connectionEventListener by lazy {
        ConnectionEventListener().apply {
            onConnectionSetupComplete = { gatt ->
                logd("zwlog -> onConnectionSetupComplete ")
                device = gatt.device
                if (checkPermission()) {
                    // The stored name selects the parser in onCharacteristicChanged. If the
                    // permission check fails, the name is not updated, so values may be dropped or
                    // parsed with the previous model's rules.
                    ConnectionManager.CURRENT_CONNECT_DEVICE_NAME = device.name
                }
                val characteristics =
                    ConnectionManager.servicesOnDevice(device)?.flatMap { it.characteristics } ?: emptyList()
                isConnected = true
                for (characteristic in characteristics) {
                    // Notifications are enabled only on the characteristic with this fixed UUID.
                    // isConnected is already true here, but the web layer is told the link is up
                    // only when onNotificationsEnabled fires.
                    if (characteristic.uuid.toString() == "0000ffb2-0000-1000-8000-00805f9b34fb") {
                        logd("zwlog -> enabling notifications on ${characteristic.uuid}")
                        ConnectionManager.enableNotifications(device, characteristic)
                    }
                }

            }
            // device stays set after a disconnect, so disconnectDevice and requestMtu still target
            // the last device.
            onDisconnect = {
                logd("zwlog -> 蓝牙已断开")
                AppWebBridge.setBreakState(true)
                isConnected = false
            }
            onCharacteristicRead = { _, characteristic ->
                val value = characteristic.value
                logd("zwlog -> Read from ${characteristic.uuid}: ${value.toHexString()}")
            }
            onCharacteristicWrite = { _, characteristic ->
                logd("zwlog -> Wrote to ${characteristic.uuid}")
            }
            onMtuChanged = { _, mtu ->
                logd("zwlog -> MTU updated to $mtu")
            }
            // 按当前连接的测距仪型号解析测量值（毫米）
            onCharacteristicChanged = { _, characteristic ->
                when (ConnectionManager.CURRENT_CONNECT_DEVICE_NAME) {
                    "SNDWAY SW_x0B " -> {
                        // Relies on toHexString producing space-separated byte pairs. Bytes 4 to 6
                        // form one big-endian number, which is divided by 10. Example: 00 30 39
                        // gives "003039" = 12345, and 12345 / 10 = 1234, because integer division
                        // drops the remainder. A packet shorter than seven bytes throws, and the
                        // exception is only logged.
                        try {
                            val value = characteristic.value.toHexString().split(" ")
                            val millimeters = (value[4] + value[5] + value[6]).toInt(16) / 10
                            logd("zwlog -> Value changed on ${characteristic.uuid}: $millimeters")
                            AppWebBridge.sendRangeFinderData(millimeters.toString())
                        } catch (e: Exception) {
                            loge("zwlog -> Value changed on ${e.message}")
                        }
                    }
                    " LDMStudio 4D" -> {
                        // Same byte layout and scaling as the branch above; only the matched name
                        // differs. A name matching none of the three branches produces no output
                        // at all.
                        try {
                            val value = characteristic.value.toHexString().split(" ")
                            val millimeters = (value[4] + value[5] + value[6]).toInt(16) / 10
                            logd("zwlog -> Value changed on ${characteristic.uuid}: $millimeters")
                            AppWebBridge.sendRangeFinderData(millimeters.toString())
                        } catch (e: Exception) {
                            loge("zwlog -> Value changed on ${e.message}")
                        }
                    }
                    "T7" -> {
                        try {
                            // This model sends text, and everything before the first 'm' is read
                            // as metres. Example: "2.5m" gives "2.5", then 2500 mm. Non-numeric
                            // text throws NumberFormatException, which is logged, and nothing is
                            // sent.
                            val value = String(characteristic.value).split('m')[0]
                            val millimeters = (value.toFloat() * 1000).toInt()
                            logd("zwlog -> Value changed on ${characteristic.uuid}: $millimeters")
                            AppWebBridge.sendRangeFinderData(millimeters.toString())
                        } catch (e: Exception) {
                            loge("zwlog -> Value changed on ${e.message}")
                        }
                    }
                }
            }
            // The only place a successful link is reported to the web layer.
            onNotificationsEnabled = { _, characteristic ->
                logd("zwlog -> Enabled notifications on ${characteristic.uuid}")
                AppWebBridge.setLinkState(true, "")
            }
            onNotificationsDisabled = { _, characteristic ->
                logd("zwlog -> Disabled notifications on ${characteristic.uuid}")
            }
        }
    }
    /**
     * Bound text holding the desired MTU as a string; only requestMtu reads it.
     */
    val requestMtuValue = ObservableField<String>("")
    /**
     * This is set only in onConnectionSetupComplete. Before the first connection,
     * disconnectDevice, unregisterConnectionEvent and requestMtu skip the call that needs the
     * device.
     */
    private lateinit var device: BluetoothDevice

    /**
     * Events from ConnectionManager reach this class only while the listener is registered; pair
     * this with unregisterConnectionEvent.
     */
    fun registerConnectionEvent() {
        ConnectionManager.registerListener(connectionEventListener)
    }

    fun unregisterConnectionEvent() {
        ConnectionManager.unregisterListener(connectionEventListener)
        // Besides stopping events, this also tears down the last connected device, so the link
        // ends too.
        if (::device.isInitialized) ConnectionManager.teardownConnection(device)
    }

    /**
     * 请求蓝牙相关权限，授权后检查蓝牙是否已开启
     */
    fun checkBluetoothAvailable() {
        requestPermission()
    }

    /**
     * The array sent must match the keys onPermissionsResult inspects for the same SDK level.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            launcher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            launcher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
        }
    }

    /**
     * A synchronous check that shows no dialog; it tests the same per-SDK permission set that
     * requestPermission asks for.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return ActivityCompat.checkSelfPermission(
                act,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ActivityCompat.checkSelfPermission(
                act,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        act,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        act,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 开启扫描蓝牙设备
     */
    fun startScanBle() {
        // Without permissions only a toast is shown; the web layer gets no status, and isScanning
        // is not set.
        if (checkPermission()) {
            isScanning = true
            bleScanner.startScan(listOf(scanFilter), scanSettings, scanCallback)
        } else {
            "请开启蓝牙以及相关权限，再重新连接设备".showGrayCardToast()
        }
    }

    /**
     * 停止扫描蓝牙设备
     */
    fun stopScanBle() {
        // Unlike startScanBle, this does no permission check. onScanResult calls it as well as the
        // host.
        isScanning = false
        bleScanner.stopScan(scanCallback)
    }

    /**
     * 主动断开测距仪连接
     */
    fun disconnectDevice() {
        logd("zwlog -> will disconnect device")
        if (::device.isInitialized) ConnectionManager.teardownConnection(device)
    }

    /**
     * Null or blank input only logs. A non-numeric string like "abc" gives null from toIntOrNull,
     * and nothing happens. "185" requests 185. The 23–517 range appears only in the log message
     * and is not enforced here.
     */
    fun requestMtu() {
        if (requestMtuValue.get().isNullOrBlank()) {
            logd("zwlog -> Please specify a numeric value for desired ATT MTU (23-517)")
            return
        }
        val input = requestMtuValue.get().toString().toIntOrNull()
        input?.let {
            logd("zwlog -> Requesting for MTU value of $input")
            if (::device.isInitialized) ConnectionManager.requestMtu(device, input)
        }
    }

    /**
     * Splits the string into two-character chunks and reads each as a hex byte: "0A1b" gives [10,
     * 27]. An odd-length string leaves a one-digit last chunk, and non-hex characters throw.
     */
    private fun String.hexToBytes() =
        this.chunked(2).map { it.uppercase(Locale.US).toInt(16).toByte() }.toByteArray()

    /**
     * Checks one permission at a time, without the SDK split that checkPermission applies.
     */
    private fun Context.hasPermission(permissionType: String): Boolean =
        ContextCompat.checkSelfPermission(this, permissionType) == PackageManager.PERMISSION_GRANTED

    /**
     * Uses the platform request API, so the result goes to the activity's
     * onRequestPermissionsResult rather than to launcher.
     */
    private fun Activity.requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}
