package com.mirivex.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mirivex.app.pages.common.commonShare.UmengShareAgent;
import com.mirivex.app.util.serverdata.event.ClickShareAPIEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.share.umeng.UmengShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtils {

    /**
     * Key of the users' QQ group, from the group's join link.
     */
    public static final String MIRIVEX_QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY";

    /**
     * Opens QQ on the join page of the group; false when QQ is not installed.
     */
    public static boolean joinQQGroup(Activity activity, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static UMImage getShareUMImage(Activity activity, Bitmap bitmap) {
        return new UMImage(activity, bitmap);
    }

    /**
     * Shares a screenshot as a picture to the platform; the page it was taken on goes with the
     * click event.
     */
    public static void shareSnapShot(Activity activity, SHARE_MEDIA media, From from, String pageName, UMImage image) {
        UmengShareContent content = new UmengShareContent("", null, image, null);
        UmengShareAgent.doShare(activity, media, content, new ClickShareAPIEvent(from, media, pageName, 0));
    }
}
