/*
 * Application subclass that builds shared app state at start and applies configuration sent by the
 * server. onCreate creates the server config and view model before super.onCreate. It then runs
 * the SDK and manager setup in initMainApplication only when the current process's name equals the
 * package name, so the app's other processes skip it. The static helpers reach the single instance
 * through getInstance, which throws if the running application is of another type.
 * setConfigFromRemote updates the host, stores the message in the view model and pushes the config
 * into the URL holders, A/B tags and cipher switch through setConfig; setConfigFromLocal runs only
 * that last step on whatever config the view model already holds.
 */
package com.mirivex.app.context;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;

import cn.obnotro.xingseapp.BuildConfig;

import com.appsflyer.AppsFlyerLib;
import com.facebook.react.ReactInstanceManager;
import com.oasisfeng.condom.CondomProcess;
import com.tencent.bugly.crashreport.CrashReport;
import com.mirivex.app.googlepay.AdUtil;
import com.mirivex.app.googlepay.AppsFlyerUtil;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.RemoteAssetsLoader;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.ServerConfig;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;
import com.mirivex.app.util.sensorsdata.event.StartCompleteEvent;
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.storage.AppConfig;
import com.mirivex.share.utils.AESCrypt;

import java.util.List;

import okhttp3.HttpUrl;

public class MyApplication extends BaseApplication {
    /**
     * Set to true on each onCreate; nothing in this class sets it back to false.
     */
    public static boolean isActive;
    private ApplicationViewModel applicationViewModel;
    /**
     * Nulled after its first send, so startComplete reports completion at most once per process.
     */
    private StartCompleteEvent startCompleteEvent = new StartCompleteEvent();
    private ReactInstanceManager reactInstanceManager;

    /**
     * Throws instead of returning null when BaseApplication holds no MyApplication, so the static
     * helpers below can chain on the result.
     */
    @NonNull
    public static MyApplication getInstance() {
        BaseApplication baseApplication = BaseApplication.getInstance();
        if (baseApplication instanceof MyApplication) {
            return (MyApplication) baseApplication;
        }
        throw new RuntimeException("Application Object Missing");
    }


    public void startComplete() {
        if (startCompleteEvent != null) {
            startCompleteEvent.send();
            startCompleteEvent = null;
        }
    }

    private void initMainApplication() {
        LogUtils.d("start==", "NPFragmentActivity: ");
        NPFragmentActivity.IntentBuilder.setBaseClazz(CommonFragmentActivity.class);
        LogUtils.d("start==", "CrashReport: ");
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(getApplicationContext());

        // The crash reporter's version label is the fixed prefix, then D or R from the debug flag,
        // then the environment string; with DEBUG_MODE false and an environment X it ends in
        // "_RX".
        String appVersion = "3.14.1_" + (BuildConfig.DEBUG_MODE.booleanValue() ? "D" : "R")
                + serverConfig.getEnvironment();
        userStrategy.setAppVersion(appVersion);
        // serverConfig.isDev() is passed as the reporter's debug flag, so debug reporting follows
        // the server environment rather than the build type.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", serverConfig.isDev(), userStrategy);

        LogUtils.d("start==", "registerActivityLifecycleCallbacks: ");
        registerActivityLifecycleCallbacks(new AppStatusChecker());
        SPManager.checkDailyFirstRun();
        SPManager.initGuestLocalCount();
        AdUtil.init();
        AppsFlyerUtil.init(this);
        PushManager.init(this, true);
        SensorsDataManager.sharedInstance().initialize();

        LogUtils.d("start==", "end");
    }


    @Override
    public void onCreate() {
        LogUtils.d("start==", "My onCreate: ");
        isActive = true;
        // Both are set before super.onCreate, and serverConfig must exist before
        // initMainApplication reads it for the version label and the debug flag.
        serverConfig = new ServerConfig();
        applicationViewModel = new ApplicationViewModel();

        super.onCreate();
        CondomProcess.installExceptDefaultProcess(this);

        // Looks for this process's entry by pid; if the list is null or empty, or no entry
        // matches, initMainApplication is skipped.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if(procInfos != null && !procInfos.isEmpty()){
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos){
                LogUtils.d("start==", "procInfo.pid =" + procInfo.pid);
                if (procInfo.pid == pid){
                    if (procInfo.processName.equals(getPackageName())) {
                        // main process
                        initMainApplication();
                    }
                    // Stops at the first pid match, whether or not that process is the main one.
                    break;
                }
            }
        }

        LogUtils.d("start==", "My 333333: ");
    }

    public ApplicationViewModel getApplicationViewModel() {
        return applicationViewModel;
    }

    public ReactInstanceManager getReactInstanceManager() {
        // Built on the first call and reused on every later call.
        if (reactInstanceManager == null) {
            reactInstanceManager = ReactInstanceManager.builder().setApplication(this).addPackage(new XSReactPackage()).build();
        }
        return reactInstanceManager;
    }

    public static ApplicationViewModel getAppViewModel() {
        return MyApplication.getInstance().getApplicationViewModel();
    }

    public static User getCurrentUser() {
        return getInstance().getApplicationViewModel().getAccountUser();
    }

    /**
     * The user is always passed to the view model; a null user leaves the A/B tags and the
     * attribution customer id as they were last set.
     */
    public static void setCurrentUser(User user) {
        getInstance().getApplicationViewModel().setAccountUser(user);
        if (user != null) {
            ABTagUtils.setAbTagMap(user.getAbtags());
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(user.getUserId()));
        }
    }

    public static Activity getCurrentActivity() {
        return MyActivityManager.getInstance().getCurrentActivity();
    }

    /**
     * Order matters: the host changes first, the message must be in the view model before
     * setConfig reads getAppConfig, and the update check and ad id refresh run after the config is
     * applied.
     */
    public static void setConfigFromRemote(GetAppConfigMessage getAppConfigMessage) {
        updateHost(getAppConfigMessage.getServerHost());
        getAppViewModel().setAppConfigFromMessage(getAppConfigMessage);
        MyApplication.setConfig();
        WarningAgent.checkUpdate(getCurrentActivity());
        AdUtil.updateAdId();
    }

    /**
     * A string that HttpUrl cannot parse leaves the current host unchanged; only the host part is
     * kept, so any scheme, port or path in serverHost is dropped.
     */
    private static void updateHost(String serverHost) {
        HttpUrl httpUrl = HttpUrl.parse(serverHost);
        if (httpUrl == null) {
            return;
        }
        MyApplication.getInstance().serverConfig.updateHost(httpUrl.host());
    }

    private static void setConfig() {
        // Returns without changes when the view model holds no config yet, which a local call can
        // hit before any remote config arrives.
        if (MyApplication.getAppViewModel().getAppConfig() == null) {
            return;
        }

        AppConfig appConfig = MyApplication.getAppViewModel().getAppConfig();
        ABTagUtils.setAbTagMap(appConfig.getUser().getAbtags());
        ServerAPI.setAppUpdateUrl(appConfig.getAndroidUrl());
        ServerAPI.setIntegralUrl(appConfig.getIntegralUrl());
        ServerAPI.setMedalUrl(appConfig.getMedalUrl());
        ServerAPI.setRankUrl(appConfig.getRankUrl());
        ServerAPI.setIntegralRuleUrl(appConfig.getIntegralRuleUrl());
        ServerAPI.setShareAppUrl(appConfig.getShareAppUrl());
        ServerAPI.setPrivacyPolicyUrl(appConfig.getPrivacyPolicyUrl());
        ServerAPI.setUseAgreementUrl(appConfig.getUseAgreementUrl());

        // The cipher switch is overwritten from the config on each call.
        AESCrypt.setEnabled(appConfig.getEnableCypher());

        // With an advertisement present, its post image is always requested, while the bottom
        // image is requested only when its URL is non-null.
        if (appConfig.getAdvertisement() != null) {
            RemoteAssetsLoader.loadAsset(appConfig.getAdvertisement().getPostUrl());
            if(appConfig.getAdvertisement().getAdBottomImgUrl() != null) {
                RemoteAssetsLoader.loadAsset(appConfig.getAdvertisement().getAdBottomImgUrl());
            }
        }
    }


    /**
     * Reapplies the stored config without updating the host or running the update check and ad id
     * refresh.
     */
    public static void setConfigFromLocal() {
        setConfig();
    }

}
