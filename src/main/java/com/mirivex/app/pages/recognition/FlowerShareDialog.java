package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBinding;

import com.ali.fixHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.umeng.UmengShareContent;

import java.util.ArrayList;

/**
 * Popup share dialog built on DialogNewShareBinding. The nested listener classes reach its private
 * state only through the static access$ methods below.
 */
public class FlowerShareDialog extends XSPopupDialog<DialogNewShareBinding> {
    private ArrayList<ViewDataBinding> mViewDataBindings;
    private Item mItem;
    private FlowerDescription mFirstDesc;
    private FlowerDescription mPoemDesc;
    private String mLocationDesc;
    private Activity activity;
    private From mFrom;
    private LayoutInflater mInflater;

    private boolean hasShare = false;
    /**
     * Starts at 0, the first position. Code outside this class changes it only through
     * access$1002.
     */
    private int mSelectPosition = 0;
    /**
     * Stays false unless newInstance or setHasFace sets it.
     */
    private boolean mHasFace = false;
    private boolean mRunDeer = false;
    private boolean hasFont;
    private float mVpContentScale;
    private float mDeviceHeight;
    private float mDeviceWidth;
    /**
     * Package-private, unlike the other fields, so the nested classes read these two directly
     * without an accessor.
     */
    UMImage mUMImage;
    SHARE_MEDIA mSHARE_media;

    static {
        fixHelper.fixfunc(new int[]{8752, 8753, 8754, 8755, 8756, 8757, 8758, 8759, 8760, 8761, 8762, 8763, 8764, 8765,
                8766, 8767, 8768, 8769, 8770, 8771, 8772, 8773, 8774, 8775, 8776, 8777});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Public no-argument constructor. Callers normally go through newInstance, which applies the
     * item, source and flags after construction.
     */
    public FlowerShareDialog() {
    }

    // Accessors used by the companion listener classes of this dialog.
    static ViewDataBinding access$000(FlowerShareDialog x0) {
        return x0.binding;
    }

    static ViewDataBinding access$100(FlowerShareDialog x0) {
        return x0.binding;
    }

    /**
     * Stores the position and returns the same value, so a call can stand in for an assignment
     * expression. For example, passing 2 sets mSelectPosition to 2 and returns 2.
     */
    static int access$1002(FlowerShareDialog x0, int x1) {
        x0.mSelectPosition = x1;
        return x1;
    }

    static ViewDataBinding access$1100(FlowerShareDialog x0) {
        return x0.binding;
    }

    static ViewDataBinding access$1200(FlowerShareDialog x0) {
        return x0.binding;
    }

    static ViewDataBinding access$1300(FlowerShareDialog x0) {
        return x0.binding;
    }

    static ViewDataBinding access$1400(FlowerShareDialog x0) {
        return x0.binding;
    }

    static ViewDataBinding access$200(FlowerShareDialog x0) {
        return x0.binding;
    }

    static void access$300(FlowerShareDialog x0, SHARE_MEDIA x1) {
        x0.getViews(x1);
    }

    /**
     * Writes the inherited result field and returns the written value. This is the same contract
     * as access$1002.
     */
    static int access$402(FlowerShareDialog x0, int x1) {
        x0.result = x1;
        return x1;
    }

    static void access$500(FlowerShareDialog x0) {
        x0.savePic();
    }

    static void access$600(FlowerShareDialog x0, FlowerSharePlanCustomBinding x1, String x2) {
        x0.showCommonInput(x1, x2);
    }

    static Activity access$700(FlowerShareDialog x0) {
        return x0.activity;
    }

    static ViewDataBinding access$800(FlowerShareDialog x0) {
        return x0.binding;
    }

    /**
     * Returns the dialog's own list, not a copy, so changes made through it are seen by the
     * dialog.
     */
    static ArrayList access$900(FlowerShareDialog x0) {
        return x0.mViewDataBindings;
    }

    /**
     * Applies all four inputs through their setters before the instance is handed to the caller.
     */
    public static FlowerShareDialog newInstance(Item item,From from, boolean hasFace,boolean runDeer) {
        FlowerShareDialog flowerShareDialog = new FlowerShareDialog();
        flowerShareDialog.setItem(item);
        flowerShareDialog.setDialogFrom (from);
        flowerShareDialog.setHasFace (hasFace);
        flowerShareDialog.setRunDeer(runDeer);
        return flowerShareDialog;
    }

    public native void setHasFace (boolean hasFace);

    public native void setDialogFrom (From from);

    public native void setRunDeer(boolean runDeer);

    @Override
    protected native void setBindings();

    @Override
    public native void onAttach(Activity activity);

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    public native void setItem (Item item);

    private native UmengShareContent getShareContent (SHARE_MEDIA share_media);

    @Override
    protected native int getLayoutId();

    @Override
    protected native int getDialogStyle();

    private native void addViewBind();

    private native void addPlan1();

    private native void addPlan2();

    private native void addPlan3();

    private native void addPlanFace();

    private native void addPlanCustom ();

    private native void showCommonInput(FlowerSharePlanCustomBinding customBinding, String content);

    public native UMImage getShareUMImage(View view);

    private native Bitmap loadBitmapFromView(View v);

    private native void getViews(SHARE_MEDIA share_media);

    private native void setQr(SHARE_MEDIA share_media,int position);

    private native void showMainShareView();

    private native void savePic ();

    private native void bindPictureViewPager();

    private native void shareItem(SHARE_MEDIA share_media, From from, String content);
}
