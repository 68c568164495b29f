/*
 * Describes a POST login request keyed by a social-network identity: eleven request values go out,
 * and a user session and a user come back. The request fields come in through the long constructor
 * or the setters. getParams null-checks most of them in declaration order and adds the optional
 * union_id and device_token only when they are set, while getFiles always carries an image entry.
 * updateWithJson builds UserSession and User from the two reply objects. The message reports
 * forceHttps true and both auth flags false.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThirdPartyLoginMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * Reply fields, filled only by updateWithJson and read through getters; no setters exist for
     * them.
     */
    protected UserSession userSession;
    protected User user;
    /**
     * Request fields from here on; getParams requires every one except unionId, deviceToken and
     * image.
     */
    protected SnsType snsType;
    protected String snsUid;
    protected String snsToken;
    protected String unionId;
    protected String channel;
    protected String deviceToken;
    protected DeviceType deviceType;
    protected String version;
    protected String nickname;
    /**
     * Boxed, so an unset value stays null and getParams throws; otherwise the Integer itself is
     * sent under sex.
     */
    protected Integer sex;
    /**
     * Sent only through getFiles, never as a parameter.
     */
    protected File image;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // binaryResponse is false, so byte payloads are always refused.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        
        // user_session is handled before user, so a reply missing user throws after userSession
        // has already been replaced.
        if (! json.has("user_session"))
            throw new ParameterCheckFailException("userSession is missing in api ThirdPartyLogin");
        // Read with get rather than getJSONObject because the value may arrive as an empty array.
        Object _userSession = json.get("user_session");
        // An empty array counts as an empty object, so "user_session": [] yields a UserSession
        // built from {}. A non-empty array or any other non-object value fails the cast below with
        // a ClassCastException.
        if (_userSession instanceof JSONArray && ((JSONArray) _userSession).length() == 0)
        {
            _userSession = new JSONObject();
        }
        userSession = new UserSession((JSONObject) _userSession);
        
        if (! json.has("user"))
            throw new ParameterCheckFailException("user is missing in api ThirdPartyLogin");
        // Same empty-array handling as for user_session.
        Object _user = json.get("user");
        if (_user instanceof JSONArray && ((JSONArray) _user).length() == 0)
        {
            _user = new JSONObject();
        }
        user = new User((JSONObject) _user);
        
        // Reached only when both objects were built without an exception.
        _response_at = new Date();
    }

    /**
     * Arguments follow the field declaration order. Nulls are accepted here and rejected later by
     * getParams.
     */
    public ThirdPartyLoginMessage(SnsType snsType,
        String snsUid,
        String snsToken,
        String unionId,
        String channel,
        String deviceToken,
        DeviceType deviceType,
        String version,
        String nickname,
        Integer sex,
        File image
    )
    {
        this.snsType = snsType;
        this.snsUid = snsUid;
        this.snsToken = snsToken;
        this.unionId = unionId;
        this.channel = channel;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.version = version;
        this.nickname = nickname;
        this.sex = sex;
        this.image = image;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
        
        // Required checks run in the order snsType, snsUid, snsToken, channel, deviceType,
        // version, nickname, sex. The first null in that order names the exception, e.g. "snsUid
        // is null in v3_10/user/third_party_login".
        if (snsType == null)
            throw new ParameterCheckFailException("snsType is null in " + this.getApi());

        // Enums are sent as their value field, not as the constant; deviceType below is handled
        // the same way.
        params.put("sns_type", snsType.value);
        if (snsUid == null)
            throw new ParameterCheckFailException("snsUid is null in " + this.getApi());

        params.put("sns_uid", snsUid);
        if (snsToken == null)
            throw new ParameterCheckFailException("snsToken is null in " + this.getApi());

        params.put("sns_token", snsToken);
        // Optional: with unionId null the key union_id is left out of the map rather than sent as
        // null.
        if (unionId != null)
            params.put("union_id", unionId);
        
        if (channel == null)
            throw new ParameterCheckFailException("channel is null in " + this.getApi());

        params.put("channel", channel);
        // Optional like union_id; the key is absent when deviceToken is null.
        if (deviceToken != null)
            params.put("device_token", deviceToken);
        
        if (deviceType == null)
            throw new ParameterCheckFailException("deviceType is null in " + this.getApi());

        params.put("device_type", deviceType.value);
        if (version == null)
            throw new ParameterCheckFailException("version is null in " + this.getApi());

        params.put("version", version);
        if (nickname == null)
            throw new ParameterCheckFailException("nickname is null in " + this.getApi());

        params.put("nickname", nickname);
        if (sex == null)
            throw new ParameterCheckFailException("sex is null in " + this.getApi());

        // When every required check passes, the map holds eight keys, plus one more for each of
        // union_id and device_token that is set.
        params.put("sex", sex);
        

        return params;
    }
    @Override
    public Map<String, File> getFiles() {
        Map<String, File> params = new HashMap<String, File>();
        
        
        // image is put with no check, so the key exists even when no file was given, and its value
        // is then null.
        params.put("image", image);

        return params;
    }

    @Override
    public String api() {
        return getApi();
    }
    

    /**
     * Both getters return null until a reply has been applied.
     */
    public UserSession getUserSession()
    {
        return userSession;
    }
    public User getUser()
    {
        return user;
    }
    /**
     * Each setter changes one request field after construction; getParams and getFiles read the
     * latest values.
     */
    public void setSnsType(SnsType snsType)
    {
        this.snsType = snsType;
    }
    public void setSnsUid(String snsUid)
    {
        this.snsUid = snsUid;
    }
    public void setSnsToken(String snsToken)
    {
        this.snsToken = snsToken;
    }
    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }
    public void setChannel(String channel)
    {
        this.channel = channel;
    }
    public void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }
    public void setDeviceType(DeviceType deviceType)
    {
        this.deviceType = deviceType;
    }
    public void setVersion(String version)
    {
        this.version = version;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }
    public void setSex(Integer sex)
    {
        this.sex = sex;
    }
    public void setImage(File image)
    {
        this.image = image;
    }
    

    @Override
    public String[] methods()
    {
        return new String[]{"post"};
    }

    @Override
    public boolean equals (Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ThirdPartyLoginMessage))
        {
            return false;
        }
        ThirdPartyLoginMessage other = (ThirdPartyLoginMessage) obj;
        
        // Null-safe pattern for every field below: two nulls match, a null against a value fails.
        if (this.snsType == null && other.snsType != null)
        {
            return false;
        }
        if (this.snsType != null && !(this.snsType.equals(other.snsType)))
        {
            return false;
        }
        if (this.snsUid == null && other.snsUid != null)
        {
            return false;
        }
        if (this.snsUid != null && !(this.snsUid.equals(other.snsUid)))
        {
            return false;
        }
        if (this.snsToken == null && other.snsToken != null)
        {
            return false;
        }
        if (this.snsToken != null && !(this.snsToken.equals(other.snsToken)))
        {
            return false;
        }
        if (this.unionId == null && other.unionId != null)
        {
            return false;
        }
        if (this.unionId != null && !(this.unionId.equals(other.unionId)))
        {
            return false;
        }
        if (this.channel == null && other.channel != null)
        {
            return false;
        }
        if (this.channel != null && !(this.channel.equals(other.channel)))
        {
            return false;
        }
        if (this.deviceToken == null && other.deviceToken != null)
        {
            return false;
        }
        if (this.deviceToken != null && !(this.deviceToken.equals(other.deviceToken)))
        {
            return false;
        }
        if (this.deviceType == null && other.deviceType != null)
        {
            return false;
        }
        if (this.deviceType != null && !(this.deviceType.equals(other.deviceType)))
        {
            return false;
        }
        if (this.version == null && other.version != null)
        {
            return false;
        }
        if (this.version != null && !(this.version.equals(other.version)))
        {
            return false;
        }
        if (this.nickname == null && other.nickname != null)
        {
            return false;
        }
        if (this.nickname != null && !(this.nickname.equals(other.nickname)))
        {
            return false;
        }
        if (this.sex == null && other.sex != null)
        {
            return false;
        }
        if (this.sex != null && !(this.sex.equals(other.sex)))
        {
            return false;
        }
        if (this.image == null && other.image != null)
        {
            return false;
        }
        // File.equals compares abstract path names, not file contents, so two File objects for the
        // same path match.
        if (this.image != null && !(this.image.equals(other.image)))
        {
            return false;
        }
        // equals also compares the reply objects through UserSession.equals and User.equals, so a
        // message that has received a reply differs from one that has not.
        if (this.userSession == null && other.userSession != null)
        {
            return false;
        }
        if (this.userSession != null && !(this.userSession.equals(other.userSession)))
        {
            return false;
        }
        if (this.user == null && other.user != null)
        {
            return false;
        }
        if (this.user != null && !(this.user.equals(other.user)))
        {
            return false;
        }
        return true;
    }

    /**
     * Compares the eleven request fields, image included, but not userSession or user, so a
     * request still matches its copy after a reply arrives.
     */
    @Override
    public boolean requestEquals (Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ThirdPartyLoginMessage))
        {
            return false;
        }
        ThirdPartyLoginMessage other = (ThirdPartyLoginMessage) obj;
        
        if (this.snsType == null && other.snsType != null)
        {
            return false;
        }
        if (this.snsType != null && !(this.snsType.equals(other.snsType)))
        {
            return false;
        }
        if (this.snsUid == null && other.snsUid != null)
        {
            return false;
        }
        if (this.snsUid != null && !(this.snsUid.equals(other.snsUid)))
        {
            return false;
        }
        if (this.snsToken == null && other.snsToken != null)
        {
            return false;
        }
        if (this.snsToken != null && !(this.snsToken.equals(other.snsToken)))
        {
            return false;
        }
        if (this.unionId == null && other.unionId != null)
        {
            return false;
        }
        if (this.unionId != null && !(this.unionId.equals(other.unionId)))
        {
            return false;
        }
        if (this.channel == null && other.channel != null)
        {
            return false;
        }
        if (this.channel != null && !(this.channel.equals(other.channel)))
        {
            return false;
        }
        if (this.deviceToken == null && other.deviceToken != null)
        {
            return false;
        }
        if (this.deviceToken != null && !(this.deviceToken.equals(other.deviceToken)))
        {
            return false;
        }
        if (this.deviceType == null && other.deviceType != null)
        {
            return false;
        }
        if (this.deviceType != null && !(this.deviceType.equals(other.deviceType)))
        {
            return false;
        }
        if (this.version == null && other.version != null)
        {
            return false;
        }
        if (this.version != null && !(this.version.equals(other.version)))
        {
            return false;
        }
        if (this.nickname == null && other.nickname != null)
        {
            return false;
        }
        if (this.nickname != null && !(this.nickname.equals(other.nickname)))
        {
            return false;
        }
        if (this.sex == null && other.sex != null)
        {
            return false;
        }
        if (this.sex != null && !(this.sex.equals(other.sex)))
        {
            return false;
        }
        if (this.image == null && other.image != null)
        {
            return false;
        }
        if (this.image != null && !(this.image.equals(other.image)))
        {
            return false;
        }
        return true;
    }

    /**
     * Endpoint path used by api() and by every null-check message in getParams.
     */
    public static String getApi()
    {
        return "v3_10/user/third_party_login";
    }

    @Override
    public boolean binaryResponse()
    {
        return false;
    }

    /**
     * Returns true, while mustAuth and needAuth below both return false.
     */
    @Override
    public boolean forceHttps()
    {
        return true;
    }

    @Override
    public boolean mustAuth()
    {
        return false;
    }

    @Override
    public boolean needAuth()
    {
        return false;
    }

    
}
