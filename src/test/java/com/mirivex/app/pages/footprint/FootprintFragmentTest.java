package com.mirivex.app.pages.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Making a footprint of one's own photos, viewing, sharing, deleting and reporting one. */
@Config(shadows = ShadowPlaceGeocoder.class)
@RunWith(RobolectricTestRunner.class)
public class FootprintFragmentTest {

    /**
     * Runs once before the class; tests call StandInServer.start() again only to reach its store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static NPFragmentActivity openMaker(HomeActivity home) throws InterruptedException {
        // With a null footprint the call opens the maker. Robolectric only records the started
        // intent, so the activity is built and set up from it here.
        FootprintFragment.openFootprint(home, null, From.PERSONAL_FOOTPRINT_LIST);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        RecyclerView list = ((BindingRecyclerView) page.findViewById(R.id.pic_list)).getRecycleView();
        // Polls at most 50 times at 100 ms, about 5 s, until the list holds 4 rows: the title row
        // plus the three uploaded photos. If that never happens the loop just ends, and the later
        // row lookups fail instead.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 4; i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
        return page;
    }

    /** The photo rows, after the title row. */
    private static View photo(NPFragmentActivity page, int n) {
        RecyclerView list = ((BindingRecyclerView) page.findViewById(R.id.pic_list)).getRecycleView();
        // Position n + 1 because position 0 is the title row. Scrolling and then idling the main
        // looper lets the layout manager lay out that row, so findViewByPosition does not return
        // null.
        list.scrollToPosition(n + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(n + 1).findViewById(R.id.frame_pic);
    }

    /** The photo row's place, as shown. */
    private static String place(NPFragmentActivity page, int n) {
        // tv_city is a sibling of the photo frame, so it is looked up from the frame's parent row.
        return ((TextView) ((View) photo(page, n).getParent()).findViewById(R.id.tv_city)).getText().toString();
    }

    @Test
    public void twoOfMyPhotosOneGivenItsPlaceAndATitleMakeAFootprintThatIShareAndDelete() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        // three photos from Home's camera, taken where the phone knew no place
        long[] photos = new long[3];
        // Each bitmap's colour is 0xff336699 plus i * 0x2200, so the three images differ. The id
        // each upload returns is kept so store items can be matched later.
        for (int i = 0; i < photos.length; i++) {
            photos[i] = TakePhotoRecognitionTest.uploaded(home, TakePhotoRecognitionTest.photo(480, 640, 0xff336699 + i * 0x2200, true));
        }
        NPFragmentActivity page = openMaker(home);
        TextView make = page.findViewById(R.id.btn_share);

        // the first tap on a photo without a place offers to add one; a place name is looked
        // up, picked, and the server puts the photo there with that place's names
        ShadowPlaceGeocoder.know("梅花山", "南京市", 32.055, 118.833);
        // Row 0 is the newest upload, photos[2]; the store check below relies on this order.
        photo(page, 0).performClick();
        StartTest.idle(300);
        AddLocationDialog where = (AddLocationDialog) page.getFragmentManager().findFragmentByTag("add location dialog");
        assertNotNull(where);
        ((EditText) where.getDialog().findViewById(R.id.edit_search)).setText("梅花山");
        RecyclerView found = ((BindingRecyclerView) where.getDialog().findViewById(R.id.location_list)).getRecycleView();
        // waitFor polls for up to 5 s until the first result row exists and has its click listener
        // bound.
        assertTrue(StartTest.waitFor(() -> found.getChildCount() > 0 && found.getChildAt(0).hasOnClickListeners(), 5000));
        // the geocoder, a network lookup, ran off the main thread
        assertNotSame(android.os.Looper.getMainLooper().getThread(), ShadowPlaceGeocoder.lookedUpOn);
        found.getChildAt(0).performClick();
        where.getDialog().findViewById(R.id.btn_confirm).performClick();
        // The row shows 南京·玄武区, not the geocoder's locality 南京市, so the text must come from what
        // the server stored for the photo.
        assertTrue(StartTest.waitFor(() -> "南京·玄武区".equals(place(page, 0)), 10000));
        // the closed dialog's search stream, and its sampling timer, are released
        java.lang.reflect.Field searches = AddLocationDialog.class.getDeclaredField("mSearchSub");
        searches.setAccessible(true);
        assertFalse(((rx.subjects.BehaviorSubject<?>) searches.get(where)).hasObservers());
        // Keeps the last item whose item_id is photos[2]. If none matches, located stays null and
        // the next assertion throws NullPointerException.
        JsonObject located = null;
        synchronized (store) {
            for (JsonObject item : store.items) {
                located = item.get("item_id").getAsLong() == photos[2] ? item : located;
            }
        }
        assertEquals(32.055, located.get("latitude").getAsDouble(), 1e-9);
        // The stored city is 南京, without the 市 of the geocoder's locality.
        assertEquals("南京", located.get("city").getAsString());

        // under two photos the button only asks for two
        StartTest.idle(200);
        // With one photo picked the button is not clickable, yet performClick still fires. The
        // missing input dialog proves the tap was refused.
        assertFalse(make.isClickable());
        make.performClick();
        StartTest.idle(200);
        assertEquals(null, page.getFragmentManager().findFragmentByTag("input dialog"));

        // A second photo, photos[1], makes two picks and enables the button.
        photo(page, 1).performClick();
        StartTest.idle(200);
        assertTrue(make.isClickable());
        // taps closer than 600 ms of real time count once
        Thread.sleep(700);
        make.performClick();
        // one of the two still has no place: the maker says so, and goes on when told to
        StartTest.idle(300);
        android.app.DialogFragment hint = (android.app.DialogFragment) page.getFragmentManager().findFragmentByTag("hint dialog");
        assertNotNull(hint);
        hint.getDialog().findViewById(R.id.btn_add).performClick();
        // Polls for up to 3 s for the input dialog, which follows the hint dialog's confirm.
        for (int i = 0; i < 30 && page.getFragmentManager().findFragmentByTag("input dialog") == null; i++) {
            StartTest.idle(100);
        }
        FootprintInputDialog input = (FootprintInputDialog) page.getFragmentManager().findFragmentByTag("input dialog");
        assertNotNull(input);

        // a blank title is not sent
        ((EditText) input.getDialog().findViewById(R.id.edit_title)).setText("   ");
        input.getDialog().findViewById(R.id.btn_send).performClick();
        StartTest.idle(200);
        // A title of only spaces counts as blank, so the dialog stays added and nothing is sent.
        assertTrue(input.isAdded());

        ((EditText) input.getDialog().findViewById(R.id.edit_title)).setText("金陵一日");
        ((EditText) input.getDialog().findViewById(R.id.edit_des)).setText("从梅花山到玄武湖");
        input.getDialog().findViewById(R.id.btn_send).performClick();
        JsonObject made = null;
        // Polls for up to 5 s. Each pass takes the store lock and scans footprints for the entered
        // title.
        for (int i = 0; i < 50 && made == null; i++) {
            StartTest.idle(100);
            synchronized (store) {
                for (JsonObject f : store.footprints) {
                    if (f.get("title").getAsString().equals("金陵一日")) {
                        made = f;
                    }
                }
            }
        }
        assertNotNull(made);
        // Two items: the third upload was never picked.
        assertEquals(2, made.get("item_count").getAsInt());
        // the photos in the order picked: the newest first in the list
        assertEquals(photos[2], made.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsLong());
        assertEquals(photos[1], made.getAsJsonArray("items").get(1).getAsJsonObject().get("item_id").getAsLong());

        // the page shows the footprint's page from the server
        long id = made.get("user_footprint_id").getAsLong();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        // the store has it before its reply reaches the page
        assertTrue(StartTest.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        String shown = shadowOf(web).getLastLoadedUrl();
        // The message argument prints the actual URL if the suffix check fails.
        assertTrue(shown, shown.endsWith("/footprint/" + id + ".html"));

        // its share is the title, the description and the page's address
        assertTrue(StartTest.waitFor(() -> ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().findItem(R.id.share) != null, 5000));
        // tapMenu returns false when the item is missing or not handled, so the assertion also
        // proves the share action exists.
        assertTrue(tapMenu(page, R.id.share));
        // The share is wrapped in a chooser, and the real share intent is the chooser's
        // EXTRA_INTENT. Its text is the title, the description and the page URL, joined by
        // newlines.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("金陵一日\n从梅花山到玄武湖\n" + shown, share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(tapMenu(page, R.id.delete));
        // Deleting finishes the page. This polls for up to 5 s, then checks by id that the store
        // no longer holds the footprint.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            StartTest.idle(100);
        }
        assertTrue(page.isFinishing());
        assertFalse(stored(store, id));
    }

    /** The seed's footprint of 园艺师老周, opened as the profile and feeds open one. */
    private static NPFragmentActivity openOthersFootprint(HomeActivity home, JsonObject footprint) throws Exception {
        // The store's Gson object is passed through its string into org.json, which the generated
        // UserFootprint model takes. Passing a footprint, not null, opens the viewer rather than
        // the maker.
        FootprintFragment.openFootprint(home, new UserFootprint(new JSONObject(footprint.toString())), From.PERSONAL_FOOTPRINT_LIST);
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StartTest.idle(300);
        return page;
    }

    /**
     * Invokes the item through the menu directly, without opening any overflow popup.
     */
    private static boolean tapMenu(NPFragmentActivity page, int id) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        return toolbar.getMenu().performIdentifierAction(id, 0);
    }

    /**
     * A linear scan under the store lock: true if any footprint has this id.
     */
    private static boolean stored(Store store, long footprintId) {
        synchronized (store) {
            for (JsonObject f : store.footprints) {
                if (f.get("user_footprint_id").getAsLong() == footprintId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void onlyAUserWithTheReportPrivilegeReportsSomeoneElsesFootprint() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        JsonObject footprint;
        synchronized (store) {
            // footprint is the same object the store holds, so reports the server adds to it show
            // up on this reference.
            footprint = store.footprints.get(0);
        }
        NPFragmentActivity page = openOthersFootprint(home, footprint);

        tapMenu(page, R.id.report);
        // After a full second with the default user there must still be no reports key; the tap is
        // not recorded.
        StartTest.idle(1000);
        assertFalse(footprint.has("reports"));

        // 老花匠 of the seed, whose level brings the report privilege, logs in here
        page.finish();
        LoginTest.logIn(home, "13900000003");
        page = openOthersFootprint(home, footprint);
        tapMenu(page, R.id.report);
        // Polls for up to 5 s for the server to add the reports array.
        for (int i = 0; i < 50 && !footprint.has("reports"); i++) {
            StartTest.idle(100);
        }
        assertEquals(1, footprint.getAsJsonArray("reports").size());
    }
}
