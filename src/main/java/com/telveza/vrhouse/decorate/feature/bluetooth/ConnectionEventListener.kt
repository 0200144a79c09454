/*
 * Holds one optional callback per GATT event kind; ConnectionManager calls the matching callback
 * on every registered instance.
 */
package com.telveza.vrhouse.decorate.feature.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Callbacks ConnectionManager hands GATT events to; a callback left null ignores its event.
 */
class ConnectionEventListener {
    /**
     * Called after services were discovered successfully, with the gatt whose services can then be
     * read.
     */
    var onConnectionSetupComplete: ((BluetoothGatt) -> Unit)? = null
    var onDisconnect: ((BluetoothDevice) -> Unit)? = null
    var onCharacteristicRead: ((BluetoothDevice, BluetoothGattCharacteristic) -> Unit)? = null
    var onCharacteristicWrite: ((BluetoothDevice, BluetoothGattCharacteristic) -> Unit)? = null
    /**
     * Receives the negotiated MTU, and only when the request succeeded.
     */
    var onMtuChanged: ((BluetoothDevice, Int) -> Unit)? = null
    var onCharacteristicChanged: ((BluetoothDevice, BluetoothGattCharacteristic) -> Unit)? = null
    var onNotificationsEnabled: ((BluetoothDevice, BluetoothGattCharacteristic) -> Unit)? = null
    var onNotificationsDisabled: ((BluetoothDevice, BluetoothGattCharacteristic) -> Unit)? = null
}
