/*
 * Turns magnetometer and accelerometer readings into a compass heading in degrees, and optionally
 * a geomagnetic strength figure, through one shared process-wide instance. startSensorListen
 * registers the instance for both sensors. Each event from either sensor stores its values and at
 * once recomputes the outputs from the latest pair. Callers read heading and getGeoMagnitude until
 * stopSensorListen unregisters the listener.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class KFSensorHelper : SensorEventListener {
    /**
     * Both arrays are replaced by the event's own values array, not copied into. Each stays all
     * zeros until the first reading from its sensor arrives.
     */
    private var mMagneticFieldValues = FloatArray(3) // 传感器获取的磁场值
    private var mAccelerometerValues = FloatArray(3) // 传感器获取的加速度值
    private var sensorManager: SensorManager? = null

    /**
     * Kept in the range 0 to 360 degrees, and written only by calculateOrientation.
     */
    var heading:Float  = 0f
        private set

    private var  geoMagnitude:Float  = 0f
    /**
     * While this is false, geoMagnitude keeps its last value, or whatever setGeoMagnitude stored,
     * and is not recomputed.
     */
    private var calcMagnitude = false

    private var mOpenState = false // 打开状态

    /**
     * Private, so the lazily created, synchronized instance below is the only one.
     */
    private constructor()

    fun getGeoMagnitude(): Float { return geoMagnitude }
    fun setGeoMagnitude(value: Float) { geoMagnitude = value }

    fun getCalcMagnitude(): Boolean { return calcMagnitude }
    fun setCalcMagnitude(value: Boolean) { calcMagnitude = value }

    companion object {
        /**
         * Java callers see this getter as sharedInstance(), and getInstance returns the same
         * object.
         */
        @get:JvmName("sharedInstance")
        val instance: KFSensorHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KFSensorHelper()
        }

        fun getInstance() = instance
    }

    fun startSensorListen(context: Context) {
        mOpenState = true
        try {
            // Any exception while getting the service or registering is caught and logged. The
            // caller gets no error, and heading keeps its current value.
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // 获取磁场传感器
            sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
            // 获取加速度传感器
            sensorManager?.registerListener(this,sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ayden", "开启传感器失败")
        }
    }

    fun stopSensorListen() {
        mOpenState = false
        try {
            sensorManager?.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ayden", "关闭传感器失败")
        }
    }

    /**
     * Either sensor triggers a recompute, using the other sensor's latest values, which may be old
     * or still all zeros.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            mMagneticFieldValues = event.values
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            mAccelerometerValues = event.values
        }
        // 计算手机的方向
        calculateOrientation()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun calculateOrientation() {
        val values = FloatArray(3)
        val R = FloatArray(9)
        val I = FloatArray(9)

        SensorManager.getRotationMatrix(R, I, mAccelerometerValues, mMagneticFieldValues)
        // getOrientation puts the azimuth, in radians from -π to π, into values[0].
        SensorManager.getOrientation(R, values)

        // 要经过一次数据格式的转换，转换为度
        heading = Math.toDegrees(values[0].toDouble()).toFloat()
        // Example: an azimuth of -30° becomes 330°, so the heading never ends up negative.
        if (heading < 0) {
            heading += 360
        }

        // 由旋转矩阵和倾角矩阵计算地磁强度
        if (calcMagnitude) {
            geoMagnitude = (I[3] * R[0] + I[4] * R[3] + I[5] * R[6]) * mMagneticFieldValues[0] +
                    (I[3] * R[1] + I[4] * R[4] + I[5] * R[7]) * mMagneticFieldValues[1] +
                    (I[3] * R[2] + I[4] * R[5] + I[5] * R[8]) * mMagneticFieldValues[2]
        }
    }
}
