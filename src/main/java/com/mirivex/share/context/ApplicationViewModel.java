package com.mirivex.share.context;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.location.Location;
import android.text.format.DateUtils;
import android.util.Log;

import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.enums.DeviceRegion;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.GetSignInQuestionMessage;
import com.mirivex.share.BR;
import com.mirivex.share.model.DailySignInModel;
import com.mirivex.share.storage.AppConfig;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.umeng.UmengShareContent;
import com.mirivex.share.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

/**
 * App-wide bindable state. Setters that call notifyPropertyChanged refresh bound views. User, app
 * config and share templates are loaded lazily from PersistData on first read.
 */
public class ApplicationViewModel extends BaseObservable {

    public static final int APP_Version_NoUpdate = -1;
    public static final int APP_Version_ForceUpdate = 1;
    public static final int APP_Version_OptionalUpdate = 0;

    public DeviceRegion getDeviceRegion() {
        return deviceRegion;
    }

    /**
     * The same three locales that the constructor maps to TAIWAN, HONGKONG and MACAO. Every other
     * locale counts as MAINLAND.
     */
    public boolean isTWLocale() {
        return "zh_TW".equals(locale) || "zh_HK".equals(locale) || "zh_MO".equals(locale);
    }

    public ApplicationViewModel() {
        Locale l = Locale.getDefault();
        // Builds language and country joined by an underscore, such as "zh_TW". An empty country
        // gives "zh_", which falls through to MAINLAND.
        locale = l.getLanguage() + "_" + l.getCountry();

        Log.d("appViewModel", "init -- locale = " + locale);
        if ("zh_TW".equals(locale)) {
            deviceRegion = DeviceRegion.TAIWAN;
        } else if ("zh_HK".equals(locale)) {
            deviceRegion = DeviceRegion.HONGKONG;
        } else if ("zh_MO".equals(locale)) {
            deviceRegion = DeviceRegion.MACAO;
        } else {
            deviceRegion = DeviceRegion.MAINLAND;
        }
    }

    @Bindable
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
        notifyPropertyChanged(BR.locale);
    }

    private String locale; // 设备region
    /**
     * Field initializers run before the constructor body, so the constructor always replaces this
     * default.
     */
    private DeviceRegion deviceRegion = DeviceRegion.TAIWAN;

    private Location location;
    private String deviceToken;
    private String city;
    private User accountUser;
    private boolean guest = false;
    private AppConfig appConfig;
    private EngineType engineType = EngineType.TypeCommon;  //美杜莎或者通用
    private int myOperationCount;
    private DailySignInModel dailySignInModel;  //每日打卡状态

    private List<ShareTemplate> shareTemplateList;

    private Integer unreadCount = 0;
    private Integer homepageUnreadCount = 0;

    private boolean isResultItemShareSuccess;
    private boolean dailyFirstRun;
    private boolean hadSendToken = false;
    private UmengShareContent umengShareContent;

    private Boolean hasDailySignIn;

    @Bindable
    public boolean isDailyFirstRun() {
        return dailyFirstRun;
    }

    public void setDailyFirstRun(boolean dailyFirstRun) {
        this.dailyFirstRun = dailyFirstRun;
        this.notifyPropertyChanged(BR.dailyFirstRun);
    }

    private boolean scanRun;

    public boolean isScanRun() {
        return scanRun;
    }
    public void setScanRun(boolean scanRun) {
        this.scanRun = scanRun;
    }

    @Bindable
    public boolean isHasDailySignIn() {
        // Recomputed from the persisted timestamp on every read, so the value turns false once the
        // day changes. The cached field is never read back.
        hasDailySignIn = DateUtils.isToday(PersistData.getLastDailySignInTs());
        return hasDailySignIn;
    }

    public void setHasDailySignIn(Boolean hasDailySignIn) {
        this.hasDailySignIn = hasDailySignIn;
        this.notifyPropertyChanged(BR.hasDailySignIn);
        // True stores the current time. False stores 0, which isToday never matches, so the next
        // read returns false.
        PersistData.setLastDailySignInTs(hasDailySignIn ? System.currentTimeMillis() : 0L);
    }

    public DailySignInModel getDailySignInModel() {
        return dailySignInModel;
    }

    public void setDailySignInModel(GetSignInQuestionMessage message) {
        // Replaces the model only when none exists yet or the message carries more sign days. A
        // response with the same or fewer days leaves the current model in place.
        if (dailySignInModel == null || dailySignInModel.getSignDays().size() < message.getSignDays().size()) {
            dailySignInModel = new DailySignInModel(message.getQuestion(), message.getSignDays(), message.getContinueDay());
        }
    }

    @Bindable
    public Integer getUnreadCount() {
        return unreadCount;
    }
    @Bindable
    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
        this.notifyPropertyChanged(BR.unreadCount);
    }

    @Bindable
    public Integer getHomepageUnreadCount() {
        return homepageUnreadCount;
    }

    public void setHomepageUnreadCount(Integer homepageUnreadCount) {
        this.homepageUnreadCount = homepageUnreadCount;
        this.notifyPropertyChanged(BR.homepageUnreadCount);
    }

    @Bindable
    public User getAccountUser() {
        // Lazy load under the User.class lock, the same lock the setter holds. If PersistData
        // returns null, the load is tried again on the next call.
        synchronized(User.class) {
            if (accountUser == null) {
                accountUser = PersistData.getUser();
            }
        }
        return accountUser;
    }

    /** The crown on the account user's head image, for the user's integral level. */
    @Bindable
    public Integer getHeadCrownId() {
        User user = getAccountUser();
        return CommonUtils.getPortraitCrownId(user == null ? null : user.getIntegralLevel());
    }

    public void setAccountUser(User accountUser) {
        // Null is ignored, so this setter cannot clear the current user.
        if (accountUser == null) {
            return;
        }

        synchronized (User.class) {
            this.accountUser = accountUser;
            PersistData.setUser(accountUser);
            this.notifyPropertyChanged(BR.accountUser);

            // The guest flag is derived from the role string and is updated on every user change.
            setGuest(accountUser.getRole().equals("guest"));
        }
    }

    public List<ShareTemplate> getShareTemplateList() {
        // Lazy load. A null result is retried on the next call.
        if (this.shareTemplateList == null) {
            this.shareTemplateList = PersistData.getSharePlanList();
        }

        return this.shareTemplateList;
    }

    public void setShareTemplateList(List<ShareTemplate> shareTemplateList, String hashKey) {
        // A null list is ignored. The list is persisted together with hashKey before it replaces
        // the in-memory copy.
        if (shareTemplateList == null) {
            return;
        }

        PersistData.setSharePlanList(shareTemplateList, hashKey);
        this.shareTemplateList = shareTemplateList;
    }

    @Bindable
    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
        notifyPropertyChanged(BR.guest);
    }

    public EngineType getEngineType() {
        return engineType;
    }

    public void setEngineType(EngineType engineType) {
        Log.d("appViewModel", "set engineType: " + engineType);
        this.engineType = engineType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMyOperationCount() {
        return myOperationCount;
    }

    public void setMyOperationCount(int myOperationCount) {
        this.myOperationCount = myOperationCount;
    }

    public boolean isResultItemShareSuccess() {
        return isResultItemShareSuccess;
    }

    public void setResultItemShareSuccess(boolean resultItemShareSuccess) {
        isResultItemShareSuccess = resultItemShareSuccess;
    }

    public void setHadSendToken(boolean hadSendToken) {
        this.hadSendToken = hadSendToken;
    }

    public UmengShareContent getUmengShareContent() {
        return umengShareContent;
    }

    public void setUmengShareContent(UmengShareContent umengShareContent) {
        this.umengShareContent = umengShareContent;
    }

    /**
     * Holds both this instance's monitor and the AppConfig.class lock while loading lazily.
     */
    public synchronized AppConfig getAppConfig() {
        synchronized (AppConfig.class) {
            if (appConfig == null) {
                appConfig = PersistData.getAppConfig();
            }
        }

        return appConfig;
    }

    public synchronized AppConfig setAppConfigFromMessage(GetAppConfigMessage message) {
        synchronized (AppConfig.class) {
            // With nothing in memory, a fresh AppConfig is created rather than read from
            // PersistData, and the message then fills it.
            if (appConfig == null) {
                appConfig = new AppConfig();
            }

            appConfig.updateFromMessage(message);
            // Order: update the config from the message, push its unread count, replace the user,
            // then persist the updated config.
            setUnreadCount(appConfig.getUnreadCount());
            setAccountUser(message.getUser());
            PersistData.setAppConfig(appConfig);

            return this.appConfig;
        }
    }
}
