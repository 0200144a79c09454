package com.telveza.vrhouse.decorate.feature.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor

/**
 * Carries the descriptor, its value already set, to write on the given device.
 */
data class DescriptorWrite(override val device: BluetoothDevice, val descriptor: BluetoothGattDescriptor) :
    BleOperationType()
