/*
 * Describes one POST call to v3_10/item/report. An item id, an optional reason type and a required
 * reason text go out as parameters, and the JSON reply supplies a single integral_num count. The
 * constructor and setters store values unchecked, and getParams enforces which ones must be
 * present. equals also compares integralNum, while requestEquals covers just the three request
 * fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.ReasonType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * The only response field; it stays null until updateWithJson reads integral_num.
     */
    protected Integer integralNum;
    protected Long itemId;
    protected ReasonType reasonType;
    protected String reason;


    @Override
    public void updateWithBinary(byte[] res) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // integralNum
        if (!json.has("integral_num")) {
            throw new ParameterCheckFailException("integralNum is missing in api Report");
        }
        // getInt throws a JSONException when integral_num is present but not numeric, and in that
        // case _response_at is not updated.
        this.integralNum = json.getInt("integral_num");
        this._response_at = new Date();
    }


    /**
     * No validation here; a null itemId or reason surfaces later as a ParameterCheckFailException
     * from getParams.
     */
    public ReportMessage(Long itemId, ReasonType reasonType, String reason) {
        this.itemId = itemId;
        this.reasonType = reasonType;
        this.reason = reason;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // item_id
        if (this.itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", this.itemId);

        // reason_type
        if (this.reasonType != null) {
            params.put("reason_type", this.reasonType.value);
        }

        // reason
        if (this.reason == null) {
            throw new ParameterCheckFailException("reason is null in " + getApi());
        }
        params.put("reason", this.reason);

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // No uploads: the map is always empty.
        Map<String, File> files = new HashMap<String, File>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Integer getIntegralNum() {
        return integralNum;
    }

    /**
     * Setters let a caller change request fields after construction; the checks still happen only
     * in getParams.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setReasonType(ReasonType reasonType) {
        this.reasonType = reasonType;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }


    /**
     * integralNum takes part here, so a message that has received a reply differs from an
     * otherwise identical unsent one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ReportMessage)) {
            return false;
        }
        ReportMessage cmp = (ReportMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // reasonType
        if (this.reasonType == null && cmp.reasonType != null) {
            return false;
        }
        if (this.reasonType != null && !this.reasonType.equals(cmp.reasonType)) {
            return false;
        }
        // reason
        if (this.reason == null && cmp.reason != null) {
            return false;
        }
        if (this.reason != null && !this.reason.equals(cmp.reason)) {
            return false;
        }
        // integralNum
        if (this.integralNum == null && cmp.integralNum != null) {
            return false;
        }
        if (this.integralNum != null && !this.integralNum.equals(cmp.integralNum)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ReportMessage)) {
            return false;
        }
        ReportMessage cmp = (ReportMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // reasonType
        if (this.reasonType == null && cmp.reasonType != null) {
            return false;
        }
        if (this.reasonType != null && !this.reasonType.equals(cmp.reasonType)) {
            return false;
        }
        // reason
        if (this.reason == null && cmp.reason != null) {
            return false;
        }
        if (this.reason != null && !this.reason.equals(cmp.reason)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        // The same path backs api() and the error messages from getParams.
        return "v3_10/item/report";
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
