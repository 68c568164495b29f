/*
 * Persists small app flags, counters, timestamps and strings in one private SharedPreferences file
 * named by PREFS_INFO_NAME, through static helpers that each open that file via the application
 * instance. Many helpers read and update in one call: the guide and first-time checks flip a
 * boolean on first use, the daily checks store the current time when the stored one is not today,
 * and the token and mode checks store the new value when it differs. The daily-first-run and guest
 * operation-count helpers also push results into the application view model, and
 * checkOperationCount depends on initGuestLocalCount having loaded the stored count into that
 * model first. Every write uses apply, so it is queued asynchronously rather than committed before
 * return.
 */
package com.mirivex.app.context;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.storage.PersistData;

public class SPManager {
    /**
     * These public keys live in the same preferences file as the private ones below;
     * FIRST_REPORT_SHOWN and DEVICE_TOKEN are used by hasShownReportWarning and isSameDeviceToken,
     * and any of them can be passed to the generic key-based getters and setters.
     */
    public static String FIRST_REPORT_SHOWN = "is_first_report";
    public static String IS_FIRST_RECOGNIZE="is_first_recognize";
    public static String STRING_NEARBY_CLICK_TAKE_PHOTO = "nearby_click_take_photo";
    public static String DEVICE_TOKEN = "device_token";
    public static String SHARE_SUCCESS_TIP_ACTIVITY_ID = "share_success_tip_activity_id";
    public static String STRING_ITEM_DETAIL_SHARE_ANIMATION = "item_detail_share_animation";
    /**
     * Name of the single preferences file behind every method here, so keys from all helpers share
     * one namespace and must not collide.
     */
    private static String PREFS_INFO_NAME = "app_launch_info";
    private static String STRING_LAST_LAUNCH_TIME = "app_last_launch_time";
    private static String STRING_RECOGNITION_MODE = "recognition_list_mode";
    /**
     * Suffix appended to the signed-in user's id to give each user a separate daily score
     * timestamp, for example id 42 gives the key 42_last_add_score_time.
     */
    private static String STRING_LAST_ADD_SCORE_TIME = "_last_add_score_time";
    private static String STRING_JINGXUAN_GUIDE_SHOWN = "jingxuan_guide_shown";
    private static String STRING_TOGGLE_CAMERA_GUIDE_SHOWN = "toggle_camera_guide_shown";
    private static String STRING_PHOTO_PLANT_GUIDE_SHOWN = "photo_plant_guide_shown";
    /**
     * Guest operation counter written by checkCount and read back by initGuestLocalCount.
     */
    private static String STRING_OPERATION_COUNT = "user_operation_count";


    /**
     * Returns the time since the previous call for this key and records now as the new previous
     * time, so each call both reads and resets the interval. A key never written reads 0 and
     * yields 0; with last 1000 and now 4000 it returns 3000 and stores 4000.
     */
    public static long getMillisSinceLastOperation(String key) {
        Long last = getLongValue(key);
        Long current = System.currentTimeMillis();
        Long mis = last != 0 ? current - last : 0;
        setLongValue(key, current);
        return mis;

    }

    /**
     * True only when value is strictly greater than the stored long; an absent key compares
     * against 0, so any positive value passes. Nothing is written.
     */
    public static boolean checkLongValue(String key, Long value) {

        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        Long compValue = prefs.getLong(key, 0L);
        return value > compValue;
    }

    public static void setLongValue(String key, Long value) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, value);
        edit.apply();
    }
    public static Long getLongValue(String key) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        return prefs.getLong(key,0L);
    }

    public static void setStringValue(String key, String value) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * An absent key reads as the empty-string default.
     */
    public static String getStringValue(String key) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        return prefs.getString(key,"");
    }
    public static boolean checkSPBoolean(String key,boolean defaultValue){
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    public static void setSPBoolean(String key,boolean value){
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Compares the requested mode with the stored one, which reads false when absent: on a match
     * it returns true, otherwise it stores isLocal and returns false. For example stored false
     * with isLocal true writes true and returns false, and the next call with true returns true.
     */
    public static boolean checkRecognitionMode(boolean isLocal) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        if (isLocal != prefs.getBoolean(STRING_RECOGNITION_MODE, false)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(STRING_RECOGNITION_MODE, isLocal);
            edit.apply();
            return false;
        }
        return true;
    }

    /**
     * Returns the stored flag, false when absent, and sets it to true if it was false, so after
     * the first call it returns true until the key is changed elsewhere; hasShowToggleCamera,
     * hasShowPhotoPlant and hasShownReportWarning follow the same pattern with their own keys.
     */
    public static boolean hasShownJingxuanGuide() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        boolean isShown = prefs.getBoolean(STRING_JINGXUAN_GUIDE_SHOWN, false);
        if(!isShown){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(STRING_JINGXUAN_GUIDE_SHOWN, true);
            edit.apply();
        }

        return isShown;
    }

    public static boolean hasShowToggleCamera() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        boolean isShown = prefs.getBoolean(STRING_TOGGLE_CAMERA_GUIDE_SHOWN, false);
        if(!isShown){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(STRING_TOGGLE_CAMERA_GUIDE_SHOWN, true);
            edit.apply();
        }

        return isShown;
    }
    /**
     * The inverse pattern: an absent key defaults to true, the first call returns true and stores
     * false, and later calls return false. Because it takes any key, each caller-chosen key gets
     * its own one-time true.
     */
    public static boolean checkIsFirst(String key) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        boolean isShown = prefs.getBoolean(key, true);
        if(isShown){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, false);
            edit.apply();
        }

        return isShown;

    }
    public static boolean hasShowPhotoPlant() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        boolean isShown = prefs.getBoolean(STRING_PHOTO_PLANT_GUIDE_SHOWN, false);
        if(!isShown){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(STRING_PHOTO_PLANT_GUIDE_SHOWN, true);
            edit.apply();
        }

        return isShown;
    }

    public static boolean getRecognitionMode() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        return prefs.getBoolean(STRING_RECOGNITION_MODE, false);
    }

    /**
     * Same show-once pattern as hasShownJingxuanGuide, keyed by the public FIRST_REPORT_SHOWN
     * constant.
     */
    public static boolean hasShownReportWarning() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean(FIRST_REPORT_SHOWN, false);
        if(!isFirst){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(FIRST_REPORT_SHOWN, true);
            edit.apply();
        }

        return isFirst;
    }

    /**
     * 记录日期
     */
    public static void checkDailyFirstRun() {
        // Sets the view model's daily-first-run flag from whether the stored launch time falls on
        // today in the device's time zone. The time is written only when it is not today, so it
        // keeps the first launch of each day; an absent value of 0 is the epoch and counts as a
        // new day.
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        ApplicationViewModel viewModel = MyApplication.getInstance().getApplicationViewModel();
        long last = prefs.getLong(STRING_LAST_LAUNCH_TIME, 0);
        boolean isToday = DateUtils.isToday(last);
        if (isToday) {
            viewModel.setDailyFirstRun(false);
        } else {

            viewModel.setDailyFirstRun(true);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(STRING_LAST_LAUNCH_TIME, System.currentTimeMillis());
            edit.apply();
        }

    }

    /**
     * Returns true at most once per calendar day for the signed-in user, storing the current time
     * under that user's key when it does; with no session it returns false and writes nothing.
     * Separate keys per user id let different accounts on one device each get their own daily
     * true.
     */
    public static boolean checkDailyLoginNeedAddScore() {
        if (PersistData.getUserSession() != null) {
            String key = PersistData.getUserSession().getUserId() + STRING_LAST_ADD_SCORE_TIME;
            SharedPreferences prefs = MyApplication.getInstance()
                    .getSharedPreferences(PREFS_INFO_NAME,
                            MyApplication.getInstance().MODE_PRIVATE);
            long last = prefs.getLong(key, 0);
            boolean isToday = DateUtils.isToday(last);
            if (isToday) {
                return false;
            } else {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putLong(key, System.currentTimeMillis());
                edit.apply();
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 0 for the current user's key, which DateUtils.isToday treats as not today, so the
     * next checkDailyLoginNeedAddScore call returns true again.
     */
    public static void resetDailyLoginNeedAddScore(){
        if (PersistData.getUserSession() != null) {
            String key = PersistData.getUserSession().getUserId() + STRING_LAST_ADD_SCORE_TIME;
            SharedPreferences prefs = MyApplication.getInstance()
                    .getSharedPreferences(PREFS_INFO_NAME,
                            MyApplication.getInstance().MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(key, 0);
            edit.apply();
        }
    }

    /**
     * Copies the persisted guest count into the view model; checkOperationCount reads and advances
     * only the view model's copy and then writes through checkCount, so the stored value takes
     * effect only after this has run.
     */
    public static void initGuestLocalCount(){
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        ApplicationViewModel viewModel = MyApplication.getInstance().getApplicationViewModel();
        int count  = prefs.getInt(STRING_OPERATION_COUNT, 0);
        viewModel.setMyOperationCount(count);
    }

    /**
     * For guests, advances the count and returns true once it has reached 10: starting from 0,
     * calls with counts 0 to 9 return false and leave 10, the next call returns true and resets
     * both the stored and in-memory count to 0, so every eleventh call is true. Non-guests get
     * false and nothing is written.
     */
    public static boolean checkOperationCount() {

        ApplicationViewModel viewModel = MyApplication.getInstance().getApplicationViewModel();
        if (viewModel.isGuest()) {
            int count = viewModel.getMyOperationCount();
            if(checkCount(SPManager.STRING_OPERATION_COUNT, count, true)){
                viewModel.setMyOperationCount( 0);
                return true;
            }else {
                viewModel.setMyOperationCount(count + 1);
                return false;
            }

        }else {
            return false;
        }

    }

    /**
     * Stores count plus one, or 0 when count is at least 10 and needReset is set, and reports
     * whether the threshold was reached; with needReset false a count of 10 stores 11 and still
     * returns true.
     */
    private static boolean checkCount(String key, int count, boolean needReset) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        int num = count + 1;
        boolean success = false;
        if (count >= 10) {
            num = needReset ? 0 : num;
            success = true;
        }

        edit.putInt(key, num);
        edit.apply();
        return success;
    }

    /**
     * Returns true when the token equals the stored one; otherwise stores the new token and
     * returns false, so a changed token is reported once and matches on later calls. Calling
     * equals on the stored value means a null argument compares as different rather than throwing
     * here.
     */
    public static boolean isSameDeviceToken(String token) {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(PREFS_INFO_NAME,
                        MyApplication.getInstance().MODE_PRIVATE);
        String preToken = prefs.getString(DEVICE_TOKEN,"");

        if(preToken.equals(token)){
            return true;
        }else {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(DEVICE_TOKEN, token);
            edit.apply();
            return false;
        }
    }

}
