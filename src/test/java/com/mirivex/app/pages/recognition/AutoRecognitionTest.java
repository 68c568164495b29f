/*
 * Exercises the older recognition path from picking a photo to its detail page. A media provider
 * offers two JPEG photos, the Picker is opened from Home and driven through its gallery browser,
 * and the listener here builds the AutoRecognition intent. pick drains what Home started, keeps
 * the intents hosting AutoRecognition, requires exactly one and builds that page, while candidates
 * waits for its result rows. The tests compare the shown names with the last item in the server's
 * store, then check what choosing a candidate or asking others writes to that item and which
 * detail page opens.
 */
package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;
import com.obnotro.npruntime.image.Picker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A photo picked with the old picker goes to the older auto-recognition page, as
 * util/ImagePicker starts it, which recognises it against the server and offers its candidates.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoRecognitionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The media store's camera folder: two photos, the second the newer. */
    public static class Media extends ContentProvider {
        /**
         * Each test fills both paths before registering the provider; query lists index 1 first,
         * and the tests take place 0 in the gallery to be photos[1], the red one.
         */
        static final String[] photos = new String[2];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows are filled by position, so they fit only a four-column projection in the order
            // the picker asks for.
            MatrixCursor c = new MatrixCursor(projection);
            // Thumbnail queries get an empty cursor, so no thumbnails are offered and the picker
            // works from the photo paths.
            if (!uri.getPath().contains("thumbnails")) {
                c.addRow(new Object[]{2L, photos[1], 100L, "Camera"});
                c.addRow(new Object[]{1L, photos[0], 100L, "Camera"});
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String photo(String name, int color) throws Exception {
        // a flower on a ground of this colour (a plain picture shows the stand-in no plant)
        Bitmap shot = TakePhotoRecognitionTest.photo(480, 640, color, true);
        // Written to the app's cache directory at JPEG quality 90; the returned path is what the
        // provider hands the picker.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** What util/ImagePicker does with the picker's result: AutoRecognition for its first photo. */
    private static Picker.OnProcessPhotoListener autoRecognition(final Activity host) {
        return new Picker.OnProcessPhotoListener() {
            @Override
            public void onFinish(int resultCode, Intent data) {
                // Only the first clip item is used, so one pick opens one page; its path becomes a
                // file URI string.
                Uri picture = data.getClipData().getItemAt(0).getUri();
                Intent intent = new CommonFragmentActivity.IntentBuilder(host, AutoRecognition.class)
                        .setString("ArgPicturePath", new File(picture.getPath()).toURI().toString())
                        .setLong("ArgShootDate", 0)
                        .setDouble("ArgLongitude", 0)
                        .setDouble("ArgLatitude", 0)
                        .setBoolean("ArgFromPhotoTaker", data.getBooleanExtra(Picker.INTENT_FROM_PHOTO_TAKER, false))
                        .build();
                // Request code 702; pick finds this intent by its root fragment, not by this code.
                host.startActivityForResult(intent, 702);
            }

            // A cancel starts nothing, so pick would then find no page and fail its count.
            @Override
            public void onCancel() {
            }
        };
    }

    /** How many rows the picker's list of this id shows. */
    private static int shown(Activity picker, int id) {
        RecyclerView list = picker.findViewById(id);
        // A list that is missing or hidden counts as 0, so a waitFor keeps polling until the
        // browser is on screen; getChildCount counts attached rows, not adapter items.
        return list != null && list.isShown() ? list.getChildCount() : 0;
    }

    /** Taps these places of the picker's camera folder; the AutoRecognition page the pick opened. */
    private static CommonFragmentActivity pick(HomeActivity home, int... places) throws Exception {
        // Empties Home's queue of started-for-result intents so the next one read is the picker's.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // what Home started before
        }
        // Opens the library picker with request code 701 and the listener above; the picker's
        // intent is then read from Home's shadow.
        Picker.pickImage(home, 701, 720, 720, autoRecognition(home));
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        CommonFragmentActivity picker = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        StartTest.idle(300);
        // The picker opens on its photo taker; this button switches to the gallery browser, whose
        // buckets come from the Media provider.
        picker.findViewById(com.obnotro.npimagepicker.R.id.np_image_photo_taker_goto_gallery_browser).performClick();
        StartTest.waitFor(() -> shown(picker, com.obnotro.npimagepicker.R.id.np_image_gallery_browser_buckets) > 0, 5000);
        ((RecyclerView) picker.findViewById(com.obnotro.npimagepicker.R.id.np_image_gallery_browser_buckets)).getChildAt(0).performClick();
        // Waiting for exactly 2 rows, one per photo the provider returns, means both are bound
        // before any tap.
        StartTest.waitFor(() -> shown(picker, com.obnotro.npimagepicker.R.id.np_image_gallery_browser_images) == 2, 5000);
        RecyclerView images = picker.findViewById(com.obnotro.npimagepicker.R.id.np_image_gallery_browser_images);
        // Places are tapped in the order given, so pick(home, 1, 0) taps the blue photo first.
        for (int place : places) {
            images.getChildAt(place).performClick();
        }
        StartTest.idle(300);
        List<Intent> recognitions = new ArrayList<>();
        // Every started-for-result intent is drained, since Home may have started others; only
        // those hosting AutoRecognition count.
        for (ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult(); started != null;
                started = shadowOf(home).getNextStartedActivityForResult()) {
            if (AutoRecognition.class.equals(started.intent.getSerializableExtra("com.mirivex.share.root_fragment_class"))) {
                recognitions.add(started.intent);
            }
        }
        // More than one page would mean several taps each opened a recognition.
        assertEquals("one page for one pick", 1, recognitions.size());
        return Robolectric.buildActivity(CommonFragmentActivity.class, recognitions.get(0)).setup().get();
    }

    /** The candidate names the page shows once the server has answered. */
    private static List<String> candidates(CommonFragmentActivity page) throws Exception {
        ViewGroup rows = page.findViewById(R.id.auto_recognition_result);
        // Waits up to 10 s for the server's answer to add result rows.
        StartTest.waitFor(() -> rows.getChildCount() > 0, 10000);
        return StartTest.texts(rows, R.id.flower_name);
    }

    /** The names the server gave the item of my latest upload. */
    private static List<String> serversCandidates(JsonObject item) {
        List<String> names = new ArrayList<>();
        // The item holds its candidates as name1 to name3, in the order the page must show them; a
        // missing key makes getAsString fail on null.
        for (int i = 1; i <= 3; i++) {
            names.add(item.get("name" + i).getAsString());
        }
        return names;
    }

    private static JsonObject latestItem(Store store) {
        // Locked on the store so the read does not interleave with code that also synchronizes on
        // it; the last item is the newest upload, and an empty list throws.
        synchronized (store) {
            return store.items.get(store.items.size() - 1);
        }
    }

    @Test
    public void twoPicksAreRecognisedAndOnlyTheFirstChosenCandidateNamesThePhoto() throws Exception {
        // The two photos differ in colour, so each pick uploads a different image.
        Media.photos[0] = photo("blue.jpg", 0xff2255aa);
        Media.photos[1] = photo("red.jpg", 0xff993322);
        // Registered under the authority "media", so the picker's media store queries reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, "media");
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;

        // the newer photo: its candidates as the server picked them for it
        List<String> first = candidates(pick(home, 0));
        // After the first pick, the newest item is the red photo's upload.
        JsonObject red = latestItem(store);
        assertEquals(serversCandidates(red), first);

        // a tap on both photos where one was asked for: the first one tapped is recognised
        CommonFragmentActivity page = pick(home, 1, 0);
        List<String> second = candidates(page);
        JsonObject blue = latestItem(store);
        // A different item id shows the second pick made a new upload rather than reusing the
        // first.
        assertNotEquals(red.get("item_id"), blue.get("item_id"));
        assertEquals(serversCandidates(blue), second);

        // two candidates tapped: the first names the photo, and its detail opens once
        ViewGroup rows = page.findViewById(R.id.auto_recognition_result);
        // Drained so that what is started next comes only from the candidate taps.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the pages started so far
        }
        // Row 1 is tapped before row 0; only the first tap should count, so the name must be
        // second.get(1) and exactly one detail page must open.
        rows.getChildAt(1).performClick();
        rows.getChildAt(0).performClick();
        StartTest.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, 10000);
        // Status 1 marks the item as named; the asking test expects it to stay at 0.
        assertEquals(1, blue.get("status").getAsInt());
        assertEquals(second.get(1), blue.get("name").getAsString());
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(blue.get("item_id").getAsLong(), detail.getLongExtra("ArgItemID", 0));
        // Null here proves the second tap started no further page.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The page reports RESULT_OK once a candidate has named the photo.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /**
     * 都不是，请求鉴定: no candidate is taken; the photo waits for others to name it, its page opens.
     */
    @Test
    public void askingOthersLeavesThePhotoWaitingForANameAndOpensItsPage() throws Exception {
        Media.photos[0] = photo("blue.jpg", 0xff2255aa);
        Media.photos[1] = photo("red.jpg", 0xff993322);
        Robolectric.setupContentProvider(Media.class, "media");
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = pick(home, 0);
        candidates(page);
        JsonObject red = latestItem(StandInServer.start().store);
        // Drained so that the next started activity comes from the request button alone.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the pages started so far
        }

        page.findViewById(R.id.btn_request_recognize).performClick();
        StartTest.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, 10000);
        // Asking others leaves status 0 and writes no name field to the item.
        assertEquals(0, red.get("status").getAsInt());
        assertFalse(red.has("name"));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(red.get("item_id").getAsLong(), detail.getLongExtra("ArgItemID", 0));
        // The default is true, so only an explicit false passes this check.
        assertFalse(detail.getBooleanExtra("ArgRecongized", true));
    }
}
