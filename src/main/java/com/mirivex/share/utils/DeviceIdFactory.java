package com.mirivex.share.utils;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A device id derived from the system's ANDROID_ID, or a random one when the system gives none.
 */
public class DeviceIdFactory {

    private final UUID uuid;

    public DeviceIdFactory(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && androidId.length() > 0) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
        } else {
            uuid = UUID.randomUUID();
        }
    }

    public UUID getDeviceId() {
        return uuid;
    }
}
