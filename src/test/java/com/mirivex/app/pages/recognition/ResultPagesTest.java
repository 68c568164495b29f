/*
 * Drives the scan result pages under Robolectric. Before each test a back-facing camera and the
 * core permissions are set up, and a photo is taken through TakePhotoRecognitionTest's helpers.
 * The newest item in StandInServer's store then supplies the candidate uids that every check
 * starts from. Most tests click a candidate in the result ViewPager, build the activity named by
 * the started intent, and poll in 100 ms steps, at most 200 times, until the expected fragment and
 * views exist. Expected names, texts, counts and scores are computed from the server's catalogues,
 * items and seed rather than written as constants. Two helpers read private state by reflection: a
 * ViewPager child's page position, and the static model that ResultItemDetailFragment shares with
 * its pages.
 */
package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.find;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.idle;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.openCameraFromHome;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.shootAndWaitForTheResult;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.NutriCard;
import com.mirivex.standin.StandInServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

/** A candidate's plant page from the scan result; confirming it as the plant of my photo. */
@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {

    /**
     * Started once per class. The tests call start() again to get at its store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void aBackCamera() {
        // Registers camera id 0 as back-facing with ShadowCamera before every test, so the camera
        // page finds a back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Grants, to the application, the permissions that getCorePermission returns, before any
        // page is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
    }

    @Test
    public void aCandidateOpensItsPlantPageAndConfirmingItNamesMyItem() throws Exception {
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff5577aa);
        StandInServer server = StandInServer.start();
        // The photo just taken created the newest item, which is read as the last entry of
        // store.items.
        JsonObject item = server.store.items.get(server.store.items.size() - 1);
        JsonObject first = null;
        for (com.google.gson.JsonElement p : server.store.catalogue("plants")) {
            // JsonElement.equals compares values, so the uid element from the item matches the
            // catalogue's uid. If nothing matches, first stays null and the first later use of it
            // throws.
            if (p.getAsJsonObject().get("uid").equals(item.getAsJsonArray("candidate_uids").get(0))) {
                first = p.getAsJsonObject();
            }
        }
        // The owner object itself is kept, not just its number, so the later read of integral sees
        // what confirming changed.
        JsonObject owner = item.getAsJsonObject("owner");
        int pointsBefore = owner.get("integral").getAsInt();

        // the first candidate's page shows the plant's descriptions from the server
        ViewPager pager = scan.getView().findViewById(R.id.result_viewpager);
        // The candidate page is opened for a result, so its intent is read with
        // getNextStartedActivityForResult on the upload activity.
        pager.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        assertNotNull(opened);
        // Resolves the activity class named in the intent's component and builds it with that same
        // intent, so the page receives the extras the click put in.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
        ResultItemDetailFragment result = null;
        // Stops as soon as the fragment exists and one text_desc_content view holds the plant's
        // desc. The two assertions after the loop tell which of the two conditions never held.
        for (int i = 0; i < 200 && (result == null || !texts(result.getView(), R.id.text_desc_content).contains(first.get("desc").getAsString())); i++) {
            idle(100);
            result = find(page.getSupportFragmentManager(), ResultItemDetailFragment.class);
        }
        assertNotNull(result);
        assertTrue(texts(result.getView(), R.id.text_desc_content).contains(first.get("desc").getAsString()));

        // "this is the plant" names my item on the server and closes the pages with the score
        result.getView().findViewById(R.id.ll_confirm_flower).performClick();
        // Waits up to 200 × 100 ms for the page to finish after the confirm click, since the
        // confirm goes to the server first.
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(page.isFinishing());
        // The page must finish with result code 100, the same code the upload activity is later
        // expected to finish with.
        assertEquals(100, shadowOf(page).getResultCode());
        assertEquals(1, item.get("status").getAsInt());
        assertEquals(first.get("name").getAsString(), item.get("name").getAsString());
        Intent answer = shadowOf(page).getResultIntent();
        assertTrue(answer.getIntExtra("ArgScore", 0) > 0);
        // The score must be added to the owner's integral. For example, integral 40 and ArgScore
        // 10 must give 50.
        assertEquals(pointsBefore + answer.getIntExtra("ArgScore", 0), owner.get("integral").getAsInt());

        // Delivers the page's result to the upload activity as the answer to its request, then
        // idles so the activity can react and finish.
        shadowOf(upload).receiveResult(opened.intent, 100, answer);
        idle(300);
        assertTrue(upload.isFinishing());
        assertEquals(100, shadowOf(upload).getResultCode());

        // the plant page too: its care article, the first of the server's articles that names it, when there
        // is one
        Long care = null;
        // Keeps the first article whose title plus html_content contains the plant's name. The
        // care == null test stops later matches from replacing it, and care stays null when none
        // matches.
        for (JsonElement a : server.store.catalogue("articles")) {
            JsonObject article = a.getAsJsonObject();
            if (care == null && (article.get("title").getAsString() + article.get("html_content").getAsString())
                    .contains(first.get("name").getAsString())) {
                care = article.get("article_id").getAsLong();
            }
        }
        ((View) result.getView().findViewById(R.id.tv_plant_conservation).getParent()).performClick();
        Intent article = shadowOf(page).getNextStartedActivity();
        // With no matching article, no activity may start, and null equals null. Otherwise the
        // started intent must carry that article's id, with 0 returned if the extra is absent.
        assertEquals(care, article == null ? null : article.getLongExtra(ArticleDetailFragment.ArgArticleId, 0));

        // its share sends the plant's name, text and page
        result.getView().findViewById(R.id.ll_share_flower_result).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, the way Intent.createChooser
        // wraps one, so the text is read from the inner intent.
        String shared = ((Intent) shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        // The text must start with name, a newline, desc and a newline. A plant with uid abc must
        // end with /plant/abc.html. The whole text is the failure message.
        assertTrue(shared, shared.startsWith(first.get("name").getAsString() + "\n" + first.get("desc").getAsString() + "\n"));
        assertTrue(shared, shared.endsWith("/plant/" + first.get("uid").getAsString() + ".html"));
    }

    /** The scan page's view of the candidate at this position (ViewPager keeps it in its layout params). */
    static View candidateView(ViewPager pager, int position) throws Exception {
        // Moves to the page without animation and idles so that page gets laid out before the
        // children are searched.
        pager.setCurrentItem(position, false);
        idle(200);
        // ViewPager stores each child's page index in the non-public position field of its
        // LayoutParams. Reading it maps a position to its view, because the order of children need
        // not match the order of pages.
        java.lang.reflect.Field at = ViewPager.LayoutParams.class.getDeclaredField("position");
        at.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (at.getInt(pager.getChildAt(i).getLayoutParams()) == position) {
                return pager.getChildAt(i);
            }
        }
        // Null when no child carries that position.
        return null;
    }

    @Test
    public void aCategoryCandidatesMoreListsItsSubCategoriesFromTheServer() throws Exception {
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff669933);
        StandInServer server = StandInServer.start();
        JsonObject item = server.store.items.get(server.store.items.size() - 1);

        // a candidate that shares its family with other plants of the catalogue is a category over
        // itself (first) and them
        int category = -1;
        List<String> family = new ArrayList<>();
        // Tries the candidates in order. The category < 0 condition stops at the first candidate
        // that has at least one other catalogue plant in its family.
        for (int c = 0; c < item.getAsJsonArray("candidate_uids").size() && category < 0; c++) {
            String uid = item.getAsJsonArray("candidate_uids").get(c).getAsString();
            JsonObject plant = null;
            for (JsonElement p : server.store.catalogue("plants")) {
                // Keeps the catalogue plant with this uid. If none matches, plant stays null and
                // reading its name throws.
                plant = p.getAsJsonObject().get("uid").getAsString().equals(uid) ? p.getAsJsonObject() : plant;
            }
            // family is rebuilt for each candidate: its own name first, then the other plants of
            // the same family in catalogue order, which is the list and order the page must show.
            family.clear();
            family.add(plant.get("name").getAsString());
            for (JsonElement p : server.store.catalogue("plants")) {
                if (p.getAsJsonObject().get("family").equals(plant.get("family")) && !p.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                    family.add(p.getAsJsonObject().get("name").getAsString());
                }
            }
            // For example, a candidate with two family mates gives size 3 and sets category to c.
            // A candidate alone in its family gives size 1, so the search goes on.
            category = family.size() > 1 ? c : -1;
        }
        assertTrue(category >= 0);

        // candidateView finds the right child, because the category candidate need not be the
        // pager's first child.
        candidateView((ViewPager) scan.getView().findViewById(R.id.result_viewpager), category).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
        ResultItemDetailFragment result = null;
        // Waits for the ll_more1 row to be built, not only for the fragment, since that row is
        // clicked next.
        for (int i = 0; i < 200 && (result == null || result.getView().findViewById(R.id.ll_more1) == null); i++) {
            idle(100);
            result = find(page.getSupportFragmentManager(), ResultItemDetailFragment.class);
        }
        result.getView().findViewById(R.id.ll_more1).performClick();
        Intent list = shadowOf(page).getNextStartedActivity();
        assertNotNull(list);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(list.getComponent().getClassName()).asSubclass(Activity.class), list).setup().get();
        RecognizeDetailListFragment categories = null;
        // Waits until at least as many names as expected are shown. The equality check after the
        // loop then demands the exact names in order.
        for (int i = 0; i < 200 && (categories == null || texts(categories.getView(), R.id.tv_item_name).size() < family.size()); i++) {
            idle(100);
            categories = find(host.getSupportFragmentManager(), RecognizeDetailListFragment.class);
        }
        assertNotNull(categories);
        assertEquals(family, texts(categories.getView(), R.id.tv_item_name));
    }

    /**
     * Counts the views with this id that are shown, searching every ViewGroup recursively. isShown
     * also requires each ancestor to be visible, so a hidden container keeps its children out of
     * the count.
     */
    static int count(View root, int id) {
        int n = root.getId() == id && root.isShown() ? 1 : 0;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) root).getChildAt(i), id);
            }
        }
        return n;
    }

    @Test
    public void theFruitAndVegetableEngineGivesAResultWithNutritionCards() throws Exception {
        UploadActivity upload = openCameraFromHome();
        // The finally block resets the app view model's engine type to TypeCommon, so a failure
        // here does not leave later scans on the engine chosen by the tab.
        try {
            com.mirivex.app.pages.camera.TakePhotoFragment taker = find(upload.getSupportFragmentManager(), com.mirivex.app.pages.camera.TakePhotoFragment.class);
            // Tab index 1 is taken as the fruit and vegetable engine, and its label is checked
            // before the tab is selected.
            android.support.design.widget.TabLayout.Tab fruitVeg = ((android.support.design.widget.TabLayout) taker.getView().findViewById(R.id.tab_layout)).getTabAt(1);
            // the tab's word comes from its engine type
            assertEquals(upload.getString(R.string.text_rec_engine_fruit_veg), ((android.widget.TextView) fruitVeg.getCustomView()).getText().toString());
            fruitVeg.select();
            AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xffcc2211);
            StandInServer server = StandInServer.start();
            JsonObject item = server.store.items.get(server.store.items.size() - 1);
            String uid = item.getAsJsonArray("candidate_uids").get(0).getAsString();
            JsonObject fruit = null;
            // Searches fruit_vegs rather than plants for the first candidate's uid. A null result
            // means the scan used a different catalogue.
            for (JsonElement f : server.store.catalogue("fruit_vegs")) {
                fruit = f.getAsJsonObject().get("uid").getAsString().equals(uid) ? f.getAsJsonObject() : fruit;
            }
            assertNotNull("the candidates come from the fruit and vegetable catalogue", fruit);

            candidateView((ViewPager) scan.getView().findViewById(R.id.result_viewpager), 0).performClick();
            ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
            FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
            ResultFruitItemDetailFragment result = null;
            // Uses count so that a layout which exists but is not yet shown does not end the wait.
            for (int i = 0; i < 200 && (result == null || count(result.getView(), R.id.rl_main) == 0); i++) {
                idle(100);
                result = find(page.getSupportFragmentManager(), ResultFruitItemDetailFragment.class);
            }
            assertNotNull(result);
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView cards = result.getView().findViewById(R.id.card_list);
            // Compares the adapter's item count, not the visible children, so rows off screen
            // still count: one row per entry in the catalogue entry's cards array.
            assertEquals(fruit.getAsJsonArray("cards").size(), cards.getRecycleView().getAdapter().getItemCount());
            assertTrue(texts(result.getView(), R.id.text_desc_content).contains(fruit.get("desc").getAsString()));

            // its share card comes first from the server's fruit and vegetable template (type 5)
            assertTrue(com.mirivex.app.pages.startup.StartTest.waitFor(() -> com.mirivex.app.context.MyApplication.getAppViewModel()
                    .getShareTemplateList() != null && !com.mirivex.app.context.MyApplication.getAppViewModel().getShareTemplateList().isEmpty(), 10000));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result.getView().findViewById(R.id.ll_share_flower_result).performClick();
            // After two seconds of idling, the dialog is looked up by tag in the platform fragment
            // manager, not the support one.
            idle(2000);
            WebFlowerShareDialog dialog = (WebFlowerShareDialog) page.getFragmentManager().findFragmentByTag("result share");
            assertNotNull(dialog);
            String fruitTemplate = null;
            // Keeps the html_content of the last type 5 template in the seed. The dialog's web
            // view must have loaded exactly that as its data.
            for (JsonElement t : server.store.seed.getAsJsonObject("share_templates").getAsJsonArray("templates")) {
                fruitTemplate = t.getAsJsonObject().get("type").getAsInt() == 5 ? t.getAsJsonObject().get("html_content").getAsString() : fruitTemplate;
            }
            assertEquals(fruitTemplate, shadowOf((android.webkit.WebView) dialog.getDialog().findViewById(R.id.web_view))
                    .getLastLoadDataWithBaseURL().data);
        } finally {
            com.mirivex.app.context.MyApplication.getAppViewModel().setEngineType(com.mirivex.generatedAPI.api.enums.EngineType.TypeCommon);
        }
    }

    @Test
    public void aLonePlantsMoreShowsItsDisplayPicturesFromTheServer() throws Exception {
        // the plants alone in their family of which others confirmed photos (the seed's lotus and
        // orchid)
        StandInServer server = StandInServer.start();
        List<String> lone = new ArrayList<>();
        // Locks the store while scanning its catalogue and items.
        synchronized (server.store) {
            for (JsonElement p : server.store.catalogue("plants")) {
                int mates = 0;
                for (JsonElement q : server.store.catalogue("plants")) {
                    // mates counts the plant itself too, so mates == 1 means no other catalogue
                    // plant shares its family.
                    mates += q.getAsJsonObject().get("family").equals(p.getAsJsonObject().get("family")) ? 1 : 0;
                }
                String uid = p.getAsJsonObject().get("uid").getAsString();
                for (JsonObject i : server.store.items) {
                    // A plant qualifies only when it is alone in its family and at least one
                    // status 1 item carries its uid. lone.contains keeps each uid once.
                    if (mates == 1 && i.get("status").getAsInt() == 1 && i.has("uid") && i.get("uid").getAsString().equals(uid)
                            && !lone.contains(uid)) {
                        lone.add(uid);
                    }
                }
            }
        }
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff33bb99);
        JsonObject item = server.store.items.get(server.store.items.size() - 1);
        int display = -1;
        String uid = null;
        // Stops at the first candidate whose uid is in lone. uid keeps that candidate's value for
        // the count below.
        for (int c = 0; c < item.getAsJsonArray("candidate_uids").size() && display < 0; c++) {
            uid = item.getAsJsonArray("candidate_uids").get(c).getAsString();
            display = lone.contains(uid) ? c : -1;
        }
        assertTrue(display >= 0);
        int pictures = 0;
        // pictures counts the confirmed items with this uid. For example, 3 such items lead to 5
        // expected rows.
        for (JsonObject i : server.store.items) {
            pictures += i.get("status").getAsInt() == 1 && i.has("uid") && i.get("uid").getAsString().equals(uid) ? 1 : 0;
        }

        candidateView((ViewPager) scan.getView().findViewById(R.id.result_viewpager), display).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
        ResultItemDetailFragment result = null;
        for (int i = 0; i < 200 && (result == null || result.getView().findViewById(R.id.ll_more1) == null); i++) {
            idle(100);
            result = find(page.getSupportFragmentManager(), ResultItemDetailFragment.class);
        }
        result.getView().findViewById(R.id.ll_more1).performClick();
        Intent displays = shadowOf(page).getNextStartedActivity();
        assertNotNull(displays);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(displays.getComponent().getClassName()).asSubclass(Activity.class), displays).setup().get();
        RecognizeDetailFragment gallery = null;
        com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list = null;
        // Waits for the gallery fragment, its flower_list, an adapter and at least pictures + 2
        // rows. The exact count is asserted afterwards.
        for (int i = 0; i < 200 && (list == null || list.getRecycleView().getAdapter() == null
                || list.getRecycleView().getAdapter().getItemCount() < pictures + 2); i++) {
            idle(100);
            gallery = find(host.getSupportFragmentManager(), RecognizeDetailFragment.class);
            list = gallery == null ? null : (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) gallery.getView().findViewById(R.id.flower_list);
        }
        assertNotNull(gallery);
        // the candidate's picture first, then the server's: the catalogue's and each confirmed photo
        assertEquals(pictures + 2, list.getRecycleView().getAdapter().getItemCount());
    }

    /** The candidate's model shared with its pages, its detail come back with no description entries. */
    private static RecognitionToItemModel sharedModelWithoutDescriptions() throws Exception {
        // Reads the static recognitionToItemModel field, so a candidate click must have filled it
        // first. get(null) works only because the field is static.
        Field shared = ResultItemDetailFragment.class.getDeclaredField("recognitionToItemModel");
        shared.setAccessible(true);
        RecognitionToItemModel model = (RecognitionToItemModel) shared.get(null);
        FlowerNameInfo info = model.getFlowerNameInfo();
        // Builds a detail message from the model's name info, with 0 for both double arguments. It
        // then fills the message from JSON holding an empty flower_descriptions array and a
        // flower_info made by Gson from the info's own map.
        GetFlowerDetailMessage detail = new GetFlowerDetailMessage(info.getName(), info.getChildUids(), info.getFlag(), 0d, 0d);
        detail.updateWithJson(new JSONObject("{\"flower_descriptions\": [], \"flower_info\": "
                + new Gson().toJson(info.getJsonMap()) + "}"));
        // Puts the empty-description detail on the shared model. The callers build their page only
        // after this.
        model.setMessage(detail);
        return model;
    }

    @Test
    public void aPlantPageWithoutDescriptionsStillOpens() throws Exception {
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff5577aa);
        ((ViewPager) scan.getView().findViewById(R.id.result_viewpager)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        // the plant's detail came back with no description entries
        RecognitionToItemModel model = sharedModelWithoutDescriptions();
        // The page is built after the model was changed, so it starts from the empty descriptions.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
        idle(500);
        // Passes only if the fragment created its view, including the confirm row, despite the
        // empty list.
        assertNotNull(find(page.getSupportFragmentManager(), ResultItemDetailFragment.class).getView().findViewById(R.id.ll_confirm_flower));
    }

    /** Confirming on a candidate's picture page and leaving before the reply: the late reply no longer reaches the closed page. */
    @Test
    public void leavingThePicturePageBeforeTheConfirmReplyLeavesItAlone() throws Exception {
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff5577aa);
        // The item is taken before the page is left, so its status can be watched directly on the
        // server's object.
        JsonObject item = StandInServer.start().store.items.get(StandInServer.start().store.items.size() - 1);
        ((ViewPager) scan.getView().findViewById(R.id.result_viewpager)).getChildAt(0).performClick();
        RecognitionToItemModel model = sharedModelWithoutDescriptions();
        // Drains earlier starts, so the next read returns the page that openSearchItem starts.
        while (shadowOf(upload).getNextStartedActivity() != null) {
            // the pages started so far
        }
        // Opens the picture page directly with the shared model, an empty image list, two empty
        // strings and 0.
        RecognizeDetailVPFragment.openSearchItem(upload, model, new ArrayList<FlowerImage>(), "", "", 0);
        Intent opened = shadowOf(upload).getNextStartedActivity();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        idle(300);

        // Clears the log so that only entries from the confirm click onward are checked.
        ShadowLog.clear();
        controller.get().findViewById(R.id.rcv_confirm).performClick();
        // The page is taken through pause, stop and destroy right after the click, before the
        // reply can arrive.
        controller.pause().stop().destroy();
        // Sleeps in real time, up to 100 × 50 ms, without running the main looper, until the
        // server marks the item with status 1.
        for (int i = 0; i < 100 && item.get("status").getAsInt() != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, item.get("status").getAsInt());
        // Idling then runs whatever the late reply queued for the destroyed page.
        idle(1000);
        // Fails on any logged throwable whose stack trace names RecognizeDetailVPFragment. Log
        // entries without a throwable pass.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertTrue(String.valueOf(log.throwable), log.throwable == null
                    || !android.util.Log.getStackTraceString(log.throwable).contains(RecognizeDetailVPFragment.class.getName()));
        }
    }

    @Test
    public void eightNutritionCardsAreAllBuilt() throws Exception {
        List<NutriCard> cards = new ArrayList<>();
        // Eight cards with amounts 1 to 8 and an empty desc. The model must keep all eight in its
        // card list.
        for (int i = 0; i < 8; i++) {
            cards.add(new NutriCard(new JSONObject(
                    "{\"title\": \"维生素C\", \"desc\": \"\", \"amount\": " + (i + 1) + ", \"unit\": \"mg\"}")));
        }
        assertEquals(8, new NutritionCardModel(cards).getCardList().size());
    }
}
