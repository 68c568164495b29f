/*
 * Builds and launches share intents for screenshots and remote images. The two compose methods
 * draw a source bitmap onto a taller canvas and render a bottom QR strip layout offscreen below
 * it. shotShare shares a raw snapshot, and shareImageByUrl loads an image with Glide, composes it
 * with the homepage strip and hands it to share. Every path ends in the system chooser through
 * share, with the bitmap turned into a Uri by ImageUtils.
 */
package com.mirivex.app.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.UiThread;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.databinding.BottomQrBinding;
import cn.obnotro.xingseapp.databinding.PaperBottomQrBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.generatedAPI.api.enums.ABType;

public class SystemShare {

    /**
     * 调用系统分享
     * @param context 上下文
     * @param textContent 分享文字
     * @param uri 分享图片的uri
     * @param type 1 为分享图片，否则分享文字
     */
    public static void share(Context context,String textContent, Uri uri,int type){

        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The read-grant flag lets the app picked in the chooser open the image Uri; the text
            // extra is sent for both types.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_TEXT,textContent);
            // Any type other than 1 shares text only and ignores uri.
            if(type == 1) {
                share.setType("image/*");//分享图片
                //putExtra设置要分享的内容，EXTRA_STREAM设置分享的对象，
                share.putExtra(Intent.EXTRA_STREAM, uri);
            }else{
                share.setType("text/plain");
            }
            context.startActivity(Intent.createChooser(share, "share app"));//选择分享类型
        }catch (Exception e){

        }
    }

    /**
     * 在截屏图片底部加上二维码
     * @param activity  上下文
     * @param bitmap    截屏bitmap
     * @return  带二维码的新截屏图片
     */
    public static Bitmap getShareUMImage(Activity activity, Bitmap bitmap) {
        //获取原先的截图大小
        int snapShotMargin = activity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y50);
        int qrHeight = activity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y156);
        //截屏加二维码的的总bitmap.目前的截屏是去掉了statusbar的，如有变动需要修改新bitmap的大小
        Bitmap shotShareBitmap = Bitmap.createBitmap(bitmap.getWidth() + 2 * snapShotMargin,
                bitmap.getHeight()  + snapShotMargin +  qrHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(shotShareBitmap);
        canvas.drawBitmap(bitmap, snapShotMargin, snapShotMargin, null);
        canvas.save();

        // Inflated without a parent, the layout is never measured or laid out on its own, so the
        // explicit measure and layout below are needed before its drawing cache holds a bitmap of
        // the right size.
        BottomQrBinding qrBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                cn.obnotro.xingseapp.R.layout.bottom_qr,
                null, false);


        ABTagUtils.setCustomText(qrBinding.tv2, ABType.SCREENSHOT_SHARE_QR_TEXT);


        qrBinding.getRoot().setDrawingCacheEnabled(true);
        // The strip is forced to exactly the shot's width and the strip height, so it lines up
        // under the screenshot between the side margins.
        qrBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(qrHeight, View.MeasureSpec.EXACTLY));

        qrBinding.getRoot().layout(0, 0, qrBinding.getRoot().getMeasuredWidth(), qrBinding.getRoot().getMeasuredHeight());
        qrBinding.getRoot().buildDrawingCache();

        Bitmap shareBottom = qrBinding.getRoot().getDrawingCache();


        // Drawn at the left margin, just below the screenshot's bottom edge.
        canvas.drawBitmap(shareBottom, snapShotMargin, bitmap.getHeight() + snapShotMargin, null);
        canvas.restore();
        return shotShareBitmap;
    }

    /**
     * 传入一张截图Bitmap，返回截图加底部描述/二维码的图片
     * @param activity 上下文
     * @param bitmap 截图
     * @param qrIcon 二维码图片资源，为 0 时使用布局默认图片
     * @return 拼接后的图片
     */
    @UiThread
    public static Bitmap getHomepageShareUMImage(Activity activity, Bitmap bitmap, @DrawableRes int qrIcon) {
        int qrHeight = activity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y156);
        //新的bitmap大小
        Bitmap shotShareBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight()  + qrHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(shotShareBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();

        PaperBottomQrBinding qrBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                cn.obnotro.xingseapp.R.layout.paper_bottom_qr,
                null, false);

        if (qrIcon != 0) {
            qrBinding.ivQr.setImageResource(qrIcon);
        }

        ABTagUtils.setCustomText(qrBinding.tv2, ABType.SCREENSHOT_SHARE_QR_TEXT);

        qrBinding.getRoot().setDrawingCacheEnabled(true);


        // Measured to the image's own width so the strip spans edge to edge under it.
        qrBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(qrHeight, View.MeasureSpec.EXACTLY));

        qrBinding.getRoot().layout(0, 0, qrBinding.getRoot().getMeasuredWidth(), qrBinding.getRoot().getMeasuredHeight());
        qrBinding.getRoot().buildDrawingCache();

        Bitmap shareBottom = qrBinding.getRoot().getDrawingCache();

        // Placed at the left edge, directly below the image.
        canvas.drawBitmap(shareBottom, 0, bitmap.getHeight(), null);
        canvas.restore();

        return shotShareBitmap;
    }

    /**
     *
     * 分享截屏
     * @param activity 当前界面的Activity
     */
    public static void shotShare(Activity activity) {
        //截屏并且把状态拦去掉
        Bitmap bitmap = ScreenUtils.snapShotWithoutStatusBar(activity);

        //调用系统分享
        SystemShare.share(activity, "形色，遇见全世界的植物"+ ServerAPI.getShareAppUrl(), ImageUtils.getShareUri(activity, bitmap), 1);
    }

    @UiThread
    public static void shareImageByUrl(Activity activity, String imageUrl, @DrawableRes int qrDrawable, String shareHome, String shareAppUrl) {
        // The screen size is the target size, so with centerCrop Glide returns a bitmap with the
        // screen's proportions before the strip is added.
        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        Glide.with(activity)
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        // Glide calls this on the main thread, which the UiThread compose method
                        // needs; the shared text is the app URL followed by shareHome.
                        Bitmap homepageShareUMImage = SystemShare.getHomepageShareUMImage(activity, resource, qrDrawable);
                          SystemShare.share(activity, shareAppUrl + shareHome, ImageUtils.getShareUri(activity, homepageShareUMImage),1);
                    }

                    // If loading fails, nothing is shared and the caller is not told.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {

                    }
                });
    }

}
