/*
 * Shows a recognized flower as a row of share cards in a pager and lets the user share the current
 * card to one of four social targets or save it to the gallery. setItem must run before the dialog
 * is built, and onAttach must supply the activity, because setBindings reads both to fill every
 * card. addViewBind keeps the card bindings in mViewDataBindings, which the pager adapter displays
 * and the page listener indexes through mSelectPosition. Sharing and saving both snapshot the
 * selected card's layout_share view into a bitmap; sharing first turns on that card's QR code and
 * then sets hasShare, which onResume turns into an OK result.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.BR;
import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan1Binding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan2Binding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan3Binding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBinding;
import cn.obnotro.xingseapp.databinding.FlowerSharePlanFaceBinding;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.common.ItemCommentHelper;
import com.mirivex.app.pages.common.commonShare.UmengShareAgent;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.serverdata.event.ClickShareAPIEvent;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.umeng.UmengEvents;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.umeng.UmengShareContent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FlowerShareDialog extends XSPopupDialog<DialogNewShareBinding> {
    /**
     * Card bindings in pager order: plan 1, plan 2, plan 3, the custom plan, then the face plan
     * when mHasFace is set; the adapter's count and positions come from this list.
     */
    private ArrayList<ViewDataBinding> mViewDataBindings;
    private Item mItem;
    /**
     * The item's first flower description, or null when the item has none; most cards use it as
     * their text.
     */
    private FlowerDescription mFirstDesc;
    /**
     * The description whose key equals the poem string resource; plan 2 uses it ahead of
     * mFirstDesc.
     */
    private FlowerDescription mPoemDesc;
    private String mLocationDesc;
    /**
     * Set in onAttach and used as the context for inflating, Glide, sharing and toasts.
     */
    private Activity activity;
    private From mFrom;
    private LayoutInflater mInflater;

    /**
     * Set once a share has been started; onResume reads it.
     */
    private boolean hasShare = false;
    /**
     * Index of the card the pager has selected, written through access$1002.
     */
    private int mSelectPosition = 0;
    private boolean mHasFace = false;
    private boolean mRunDeer = false;
    /**
     * Whether TypefaceUtils found its font file; read once in setBindings, it decides whether
     * fillPlan changes typefaces.
     */
    private boolean hasFont;
    private float mVpContentScale;
    private float mDeviceHeight;
    /**
     * Screen size in pixels, read in setBindings; the width is the slide distance of the opening
     * animation.
     */
    private float mDeviceWidth;
    /**
     * Snapshot of the card shared last, read by getShareContent.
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

    public FlowerShareDialog() {
    }

    // Accessors used by the companion listener classes of this dialog.
    static ViewDataBinding access$000(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$100(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    /**
     * Stores the selected page and returns the same value, as an assignment expression would.
     */
    static int access$1002(FlowerShareDialog dialog, int position) {
        dialog.mSelectPosition = position;
        return position;
    }

    static ViewDataBinding access$1100(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$1200(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$1300(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$1400(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$200(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static void access$300(FlowerShareDialog dialog, SHARE_MEDIA shareMedia) {
        dialog.getViews(shareMedia);
    }

    /**
     * Writes the result field inherited from the base dialog and returns the same value.
     */
    static int access$402(FlowerShareDialog dialog, int value) {
        dialog.result = value;
        return value;
    }

    static void access$500(FlowerShareDialog dialog) {
        dialog.savePic();
    }

    static void access$600(FlowerShareDialog dialog, FlowerSharePlanCustomBinding customBinding, String content) {
        dialog.showCommonInput(customBinding, content);
    }

    static Activity access$700(FlowerShareDialog dialog) {
        return dialog.activity;
    }

    static ViewDataBinding access$800(FlowerShareDialog dialog) {
        return dialog.binding;
    }

    static ArrayList access$900(FlowerShareDialog dialog) {
        return dialog.mViewDataBindings;
    }

    /**
     * The setters here only store values; addViewBind reads mHasFace when the cards are built, so
     * the face flag has to be set before setBindings runs.
     */
    public static FlowerShareDialog newInstance(Item item,From from, boolean hasFace,boolean runDeer) {
        FlowerShareDialog flowerShareDialog = new FlowerShareDialog();
        flowerShareDialog.setItem(item);
        flowerShareDialog.setDialogFrom (from);
        flowerShareDialog.setHasFace (hasFace);
        flowerShareDialog.setRunDeer(runDeer);
        return flowerShareDialog;
    }

    public void setHasFace (boolean hasFace) {
        mHasFace = hasFace;
    }

    public void setDialogFrom (From from) {
        mFrom = from;
    }

    public void setRunDeer(boolean runDeer) {
        mRunDeer = runDeer;
    }

    @Override
    protected void setBindings() {
        // The inflater and screen size come from the attached activity, so onAttach must already
        // have run.
        mInflater = LayoutInflater.from(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        mDeviceWidth = metrics.widthPixels;
        mDeviceHeight = metrics.heightPixels;
        hasFont = TypefaceUtils.hasFontFile();
        // Cards are built before the pager is bound, because the adapter reads mViewDataBindings
        // for its count.
        addViewBind();
        bindPictureViewPager();
        binding.ivCancel.setOnClickListener(v -> dismiss());
        // Each share icon calls getViews with its target; getViews takes the card at
        // mSelectPosition when the click happens.
        binding.ivShareWechat.setOnClickListener(v -> getViews(SHARE_MEDIA.WEIXIN));
        binding.ivShareCircle.setOnClickListener(v -> getViews(SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.ivShareWeibo.setOnClickListener(v -> getViews(SHARE_MEDIA.SINA));
        binding.ivShareQq.setOnClickListener(v -> getViews(SHARE_MEDIA.QQ));
        showMainShareView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog window is stretched to the full screen and centred before the base class
        // builds the view.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the share app: the dialog reports a share.
        if (hasShare) {
            result = ResultOk;
        }
    }

    public void setItem (Item item) {
        // Both descriptions are reset, so a second call with another item keeps nothing from the
        // first.
        mItem = item;
        mFirstDesc = null;
        mPoemDesc = null;
        // A null or empty description list leaves both descriptions null, and fillPlan then falls
        // back to the item's own desc.
        if (item != null && item.getFlowerDescriptions() != null && !item.getFlowerDescriptions().isEmpty()) {
            mFirstDesc = item.getFlowerDescriptions().get(0);
            // The poem description is found by comparing each key with a localized string; the
            // first match wins, so of two matching keys the earlier one is used.
            String poemKey = BaseApplication.getInstance().getString(com.mirivex.share.R.string.text_shici_shanghua);
            for (FlowerDescription description : item.getFlowerDescriptions()) {
                if (poemKey.equals(description.getKey())) {
                    mPoemDesc = description;
                    break;
                }
            }
        }
        mLocationDesc = item == null ? null : item.getLocation();
    }

    private UmengShareContent getShareContent (SHARE_MEDIA share_media) {
        // A null or empty name becomes the empty string.
        String text = TextUtils.isEmpty(mItem.getName()) ? "" : mItem.getName();
        // Reads mUMImage, so getViews must have stored the snapshot before this runs.
        return new UmengShareContent(text, ServerAPI.getShareAppUrl(), mUMImage, UmengEvents.ShareType.Share_Type_RecognizedResult);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_share;
    }

    @Override
    protected int getDialogStyle() {
        return com.mirivex.share.R.style.dialog_no_border;
    }

    /**
     * Four cards are always added, plus a fifth face card when mHasFace is set; each call starts a
     * new list that replaces the old one.
     */
    private void addViewBind() {
        mViewDataBindings = new ArrayList<>();
        addPlan1();
        addPlan2();
        addPlan3();
        addPlanCustom();
        if (mHasFace) {
            addPlanFace();
        }
    }

    private void addPlan1() {
        // Inflated without a parent, because the pager adapter attaches the root views later.
        FlowerSharePlan1Binding plan1Binding = DataBindingUtil.inflate(mInflater, R.layout.flower_share_plan1, null, false);
        fillPlan(plan1Binding.tvTitle, plan1Binding.tvDesc, plan1Binding.tvAuthor, plan1Binding.ivFlower, mFirstDesc);
        // The QR code stays hidden until setQr shows it for a share.
        plan1Binding.setShowQR(false);
        // The square-photo listener fires on the card's first layout inside the pager.
        plan1Binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new FlowerShareDialog$10(this, plan1Binding));
        mViewDataBindings.add(plan1Binding);
    }

    private void addPlan2() {
        FlowerSharePlan2Binding plan2Binding = DataBindingUtil.inflate(mInflater, R.layout.flower_share_plan2, null, false);
        // Plan 2 prefers the poem description and falls back to the first one when no poem
        // description was found.
        fillPlan(plan2Binding.tvTitle, plan2Binding.tvDesc, plan2Binding.tvAuthor, plan2Binding.ivFlower, mPoemDesc != null ? mPoemDesc : mFirstDesc);
        plan2Binding.setShowQR(false);
        plan2Binding.llFakeShare.ivCancelAdd.setOnClickListener(new FlowerShareDialog$11(this, plan2Binding));
        // throttleFirst lets one click through per second: taps at 0 s, 0.4 s and 1.2 s save at 0
        // s and 1.2 s.
        RxView.clicks(plan2Binding.btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new FlowerShareDialog$12(this));
        plan2Binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new FlowerShareDialog$13(this, plan2Binding));
        mViewDataBindings.add(plan2Binding);
    }

    private void addPlan3() {
        FlowerSharePlan3Binding plan3Binding = DataBindingUtil.inflate(mInflater, R.layout.flower_share_plan3, null, false);
        fillPlan(plan3Binding.tvTitle, plan3Binding.tvDesc, plan3Binding.tvAuthor, plan3Binding.ivFlower, mFirstDesc);
        // A null location gives an empty text view.
        plan3Binding.tvLocation.setText(mLocationDesc);
        plan3Binding.setShowQR(false);
        plan3Binding.llFakeShare.ivCancelAdd.setOnClickListener(new FlowerShareDialog$14(this, plan3Binding));
        RxView.clicks(plan3Binding.btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new FlowerShareDialog$15(this));
        mViewDataBindings.add(plan3Binding);
    }

    private void addPlanFace() {
        FlowerSharePlanFaceBinding planFaceBinding = DataBindingUtil.inflate(mInflater, R.layout.flower_share_plan_face, null, false);
        fillPlan(planFaceBinding.tvTitle, planFaceBinding.tvDesc, planFaceBinding.tvAuthor, planFaceBinding.ivFlower, mFirstDesc);
        // The face plan also shows the user's own photo.
        Glide.with(activity).load(mItem.getPicUrl()).dontAnimate().centerCrop().into(planFaceBinding.ivFace);
        planFaceBinding.setShowQR(false);
        planFaceBinding.llFakeShare.ivCancelAdd.setOnClickListener(new FlowerShareDialog$19(this, planFaceBinding));
        RxView.clicks(planFaceBinding.btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new FlowerShareDialog$20(this));
        mViewDataBindings.add(planFaceBinding);
    }

    private void addPlanCustom () {
        FlowerSharePlanCustomBinding planCustomBinding = DataBindingUtil.inflate(mInflater, R.layout.flower_share_plan_custom, null, false);
        fillPlan(planCustomBinding.tvTitle, planCustomBinding.tvDesc, planCustomBinding.tvAuthor, planCustomBinding.ivFlower, mFirstDesc);
        planCustomBinding.setShowQR(false);
        // Both the description and the extra button below open the same text input for the
        // description.
        planCustomBinding.tvDesc.setOnClickListener(new FlowerShareDialog$16(this, planCustomBinding));
        planCustomBinding.tvBtn.setOnClickListener(new FlowerShareDialog$17(this, planCustomBinding));
        RxView.clicks(planCustomBinding.btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new FlowerShareDialog$18(this));
        mViewDataBindings.add(planCustomBinding);
    }

    private void showCommonInput(FlowerSharePlanCustomBinding customBinding, String content) {
        // The input starts from the current description text and reports back to
        // FlowerShareDialog$24, which writes the result into this card.
        ItemCommentHelper.commonInput(activity, content, new FlowerShareDialog$24(this, customBinding));
    }

    public UMImage getShareUMImage(View view) {
        return new UMImage(activity, loadBitmapFromView(view));
    }

    private Bitmap loadBitmapFromView(View v) {
        // A null view gives a null bitmap, which savePic treats as nothing to save; a view with
        // zero width or height makes createBitmap throw, so the card must already be laid out.
        if (null == v)
            return null;
        // ARGB_8888 uses four bytes per pixel, so a 1000 x 1500 card takes 6,000,000 bytes.
        Bitmap screenShoot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShoot);
        // Shifting by the negative scroll offset puts the scrolled-to part of the content at the
        // bitmap's origin, so the picture matches what is on screen.
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        return screenShoot;
    }

    private void getViews(SHARE_MEDIA share_media) {
        mSHARE_media = share_media;
        // The QR code is switched on first so that the snapshot taken next includes it.
        setQr(share_media, mSelectPosition);
        // Looks up layout_share in the selected card; a card without that id gives a null view and
        // so a null bitmap.
        View layoutShare = mViewDataBindings.get(mSelectPosition).getRoot().findViewById(R.id.layout_share);
        mUMImage = getShareUMImage(layoutShare);
        shareItem(share_media, mFrom, TextUtils.isEmpty(mItem.getName()) ? "" : mItem.getName());
    }

    private void setQr(SHARE_MEDIA share_media,int position) {
        int qrRes;
        // Each of the four targets gets its own QR image; any other target falls back to
        // temp_qrcode.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            qrRes = R.drawable.qr_friend;
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            qrRes = R.drawable.qr_circle;
        } else if (share_media == SHARE_MEDIA.SINA) {
            qrRes = R.drawable.qr_sina;
        } else if (share_media == SHARE_MEDIA.QQ) {
            qrRes = R.drawable.qr_qq;
        } else {
            qrRes = R.drawable.temp_qrcode;
        }
        ViewDataBinding plan = mViewDataBindings.get(position);
        // executePendingBindings applies showQR now instead of at the next frame, so the change is
        // in place before the caller draws the card.
        plan.setVariable(BR.showQR, true);
        plan.executePendingBindings();
        ImageView qr = plan.getRoot().findViewById(R.id.iv_qr);
        // A card without an iv_qr view only gets the showQR flag.
        if (qr != null) {
            qr.setImageResource(qrRes);
        }
    }

    private void showMainShareView() {
        // The section starts one screen width to the right, so it is off screen before the
        // animator's first frame.
        binding.shareMainViewSection.setTranslationX(mDeviceWidth);
        // Slides from the screen width to 0 in 600 ms; on a 1080-pixel screen it moves 1080
        // pixels.
        ObjectAnimator mainAnim = ObjectAnimator.ofFloat(binding.shareMainViewSection, "translationX", mDeviceWidth, 0f);
        mainAnim.setDuration(600);
        AnimatorSet mainSet = new AnimatorSet();
        // With the deer the slide-in lasts 1200 ms and the deer runs across beside it.
        if (mRunDeer && binding.shareDeerRunning.getDrawable() instanceof AnimationDrawable) {
            mainAnim.setDuration(1200);
            // The deer moves left from -50 to minus the screen width, for example from -50 to
            // -1080 on a 1080-pixel screen.
            ObjectAnimator deerAnim = ObjectAnimator.ofFloat(binding.shareDeerRunning, "translationX", -50f, -mDeviceWidth);
            deerAnim.setDuration(1200);
            deerAnim.setStartDelay(100);
            mainSet.play(mainAnim).with(deerAnim);
            binding.shareDeerRunning.setVisibility(View.VISIBLE);
            // The instanceof test above guarantees that this cast holds.
            AnimationDrawable loadingAnim = (AnimationDrawable) binding.shareDeerRunning.getDrawable();
            loadingAnim.start();
            // Once the whole set ends, the listener stops the frames and hides the deer.
            mainSet.addListener(new FlowerShareDialog$23(this, loadingAnim));
        } else {
            mainSet.play(mainAnim);
        }
        mainSet.start();
    }

    private void savePic () {
        // The snapshot is drawn on the thread that handles the click, which for view clicks is the
        // main thread; only the file write moves to io.
        View layoutShare = mViewDataBindings.get(mSelectPosition).getRoot().findViewById(R.id.layout_share);
        Bitmap bitmap = loadBitmapFromView(layoutShare);
        if (bitmap == null) {
            return;
        }
        // The bitmap is written on an io thread by FlowerShareDialog$22, then FlowerShareDialog$21
        // reports the result on the main thread.
        Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(new FlowerShareDialog$22(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowerShareDialog$21(this));
    }

    private void bindPictureViewPager() {
        // The adapter reads mViewDataBindings, so addViewBind must have filled the list before
        // this line.
        binding.vpShare.setAdapter(new FlowerShareDialog$25(this));
        binding.vpShare.addOnPageChangeListener(new FlowerShareDialog$26(this));
        // Touches beside the pager move the pager too.
        binding.frameShare.setOnTouchListener(new FlowerShareDialog$1(this));
        // The offscreen limit and page margin are set after the frame's first layout, when its
        // width is known.
        binding.frameShare.getViewTreeObserver().addOnGlobalLayoutListener(new FlowerShareDialog$2(this));
    }

    private void shareItem(SHARE_MEDIA share_media, From from, String content) {
        // A null item id is sent as 0.
        UmengShareAgent.doShare(activity, share_media, getShareContent(share_media), new ClickShareAPIEvent(from, share_media, content, mItem.getItemId() == null ? 0 : mItem.getItemId()));
        // Set as soon as doShare returns; onResume then reports an OK result.
        hasShare = true;
    }

    /**
     * Name, one description, the author and the photo, the same on every plan.
     */
    private void fillPlan(TextView tvTitle, TextView tvDesc, TextView tvAuthor, ImageView ivFlower, FlowerDescription desc) {
        tvTitle.setText(mItem.getName());
        // Without a description, the item's own desc text is shown.
        tvDesc.setText(desc == null ? mItem.getDesc() : desc.getValue());
        // Without an owner, the author view keeps its layout text.
        if (mItem.getOwner() != null) {
            tvAuthor.setText(mItem.getOwner().getNickname());
        }
        if (hasFont) {
            TypefaceUtils.setSongTypeface(tvTitle);
            TypefaceUtils.setSiYuanTypeface(tvDesc);
        }
        // Glide loads the photo without a fade and crops it to fill the view.
        Glide.with(activity).load(mItem.getPicUrl()).dontAnimate().centerCrop().into(ivFlower);
    }
}
