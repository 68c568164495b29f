/*
 * Fragment for a business cooperation page. Two images are stretched to the device width with
 * their height scaled to keep the bitmap's aspect ratio, and a back button closes the host
 * activity. A call button opens the dialer with a fixed number. Four copy buttons each put a fixed
 * contact string on the clipboard and confirm with a toast.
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
import cn.obnotro.xingseapp.databinding.FragmentBusinessCoopBinding;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.share.utils.DeviceInfo;

public class BusinessCoop extends CommonFragment<FragmentBusinessCoopBinding>{

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_coop;
    }

    @Override
    protected void setBindings() {

        // The device width is the target width for both images below.
        DeviceInfo deviceInfo = new DeviceInfo(getActivity());
        int deviceWidth = deviceInfo.getDeviceWidth();

        //设置 顶部图片
        Bitmap top_image = ((BitmapDrawable)getSafeResources().getDrawable(R.drawable.business_coop_top_img)).getBitmap();
        ViewGroup.LayoutParams topImageParam = binding.topImage.getLayoutParams();
        // The layout's own height stays unless the bitmap has a height; otherwise height is width
        // times bitmap height over bitmap width. For example width 1080 and a 750x300 bitmap give
        // 1080*300/750 = 432. Multiplying first matters: 300/750 alone is 0 in integer math.
        int topImageHeight = topImageParam.height;
        if(top_image.getHeight()!=0){
            topImageHeight = deviceWidth * top_image.getHeight() / top_image.getWidth();
        }
        // The existing LayoutParams object is changed in place rather than a new one being set.
        topImageParam.width = deviceWidth;
        topImageParam.height = topImageHeight;

        //设置 内容图
        Bitmap contentImage = ((BitmapDrawable)getSafeResources().getDrawable(R.drawable.business_content)).getBitmap();
        ViewGroup.LayoutParams contentImageParam = binding.contentImage.getLayoutParams();
        int contentImageHeight = contentImageParam.height;
        // Same aspect-ratio rule as the top image, applied to the content image.
        if(contentImage.getHeight()!=0){
            contentImageHeight = deviceWidth * contentImage.getHeight() / contentImage.getWidth();
        }
        contentImageParam.width = deviceWidth;
        contentImageParam.height = contentImageHeight;

        //返回按钮
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        //拨打电话
        binding.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +"000-00000000"));
                startActivity(intent);
            }
        });

        //商务合作微信
        binding.copyBusinessWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each copy handler replaces the primary clip with an unlabeled plain-text clip
                // and then shows the same success toast.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "business_wechat_id");                 clipboard.setPrimaryClip(clip);
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });

        //商务合作邮箱
        binding.copyMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "contact@company.example");                 clipboard.setPrimaryClip(clip);
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });


        //小程序开发微信
        binding.copySmallappWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "smallapp_wechat_id");                 clipboard.setPrimaryClip(clip);
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });

        //活动合作
        binding.copyActivityWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "business_wechat_id");                 clipboard.setPrimaryClip(clip);
                makeToast(com.mirivex.share.R.string.text_copy_success);
            }
        });
    }
}
