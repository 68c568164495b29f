/*
 * Feeds SensorControler accelerometer readings through Robolectric's shadow SensorManager and
 * counts how often its CameraFocusListener fires. One test walks a timeline in milliseconds: first
 * rest, longer rest, a move and rest, rest while the focus lock is held, unlock, and stop. It
 * asserts the running count after each step. The send helper stamps each reading with a nanosecond
 * timestamp, so the spacing of the calls is the only elapsed time the controller sees.
 */
package com.mirivex.app.pages.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The camera refocuses when the phone comes to rest after moving, unless a focus is running. */
@RunWith(RobolectricTestRunner.class)
public class SensorFocusTest {
    /**
     * Running total of onFocus calls from the anonymous listener; each step asserts it exactly.
     */
    private int focusCount;

    @Test
    public void focusesWhenThePhoneSettlesAndNotWhileLocked() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Registered before onStart, so the shadow manager already has an accelerometer when the
        // controller begins listening.
        shadowOf(sensorManager).addSensor(accelerometer);

        SensorControler controler = new SensorControler(app);
        controler.setCameraFocusListener(new SensorControler.CameraFocusListener() {
            @Override
            public void onFocus() {
                focusCount++;
            }
        });
        // sendSensorEventToListeners reaches only registered listeners, so every reading before
        // this call would be lost.
        controler.onStart();

        // Opening the camera: still for 0.6 s gives the first focus.
        send(sensorManager, accelerometer, 0, 0f, 0f, 9.8f);
        send(sensorManager, accelerometer, 300, 0f, 0f, 9.8f);
        // At 300 ms of the same reading no focus yet; by 600 ms one fires, so the still time
        // needed lies between 300 and 600 ms.
        assertEquals(0, focusCount);
        send(sensorManager, accelerometer, 600, 0f, 0f, 9.8f);
        assertEquals(1, focusCount);
        // Resting longer asks no more.
        send(sensorManager, accelerometer, 1500, 0f, 0f, 9.8f);
        assertEquals(1, focusCount);

        // Moved, then at rest again: one more focus.
        send(sensorManager, accelerometer, 1600, 3f, 0f, 9.8f);
        // x jumped from 0 to 3 at 1600, and 2200 is 600 ms of the new reading later, which gives
        // the second focus.
        send(sensorManager, accelerometer, 2200, 3f, 0f, 9.8f);
        assertEquals(2, focusCount);

        // While a focus holds the lock, settling asks nothing; after unlocking it does.
        controler.lockFocus();
        send(sensorManager, accelerometer, 2300, 0f, 3f, 9.8f);
        send(sensorManager, accelerometer, 2900, 0f, 3f, 9.8f);
        // The lock suppresses the focus even though 2900 is 600 ms after the move at 2300.
        assertEquals(2, focusCount);
        controler.unlockFocus();
        send(sensorManager, accelerometer, 3000, 0f, 3f, 9.8f);
        // After unlocking, one reading at 3000 is enough: 700 ms of rest since 2300 already
        // counts.
        assertEquals(3, focusCount);

        controler.onStop();
        // onStop must take the controller off the manager's listener list.
        assertEquals(false, shadowOf(sensorManager).hasListener(controler));
    }

    /**
     * millis * 1000000 turns milliseconds into the nanoseconds a SensorEvent timestamp carries,
     * e.g. 600 gives 600000000.
     */
    private static void send(SensorManager sensorManager, Sensor sensor, long millis, float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor)
                .setValues(new float[]{x, y, z})
                .setTimestamp(millis * 1000000L)
                .build());
    }
}
