/*
 * Shows a full-screen dialog that renders an item's share templates as HTML in a WebView, then
 * captures the rendered card as a bitmap to share or save. Templates come either from the caller
 * or from ShareTemplateManager, filtered against the item's data in initNoJson. setBindings builds
 * the views, the WebView, the preview strip and the entry animation. When that animation ends, the
 * first template is selected and loaded. Sharing and saving are a round trip: shareView calls the
 * page's beginSnapshot, the page calls back through the JsInteration bridge, and the bridge uses
 * mSHARE_media to choose between system share and saving to the gallery.
 */
package com.mirivex.app.pages.recognition;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.BuildConfig;
import cn.obnotro.xingseapp.databinding.FragmentShareFlowerBinding;
import cn.obnotro.xingseapp.databinding.ItemPreviewBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.GsonUtil;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.SaveShareTemplateEvent;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.app.util.share.ShareTemplateManager;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.util.share.WebResourceUtils;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.TemplateType;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ShareResource;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.share.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class WebFlowerShareDialog extends XSPopupDialog<FragmentShareFlowerBinding> {
    /**
     * Action that the JS callback should perform: 1 saves to the gallery, any other value (0 by
     * default) opens the system share.
     */
    int mSHARE_media = 0;
    Bitmap mUMImage;
    private FlowerNameInfo mInfo;
    private Item mItem;
    private boolean mRunDeer = false;
    private String[] mJsonArray;
    /**
     * Templates shown in the preview strip. It is either filled by setPlans or replaced and
     * filtered in initNoJson, and it must not be empty once initView runs.
     */
    private ObservableList<ShareTemplate> mSharePlanList = new ObservableArrayList<>();
    private From mFrom = From.NONE;
    /**
     * Id of the template currently loaded in the WebView. Each preview item binds to this same
     * observable, so all items see a selection change.
     */
    private ObservableLong selectId = new ObservableLong(0);
    /**
     * Set after a system share is launched, so that onResume can close the dialog when the user
     * returns.
     */
    private boolean isShared = false;
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * Preview thumbnail height, scaled from a 667-unit design height in initView.
     */
    private float frameHeight;
    private float webHeight;
    private String faceItemJson;
    private String infoJson;
    private String itemJson;
    /**
     * Read once, when the dialog is constructed.
     */
    private final boolean isTWLocale = MyApplication.getAppViewModel().isTWLocale();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("webShare==", "onCreateView");
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("webShare==", "onResume");

        // Returning from the share sheet after a share on the item result pages closes the dialog
        // with result 1. Other entry points keep it open.
        if ((mFrom == From.ITEM_RESULT
                || mFrom == From.ITEM_RESULT_DETAIL)
                && isShared) {
            finishClick();
        }
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_no_border;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_share_flower;
    }

    @Override
    protected void setBindings() {
        // The first newInstance overload supplies templates, so this branch only runs for the
        // overload that passes an Item and FlowerNameInfo.
        if (mSharePlanList.isEmpty()) {
            initNoJson();
        }
        // Checked again because initNoJson may have dismissed the dialog with nothing to show.
        // Continuing would fail in showMainShareView on get(0).
        if (mSharePlanList.isEmpty()) {
            return;
        }
        initView();
        initWebView();
        initPreview();
        showMainShareView();
    }

    private void initNoJson() {
        // Nothing can be rendered without an item, so the dialog closes with result 2.
        if (mItem == null) {
            finishFragment();
            return;
        }
        mSharePlanList = ShareTemplateManager.getShareTemplates();
        if (mSharePlanList.isEmpty()) {
            finishFragment();
            return;
        }

        // With name info, the face copy is taken before the item's picture URL is overwritten with
        // the first flower image. The face copy keeps the old URL, and itemJson below gets the new
        // one. This needs at least one flower image.
        if (mInfo != null) {
            infoJson = GsonUtil.getGsonInstance().toJson(mInfo.getJsonMap());
            Item faceItem = new Item();
            faceItem.updateFrom(mItem);
            mItem.setPicUrl(mInfo.getFlowerImages().get(0).getImageUrl());
            faceItemJson = GsonUtil.getGsonInstance().toJson(faceItem.getJsonMap());
        }
        itemJson = GsonUtil.getGsonInstance().toJson(mItem.getJsonMap());

        // A poetry template is only useful when one of the item's descriptions has the poetry key
        // from string resources.
        boolean hasPoetry = false;
        if (mItem.getFlowerDescriptions() != null) {
            for (int i = 0; i < mItem.getFlowerDescriptions().size(); i++) {
                if (getSafeResources().getString(R.string.text_shici_shanghua).equals(mItem.getFlowerDescriptions().get(i).getKey())) {
                    hasPoetry = true;
                    break;
                }
            }
        }
        Iterator<ShareTemplate> shareTemplates = mSharePlanList.iterator();
        while (shareTemplates.hasNext()) {
            ShareTemplate it = shareTemplates.next();
            // Removal goes through the Iterator, so filtering the list in place does not raise
            // ConcurrentModificationException. An item without a name keeps only REQUIRE
            // templates.
            if (TextUtils.isEmpty(mItem.getName())) {
                if (it.getType() != TemplateType.REQUIRE.value) {
                    shareTemplates.remove();
                }

            } else {
                // && binds tighter than ||. FACE is dropped when there is no info JSON, POETRY
                // when there is no poetry text. Otherwise FRUITVEG templates are kept only for
                // fruit and vegetable items, and only they are kept for such items.
                if (it.getType() == TemplateType.FACE.value && infoJson == null ||
                        (it.getType() == TemplateType.POETRY.value && !hasPoetry)) {
                    shareTemplates.remove();
                } else if (DataHandleUtil.isFruitVegType(mItem) && it.getType() != TemplateType.FRUITVEG.value
                        || !DataHandleUtil.isFruitVegType(mItem) && it.getType() == TemplateType.FRUITVEG.value) {
                    shareTemplates.remove();
                }
            }

        }
    }

    /**
     * Result 2 marks closing without sharing (back button or nothing to show). finishClick uses
     * result 1 after a share.
     */
    private void finishFragment() {
        result = 2;
        dismiss();
    }

    private void finishClick() {
        result = 1;
        dismiss();
    }

    private void initView() {
        mScreenHeight = ScreenUtils.getScreenHeight(MyApplication.getInstance());
        mScreenWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance());
        // Both sizes scale the design value by screen height over 667. For a 1334 px screen,
        // webHeight is 2 × 508 = 1016 and frameHeight is 218 minus the y40 dimension.
        frameHeight = (mScreenHeight * 1f / 667) * (float) 109 - getSafeResources().getDimension(R.dimen.y40);
        webHeight = (mScreenHeight * 1f / 667) * (float) 508;

        // An empty listener makes the root clickable, so taps on blank space are consumed there.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //nothing click event
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        // Saving needs write storage permission. mSHARE_media is set before beginSnapshot so the
        // later JS callback takes the save branch.
        binding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.checkPermission(getActivity(), new PermissionUtils.OnPermissionGrantListenerAdapter() {
                    @Override
                    public void onGrant() {
                        mSHARE_media = 1;
                        shareView();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the mode to share, in case an earlier download left it at 1.
                mSHARE_media = 0;
                shareView();
            }
        });

        // Fills the AB tag map from the current user when it is empty. configBottomShare below
        // reads the share button text from that map.
        if (MyApplication.getCurrentUser() != null &&
                ABTagUtils.getAbTagMap().isEmpty()) {
            ABTagUtils.setAbTagMap(MyApplication.getCurrentUser().getAbtags());
        }

        configBottomShare();
    }

    // 只显示底部分享按钮，并设置按钮文案
    private void configBottomShare() {
        // The other share rows are hidden so only the bottom button remains. Its text comes from
        // the SHARE_BUTTON_TEXT AB tag.
        binding.llShare.setVisibility(View.GONE);
        binding.btnShare.setVisibility(View.GONE);
        binding.llUglyShare.setVisibility(View.GONE);
        binding.btnShare.setVisibility(View.VISIBLE);
        ABTagUtils.setCustomText(binding.btnShare, ABType.SHARE_BUTTON_TEXT);
    }

    private void initPreview() {
        binding.previewList.setModelList(mSharePlanList);
        // Each template becomes an item_preview row bound through BR.shareTemplate. The binder
        // sets the thumbnail and the tap handler.
        binding.previewList.register(ShareTemplate.class, cn.obnotro.xingseapp.R.layout.item_preview, BR.shareTemplate,
                new ModelBasedView.Binder<ItemPreviewBinding, ShareTemplate>() {
                    @Override
                    public void bind(ItemPreviewBinding binding, final ShareTemplate model) {
                        binding.setSelectId(selectId);

                        // 背景资源类型为 0
                        ShareResource background = null;
                        for (ShareResource resource : model.getShareResources()) {
                            if (resource.getType() == 0) {
                                background = resource;
                                break;
                            }
                        }
                        // Default thumbnail, used if neither the downloaded background nor a
                        // bundled icon can be loaded.
                        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(cn.obnotro.xingseapp.R.drawable.icon_preview_2);

                        // A background resource that has been downloaded is decoded from the
                        // shared web resource folder. Errors are swallowed, so the current
                        // drawable stays.
                        if (background != null && WebResourceUtils.hasRes(background)) {
                            String bgPath = WebResourceUtils.folderPath + File.separator + background.getName();
                            try {
                                Bitmap bg = BitmapFactory.decodeFile(bgPath);
                                drawable = new BitmapDrawable(bg);

                            } catch (Exception e) {
                            }
                        } else {
                            // Otherwise a bundled drawable named icon_preview_ plus the template
                            // id is looked up. If there is no such drawable, the lookup fails and
                            // the default stays.
                            String iconResourceName = "icon_preview_" + model.getTemplateId();
                            try {
                                int resId = MyApplication.getInstance().getResources().getIdentifier(iconResourceName,
                                        "drawable", MyApplication.getInstance().getPackageName());
                                drawable = MyApplication.getInstance().getResources().getDrawable(resId);
                            } catch (Exception e) {
                            }

                        }

                        binding.ivPreview.setImageDrawable(drawable);
                        // The thumbnail keeps its aspect ratio at frameHeight. A 300×400 drawable
                        // gives a scale of 0.75, so a frameHeight of 200 yields a width of 150.
                        float scale = drawable.getIntrinsicWidth() * 1f / drawable.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = binding.framePreview.getLayoutParams();
                        params.width = (int) (frameHeight * scale);
                        binding.framePreview.setLayoutParams(params);

                        binding.framePreview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectModel(model);
                            }
                        });
                    }
                });
    }

    private void selectModel(ShareTemplate model) {
        // Tapping the template that is already shown does nothing, so the page is not reloaded.
        if (selectId.get() == model.getTemplateId()) {
            return;
        }
        selectId.set(model.getTemplateId());
        loadWeb(model);
    }

    /**
     * JavaScript must be enabled for configData, beginSnapshot and endSnapshot. File access lets
     * the HTML load assets from the local resource folder.
     */
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is turned on only in debug-mode builds.
            if (BuildConfig.DEBUG_MODE) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The page reaches the JsInteration instance under the global name JavascriptInterface.
        binding.webView.addJavascriptInterface(new JsInteration(), "JavascriptInterface");
    }

    private void loadWeb(final ShareTemplate shareTemplate) {

        // Hides the card quickly while the new page loads. loadJsMethod fades it back in.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 1f, 0f);
        animator.setDuration(50);
        animator.start();
        // The WebView height is the screen width divided by the template's frame rate. A 1080 px
        // width with rate 2 gives 540 px.
        int width = (int) (mScreenWidth * 1f / shareTemplate.getFrameRate());

        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        binding.webView.setLayoutParams(webParams);

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) binding.rlScroll.getLayoutParams();
        // The card is centered when its height plus the y106 margin fits inside webHeight.
        // Otherwise it is top-aligned and scrolls.
        if (width + getSafeResources().getDimensionPixelSize(R.dimen.y106) < webHeight) {
            frameParams.gravity = Gravity.CENTER;
        } else {
            frameParams.gravity = Gravity.NO_GRAVITY;
        }

        binding.rlScroll.setLayoutParams(frameParams);

        // Using the resource folder as the base URL lets relative paths in the template HTML
        // resolve to downloaded files.
        String bathPath = "file://" + WebResourceUtils.folderPath + File.separator;
        binding.webView.loadDataWithBaseURL(bathPath, shareTemplate.getHtmlContent(), "text/html", "UTF-8", null);

        // The client is replaced on each load, so the callback injects data for this template
        // only.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadJsMethod(shareTemplate);
                binding.webView.scrollBy(0, 20);
                binding.scrollView.scrollTo(0, 0);
            }
        });
    }

    private void loadJsMethod(final ShareTemplate shareTemplate) {
        // Posted to the WebView so the call runs after the current UI work. The JSON is escaped
        // because it is placed inside single-quoted JS string literals.
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                String loadJsPath = "javascript: configData('" + toJsStringContent(itemJson) + "');";
                // FACE templates get two arguments, the face item JSON and the info JSON. Every
                // other template gets only the item JSON.
                if (shareTemplate.getType() == TemplateType.FACE.value && faceItemJson != null) {
                    loadJsPath = "javascript: configData('" + toJsStringContent(faceItemJson) + "','"
                            + toJsStringContent(infoJson) + "');";
                }

                binding.webView.loadUrl(loadJsPath);
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1);
                animator.setDuration(300);
                animator.setInterpolator(new FastOutLinearInInterpolator());
                animator.start();

            }
        });
    }


    private static String toJsStringContent(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == '%' || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Only starts the capture. The actual share or save happens when the page calls execute on the
     * bridge.
     */
    private void shareView() {
        binding.webView.loadUrl("javascript: beginSnapshot('FACEBOOK');");
    }

    private void jsShareView() {
        mUMImage = null;
        // A capture failure yields null and the share is abandoned, with no endSnapshot call.
        mUMImage = getShareBitmap(binding.layoutShare);
        if (mUMImage == null) {
            return;
        }

        // Fruit and vegetable items also send a click-share event with the FRUIT_VEG_TEMP source.
        if (DataHandleUtil.isFruitVegType(mItem)) {
            new TrackClientEvent(EventType.CLICK_SHARE, From.FRUIT_VEG_TEMP) {
            }.send();
        }
        // The share text mentions the item name when there is one and uses a generic request
        // otherwise. The app share URL is appended on a new line.
        String shareText = "";
        if (!TextUtils.isEmpty(mItem.getName())) {
            shareText = "形色识别此图为" + mItem.getName() + "——形色，遇见全世界的植物";
        } else {
            shareText = "我在用形色识别这个植物，快来帮我看看这是什么！——形色，遇见全世界的植物";
        }
        SystemShare.share(getActivity(), shareText + "\n" + ServerAPI.getShareAppUrl(), ImageUtils.getShareUri(getActivity(), mUMImage), 1);
        // onResume uses this flag to close the dialog after the share sheet returns.
        isShared = true;
        endSnapshot();
    }

    /**
     * Tells the page the capture is done so it can restore its normal view.
     */
    private void endSnapshot() {
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl("javascript: endSnapshot();");
            }
        });
    }

    /**
     * Catches any exception from the capture, such as createBitmap failing on a zero-sized view,
     * and returns null instead.
     */
    public Bitmap getShareBitmap(View v) {
        Bitmap bitmap = null;
        try {
            bitmap = loadBitmapFromView(v);
        } catch (Exception e) {
        }
        return bitmap;
    }

    private Bitmap loadBitmapFromView(View v) {
        if (null == v)
            return null;

        // The bitmap has the view's full size. Translating by the negative scroll offset draws the
        // visible area at the bitmap origin.
        Bitmap screenShoot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShoot);
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);// 将该view的快照印到canvas中
        return screenShoot;
    }


    /**
     * JS calls arrive on a WebView binder thread. execute posts the work to the UI thread because
     * it draws views and reads binding fields.
     */
    public class JsInteration {
        @JavascriptInterface
        public void execute() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSHARE_media == 1) {
                        jsSavePic();
                    } else {
                        jsShareView();
                    }
                }
            });
        }

    }

    /**
     * Captures the card, reports the template id, source and item id, then saves the bitmap to the
     * gallery before ending the snapshot.
     */
    private void jsSavePic() {
        LogEvent.onEvent(getActivity(), "ShareTemplateEvent", "保存至相册");

        Bitmap bitmap = loadBitmapFromView(binding.layoutShare);
        new SaveShareTemplateEvent(String.valueOf(selectId.get()), mFrom.name(), mItem.getItemId()).send();
        PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), bitmap);
        endSnapshot();
    }

    private void showMainShareView() {
        // Starts the main frame one screen width to the right and slides it in. It becomes visible
        // when the slide starts.
        binding.frameMain.setTranslationX(mScreenWidth);
        ObjectAnimator mainAnim = ObjectAnimator.ofFloat(binding.frameMain, "translationX", mScreenWidth, 0f);
        mainAnim.setDuration(600);
        mainAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.frameMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The first template is loaded after the slide ends. In challenge mode the first
                // KNOWLEDGE template then replaces it, and the preview strip scrolls to it.
                selectModel(mSharePlanList.get(0));
                if (mFrom == From.ITEM_RESULT_TWO_MODE_CHALLEGE) {
                    for (int i = 0; i < mSharePlanList.size(); i++) {
                        if (mSharePlanList.get(i).getType() == TemplateType.KNOWLEDGE.value) {
                            selectModel(mSharePlanList.get(i));
                            binding.previewList.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        ObjectAnimator scrollAnim = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1);
        scrollAnim.setDuration(600);
        AnimatorSet mainSet = new AnimatorSet();
        // With the running animation, the slide takes 1200 ms and runs together with the deer,
        // which starts 100 ms later. Without it, the slide takes 600 ms. In both cases the card
        // fade-in follows.
        if (mRunDeer) {
            mainAnim.setDuration(1200);

            ObjectAnimator deerAnim = ObjectAnimator.ofFloat(binding.shareDeerRunning, "translationX", -50f, -mScreenWidth);
            deerAnim.setDuration(1200);
            deerAnim.setStartDelay(100);
            mainSet.play(mainAnim).with(deerAnim).before(scrollAnim);
            binding.shareDeerRunning.setVisibility(View.VISIBLE);
            // The frame animation runs only during the set and is stopped and hidden when the set
            // ends.
            final AnimationDrawable loadingAnim = (AnimationDrawable) binding.shareDeerRunning.getDrawable();
            loadingAnim.start();
            mainSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    loadingAnim.stop();
                    binding.shareDeerRunning.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        } else {
            mainSet.play(mainAnim).before(scrollAnim);
        }
        mainSet.start();

    }


    /**
     * Adds to the existing list rather than replacing it, so a non-empty plan skips initNoJson in
     * setBindings.
     */
    public void setPlans(List<ShareTemplate> plan) {
        mSharePlanList.addAll(plan);
    }

    /**
     * Expects at least two entries: item JSON first, then info JSON. An empty second entry means
     * no face data.
     */
    public void setJsonArray(String[] jsons) {
        if (TextUtils.isEmpty(jsons[1])) {
            itemJson = jsons[0];
        } else {
            itemJson = jsons[0];
            faceItemJson = jsons[0];
            infoJson = jsons[1];
        }
    }

    /**
     * For callers that already have filtered templates and serialized JSON. Nothing is filtered or
     * serialized again.
     */
    public static WebFlowerShareDialog newInstance(Item item, List<ShareTemplate> plan, From from, String[] jsonArray) {
        WebFlowerShareDialog mDialog = new WebFlowerShareDialog();
        mDialog.setItem(item);
        mDialog.setPlans(plan);
        mDialog.setDialogFrom(from);
        mDialog.setJsonArray(jsonArray);
        return mDialog;
    }

    /**
     * Passes no templates, so setBindings loads and filters them in initNoJson from the item and
     * the optional name info.
     */
    public static WebFlowerShareDialog newInstance(Item item, From from, FlowerNameInfo info, boolean runDeer) {
        LogUtils.d("webShare==", "newInstance");
        WebFlowerShareDialog mDialog = new WebFlowerShareDialog();
        mDialog.setItem(item);
        mDialog.setDialogFrom(from);
        mDialog.setInfo(info);
        mDialog.setRunDeer(runDeer);
        return mDialog;
    }


    public void setItem(Item item) {
        mItem = item;
    }

    public void setDialogFrom(From from) {
        mFrom = from;
    }

    public void setRunDeer(boolean runDeer) {
        mRunDeer = runDeer;
    }

    public void setInfo(FlowerNameInfo info) {
        mInfo = info;
    }

}
