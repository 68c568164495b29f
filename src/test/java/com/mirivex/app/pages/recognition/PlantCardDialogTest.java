/*
 * Shoots a photo to get candidates, opens the first candidate's plant page and waits until its
 * detail fragment is bound with a card view model that has a QR file path. It first taps a plant
 * card with the storage permission denied, expecting a permission activity and no dialog. It then
 * grants the permission, opens the card dialog and saves the QR code to the album. The saved image
 * is decoded with ZXing and compared with the view model's QR content and the item's first
 * candidate uid. It also checks the alias label against the server catalogue, then saves the card
 * and shares it through a chooser.
 */
package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.find;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.openCameraFromHome;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.shootAndWaitForTheResult;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentResultItemDetailBinding;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mirivex.app.util.StorageUtils;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A plant card of a candidate's plant page is shown, shared, and saved with its QR code, once storage may be written. */
@RunWith(RobolectricTestRunner.class)
public class PlantCardDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aPlantCardAsksForStorageThenShowsSharesAndSavesItsQrCode() throws Exception {
        // Registers camera 0 as back-facing so the camera page has a back camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        UploadActivity upload = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(upload, 0xff5577aa);
        ((ViewPager) scan.getView().findViewById(R.id.result_viewpager)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        // Builds whatever activity class the intent names, cast to FragmentActivity to reach its
        // support fragment manager.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class), opened.intent).setup().get();
        ResultItemDetailFragment result = null;
        FragmentResultItemDetailBinding binding = null;
        // The data binding is held in a private BaseFragment field, so it is read through
        // reflection.
        Field bindingField = com.mirivex.share.base.BaseFragment.class.getDeclaredField("binding");
        bindingField.setAccessible(true);
        // Polls up to 200 times at 100 ms until the binding, its card view model and that model's
        // QR file path are all set.
        for (int i = 0; i < 200 && (binding == null || binding.getCardVm() == null || binding.getCardVm().getQrCodeFilePath() == null); i++) {
            idle(100);
            result = find(page.getSupportFragmentManager(), ResultItemDetailFragment.class);
            binding = result == null ? null : (FragmentResultItemDetailBinding) bindingField.get(result);
        }
        assertNotNull("the plant cards are bound with their QR code", binding.getCardVm().getQrCodeFilePath());
        idle(500);

        // without the storage permission a tap on a card asks for it and shows nothing
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.plantCard1.getRoot().performClick();
        idle(300);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent's string is the failure message, so a failed run shows what was started
        // instead.
        assertTrue(String.valueOf(asked), asked != null && asked.getComponent().getClassName().contains("Permission"));
        assertNull(page.getFragmentManager().findFragmentByTag("PlantCardDialog"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.plantCard1.getRoot().performClick();
        idle(300);
        PlantCardDialog dialog = (PlantCardDialog) page.getFragmentManager().findFragmentByTag("PlantCardDialog");
        assertNotNull(dialog);
        assertNotNull(((android.widget.ImageView) dialog.getDialog().findViewById(R.id.iv_shot)).getDrawable());

        // the QR code saved to the album reads as the plant's link
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File album = StorageUtils.getRootDir();
        // Names from before the save, so the new file can be picked out afterwards.
        java.util.List<String> before = java.util.Arrays.asList(album.list());
        int saved = before.size();
        dialog.getDialog().findViewById(R.id.ll_save_qr).performClick();
        assertEquals(page.getString(R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());
        assertEquals(saved + 1, album.list().length);
        File newest = null;
        // After a single save exactly one name is new, so newest ends as that file whatever order
        // listFiles returns.
        for (File f : album.listFiles()) {
            newest = before.contains(f.getName()) ? newest : f;
        }
        Bitmap qr = BitmapFactory.decodeFile(newest.getAbsolutePath());
        // ZXing reads luminance, so the ARGB pixels are copied out and fed through
        // RGBLuminanceSource and HybridBinarizer to the QR reader, which throws if no code is
        // found.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(binding.getCardVm().getQrCodeContent(), read);
        // it names the plant of the card itself
        com.google.gson.JsonObject item = StandInServer.start().store.items.get(StandInServer.start().store.items.size() - 1);
        String uid = item.getAsJsonArray("candidate_uids").get(0).getAsString();
        assertTrue(read, read.endsWith("?uid=" + uid));
        // and shows its aliases
        for (com.google.gson.JsonElement p : StandInServer.start().store.catalogue("plants")) {
            if (p.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                assertEquals("别名：" + p.getAsJsonObject().get("name_alias").getAsString(), binding.getCardVm().getAlias());
            }
        }

        // Saving the card adds a second file beside the QR image.
        dialog.getDialog().findViewById(R.id.ll_save_card).performClick();
        assertEquals(saved + 2, album.list().length);

        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying an image stream.
        dialog.getDialog().findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
