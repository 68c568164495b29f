/*
 * Feeds LoginWithCodeMessage a reply whose user object holds only user_id, and checks that
 * updateWithJson refuses it with a ParameterCheckFailException naming the missing nickname and its
 * model.
 */
package com.mirivex.generatedAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.user.LoginWithCodeMessage;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reply that lacks a field the model requires is refused, not half read. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithCodeMessageTest {

    @Test
    public void aUserWithoutItsNicknameFails() throws Exception {
        LoginWithCodeMessage message = new LoginWithCodeMessage("13800000000", "1234", null, null, DeviceType.ANDROID);
        // The session part is complete and only the nested user lacks nickname, so the failure
        // must come from checking the nested User model.
        JSONObject response = new JSONObject("{\"user_session\":{\"user_id\":42,\"access_token\":\"tok\"},"
                + "\"user\":{\"user_id\":42}}");
        try {
            message.updateWithJson(response);
            // Reached only if no exception is thrown; an exception of any other type also escapes
            // the catch and fails the test.
            fail();
        } catch (ParameterCheckFailException e) {
            assertEquals("nickname is missing in model User", e.getMessage());
        }
    }
}
