/*
 * Sends requests through ClientAccessPoint.sendMessage to StandInServer and checks the config
 * gate. The first start fetches the app config and a guest account bound to the device id, and a
 * later Home start refreshes the config after a delay. An unreachable server leaves configStatus
 * at FAIL with a NetworkException. With no active network a request fails at once and no config is
 * asked for. Each test begins from LoginTest.freshDevice, and the store's maps are read under the
 * store's own monitor.
 */
package com.mirivex.app.util;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.config.GetNotReadNotificationMessage;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.SignInMessage;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.net.ServerSocket;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first request gets the server config and a guest account; offline nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ConfigGateTest {

    /**
     * Runs once for the class, so the server answers the first launch; the tests call start()
     * again only to reach its store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** What a message sent through the config gate ends with: null when it was answered. */
    static Throwable send(APIDefinition message) throws InterruptedException {
        // One-element arrays let the lambdas, which may only capture effectively final locals,
        // hand the outcome back; done is set by the first item or by the error.
        final Throwable[] failed = new Throwable[1];
        final boolean[] done = new boolean[1];
        ClientAccessPoint.sendMessage(message).subscribe(m -> done[0] = true, e -> {
            failed[0] = e;
            done[0] = true;
        });
        // Allows up to 10 s of real time, idling the main looper in 100 ms steps so callbacks
        // posted there can run; if nothing arrives, the assertTrue below fails instead of the loop
        // hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            idle(100);
        }
        assertTrue(done[0]);
        return failed[0];
    }

    @Test
    public void theFirstStartGetsTheConfigAndAGuestAccountOfThisDevice() throws Exception {
        Store store = StandInServer.start().store;
        // Null before launch proves that the config checked below came from this start.
        assertNull(MyApplication.getAppViewModel().getAppConfig());
        StartTest.launch();

        assertEquals(ClientAccessPoint.Status.SUCCESS, ClientAccessPoint.configStatus);
        User user = MyApplication.getCurrentUser();
        assertEquals(user.getUserId(), PersistData.getUserSession().getUserId());
        JsonObject guest;
        // The store is read under its monitor, like every other read of its maps in these tests,
        // since the server may change them while the test runs.
        synchronized (store) {
            assertEquals(user.getUserId(), store.guestByDevice.get(PersistData.getDeviceId()));
            guest = store.users.get(user.getUserId());
        }
        // A guest has no phone, and its nickname is the config's guest_nickname value.
        assertFalse(guest.has("phone"));
        assertEquals(store.config().get("guest_nickname").getAsString(), user.getNickname());
        assertEquals(store.config().getAsJsonObject("app").get("privacy_policy_url").getAsString(),
                MyApplication.getAppViewModel().getAppConfig().getPrivacyPolicyUrl());
    }

    /** The user's points in the app's config. */
    static int configIntegral() {
        return MyApplication.getAppViewModel().getAppConfig().getUser().getIntegral();
    }

    @Test
    public void aLaterStartRefreshesTheConfigAfterTwoAndAHalfSeconds() throws Exception {
        Store store = StandInServer.start().store;
        HomeActivity first = StartTest.launch();
        StartTest.waitForConfigRefresh();
        long user = MyApplication.getCurrentUser().getUserId();
        // the day's login points, then its sign-in points: the server's config now carries them
        assertTrue(StartTest.waitFor(() -> {
            synchronized (store) {
                return store.dailyScoreDay.containsKey(user);
            }
        }, 10000));
        assertNull(send(new SignInMessage()));
        int integral;
        synchronized (store) {
            integral = store.users.get(user).get("integral").getAsInt();
        }
        // The config still holds the points fetched before the sign-in, so it must show less than
        // the store.
        int shown = configIntegral();
        assertTrue(shown < integral);

        Robolectric.buildActivity(HomeActivity.class, first.getIntent()).setup();
        // One second after the second Home start, the config still shows the old points, which
        // proves the refresh waits.
        idle(1000);
        assertEquals(shown, configIntegral());
        // Polls for up to 60 rounds of a 100 ms sleep plus a 100 ms idle, about 12 s, and stops
        // once the points change.
        for (int i = 0; i < 60 && configIntegral() == shown; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals(integral, configIntegral());
    }

    @Test
    public void aRequestWaitingForAConfigThatCannotBeFetchedFails() throws Exception {
        String host = System.getProperty("xingseapp.server.host");
        // Binding port 0 takes a free port, and closing it leaves a port with no listener, so
        // connections to it are refused.
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        System.setProperty("xingseapp.server.host", "localhost:" + gone.getLocalPort());
        // A new ServerConfig is built so that the changed host takes effect; the finally block
        // builds one again after restoring the saved host.
        MyApplication.getInstance().serverConfig = new ServerConfig();
        try {
            assertTrue(send(new GetNotReadNotificationMessage()) instanceof NetworkException);
            assertEquals(ClientAccessPoint.Status.FAIL, ClientAccessPoint.configStatus);
        } finally {
            System.setProperty("xingseapp.server.host", host);
            MyApplication.getInstance().serverConfig = new ServerConfig();
        }
    }

    @Test
    public void offlineRequestsFailWithANetworkErrorAndNothingIsSent() throws Exception {
        Store store = StandInServer.start().store;
        // The current network is saved so it can be restored halfway through this test.
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Throwable failed = send(new GetNotReadNotificationMessage());
        assertTrue(failed instanceof NetworkException);
        assertEquals(ErrorCodes.ERROR_CONNECT_FAIL.value, ((NetworkException) failed).getCode());
        // not even the config was asked for
        assertEquals(ClientAccessPoint.Status.NONE, ClientAccessPoint.configStatus);
        assertNull(MyApplication.getAppViewModel().getAppConfig());

        // online again, then offline once more: a sign-in that is not sent leaves the day unsigned
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        failed = send(new SignInMessage());
        assertEquals(ErrorCodes.ERROR_CONNECT_FAIL.value, ((NetworkException) failed).getCode());
        synchronized (store) {
            // No sign-in day is stored for the user, so the request never reached the server.
            assertFalse(store.signDays.containsKey(user));
        }
    }
}
