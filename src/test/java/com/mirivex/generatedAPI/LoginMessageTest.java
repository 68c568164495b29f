package com.mirivex.generatedAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.LoginMessage;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message builds its request fields, parses the server's reply and rejects what the rules forbid. */
@RunWith(RobolectricTestRunner.class)
public class LoginMessageTest {

    private static final String REPLY = "{\"result\":1,\"message\":\"\",\"error\":0,\"response\":{"
            + "\"user_session\":{\"user_id\":42,\"access_token\":\"tok\"},"
            + "\"user\":{\"user_id\":42,\"nickname\":\"fern\",\"birthday\":86400,\"is_bind_w_x\":1,"
            + "\"abtags\":[{\"abtag_id\":7,\"abtag_type\":0,\"abtag\":2}]}}}";

    private static JSONObject response(String reply) throws Exception {
        return new JSONObject(reply).getJSONObject("response");
    }

    @Test
    public void loginSendsItsFieldsAndReadsTheReply() throws Exception {
        LoginMessage message = new LoginMessage("13800000000", "secret", null, DeviceType.ANDROID);

        Map<String, Object> params = message.getParams();
        assertEquals("v3_10/user/login", message.api());
        assertEquals("13800000000", params.get("phone"));
        assertEquals("secret", params.get("password"));
        assertEquals(0, params.get("device_type"));
        assertFalse(params.containsKey("device_token"));

        message.updateWithJson(response(REPLY));

        assertEquals(Long.valueOf(42), message.getUserSession().getUserId());
        assertEquals("tok", message.getUserSession().getAccessToken());
        User user = message.getUser();
        assertEquals("fern", user.getNickname());
        assertEquals(new Date(86400000L), user.getBirthday());
        assertTrue(user.getIsBindWX());
        assertEquals(ABType.NONE, user.getAbtags().get(0).getAbtagType());
        assertEquals(Integer.valueOf(2), user.getAbtags().get(0).getAbtag());
    }

    @Test
    public void aModelUpdatedFromAReplyTakesCopiesOfItsFields() throws Exception {
        LoginMessage message = new LoginMessage("13800000000", "secret", null, DeviceType.ANDROID);
        message.updateWithJson(response(REPLY));
        User parsed = message.getUser();

        User current = new User();
        current.updateFrom(parsed);

        assertEquals(parsed, current);
        assertNotSame(parsed.getBirthday(), current.getBirthday());
        assertNotSame(parsed.getAbtags().get(0), current.getAbtags().get(0));
    }

    @Test
    public void aParsedUserSurvivesSerialization() throws Exception {
        LoginMessage message = new LoginMessage("13800000000", "secret", null, DeviceType.ANDROID);
        message.updateWithJson(response(REPLY));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(message.getUser());
        out.close();
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(message.getUser(), back);
    }

    @Test
    public void aReplyWithoutTheUserFails() throws Exception {
        LoginMessage message = new LoginMessage("13800000000", "secret", null, DeviceType.ANDROID);
        JSONObject response = response(REPLY);
        response.remove("user");
        try {
            message.updateWithJson(response);
            fail();
        } catch (ParameterCheckFailException e) {
            assertEquals("user is missing in api Login", e.getMessage());
        }
    }

    @Test
    public void aUserWithoutItsNicknameFails() throws Exception {
        LoginMessage message = new LoginMessage("13800000000", "secret", null, DeviceType.ANDROID);
        JSONObject response = response(REPLY);
        response.getJSONObject("user").remove("nickname");
        try {
            message.updateWithJson(response);
            fail();
        } catch (ParameterCheckFailException e) {
            assertEquals("nickname is missing in model User", e.getMessage());
        }
    }

    @Test
    public void aNullRequiredRequestFieldIsRefused() {
        LoginMessage message = new LoginMessage("13800000000", null, null, DeviceType.ANDROID);
        try {
            message.getParams();
            fail();
        } catch (ParameterCheckFailException e) {
            assertEquals("password is null in v3_10/user/login", e.getMessage());
        }
    }
}
