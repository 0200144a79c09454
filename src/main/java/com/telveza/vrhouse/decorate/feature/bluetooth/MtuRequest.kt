/*
 * A BLE operation holding the device and requested MTU size.
 */
package com.telveza.vrhouse.decorate.feature.bluetooth

import android.bluetooth.BluetoothDevice

data class MtuRequest(override val device: BluetoothDevice, val mtu: Int) :
    BleOperationType()
