// Stand-in for multi-image-selector's MultiImageSelectorActivity (served by no reachable
// registry): it hands on to Android's image pick intent and gives the picked images to the
// selector's listener and as its own result. In multi mode the images already chosen stay chosen
// (Android's picker cannot show them) and the new picks follow, up to the count.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_PICK = 1;

    private static MultiImageSelector.SelectorListener selectorListener;

    public static void setSelectorListener(MultiImageSelector.SelectorListener listener) {
        selectorListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // The show_camera extra is never read, so no camera entry is offered. The real selector's
        // own grid adds a camera tile when it is set.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(RESULT_CANCELED, new ArrayList<Uri>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> result = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
            ArrayList<Uri> origin = getIntent().getParcelableArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (origin != null) {
                result.addAll(origin);
            }
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(result, clip.getItemAt(i).getUri(), max);
                }
            } else {
                add(result, data.getData(), max);
            }
        }
        deliver(resultCode, result);
    }

    private static void add(ArrayList<Uri> result, Uri uri, int max) {
        if (uri != null && !result.contains(uri) && result.size() < max) {
            result.add(uri);
        }
    }

    private void deliver(int resultCode, ArrayList<Uri> result) {
        Intent data = new Intent();
        // The result here is a list of content Uris, and default_list is read as Uris too. The
        // real selector's select_result and default_list are lists of file path strings.
        data.putParcelableArrayListExtra(EXTRA_RESULT, result);
        setResult(resultCode, data);
        if (selectorListener != null) {
            selectorListener.onResult(resultCode, result);
        }
        finish();
    }
}
