package com.mirivex.app.util.share;

import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Share templates with their pictures, fetched after start (the launch ad's: StartTest). */
@RunWith(RobolectricTestRunner.class)
public class ShareTemplatesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Template ids in list order, so that two lists of templates can be compared with assertEquals
     * without comparing the template objects themselves.
     */
    static List<Long> ids(List<ShareTemplate> templates) {
        List<Long> ids = new ArrayList<>();
        for (ShareTemplate t : templates) {
            ids.add(t.getTemplateId());
        }
        return ids;
    }

    @Test
    public void homeFetchesANewTemplatePlanAndItsPicturesWhichThenServeTheShares() throws Exception {
        // the server's plan: its first template needs a background picture
        Store store = StandInServer.start().store;
        // The expected version and the first template's first resource name come from the server's
        // seed JSON, so the test follows whatever the seed holds.
        String version = store.seed.getAsJsonObject("share_templates").get("version").getAsString();
        String background = store.seed.getAsJsonObject("share_templates").getAsJsonArray("templates").get(0).getAsJsonObject()
                .getAsJsonArray("share_resources").get(0).getAsJsonObject().get("name").getAsString();
        StartTest.launch();
        // Home asks 5 s after it starts
        assertTrue(waitFor(() -> version.equals(PersistData.getSharePlanVersion()), 15000));
        List<ShareTemplate> kept = MyApplication.getAppViewModel().getShareTemplateList();
        // Template id 1 must be among the kept templates; the fallback check below relies on it
        // being absent from the default list.
        assertTrue(ids(kept).contains(1L));
        File picture = new File(MyApplication.getInstance().getExternalFilesDir(null), WebResourceUtils.folderName + "/" + background);
        assertTrue(waitFor(picture::exists, 15000));
        // downloadingRes is read by reflection from WebResourceUtils; waiting until it is empty
        // means no fetch is still running when the manager is asked.
        List<String> downloading = ReflectionHelpers.getStaticField(WebResourceUtils.class, "downloadingRes");
        assertTrue(waitFor(downloading::isEmpty, 15000));
        // With every picture on disk, the manager serves exactly the kept list, in the same order.
        assertEquals(ids(kept), ids(ShareTemplateManager.getShareTemplates()));

        // a required picture gone: the bundled templates stand in while it is fetched again
        assertTrue(picture.delete());
        List<ShareTemplate> shown = ShareTemplateManager.getShareTemplates();
        assertEquals(ids(PersistData.getDefaultShareTemplateList()), ids(shown));
        assertFalse(ids(shown).contains(1L));
        // No further call is made before this wait, so the picture comes back from the fetch the
        // fallback started; afterwards the kept templates are served again.
        assertTrue(waitFor(picture::exists, 15000));
        assertEquals(ids(kept), ids(ShareTemplateManager.getShareTemplates()));
    }
}
