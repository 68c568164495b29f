package com.mirivex.app.pages.helpus;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlSearchUploadItemBinding;
import cn.obnotro.xingseapp.databinding.ControlUploadImageSummaryBinding;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.helpus.search.SearchUploadInfoActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.scenic.TravelScenicDetailFragment;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Photos of a plant (from the Recognize tab's upload button) or a scenic spot, uploaded for review. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class SubmitItemTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** Recognize tab, its upload button, the summary page's submit button. */
    static SubmitItemActivity openFromRecognize() throws Exception {
        HomeActivity home = StartTest.launch();
        // Opens the tab, then its upload button. The started intent must name the summary
        // activity, whose submit button then starts the form.
        home.findViewById(R.id.ll_menu4).performClick();
        idle(500);
        home.findViewById(R.id.iv_upload_pic).performClick();
        idle(200);
        Intent summary = shadowOf(home).getNextStartedActivity();
        assertEquals(CollectPlantPictureSummaryActivity.class.getName(), summary.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CollectPlantPictureSummaryActivity.class, summary).setup().get();
        page.findViewById(R.id.tv_submit).performClick();
        SubmitItemActivity form = Robolectric.buildActivity(SubmitItemActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle(200);
        return form;
    }

    /**
     * Depth-first search of the view tree. Returns the first view, the given one first, whose
     * dataBinding tag has the requested type, or null if none does.
     */
    static <T> T binding(View view, Class<T> type) {
        Object tag = view.getTag(com.android.databinding.library.R.id.dataBinding);
        if (type.isInstance(tag)) {
            return type.cast(tag);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = binding(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The add tile, the last of the image list. */
    public static void tapAdd(Activity form, int tiles) throws Exception {
        // Grants the core permissions first, so any permission check the add tap makes passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list = form.findViewById(R.id.list);
        // Scrolls so the last tile, index tiles - 1, is laid out. With no photos that is index 0,
        // the add tile alone.
        list.scrollToPositionWithOffset(tiles - 1, 0);
        idle(300);
        ControlUploadImageSummaryBinding add = null;
        List<View> shown = new java.util.ArrayList<>();
        collect(list, shown);
        // Of the tiles in view, keeps the last whose view model type is 0, the add tile.
        // assertNotNull fails if none is shown.
        for (View v : shown) {
            ControlUploadImageSummaryBinding b = (ControlUploadImageSummaryBinding) v.getTag(com.android.databinding.library.R.id.dataBinding);
            if (b.getViewModel().getType() == 0) {
                add = b;
            }
        }
        assertNotNull(add);
        add.ivAdd.performClick();
        idle(200);
    }

    /**
     * Collects, in tree order, every view in the subtree whose tag is a tile binding, and also
     * searches inside matching views.
     */
    private static void collect(View view, List<View> tiles) {
        if (view.getTag(com.android.databinding.library.R.id.dataBinding) instanceof ControlUploadImageSummaryBinding) {
            tiles.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), tiles);
        }
    }

    /** Picks n new photos in the gallery the picker hands on to. */
    public static void pick(Activity form, int n) throws Exception {
        // The form starts the multi-image selector. Once set up, the selector starts its own
        // activity for result, and that request is answered with RESULT_OK and the ClipData built
        // below.
        Intent selector = shadowOf(form).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, selector).setup().get();
        ShadowActivity.IntentForResult gets = shadowOf(gallery).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Each photo is a 300×400 bitmap whose colour shifts by i * 0x100. It is written as a
            // JPEG at quality 90 into a temp file in the cache dir, and try-with-resources closes
            // the stream.
            Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xff228833 + i * 0x100);
            File file = File.createTempFile("plant", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first item creates the ClipData with its image/jpeg type; later items are added
            // to it.
            if (clip == null) {
                clip = new ClipData("photos", new String[] {"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(gallery).receiveResult(gets.intent, Activity.RESULT_OK, picked);
        idle(300);
    }

    /** The search page the name row opens, with this query submitted. */
    static SearchUploadInfoActivity search(SubmitItemActivity form, String query) throws Exception {
        form.findViewById(R.id.tv_plant_name).performClick();
        // peek leaves the pending request in place, so choose can take it with
        // getNextStartedActivityForResult.
        SearchUploadInfoActivity search = Robolectric.buildActivity(SearchUploadInfoActivity.class,
                shadowOf(form).peekNextStartedActivityForResult().intent).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, true);
        return search;
    }

    /**
     * Taps the result of this name and hands the choice back to the form; gives the row's alias
     * text.
     */
    static String choose(SubmitItemActivity form, SearchUploadInfoActivity search, String name) throws Exception {
        ControlSearchUploadItemBinding row = null;
        // Polls for up to 8 s until the results list shows a row; binding returns the first row
        // found.
        for (long deadline = System.currentTimeMillis() + 8000; row == null && System.currentTimeMillis() < deadline; ) {
            idle(200);
            row = binding(search.findViewById(R.id.list), ControlSearchUploadItemBinding.class);
        }
        assertNotNull(row);
        assertEquals(name, row.tvName.getText().toString());
        String alias = row.tvAlias.getText().toString();
        row.getRoot().performClick();
        // Tapping a row finishes the search page. Its result code and intent are handed to the
        // form's pending request, as the system would on return.
        assertTrue(search.isFinishing());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle(200);
        return alias;
    }

    static void upload(Activity form) throws Exception {
        // Clears earlier toasts so the wait below ends only on a new one.
        ShadowToast.reset();
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_upload, 0);
        long deadline = System.currentTimeMillis() + 10000;
        do {
            idle(200);
        } while (!form.isFinishing() && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline);
    }

    @Test
    public void photosOfAPlantChosenBySearchGoUpToTheBucketAndAreSubmitted() throws Exception {
        SubmitItemActivity form = openFromRecognize();
        List<JsonObject> submitted = StandInServer.start().store.imageSubmissions;
        int before = submitted.size();

        // the plant, searched by name: a double quote is taken out of the search box
        SearchUploadInfoActivity search = search(form, "\"月季");
        assertEquals(search.getString(R.string.text_search_input_double_quotation_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("月季", ((SearchView) search.findViewById(R.id.search_view)).getQuery().toString());
        // the row shows the plant's alias in parentheses
        assertEquals("（月月红、长春花）", choose(form, search, "月季"));

        // A form with no photos has one tile, the add tile, at index 0.
        tapAdd(form, 1);
        pick(form, 2);
        upload(form);

        assertTrue(form.isFinishing());
        assertEquals(form.getString(R.string.text_upload_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, submitted.size());
        JsonObject sent = submitted.get(before);
        // Type 0 marks a plant. param_id is the id of the plant chosen in search.
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("p-rosa-chinensis", sent.get("param_id").getAsString());
        assertEquals("月季", sent.get("name").getAsString());
        assertEquals(2, sent.getAsJsonArray("image_urls").size());
    }

    @Test
    public void photosOfAScenicSpotGoUpFromItsPageOrForAnotherSpotFoundBySearch() throws Exception {
        HomeActivity home = StartTest.launch();
        // org.json accepts the unquoted keys and single-quoted strings of this literal.
        TravelScenic spot = new TravelScenic(new JSONObject("{scenic_id: 701, name: '梅花山', desc: '江南赏梅胜地，早春梅林成片。',"
                + " location: '江苏南京', longitude: 118.833, latitude: 32.055, scenic_descriptions: [{key: '简介', value: '江南赏梅胜地'}],"
                + " share_html_url: 'https://localhost/scenic/701.html', share_title: '梅花山', share_desc: '江南赏梅胜地',"
                + " share_image_url: 'https://localhost/files/s701.jpg', type: {name: '赏花胜地', icon_url: 'https://localhost/files/scenic_type_1.png'}}"));
        TravelScenicDetailFragment.start(home, spot);
        Activity page = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(300);
        // The spot page's submit button opens the form with the spot's name already in the name
        // row.
        page.findViewById(R.id.tv_submit_scenic_img).performClick();
        SubmitItemActivity form = Robolectric.buildActivity(SubmitItemActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle(200);
        assertEquals("梅花山", ((android.widget.TextView) form.findViewById(R.id.tv_plant_name)).getText().toString());
        List<JsonObject> submitted = StandInServer.start().store.imageSubmissions;
        int before = submitted.size();

        // Search replaces that spot with another, so the record below names 西湖曲院风荷, not 梅花山.
        choose(form, search(form, "杭州"), "西湖曲院风荷");
        tapAdd(form, 1);
        pick(form, 1);
        upload(form);

        assertTrue(form.isFinishing());
        JsonObject sent = submitted.get(before);
        // Type 1 marks a scenic spot. param_id 702 is the chosen spot, not 701, and the image URLs
        // are under /scenic/.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("702", sent.get("param_id").getAsString());
        assertEquals("西湖曲院风荷", sent.get("name").getAsString());
        assertTrue(sent.toString(), sent.getAsJsonArray("image_urls").get(0).getAsString().contains("/scenic/"));
    }

    @Test
    public void noPhotoSendsNothingAndFifteenPhotosAreTheMost() throws Exception {
        SubmitItemActivity form = openFromRecognize();
        int before = StandInServer.start().store.imageSubmissions.size();
        // With no photos the upload is refused with the minimum of 1.
        upload(form);
        assertEquals(form.getString(R.string.text_img_amount_limit_min, 1), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        tapAdd(form, 1);
        pick(form, 15);
        ShadowToast.reset();
        // Drains every intent started so far, so the null check below sees only what the next tap
        // starts; the loop body is empty.
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the gallery's own pick request
        }
        // Fifteen photos plus the add tile make 16 tiles. The tap gives the maximum toast with 15
        // and starts no picker.
        tapAdd(form, 16);
        assertEquals(form.getString(R.string.text_img_amount_limit_max, 15), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        // The store is unchanged after both refusals.
        assertEquals(before, StandInServer.start().store.imageSubmissions.size());
    }
}
