/*
 * Registers one sensor listener for both the hardware step counter and the step detector, skipping
 * any sensor the device lacks and doing nothing below KitKat.
 */
package com.mo.lib.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

import com.dylanc.longan.e
import com.mo.lib.sensors.KSensorEventListener

fun addCountStepListener(mSensorEventListener: KSensorEventListener) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        return
    }
    val sensorManager = e().getSystemService(Context.SENSOR_SERVICE) as SensorManager;
    var counterSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    var detectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
    // The same listener receives events from both sensors, so it must check each event's sensor
    // type; unregistering that listener removes it from both.
    if (counterSensor != null) {
        sensorManager.registerListener(
            mSensorEventListener,
            counterSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
    if (detectorSensor != null) {
        sensorManager.registerListener(
            mSensorEventListener,
            detectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
}
