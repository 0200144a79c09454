/*
 * Manages Bluetooth LE links as a process-wide singleton. connect opens a link, and on success the
 * shared callback stores the BluetoothGatt in deviceGattMap and starts service discovery;
 * listeners learn of the finished setup through onConnectionSetupComplete. Notification descriptor
 * writes and MTU requests go through operationQueue, where pendingOperation marks the request
 * awaiting its GATT callback. That callback calls signalEndOfOperation to start the next request.
 * teardownConnection removes a link, drops its queued work and tells listeners.
 */
package com.telveza.vrhouse.decorate.feature.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the GATT links to the range finders: connects, discovers services, enables notifications,
 * asks for an MTU and tears links down, and hands every GATT event to the registered listeners.
 * Queued operations run one at a time, as GATT allows only one outstanding request per link.
 */
@SuppressLint("MissingPermission")
object ConnectionManager {
    /**
     * Advertised names of the supported range finders, spaces included, as BleManager parses their
     * frames.
     */
    val SUPPORT_DEVICE_LIST = listOf("SNDWAY SW_x0B ", " LDMStudio 4D", "T7")

    var CURRENT_CONNECT_DEVICE_NAME: String? = null

    /**
     * requestMtu clamps into this range: asking for 600 sends 517, and asking for 10 sends 23.
     */
    private const val GATT_MIN_MTU_SIZE = 23
    private const val GATT_MAX_MTU_SIZE = 517
    /**
     * The standard Client Characteristic Configuration descriptor, whose value turns notifications
     * or indications on or off.
     */
    private val CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Copy-on-write, so registering or unregistering during a callback's forEach does not disturb
     * the iteration; adding the same listener twice keeps one copy.
     */
    private val listeners = CopyOnWriteArraySet<ConnectionEventListener>()
    /**
     * An entry exists only from a successful connection until teardown, so connect, requestMtu,
     * enableNotifications and the queue use it as the connected check.
     */
    private val deviceGattMap = ConcurrentHashMap<BluetoothDevice, BluetoothGatt>()
    private val operationQueue = ConcurrentLinkedQueue<BleOperationType>()
    /**
     * Non-null while a queued request waits for its GATT callback; enqueueOperation and
     * doNextOperation start nothing new until signalEndOfOperation clears it.
     */
    private var pendingOperation: BleOperationType? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerListener(listener: ConnectionEventListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: ConnectionEventListener) {
        listeners.remove(listener)
    }

    fun servicesOnDevice(device: BluetoothDevice): List<BluetoothGattService>? =
        deviceGattMap[device]?.services

    fun connect(device: BluetoothDevice, context: Context) {
        if (deviceGattMap.containsKey(device)) {
            loge("zwlog -> Already connected to ${device.address}")
            return
        }
        // Because autoConnect is false, this is a direct LE connection attempt; its outcome
        // arrives in onConnectionStateChange, not here.
        device.connectGatt(context.applicationContext, false, callback, BluetoothDevice.TRANSPORT_LE)
    }

    fun teardownConnection(device: BluetoothDevice) {
        // Removing the entry first makes a second teardown for the same device return here without
        // notifying listeners again.
        val gatt = deviceGattMap.remove(device) ?: return
        gatt.close()
        operationQueue.removeAll { it.device == device }
        // After close, no GATT callback will end the in-flight request of this device, so it is
        // dropped and the next queued request is started.
        if (pendingOperation?.device == device) {
            pendingOperation = null
            doNextOperation()
        }
        listeners.forEach { it.onDisconnect?.invoke(device) }
    }

    fun enableNotifications(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        val gatt = deviceGattMap[device] ?: return
        // Indication wins when a characteristic supports both: properties with both bits set get
        // ENABLE_INDICATION_VALUE.
        val value = when {
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 ->
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 ->
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else -> {
                loge("zwlog -> ${characteristic.uuid} supports neither notifications nor indications")
                return
            }
        }
        val descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR_UUID)
        // The descriptor and the local notification switch are both needed before the remote side
        // is asked; if either fails, nothing is queued.
        if (descriptor == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            loge("zwlog -> setCharacteristicNotification failed for ${characteristic.uuid}")
            return
        }
        // The value is stored on the descriptor now because the queued writeDescriptor(descriptor)
        // call sends the descriptor's stored value.
        @Suppress("DEPRECATION")
        descriptor.value = value
        enqueueOperation(DescriptorWrite(device, descriptor))
    }

    fun requestMtu(device: BluetoothDevice, mtu: Int) {
        if (deviceGattMap.containsKey(device)) {
            enqueueOperation(MtuRequest(device, mtu.coerceIn(GATT_MIN_MTU_SIZE, GATT_MAX_MTU_SIZE)))
        } else {
            loge("zwlog -> Not connected to ${device.address}, cannot request MTU")
        }
    }

    @Synchronized
    private fun enqueueOperation(operation: BleOperationType) {
        // Starts at once only when no request is in flight; otherwise the current request's
        // callback picks this one up.
        operationQueue.add(operation)
        if (pendingOperation == null) {
            doNextOperation()
        }
    }

    @Synchronized
    private fun signalEndOfOperation() {
        pendingOperation = null
        if (operationQueue.isNotEmpty()) {
            doNextOperation()
        }
    }

    @Synchronized
    private fun doNextOperation() {
        if (pendingOperation != null) return
        // An empty queue leaves pendingOperation null, so the next enqueue starts work directly.
        val operation = operationQueue.poll() ?: return
        pendingOperation = operation
        val gatt = deviceGattMap[operation.device]
        // The device was torn down after queuing, so the request is ended unrun and
        // signalEndOfOperation moves on to the next one.
        if (gatt == null) {
            signalEndOfOperation()
            return
        }
        when (operation) {
            is MtuRequest -> gatt.requestMtu(operation.mtu)
            is DescriptorWrite -> @Suppress("DEPRECATION") gatt.writeDescriptor(operation.descriptor)
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val device = gatt.device
            // Only a successful connect stores the gatt; any other status or state is handled as a
            // disconnect.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                logd("zwlog -> Connected to ${device.address}")
                deviceGattMap[device] = gatt
                mainHandler.post { gatt.discoverServices() }
            } else {
                logd("zwlog -> Disconnected from ${device.address}, status $status state $newState")
                if (deviceGattMap.containsKey(device)) {
                    teardownConnection(device)
                } else {
                    // A link that never reached the map, such as a failed connect, is just closed
                    // without telling listeners.
                    gatt.close()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                logd("zwlog -> Discovered ${gatt.services.size} services on ${gatt.device.address}")
                listeners.forEach { it.onConnectionSetupComplete?.invoke(gatt) }
            } else {
                loge("zwlog -> Service discovery failed with status $status")
                // A failed discovery tears the link down, so listeners see onDisconnect instead of
                // onConnectionSetupComplete.
                teardownConnection(gatt.device)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                listeners.forEach { it.onMtuChanged?.invoke(gatt.device, mtu) }
            }
            // Ends the MTU request whatever its status, so a refused MTU still lets the queue
            // advance.
            if (pendingOperation is MtuRequest) {
                signalEndOfOperation()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                listeners.forEach { it.onCharacteristicRead?.invoke(gatt.device, characteristic) }
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                listeners.forEach { it.onCharacteristicWrite?.invoke(gatt.device, characteristic) }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            listeners.forEach { it.onCharacteristicChanged?.invoke(gatt.device, characteristic) }
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            // Frees the queue before checking the status, so a failed write does not hold up later
            // requests.
            if (pendingOperation is DescriptorWrite) {
                signalEndOfOperation()
            }
            if (status != BluetoothGatt.GATT_SUCCESS || descriptor.uuid != CCC_DESCRIPTOR_UUID) return
            val characteristic = descriptor.characteristic
            @Suppress("DEPRECATION")
            val value = descriptor.value
            // Any other value, such as the disable value, is reported through
            // onNotificationsDisabled.
            val enabled = value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) ||
                    value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
            listeners.forEach {
                if (enabled) it.onNotificationsEnabled?.invoke(gatt.device, characteristic)
                else it.onNotificationsDisabled?.invoke(gatt.device, characteristic)
            }
        }
    }
}

/**
 * Bytes as upper-case hex pairs separated by single spaces, e.g. "0A 1B 30".
 */
fun ByteArray.toHexString(): String =
    joinToString(separator = " ") { String.format(Locale.US, "%02X", it) }
