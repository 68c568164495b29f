package com.mirivex.app.pages.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer while the camera is open and asks for a focus when the phone comes
 * to rest after moving. A focus in progress holds the lock (lockFocus/unlockFocus); no focus is
 * asked for while it is held.
 */
public class SensorControler implements SensorEventListener {

    public interface CameraFocusListener {
        void onFocus();
    }

    /**
     * Change of acceleration (m/s², summed over the axes) between two readings that counts as
     * moving.
     */
    private static final float MOVE_THRESHOLD = 1.4f;
    /**
     * How long the phone must stay still after moving before a focus is asked for.
     */
    private static final long STILL_MILLIS = 500;

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private CameraFocusListener cameraFocusListener;

    private volatile boolean focusLocked = false;
    private boolean moved;
    private boolean hasLast;
    private float lastX, lastY, lastZ;
    private long stillSince;

    public SensorControler(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        restFoucs();
    }

    public void setCameraFocusListener(CameraFocusListener cameraFocusListener) {
        this.cameraFocusListener = cameraFocusListener;
    }

    /**
     * Starts over: unlocked, and the next time the phone is at rest counts as the end of a move,
     * so the camera focuses once it settles.
     */
    public void restFoucs() {
        focusLocked = false;
        moved = true;
        hasLast = false;
        stillSince = 0;
    }

    public void onStart() {
        restFoucs();
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, accelerometer);
        }
    }

    public boolean isFocusLocked() {
        return focusLocked;
    }

    public void lockFocus() {
        focusLocked = true;
    }

    public void unlockFocus() {
        focusLocked = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Event time, in milliseconds.
        long now = event.timestamp / 1000000;
        if (!hasLast) {
            hasLast = true;
            lastX = x;
            lastY = y;
            lastZ = z;
            stillSince = now;
            return;
        }
        float delta = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
        lastX = x;
        lastY = y;
        lastZ = z;
        if (delta > MOVE_THRESHOLD) {
            moved = true;
            stillSince = now;
        } else if (moved && now - stillSince >= STILL_MILLIS && !focusLocked) {
            moved = false;
            if (cameraFocusListener != null) {
                cameraFocusListener.onFocus();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
