/*
 * Fragment for the about screen, filled in setBindings. It builds a version label, adding the
 * channel and server host when the server config is in dev mode. It then resizes two drawable
 * images to the screen width while keeping their aspect ratio. Finally it wires buttons that close
 * the host activity, copy fixed texts to the clipboard, join a group through ShareUtils, or open a
 * web page.
 */
package com.mirivex.app.pages.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentAboutBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.ShareUtils;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.utils.DeviceInfo;

public class About extends CommonFragment<FragmentAboutBinding> {

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void setBindings() {
        // Screen width in pixels from DeviceInfo; it is the target width for both images below.
        DeviceInfo deviceInfo = new DeviceInfo(getActivity());
        int screenWidth = deviceInfo.getDeviceWidth();
        String version = "3.14.1";
        // Only in dev mode is the label extended, giving for example
        // "3.14.1(release-<channel>-<host>)"; otherwise it stays the bare version string.
        if (BaseApplication.getInstance().serverConfig.isDev()) {
            String currentHost = MyApplication.getInstance().serverConfig.getHost();
            version += "(release-" + PackageUtil.getUmengChannel() + "-" + currentHost + ")";
        }
        binding.setVersion(version);
        // Reads the drawable's intrinsic bitmap only to learn its pixel size; the cast assumes the
        // resource decodes to a BitmapDrawable.
        Bitmap topImageBitmap = ((BitmapDrawable) getSafeResources().getDrawable(R.drawable.about_top_image)).getBitmap();
        ViewGroup.LayoutParams params = binding.topImage.getLayoutParams();
        int originalHeight = params.height;
        // Scales height by screenWidth / bitmap width with integer math, e.g. a 750x300 bitmap on
        // a 1080-wide screen gives 300*1080/750 = 432. A zero-height bitmap keeps the layout's own
        // height.
        int adjustHeight = topImageBitmap.getHeight() != 0 ? (topImageBitmap.getHeight() * screenWidth / topImageBitmap.getWidth()) : originalHeight;
        // The params object is edited in place; no setLayoutParams call follows.
        params.width = screenWidth;
        params.height = adjustHeight;

        Bitmap contentImageBitmap = ((BitmapDrawable) getSafeResources().getDrawable(R.drawable.about_content)).getBitmap();
        ViewGroup.LayoutParams params_content = binding.contentImage.getLayoutParams();
        int originalHeight_content = params_content.height;
        // Same aspect-ratio calculation as the top image, applied to the content image.
        int adjustHeight_content = contentImageBitmap.getHeight() != 0 ? (contentImageBitmap.getHeight() * screenWidth / contentImageBitmap.getWidth()) : originalHeight_content;
        params_content.width = screenWidth;
        params_content.height = adjustHeight_content;

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.imageCopyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts a fixed plain-text value on the clipboard with no label, then shows the
                // shared copy-success toast.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, "example_wechat"));
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });
        binding.imageAddQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.joinQQGroup(getActivity(), ShareUtils.MIRIVEX_QQ_GROUP_KEY);
            }
        });
        binding.imageGoSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web URI lets the system choose an app that can show the page;
                // this is started from the fragment's context.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.weibo.com/example_account"));
                getContext().startActivity(intent);
            }
        });
        binding.imageCooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Same clipboard flow as the first copy button, with a different fixed text.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, "example_account"));
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });
    }
}
