/*
 * Static store for app settings on top of the application's SharedPreferences, where each setting
 * is kept in a static field after it is first loaded or set. Flags and timestamps are stored
 * directly as booleans and longs. Richer values, such as the engine-tip map, the nearby items JSON
 * and the AppConfig JSON, are Java-serialized and saved as uppercase hex text through
 * convertToString and convertFromString. Share templates are saved as a Gson JSON array of maps,
 * the previous array is kept under "sharePlanOld", and a default array comes from the asset
 * json/defaultShare.txt. User, session and share-plan version live inside AppConfig, so their
 * setters do nothing unless getAppConfig returns a config.
 */
package com.mirivex.share.storage;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.storage.model.NearbyItems;
import com.mirivex.share.utils.DeviceIdFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class PersistData {
    /**
     * Indexed by nibble value 0 to 15, so the hex output is always uppercase.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Holds the AppConfig once getAppConfig loads it or setAppConfig or updateAppConfig assigns
     * it. It stays null until then.
     */
    private static AppConfig appConfig = null;

    /**
     * @param s :16进制String,如 "A0B1E4"
     */
    public static byte[] hexStringToByteArray(String s) {
        // The input must have an even length, because each pair of digits makes one byte. For
        // example, "A0B1" has length 4 and gives 2 bytes.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // High digit shifted up 4 bits plus low digit. For "B1" that is 11<<4 + 1 = 177, which
            // becomes -79 as a signed byte.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * @param bytes :字节数组
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two characters, so 2 bytes give a 4-character string. The output is
        // always uppercase, and hexStringToByteArray reads it back.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;                  //获取低8位有效值
            hexChars[j * 2] = hexArray[v >>> 4];        //逻辑右移4位，相当于取高4位
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];   //取低4位
        }
        return new String(hexChars);
    }

    /**
     * Serializes the object with Java serialization and hex-encodes the bytes. A null object gives
     * null. An IOException, which includes a non-serializable object, is logged and also gives
     * null, so callers check for null before saving.
     */
    private static String convertToString(Object object) {

        String session = null;
        if (object == null) {
            return session;
        }

        ByteArrayOutputStream baby = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baby);
            oos.writeObject(object);
            // ObjectOutputStream buffers its data, so it must be flushed before toByteArray or the
            // byte array could be incomplete.
            oos.flush();
            byte buf[] = baby.toByteArray();
            session = bytesToHex(buf);
        } catch (IOException e) {
            Log.e("PersistData", "", e);
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                Log.e("PersistData", "", e);
            }
        }
        return session;
    }

    /**
     * @param sessionHex :16进制String
     */
    private static Object convertFromString(String sessionHex) {
        // Reverses convertToString. Any read or class-loading exception is logged and null is
        // returned. The hex decode runs outside the try, so sessionHex must be non-null, and
        // callers only pass a stored string after a null check.
        byte[] objectBuf = hexStringToByteArray(sessionHex);

        ObjectInputStream ois = null;
        Object object = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(objectBuf));
            object = ois.readObject();

        } catch (Exception e) {
            Log.e("PersistData", "", e);
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                Log.e("PersistData", "", e);
            }
        }

        return object;
    }

    /**
     * Every put and remove helper uses commit(), so the write reaches storage before the method
     * returns and blocks the calling thread meanwhile.
     */
    private static void putString(String k, String v) {
        final SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences().edit();
        editor.putString(k, v);
        editor.commit();
    }

    private static void putBoolean(String k, Boolean v) {
        final SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences().edit();
        editor.putBoolean(k, v);
        editor.commit();
    }

    private static void putLong(String k, Long v) {
        final SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences().edit();
        editor.putLong(k, v);
        editor.commit();
    }

    private static void putFloat(String k, Float v) {
        final SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences().edit();
        editor.putFloat(k, v);
        editor.commit();
    }

    private static void remove(String k) {
        final SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences().edit();
        editor.remove(k);
        editor.commit();
    }

    /**
     * The getters read the preference on each call with the caller's default and do no caching of
     * their own.
     */
    private static String getString(String k, String v) {
        return BaseApplication.getInstance().getSharedPreferences().getString(k, v);
    }

    private static Boolean getBoolean(String k, Boolean v) {
        return BaseApplication.getInstance().getSharedPreferences().getBoolean(k, v);
    }

    private static Long getLong(String k, Long v) {
        return BaseApplication.getInstance().getSharedPreferences().getLong(k, v);
    }

    private static Float getFloat(String k, float v) {
        return BaseApplication.getInstance().getSharedPreferences().getFloat(k, v);
    }



    /**
     * 第二次启动时是否已显示会员页面
     */
    private static Boolean hasSecondLaunchVipPage = null;


    /**
     * The setter updates the static cache and then the preference. Null clears both the cache and
     * the stored key, so the getter then falls back to its default of false.
     */
    public static void setHasSecondLaunchVipPage(Boolean agree) {
        hasSecondLaunchVipPage = agree;
        if (null != agree) {
            putBoolean("hasSecondLaunchVipPage", agree);
        } else {
            remove("hasSecondLaunchVipPage");
        }
    }

    public static Boolean getHasSecondLaunchVipPage() {
        // A stored value is read from preferences on every call until a setter fills the cache,
        // because this getter never writes the cache.
        return (hasSecondLaunchVipPage != null) ? hasSecondLaunchVipPage
                : getBoolean("hasSecondLaunchVipPage", false);
    }




    /**
     * 记录显示初始会员页面的时间
     */
    private static Long shownInitVipPageTime = null;


    /**
     * 设置显示初始会员页面的时间
     * @param showInitPageTime
     */
    public static void setShownInitVipPageTime(Long showInitPageTime) {
        // Same pattern with a long. Null removes the key, and the getter then reports 0 for "no
        // time stored".
        shownInitVipPageTime = showInitPageTime;
        if (null != showInitPageTime) {
            putLong("shownInitVipPageTime", showInitPageTime);
        } else {
            remove("shownInitVipPageTime");
        }
    }

    public static Long getShownInitVipPageTime() {
        return (shownInitVipPageTime != null) ? shownInitVipPageTime
                : getLong("shownInitVipPageTime", 0L);
    }


    /**
     * 是否显示初始化会员页面
     */
    private static Boolean hasShownInitVipPage = null;


    /**
     * Same cache-then-store rule as the flags above. Null deletes the stored flag.
     */
    public static void setHasShownInitVipPage(Boolean text) {
        hasShownInitVipPage = text;
        if (null != text) {
            putBoolean("hasShownInitVipPage", text);
        } else {
            remove("hasShownInitVipPage");
        }
    }

    public static Boolean getHasShownInitVipPage() {
        return (hasShownInitVipPage != null) ? hasShownInitVipPage
                : getBoolean("hasShownInitVipPage", false);
    }



    /**
     * 记录上次花历开启提醒的时间
     */
    private static Long lastFlowerCalendarOpenNotice = null;


    /**
     * Null removes the stored time, and getLastFlowerCalendarOpenNotice then returns 0.
     */
    public static void setLastFlowerCalendarOpenNotice(Long text) {
        lastFlowerCalendarOpenNotice = text;
        if (null != text) {
            putLong("lastFlowerCalendarOpenNotice", text);
        } else {
            remove("lastFlowerCalendarOpenNotice");
        }
    }

    public static Long getLastFlowerCalendarOpenNotice() {
        return (lastFlowerCalendarOpenNotice != null) ? lastFlowerCalendarOpenNotice
                : getLong("lastFlowerCalendarOpenNotice", 0L);
    }



    /**
     * 记录上次签到时间
     */
    private static Long lastDailySignInTs = null;


    /**
     * Null clears the record, and getLastDailySignInTs then returns 0 until a new time is set.
     */
    public static void setLastDailySignInTs(Long text) {
        lastDailySignInTs = text;
        if (null != text) {
            putLong("lastDailySignInTs", text);
        } else {
            remove("lastDailySignInTs");
        }
    }

    public static Long getLastDailySignInTs() {
        return (lastDailySignInTs != null) ? lastDailySignInTs
                : getLong("lastDailySignInTs", 0L);
    }





    /**
     * 记录最后显示每日签到时间
     */
    private static Long lastShownDailySignInDialogTs = null;


    /**
     * Null removes the stored time, and the getter then returns 0.
     */
    public static void setLastShownDailySignInDialogTs(Long text) {
        lastShownDailySignInDialogTs = text;
        if (null != text) {
            putLong("lastShownDailySignInDialogTs", text);
        } else {
            remove("lastShownDailySignInDialogTs");
        }
    }

    public static Long getLastShownDailySignInDialogTs() {
        return (lastShownDailySignInDialogTs != null) ? lastShownDailySignInDialogTs
                : getLong("lastShownDailySignInDialogTs", 0L);
    }





    /**
     * 各识别引擎的提示是否已显示，以引擎类型值为键
     */
    private static HashMap<Integer, Boolean> isShownUseSpecialEngine = null;

    /**
     * The cache counts as loaded only when it is non-empty, so an empty map makes each call decode
     * the stored map again. An engine with no entry, or no stored map at all, reads as false.
     */
    public static boolean getIsShownSpecialEngine(EngineType engine) {
        if (isShownUseSpecialEngine != null && isShownUseSpecialEngine.size() > 0) {
            Boolean isShown = isShownUseSpecialEngine.get(engine.value);
            return (isShown != null) ? isShown : false;
        } else {
            String data = getString("isShownUseSpecialEngine", null);
            if (data != null) {
                // The stored value must be a serialized HashMap<Integer, Boolean>, the form that
                // setIsShownSpecialEngine writes.
                isShownUseSpecialEngine = (HashMap< Integer, Boolean>)convertFromString(data);

                if (isShownUseSpecialEngine != null && isShownUseSpecialEngine.size() > 0) {
                    Boolean isShown = isShownUseSpecialEngine.get(engine.value);
                    return (isShown != null) ? isShown : false;
                } else {
                    return false;
                }
            }
        }
        return  false;
    }

    /**
     * Loads the stored map before the put, so flags already saved for other engines are kept. The
     * whole map is then re-serialized and saved on each call.
     */
    public static void setIsShownSpecialEngine(EngineType engine, boolean isShown) {
        if (isShownUseSpecialEngine == null) {
            String data = getString("isShownUseSpecialEngine", null);
            if (data != null) {
                isShownUseSpecialEngine = (HashMap< Integer, Boolean>)convertFromString(data);
            }
            // A missing key or a failed decode starts a fresh empty map.
            if (isShownUseSpecialEngine == null) {
                isShownUseSpecialEngine = new HashMap<>();
            }
        }

        isShownUseSpecialEngine.put(engine.value, isShown);
        String string = convertToString(isShownUseSpecialEngine);
        putString("isShownUseSpecialEngine", string);

        Log.d("PersistDataShownEngine","object to string: " + string);

    }



    /**
     * 记录最后显示开启位置权限时间
     */
    private static Long lastShownEnableLocationDialogTs = null;


    public static Long getLastShownEnableLocationDialogTs() {
        return (lastShownEnableLocationDialogTs != null) ? lastShownEnableLocationDialogTs
                : getLong("lastShownEnableLocationDialogTs", 0L);
    }

    /**
     * Takes a primitive long, so unlike the boxed setters it cannot clear the stored time.
     */
    public static void setLastShownEnableLocationDialogTs(long time) {
        lastShownEnableLocationDialogTs = time;
        putLong("lastShownEnableLocationDialogTs", time);
    }



    /**
     * 判断是否是第一次使用
     */
    public static boolean isFirst() {
        // Kept as a long, 1 or 0. A missing key defaults to 1, so a fresh install counts as first
        // use until setIsFirst(false) is called.
        return (1L == getLong("isFirst", 1L)) ? true : false;
    }

    public static void setIsFirst(boolean yes) {
        putLong("isFirst", (yes) ? 1L : 0L);
    }

    public static void clearPerProcessData() {
    }

    /**
     * Kept inside AppConfig. Nothing is saved when getAppConfig finds neither a cached nor a
     * stored config.
     */
    public static void setSharePlanVersion(String version) {
        if (getAppConfig() != null) {
            getAppConfig().setShareTemplateVersion(version);
            updateAppConfig(getAppConfig());
        }
    }

    /**
     * Returns "0" when there is no config or no version in it. setDefaultShareTemplateList also
     * writes "0".
     */
    public static String getSharePlanVersion() {
        if (getAppConfig() != null && getAppConfig().getShareTemplateVersion() != null) {
            return getAppConfig().getShareTemplateVersion();
        }
        return "0";
    }

    public static void setUserSession(UserSession temp) {
        if (getAppConfig() != null) {
            getAppConfig().setUserSession(temp);
            updateAppConfig(getAppConfig());
        }
    }

    /**
     * When the config has no session, falls back to a separate "userSession" preference that holds
     * a hex-serialized UserSession. A missing key gives null.
     */
    public static UserSession getUserSession() {
        if (getAppConfig() != null && getAppConfig().getUserSession() != null) {
            return getAppConfig().getUserSession();
        }
        String auth = getString("userSession", null);
        if (auth != null) {
            return (UserSession)convertFromString(auth);
        }
        return null;
    }

    public static void setUser(User user) {
        if (getAppConfig() != null) {
            getAppConfig().setUser(user);
            updateAppConfig(getAppConfig());
        }
    }

    /**
     * Read only from AppConfig, with no fallback to another key.
     */
    public static User getUser() {
        if (getAppConfig() != null && getAppConfig().getUser() != null) {
            return getAppConfig().getUser();
        }
        return null;
    }

    /**
     * Uses the cached instance first. Otherwise the stored hex decodes to a JSON string, which is
     * parsed into NearbyItems and cached. A missing key gives null.
     */
    public static NearbyItems getNearbyItems() {
        if (nearbyItems != null) {
            return nearbyItems;
        }
        String nearbyItems = getString("nearbyItems", null);
        if (nearbyItems != null) {
            String jsonMapStr = (String)convertFromString(nearbyItems);
            // Any parse failure is printed and the cache stays null, so null is returned and the
            // next call tries again.
            try {
                PersistData.nearbyItems = NearbyItems.newInstance(new JSONObject(jsonMapStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }
        return PersistData.nearbyItems;
    }

    /**
     * Null clears both the cache and the stored key, since putString with a null value removes the
     * key.
     */
    public static void setNearbyItems(NearbyItems items) {
        if (items == null) {
            nearbyItems = null;
            putString("nearbyItems", null);
            return;
        }

        nearbyItems = items;
        JSONObject nearbyItemsJson = new JSONObject(items.getJsonMap());
        String nearbyItemsStr = nearbyItemsJson.toString();
        // The JSON text itself is Java-serialized as a String and hex-encoded, which is the form
        // getNearbyItems expects. The cache is set even if this step returns null and nothing is
        // saved.
        String nearbyItems = convertToString(nearbyItemsStr);
        if (nearbyItems != null) {
            putString("nearbyItems", nearbyItems);
            Log.d("client==", "nearbyItems save success");
        }
    }

    private static NearbyItems nearbyItems;

    /**
     * Cache first, then the stored value, which is a hex-serialized JSON string. Returns null when
     * nothing is stored. A value that fails to parse also gives null, and loading is tried again
     * on the next call.
     */
    public static AppConfig getAppConfig() {
        if (appConfig != null) {
            return appConfig;
        }
        String appConfigStr = getString("appConfig", null);
        if (appConfigStr != null) {
            String jsonMapStr = (String)convertFromString(appConfigStr);
            try {
                appConfig = new AppConfig(new JSONObject(jsonMapStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }

        return appConfig;
    }

    /**
     * Replaces the cached config wholesale. Null is ignored and does not clear anything.
     */
    public static void setAppConfig(AppConfig config) {
        if (config == null)
            return;

        appConfig = config;
        JSONObject configJson = new JSONObject(appConfig.getJsonMap());
        String configStr = configJson.toString();
        // This local name shadows the static field and holds the encoded string, not a config.
        String appConfig = convertToString(configStr);
        if (appConfig != null) {
            putString("appConfig", appConfig);
            Log.d("client==", "config save success");
        }
    }

    /**
     * Merges the given config into the cached one through AppConfig.update. When nothing is cached
     * in memory it starts from an empty AppConfig and does not read the stored one first. The
     * setters in this class pass the cached instance itself, so update is called on the same
     * object it receives.
     */
    public static void updateAppConfig(AppConfig config) {
        if (config == null) {
            return;
        }
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        appConfig.update(config);
        JSONObject configJson = new JSONObject(appConfig.getJsonMap());
        String configStr = configJson.toString();
        String appConfig = convertToString(configStr);
        if (appConfig != null) {
            putString("appConfig", appConfig);
        }
    }

    private static String deviceId = null;

    /**
     * Looks in memory, then the "device_id" preference, then DeviceIdFactory, and falls back to a
     * random UUID when that id is empty. The result is saved, so the same id is returned on later
     * launches.
     */
    public static String getDeviceId() {
        if (deviceId != null) {
            return deviceId;
        }
        deviceId = getString("device_id", null);
        if (deviceId == null) {
            DeviceIdFactory factory = new DeviceIdFactory(BaseApplication.getInstance());
            String id = factory.getDeviceId().toString();
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            setDeviceId(id);
        }
        return deviceId;
    }

    private static void setDeviceId(String id) {
        deviceId = id;
        if (id != null) {
            putString("device_id", deviceId);
        }
    }

    /**
     * Saved under "server_time_diff". getServerTimeDiff returns 0 until a value is set.
     */
    public static void setServerTimeDiff(long diff) {
        putLong("server_time_diff", diff);
    }

    public static Long getServerTimeDiff() {
        return getLong("server_time_diff", 0l);
    }

    public static void setBannerAspectRatio(float value) {
        putFloat("banner_aspect_ratio", value);
    }

    private static String jsBundle = null;

    /**
     * A shared Gson, used by getDefaultShareTemplateList. The other methods create their own
     * instance.
     */
    private static Gson mGson = new Gson();

    /**
     * The three template caches treat an empty list as not loaded, so their getters keep
     * re-reading preferences or the asset until they get a non-empty list.
     */
    private static List<ShareTemplate> shareTemplateList = null;

    private static List<ShareTemplate> oldShareTemplateList = null;

    private static List<ShareTemplate> defaultShareTemplateList = null;

    /**
     * A null or empty list is ignored. Each template becomes its JSON map, and Gson writes the
     * whole list as one array.
     */
    public static void setSharePlanList(List<ShareTemplate> shareItems, String version)
    {
        if (shareItems == null || shareItems.isEmpty())
            return;
        shareTemplateList = shareItems;
        List<Map> sharesPlan = new ArrayList<>();
        for (int i = 0; i < shareItems.size(); i++) {
            Map map = shareItems.get(i).getJsonMap();
            sharesPlan.add(map);
        }
        Gson gson = new Gson();
        String s = gson.toJson(sharesPlan);
        if (!TextUtils.isEmpty(s)) {
            // The current "sharePlan" must be copied to "sharePlanOld" before it is overwritten,
            // or the previous plan is lost. When no plan is stored yet, null is written, which
            // removes "sharePlanOld".
            putString("sharePlanOld", getString("sharePlan", null));
            putString("sharePlan", s);
            // Drops the cached old list so the next getOldSharePlanList reads the value just
            // moved.
            oldShareTemplateList = null;
            setSharePlanVersion(version);
        }
    }

    /**
     * Round-trips the map through JSON text because ShareTemplate is built from a JSONObject.
     * Throws if the JSON or the constructor fails.
     */
    private static ShareTemplate parseShareTemplate(Map map) throws Exception {
        Gson gson = new Gson();
        JSONObject json = new JSONObject(gson.toJson(map));
        return new ShareTemplate(json);
    }

    /**
     * Entries that fail to parse are printed and skipped one by one. A missing key gives an empty
     * list, which is cached but read again on the next call.
     */
    public static List<ShareTemplate> getOldSharePlanList(){
        if (oldShareTemplateList != null && !oldShareTemplateList.isEmpty()) {
            return oldShareTemplateList;
        }

        Gson gson = new Gson();
        String sharePlanStr = getString("sharePlanOld", null);
        List<ShareTemplate> sharePlanList = new ArrayList<>();

        if (sharePlanStr != null) {
            Type type = new TypeToken<List<Map>>() {}.getType();
            List<Map> list = gson.fromJson(sharePlanStr, type);
            for (int i = 0; i < list.size(); i++) {
                try {
                    ShareTemplate shareTemplate = parseShareTemplate(list.get(i));
                    sharePlanList.add(shareTemplate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        oldShareTemplateList = sharePlanList;
        return oldShareTemplateList;
    }

    /**
     * Seeds "sharePlan" from the bundled asset only when no plan is stored. It then sets the
     * version to "0", which is saved only if an AppConfig exists.
     */
    public static void setDefaultShareTemplateList(){
        if (getString("sharePlan", null) != null) {
            return;
        }

        try {
            putString("sharePlan",
                    readTextFromSDcard(BaseApplication.getInstance().getAssets().open("json/defaultShare.txt")));
            setSharePlanVersion("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset on each call until a non-empty list is cached. Returns null if the asset
     * read or the top-level parse fails, while bad entries are skipped.
     */
    public static List<ShareTemplate> getDefaultShareTemplateList(){
        if (defaultShareTemplateList != null && !defaultShareTemplateList.isEmpty()) {
            return defaultShareTemplateList;
        }
        try {
            String json = readTextFromSDcard(BaseApplication.getInstance().getAssets().open("json/defaultShare.txt"));
            List<ShareTemplate> sharePlanList = new ArrayList<>();
            Type type = new TypeToken<List<Map>>() {
            }.getType();

            List<Map> list = mGson.fromJson(json, type);
            for (int i = 0; i < list.size(); i++) {
                try {
                    ShareTemplate shareTemplate = parseShareTemplate(list.get(i));
                    sharePlanList.add(shareTemplate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            defaultShareTemplateList = sharePlanList;
            return defaultShareTemplateList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same parse pattern as getOldSharePlanList, but for the current plan. setSharePlanList also
     * fills this cache directly.
     */
    public static List<ShareTemplate> getSharePlanList(){
        if (shareTemplateList != null && !shareTemplateList.isEmpty()) {
            return shareTemplateList;
        }

        Gson gson = new Gson();
        String sharePlanStr = getString("sharePlan", null);
        List<ShareTemplate> sharePlanList = new ArrayList<>();

        if (sharePlanStr != null) {
            Type type = new TypeToken<List<Map>>() {}.getType();
            List<Map> list = gson.fromJson(sharePlanStr, type);
            for (int i = 0; i < list.size(); i++) {
                try {
                    ShareTemplate shareTemplate = parseShareTemplate(list.get(i));
                    sharePlanList.add(shareTemplate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        shareTemplateList = sharePlanList;
        return shareTemplateList;
    }

    /**
     * Appends "\n" after every line, including the last one, so the text always ends with a
     * newline. The reader uses the platform default charset, and closing it in the finally block
     * also closes the stream.
     */
    private static String readTextFromSDcard(InputStream inputStream)
            throws Exception
    {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputStreamReader);
        String line = "";
        StringBuffer buffer = new StringBuffer("");
        try {
            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
        } finally {
            bufReader.close();
        }
        return buffer.toString();
    }
}
