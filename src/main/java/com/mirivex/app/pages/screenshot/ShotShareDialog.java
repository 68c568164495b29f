/*
 * Shows a screenshot in a full-screen dialog over a blurred copy of itself and offers several
 * share targets. A static newInstance takes a file path or a bitmap and returns null when no
 * bitmap is available. setBindings trims the status bar from full-height shots, fills the views
 * and wires each target button to shareShot. shareShot builds the share image once and passes it
 * to ShareUtils together with the source and the top page name. After a share has been handed off,
 * onResume marks the dialog's result as ok.
 */
package com.mirivex.app.pages.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogShotShareBinding;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.RunningClassManager;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.FastBlur;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ShareUtils;
import com.mirivex.generatedAPI.api.enums.From;

public class ShotShareDialog extends XSPopupDialog<DialogShotShareBinding> {
    private Bitmap mShotBitmap;
    private Activity activity;
    /**
     * Set only after a share call has been issued; onResume reads it, so the next resume, such as
     * after returning from another app, reports ResultOk.
     */
    private boolean hasShare = false;
    /**
     * Built lazily on the first share and reused for later targets; it stays null if building
     * fails, so the next click tries again.
     */
    UMImage mUMImage;
    SHARE_MEDIA mShareMedia = SHARE_MEDIA.MORE;
    private Bitmap mSourceBitmap;
    /**
     * Passed through to ShareUtils with every share to record where the screenshot came from.
     */
    private From mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shot_share;
    }

    @Override
    protected int getDialogStyle() {
        return com.mirivex.share.R.style.dialog_no_border;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stretches the window over the whole screen so that the blurred background and the
        // tap-to-dismiss root cover it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.setAppvm(MyApplication.getAppViewModel());
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasShare){
            result = ResultOk;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the source of resources for the blurred drawable and as the context handed to
        // ShareUtils.
        this.activity = activity;
    }

    @Override
    protected void setBindings() {
        // Without a source bitmap (for example, a dialog built without newInstance) there is
        // nothing to show, so the dialog closes itself.
        if (mSourceBitmap == null){
            dismiss();
        }else {

            //截掉status bar
            int statusHeight = ScreenUtils.getStatusHeight(MyApplication.getInstance());
            int screenHeight = ScreenUtils.getScreenHeight(MyApplication.getInstance());
            try {
                //截掉了status bar
                if (mSourceBitmap.getHeight() >= screenHeight){
                    mShotBitmap = Bitmap.createBitmap(mSourceBitmap, 0, statusHeight, mSourceBitmap.getWidth(),
                            mSourceBitmap.getHeight() - statusHeight);
                }else {
                    mShotBitmap = mSourceBitmap;
                }

            }catch (Exception ex){
                LogUtils.d("error==",ex.getMessage());
                dismiss();
                return;
            }
            binding.ivShot.setImageBitmap(mShotBitmap);
            // The blurred copy becomes the backdrop behind the sharp preview set just above.
            Bitmap bitmap = FastBlur.blur(mShotBitmap, mShotBitmap.getWidth(), mShotBitmap.getHeight(), 0, 0);
            binding.shareMainViewSection.setBackground(new BitmapDrawable(activity.getResources(),bitmap));
            // Tapping anywhere on the root, like the cancel icon, closes the dialog.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Each target button only passes its own SHARE_MEDIA value; all of the share work
            // happens in shareShot.
            binding.llFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareShot(SHARE_MEDIA.FACEBOOK);
                }
            });
            binding.llWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareShot(SHARE_MEDIA.WEIXIN);
                }
            });
            binding.llCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareShot(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
            binding.llSina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareShot(SHARE_MEDIA.SINA);
                }
            });
            binding.llQq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareShot(SHARE_MEDIA.QQ);
                }
            });
        }
    }

    private void setQr(ImageView iv){
        Drawable drawable;
        switch (mShareMedia){
            case WEIXIN:
                drawable = getResources().getDrawable(R.drawable.qr_friend);
                break;
            case WEIXIN_CIRCLE:
                drawable = getResources().getDrawable(R.drawable.qr_circle);
                break;
            case SINA:
                drawable = getResources().getDrawable(R.drawable.qr_sina);
                break;
            case QQ:
                drawable = getResources().getDrawable(R.drawable.qr_qq);
                break;
            default:
                drawable = getResources().getDrawable(R.drawable.temp_qrcode);
        }
        iv.setImageDrawable(drawable);
    }

    private String getPageName() {
        // Reported with each share as the name of whatever class RunningClassManager currently
        // lists on top.
        return RunningClassManager.getInstance().getTopClassName();
    }

    private void shareShot(SHARE_MEDIA shareMedia) {
        mShareMedia = shareMedia;
        if (mUMImage == null){
            // Failures while building the image are swallowed, leaving mUMImage null so the check
            // below skips the share.
            try{
                mUMImage = this.getShareUMImage();
            }catch (Exception e){

            }
        }

        // Without an image nothing is shared and hasShare stays false, so onResume leaves the
        // result untouched.
        if (mUMImage != null) {
            ShareUtils.shareSnapShot(activity, shareMedia, mFrom, this.getPageName(), mUMImage);
            hasShare = true;
        }
    }

    private UMImage getShareUMImage() {
        return ShareUtils.getShareUMImage(activity,mShotBitmap);
    }

    public static ShotShareDialog newInstance(String path, From from){
        LogUtils.d("XS_D","ScreenShotDialog path="+path);
        // decodeFile returns null for a missing or undecodable file, and the overload below turns
        // that into a null dialog.
        Bitmap bm = BitmapFactory.decodeFile(path);
        return newInstance(bm,from);
    }

    /**
     * Callers must handle a null return, because only a non-null bitmap produces a dialog.
     */
    public static ShotShareDialog newInstance(Bitmap bm, From from){
        ShotShareDialog dialog = null;
        if (bm == null){
            LogUtils.d("XS_D","ScreenShotDialog bitmap is null");
        }else {
            dialog = new ShotShareDialog();
            dialog.setSourceBitmap(bm);
            dialog.setFrom(from);
        }
        return dialog;
    }

    public void setFrom(From from) {
        mFrom = from;
    }

    public void setSourceBitmap(Bitmap bm){
        mSourceBitmap = bm;
    }
}
