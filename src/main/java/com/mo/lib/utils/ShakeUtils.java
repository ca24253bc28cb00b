/*
 * Detects shakes from the accelerometer: onResume registers this object for accelerometer events
 * at normal delay, onSensorChanged calls the shake listener when any axis exceeds the threshold,
 * and onPause unregisters it. The caller pairs these calls with its own lifecycle and sets the
 * listener, which may stay null.
 */
package com.mo.lib.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇
 */
public class ShakeUtils implements SensorEventListener {

    /**
     * Threshold in m/s² that each axis is checked against on its own. Resting gravity of about 9.8
     * on one axis stays below it.
     */
    private static final double SENSOR_VALUE = 15;
    private SensorManager mSensorManager = null;
    private OnShakeListener mOnShakeListener = null;


    public ShakeUtils(Context context) {
        //获取系统服务
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 摇一摇停止事件监听
     */
    public void onPause() {
        mSensorManager.unregisterListener(this);

    }

    /**
     * 摇一摇恢复事件监听
     */
    public void onResume() {
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Example: values (2.1, 16.4, 9.7) trip on the y axis because 16.4 > 15. Every event
            // over the threshold calls onShake again, so one shake can produce several calls.
            if ((Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE || Math.abs(values[2]) > SENSOR_VALUE)) {
                System.out.println("sensor value ==  " + values[0] + " " + values[1] + " " + values[2]);
                if (mOnShakeListener != null) {
                    mOnShakeListener.onShake();
                }

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 设置摇一摇回调
     *
     * @param listener
     */
    public void setOnShakeListener(OnShakeListener listener) {
        mOnShakeListener = listener;
    }

    /**
     * 摇一摇接口<br/>
     * 回调函数
     */
    public interface OnShakeListener {
        void onShake();
    }


}
