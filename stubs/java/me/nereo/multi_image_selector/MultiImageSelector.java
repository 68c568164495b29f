// Stand-in for multi-image-selector's MultiImageSelector (served by no reachable registry): the
// builder that opens MultiImageSelectorActivity, which hands on to Android's image pick intent.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class MultiImageSelector {
    public interface SelectorListener {
        void onResult(int resultCode, ArrayList<Uri> result);
    }

    private boolean showCamera = true;
    private int count = 9;
    private int mode = MultiImageSelectorActivity.MODE_MULTI;
    private ArrayList<Uri> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        mode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /**
     * This stub takes content Uris, matching SelectorListener's Uri results; the library's origin
     * takes file paths as strings.
     */
    public MultiImageSelector origin(ArrayList<Uri> images) {
        origin = images;
        return this;
    }

    /** The listener is kept statically by MultiImageSelectorActivity until it is cleared. */
    public MultiImageSelector listener(SelectorListener listener) {
        MultiImageSelectorActivity.setSelectorListener(listener);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        if (origin != null && mode == MultiImageSelectorActivity.MODE_MULTI) {
            intent.putParcelableArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
