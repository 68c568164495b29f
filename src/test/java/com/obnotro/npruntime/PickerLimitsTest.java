/*
 * Checks the limits of Picker.pickImage using GalleryPickerTest's Media fake. A single pick
 * reports to its listener once however often photos are tapped. A pick of two ignores taps past
 * two and waits for the done button. Deleting from the preview of selected photos shrinks the
 * selection to zero. Each test opens the picker at the Camera folder through openCameraFolder and
 * calls settle() after each step, so background work can post back to the main looper.
 */
package com.obnotro.npruntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.mirivex.share.components.NPFragmentActivity;
import com.obnotro.npruntime.image.Picker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old picker (AutoRecognitionTest takes its result on to the page): it takes no more
 * photos than were asked for, and hands its result on once.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerLimitsTest {

    /**
     * Each call sleeps five times for 60 ms and idles the main looper five times for 100 ms, so it
     * waits about 300 ms of real time and advances the looper 500 ms.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The picker the caller opened, showing the Camera folder's photos. */
    private static NPFragmentActivity openCameraFolder(Activity caller) throws InterruptedException {
        // Robolectric only records the started intent, so the picker is built from it here; then
        // it goes to the gallery browser and opens a folder.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        NPFragmentActivity picker = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        settle();
        picker.findViewById(R.id.np_image_photo_taker_goto_gallery_browser).performClick();
        settle();
        ((RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_buckets)).getChildAt(0).performClick();
        settle();
        return picker;
    }

    @Test
    public void aSinglePickHandsOneResultOnOnceHoweverOftenTapped() throws Exception {
        Robolectric.setupContentProvider(GalleryPickerTest.Media.class, "media");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Intent> finished = new ArrayList<>();
        // This overload takes a listener; finished collects the data of every onFinish call so
        // that their number can be checked.
        Picker.pickImage(caller, 701, 720, 720, new Picker.OnProcessPhotoListener() {
            @Override
            public void onFinish(int resultCode, Intent data) {
                finished.add(data);
            }

            @Override
            public void onCancel() {
            }
        });
        NPFragmentActivity picker = openCameraFolder(caller);
        RecyclerView images = (RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_images);
        images.getChildAt(0).performClick();
        // A second tap comes straight after the first, before any settle, so a second result would
        // show up as a second onFinish.
        images.getChildAt(1).performClick();
        settle();

        // Exactly one onFinish call, and its clip data holds a single photo.
        assertEquals(1, finished.size());
        assertEquals(1, finished.get(0).getClipData().getItemCount());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void picksOverTheRequestedNumberAreIgnored() throws Exception {
        Robolectric.setupContentProvider(GalleryPickerTest.Media.class, "media");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The trailing 2 caps this pick at two photos; the result below is checked against that
        // count.
        Picker.pickImage(caller, 702, 720, 720, 2);
        NPFragmentActivity picker = openCameraFolder(caller);
        RecyclerView images = (RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_images);
        images.getChildAt(0).performClick();
        images.getChildAt(1).performClick();
        // A third tap after two photos are picked; the result below still holds exactly two.
        images.getChildAt(0).performClick();
        settle();
        assertTrue("a multi-pick waits for done", !picker.isFinishing());

        picker.findViewById(R.id.np_image_gallery_browser_done).performClick();
        settle();
        assertTrue(picker.isFinishing());
        ClipData picked = shadowOf(picker).getResultIntent().getClipData();
        assertEquals(2, picked.getItemCount());
        // The two items differ, so the same photo was not taken twice.
        assertTrue(!picked.getItemAt(0).getUri().equals(picked.getItemAt(1).getUri()));
    }

    @Test
    public void deletingEachShownPreviewEmptiesTheSelection() throws Exception {
        Robolectric.setupContentProvider(GalleryPickerTest.Media.class, "media");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Picker.pickImage(caller, 703, 720, 720, 2);
        NPFragmentActivity picker = openCameraFolder(caller);
        RecyclerView images = (RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_images);
        // Both Camera photos are picked, which fills the two-photo selection and its list of
        // selected previews.
        images.getChildAt(0).performClick();
        images.getChildAt(1).performClick();
        settle();
        RecyclerView selected = (RecyclerView) picker.findViewById(R.id.np_image_picker_selected_list);
        // The last picture is previewed and deleted; the preview then shows the other one.
        selected.getChildAt(1).performClick();
        settle();
        picker.findViewById(R.id.np_image_preview_delete).performClick();
        settle();
        // After one delete, one selected photo remains; pressing delete again in the preview
        // removes it, and the selection is empty.
        assertEquals(1, selected.getAdapter().getItemCount());
        picker.findViewById(R.id.np_image_preview_delete).performClick();
        settle();
        assertEquals(0, selected.getAdapter().getItemCount());
    }
}
