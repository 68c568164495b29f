/*
 * Drives PostsEditorActivity from the circle list's write button against StandInServer, with
 * ShadowNumericAddress installed. The tests cover the level gate on opening the editor, the title
 * and content checks on publish, a picture upload through the gallery, and cancelling an upload on
 * back. The helpers walk the editor's view tree for its text fields and add-picture button. They
 * also pick a generated JPEG through MultiImageSelectorActivity, and type and tap publish. publish
 * first sleeps past the 2 s tap window; publishNow does not.
 */
package com.mirivex.app.pages.circle;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.sign.DailySignUploadTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

/** Writing a post with a picture from the circle's write button, and the checks before it is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class PostsEditorActivityTest {

    /**
     * Fresh per test; the publish test counts its posts list and reads the last record as the new
     * post.
     */
    private Store store;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        store = StandInServer.start().store;
    }

    /**
     * Waits a fixed 1000 ms for the list rather than polling it.
     */
    private static CircleListFragment openCircle(HomeActivity home) throws Exception {
        Intent intent = new NPFragmentActivity.IntentBuilder(home, CircleListFragment.class).build();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(1000);
        return (CircleListFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    /** A new user is told the level that brings posting, and posts once their points reach it. */
    @Test
    public void aNewUserIsToldTheLevelNeededAndPostsOnceTheirPointsReachIt() throws Exception {
        HomeActivity home = StartTest.launch();
        // 小苗 of the seed: 99 points, level 1
        LoginTest.logIn(home, "13900000004");
        CircleListFragment circle = openCircle(home);
        View write = circle.getView().findViewById(R.id.btn_posts_editor);

        write.performClick();
        idle(1000);
        // A level-1 user gets the warning toast formatted with "2", and no activity is started.
        assertEquals(circle.getString(com.mirivex.share.R.string.text_editor_post_integral_warning, "2"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(circle.getActivity()).getNextStartedActivity());

        // a report of a post earns the point that makes level 2
        PostsDetailFragment.openPostsDetail(circle, 901L, false, From.POST);
        FragmentActivity post = CirclePostsTest.openDetail(shadowOf(circle.getActivity()).getNextStartedActivity());
        CirclePostsTest.menu(post, R.id.report);
        idle(800);
        // Closes the detail page so the next tap acts on the circle list again.
        post.finish();

        // the profile is asked again, so the privilege the level brought opens the editor
        write.performClick();
        idle(1000);
        // The same button, tapped again after the report, now starts the editor.
        assertEquals(PostsEditorActivity.class.getName(), shadowOf(circle.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects every EditText depth-first in layout order; publishNow treats the first as the
     * title and the last as the content. With a single field both refer to it.
     */
    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Takes the first ImageButton found depth-first in the container as the add-picture button.
     */
    private static ImageButton addPictureButton(View view) {
        if (view instanceof ImageButton) {
            return (ImageButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageButton found = addPictureButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types title and content, taps publish (taps within 2 s of the last are dropped), returns the toast. */
    private static String publish(PostsEditorActivity editor, String title, String content) throws Exception {
        // 2100 ms of real time, just past the 2 s window, so back-to-back calls each count as a
        // tap.
        Thread.sleep(2100);
        return publishNow(editor, title, content);
    }

    private static String publishNow(PostsEditorActivity editor, String title, String content) throws Exception {
        List<EditText> fields = fields(editor.findViewById(R.id.editor_fragment_container), new ArrayList<>());
        fields.get(0).setText(title);
        fields.get(fields.size() - 1).setText(content);
        // Cleared so the returned text comes from this tap only; it is null if the tap showed no
        // toast.
        ShadowToast.reset();
        editor.findViewById(R.id.posts_button_publish).performClick();
        idle(300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a new picture of this colour from the gallery into the editor, which starts its upload. */
    private static void pickPicture(PostsEditorActivity editor, String name, int color) throws Exception {
        // The button starts the gallery; the gallery is built, and its own pick request is
        // answered with the file's URI.
        addPictureButton(editor.findViewById(R.id.editor_fragment_container)).performClick();
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        // A 300x400 bitmap of one colour, written as a JPEG at quality 90 into the cache dir.
        // Different names keep two picks as separate files.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Back while a picture is still going up stops its upload, and the editor closes without waiting for it. */
    @Test
    public void backDuringAnUploadCancelsItAndCloses() throws Exception {
        HomeActivity home = StartTest.launch();
        LoginTest.logIn(home, "13900000003");
        CircleListFragment circle = openCircle(home);
        circle.getView().findViewById(R.id.btn_posts_editor).performClick();
        idle(1000);
        PostsEditorActivity editor = Robolectric.buildActivity(PostsEditorActivity.class,
                shadowOf(circle.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        idle(300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        // Reads the private currentTask by reflection; it is non-null while a picture upload runs.
        java.lang.reflect.Field task = PostsEditorActivity.class.getDeclaredField("currentTask");
        task.setAccessible(true);
        // a first picture goes up whole, so the upload keys are at hand
        pickPicture(editor, "plum.jpg", 0xffcc3366);
        // Polls up to 100 times at 100 ms for the first upload to finish before the held one
        // starts.
        for (int i = 0; i < 100 && task.get(editor) != null; i++) {
            idle(100);
        }
        assertNull(task.get(editor));

        // the server holds the second one's upload while back is pressed
        synchronized (store) {
            pickPicture(editor, "peach.jpg", 0xffee8899);
            assertNotNull(task.get(editor));
            idle(500);
            editor.onBackPressed();
            for (int i = 0; i < 50 && !editor.isFinishing(); i++) {
                idle(100);
            }
            assertTrue(editor.isFinishing());
        }
    }

    @Test
    public void aPostWithAnUploadedPictureIsPublishedOnceTitleContentAndUploadsAreRight() throws Exception {
        HomeActivity home = StartTest.launch();
        // 老花匠 of the seed, whose level brings posting
        LoginTest.logIn(home, "13900000003");
        CircleListFragment circle = openCircle(home);
        circle.getView().findViewById(R.id.btn_posts_editor).performClick();
        idle(1000);
        ShadowActivity.IntentForResult opened = shadowOf(circle.getActivity()).getNextStartedActivityForResult();
        assertEquals(PostsEditorActivity.class.getName(), opened.intent.getComponent().getClassName());
        PostsEditorActivity editor = Robolectric.buildActivity(PostsEditorActivity.class, opened.intent).setup().get();
        idle(300);

        // A title with a space gives the first title message.
        assertEquals(editor.getString(R.string.text_send_post_incorrect_title_1), publish(editor, "梅花 开了", "楼下的梅花今天全开了，香气很浓"));
        // A 31-character title (ten characters three times plus one) gives the second title
        // message.
        assertEquals(editor.getString(R.string.text_send_post_incorrect_title_2),
                publish(editor, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一", "楼下的梅花今天全开了，香气很浓"));
        // Content with a space gives the content message.
        assertEquals(editor.getString(R.string.text_send_post_incorrect_content), publish(editor, "楼下的梅花开了", "梅花 全开了"));

        // a picture from the gallery (storage permission granted): it goes up to the OSS bucket (this server) at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        addPictureButton(editor.findViewById(R.id.editor_fragment_container)).performClick();
        Intent selector = shadowOf(editor).getNextStartedActivity();
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, selector).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        File file = DailySignUploadTest.sidewaysPhoto("plum.jpg", 0xffcc3366);
        // Sleeps before delivering the pick, so the publishNow tap right after it lies outside the
        // 2 s window and lands while the upload still runs.
        Thread.sleep(2100);
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(editor.getString(R.string.text_send_post_uploading_image), publishNow(editor, "楼下的梅花开了", "楼下的梅花今天全开了，香气很浓"));

        int before = store.posts.size();
        // Retries publish up to 10 times, 500 ms apart, until the editor finishes; each try also
        // sleeps 2.1 s.
        for (int i = 0; i < 10 && !editor.isFinishing(); i++) {
            publish(editor, "楼下的梅花开了", "楼下的梅花今天全开了，香气很浓");
            idle(500);
        }
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Exactly one post is added, even though several publish taps may have been made.
        assertEquals(before + 1, store.posts.size());
        JsonObject post = store.posts.get(store.posts.size() - 1);
        assertEquals("楼下的梅花开了", post.get("title").getAsString());
        String picture = post.get("pic_url1").getAsString();
        assertTrue(picture, picture.contains("/oss/"));
        // The stored HTML embeds an img tag whose src begins with pic_url1, and no img_container
        // wrapper.
        assertTrue(post.get("html_content").getAsString().contains("<img src=\"" + picture));
        assertFalse(post.get("html_content").getAsString().contains("img_container"));
        // Checks the picture sent from the sideways photo arrives upright at 720 by 960.
        DailySignUploadTest.assertSentUprightIn720By960();

        // Returns the editor's result to the circle activity, which triggers the reload checked
        // below.
        shadowOf(circle.getActivity()).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // the list reloads: the new post heads it
        Post first = null;
        // Up to 50 polls at 100 ms, each recomputing the first Post model, until its id matches
        // the new post's.
        for (int i = 0; i < 50 && (first == null || first.getPostId() != post.get("post_id").getAsLong()); i++) {
            idle(100);
            first = null;
            for (Object m : circle.listModel.getModelList()) {
                if (m instanceof Post && first == null) {
                    first = (Post) m;
                }
            }
        }
        assertNotNull(first);
        assertEquals(post.get("post_id").getAsLong(), (long) first.getPostId());
        assertEquals(picture, first.getPicUrl1());
    }
}
