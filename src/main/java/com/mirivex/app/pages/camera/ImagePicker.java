/*
 * Provides static entry points that open the upload screen or a photo selector from any activity.
 * Except reRecognize, each entry asks PermissionUtils to check the core permissions, and the real
 * work runs only inside onGrant. recognize also sets a shared-preference flag before the check.
 */
package com.mirivex.app.pages.camera;

import android.app.Activity;
import android.net.Uri;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ImagePicker {
    public static final String TAG = "ImagePicker";

    public static void recognize(final Activity activity, final UmengEvents.TakePhotoType takePhotoType) {
        // The flag is set on every call, before the permission result is known, so it is set even
        // if the grant never comes.
        SPManager.setSPBoolean(SPManager.STRING_NEARBY_CLICK_TAKE_PHOTO, true);

        PermissionUtils.checkPermission(activity, new PermissionUtils.OnPermissionGrantListenerAdapter() {
            @Override
            public void onGrant() {
                UploadActivity.openUploadNormal(activity, takePhotoType);
            }
        }, PermissionUtils.getCorePermission());
    }

    /**
     * This path skips the permission check and opens the re-recognition screen directly with the
     * given item.
     */
    public static void reRecognize(final Activity activity, final UmengEvents.TakePhotoType takePhotoType, Item item) {
        UploadActivity.openUploadReRecognize(activity, takePhotoType, item);
    }

    public static void recognizeOneStep(final Activity activity, final UmengEvents.TakePhotoType takePhotoType, final Uri imageUri) {
        PermissionUtils.checkPermission(activity, new PermissionUtils.OnPermissionGrantListenerAdapter() {
            @Override
            public void onGrant() {
                UploadActivity.openUploadOneStep(activity, takePhotoType, imageUri);
            }
        }, PermissionUtils.getCorePermission());
    }

    public static void pickPhoto(final Activity activity, int maxCounts, final ArrayList<Uri> selectedUri, final MultiImageSelector.SelectorListener listener) {
        // This overload always shows the camera entry in the selector.
        pickPhoto(activity, true, maxCounts, selectedUri, listener);
    }

    public static void pickPhoto(final Activity activity, final boolean showCamera, final int maxCounts, final ArrayList<Uri> selectedUri, final MultiImageSelector.SelectorListener listener) {
        LogUtils.d(TAG, "imagepicker-->pickphoto");

        PermissionUtils.checkPermission(activity, new PermissionUtils.OnPermissionGrantListenerAdapter() {
            @Override
            public void onGrant() {
                MultiImageSelector selector = MultiImageSelector.create();
                selector.showCamera(showCamera).count(maxCounts).listener(listener);

                // With a count of 1 the selector runs in single mode and ignores selectedUri;
                // otherwise it runs in multi mode preloaded with selectedUri. PickerFragment
                // passes null with a count of 1, which reaches the single branch.
                if (maxCounts == 1) {
                    selector.single();
                } else {
                    selector.multi().origin(selectedUri);
                }
                // The selector is started with request code 0.
                selector.start(activity, 0);
            }
        }, PermissionUtils.getCorePermission());
    }
}
