package com.mirivex.app.pages.common.commonWarning;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J108: a guest with more than 3 uploads is asked to log in on their profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginWarningTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** Opens the Me tab of a guest who uploaded this many items; gives what it started. */
    static Intent profileOfAGuestWith(int uploads) throws Exception {
        HomeActivity home = StartTest.launch();
        List<JsonObject> items = StandInServer.start().store.items;
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < uploads; i++) {
            // an upload as the stand-in keeps it
            StandInServer server = StandInServer.start();
            JsonObject item = new JsonObject();
            item.addProperty("item_id", server.store.newId());
            item.addProperty("status", 0);
            item.addProperty("pic_url", "https://localhost/files/none.jpg");
            item.addProperty("thumbnail", "https://localhost/files/none.jpg");
            item.add("owner", server.store.users.get(MyApplication.getCurrentUser().getUserId()));
            item.addProperty("upload_date", com.mirivex.standin.Store.now());
            item.addProperty("longitude", 116.4);
            item.addProperty("latitude", 39.9);
            item.addProperty("comment_count", 0);
            item.add("comments", new com.google.gson.JsonArray());
            item.add("item_names", new com.google.gson.JsonArray());
            added.add(item);
        }
        items.addAll(added);
        try {
            home.findViewById(R.id.ll_menu5).performClick();
            idle(5000);
        } finally {
            items.removeAll(added);
        }
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aGuestWithFourUploadsIsAskedToLogInAndTheButtonOpensTheLogin() throws Exception {
        Intent asked = profileOfAGuestWith(4);
        assertEquals(UmengLoginActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(WarningModel.WarningType.WARNING_LOGIN_MORE_10.value(), asked.getIntExtra(UmengLoginActivity.ArgLoginType, -1));

        UmengLoginActivity page = Robolectric.buildActivity(UmengLoginActivity.class, asked).setup().get();
        page.getFragmentManager().executePendingTransactions();
        WarningDialog dialog = (WarningDialog) page.getFragmentManager().findFragmentByTag("third_party_login");
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        idle(500);

        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void threeUploadsAskNothing() throws Exception {
        assertNull(profileOfAGuestWith(3));
    }
}
