/*
 * Describes an authenticated POST call to v3_10/user/get_sign_in_question that sends no
 * parameters. updateWithJson reads three required reply keys in order: question as an object,
 * sign_days as a string array and continue_day as an integer. requestEquals matches any two
 * instances, since there is no request data, while equals compares all three reply fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.model.DailyQuestion;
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

public class GetSignInQuestionMessage extends APIBase implements APIDefinition,Serializable {

    protected DailyQuestion question;
    /**
     * Rebuilt as a new list on each successful read of sign_days, keeping the array's order.
     */
    protected List<String> signDays;
    protected Integer continueDay;


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Keys are checked one at a time just before they are read. A reply missing continue_day
        // therefore still replaces question and signDays before it throws.
        if (!json.has("question")) {
            throw new ParameterCheckFailException("question is missing in api GetSignInQuestion");
        }
        Object q = json.get("question");
        // An empty array is taken as an empty question object, so DailyQuestion is built from {}.
        // Any other non-object value throws ClassCastException at the cast.
        if (q instanceof JSONArray && ((JSONArray) q).length() == 0) {
            q = new JSONObject();
        }
        question = new DailyQuestion((JSONObject) q);

        if(!json.has("sign_days")){
            throw new ParameterCheckFailException("signDays is missing in api GetSignInQuestion");
        }
        // getJSONArray throws JSONException if sign_days is present but is not an array.
        JSONArray raw_signDays_array = json.getJSONArray("sign_days");
        signDays = new ArrayList<>();
        // Each element is read with getString and appended in index order, so ["a","b"] becomes a
        // two-item list. An empty array gives an empty list, not null.
        for(int sign_days_index=0; sign_days_index < raw_signDays_array.length(); sign_days_index ++){
            Object sign_days_element = raw_signDays_array.getString(sign_days_index);
            signDays.add(( String) sign_days_element);
        }
        if(!json.has("continue_day")){
            throw new ParameterCheckFailException("continueDay is missing in api GetSignInQuestion");
        }
        // getInt throws JSONException if the value cannot be read as an integer.
        continueDay =  json.getInt("continue_day");

        // Set only after all three fields parsed.
        _response_at = new Date();
    }


    
    @Override
    public Map<String,Object> getParams(){
        // Always empty; the call takes no inputs.
        Map<String,Object> params = new HashMap<String, Object>();
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    public DailyQuestion getQuestion() {
        return question;
    }
    
    
    public List<String> getSignDays() {
        return signDays;
    }
    
    public Integer getContinueDay() {
        return continueDay;
    }
    
    

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetSignInQuestionMessage)) {
            return false;
        }
        GetSignInQuestionMessage that = (GetSignInQuestionMessage) o;
        if (question == null && that.question != null) {
            return false;
        }
        if (question != null && !question.equals(that.question)) {
            return false;
        }
        if (signDays == null && that.signDays != null) {
            return false;
        }
        if (signDays != null && !signDays.equals(that.signDays)) {
            return false;
        }
        if (continueDay == null && that.continueDay != null) {
            return false;
        }
        if (continueDay != null && !continueDay.equals(that.continueDay)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetSignInQuestionMessage)) {
            return false;
        }
        GetSignInQuestionMessage that = (GetSignInQuestionMessage) o;
        return true;
    }

    public static String getApi() {
        return "v3_10/user/get_sign_in_question";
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
