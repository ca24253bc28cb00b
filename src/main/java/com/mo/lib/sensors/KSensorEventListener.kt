package com.mo.lib.sensors

import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * A SensorEventListener whose callbacks do nothing, so a listener overrides only what it needs.
 */
open class KSensorEventListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {
    }
}
