package com.mirivex.app.util.share;

import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J116: share templates with their pictures, fetched after start (the launch ad's: StartTest). */
@RunWith(RobolectricTestRunner.class)
public class ShareTemplatesTest {

    static String files;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
        files = "https://" + System.getProperty(StandInServer.HOST_PROPERTY) + "/files/";
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** A picture the stand-in serves under /files/ (test JVMs share the folder: the name carries the pid). */
    static String served(String name) throws Exception {
        name = ProcessHandle.current().pid() + "-" + name;
        File dir = new File(new File(System.getProperty("xingseapp.server.keystore", "target/standin/server.p12")).getParentFile(), "files");
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return name;
    }

    static List<Long> ids(List<ShareTemplate> templates) {
        List<Long> ids = new ArrayList<>();
        for (ShareTemplate t : templates) {
            ids.add(t.getTemplateId());
        }
        return ids;
    }

    @Test
    public void homeFetchesANewTemplatePlanAndItsPicturesWhichThenServeTheShares() throws Exception {
        Store store = StandInServer.start().store;
        String background = served("bg_spring.png");
        synchronized (store) {
            // the server publishes a new plan whose template needs a background picture
            JsonObject plan = store.seed.getAsJsonObject("share_templates");
            plan.addProperty("version", "2");
            JsonObject resource = new JsonObject();
            resource.addProperty("resource_id", 21);
            resource.addProperty("type", 0);
            resource.addProperty("name", background);
            resource.addProperty("force", true);
            resource.addProperty("url", files + background);
            JsonArray resources = plan.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonArray("share_resources");
            resources.add(resource);
        }
        StartTest.launch();
        // Home asks 5 s after it starts
        assertTrue(waitFor(() -> "2".equals(PersistData.getSharePlanVersion()), 15000));
        List<ShareTemplate> kept = MyApplication.getAppViewModel().getShareTemplateList();
        assertTrue(ids(kept).contains(1L));
        File picture = new File(MyApplication.getInstance().getExternalFilesDir(null), WebResourceUtils.folderName + "/" + background);
        assertTrue(waitFor(picture::exists, 15000));
        List<String> downloading = ReflectionHelpers.getStaticField(WebResourceUtils.class, "downloadingRes");
        assertTrue(waitFor(downloading::isEmpty, 15000));
        assertEquals(ids(kept), ids(ShareTemplateManager.getShareTemplates()));

        // a required picture gone: the bundled templates stand in while it is fetched again
        assertTrue(picture.delete());
        List<ShareTemplate> shown = ShareTemplateManager.getShareTemplates();
        assertEquals(ids(PersistData.getDefaultShareTemplateList()), ids(shown));
        assertFalse(ids(shown).contains(1L));
        assertTrue(waitFor(picture::exists, 15000));
        assertEquals(ids(kept), ids(ShareTemplateManager.getShareTemplates()));
    }
}
