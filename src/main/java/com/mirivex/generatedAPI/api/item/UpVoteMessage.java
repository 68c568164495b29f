/*
 * Describes one POST call to v3_10/item/up_vote for an item, with an optional auth key. It reads
 * back whether the item is now up-voted, plus the list of users who up-voted it. getParams
 * requires the item id and adds auth_key only when it is set. updateWithJson requires both reply
 * keys and stamps the response time last. equals covers all four fields, and requestEquals covers
 * only itemId and authKey.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpVoteMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Response fields; both stay null until a reply is parsed.
     */
    protected Boolean upVoted;
    protected List<User> upVoteUsers;
    /**
     * Request fields: authKey may stay null, but itemId must be set by the time getParams runs.
     */
    protected Long itemId;
    protected String authKey;


    @Override
    public void updateWithBinary(byte[] res) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // upVoted
        if (!json.has("up_voted")) {
            throw new ParameterCheckFailException("upVoted is missing in api UpVote");
        }
        // up_voted is required, and its value is read through the inherited parseBoolean helper.
        this.upVoted = parseBoolean(json, "up_voted");
        // upVoteUsers
        if (!json.has("up_vote_users")) {
            throw new ParameterCheckFailException("upVoteUsers is missing in api UpVote");
        }
        // Throws a JSONException unless up_vote_users is an array; an empty array gives an empty
        // list.
        JSONArray upVoteUsersArray = json.getJSONArray("up_vote_users");
        this.upVoteUsers = new ArrayList<User>();
        for (int i = 0; i < upVoteUsersArray.length(); i ++) {
            Object userObject = upVoteUsersArray.get(i);
            // An element that is an empty JSON array becomes an empty object before the cast, so
            // [[]] yields one User built from {}. Any other non-object element throws a
            // ClassCastException.
            if (userObject instanceof JSONArray && ((JSONArray) userObject).length() == 0) {
                userObject = new JSONObject();
            }
            User user = new User((JSONObject) userObject);
            this.upVoteUsers.add(user);
        }
        // Reached only when both keys have parsed. An error on up_vote_users leaves upVoted
        // already set and _response_at unchanged.
        this._response_at = new Date();
    }


    /**
     * Nothing is checked here; getParams enforces itemId.
     */
    public UpVoteMessage(Long itemId, String authKey) {
        this.itemId = itemId;
        this.authKey = authKey;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // item_id
        if (this.itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", this.itemId);

        // auth_key
        if (this.authKey != null) {
            params.put("auth_key", this.authKey);
        }

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Boolean isUpVoted() {
        return upVoted;
    }

    public List<User> getUpVoteUsers() {
        return upVoteUsers;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }


    /**
     * Null matches only null for each field. upVoteUsers is compared with List.equals, so the
     * order of users and each User's equals decide the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpVoteMessage)) {
            return false;
        }
        UpVoteMessage cmp = (UpVoteMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // authKey
        if (this.authKey == null && cmp.authKey != null) {
            return false;
        }
        if (this.authKey != null && !this.authKey.equals(cmp.authKey)) {
            return false;
        }
        // upVoted
        if (this.upVoted == null && cmp.upVoted != null) {
            return false;
        }
        if (this.upVoted != null && !this.upVoted.equals(cmp.upVoted)) {
            return false;
        }
        // upVoteUsers
        if (this.upVoteUsers == null && cmp.upVoteUsers != null) {
            return false;
        }
        if (this.upVoteUsers != null && !this.upVoteUsers.equals(cmp.upVoteUsers)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpVoteMessage)) {
            return false;
        }
        UpVoteMessage cmp = (UpVoteMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // authKey
        if (this.authKey == null && cmp.authKey != null) {
            return false;
        }
        if (this.authKey != null && !this.authKey.equals(cmp.authKey)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v3_10/item/up_vote";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

}
