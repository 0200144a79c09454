package com.telveza.vrhouse.decorate.feature.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * A GATT operation queued by ConnectionManager; each one targets a single device.
 */
sealed class BleOperationType {
    abstract val device: BluetoothDevice
}
