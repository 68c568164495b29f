/*
 * Persists, for the signed-in user, which item ids have stored files and the file path for each
 * item and image type, in a private SharedPreferences file. The user's id string is the key of a
 * string set of item ids, and keys of the form userId_itemId_suffix hold the paths. Each add or
 * remove method first gets the user id and, when it is null, writes nothing and returns false.
 * Writes use apply, so they reach disk asynchronously while reads see the new values at once.
 */
package com.mirivex.app.util.oss;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemFileStoreHelper {
    private static String PREFS_ITEM_UPLOAD_INFO = "item_upload_info";

    /**
     * Created lazily by getSharedPreferences and reused for every later call.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Records the item for the current user and saves the original file path; the big and
     * high-quality types get empty strings, so their keys exist but hold no path.
     */
    public static void storeItem(long itemId, String originalFileAbsolutePath) {
        addUserItemId(itemId);

        addItemFilePath(itemId, originalFileAbsolutePath, FILE_STORAGE_TYPE.TYPE_ORIGINAL);
        addItemFilePath(itemId, "", FILE_STORAGE_TYPE.TYPE_BIG);
        addItemFilePath(itemId, "", FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY);
    }

    /**
     * Returns a new list copied from the user's stored id set, in no defined order; null when
     * there is no user id or no set is stored.
     */
    public static List<String> getUserItemIds() {
        List<String> keyList;

        String userIdString = getUserIdString();
        if (userIdString != null) {
            Set<String> idSet = getSharedPreferences().getStringSet(userIdString, null);
            if (idSet != null) {
                keyList = new ArrayList<>(idSet);
                return keyList;
            }
        }

        return null;
    }

    /**
     * The result can be an empty string for a type that storeItem created but nothing has set yet,
     * or null when no value is stored.
     */
    public static String getItemImagePath(long itemId, FILE_STORAGE_TYPE fileType) {
        SharedPreferences preferences = getSharedPreferences();
        String key = getItemImageKey(getUserIdString(), String.valueOf(itemId), fileType);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return preferences.getString(key, null);
    }


    public static boolean addUserItemId(long itemId) {
        String userIdString = getUserIdString();
        if (userIdString != null) {
            addStringToSet(userIdString, String.valueOf(itemId));
            return true;
        }

        return false;
    }

    public static boolean removeUserItemId(long itemId) {
        String userIdString = getUserIdString();
        if (userIdString != null) {
            removeStringFromSet(userIdString, String.valueOf(itemId));
            return true;
        }

        return false;
    }

    public static boolean addItemFilePath(long itemId, String fileAbsolutePath, FILE_STORAGE_TYPE fileStorageType) {
        String userIdString = getUserIdString();
        if (userIdString != null) {
            addString(getItemImageKey(userIdString, String.valueOf(itemId), fileStorageType), fileAbsolutePath);
            return true;
        }

        return false;
    }

    public static boolean removeItemFilePath(long itemId, FILE_STORAGE_TYPE fileStorageType) {
        String userIdString = getUserIdString();
        if (userIdString != null) {
            removeKey(getItemImageKey(userIdString, String.valueOf(itemId), fileStorageType));
            return true;
        }

        return false;
    }

    private static void addString(String key, String value) {
        // Null values are skipped but empty strings are stored, which the placeholders written by
        // storeItem rely on.
        if (value != null && !TextUtils.isEmpty(key)) {

            SharedPreferences preferences = getSharedPreferences();

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    private static void removeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getSharedPreferences();

            // Only an existing key is removed, so a missing key opens no editor and writes
            // nothing.
            if(preferences.contains(key))
            {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(key);
                editor.apply();
            }
        }
    }

    private static void addStringToSet(String key, String value) {
        SharedPreferences preferences = getSharedPreferences();
        // The set returned by getStringSet must not be modified, so it is copied, changed, and
        // written back as a new set.
        Set<String> set = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
        set.add(value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, set);
        editor.apply();
    }

    private static void removeStringFromSet(String key, String value) {
        SharedPreferences preferences = getSharedPreferences();
        Set<String> set = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
        set.remove(value);
        SharedPreferences.Editor editor = preferences.edit();

        // An empty set removes the key entirely, so getUserItemIds then returns null instead of an
        // empty list.
        if(set.size() == 0)
        {
            removeKey(key);
        }
        else
        {
            editor.putStringSet(key, set);
            editor.apply();
        }
    }

    /**
     * For user "42", item 7 and the original type, the key is "42_7_Ori"; a null type yields null,
     * which addString and removeKey ignore.
     */
    private static String getItemImageKey(String userIdString, String itemId, FILE_STORAGE_TYPE imageType) {
        if(imageType == FILE_STORAGE_TYPE.TYPE_ORIGINAL)
        {
            return userIdString + "_" + itemId + "_" + "Ori";
        }
        else if(imageType == FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY)
        {
            return userIdString + "_" + itemId + "_" + "Hi";
        }
        else if(imageType == FILE_STORAGE_TYPE.TYPE_BIG)
        {
            return userIdString + "_" + itemId + "_" + "Big";
        }

        return null;
    }

    private static String getUserIdString() {
        // Uses the same user id source as UserFileStorageHelper, so both helpers key their data by
        // the same user.
        return UserFileStorageHelper.getUserIdString();
    }

    public enum FILE_STORAGE_TYPE {
        TYPE_ORIGINAL,
        TYPE_BIG,
        TYPE_HIGH_QUALITY
    }

    private static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(PREFS_ITEM_UPLOAD_INFO, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
