package com.mirivex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.api.config.GetNotReadNotificationMessage;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage;
import com.mirivex.generatedAPI.api.user.LoginWithCodeMessage;
import com.mirivex.generatedAPI.api.user.ProfileMessage;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscriber;

/** The app's own ClientAccessPoint (OkHttp over HTTPS) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    private static final String PHONE = "13800138000";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // before the Application, whose ServerConfig reads the stand-in's host
        server = StandInServer.start();
    }

    @Before
    public void freshConfigGate() {
        // the gate's status is a static of ClientAccessPoint and outlives the Application of an
        // earlier test; this test's app has no config yet
        ClientAccessPoint.configStatus = ClientAccessPoint.Status.NONE;
    }

    /** Sends as the app does and idles the main looper until the reply or the error is back. */
    private static <T extends APIDefinition> Object send(T message) throws InterruptedException {
        final Object[] outcome = new Object[1];
        ClientAccessPoint.sendMessage(message).subscribe(new Subscriber<T>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { outcome[0] = e; }
            @Override public void onNext(T reply) { outcome[0] = reply; }
        });
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply to " + message.getClass().getSimpleName(), outcome[0]);
        return outcome[0];
    }

    @Test
    public void guestConfigThenCodeLoginAndProfile() throws Exception {
        // the first message of a new device fetches the config: a guest account and its session
        assertTrue(send(new GetNotReadNotificationMessage()) instanceof GetNotReadNotificationMessage);
        assertTrue(MyApplication.getAppViewModel().isGuest());
        assertEquals("guest", PersistData.getUser().getRole());
        assertNotNull(PersistData.getUserSession());

        send(new GetVerifyCodeMessage(PHONE));
        String code = server.store.smsOutbox.get(PHONE);
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);

        Object refused = send(new LoginWithCodeMessage(PHONE, wrong, "google", null, DeviceType.ANDROID));
        assertEquals(10121, ((NetworkException) refused).getCode());

        LoginWithCodeMessage login = (LoginWithCodeMessage) send(new LoginWithCodeMessage(PHONE, code, "google", null, DeviceType.ANDROID));
        // what LoginActivity does with the reply
        MyApplication.setCurrentUser(login.getUser());
        PersistData.setUserSession(login.getUserSession());
        assertFalse(MyApplication.getAppViewModel().isGuest());

        ProfileMessage profile = (ProfileMessage) send(new ProfileMessage(login.getUser().getUserId()));
        assertEquals(PHONE, profile.getUser().getPhone());
        assertEquals(login.getUser().getUserId(), profile.getUser().getUserId());
    }
}
