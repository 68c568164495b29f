/*
 * Shows one user's profile: a header with the user's counts and actions, and a two-page pager
 * whose first page lists the user's uploaded items and whose second lists their footprints.
 * setBindings reads the arguments into the view model, builds the header and both pages, then
 * calls loadAll, which waits for the profile, the first item page and the first footprint page
 * together and fills the view model and the two observable lists bound to the pages. Later pages
 * come from each page's append listener, through fetchItems or fetchFootprints, each guarded by
 * its own busy flag. setNoMore updates a page's load state shortly afterwards. Only the instance
 * opened from home subscribes to bus events and refreshes its counts on resume or when shown
 * again.
 */
package com.mirivex.app.pages.personal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ControlBlankFootprintBinding;
import cn.obnotro.xingseapp.databinding.ControlBlankItemBinding;
import cn.obnotro.xingseapp.databinding.ControlUserFootprintBinding;
import cn.obnotro.xingseapp.databinding.ControlUserStoryItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentNewUserProfileBinding;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileListBinding;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.MenuDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.common.commonWarning.UmengLoginActivity;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.footprint.FootprintFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.message.ChatRoomFragment;
import com.mirivex.app.pages.message.NoticeMessageActivity;
import com.mirivex.app.pages.recognition.WebFlowerShareDialog;
import com.mirivex.app.pages.setting.PersonalInfo;
import com.mirivex.app.pages.setting.PreSettings;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.ViewPostListEvent;
import com.mirivex.app.util.serverdata.event.ClickCameraAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.view.UserItemPopupWindow;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.footprint.DeleteFootprintMessage;
import com.mirivex.generatedAPI.api.footprint.GetFootprintItemsMessage;
import com.mirivex.generatedAPI.api.footprint.GetUserFootprintsMessage;
import com.mirivex.generatedAPI.api.footprint.HideFootprintItemMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.api.user.ProfileMessage;
import com.mirivex.generatedAPI.api.user.UpdateProfileMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.umeng.UmengEvents;

import in.srain.cube.views.banner.BannerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import com.mirivex.generatedAPI.BR;

/**
 * Profile fragment; as a HomeActivity child, a menu click from the host triggers a full reload
 * with the loading state shown.
 */
public class UserProfile extends CommonFragment<FragmentNewUserProfileBinding> implements HomeActivity.ChildClick {
    /**
     * Argument key for the profile's user id; a missing or zero value makes setBindings treat the
     * signed-in account as the owner being shown.
     */
    public static final String ArgUserId = "ArgUserId";
    /**
     * Argument key for the from-home flag; without arguments it defaults to true, and
     * openUserProfile always passes false. The flag gates bus subscriptions, header actions and
     * profile refreshes.
     */
    public static final String ArgFromHome = "ArgFromHome";
    public static final int REQ_LOGIN = 0x83;
    /**
     * Preference key for the "new" badge on the footprint tab; it is read with a default of true,
     * so the badge shows until any page change stores false.
     */
    private static final String SP_KEY_FOOTPRINT_TAB_NEW = "footprint_tab_new";
    public static class ViewModel extends BaseObservable{
        User user;
        /**
         * Id of the user whose data is requested; 0 means not yet known, and fetchItems and
         * fetchFootprints fill it from the signed-in user before requesting.
         */
        long currentUserId = 0;
        Integer uploadCount = 0;
        Integer footprintCount = 0;
        Integer recognizeCount = 0;
        Integer unreadNoticeCount = 0;
        Integer collectedCount = 0;
        Integer postCount = 0;
        /**
         * Current pager page as set by the page listener: 0 for the item list, 1 for the footprint
         * list.
         */
        Integer index = 0;
        boolean isAccountOwner = false;
        boolean isFromHome = true;
        /**
         * Becomes true after the first profile response with a user; refreshProfile does nothing
         * until then.
         */
        boolean isStarted = false;
        /**
         * Keeps the guest login warning to at most one showing per fragment instance.
         */
        boolean isShownWarning = false;
        boolean guest = false;
        boolean takePhoto = false;
        boolean needRebindWeChat = false;

        public ViewModel() {
            UserSession userSession = PersistData.getUserSession();
            // A missing session or a null flag both give false, so only an explicit true from the
            // stored session turns the rebind flag on.
            needRebindWeChat = userSession != null && userSession.isNeedRebindWechat() != null && userSession.isNeedRebindWechat();
        }

        @Bindable
        public boolean isNeedRebindWeChat() {
            return needRebindWeChat;
        }

        public void setNeedRebindWeChat(boolean needRebindWeChat) {
            this.needRebindWeChat = needRebindWeChat;
            // Notifies bound views so the rebind prompt appears or hides without a reload.
            this.notifyPropertyChanged(BR.needRebindWeChat);
        }

        public boolean isTakePhoto() {
            return takePhoto;
        }

        public void setTakePhoto(boolean takePhoto) {
            this.takePhoto = takePhoto;
        }

        @Bindable
        public boolean isGuest() {
            return guest;
        }

        public void setGuest(boolean guest) {
            // Notifies bound views; it is also called from setUser, so guest state always follows
            // the latest user.
            this.guest = guest;
            this.notifyPropertyChanged(BR.guest);
        }
        public boolean isStarted(){
            return isStarted;
        }
        public void setStarted(boolean isStarted){
            this.isStarted = isStarted;
        }
        public boolean isShownWarning(){
            return isShownWarning;
        }
        public void setShownWarning(boolean isShownWarning){
            this.isShownWarning = isShownWarning;
        }
        @Bindable
        public boolean isAccountOwner(){
            return isAccountOwner;
        }
        public void setAccountOwner(boolean isAccountOwner){
            this.isAccountOwner = isAccountOwner;
            // Notifies bound views so owner-only controls update.
            this.notifyPropertyChanged(BR.accountOwner);
        }
        /** Read by the older blank place holder binding; this version never sets it. */
        @Bindable
        public int getLoadState(){
            return 0;
        }
        @Bindable
        public User getUser(){
            return user;
        }
        /**
         * Expects a non-null user whose role is set; guest is derived as role equal to "guest"
         * before the user change is notified, so bindings reading both see consistent values.
         */
        public void setUser(User user){
            this.user = user;
            this.setGuest(this.user.getRole().equals("guest"));
            this.notifyPropertyChanged(BR.user);
        }
        @Bindable
        public long getCurrentUserId(){
            return currentUserId;
        }
        public void setCurrentUserId(long currentUserId){
            this.currentUserId = currentUserId;
            this.notifyPropertyChanged(BR.currentUserId);
        }
        @Bindable
        public Integer getUploadCount(){
            return uploadCount;
        }
        public void setUploadCount(Integer uploadCount){
            this.uploadCount = uploadCount;
            this.notifyPropertyChanged(BR.uploadCount);
        }
        @Bindable
        public Integer getFootprintCount(){
            return footprintCount;
        }
        public void setFootprintCount(Integer footprintCount){
            this.footprintCount = footprintCount;
            this.notifyPropertyChanged(BR.footprintCount);
        }
        @Bindable
        public Integer getRecognizeCount(){
            return recognizeCount;
        }
        public void setRecognizeCount(Integer recognizeCount){
            this.recognizeCount = recognizeCount;
            this.notifyPropertyChanged(BR.recognizeCount);
        }
        @Bindable
        public Integer getUnreadNoticeCount(){
            return unreadNoticeCount;
        }
        public void setUnreadNoticeCount(Integer unreadNoticeCount){
            this.unreadNoticeCount = unreadNoticeCount;
            this.notifyPropertyChanged(BR.unreadNoticeCount);
        }
        @Bindable
        public Integer getCollectedCount(){
            return collectedCount;
        }
        public void setCollectedCount(Integer collectedCount){
            this.collectedCount = collectedCount;
            this.notifyPropertyChanged(BR.collectedCount);
        }
        @Bindable
        public Integer getPostCount(){
            return postCount;
        }
        public void setPostCount(Integer postCount){
            this.postCount = postCount;
            this.notifyPropertyChanged(BR.postCount);
        }
        @Bindable
        public boolean isFromHome(){
            return isFromHome;
        }
        public void setFromHome(boolean isFromHome){
            this.isFromHome = isFromHome;
            this.notifyPropertyChanged(BR.fromHome);
        }
        @Bindable
        public Integer getIndex() {
            return index;
        }
        public void setIndex(Integer index) {
            this.index = index;
            this.notifyPropertyChanged(BR.index);
        }
    }

    /**
     * Items shown on page 0; because the list is observable, every clear, add, remove or set here
     * is pushed to the bound recycler view.
     */
    ObservableList<Item> mItemList = new ObservableArrayList<>();
    /**
     * Footprints shown on page 1, bound the same way as the item list.
     */
    ObservableList<UserFootprint> mFootprintList = new ObservableArrayList<>();
    ViewModel mViewModel = new ViewModel();
    /**
     * Item just handed in through refreshItems; the item binder masks the matching row for three
     * seconds once, then clears this field so later binds show it normally.
     */
    private Item justNowItem;
    /**
     * Upload started by updateBackground; it is cancelled and dropped on upload error and when the
     * fragment is destroyed.
     */
    private OSSAsyncTask currentTask;
    /**
     * True from the start of a background change until the profile update answers; it blocks a
     * second change and pauses refreshProfile meanwhile.
     */
    private boolean isUpdating;
    /**
     * Stops loadAll from starting while a full load is still waiting for its three responses.
     */
    private boolean isLoadingAll;
    /**
     * Stops a second item page request while one is in flight.
     */
    private boolean isItemFetching;
    /**
     * Stops a second footprint page request while one is in flight.
     */
    private boolean isFootprintFetching;
    /**
     * Stops a second share dialog from opening while the permission check or dialog is still
     * showing.
     */
    private boolean isShowShare;

    /**
     * Last footprint page that arrived non-empty; loadAll and reloadFootprints reset it to 0, and
     * appendFootprints asks for the next page.
     */
    private int mFootprintIndex = 0;
    /**
     * The two page bindings, in pager order, so an index here is both a pager position and the
     * index setNoMore and pullAtTop use.
     */
    private List<LayoutUserProfileListBinding> mPagerViewBindings;


    public UserProfile() {
        // Starts with no completed load and no warning shown, so refreshProfile waits for loadAll
        // and the guest warning can fire once.
        mViewModel.setStarted(false);
        mViewModel.setShownWarning(false);
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_new_user_profile;
    }

    @Override
    protected boolean enableState() {
        return true;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * Needs a signed-in current user. Opening one's own id from any activity other than
     * HomeActivity goes to HomeActivity with Index 3 and finishes the caller; every other case
     * opens a new profile screen with that id and from-home false.
     */
    public static void openUserProfile(Activity activity, long userId) {
        if (MyApplication.getCurrentUser().getUserId().equals(userId) && !(activity instanceof HomeActivity)) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("Index", 3);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, UserProfile.class)
                    .setLong(ArgUserId, userId)
                    .setBoolean(ArgFromHome, false)
                    .build());
        }
    }

    @Override
    protected void setBindings() {
        // Defaults apply when there are no arguments: id 0 and from-home true, which shows the
        // signed-in account as its owner.
        long userId = 0;
        boolean fromHome = true;
        if (getArguments() != null) {
            userId = getArguments().getLong(ArgUserId);
            fromHome = getArguments().getBoolean(ArgFromHome);
        }
        // An id of 0 means the owner's own profile; the cached current user fills the header at
        // once so it is not blank until the network answers.
        if (userId == 0) {
            mViewModel.setAccountOwner(true);
            if (MyApplication.getCurrentUser() != null) {
                mViewModel.setUser(MyApplication.getCurrentUser());
                userId = MyApplication.getCurrentUser().getUserId();
            }
        }
        LogUtils.d(userId);
        mViewModel.setFromHome(fromHome);
        mViewModel.setCurrentUserId(userId);
        // Only the home instance seeds the unread count from the app-wide model and listens to bus
        // events.
        if(fromHome){
            mViewModel.setUnreadNoticeCount(MyApplication.getAppViewModel().getUnreadCount());
            initBus();
        }
        // The views must exist before loadAll, because its combining step writes into the pager
        // and both page bindings.
        initView();
        loadAll(true);
    }

    private void initBus(){
        // After a login, reloads everything for the new current user and rereads the session's
        // rebind flag, which may have changed.
        addSubscription(RxBus.getDefault().toObserverable(String.class, RxBus.LOGIN_SUCCESS_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String mes) {
                        LogUtils.d("Login==","onNext");
                        reLoadAll(true);
                        UserSession userSession = PersistData.getUserSession();
                        mViewModel.setNeedRebindWeChat(userSession != null && userSession.isNeedRebindWechat() != null && userSession.isNeedRebindWechat());
                    }
                }));
        // An item deleted elsewhere lowers the upload count by one and drops the first list entry
        // with that id; the return ends iteration straight after the removal, so the loop never
        // continues over the changed list.
        addSubscription(RxBus.getDefault().toObserverable(Long.class, RxBus.DELETE_ITEM_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long itemId) {
                        mViewModel.setUploadCount(mViewModel.getUploadCount() - 1);
                        for (Object obj : mItemList){
                            if (obj instanceof Item && obj != null){
                                if (((Item)obj).getItemId().equals(itemId)){
                                    mItemList.remove(obj);
                                    return;
                                }
                            }
                        }
                    }
                }));
        // Another screen asked for fresh footprints; this restarts the footprint list from page 0.
        addSubscription(RxBus.getDefault().toObserverable(String.class, RxBus.REFRESH_FOOTPRINT_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>(){
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        reloadFootprints();
                    }
                }));
    }

    private void initView() {
        // The view model and item list are bound to the root layout here; the header gets the view
        // model separately in initHeadView.
        binding.setUserProfile(mViewModel);
        binding.setItemList(mItemList);
        initHeadView();
        initViewPager();

        // Tab clicks only move the pager; the page listener then updates the view model index and
        // the badge.
        binding.rlTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(0);
            }
        });
        binding.rlTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent", "足迹频道");
                binding.viewpager.setCurrentItem(1);
            }
        });
    }

    /**
     * Both page views are inflated once and kept, and the adapter hands back the same root views,
     * so each page's list, listeners and scroll state survive page changes.
     */
    private void initViewPager() {
        mPagerViewBindings = new ArrayList<>();
        mPagerViewBindings.add(getPositionView(getActivity().getLayoutInflater(), 0));
        mPagerViewBindings.add(getPositionView(getActivity().getLayoutInflater(), 1));
        binding.ivNew.setVisibility(SPManager.checkSPBoolean(SP_KEY_FOOTPRINT_TAB_NEW, true)? View.VISIBLE : View.GONE);

        binding.viewpager.setAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                return mPagerViewBindings.size();
            }

            @Override
            public View getView(LayoutInflater inflater, int position) {
                return mPagerViewBindings.get(position).getRoot();
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page hides the footprint badge and stores false, so it stays
                // hidden on later launches.
                if(binding.ivNew.getVisibility() == View.VISIBLE) {
                    binding.ivNew.setVisibility(View.GONE);
                    SPManager.setSPBoolean(SP_KEY_FOOTPRINT_TAB_NEW, false);
                }
                // Keeps the bound index equal to the visible page, e.g. swiping to footprints sets
                // 1.
                mViewModel.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initHeadView() {
        ViewGroup.LayoutParams topLayoutParams = binding.layoutHead.rlTop.getLayoutParams();
        // Header top height is half the screen width, e.g. 1080 pixels wide gives 540.
        topLayoutParams.height = (int) (0.5F * ScreenUtils.getScreenWidth(MyApplication.getInstance()));
        binding.layoutHead.rlTop.setLayoutParams(topLayoutParams);
        ABTagUtils.setCustomText(binding.layoutHead.tvShareFriend, ABType.INVITE_FRIENDS_TEXT);
        binding.layoutHead.setUserProfile(mViewModel);
        binding.layoutHead.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        binding.layoutHead.ivUserBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundPopupMenu();
            }
        });
        binding.layoutHead.userPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the home instance opens the editing screen from the portrait.
                if(mViewModel.isFromHome) {
                    Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), PersonalInfo.class).build();
                    startActivity(intent);
                }
            }
        });
        binding.layoutHead.clickIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("XS_D", "UserProfile clickIntegral" + ServerAPI.getIntegralUrl());
                // Needs the user loaded, since the page URL carries the user's cid.
                CommonWebPage.openWebPage(getActivity(), ServerAPI.urlWithCid(ServerAPI.getIntegralUrl(), mViewModel.getUser().getCid()), getSafeString(com.mirivex.share.R.string.text_level_notice));
            }
        });
        binding.layoutHead.clickMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebPage.openWebPage(getActivity(), ServerAPI.urlWithCid(ServerAPI.getMedalUrl(), mViewModel.getUser().getCid()), getSafeString(com.mirivex.share.R.string.text_medal_notice));
            }
        });
        binding.layoutHead.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent", "Login");
                LoginActivity.open(UserProfile.this);
            }
        });
        binding.layoutHead.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent", "消息");
                Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                startActivity(intent);
            }
        });
        binding.layoutHead.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent", "更多");
                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), PreSettings.class).build();
                startActivity(intent);
            }
        });
        binding.layoutHead.ivSendMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the shown user.
                ChatRoomFragment.openChatRoom(getActivity(), mViewModel.getUser(), false);
            }
        });
        binding.layoutHead.llUserTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics source depends on whether the profile shown is the viewer's own.
                new ViewPostListEvent(mViewModel.isAccountOwner() ? ViewPostListEvent.Source.User : ViewPostListEvent.Source.Other).send();
                // Passes the shown user's id on, so the post list belongs to this profile and not
                // always to the viewer.
                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), UserTopicFragment.class)
                        .setLong(ArgUserId, mViewModel.currentUserId)
                        .build();
                startActivity(intent);
            }
        });
        binding.layoutHead.llUserIdentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), UserIdentifyFragment.class)
                        .setLong(ArgUserId, mViewModel.currentUserId)
                        .build();
                startActivity(intent);
            }
        });
        binding.layoutHead.llShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent", "分享形色");
                shareApp();
            }
        });
    }

    private void shareApp(){
        // Uses the experiment tag's parameter when the tag exists and its text is non-empty, and
        // the bundled string otherwise; the title below is chosen the same way.
        String content =(ABTagUtils.getTag(ABType.APP_SHARE_TEXT) != null && !TextUtils.isEmpty(ABTagUtils.getTag(ABType.APP_SHARE_TEXT).getParam())) ? ABTagUtils.getTag(ABType.APP_SHARE_TEXT).getParam() : getSafeString(com.mirivex.share.R.string.text_share_app_conent);
        String title = (ABTagUtils.getTag(ABType.APP_SHARE_TITLE) != null && !TextUtils.isEmpty(ABTagUtils.getTag(ABType.APP_SHARE_TITLE).getParam())) ? ABTagUtils.getTag(ABType.APP_SHARE_TITLE).getParam() : getSafeString(com.mirivex.share.R.string.text_share_app_title);
        String url = ServerAPI.getShareAppUrl();
        // The shared text is title, content and link on three lines.
        SystemShare.share(getActivity(), title + "\n" + content + "\n" + url, null, 0);
    }

    /**
     * Builds one pager page. Page 0 gets the blank placeholder, item row binder and load listeners
     * for mItemList; page 1 gets the same for mFootprintList. Both pages get the refresh footer
     * and the pull-at-top listener that keeps the other page at its top.
     */
    private LayoutUserProfileListBinding getPositionView(LayoutInflater inflater, int position) {
        LayoutUserProfileListBinding binding = DataBindingUtil.inflate(inflater, cn.obnotro.xingseapp.R.layout.layout_user_profile_list, null, false);
        if (position == 0) {
            // The placeholder shows when the list is empty; its button acts only for the home
            // instance while the fragment is visible to the user.
            binding.userItemList.registerBlankPlaceholder(mViewModel.isFromHome, cn.obnotro.xingseapp.R.layout.control_blank_item, 291, new ModelBasedView.Binder<ControlBlankItemBinding, Boolean>() {
                @Override
                public void bind(ControlBlankItemBinding binding, Boolean fromHome) {
                    binding.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mViewModel.isFromHome && getUserVisibleHint()) {
                                takePhoto();
                            }
                        }
                    });
                }
            });

            binding.userItemList.register(Item.class, cn.obnotro.xingseapp.R.layout.control_user_story_item, BR.item, new UserStoryItemBinder(getActivity()) {
                @Override
                public void bind(ControlUserStoryItemBinding binding, Item item) {
                    super.bind(binding, item);
                    // Marks the row whose id equals the first list entry's id as the first one,
                    // which the row layout can style differently.
                    binding.setIsFirst((mItemList.size() > 0) && item.getItemId().equals(mItemList.get(0).getItemId()));
                    binding.setUserProfile(mViewModel);
                    // Only a just-handed-in item with status 0 and a matching id gets the mask;
                    // clearing justNowItem first means a later rebind of the same row shows the
                    // name at once.
                    if (justNowItem != null && justNowItem.getStatus() == 0 && justNowItem.getItemId().equals(item.getItemId())) {
                        justNowItem = null;
                        binding.itemImageMask.setVisibility(View.VISIBLE);
                        binding.itemDisplayName.setVisibility(View.GONE);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.itemImageMask.setVisibility(View.GONE);
                                binding.itemDisplayName.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    } else {
                        // Rows are reused, so a row that is not masked must reset both views
                        // explicitly.
                        binding.itemImageMask.setVisibility(View.GONE);
                        binding.itemDisplayName.setVisibility(View.VISIBLE);
                    }
                    binding.imageSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Items with status 2 are sent back to recognition instead of opening
                            // their detail page.
                            if (item.getStatus() != 2) {
                                ItemDetailFragment.openItemDetail(UserProfile.this, item, mViewModel.isFromHome ? From.PERSONAL : null);
                            } else {
                                LogEvent.onEvent(getActivity(), "UserProfileEvent", "重新识别");
                                reRecognizeItem(item);
                            }
                        }
                    });

                    binding.llDes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showItemPopMore(binding.ivBtnMore,item);
                        }
                    });
                }
            });

            binding.userItemList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
                @Override
                public void startLoad() {
                    // Pull to refresh reloads items from offset 0 and clears justNowItem, since it
                    // passes no item.
                    refreshItems(false, null);
                }

                @Override
                public boolean startAppend() {
                    // Returns true after queuing the next item page; the result arrives later
                    // through setNoMore.
                    appendItems();
                    LogUtils.d("LoadState==", "startAppend");
                    return true;
                }
            });

            binding.setItemList(mItemList);
        } else if (position == 1) {
            binding.userItemList.registerBlankPlaceholder(mViewModel.isFromHome, cn.obnotro.xingseapp.R.layout.control_blank_footprint, 291, new ModelBasedView.Binder<ControlBlankFootprintBinding, Boolean>() {
                @Override
                public void bind(ControlBlankFootprintBinding binding, Boolean fromHome) {
                    binding.btnMakeFootprint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mViewModel.isFromHome && getUserVisibleHint()) {
                                LogEvent.onEvent(getActivity(), "UserProfileEvent","添加足迹");
                                makeFootprint();
                            }
                        }
                    });
                }
            });

            binding.userItemList.register(UserFootprint.class, cn.obnotro.xingseapp.R.layout.control_user_footprint, BR.userFootprint, new ModelBasedView.Binder<ControlUserFootprintBinding, UserFootprint>() {
                @Override
                public void bind(ControlUserFootprintBinding binding, final UserFootprint userFootprint) {
                    // The first-row flag applies only to the home instance and compares footprint
                    // ids with the first list entry.
                    binding.setIsFirst(mViewModel.isFromHome && (mFootprintList.size() > 0) && (userFootprint.getUserFootprintId()
                            .equals(mFootprintList.get(0).getUserFootprintId())));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(userFootprint.getCreatedAt());
                    // Calendar months count from 0, so a footprint created in March gives 2 and is
                    // shown as 3.
                    binding.setMonth(calendar.get(Calendar.MONTH) + 1);
                    binding.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                    binding.tvNum.setText(userFootprint.getItemCount() + "张");

                    binding.imageSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FootprintFragment.openFootprint(getActivity(), userFootprint, From.PERSONAL_FOOTPRINT_DETAIL);
                        }
                    });

                    binding.llSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFootprintPopMore(binding.ivBtnMore,userFootprint);
                        }
                    });
                    binding.btnAddFootprint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogEvent.onEvent(getActivity(), "UserProfileEvent","添加足迹");
                            makeFootprint();
                        }
                    });
                }
            });
            binding.userItemList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
                @Override
                public void startLoad() {
                    // Pull to refresh restarts footprints at page 0.
                    reloadFootprints();
                }

                @Override
                public boolean startAppend() {
                    appendFootprints();
                    return true;
                }
            });
            binding.setItemList(mFootprintList);
        }

        // Both pages share the same footer layout and binder for the load state.
        binding.userItemList.registerFooter(cn.obnotro.xingseapp.R.layout.common_refresh_footer, 447, new CommonRefreshFooterBinder());
        binding.userItemList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void scrollDown() {

            }

            @Override
            public void scrollUp() {

            }

            @Override
            public void touched() {

            }

            @Override
            public void pullAtTop() {
                // The other page is 1 for page 0 and 0 for page 1; pulling at the top of one list
                // scrolls the other list back to its start as well.
                int other = 0;
                if (position == 0) {
                    other = 1;
                }
                if (mPagerViewBindings != null && mPagerViewBindings.get(other) != null && mPagerViewBindings.get(other).userItemList != null) {
                    mPagerViewBindings.get(other).userItemList.scrollToPositionWithOffset(0,0);
                }
            }
        });
        return binding;
    }

    private void showItemPopMore(View view, final Item item) {
        UserItemPopupWindow userItemPopupWindow = new UserItemPopupWindow(getActivity());
        // Menu order is re-recognize for status 2 items, delete for the owner only, then share,
        // which always appears.
        if (item.getStatus() == 2){
            userItemPopupWindow.addMenuItem(cn.obnotro.xingseapp.R.drawable.icon_recognize, com.mirivex.share.R.string.text_rerecognize, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reRecognizeItem(item);
                }
            });
        }
        if (mViewModel.isAccountOwner) {
            userItemPopupWindow.addMenuItem(cn.obnotro.xingseapp.R.drawable.icon_white_delete, com.mirivex.share.R.string.text_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogEvent.onEvent(getActivity(), "UserProfileEvent","删除");
                    deleteItem(item);
                }
            });
        }

        userItemPopupWindow.addMenuItem(cn.obnotro.xingseapp.R.drawable.icon_camera_result_share, com.mirivex.share.R.string.text_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent","分享");
                shareItem(item);
            }
        });

        userItemPopupWindow.showTop(view);
    }

    private void showFootprintPopMore(View view, final UserFootprint userFootprint){
        UserItemPopupWindow userItemPopupWindow = new UserItemPopupWindow(getActivity());
        // Only the owner can delete a footprint; share is always offered.
        if (mViewModel.isAccountOwner){
            userItemPopupWindow.addMenuItem(cn.obnotro.xingseapp.R.drawable.icon_white_delete, com.mirivex.share.R.string.text_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteFootprint(userFootprint);
                }
            });
        }
        userItemPopupWindow.addMenuItem(cn.obnotro.xingseapp.R.drawable.icon_camera_result_share, com.mirivex.share.R.string.text_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "UserProfileEvent","足迹分享");
                shareFootprint(userFootprint);
            }
        });
        userItemPopupWindow.showTop(view);
    }

    private void reRecognizeItem(Item item){
        ImagePicker.reRecognize(getActivity(), UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize, item);
    }

    private void shareItem(final Item item) {
        // Re-entry guard; it is cleared when the share dialog reports its dismissal or when the
        // storage permissions are refused.
        if(isShowShare){
            return;
        }
        isShowShare = true;
        PermissionUtils.checkPermission(getActivity(), new PermissionUtils.OnPermissionGrantListener() {
            @Override
            public void onGrant() {
                // Opens the share dialog only after the storage permissions are granted.
                WebFlowerShareDialog dialog = WebFlowerShareDialog.newInstance(item, From.PERSONAL,null,false);
                dialog.show(getActivity().getFragmentManager(), "item share");
                dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
                    @Override
                    public void onResult(int requestCode, Map map) {
                        isShowShare = false;
                    }
                });
            }
            @Override
            public void onDenied(){
                isShowShare = false;
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Asks for confirmation first; only the positive button sends the hide request for this item.
     */
    private void deleteItem(final Item item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UserProfile.this.getActivity());
        builder.setMessage(getSafeString(com.mirivex.share.R.string.error_delete_footprint));
        builder.setPositiveButton(getSafeString(cn.obnotro.xingseapp.R.string.text_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                ClientAccessPoint.sendMessage(new HideFootprintItemMessage(item.getItemId()))
                        .subscribe(new DefaultSubscriber<HideFootprintItemMessage>() {
                            @Override
                            public void onNext(HideFootprintItemMessage hideFootprintItemMessage) {
                                makeToast("", "删除成功");
                                // On success the upload count drops by one and the item is removed
                                // from the list, which updates the page.
                                mViewModel.setUploadCount(mViewModel.getUploadCount() - 1);
                                mItemList.remove(item);
                            }

                            @Override
                            public void onError(Throwable e) {
                                makeToast("", "删除失败，请重试");
                            }
                        });
            }
        });
        builder.setNegativeButton(getSafeString(cn.obnotro.xingseapp.R.string.text_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same confirm-then-request flow as deleteItem, but it deletes the footprint by its id and
     * lowers the footprint count instead.
     */
    private void deleteFootprint(final UserFootprint userFootprint){
        AlertDialog.Builder builder = new AlertDialog.Builder(UserProfile.this.getActivity());
        builder.setMessage(getSafeString(com.mirivex.share.R.string.error_delete_footprint));
        builder.setPositiveButton(getSafeString(cn.obnotro.xingseapp.R.string.text_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                ClientAccessPoint.sendMessage(new DeleteFootprintMessage(userFootprint.getUserFootprintId()))
                        .subscribe(new DefaultSubscriber<DeleteFootprintMessage>() {
                            @Override
                            public void onNext(DeleteFootprintMessage deleteFootprintMessage) {
                                makeToast("", "删除成功");
                                mViewModel.setFootprintCount(mViewModel.getFootprintCount() - 1);
                                mFootprintList.remove(userFootprint);
                            }

                            @Override
                            public void onError(Throwable e) {
                                makeToast("", "删除失败，请重试");
                            }
                        });
            }
        });
        builder.setNegativeButton(getSafeString(cn.obnotro.xingseapp.R.string.text_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void shareFootprint(UserFootprint footprint){
        // The shared text is the footprint's title, description and web link on three lines.
        SystemShare.share(getActivity(), footprint.getShareTitle() + "\n" + footprint.getShareDesc() + "\n" + footprint.getShareHtmlUrl(), null, 0);
    }

    /**
     * Request for a user's profile and counts; the result is emitted by the returned observable
     * when subscribed.
     */
    private Observable<ProfileMessage> getProfileObservable(long userId) {
        return ClientAccessPoint.sendMessage(new ProfileMessage(userId));
    }

    /**
     * Request for the user's items; callers pass the number of items already listed as the index,
     * e.g. 20 after one page of 20.
     */
    private Observable<GetFootprintItemsMessage> getItemsObservable(long uerId, int index) {
        return ClientAccessPoint.sendMessage(new GetFootprintItemsMessage((int) uerId, index, 0,true));
    }
    /**
     * Request for the user's footprints; callers pass a page number, not a count of footprints
     * already listed.
     */
    private Observable<GetUserFootprintsMessage> getFootprintsObservable(long uerId, int index){
        return ClientAccessPoint.sendMessage(new GetUserFootprintsMessage((int) uerId, index));
    }

    /**
     * 重新加载全部数据；非强制时仅在当前用户变化时加载
     *
     * @param force 是否强制刷新
     */
    public void reLoadAll(boolean force) {
        // Without a signed-in user there is nothing to load.
        if (MyApplication.getCurrentUser() == null) {
            return;
        }
        // 是否强制刷新
        if (!force) {
            if (mViewModel.currentUserId == MyApplication.getCurrentUser().getUserId()) {
                return;
            }
        }
        // Always switches to the signed-in user's id and shows loading only while the fragment is
        // visible to the user.
        mViewModel.setCurrentUserId(MyApplication.getCurrentUser().getUserId());
        loadAll(getUserVisibleHint());
    }

    @Override
    protected void loadAll(boolean showLoading) {
        if (isLoadingAll) {
            return;
        }
        // The parent's loadAll runs first with the caller's loading flag, before the busy flag is
        // set.
        super.loadAll(showLoading);
        isLoadingAll = true;
        mFootprintIndex = 0;
        LogUtils.d("Login==","Observable.zip");
        Observable.zip(getProfileObservable(mViewModel.currentUserId), getItemsObservable(mViewModel.currentUserId, 0), getFootprintsObservable(mViewModel.currentUserId, mFootprintIndex), new Func3<ProfileMessage, GetFootprintItemsMessage, GetUserFootprintsMessage, Object>() {
            @Override
            public Object call(ProfileMessage ProfileMessage, GetFootprintItemsMessage GetFootprintItemsMessage, GetUserFootprintsMessage GetUserFootprintsMessage) {
                if (ProfileMessage.getUser() != null) {
                    mViewModel.setUser(ProfileMessage.getUser());
                    mViewModel.setUploadCount(ProfileMessage.getUploadCount());
                    mViewModel.setRecognizeCount(ProfileMessage.getRecognizeCount());
                    mViewModel.setCollectedCount(ProfileMessage.getCollectedCount());
                    mViewModel.setPostCount(ProfileMessage.getPostCount());
                    mViewModel.setFootprintCount(ProfileMessage.getFootprintCount());
                    mViewModel.setUnreadNoticeCount(ProfileMessage.getUnreadCount());
                    mViewModel.setStarted(true);
                    // Only the home instance pushes the unread count and user to the app-wide
                    // state.
                    if (mViewModel.isFromHome) {
                        mViewModel.setUnreadNoticeCount(ProfileMessage.getUnreadCount());
                        MyApplication.getAppViewModel().setUnreadCount(ProfileMessage.getUnreadCount());
                        MyApplication.setCurrentUser(ProfileMessage.getUser());
                        // A guest is warned once when their upload count is above 3, e.g. 4
                        // triggers it and 3 does not.
                        if (mViewModel.isGuest() && ProfileMessage.getUploadCount() > 3 && !mViewModel.isShownWarning()) {
                            mViewModel.setShownWarning(true);
                            showLoginWarning();
                        }
                    }
                }else{
                    // Throwing here sends the error to the subscriber's onError, so a profile
                    // without a user ends in the error state.
                    throw new IllegalStateException("Profile response has no user");
                }

                // Both lists are replaced wholesale; a null list in a response leaves the page
                // empty.
                mFootprintList.clear();
                if (GetUserFootprintsMessage.getUserFootprints() != null) {
                    mFootprintList.addAll(GetUserFootprintsMessage.getUserFootprints());
                }
                mItemList.clear();
                if (GetFootprintItemsMessage.getItems() != null) {
                    mItemList.addAll(GetFootprintItemsMessage.getItems());
                }

                // A visitor viewing someone with at least one footprint lands on the footprint
                // page.
                if (!mViewModel.isAccountOwner && mViewModel.footprintCount > 0) {
                    binding.viewpager.setCurrentItem(1);
                }
                // Both pages scroll back to the top so the new data starts at its first row.
                if(null != mPagerViewBindings && mPagerViewBindings.size() > 1){
                    mPagerViewBindings.get(0).userItemList.scrollToPositionWithOffset(0,0);
                    mPagerViewBindings.get(1).userItemList.scrollToPositionWithOffset(0,0);
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                showContent();
                // The busy flag is cleared on both success and error so later loads can start.
                isLoadingAll = false;
            }

            @Override
            public void onError(Throwable e) {
                showError();
                isLoadingAll = false;
                super.onError(e);
            }
        });
    }

    private void showLoginWarning() {
        // Waits 300 ms and opens the warning only if the fragment is still resumed, so a fragment
        // that was left meanwhile starts nothing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed()) {
                    Intent intent = new Intent(getActivity(), UmengLoginActivity.class);
                    intent.putExtra("ArgLoginType", WarningModel.WarningType.WARNING_LOGIN_MORE_10.value());
                    startActivity(intent);
                }
            }
        }, 300);
    }

    /**
     * Cover menu, for the home instance only. Changing the cover needs the background privilege,
     * whose list holds enum ordinals; without it a toast shows the required level. Resetting to
     * the default cover is offered only when a background URL is set.
     */
    private void showBackgroundPopupMenu() {
        if(!mViewModel.isFromHome){
            return;
        }
        final MenuDialog menuDialog = new MenuDialog();
        menuDialog.addMenuItem(getSafeString(com.mirivex.share.R.string.text_change_cover), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getCurrentUser() != null
                                    && MyApplication.getCurrentUser().getPrivileges() != null
                                    && MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_MODIFY_BG.ordinal())){
                    ImagePicker.pickPhoto(getActivity(), 1, null, new MultiImageSelector.SelectorListener() {
                        @Override
                        public void onResult(int resultCode, ArrayList<Uri> dataList) {
                            LogUtils.d("UserProfile==", "onResult");
                            // Only a confirmed pick with at least one image proceeds, and only the
                            // first image is used.
                            if (resultCode == Activity.RESULT_OK && !dataList.isEmpty()) {
                                updateBackground(dataList.get(0));
                            }
                        }
                    });
                }else{
                    makeToast(getSafeString(com.mirivex.share.R.string.text_change_bg_integral_warning, MyApplication.getCurrentUser().getCanModifyBgLevel()));
                }
                // The menu is dismissed in both branches after a choice.
                menuDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getBackgroundUrl())) {

            menuDialog.addMenuItem(getSafeString(com.mirivex.share.R.string.text_use_default_cover), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty URL together with the clear flag asks the server to drop the custom
                    // cover.
                    updateProfile("", true);
                    menuDialog.dismiss();
                }
            });
        }
        menuDialog.show(getActivity().getFragmentManager(), "menu_dialog");
    }

    /**
     * Cancels the background upload if one is running and forgets it, so a second call does
     * nothing.
     */
    private void cancelTask() {
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    /**
     * Changes the cover in steps: scale the picked image, upload it, then send the URL to the
     * profile update. isUpdating stays true across all three and is cleared only when upload or
     * scaling fails or the profile update answers.
     */
    private void updateBackground(Uri contentUri) {
        if (isUpdating) {
            return;
        }
        isUpdating = true;

        // The image is scaled with the 400 and 300 arguments first; a null file means scaling
        // failed, and no upload is started.
        File compressedFile = ImageUtils.scaleImage(this.getContext(), contentUri, 400, 300);
        if (compressedFile != null) {
            OSSFileUploader.ResultListener listener = new OSSFileUploader.ResultListener() {
                @Override
                public void onSuccess(String url) {
                    // The uploaded URL goes straight into the profile update, which clears
                    // isUpdating when it answers.
                    updateProfile(url, false);
                }

                @Override
                public void onError(String reason) {
                    makeToast(cn.obnotro.xingseapp.R.string.image_upload_failed);
                    cancelTask();
                    isUpdating = false;
                }
            };

            currentTask = OSSFileUploader.uploadImageFile(compressedFile.getAbsolutePath(), UserFileStorageHelper.getBackgroundObjectKey(), null, listener);
        } else {
            makeToast(cn.obnotro.xingseapp.R.string.image_upload_failed);
            isUpdating = false;
        }
    }

    private void updateProfile(String url, boolean clearCoverImage) {
        LogUtils.d("UserProfile==", url);
        // Only the background URL and the clear flag are set; every other profile field is passed
        // as null.
        ClientAccessPoint.sendMessage(new UpdateProfileMessage(null, null, null, null, null, url, clearCoverImage))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<UpdateProfileMessage>() {
                    @Override
                    public void onNext(UpdateProfileMessage updateProfileMessage) {
                        String url = updateProfileMessage.getUser().getBackgroundUrl();
                        LogUtils.d("UserProfile==", url);
                        // The server's background URL is copied into the cached current user, and
                        // the user is set again so bound views reload the cover.
                        MyApplication.getCurrentUser().setBackgroundUrl(url);
                        mViewModel.setUser(MyApplication.getCurrentUser());
                        isUpdating = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isUpdating = false;
                        super.onError(e);
                    }
                });
    }

    private void takePhoto() {
        // Logs the camera click before starting recognition from this page.
        new ClickCameraAPIEvent(From.PERSONAL, false).send();
        ImagePicker.recognize(UserProfile.this.getActivity(), UmengEvents.TakePhotoType.TakePhoto_Type_Personal);
    }

    private void makeFootprint(){
        FootprintFragment.openFootprint(getActivity(), null, From.PERSONAL_FOOTPRINT_LIST);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("UserProfile==", "onHiddenChanged "+ hidden);
        // When the fragment is shown again, its host must be HomeActivity; menu 5 is selected
        // there and the counts are refreshed.
        if (!hidden) {
            ((HomeActivity) getActivity()).selectMenu(5);
            refreshProfile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("UserProfile==", "onResume ");
        // Counts are refreshed on each resume; refreshProfile itself decides whether to request.
        refreshProfile();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a background upload that is still running when the fragment goes away.
        cancelTask();
    }

    private void appendItems() {
        // Guests have no further item pages, so page 0 is marked with state 2 at once.
        if (mViewModel.isGuest()) {
            setNoMore(0, 2);
            return;
        }
        // The offset is the number of items already listed, e.g. 20 items gives index 20.
        fetchItems((mItemList != null) ? mItemList.size() : 0);
    }

    /**
     * Loads one item page at the given offset. Only one request runs at a time and the user id
     * must be known. A non-empty page is appended, replacing the list when the offset is 0, and
     * sets state 1; an empty page leaves the list as it was and sets state 2.
     */
    private void fetchItems(final int index) {
        if (isItemFetching) {
            return;
        }
        // Fills a missing user id from the signed-in user; if neither exists, no request is made.
        if (mViewModel.currentUserId == 0 && MyApplication.getCurrentUser() != null) {
            mViewModel.setCurrentUserId(MyApplication.getCurrentUser().getUserId());
        }
        if (mViewModel.currentUserId == 0) {
            return;
        }
        isItemFetching = true;
        getItemsObservable(mViewModel.currentUserId, index)
                .subscribe(new DefaultSubscriber<GetFootprintItemsMessage>() {

                    @Override
                    public void onNext(GetFootprintItemsMessage message) {
                        if (message.getItems() != null && message.getItems().size() > 0) {
                            if (index == 0) {
                                mItemList.clear();
                            }
                            mItemList.addAll(message.getItems());

                            setNoMore(0, 1);
                        } else {
                            setNoMore(0, 2);
                        }
                        isItemFetching = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error the page gets state 1, the same as after a non-empty
                        // page, rather than 2.
                        setNoMore(0, 1);
                        isItemFetching = false;
                    }
                });
    }

    private void appendFootprints(){
        // Guests stop footprint paging at once with state 2 on page 1.
        if (mViewModel.isGuest()) {
            setNoMore(1, 2);
            return;
        }
        // The page after the counter is requested, and the counter advances only when that page
        // arrives. After a full load (page 0), the first append asks for page 1 and the second
        // for page 2.
        fetchFootprints(mFootprintIndex + 1);
    }

    /**
     * Loads one footprint page. mFootprintIndex advances only when a page arrives non-empty, so
     * after an empty page 2 it stays at 1 and the next append asks for page 2 again. A non-empty
     * page 0 replaces the list; other pages are appended.
     */
    private void fetchFootprints(final int index){
        if (isFootprintFetching) {
            return;
        }
        // Fills a missing user id from the signed-in user; if neither exists, no request is made.
        if (mViewModel.currentUserId == 0 && MyApplication.getCurrentUser() != null) {
            mViewModel.setCurrentUserId(MyApplication.getCurrentUser().getUserId());
        }
        if (mViewModel.currentUserId == 0) {
            return;
        }
        isFootprintFetching = true;
        getFootprintsObservable(mViewModel.currentUserId, index)
                .subscribe(new DefaultSubscriber<GetUserFootprintsMessage>() {

                    @Override
                    public void onNext(GetUserFootprintsMessage message) {
                        if (message.getUserFootprints() != null && message.getUserFootprints().size() > 0) {
                            if(index == 0){
                                mFootprintList.clear();
                            }
                            mFootprintList.addAll(message.getUserFootprints());
                            mFootprintIndex = index;

                            setNoMore(1, 1);
                        } else {
                            setNoMore(1, 2);
                        }
                        isFootprintFetching = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setNoMore(1, 1);
                        isFootprintFetching = false;
                    }
                });
    }

    private void refreshProfile() {
        // Runs only for the home instance after the first successful load, and not while a full
        // load or a cover change is in progress.
        if (mViewModel.isFromHome && !isLoadingAll && mViewModel.isStarted && !isUpdating) {
            getProfileObservable(mViewModel.currentUserId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<ProfileMessage>() {
                        @Override
                        public void onNext(ProfileMessage ProfileMessage) {
                            if (ProfileMessage.getUser() == null) {
                                return;
                            }
                            // Updates the user and counts only; both lists and the app's cached
                            // current user are left unchanged.
                            mViewModel.setUser(ProfileMessage.getUser());
                            mViewModel.setUploadCount(ProfileMessage.getUploadCount());
                            mViewModel.setRecognizeCount(ProfileMessage.getRecognizeCount());
                            mViewModel.setCollectedCount(ProfileMessage.getCollectedCount());
                            mViewModel.setPostCount(ProfileMessage.getPostCount());
                            mViewModel.setFootprintCount(ProfileMessage.getFootprintCount());
                            mViewModel.setUnreadNoticeCount(ProfileMessage.getUnreadCount());
                            MyApplication.getAppViewModel().setUnreadCount(ProfileMessage.getUnreadCount());
                        }

                        // Errors are ignored, so a failed refresh keeps the values already shown.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    private void reloadFootprints(){
        // Restarts paging at page 0, so the next non-empty response replaces the footprint list.
        mFootprintIndex = 0;
        fetchFootprints(mFootprintIndex);
    }

    /**
     * Switches to the item page and remembers the item for the highlight. With notifyOnly the
     * listed copies of that item are replaced in place without a request; otherwise items reload
     * from offset 0. The item's owner is set to the signed-in user first.
     */
    public void refreshItems(boolean notifyOnly, Item item) {
        binding.viewpager.setCurrentItem(0);
        if(item != null) {
            item.setOwner(MyApplication.getCurrentUser());
        }
        justNowItem = item;
        // Fetch items from internet
        if (!notifyOnly) {
            fetchItems(0);
        } else {
            notifyItemList();
        }
    }

    /**
     * Replaces each list entry with the same id as justNowItem; every set notifies the bound list,
     * so the row is bound again and the item binder can apply its mask.
     */
    private void notifyItemList() {
        if (justNowItem != null && mItemList != null) {
            for (int i = 0; i < mItemList.size(); i++) {
                if (mItemList.get(i) != null && justNowItem.getItemId().equals(mItemList.get(i).getItemId())) {
                    mItemList.set(i, justNowItem);
                }
            }
        }
    }

    /**
     * After 200 ms, on the main thread, sets the load state of the given page (0 items, 1
     * footprints). 2 is passed when a page came back empty or the viewer is a guest, 1 after a
     * non-empty page or an error.
     */
    private void setNoMore(final int index, final int hasMore) {
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // The check skips the update if the page bindings have not been built yet.
                if (mPagerViewBindings != null && mPagerViewBindings.get(index) != null && mPagerViewBindings.get(index).userItemList != null) {
                    mPagerViewBindings.get(index).userItemList.setLoadState(hasMore);
                }
            }
        });
    }

    /**
     * The host's menu click forces a full reload with the loading state shown.
     */
    @Override
    public void clickMenu() {
        loadAll(true);
    }
    /**
     * Gives callers the same view model instance the layouts are bound to, so setter changes show
     * on screen.
     */
    public ViewModel getViewModel(){
        return mViewModel;
    }
}
