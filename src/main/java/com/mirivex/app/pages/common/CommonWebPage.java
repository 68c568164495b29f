/*
 * Shows a web page inside the app. The page URL, title, share data and source tags arrive as
 * fragment arguments, which the static open* helpers write into a launch intent and setBindings
 * reads back. setBindings then builds the share menu, configures the WebView with two JavaScript
 * bridges and a simulated progress bar, and subscribes to WeChat pay results. Through the bridges
 * the page can show toasts, open item details, take or pick a photo (the upload URL is sent back
 * to the page), change share data, open an external browser or start a payment. A back press first
 * goes back through web history, and when the fragment is destroyed it reports the time since
 * onStart as view events.
 */
package com.mirivex.app.pages.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.obnotro.xingseapp.BuildConfig;
import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentCommonWebPageBinding;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.thirdparty.sanmao.SanmaoOrder;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.app.util.pay.PayManager;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.serverdata.event.ViewActivityAPIEvent;
import com.mirivex.app.util.serverdata.event.ViewScenicAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.PayAction;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.JavascriptExecuteAdapter;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.payment.CreateOrderMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CommonWebPage extends CommonFragment<FragmentCommonWebPageBinding> {

    /**
     * Argument keys shared by the open* builders and setBindings. Both sides must use the same key
     * and value type, or setBindings reads a default value.
     */
    public static final String ArgUrl = "ArgUrl";
    public static final String ArgTitle = "ArgTitle";
    public static final String ArgLoadTitleFromWeb = "ArgLoadTitleFromWeb";
    public static final String ArgScenicId = "ArgScenicId";
    public static final String ArgActivityId = "ArgActivityId";
    public static final String ArgFrom = "ArgFrom";
    public static final String ArgScenicFrom = "ArgScenicFrom";
    public static final String ArgShareable = "ArgShareable";
    public static final String ArgShareTitle = "ArgShareTitle";
    public static final String ArgShareDescription = "ArgShareDescription";
    public static final String ArgShareUrl = "ArgShareUrl";
    public static final String ArgShareImageUrl = "ArgShareImageUrl";

    /**
     * Keys read from the JSON object the page passes to JavascriptInterface.execute.
     */
    public static final String PARAM_URL = "url";
    public static final String PARAM_SHARE_TITLE = "shareTitle";
    public static final String PARAM_SHARE_DESC = "shareDesc";
    public static final String PARAM_SHARE_HTMLURL = "shareHtmlUrl";
    public static final String PARAM_SHARE_IMAGE_URL = "shareImageUrl";


    /**
     * When true, onPageFinished replaces the toolbar title with the loaded page's document title.
     */
    boolean loadTitleFromWeb = false;

    /**
     * Filled with getLong, so a missing key gives 0 (autoboxed), not null. openSharableWebPage
     * without a scenic passes 0L.
     */
    Long scenicId;
    Long activityId;
    /**
     * webFrom decides the analytics in onDestroy and in the share click. scenicFrom is non-null
     * only for pages opened through openScenic.
     */
    From webFrom;
    From scenicFrom;

    /**
     * Set in onStart and read in onDestroy, so the reported time counts only from the latest
     * start.
     */
    long startMillis;
    String title;
    /**
     * Start as argument values and can later be overwritten by the page through ACTION_GET_SHARE.
     */
    String shareDesc;
    String shareHtmlUrl;
    String shareTitle;
    String shareImageUrl;

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }


    /**
     * Created with no Looper, so it posts to the thread that builds the fragment. It handles only
     * what == 1, which makes the web view go back one history entry. Both back-key listeners send
     * 1 instead of calling goBack directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    binding.webView.goBack();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared by the direct SanMao payment call and the WeChat result subscription. It hides the
     * progress shown by paySanmaoOrder and shows a success or failure toast. The message is only
     * logged.
     */
    private PayManager.PayResultListener payResultListener = new PayManager.PayResultListener() {
        @Override
        public void onResult(boolean isSuccess, String message) {
            LogUtils.d("SanmaoJSInterface", message);
            hideProgress();
            makeToast(isSuccess ? R.string.text_pay_success : R.string.text_pay_failed);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        startMillis = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {

        // The elapsed time is cast to int. That holds up to 2,147,483,647 ms, about 24.8 days.
        int millis = (int) (System.currentTimeMillis() - startMillis);
        // Only openScenic sets ArgScenicFrom, so scenic view events come only from scenic pages.
        if (scenicFrom != null) {
            new ViewScenicAPIEvent(scenicFrom, scenicId, millis).send();
        }

        // activityId is never null after setBindings, because getLong returns a primitive. The
        // event is sent only when the page was opened with From.ACTIVITY.
        if (activityId != 0 && From.ACTIVITY.equals(webFrom)) {
            new ViewActivityAPIEvent(activityId, millis).send();
        }

        super.onDestroy();
    }

    @Override
    protected void setBindings() {
        // Assumes arguments are always present. The open* helpers always set them.
        url = getArguments().getString(ArgUrl);
        title = getArguments().getString(ArgTitle);
        loadTitleFromWeb = getArguments().getBoolean(ArgLoadTitleFromWeb, false);
        scenicId = getArguments().getLong(ArgScenicId);
        activityId = getArguments().getLong(ArgActivityId);

        Object argFrom = getArguments().getSerializable(ArgFrom);
        // openWebPage stores ArgFrom as a String while openSharableWebPage stores a From. The
        // instanceof check turns the String form into null.
        webFrom = argFrom instanceof From ? (From) argFrom : null;
        // The shown builders only ever store a From under this key. A missing key gives null.
        scenicFrom = (From) getArguments().getSerializable(ArgScenicFrom);
        shareDesc = getArguments().getString(ArgShareDescription);
        shareTitle = getArguments().getString(ArgShareTitle);
        shareHtmlUrl = getArguments().getString(ArgShareUrl);
        shareImageUrl = getArguments().getString(ArgShareImageUrl);


        // Must run after the share fields are read, because initRightArea checks shareHtmlUrl.
        // initWebView must run after url is set, because it loads url at its end.
        initRightArea();
        initWebView();
        initWeChatPayResultSub();

        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        // The navigation icon closes the host activity outright and skips the web history, unlike
        // the back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });

        setBackKey();
    }

    /**
     * The root view is made focusable and given focus so it receives key events. Back with web
     * history goes back in the page and consumes the event. Otherwise it returns false so the
     * activity handles back.
     */
    private void setBackKey() {
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.webView.canGoBack()) {
                            handler.sendEmptyMessage(1);

                            // Also stops the upload started by uploadMedia when the user leaves
                            // the current page.
                            cancelTask();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when no upload is running. The reference is cleared so a second cancel is
     * harmless.
     */
    private void cancelTask() {
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    /**
     * Holds only the most recent upload. Starting another upload replaces the reference without
     * cancelling the previous one.
     */
    private OSSAsyncTask currentTask;
    /**
     * Besides the first load, url is the reference host in shouldOverrideUrlLoading.
     */
    private String url;

    private void initWebView() {

        WebSettings webSettings = binding.webView.getSettings();
        // Needed for both bridges and for the javascript: calls from doJs and uploadMedia.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // With the app cache off and LOAD_NO_CACHE set, every load goes to the network instead of
        // stored copies.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed content settings exist only from API 21. Below that, the WebView default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Remote debugging of page content is turned on only for builds whose DEBUG_MODE flag is
        // set, on API 19 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && BuildConfig.DEBUG_MODE) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        binding.webView.setWebViewClient(new WebViewClient() {


            // Always returns true, so the WebView never loads the URL by itself. The URL is either
            // given to a system VIEW intent or loaded again in this same view.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("CommonWebPageJump", "url: " + url);
                // A web link or redirect to another site than the page opened here leaves the app,
                // so that site never gets the JS bridges.
                String host = Uri.parse(url).getHost();
                // && binds tighter than ||, so the host test applies only to the third condition.
                // For example, a page opened on host A that links to https on host B leaves the
                // app, while a link to host a (any case) stays. Non-http schemes fall through to
                // loadUrl.
                if (url.startsWith("http://a.app.qq.com/o/simple.jsp?pkgname=") || url.startsWith("https://a.app.qq.com/o/simple.jsp?pkgname=")
                        || url.startsWith("http") && host != null && !host.equalsIgnoreCase(Uri.parse(CommonWebPage.this.url).getHost())) {
                    startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url)));
                    return true;
                }

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Calls the page function mirivexGetShareConfig() with no arguments. A page that
                // answers through the JavascriptInterface bridge with action 6 updates the share
                // fields.
                doJs("mirivexGetShareConfig");
                super.onPageFinished(view, url);
                if (loadTitleFromWeb) {
                    binding.toolbar.setTitle(view.getTitle());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL decision is delegated to a dialog, which receives the handler to proceed
                // or cancel.
                CommonUtils.showSslErrorDialog(getContext(), handler);
            }
        });

        // Simulated progress that ticks every 50 ms on the main thread. At 0 it adds a random
        // 0–19. Below 70 it adds 0–3. From 70 up, it adds 0–3 on about 20% of ticks. For example,
        // 0 → 13 → 15 → … → 71, then it creeps slowly until the real value 100 arrives.
        addSubscription(Observable.interval(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Subscriber<Long>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                if (binding.progressBar.getProgress() >= 100) {
                                    // onCompleted is empty, so only unsubscribe takes effect. The
                                    // ticker stops once the bar reaches 100.
                                    onCompleted();
                                    unsubscribe();
                                } else if (binding.progressBar.getProgress() < 70) {
                                    int step = (binding.progressBar.getProgress() == 0) ? 20 : 4;
                                    binding.progressBar.setProgress(binding.progressBar.getProgress() + (int) (Math.random() * step));
                                } else {
                                    if (Math.random() > 0.8) {
                                        binding.progressBar.setProgress((int) (binding.progressBar.getProgress() + Math.random() * 4));
                                    }
                                }
                            }
                        }
                )
        );

        // Pages call window.JavascriptInterface.execute(json) or
        // window.SanMaoJSInterface.execute(json). WebView invokes these methods on a background
        // thread, not the main thread.
        binding.webView.addJavascriptInterface(new JSInterface(), "JavascriptInterface");
        binding.webView.addJavascriptInterface(new SanMaoJSInterface(), "SanMaoJSInterface");

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is filled and hidden, which also ends the ticker on its next
                // tick. Any lower value shows the bar again for a new load.
                if (newProgress == 100) {
                    binding.progressBar.setProgress(100);
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    if (binding.progressBar.getVisibility() != View.VISIBLE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Location is granted to the page only after both location permissions are
                // granted. invoke(origin, true, true) allows the request and retains the choice
                // for that origin. The denial path never calls the callback.
                PermissionUtils.checkPermission(getActivity(), new PermissionUtils.OnPermissionGrantListenerAdapter() {
                    @Override
                    public void onGrant() {
                        callback.invoke(origin, true, true);
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }

        });

        // Same back behaviour when the WebView itself has focus. This path does not cancel a
        // running upload.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.webView.canGoBack()) {
                            handler.sendEmptyMessage(1);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // Loaded last, so the clients, bridges and key listener are in place before the first page
        // starts.
        binding.webView.loadUrl(url);
    }

    /**
     * Builds a javascript: URL that calls method with each argument's toString() in single quotes,
     * separated by commas. doJs("f", 1, "x") gives javascript:f('1','x'), and no arguments gives
     * javascript:f().
     */
    void doJs(String method, Object... args) {
        StringBuilder sb = new StringBuilder("javascript:");
        sb.append(method);
        sb.append("(");
        for (int i = 0; i < args.length; i++) {
            sb.append("'");
            sb.append(args[i].toString());
            sb.append("'");
            if (i < (args.length - 1)) {
                sb.append(",");
            }
        }
        sb.append(")");
        String execJs = sb.toString();

        binding.webView.loadUrl(execJs);

    }

    /**
     * Action codes sent by the page. Code 4 has no constant, so it maps to ACTION_DEFAULT like any
     * other unknown code.
     */
    private enum JSActionType {

        ACTION_DEFAULT(0),
        ACTION_TOAST(1),
        ACTION_ITEM_DETAIL(2),
        ACTION_TAKE_PICTURE(3),
        ACTION_ACTIVITY(5),
        ACTION_GET_SHARE(6),
        ACTION_OUT_WEBVIEW(7);
        private int value = 0;

        JSActionType(int value) {    //必须是private的，否则编译错误
            this.value = value;
        }

        /**
         * An int overload beside the enum's built-in valueOf(String). For example, valueOf(6)
         * gives ACTION_GET_SHARE and valueOf(4) gives ACTION_DEFAULT.
         */
        public static JSActionType valueOf(int value) {    //手写的从int到enum的转换函数
            switch (value) {
                case 1:
                    return ACTION_TOAST;
                case 2:
                    return ACTION_ITEM_DETAIL;
                case 3:
                    return ACTION_TAKE_PICTURE;
                case 5:
                    return ACTION_ACTIVITY;
                case 6:
                    return ACTION_GET_SHARE;
                case 7:
                    return ACTION_OUT_WEBVIEW;
                default:
                    return ACTION_DEFAULT;
            }
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * Parses the page's JSON, wraps it in JavascriptExecuteAdapter and dispatches on its action
     * code. Any exception, such as malformed JSON or a missing key, is printed and swallowed. It
     * always returns null to the page.
     */
    private class JSInterface {
        @JavascriptInterface
        public String execute(String parms) {

            try {
                JSONObject json = new JSONObject(parms);
                LogUtils.v(json);
                JavascriptExecuteAdapter adapater = new JavascriptExecuteAdapter(json);
                switch (JSActionType.valueOf(adapater.getAction())) {

                    case ACTION_TOAST:
                        makeToast(adapater.getToastMsg());
                        break;
                    case ACTION_ITEM_DETAIL:
                        Long itemId = adapater.getItemId();
                        String itemAuthKey = adapater.getItemAuthKey();
                        // Opens item detail with the id and auth key taken from the page.
                        ItemDetailFragment.openItemDetail(CommonWebPage.this, itemId, itemAuthKey, true, null);
                        break;
                    case ACTION_TAKE_PICTURE:
                        // Starts the camera recognition flow. Its result is not reported back to
                        // the page here.
                        ImagePicker.recognize(getActivity(), UmengEvents.TakePhotoType.TakePhoto_Type_WebView);
                        break;
                    case ACTION_ACTIVITY:
                        // Only the first selected Uri is uploaded, and only when the picker
                        // returns RESULT_OK with a non-empty list.
                        ImagePicker.pickPhoto(getActivity(), 1, new ArrayList<Uri>(), new MultiImageSelector.SelectorListener() {
                            @Override
                            public void onResult(int resultCode, ArrayList<Uri> selectedMedia) {

                                if (resultCode == Activity.RESULT_OK && selectedMedia != null && selectedMedia.size() > 0) {
                                    uploadMedia(selectedMedia.get(0));
                                }
                            }
                        });
                        break;
                    case ACTION_GET_SHARE:
                        // Each share field is replaced only when its key is present. Missing keys
                        // keep earlier values.
                        if (json.has(PARAM_SHARE_TITLE)) {
                            shareTitle = json.getString(PARAM_SHARE_TITLE);
                        }
                        if (json.has(PARAM_SHARE_HTMLURL)) {
                            shareHtmlUrl = json.getString(PARAM_SHARE_HTMLURL);
                        }
                        if (json.has(PARAM_SHARE_DESC)) {
                            shareDesc = json.getString(PARAM_SHARE_DESC);
                        }
                        if (json.has(PARAM_SHARE_IMAGE_URL)) {
                            shareImageUrl = json.getString(PARAM_SHARE_IMAGE_URL);
                        }
                        // Rebuilds the share menu, so a page can supply shareHtmlUrl and enable
                        // sharing, but only if ArgShareable was set.
                        initRightArea();
                        break;
                    case ACTION_OUT_WEBVIEW:
                        // With no url key the call returns null at once and opens nothing.
                        String outUrl = "";

                        if (json.has(PARAM_URL)) {
                            outUrl = json.getString(PARAM_URL);
                        } else {
                            return null;
                        }

                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(outUrl);
                            intent.setData(content_url);

                            // If a package named com.android.browser is installed, its activity is
                            // targeted explicitly. Otherwise the system resolves the VIEW intent.
                            // Any failure to start is swallowed.
                            if (PackageUtil.checkAppInstalled("com.android.browser")) {
                                intent.setClassName("com.android.browser",
                                        "com.android.browser.BrowserActivity");
                            }
                            CommonWebPage.this.startActivity(intent);

                        } catch (Exception e) {
                        }
                        break;

                    case ACTION_DEFAULT:
                    default:

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Handles only action 1, which builds a SanmaoOrder from the JSON and opens the payment
     * dialog. A missing or non-integer action key throws inside the try and is swallowed.
     */
    private class SanMaoJSInterface {
        @JavascriptInterface
        public String execute(String parms) {

            try {
                JSONObject json = new JSONObject(parms);
                LogUtils.d("SanmaoJSInterface", parms);
                int action = json.getInt("action");
                switch (action) {
                    case 1:
                        final SanmaoOrder sanmaoOrder = new SanmaoOrder(json);
                        showChoosePaymentDialog(sanmaoOrder);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Shows the share item only when ArgShareable is true and shareHtmlUrl is non-empty. Otherwise
     * the toolbar menu is left untouched.
     */
    private void initRightArea() {

        if (getArguments() == null) {
            return;
        }
        boolean shareable = getArguments().getBoolean(ArgShareable);

        if (shareable && !TextUtils.isEmpty(shareHtmlUrl)) {
            // Clearing before inflating keeps repeated calls from ACTION_GET_SHARE from adding
            // duplicate share items.
            binding.toolbar.getMenu().clear();
            binding.toolbar.inflateMenu(R.menu.single_share_menu);
            binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Only the SCENIC source logs an analytics event on share.
                    if (webFrom != null) {
                        switch (webFrom) {
                            case SCENIC:
                                LogEvent.onEvent(getActivity(), "ScenicEvent", "分享");
                                break;
                        }
                    }
                    // Joins title, description and URL with newlines. A null field appears as the
                    // text "null". shareImageUrl is not passed here.
                    SystemShare.share(getContext(), shareTitle + "\n" + shareDesc + "\n" + shareHtmlUrl, null, 0);
                    return true;
                }
            });
        }
    }


    /**
     * Passes the page URL and share URL through ServerAPI.urlWithCid and uses the banner URL as
     * the share image. It goes through the overload that sets scenicId 0 and no scenic source.
     */
    public static void openActivity(Activity context, ActivityItem activityItem, From from) {
        openSharableWebPage(context,
                ServerAPI.urlWithCid(activityItem.getHtmlUrl()),
                activityItem.getTitle(),
                activityItem.getShareTitle(),
                activityItem.getShareDescription(),
                ServerAPI.urlWithCid(activityItem.getShareHtmlUrl()),
                activityItem.getBannerUrl(),
                from);
    }

    /**
     * These wrappers differ only in the From value, which sets webFrom for onDestroy and the share
     * click.
     */
    public static void openBannerActivity(Activity context, ActivityItem activityItem) {
        openActivity(context, activityItem, From.BANNER);
    }

    public static void openHornActivity(Activity context, ActivityItem activityItem) {
        openActivity(context, activityItem, From.SPEAKER);
    }

    public static void openLetterActivity(Activity context, ActivityItem activityItem) {
        openActivity(context, activityItem, From.LETTER);
    }

    public static void openShareActivity(Activity context, ActivityItem activityItem) {
        openActivity(context, activityItem, From.SHARE_ACTIVITY);
    }

    /**
     * The given from becomes the scenic source and From.SCENIC becomes the web source, so
     * onDestroy sends a scenic view event. Only the share URL goes through urlWithCid.
     */
    public static void openScenic(Activity context, Scenic scenic, From from) {
        openSharableWebPage(context, scenic.getScenicId(), scenic.getDetailUrl(), scenic.getName(), scenic.getShareTitle(), scenic.getShareDesc(),
                ServerAPI.urlWithCid(scenic.getShareHtmlUrl()), scenic.getShareImageUrl(), from, From.SCENIC);
    }

    public static void openWebPage(Activity context, String url, String title) {
        openWebPage(context, url, title, null);
    }

    public static void openWebPage(Activity context, String url, String title, String from) {
        openWebPage(context, url, title, false, false, from);
    }

    /**
     * Does nothing when url has no text. shareable reuses the page URL and title as share data.
     * ArgFrom is stored as a String, which setBindings turns into a null webFrom.
     */
    public static void openWebPage(Activity context, String url, String title, boolean loadTitleFromWeb, boolean shareable, String from) {
        if (StringUtil.hasText(url)) {
            NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(context, CommonWebPage.class);
            builder.setString(ArgUrl, url);
            builder.setString(ArgTitle, title);
            builder.setBoolean(ArgLoadTitleFromWeb, loadTitleFromWeb);

            if (shareable) {
                builder.setString(ArgShareUrl, url);
                builder.setString(ArgShareTitle, title);
                builder.setBoolean(ArgShareable, true);
            }
            if (from != null) {
                builder.setString(ArgFrom, from);
            }
            context.startActivity(builder.build());
        }
    }

    public static void openWebPage(Activity context, String url, String title, boolean shareable) {
        openWebPage(context, url, title, false, shareable, null);
    }

    /**
     * Starts with an empty toolbar title and shows the page's own title once loading finishes.
     */
    public static void openWebPageUsingWebTitle(Activity context, String url) {
        openWebPage(context, url, "", true, false, null);
    }

    /**
     * scenicId is always stored. ArgShareable is set only when shareHtmlUrl has text, and the
     * image and the two source values only when present.
     */
    public static void openSharableWebPage(Activity context, Long scenicId, String url, String title, String shareTitle, String shareDesc,
                                           String shareHtmlUrl, String shareImageUrl, From scenicFrom, From from) {
        if (StringUtil.hasText(url)) {
            NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(context, CommonWebPage.class)
                    .setLong(ArgScenicId, scenicId)
                    .setString(ArgUrl, url)
                    .setString(ArgTitle, title)

                    .setString(ArgShareTitle, shareTitle)
                    .setString(ArgShareDescription, shareDesc)
                    .setString(ArgShareUrl, shareHtmlUrl);
            if (StringUtil.hasText(shareHtmlUrl)) {
                builder.setBoolean(ArgShareable, true);
            }
            if (StringUtil.hasText(shareImageUrl)) {
                builder.setString(ArgShareImageUrl, shareImageUrl);
            }

            if (scenicFrom != null) {
                builder.setSerializable(ArgScenicFrom, scenicFrom);
            }
            if (from != null) {
                builder.setSerializable(ArgFrom, from);
            }
            context.startActivity(builder.build());
        }
    }

    public static void openSharableWebPage(Activity context, String url, String title, String shareTitle,
                                           String shareDesc, String shareHtmlUrl, String shareImageUrl, From from) {
        // Delegates with scenicId 0 and no scenic source, so no scenic view event is sent.
        openSharableWebPage(context, 0L, url, title, shareTitle, shareDesc, shareHtmlUrl, shareImageUrl, null, from);
    }

    /**
     * The dialog shows the order price. Confirming with a PayAction starts payment for the same
     * order.
     */
    private void showChoosePaymentDialog(final SanmaoOrder sanmaoOrder) {
        CommonChoosePaymentDialog.newInstance(sanmaoOrder.getPrice())
                .setOnConfirmListener(new CommonChoosePaymentDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(PayAction action) {
                        paySanmaoOrder(sanmaoOrder, action);
                    }
                })
                .show(getChildFragmentManager(), "common_choose_payment_dialog");
    }


    /**
     * The progress shown here is hidden by payResultListener when a result arrives, either from
     * this call or from the WeChat subscription.
     */
    private void paySanmaoOrder(SanmaoOrder sanmaoOrder, PayAction action) {
        showProgress();
        CreateOrderMessage message = new CreateOrderMessage(sanmaoOrder.getProductId(), sanmaoOrder.getProductType().value,
                sanmaoOrder.getPrice(), action, sanmaoOrder.getPaymentMessage(), sanmaoOrder.getOrderString());
        PayManager.paySanmaoOrder(getActivity(), message, action, payResultListener);
    }

    /**
     * WeChat results arrive through this subscription instead of the direct pay call. It is
     * registered with addSubscription like the progress ticker.
     */
    private void initWeChatPayResultSub() {
        addSubscription(PayManager.getWeChatPayResultSub(payResultListener));
    }


    /**
     * Uploads the scaled copy made by ImageUtils.scaleImage, but only if that file exists. On
     * success it calls the page function mirivexUploadImageFinished with the uploaded URL.
     * Progress and errors are ignored.
     */
    private void uploadMedia(Uri uri) {
        if (uri != null) {
            File file = ImageUtils.scaleImage(getContext(), uri, 720, 960);
            if (file != null && file.exists()) {
                OSSFileUploader.ProgressListener progressListener = new OSSFileUploader.ProgressListener() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                };
                currentTask = OSSFileUploader.uploadImageFile(file.getAbsolutePath(), UserFileStorageHelper.getPostObjectKey(), progressListener, new OSSFileUploader.ResultListener() {
                    public void onSuccess(final String url) {
                        Log.e("Url", "-----------" + url);
                        // The upload callback can arrive after the fragment has detached. In that
                        // case nothing is sent to the page.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // The upload callback is not assumed to run on the UI thread, which
                        // WebView.loadUrl requires.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.webView.loadUrl("javascript:mirivexUploadImageFinished('" + url + "')");
                            }
                        });

                    }

                    public void onError(String errorInfo) {

                    }
                });
            }
        }
    }

    /**
     * Supplies the layout whose webView, toolbar and progressBar views the rest of this class
     * reaches through binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_web_page;
    }
}
