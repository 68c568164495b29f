package com.mirivex.app.googlepay;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install attribution and the advertising ids reach the server once a session exists. */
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

    @Test
    public void theStartReportsTheOrganicInstallAndTheAppsFlyerIdWithoutAnAdvertisingIdHere() throws Exception {
        StartTest.launch();
        JsonObject ids = kept(false);
        assertNotNull(ids);
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getInstance()), ids.get("appsflyer_id").getAsString());
        // Play services (the advertising id's source) are missing: the report goes without it
        assertTrue(ids.get("advertising_id").isJsonNull());

        // the install's conversion, handed to AppsFlyerUtil's listener as the start began, waited
        // there for the session the config brought
        JsonObject conversion = kept(true);
        assertNotNull(conversion);
        assertTrue(conversion.get("is_organic").getAsBoolean());
        assertEquals("Organic", conversion.get("media_source").getAsString());
    }
}
