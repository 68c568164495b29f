/*
 * Hosts the app's main tabbed screen: it builds one fragment per bottom-menu tab, shows the one
 * picked by an AB tag first, and swaps between them by hiding and showing. Menu clicks from
 * CommonMenuBar, RxBus events, new intents, activity results and the back key all lead into
 * switchContent, which keeps currentFragment and the per-tab view event in step. At creation it
 * also starts a chain of delayed side jobs: config refresh, unread count, share templates, GPS
 * prompt, screenshot sharing, VIP page. On resume and on the nearby tab it refreshes the daily
 * sign-in state and may offer its dialog. Destruction flushes the open view event and stops the
 * upload service and screenshot listener.
 */
package com.mirivex.app.pages.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityHomeBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.context.XSUmengNotificationClickHandle;
import com.mirivex.app.googlepay.BuyVipActivity;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.common.CommonMenuBar;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.common.permission.RequestPermissionDialog;
import com.mirivex.app.pages.favorite.WallpapersFragment;
import com.mirivex.app.pages.find.FindFragment;
import com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel;
import com.mirivex.app.pages.nearby.NearbyFragment;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.recognition.RecognitionPage;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.sign.DailySignActivity;
import com.mirivex.app.pages.sign.DailySignDialog;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.GpsUtil;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenShotListenManager;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.SystemUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.oss.ItemFileUploaderService;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.sensorsdata.event.ViewHuaJianEvent;
import com.mirivex.app.util.sensorsdata.event.ViewPersonalEvent;
import com.mirivex.app.util.sensorsdata.event.ViewWanTuEvent;
import com.mirivex.app.util.sensorsdata.event.ViewYuJianEvent;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.app.util.serverdata.event.ClickCameraAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.util.share.WebResourceUtils;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.config.GetNotReadNotificationMessage;
import com.mirivex.generatedAPI.api.config.GetShareTemplatesMessage;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.DeviceRegion;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.TemplateType;
import com.mirivex.generatedAPI.api.model.Abtag;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ShareResource;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserVipInfo;
import com.mirivex.generatedAPI.api.user.GetSignInQuestionMessage;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.model.DailySignInModel;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.umeng.UmengEvents;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each click callback of CommonMenuBar.OnClickView swaps the visible fragment or starts the
 * camera, and records a tab click event labelled with a fixed name.
 */
public class HomeActivity extends CommonActivity implements CommonMenuBar.OnClickView {

    /**
     * Intent extra key read by onNewIntent; values 0 to 3 map to menu positions, any other value
     * is ignored.
     */
    public static final String ArgIndex = "Index";
    /**
     * Set first in doCreateView; every other method reaches views through this binding, so none
     * may run before it.
     */
    ActivityHomeBinding mBinding;


    NearbyFragment mNearbyFragment;
    UserProfile mUserProfile;
    RecognitionPage mRecognitionPage;
    FindFragment mFindFragment;
    CommonFragment currentFragment;
    /**
     * Reassigned on each fragment switch, so it only ever holds the most recent transaction.
     */
    FragmentTransaction transaction;
    private boolean isResumed = false;
    int displayWidth, displayHeight;
    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long firstTime = 0;
    /**
     * At most one of the four view events is open at a time, the one for the visible tab;
     * sendViewEvent sends and clears it when the tab changes.
     */
    private ViewHuaJianEvent mViewHuaJianEvent;
    private ViewYuJianEvent mViewYuJianEvent;
    private ViewWanTuEvent mViewWanTuEvent;
    private ViewPersonalEvent mViewPersonalEvent;
    private ScreenShotListenManager shotListener;//截屏监听

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }


    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Display size is read here because startCameraGuideAnim, run 500 ms later, uses the
        // height to place the guide off screen.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;

        // The upload service is started only while the app is in the foreground; onDestroy stops
        // it in any case.
        if (SystemUtil.isForeground(this)) {
            ItemFileUploaderService.start(this);
        }

        if (MyApplication.getAppViewModel().getAppConfig() != null) {
            updateLocalAppConfig();
        }

        // Bus subscriptions go in before initView so events that switch fragments find the menu
        // bar bound.
        initBus();
        initView();
        checkShowCameraGuide();
        checkHomepageUnreadCount();
        // Share templates are fetched 5 seconds after creation rather than during startup.
        fetchSharePlanDelayed(5);
        checkGPSEnabled();
        startScreenshotListen();
        checkShowVipPage();
        // A push tapped while the app was not running waits to be opened from here.
        XSUmengNotificationClickHandle.naviToPushActivity(this);
    }

    /**
     * Offers the VIP purchase page only in the TAIWAN region and only to non-VIP accounts: once on
     * the first launch, and once more on a launch more than a day later.
     */
    private void checkShowVipPage() {
        ApplicationViewModel viewModel = MyApplication.getAppViewModel();
        DeviceRegion deviceRegion = viewModel.getDeviceRegion();
        if (deviceRegion != DeviceRegion.TAIWAN) {
            return;
        }

        User user = viewModel.getAccountUser();
        // With no account user yet, the check reruns itself every second on the main thread until
        // a user appears or the subscription is released.
        if (user == null) {
            addSubscription(Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            checkShowVipPage();
                        }
                    }));
            return;
        }

        UserVipInfo userVip = user.getVipInfo();
        if (userVip != null && userVip.getIsVip()) {
            return;
        }

        boolean hasShownInit = PersistData.getHasShownInitVipPage();

        if (!hasShownInit) {
            // The first display time is stored before the page opens; isSecondTimes measures the
            // one-day gap from it.
            PersistData.setShownInitVipPageTime(System.currentTimeMillis());
            BuyVipActivity.start(getActivity(), "首次启动");
        } else if (isSecondTimes()) {
            BuyVipActivity.start(getActivity(), "第二天启动");
            PersistData.setHasSecondLaunchVipPage(true);
        }

        return;
    }

    /**
     * True only when a first display time exists, more than 86,400,000 ms have passed since it,
     * and the second display has not yet happened; for example, first shown at T and relaunched at
     * T plus 25 hours gives 90,000,000 ms, so it returns true once.
     */
    private boolean isSecondTimes() {
        long ts = PersistData.getShownInitVipPageTime();
        boolean hasShownSecond = PersistData.getHasSecondLaunchVipPage();
        // A stored value of 0 means no first display was recorded, so no second display is due.
        if (ts == 0) {
            return false;
        }
        return System.currentTimeMillis() - ts > 24 * 3600 * 1000 && !hasShownSecond;
    }

    private void initView() {
        // The AB tag map is filled from the current user only when it is still empty, so existing
        // tags are not replaced.
        if(MyApplication.getCurrentUser() != null && ABTagUtils.getAbTagMap().isEmpty()) {
            ABTagUtils.setAbTagMap(MyApplication.getCurrentUser().getAbtags());
        }

        Abtag configTag = ABTagUtils.getTag(ABType.FIRST_PAGE_DISCOVERY);
        // Without a FIRST_PAGE_DISCOVERY tag the value is 2, which picks the find screen; only 1
        // starts on the nearby screen.
        int abTag = 2;

        if(configTag != null) {
            abTag = configTag.getAbtag();
        }

        initMenuBar(abTag);
        initFragments(abTag);

        // The locate and load-next buttons act only on the nearby fragment; switchContent shows
        // their container only while that fragment is current.
        mBinding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNearbyFragment != null) {
                    mNearbyFragment.locate();
                }
            }
        });
        mBinding.btnLoadNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNearbyFragment != null) {
                    mNearbyFragment.loadNext();
                }
            }
        });
    }
    private void initMenuBar(int abTag) {
        // Menu 2 goes with the nearby start screen and menu 1 with the find start screen, matching
        // the fragment chosen in initFragments.
        int menuToShow = abTag== 1 ? 2 : 1;
        selectMenu(menuToShow);
        mBinding.cmbMenu.setOnClickView(this);
        mBinding.cmbMenu.setViewModel(MyApplication.getAppViewModel());
        mBinding.cmbMenu.riseCamera();
    }

    private void checkShowCameraGuide() {
        // The camera guide drops in 500 ms after creation until the shared-preference flag for a
        // nearby photo click becomes true.
        if (!SPManager.checkSPBoolean(SPManager.STRING_NEARBY_CLICK_TAKE_PHOTO, false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCameraGuideAnim();
                }
            }, 500);
        }
    }

    private void checkHomepageUnreadCount() {
        ClientAccessPoint.sendMessage(new GetNotReadNotificationMessage())
                .subscribe(new DefaultSubscriber<GetNotReadNotificationMessage>() {
                    @Override
                    public void onNext(GetNotReadNotificationMessage message) {
                        LogUtils.d("HomepageUnreadCount", message.getHomepageNum());
                        // The count is stored in the app view model, where the menu bar, bound to
                        // that view model, can read it.
                        MyApplication.getAppViewModel().setHomepageUnreadCount(message.getHomepageNum());
                    }
                });
    }

    /**
     * Refreshes the local app config 2.5 seconds later on an io thread; it is called only when a
     * config is already loaded, and errors are ignored.
     */
    private void updateLocalAppConfig() {
        Observable.timer(2500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        ClientAccessPoint.updateLocalAppConfig();
                    }
                });
    }

    private void initBus() {
        // After a login success event, waits 2 seconds, then resets the OSS upload client and
        // applies the first-login score.
        addSubscription(RxBus.getDefault().toObserverable(String.class, RxBus.LOGIN_SUCCESS_CODE)
                .delay(2l, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        LogUtils.d("CommonUtils", "initBus LOGIN_SUCCESS_CODE");
                        OSSFileUploader.resetOSSClient();
                        CommonUtils.firstLoginAddScore();
                    }
                }));

        // True sinks the camera button and hides the locate and load-next buttons; false restores
        // both.
        addSubscription(RxBus.getDefault().toObserverable(Boolean.class, RxBus.SINK_CAMERA_CODE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean applyCameraMode) {
                        if (applyCameraMode) {
                            mBinding.btnLoadNext.setVisibility(View.GONE);
                            mBinding.btnLocate.setVisibility(View.GONE);
                            mBinding.cmbMenu.sinkCamera();
                        } else {
                            mBinding.btnLoadNext.setVisibility(View.VISIBLE);
                            mBinding.btnLocate.setVisibility(View.VISIBLE);
                            mBinding.cmbMenu.riseCamera();
                        }
                    }
                }));

        // A push tapped while Home runs is opened when its event arrives.
        addSubscription(RxBus.getDefault().toObserverable(String.class, RxBus.PUSH_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        XSUmengNotificationClickHandle.naviToPushActivity(HomeActivity.this);
                    }
                }));

        // A plant chosen from search switches to the nearby fragment, marks menu 2, then filters
        // the map by that model.
        addSubscription(RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
                    @Override
                    public void onNext(SearchItemsFragment.SearchItemModel searchItemModel) {
                        switchContent(mNearbyFragment);
                        selectMenu(2);
                        mNearbyFragment.filterItemByModel(searchItemModel);
                    }
                }));
    }

    public void selectMenu(int menu) {
        if (mBinding.cmbMenu != null) {
            //noinspection WrongConstant
            mBinding.cmbMenu.showMenu(menu);
        }
    }

    /**
     * All four fragments are created up front so later switches can reuse them, but only the start
     * fragment is added now; the others are added on first selection in switchContent.
     */
    private void initFragments(int abTag) {
        mRecognitionPage = RecognitionPage.newInstance(false);
        mNearbyFragment = new NearbyFragment();
        mFindFragment = new FindFragment();
        mUserProfile = new UserProfile();
        currentFragment = abTag == 1 ? mNearbyFragment: mFindFragment;
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.ll_main, currentFragment);
        transaction.commit();
        // Opens the view event for the start fragment; currentFragment is already set, so the
        // close step first sends any pending event for it.
        sendViewEvent(currentFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUmeng();
        // Re-fetches the daily sign-in question when none is cached or the cached one was not
        // updated today.
        checkDailySignState();
        CommonUtils.firstLoginAddScore();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Maps the index extra to a menu position: 0 to 1, 1 to 2, 2 to 4, 3 to 5; a missing
            // extra reads as -1 and falls to default.
            switch (intent.getIntExtra(ArgIndex, -1)) {
                case 0:
                    mBinding.cmbMenu.onClick(1);
                    break;
                case 1:
                    mBinding.cmbMenu.onClick(2);
                    break;
                case 2:
                    mBinding.cmbMenu.onClick(4);
                    break;
                case 3:
                    // For index 3 the profile reloads if it is already added, and the menu is
                    // clicked only when the profile is not already current.
                    if (mUserProfile.isAdded()) {
                        mUserProfile.reLoadAll(true);
                    }
                    if (!(currentFragment instanceof UserProfile)) {
                        mBinding.cmbMenu.onClick(5);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void initUmeng() {
        if (!isResumed) {
            isResumed = true;
        }
    }

    /**
     * Shows the given fragment and hides the rest, or, when it is already current, passes the
     * repeat tap to the find or profile screen's clickMenu; null is ignored.
     */
    public void switchContent(final CommonFragment fragment) {
        if (fragment != null) {
            // The locate and load-next buttons are visible only on the nearby fragment.
            mBinding.llFakeBtn.setVisibility(fragment instanceof NearbyFragment ? View.VISIBLE : View.GONE);

            if (currentFragment != fragment) {
                // Must run before currentFragment is replaced, since it closes the event of the
                // outgoing fragment.
                sendViewEvent(fragment);

                transaction = getSupportFragmentManager().beginTransaction();
                // A fragment added for the first time goes in over the hidden current one;
                // otherwise every known fragment is walked, the target shown and all others
                // hidden.
                if (!fragment.isAdded()
                        && !getSupportFragmentManager().getFragments().contains(fragment)) {
                    transaction.hide(currentFragment).add(R.id.ll_main, fragment);
                } else {
                    for (Fragment item : getSupportFragmentManager().getFragments()) {
                        if (item != null) {
                            if (item.equals(fragment)) {
                                transaction.show(item);
                            } else {
                                transaction.hide(item);
                            }
                        }
                    }
                }
                // commitAllowingStateLoss lets switches from bus events and activity results go
                // through even after the state was saved.
                transaction.commitAllowingStateLoss();

                currentFragment = fragment;
                // Switching tabs always brings the tab bar back if it was hidden.
                showTabBar();
            } else {
                if (fragment instanceof FindFragment) {
                    mFindFragment.clickMenu();
                }
                if (fragment instanceof UserProfile) {
                    mUserProfile.clickMenu();
                }
            }
        }
    }

    /**
     * Sends and clears the open view event of currentFragment, then opens a fresh one for
     * newFragment; with null only the close half runs, as in onDestroy.
     */
    private void sendViewEvent(CommonFragment newFragment) {
        if (currentFragment instanceof FindFragment) {
            if (mViewHuaJianEvent != null) {
                mViewHuaJianEvent.send();
                mViewHuaJianEvent = null;
            }
        } else if (currentFragment instanceof NearbyFragment) {
            if (mViewYuJianEvent != null) {
                mViewYuJianEvent.send();
                mViewYuJianEvent = null;
            }
        } else if (currentFragment instanceof WallpapersFragment) {
            if (mViewWanTuEvent != null) {
                mViewWanTuEvent.send();
                mViewWanTuEvent = null;
            }
        } else {
            if (mViewPersonalEvent != null) {
                mViewPersonalEvent.send();
                mViewPersonalEvent = null;
            }
        }

        if (newFragment == null) {
            return;
        }

        if (newFragment instanceof FindFragment) {
            mViewHuaJianEvent = new ViewHuaJianEvent();

        } else if (newFragment instanceof NearbyFragment) {
            mViewYuJianEvent = new ViewYuJianEvent();

        } else if (newFragment instanceof WallpapersFragment) {
            mViewWanTuEvent = new ViewWanTuEvent();

        } else {
            mViewPersonalEvent = new ViewPersonalEvent();
        }
    }

    @Override
    protected boolean disableStatistics() {
        return true;
    }

    @Override
    protected void onDestroy() {
        ItemFileUploaderService.stop(this);
        // Flushes the open view event before teardown so its view time is reported.
        sendViewEvent(null);
        ImageUtils.clearImageMemoryCache(this);
        stopScreenshotListen();
        super.onDestroy();
    }

    private void startCameraGuideAnim() {
        mBinding.ivCameraGuide.setVisibility(View.VISIBLE);
        // Starts the guide above the screen by half the display height plus the y140 dimension
        // plus 100 px, then bounces it down over 2 s; for a 1920 px tall screen with a 140 px
        // dimension it starts at -1200.
        ObjectAnimator action = ObjectAnimator.ofFloat(mBinding.ivCameraGuide, View.TRANSLATION_Y,
                -displayHeight / 2 - getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.y140) - 100, 0);
        action.setDuration(2000);
        action.setInterpolator(new BounceInterpolator());
        action.start();
        mBinding.ivCameraGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTakePhoto();
            }
        });
    }

    @Override
    public void clickFind() {
        switchContent(mFindFragment);
        LogEvent.onEvent(this, "TabClickEvent", "花间");
    }

    @Override
    public void clickNear() {
        switchContent(mNearbyFragment);
        checkDailySign();
        LogEvent.onEvent(this, "TabClickEvent", "遇见");
    }

    @Override
    public void clickCamera() {
        clickTakePhoto();
        LogEvent.onEvent(this, "TabClickEvent", "拍照");
    }

    @Override
    public void clickRecognize() {
        switchContent(mRecognitionPage);
        LogEvent.onEvent(this, "TabClickEvent", "鉴定");
    }

    @Override
    public void clickWallPapers() {
    }

    @Override
    public void clickUser() {
        switchContent(mUserProfile);
        LogEvent.onEvent(this, "TabClickEvent", "个人主页");
    }

    /**
     * Hides the camera guide, records the click with whether the camera button is raised, and
     * starts recognition from the camera.
     */
    private void clickTakePhoto() {
        mBinding.ivCameraGuide.setVisibility(View.GONE);
        new ClickCameraAPIEvent(From.HOME_PAGE, mBinding.cmbMenu.isInSky()).send();
        ImagePicker.recognize(this, UmengEvents.TakePhotoType.TakePhoto_Type_Nearby);

    }

    /**
     * Slides the menu bar and camera guide 150 px down while fading them out over 300 ms, and sets
     * the menu bar GONE only when the animation ends; it does nothing if the bar is not shown.
     */
    public void hideTabBar() {
        if (mBinding.cmbMenu.isShown()) {
            ObjectAnimator action1 = ObjectAnimator.ofFloat(mBinding.cmbMenu, View.TRANSLATION_Y, 0, 150);
            ObjectAnimator action2 = ObjectAnimator.ofFloat(mBinding.cmbMenu, View.ALPHA, 1f, 0f);
            ObjectAnimator action3 = ObjectAnimator.ofFloat(mBinding.ivCameraGuide, View.TRANSLATION_Y, 0, 150);
            ObjectAnimator action4 = ObjectAnimator.ofFloat(mBinding.ivCameraGuide, View.ALPHA, 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.play(action1).with(action2).with(action3).with(action4);
            set.setDuration(300);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.cmbMenu.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            set.start();
        }
    }

    public void showTabBar() {
        if (!mBinding.cmbMenu.isShown()) {
            // Made visible before animating so the 150 px slide-up and fade-in are seen.
            mBinding.cmbMenu.setVisibility(View.VISIBLE);
            ObjectAnimator action1 = ObjectAnimator.ofFloat(mBinding.cmbMenu, View.TRANSLATION_Y, 150, 0);
            ObjectAnimator action2 = ObjectAnimator.ofFloat(mBinding.cmbMenu, View.ALPHA, 0f, 1f);
            ObjectAnimator action3 = ObjectAnimator.ofFloat(mBinding.ivCameraGuide, View.TRANSLATION_Y, 150, 0);
            ObjectAnimator action4 = ObjectAnimator.ofFloat(mBinding.ivCameraGuide, View.ALPHA, 0f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.play(action1).with(action2).with(action3).with(action4);
            set.setDuration(300);
            set.start();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("Home==", "onKeyUp");
        // Back is always consumed here: away from the find screen it returns there and marks menu
        // 1; on the find screen it takes two presses within 2 seconds to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first restores a hidden tab bar.
            showTabBar();
            if (currentFragment == mFindFragment) {
                //两次点击退出程序
                if (System.currentTimeMillis() - firstTime > 2 * 1000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            } else {
                switchContent(mFindFragment);
                selectMenu(1);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the camera upload flow: a score extra of -1 means no score toast; result
        // 100 and 101 decide which tab to show and which lists take the new item.
        if (requestCode == UploadActivity.OPEN_CAMERA) {
            if (data != null) {
                int upScore = data.getIntExtra("ArgScore", -1);
                if (upScore != -1) {
                    TopMessageManager.show(true, com.mirivex.share.R.string.msg_upload_flower_success, upScore);
                }
                boolean isPartRefresh = data.getBooleanExtra("ArgIsPartRefresh", false);
                boolean hasFace = data.getBooleanExtra("ArgHasFace", false);
                switch (resultCode) {
                    case 100:
                        // With no face found the item goes onto the nearby map and the app moves
                        // to menu 2; with a face it goes only into the profile and the app moves
                        // to the profile.
                        if (!hasFace) {
                            mBinding.cmbMenu.onClick(2);
                            if (mNearbyFragment.isAdded()) {
                                mNearbyFragment.addItemMarker((Item) data.getSerializableExtra("ArgItem"));
                            }
                            if (mUserProfile.isAdded()) {
                                mUserProfile.refreshItems(isPartRefresh, (Item) data.getSerializableExtra("ArgItem"));
                            }
                        } else {
                            if (mUserProfile.isAdded()) {
                                mUserProfile.refreshItems(isPartRefresh, (Item) data.getSerializableExtra("ArgItem"));
                            }
                            if (!(currentFragment instanceof UserProfile)) {
                                mBinding.cmbMenu.onClick(5);
                            }
                        }
                        break;
                    case 101:
                        if (mUserProfile.isAdded()) {
                            mUserProfile.refreshItems(isPartRefresh, (Item) data.getSerializableExtra("ArgItem"));
                        }
                        if (!(currentFragment instanceof UserProfile)) {
                            mBinding.cmbMenu.onClick(5);
                        }
                        break;
                    default:
                        // Any other result code refreshes the profile without a new item.
                        if (mUserProfile.isAdded()) {
                            mUserProfile.refreshItems(isPartRefresh, null);
                        }
                        break;
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            SearchUploadItemViewModel result = (SearchUploadItemViewModel) data.getSerializableExtra("arg_key_result_model");
            if (result != null) {
                mNearbyFragment.filterItemByName(result.getName());
            }
        }
    }

    /**
     * 获取分享内容策略
     */
    private void fetchSharePlanDelayed(int sec) {
        // Waits the given number of seconds, then fetches share templates; errors from the timer
        // are ignored.
        Observable.timer(sec, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        fetchSharePlan();
                    }
                });
    }


    private void fetchSharePlan() {
        // The stored plan version is sent so the server can tell which templates the client
        // already has.
        final String currentVersion = PersistData.getSharePlanVersion();
        ClientAccessPoint.sendMessage(new GetShareTemplatesMessage(currentVersion))
                .observeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<GetShareTemplatesMessage>() {
                    @Override
                    public void onNext(GetShareTemplatesMessage message) {
                        List<ShareTemplate> shareTemplates = message.getShareTemplates();
                        String version = message.getVersion();
                        LogUtils.d("share==", "currentVersion=" + currentVersion);
                        LogUtils.d("share==", "version=" + version);
                        if (shareTemplates != null) {
                            LogUtils.d("share==", "size=" + shareTemplates.size());
                        }

                        // An empty or missing template list leaves the stored templates and
                        // version unchanged.
                        if (!CommonUtils.isEmptyList(shareTemplates)) {
                            //默认模板补充
                            List<ShareTemplate> defaultTemplates = PersistData.getDefaultShareTemplateList();
                            // Stored default templates of the FRUITVEG type are appended to the
                            // server list before it is saved.
                            if(!CommonUtils.isEmptyList(defaultTemplates)) {
                                for(ShareTemplate template : defaultTemplates) {
                                    if(template.getType().intValue() == TemplateType.FRUITVEG.value) {
                                        shareTemplates.add(template);
                                    }
                                }
                            }
                            MyApplication.getAppViewModel().setShareTemplateList(shareTemplates, version);
                            // Resources shared by several templates are gathered in a set so each
                            // one, by ShareResource equality, is downloaded once.
                            Set<ShareResource> resourceSet = new HashSet<>();
                            for (ShareTemplate template : shareTemplates) {
                                resourceSet.addAll(template.getShareResources());
                            }

                            for (ShareResource resource : resourceSet) {
                                WebResourceUtils.downRes(resource);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("share==", e.getMessage());
                    }
                });

    }

    /**
     * When GPS is off, shows the location permission dialog 2 seconds later, at most once per
     * 604,800,000 ms (7 days); if the stored timestamp is 0, the gap is large enough to show it.
     */
    private void checkGPSEnabled() {
        if (GpsUtil.isGPSOpen(this)) {
            LogUtils.d("checkGPS", "isEnable: " + true);
            return;
        }
        boolean needToShow = System.currentTimeMillis() - PersistData.getLastShownEnableLocationDialogTs() > 7 * 24 * 3600 * 1000;
        if (needToShow) {
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            // The dialog is skipped if the activity is finishing by the time the 2
                            // seconds pass; the time is recorded only when it is actually shown.
                            if (!isFinishing()) {
                                PersistData.setLastShownEnableLocationDialogTs(System.currentTimeMillis());
                                RequestPermissionDialog dialog = RequestPermissionDialog.buildLocationPermissionDialog();
                                dialog.showAllowingStateLoss(getSupportFragmentManager(), "location_permission_dialog");
                            }
                        }
                    });

        }
    }

    private void checkDailySignState() {
        DailySignInModel signInModel = MyApplication.getAppViewModel().getDailySignInModel();
        if (signInModel == null || !DateUtils.isToday(signInModel.getUpdateAt())) {
            updateDailySign();
        }
    }

    private void updateDailySign() {
        ClientAccessPoint.sendMessage(new GetSignInQuestionMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<GetSignInQuestionMessage>() {
                    @Override
                    public void onNext(GetSignInQuestionMessage signInQuestionMessage) {
                        MyApplication.getAppViewModel().setDailySignInModel(signInQuestionMessage);
                        // The answered flag of today's question becomes the app-wide signed-in
                        // state.
                        MyApplication.getAppViewModel().setHasDailySignIn(signInQuestionMessage.getQuestion().isAnswered());

                    }
                });
    }


    /**
     * Called from the nearby tab; offers the daily sign-in dialog at most once a day, and not at
     * all while a do-not-remind timestamp lies in the future.
     */
    private void checkDailySign() {

        DailySignInModel signInModel = MyApplication.getAppViewModel().getDailySignInModel();
        if (signInModel == null) {
            return;
        }

        long lastShownDialogTs = PersistData.getLastShownDailySignInDialogTs();
        // A stored time later than now, written by do-not-remind, blocks the dialog until that
        // time passes; a time from earlier today blocks it until tomorrow.
        if (!DateUtils.isToday(lastShownDialogTs) && lastShownDialogTs < System.currentTimeMillis()) {
            String iconUrl = signInModel.getDailyQuestion().getImageUrl();
            showDailySignDialog(iconUrl);
            PersistData.setLastShownDailySignInDialogTs( System.currentTimeMillis());
        }

    }

    private void showDailySignDialog(String icon) {

        DailySignDialog dialog = DailySignDialog.newPopupInstance(icon);
        dialog.setListener(new DailySignDialog.DailySignDialogListener() {
            @Override
            public void onResult(boolean isEntered, boolean isChecked) {
                LogUtils.d("DailySignDialog-- toDailySignPage " + isEntered + "  doNotRemind: " + isChecked);

                // Do-not-remind stores now plus 604,800,000 ms, so checked at time T the dialog is
                // held back until T plus 7 days; otherwise now is stored, which only blocks it for
                // the rest of today.
                long lastTime = System.currentTimeMillis() + (isChecked ? 24 * 3600 * 7  * 1000 : 0);
                PersistData.setLastShownDailySignInDialogTs(lastTime);
                if(isChecked){
                    new TrackClientEvent(EventType.CLICK_DO_NOT_REMIND) {}.send();
                }

                // Entering opens the daily sign-in page after the timestamp is saved.
                if (isEntered) {
                    DailySignActivity.start(getActivity(), null);
                }
            }
        });

        dialog.showAllowingStateLoss(getSupportFragmentManager(), "daily_sign_dialog");

    }

    /**
     * Starts one screenshot listener for the activity's life; a second call is ignored while one
     * exists.
     */
    private void startScreenshotListen() {
        if (shotListener != null) {
            return;
        }
        shotListener = ScreenShotListenManager.newInstance(this);
        shotListener.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    @Override
                    public void onShot(Uri uri) {
                        // A screenshot is offered for sharing only with a uri, a live current
                        // activity and write-storage permission; otherwise it is dropped.
                        if (uri == null) {
                            return;
                        }
                        if (MyApplication.getCurrentActivity() == null || MyApplication.getCurrentActivity().isFinishing()) {
                            return;
                        }
                        boolean hasWritePermission = AndPermission.hasPermissions(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                        if (!hasWritePermission) {
                            return;
                        }
                        String shareUrl = ServerAPI.getShareAppUrl();
                        String content = "形色，遇见全世界的植物" + shareUrl;
                        // Shares a fixed text plus the app share URL together with the screenshot.
                        SystemShare.share(HomeActivity.this, content, uri, 1);

                    }
                }
        );
        shotListener.startListen();

    }

    /**
     * Stops the listener but keeps the reference, so startScreenshotListen will not start a new
     * one later.
     */
    private void stopScreenshotListen() {
        if (shotListener != null) {
            shotListener.stopListen();
        }
    }

    @Override
    public void onBackPressed() {
        //返回键在onKeyDown中处理
    }

    /**
     * One-method contract for tab screens that react to a repeat tap on their menu item.
     */
    public interface ChildClick {
        void clickMenu();
    }
}
