/*
 * Drives the daily-question photo offer end to end under Robolectric. It launches Home against
 * StandInServer, opens the sign page from the second tab's sign button and then the upload page
 * from its post button, and feeds the gallery picker a generated sideways JPEG. It then waits for
 * the thank-you dialog and checks three things: the Store holds one new photo for the current user
 * with an OSS daily_question URL, the user's integral grew, and the app cached one upright, scaled
 * copy. The two static helpers build that photo and check that cached copy.
 */
package com.mirivex.app.pages.sign;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.io.FileOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A photo offered for a daily question, from the question's post button: up to OSS, then to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class DailySignUploadTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any activity is built, so the app's first requests have a server to
        // reach.
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        // Robolectric's clock starts near the epoch, and this aligns it with the host so
        // date-based app logic sees real days.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Granted on the shadow application, so the app's permission checks pass with no prompt in
        // the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
    }

    @Test
    public void aPickedPhotoIsUploadedAndOfferedForTheDailyQuestion() throws Exception {
        // The Store is filled by server threads, which is why every read below takes its lock.
        Store store = StandInServer.start().store;
        HomeActivity home = StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        // Switches to the second tab; the idle lets the tab's fragment lay out before its sign
        // button is clicked.
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        home.findViewById(R.id.sign_btn).performClick();
        // Robolectric only records started intents, so each next page is built by hand from the
        // intent its predecessor started.
        DailySignActivity question = Robolectric.buildActivity(DailySignActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(300);

        question.findViewById(R.id.post).performClick();
        Intent opened = shadowOf(question).getNextStartedActivity();
        assertEquals(DailySignUploadActivity.class.getName(), opened.getComponent().getClassName());
        DailySignUploadActivity page = Robolectric.buildActivity(DailySignUploadActivity.class, opened).setup().get();

        // one photo from the gallery
        page.findViewById(R.id.btn_upload).performClick();
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The picker's own request is kept, so the picked photo can be returned as the answer to
        // that exact intent.
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        File file = sidewaysPhoto("flower.jpg", 0xff33aa55);
        // Baselines are taken before the result is delivered, because delivering it starts the
        // upload.
        int before = store.signInQuestionPhotos.size();
        int integral;
        synchronized (store) {
            integral = store.users.get(user).get("integral").getAsInt();
        }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The upload and the server post finish asynchronously, so the test polls for the success
        // dialog before reading the Store.
        DailySignShareTest.until(() -> page.getSupportFragmentManager().findFragmentByTag("dialog_sign_dialog_success") != null);
        assertNotNull("the thank-you dialog", page.getSupportFragmentManager().findFragmentByTag("dialog_sign_dialog_success"));
        synchronized (store) {
            assertEquals(before + 1, store.signInQuestionPhotos.size());
            // The new photo is appended, so it sits at the old size as its index.
            JsonObject offered = store.signInQuestionPhotos.get(before);
            assertEquals(user, offered.get("user_id").getAsLong());
            String url = offered.get("image_url").getAsString();
            assertTrue(url, url.contains("/oss/") && url.contains("daily_question"));
            // The offer must have earned points: the integral is compared with the value read
            // before the upload.
            assertTrue(store.users.get(user).get("integral").getAsInt() > integral);
        }
        assertSentUprightIn720By960();
    }

    /** A photo taken sideways: stored 700 x 900 and turned a quarter by its EXIF, so upright 900 x 700. */
    public static File sidewaysPhoto(String name, int color) throws Exception {
        // Stored 700 wide by 900 high; the pixels themselves never change.
        Bitmap photo = Bitmap.createBitmap(700, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // ORIENTATION_ROTATE_90 asks readers to turn the image a quarter, so an app honouring it
        // sees 900 x 700.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file;
    }

    /** The one picture the app scaled into its cache to send is the sideways photo upright, fitted to 720 x 960. */
    public static void assertSentUprightIn720By960() {
        File[] sent = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image").listFiles();
        assertEquals(1, sent.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read: outWidth and outHeight are filled and no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sent[0].getAbsolutePath(), bounds);
        // The upright 900 x 700 fitted into 720 x 960 is scaled by 720/900 = 0.8, giving 720 x
        // 560.
        assertEquals(720, bounds.outWidth);
        assertEquals(560, bounds.outHeight);
    }
}
