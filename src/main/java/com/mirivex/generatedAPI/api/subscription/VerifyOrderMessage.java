/*
 * Builds the request that verifies a purchase order, and reads back the user and a paid flag.
 * Eight request inputs arrive through the constructor or the setters. getParams checks them in
 * declaration order and throws on the first null among deviceType, paymentProductType,
 * transactionId and data. It sends the two enum types by their value field, and leaves out
 * revenue, eventCurrency, userId and signature when they are null. updateWithJson demands both
 * user and has_paid in the reply, builds the User, reads the flag with parseBoolean and then
 * stamps _response_at. The call is POST only with a JSON reply, returns true for both
 * authentication flags and false for forcing HTTPS, and getFiles is always empty.
 */
package com.mirivex.generatedAPI.api.subscription;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.api.model.User;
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

public class VerifyOrderMessage extends APIBase implements APIDefinition, Serializable
{
    /*
     * response fields
     */
    protected User user;

    /**
     * Boxed, so it stays null before a reply is applied; isHasPaid returns it as is, so a caller
     * that unboxes it before then gets a NullPointerException.
     */
    protected Boolean hasPaid;
    
    /*
     * request parameters
     */
    protected String revenue;
    /**
     * revenue and eventCurrency are kept as strings and sent exactly as given, with no numeric or
     * currency check in this class.
     */
    protected String eventCurrency;
    /**
     * Sent as its value field, not as the constant name.
     */
    protected DeviceType deviceType;
    protected Long userId;
    protected PaymentProductType paymentProductType;
    protected String signature;
    protected String transactionId;
    protected String data;
    

    @Override
    public void updateWithBinary(byte [] data) throws Exception {
        // Throws on every call, since binaryResponse reports false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Both reply keys are mandatory; a missing user throws before anything is changed, while a
        // missing has_paid throws after user has already been replaced.
        if (!json.has("user")) {
            throw new ParameterCheckFailException("user is missing in api VerifyOrder");
        }
        Object objectUser = json.get("user");
        // An empty JSON array is read as an empty object so the cast to JSONObject succeeds; any
        // other non-object value still makes the cast throw.
        if (objectUser instanceof JSONArray && ((JSONArray) objectUser).length() == 0) {
            objectUser = new JSONObject();
        }
        this.user = new User((JSONObject)objectUser);
        
        
        if (!json.has("has_paid")) {
            throw new ParameterCheckFailException("hasPaid is missing in api VerifyOrder");
        }
        // parseBoolean is not defined in this class, so its handling of values other than plain
        // booleans is set where it is declared.
        this.hasPaid = parseBoolean(json, "has_paid");
        
        // Reached only when both user and hasPaid were read without an exception.
        this._response_at = new Date();
    }
    
    /**
     * Stores the inputs as given; nulls are accepted here and are only caught when getParams runs.
     */
    public VerifyOrderMessage(
            String revenue
            ,String eventCurrency
            ,DeviceType deviceType
            ,Long userId
            ,PaymentProductType paymentProductType
            ,String signature
            ,String transactionId
            ,String data
            )
    {
        this.revenue = revenue;
        this.eventCurrency = eventCurrency;
        this.deviceType = deviceType;
        this.userId = userId;
        this.paymentProductType = paymentProductType;
        this.signature = signature;
        this.transactionId = transactionId;
        this.data = data;
        
    }
    
    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<String, Object>();
        
        // Optional; left out of the map when null rather than sent as null.
        if (this.revenue != null) {
            ret.put("revenue", this.revenue);
        
        }
        
        if (this.eventCurrency != null) {
            ret.put("event_currency", this.eventCurrency);
        
        }
        
        // Required fields are checked in the order deviceType, paymentProductType, transactionId,
        // data, and the first null one ends the call, so with deviceType and data both null the
        // exception names deviceType.
        if (this.deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        } else {
            // The map receives the enum's value field, so the wire form follows that field and not
            // the constant name.
            ret.put("device_type", this.deviceType.value);
        
        }
        
        if (this.userId != null) {
            ret.put("user_id", this.userId);
        
        }
        
        if (this.paymentProductType == null) {
            throw new ParameterCheckFailException("paymentProductType is null in " + getApi());
        } else {
            ret.put("payment_product_type", this.paymentProductType.value);
        
        }
        
        if (this.signature != null) {
            ret.put("signature", this.signature);
        
        }
        
        // For example, with all four required fields set and only signature given among the
        // optional ones, the map holds five entries: device_type, payment_product_type, signature,
        // transaction_id and data.
        if (this.transactionId == null) {
            throw new ParameterCheckFailException("transactionId is null in " + getApi());
        } else {
            ret.put("transaction_id", this.transactionId);
        
        }
        
        if (this.data == null) {
            throw new ParameterCheckFailException("data is null in " + getApi());
        } else {
            ret.put("data", this.data);
        
        }
        
        return ret;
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

    
    public User getUser() {
        return this.user;
    }
    /**
     * Returns the boxed flag as stored, which is null before any reply.
     */
    public Boolean isHasPaid() {
        return this.hasPaid;
    }
    
    
    
    
    
    
    
    
    
    
    /**
     * Setters change only the request side; after a reply, changing one makes requestEquals
     * against an unchanged copy return false, while user and hasPaid stay as they were.
     */
    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }
    public void setEventCurrency(String eventCurrency) {
        this.eventCurrency = eventCurrency;
    }
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public void setPaymentProductType(PaymentProductType paymentProductType) {
        this.paymentProductType = paymentProductType;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public void setData(String data) {
        this.data = data;
    }
    

    @Override
    public String[] methods() {
        // Builds a new one-element array on each call.
        return new String[]{"post"};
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
    public boolean mustAuth(){
        return true;
    }
    
    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    /**
     * Test if two message objects equal to each other
     */
    public boolean equals(Object a) {
        if (a == null) {
            return false;
        }
        if (!(a instanceof VerifyOrderMessage)) {
            return false;
        }
        VerifyOrderMessage messageObj = (VerifyOrderMessage) a;
        
        // All eight request fields and then both response fields are checked, each with the rule
        // that both are null or equals holds on this side; the first mismatch returns false.
        if (this.revenue == null && messageObj.revenue != null) {
            return false;
        }
        if (this.revenue != null && !this.revenue.equals(messageObj.revenue)) {
            return false;
        }
        
        if (this.eventCurrency == null && messageObj.eventCurrency != null) {
            return false;
        }
        if (this.eventCurrency != null && !this.eventCurrency.equals(messageObj.eventCurrency)) {
            return false;
        }
        
        // Enum constants compare by identity through equals, so this is a plain same-constant
        // check.
        if (this.deviceType == null && messageObj.deviceType != null) {
            return false;
        }
        if (this.deviceType != null && !this.deviceType.equals(messageObj.deviceType)) {
            return false;
        }
        
        if (this.userId == null && messageObj.userId != null) {
            return false;
        }
        if (this.userId != null && !this.userId.equals(messageObj.userId)) {
            return false;
        }
        
        if (this.paymentProductType == null && messageObj.paymentProductType != null) {
            return false;
        }
        if (this.paymentProductType != null && !this.paymentProductType.equals(messageObj.paymentProductType)) {
            return false;
        }
        
        if (this.signature == null && messageObj.signature != null) {
            return false;
        }
        if (this.signature != null && !this.signature.equals(messageObj.signature)) {
            return false;
        }
        
        if (this.transactionId == null && messageObj.transactionId != null) {
            return false;
        }
        if (this.transactionId != null && !this.transactionId.equals(messageObj.transactionId)) {
            return false;
        }
        
        if (this.data == null && messageObj.data != null) {
            return false;
        }
        if (this.data != null && !this.data.equals(messageObj.data)) {
            return false;
        }
        
    
        // The user check depends on User.equals, while hasPaid compares Boolean values.
        if (this.user == null && messageObj.user != null) {
            return false;
        }
        if (this.user != null && !this.user.equals(messageObj.user)) {
            return false;
        }
        
        if (this.hasPaid == null && messageObj.hasPaid != null) {
            return false;
        }
        if (this.hasPaid != null && !this.hasPaid.equals(messageObj.hasPaid)) {
            return false;
        }
        
        return true;
    }
    /**
     * Test if an message objects request equals to another, ignore response
     */
    @Override
    
    public boolean requestEquals(Object a) {
        // Repeats the first eight checks of equals and skips user and hasPaid, so two messages
        // that differ only in their replies match.
        if (a == null) {
            return false;
        }
        if (!(a instanceof VerifyOrderMessage)) {
            return false;
        }
        VerifyOrderMessage messageObj = (VerifyOrderMessage) a;
        
        if (this.revenue == null && messageObj.revenue != null) {
            return false;
        }
        if (this.revenue != null && !this.revenue.equals(messageObj.revenue)) {
            return false;
        }
        
        if (this.eventCurrency == null && messageObj.eventCurrency != null) {
            return false;
        }
        if (this.eventCurrency != null && !this.eventCurrency.equals(messageObj.eventCurrency)) {
            return false;
        }
        
        if (this.deviceType == null && messageObj.deviceType != null) {
            return false;
        }
        if (this.deviceType != null && !this.deviceType.equals(messageObj.deviceType)) {
            return false;
        }
        
        if (this.userId == null && messageObj.userId != null) {
            return false;
        }
        if (this.userId != null && !this.userId.equals(messageObj.userId)) {
            return false;
        }
        
        if (this.paymentProductType == null && messageObj.paymentProductType != null) {
            return false;
        }
        if (this.paymentProductType != null && !this.paymentProductType.equals(messageObj.paymentProductType)) {
            return false;
        }
        
        if (this.signature == null && messageObj.signature != null) {
            return false;
        }
        if (this.signature != null && !this.signature.equals(messageObj.signature)) {
            return false;
        }
        
        if (this.transactionId == null && messageObj.transactionId != null) {
            return false;
        }
        if (this.transactionId != null && !this.transactionId.equals(messageObj.transactionId)) {
            return false;
        }
        
        if (this.data == null && messageObj.data != null) {
            return false;
        }
        if (this.data != null && !this.data.equals(messageObj.data)) {
            return false;
        }
        
        return true;
    }

    public static String getApi() {
    	// Endpoint path returned by api() and quoted in the getParams error messages.
    	return "v3_10/subscription/verify_order";
    }

}
