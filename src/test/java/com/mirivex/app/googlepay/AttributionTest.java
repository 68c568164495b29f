package com.mirivex.app.googlepay;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J114: the install attribution and the advertising ids reach the server once a session exists. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** What the server keeps for the current user: of update_advertising_id or of update_user_conversion. */
    static JsonObject kept(boolean conversion) throws Exception {
        Store store = StandInServer.start().store;
        long user = MyApplication.getCurrentUser().getUserId();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            synchronized (store) {
                if (conversion && store.conversions.containsKey(user)) {
                    return store.conversions.get(user);
                }
                for (JsonObject ids : store.advertisingIds.values()) {
                    if (!conversion && ids.get("user_id").getAsLong() == user) {
                        return ids;
                    }
                }
            }
            idle(100);
        }
        return null;
    }

    /**
     * The listener AppsFlyerUtil.init hands the SDK (its anonymous class), made as the SDK would
     * hold it: the stand-in SDK gets no attribution and never calls it.
     */
    static AppsFlyerConversionListener conversionListener() throws Exception {
        for (int i = 1; ; i++) {
            Class<?> anonymous = Class.forName(AppsFlyerUtil.class.getName() + "$" + i, true, AppsFlyerUtil.class.getClassLoader());
            if (AppsFlyerConversionListener.class.isAssignableFrom(anonymous)) {
                return (AppsFlyerConversionListener) ReflectionHelpers.callConstructor(anonymous);
            }
        }
    }

    @Test
    public void theConfigFromTheServerIsFollowedByTheAppsFlyerIdWithoutAnAdvertisingIdHere() throws Exception {
        StartTest.launch();
        JsonObject ids = kept(false);
        assertNotNull(ids);
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getInstance()), ids.get("appsflyer_id").getAsString());
        // Play services (the advertising id's source) are missing: the report goes without it
        assertTrue(ids.get("advertising_id").isJsonNull());
    }

    @Test
    public void aPaidInstallsAttributionIsReportedOnceForTheSignedInUser() throws Exception {
        StartTest.launch();
        AppsFlyerConversionListener sdk = conversionListener();
        Map<String, String> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        data.put("media_source", "googleadwords_int");
        data.put("campaign", "spring_flowers");
        data.put("cost_cents_usd", "150");
        data.put("install_time", "2026-12-01 08:30:00.500");
        sdk.onInstallConversionDataLoaded(data);

        JsonObject conversion = kept(true);
        assertNotNull(conversion);
        assertFalse(conversion.get("is_organic").getAsBoolean());
        assertEquals("googleadwords_int", conversion.get("media_source").getAsString());
        assertEquals("spring_flowers", conversion.get("campaign").getAsString());
        assertEquals(150, conversion.get("cost_cents_usd").getAsInt());
        long installed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2026-12-01 08:30:00.500").getTime() / 1000;
        assertEquals(installed, conversion.get("install_time").getAsLong());

        // a later delivery, once the reply came, is not reported again
        for (long end = System.currentTimeMillis() + 10000; !(boolean) ReflectionHelpers.getStaticField(AppsFlyerUtil.class, "updated")
                && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        data.put("campaign", "autumn_leaves");
        sdk.onInstallConversionDataLoaded(data);
        idle(1000);
        assertEquals("spring_flowers", kept(true).get("campaign").getAsString());
    }
}
