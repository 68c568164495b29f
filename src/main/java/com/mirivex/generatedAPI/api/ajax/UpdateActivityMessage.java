/*
 * Carries one update_activity request: twelve request values set through the constructor or
 * setters, and the single activityId read back from the reply. getParams sends the ten text and
 * number values as parameters. It throws ParameterCheckFailException for the first missing one of
 * cid, endDate, startDate, isAdvertisement or updateActivityId. The two pictures travel separately
 * through getFiles. updateWithJson fills activityId and stamps the response time, so getActivityId
 * returns null until a reply carrying activity_id has been parsed; equals includes activityId and
 * requestEquals leaves it out.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求参数：
 *
 * isAdvertisement(required,  Integer)
 * desc(optional,  String)
 * labelPicture(optional,  File)
 * title(optional,  String)
 * startDate(required,  String)
 * htmlUrl(optional,  String)
 * cid(required,  String)
 * shareTitle(optional,  String)
 * shareHtmlUrl(optional,  String)
 * bannerPicture(optional,  File)
 * updateActivityId(required,  Integer)
 * endDate(required,  String)
 *
 * 返回参数：
 *
 * activityId(optional, Integer)
 */
public class UpdateActivityMessage extends APIBase implements APIDefinition, Serializable  {

    // 请求参数

    protected String cid;
    protected String htmlUrl;
    protected String endDate;
    protected String startDate;
    protected String title;
    protected Integer isAdvertisement;
    protected String shareTitle;
    protected String desc;
    protected String shareHtmlUrl;
    /**
     * Picture files are never placed in the parameter map; getFiles hands them over under their
     * own keys.
     */
    protected java.io.File labelPicture;
    protected java.io.File bannerPicture;
    /**
     * updateActivityId is a required request value, separate from activityId below, which only the
     * reply fills.
     */
    protected Integer updateActivityId;

    // 返回值

    protected Integer activityId;

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // activity_id is optional in the reply: without it activityId becomes null, clearing any
        // value from an earlier reply. getInt also accepts a numeric string and throws
        // JSONException when the value cannot be read as an int.
        if(obj.has("activity_id")) {
            this.activityId = obj.getInt("activity_id");
        } else {
            this.activityId = null;
        }
        // Stamped on every call that gets this far, since no branch above throws for a missing
        // key.
        this._response_at = new Date();
    }

    /**
     * Parameter order does not follow the request listing above: endDate comes before startDate,
     * and both are Strings like several of their neighbours, so swapped arguments still compile
     * and only show up in the values sent.
     */
    public UpdateActivityMessage(String cid, String htmlUrl, String endDate, String startDate, String title, Integer isAdvertisement, String shareTitle, String desc, String shareHtmlUrl, java.io.File labelPicture, java.io.File bannerPicture, Integer updateActivityId) {

        this.cid = cid;
        this.htmlUrl = htmlUrl;
        this.endDate = endDate;
        this.startDate = startDate;
        this.title = title;
        this.isAdvertisement = isAdvertisement;
        this.shareTitle = shareTitle;
        this.desc = desc;
        this.shareHtmlUrl = shareHtmlUrl;
        this.labelPicture = labelPicture;
        this.bannerPicture = bannerPicture;
        this.updateActivityId = updateActivityId;
    }

    @Override
    public Map<String, Object> getParams() {
        // The required checks run in the order cid, endDate, startDate, isAdvertisement,
        // updateActivityId, so the exception message names the first null one met; with cid set
        // and both dates null it names endDate. Optional values that are null are simply absent
        // from the map.
        Map<String, Object> params = new HashMap<>();
        if (this.cid != null) {
            params.put("cid", cid);
        } else {
            throw new ParameterCheckFailException("cid is null in " + getApi());
        }
        // Keys are the snake_case wire names, for example htmlUrl goes out as html_url.
        if (this.htmlUrl != null) {
            params.put("html_url", htmlUrl);
        }
        // Dates are sent as the caller's strings; no format is checked here.
        if (this.endDate != null) {
            params.put("end_date", endDate);
        } else {
            throw new ParameterCheckFailException("endDate is null in " + getApi());
        }
        if (this.startDate != null) {
            params.put("start_date", startDate);
        } else {
            throw new ParameterCheckFailException("startDate is null in " + getApi());
        }
        if (this.title != null) {
            params.put("title", title);
        }
        if (this.isAdvertisement != null) {
            // isAdvertisement is passed through as given, with no 0/1 conversion, so any integer
            // the caller supplies reaches the map.
            params.put("is_advertisement", isAdvertisement);
        } else {
            throw new ParameterCheckFailException("isAdvertisement is null in " + getApi());
        }
        if (this.shareTitle != null) {
            params.put("share_title", shareTitle);
        }
        if (this.desc != null) {
            params.put("desc", desc);
        }
        if (this.shareHtmlUrl != null) {
            params.put("share_html_url", shareHtmlUrl);
        }
        // Checked last, so a missing updateActivityId is reported only when every earlier required
        // value is present.
        if (this.updateActivityId != null) {
            params.put("update_activity_id", updateActivityId);
        } else {
            throw new ParameterCheckFailException("updateActivityId is null in " + getApi());
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // Both keys are always put, even when a picture is null, so the map always holds two
        // entries and a caller walking it sees null values for pictures that were not set.
        Map<String, File> files = new HashMap<>();
        files.put("label_picture", labelPicture);
        files.put("banner_picture", bannerPicture);
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        // Endpoint path shared by api() and the exception messages in getParams.
        return "v3_6/ajax/update_activity";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    public Integer getActivityId() {
        return this.activityId;
    }

    /**
     * Setters only assign; nothing is checked until getParams runs, so a required value set back
     * to null surfaces there as an exception.
     */
    public void setCid(String cid) { 
        this.cid = cid;
    }

    public void setHtmlUrl(String htmlUrl) { 
        this.htmlUrl = htmlUrl;
    }

    public void setEndDate(String endDate) { 
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) { 
        this.startDate = startDate;
    }

    public void setTitle(String title) { 
        this.title = title;
    }

    public void setIsAdvertisement(Integer isAdvertisement) { 
        this.isAdvertisement = isAdvertisement;
    }

    public void setShareTitle(String shareTitle) { 
        this.shareTitle = shareTitle;
    }

    public void setDesc(String desc) { 
        this.desc = desc;
    }

    public void setShareHtmlUrl(String shareHtmlUrl) { 
        this.shareHtmlUrl = shareHtmlUrl;
    }

    /**
     * Changing a picture affects getFiles, equals and requestEquals but not getParams.
     */
    public void setLabelPicture(java.io.File labelPicture) { 
        this.labelPicture = labelPicture;
    }

    public void setBannerPicture(java.io.File bannerPicture) { 
        this.bannerPicture = bannerPicture;
    }

    public void setUpdateActivityId(Integer updateActivityId) { 
        this.updateActivityId = updateActivityId;
    }

    @Override
    public boolean needAuth() {
        return false;
    }

    @Override
    public String [] methods() {
        // A new array is built per call, so a caller changing the returned array cannot alter
        // later results.
        return new String [] {"get", "post"};
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return result;
        }
        if (obj instanceof UpdateActivityMessage) {
            UpdateActivityMessage other = (UpdateActivityMessage) obj;

            // Each pair of tests is a null-safe comparison of one field: a null field matches only
            // a null, otherwise the field's own equals decides. The nesting stops at the first
            // mismatch and leaves result false.
            if ((this.cid != null) || (other.cid == null)) {
                if ((this.cid == null) || (this.cid.equals(other.cid))) {
                    if ((this.htmlUrl != null) || (other.htmlUrl == null)) {
                        if ((this.htmlUrl == null) || (this.htmlUrl.equals(other.htmlUrl))) {
                            if ((this.endDate != null) || (other.endDate == null)) {
                                if ((this.endDate == null) || (this.endDate.equals(other.endDate))) {
                                    if ((this.startDate != null) || (other.startDate == null)) {
                                        if ((this.startDate == null) || (this.startDate.equals(other.startDate))) {
                                            if ((this.title != null) || (other.title == null)) {
                                                if ((this.title == null) || (this.title.equals(other.title))) {
                                                    if ((this.isAdvertisement != null) || (other.isAdvertisement == null)) {
                                                        if ((this.isAdvertisement == null) || (this.isAdvertisement.equals(other.isAdvertisement))) {
                                                            if ((this.shareTitle != null) || (other.shareTitle == null)) {
                                                                if ((this.shareTitle == null) || (this.shareTitle.equals(other.shareTitle))) {
                                                                    if ((this.desc != null) || (other.desc == null)) {
                                                                        if ((this.desc == null) || (this.desc.equals(other.desc))) {
                                                                            if ((this.shareHtmlUrl != null) || (other.shareHtmlUrl == null)) {
                                                                                if ((this.shareHtmlUrl == null) || (this.shareHtmlUrl.equals(other.shareHtmlUrl))) {
                                                                                    // File.equals compares abstract pathnames, so two
                                                                                    // distinct File objects naming the same path match,
                                                                                    // while a relative and an absolute path to the same
                                                                                    // picture do not.
                                                                                    if ((this.labelPicture != null) || (other.labelPicture == null)) {
                                                                                        if ((this.labelPicture == null) || (this.labelPicture.equals(other.labelPicture))) {
                                                                                            if ((this.bannerPicture != null) || (other.bannerPicture == null)) {
                                                                                                if ((this.bannerPicture == null) || (this.bannerPicture.equals(other.bannerPicture))) {
                                                                                                    if ((this.updateActivityId != null) || (other.updateActivityId == null)) {
                                                                                                        if ((this.updateActivityId == null) || (this.updateActivityId.equals(other.updateActivityId))) {
                                                                                                            // activityId comes from the reply, so two objects
                                                                                                            // with identical requests differ here once only one
                                                                                                            // of them has parsed a reply carrying activity_id.
                                                                                                            if ((this.activityId != null) || (other.activityId == null)) {
                                                                                                                if ((this.activityId == null) || (this.activityId.equals(other.activityId))) {
                                                                                                                    result = true;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean requestEquals(Object obj) {
        // Covers the same twelve request fields as equals in the same order but stops before
        // activityId, so the reply never affects the result.
        boolean result = false;
        if (obj == null) {
            return result;
        }
        if (obj instanceof UpdateActivityMessage) {
            UpdateActivityMessage other = (UpdateActivityMessage) obj;

            // With cid null on both sides the first test passes; cid null here and "c1" there
            // fails it at once and the method returns false.
            if ((this.cid != null) || (other.cid == null)) {
                if ((this.cid == null) || (this.cid.equals(other.cid))) {
                    if ((this.htmlUrl != null) || (other.htmlUrl == null)) {
                        if ((this.htmlUrl == null) || (this.htmlUrl.equals(other.htmlUrl))) {
                            if ((this.endDate != null) || (other.endDate == null)) {
                                if ((this.endDate == null) || (this.endDate.equals(other.endDate))) {
                                    if ((this.startDate != null) || (other.startDate == null)) {
                                        if ((this.startDate == null) || (this.startDate.equals(other.startDate))) {
                                            if ((this.title != null) || (other.title == null)) {
                                                if ((this.title == null) || (this.title.equals(other.title))) {
                                                    if ((this.isAdvertisement != null) || (other.isAdvertisement == null)) {
                                                        if ((this.isAdvertisement == null) || (this.isAdvertisement.equals(other.isAdvertisement))) {
                                                            if ((this.shareTitle != null) || (other.shareTitle == null)) {
                                                                if ((this.shareTitle == null) || (this.shareTitle.equals(other.shareTitle))) {
                                                                    if ((this.desc != null) || (other.desc == null)) {
                                                                        if ((this.desc == null) || (this.desc.equals(other.desc))) {
                                                                            if ((this.shareHtmlUrl != null) || (other.shareHtmlUrl == null)) {
                                                                                if ((this.shareHtmlUrl == null) || (this.shareHtmlUrl.equals(other.shareHtmlUrl))) {
                                                                                    if ((this.labelPicture != null) || (other.labelPicture == null)) {
                                                                                        if ((this.labelPicture == null) || (this.labelPicture.equals(other.labelPicture))) {
                                                                                            if ((this.bannerPicture != null) || (other.bannerPicture == null)) {
                                                                                                if ((this.bannerPicture == null) || (this.bannerPicture.equals(other.bannerPicture))) {
                                                                                                    if ((this.updateActivityId != null) || (other.updateActivityId == null)) {
                                                                                                        if ((this.updateActivityId == null) || (this.updateActivityId.equals(other.updateActivityId))) {
                                                                                                            result = true;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
