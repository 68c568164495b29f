/*
 * Converts push-notification payloads between JSON text and a serializable value object, and maps
 * numeric push codes to a nested enum. parseJson unwraps an optional "data" object and hands it to
 * parseData, which copies each recognised key into the matching setter; toJson goes the other way
 * and produces a flat object. The static PARAM_ constants name the keys that both directions
 * share. Fields absent from the input stay null, so callers need to check each getter before using
 * its value.
 */
package com.mirivex.share.umeng;

import com.mirivex.generatedAPI.api.enums.ActionType;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushMessage implements Serializable {

    /**
     * Key of the optional wrapper object; when it is present, fields are read from inside it
     * instead of from the top level.
     */
    public static String PARAM_DATA = "data";

    public static String PARAM_ID = "id";
    /**
     * The push type travels under the key "code" as an integer and is decoded by
     * PushType.valueOf(int), not by the enum name.
     */
    public static String PARAM_PUSH_TYPE = "code";
    public static String PARAM_URL = "url";
    public static String PARAM_TITLE = "title";
    public static String PARAM_ACTION_TYPE = "action_type";
    public static String PARAM_ITEM_AUTH_KEY = "item_auth_key";


    /**
     * Each field stays null unless its key was present during parsing or its setter was called.
     */
    private Long          id;
    private String        itemAuthKey;
    private PushType      type;
    private String        url;
    private String        title;
    private ActionType    actionType;

    /**
     * Returns null when the text is not valid JSON, or when any present key holds a value of the
     * wrong type, such as a non-numeric "id" or a "data" that is not an object. In those cases the
     * JSONException from parseData lands in the catch below, and no partial message is returned.
     */
    public static UmengPushMessage parseJson(String jsonMessage) {
        UmengPushMessage umengPushMessage = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonMessage);
            // Example: {"data":{"id":7}} is read from the inner object, while {"id":7} is read
            // directly; a top-level "id" sitting next to "data" is ignored.
            if (jsonObject.has(PARAM_DATA)) {
                JSONObject jsonData = jsonObject.getJSONObject(PARAM_DATA);
                umengPushMessage = parseData(jsonData);
            } else {
                umengPushMessage = parseData(jsonObject);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return umengPushMessage;
    }

    /**
     * Builds a fresh message and sets only the keys that are present; a type mismatch in any get
     * call throws JSONException, which parseJson catches.
     */
    private static UmengPushMessage parseData(JSONObject jsonData) throws JSONException {
        UmengPushMessage umengPushMessage = new UmengPushMessage();
        if (jsonData.has(PARAM_ID)) {
            umengPushMessage.setId(jsonData.getLong(PARAM_ID));
        }

        if (jsonData.has(PARAM_ITEM_AUTH_KEY)) {
            umengPushMessage.setItemAuthKey(jsonData.getString(PARAM_ITEM_AUTH_KEY));
        }


        // Example: code 4003 gives OPEN_URL, while 4004 or 1 falls back to OPEN_APP through the
        // int overload below.
        if (jsonData.has(PARAM_PUSH_TYPE)) {
            umengPushMessage.setType(PushType.valueOf(jsonData.getInt(PARAM_PUSH_TYPE)));
        }

        if (jsonData.has(PARAM_URL)) {
            umengPushMessage.setUrl(jsonData.getString(PARAM_URL));
        }

        if (jsonData.has(PARAM_TITLE)) {
            umengPushMessage.setTitle(jsonData.getString(PARAM_TITLE));
        }

        if (jsonData.has(PARAM_ACTION_TYPE)) {
            umengPushMessage.setActionType(ActionType.fromValue(jsonData.getInt(PARAM_ACTION_TYPE)));

        }
        return umengPushMessage;
    }

    /**
     * Writes a flat object without the data wrapper, which parseJson accepts through its fallback
     * branch. With org.json, putting a null value removes the key, so null fields are simply
     * absent. itemAuthKey is not written, so it does not survive toJson followed by parseJson.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(PARAM_ID, id);
            // Writes the numeric code so that PushType.valueOf(int) can read it back.
            json.put(PARAM_PUSH_TYPE, type == null ? null : type.value());
            json.put(PARAM_URL, url);
            json.put(PARAM_TITLE, title);
            json.put(PARAM_ACTION_TYPE, actionType);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemAuthKey() {
        return itemAuthKey;
    }

    public void setItemAuthKey(String itemAuthKey) {
        this.itemAuthKey = itemAuthKey;
    }

    public PushType getType() {
        return type;
    }

    public void setType(PushType type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }


    // unknown codes map to OPEN_APP
    public enum PushType {
        OPEN_APP(0),
        OPEN_DETAIL_Result(4002),
        OPEN_DETAIL_Change(4005),
        OPEN_ACTIVITY(4006),
        OPEN_WALL_PAPER(4007),
        OPEN_ARTICLE(4008),
        OPEN_RECOGNIZE_DETAIL(4009),
        OPEN_NOTICE_UPGRADE(4010),
        OPEN_POSTS_DETAIL(4011),
        OPEN_URL(4003),
        OPEN_CHATROOM(4012),
        OPEN_SPEAKER(4013),
        OPEN_DAILY_SIGN_IN(4014);
        /**
         * Numeric code carried under the "code" key; the constructor always replaces the initial
         * 0.
         */
        private int value = 0;
        private PushType(int value) {
            this.value = value;
        }
        public int value() {
            return this.value;
        }
        /**
         * Overloads the enum's built-in valueOf(String). The switch lists each non-zero code
         * explicitly, so a new constant also needs a case here, or its code will decode as
         * OPEN_APP.
         */
        public static PushType valueOf(int value) {
            PushType ret = OPEN_APP;
            switch (value) {
                case 4002:
                    ret = OPEN_DETAIL_Result;
                    break;
                case 4003:
                    ret = OPEN_URL;
                    break;
                case 4005:
                    ret = OPEN_DETAIL_Change;
                    break;
                case 4006:
                    ret = OPEN_ACTIVITY;
                    break;
                case 4007:
                    ret = OPEN_WALL_PAPER;
                    break;
                case 4008:
                    ret = OPEN_ARTICLE;
                    break;
                case 4009:
                    ret = OPEN_RECOGNIZE_DETAIL;
                    break;
                case 4010:
                    ret = OPEN_NOTICE_UPGRADE;
                    break;
                case 4011:
                    ret = OPEN_POSTS_DETAIL;
                    break;
                case 4012:
                    ret = OPEN_CHATROOM;
                    break;
                case 4013:
                    ret = OPEN_SPEAKER;
                    break;
                case 4014:
                    ret = OPEN_DAILY_SIGN_IN;
                    break;
                default:
                    break;
            }
            return ret;
        }
    }

}
