package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Class: ActivityItem
 *
 */
@SuppressWarnings("serial")
public class ActivityItem extends APIModelBase<ActivityItem> implements Serializable, Cloneable {

    /**
     * Holds the latest emitted state of this item and replays it to every new subscriber. It is
     * never written by writeObject, so readObject must create a fresh one. Before the first
     * emission a subscriber receives nothing.
     */
    BehaviorSubject<ActivityItem> _subject = BehaviorSubject.create();
    
    /* Fields: */
    /**
     * Field: activity_id
     * The activity id
     */
    protected Long activityId; // Type: Long

    /**
     * Field: end_date
     * Activity end date
     */
    protected Date endDate; // Type: Date

    /**
     * Field: start_date
     * Activity start date
     */
    protected Date startDate; // Type: Date

    /**
     * Field: title
     * Activity title
     */
    protected String title; // Type: String

    /**
     * Field: action_type
     */
    protected Integer actionType; // Type: Integer

    /**
     * Field: action_parameter
     * String contains the parameter for action
     */
    protected String actionParameter; // Type: String

    /**
     * Field: share_title
     * Share title
     */
    protected String shareTitle; // Type: String

    /**
     * Field: share_description
     * Share content description
     */
    protected String shareDescription; // Type: String

    /**
     * Field: share_html_url
     * Share html url
     */
    protected String shareHtmlUrl; // Type: String

    /**
     * Field: banner_url
     * url for the activity banner
     */
    protected String bannerUrl; // Type: String

    /**
     * Field: html_url
     * Html url for the activity
     */
    protected String htmlUrl; // Type: String

    /**
     * Leaves every field null and emits nothing. clone starts from this blank instance, so each
     * copy gets its own subject.
     */
    public ActivityItem(){}

    /**
     * Every key is required except action_parameter and banner_url, which become null when absent.
     * The first missing required key aborts with ParameterCheckFailException, so no partly filled
     * item reaches the caller.
     */
    public ActivityItem(JSONObject object) throws Exception{
        if(object.has("activity_id"))
            this.activityId = object.getLong("activity_id");
        else
            throw new ParameterCheckFailException("activityId is missing in model ActivityItem");
        // The payload carries seconds and Date takes milliseconds. For example, 1500000000 becomes
        // 1500000000000 ms.
        if(object.has("end_date"))
            this.endDate = new Date(object.getLong("end_date")*1000L);
        else
            throw new ParameterCheckFailException("endDate is missing in model ActivityItem");
        if(object.has("start_date"))
            this.startDate = new Date(object.getLong("start_date")*1000L);
        else
            throw new ParameterCheckFailException("startDate is missing in model ActivityItem");
        if(object.has("title"))
            this.title = object.getString("title");
        else
            throw new ParameterCheckFailException("title is missing in model ActivityItem");
        if(object.has("action_type"))
            this.actionType = object.getInt("action_type");
        else
            throw new ParameterCheckFailException("actionType is missing in model ActivityItem");
        if(object.has("action_parameter"))
            this.actionParameter = object.getString("action_parameter");
        else
            this.actionParameter = null; // optional reference field
        if(object.has("share_title"))
            this.shareTitle = object.getString("share_title");
        else
            throw new ParameterCheckFailException("shareTitle is missing in model ActivityItem");
        if(object.has("share_description"))
            this.shareDescription = object.getString("share_description");
        else
            throw new ParameterCheckFailException("shareDescription is missing in model ActivityItem");
        if(object.has("share_html_url"))
            this.shareHtmlUrl = object.getString("share_html_url");
        else
            throw new ParameterCheckFailException("shareHtmlUrl is missing in model ActivityItem");
        if(object.has("banner_url"))
            this.bannerUrl = object.getString("banner_url");
        else
            this.bannerUrl = null; // optional reference field
        if(object.has("html_url"))
            this.htmlUrl = object.getString("html_url");
        else
            throw new ParameterCheckFailException("htmlUrl is missing in model ActivityItem");

        // Emitted only after every field is set, so the first value the subject replays is a
        // complete item.
        triggerSubscription();
    }
    
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ActivityItem> modelUpdateBinder) {
        // Every emission of the subject reaches the binder, including the replay of the latest
        // value at subscribe time. Errors and completion are ignored, and nothing here ever
        // completes the subject.
        return _subject.subscribe(new Subscriber<ActivityItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ActivityItem popularizationItem) {
                modelUpdateBinder.bind(popularizationItem);
            }
        });
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<ActivityItem> modelUpdateBinder, boolean immediate) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        // The binder is also called directly with this object. If the subject already holds a
        // value, as any item built from JSON does, the subscription above has replayed it, so the
        // binder runs twice.
        if (immediate) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }
    
    void triggerSubscription() {
        // Emits this same instance, not a snapshot, so binders read whatever the fields hold when
        // they run.
        _subject.onNext(this);
    }

    /* Accessors/Setters: */
    /**
     * Get the value of activity_id
     *
     * The activity id
     *
     * @return Value
     */
    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * Get the value of end_date
     *
     * Activity end date
     *
     * @return Value
     */
    public Date getEndDate() {
        return this.endDate;
    }

    /**
     * Get the value of start_date
     *
     * Activity start date
     *
     * @return Value
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * Get the value of title
     *
     * Activity title
     *
     * @return Value
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Get the value of action_type
     *
     * @return Value
     */
    public Integer getActionType() {
        return this.actionType;
    }

    /**
     * Get the value of action_parameter
     *
     * String contains the parameter for action
     *
     * @return Value
     */
    public String getActionParameter() {
        return this.actionParameter;
    }

    /**
     * Get the value of share_title
     *
     * Share title
     *
     * @return Value
     */
    public String getShareTitle() {
        return this.shareTitle;
    }

    /**
     * Get the value of share_description
     *
     * Share content description
     *
     * @return Value
     */
    public String getShareDescription() {
        return this.shareDescription;
    }

    /**
     * Get the value of share_html_url
     *
     * Share html url
     *
     * @return Value
     */
    public String getShareHtmlUrl() {
        return this.shareHtmlUrl;
    }

    /**
     * Get the value of banner_url
     *
     * url for the activity banner
     *
     * @return Value
     */
    public String getBannerUrl() {
        return this.bannerUrl;
    }

    /**
     * Get the value of html_url
     *
     * Html url for the activity
     *
     * @return Value
     */
    public String getHtmlUrl() {
        return this.htmlUrl;
    }

    /**
     * Implementation for Set the value of activity_id protected, without triggering subscription.
     *
     * @param activityId Param.
     */
    protected void setActivityIdImpl(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Set the value of activity_id
     *
     * The activity id
     *
     * @param activityId Param.
     */
    public void setActivityId(Long activityId) {
        this.setActivityIdImpl(activityId);
        // Emitted after the assignment so binders see the new value. Setting several fields
        // through public setters notifies once per field; updateFrom uses the Impl setters and
        // emits only once.
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of end_date protected, without triggering subscription.
     *
     * @param endDate Param.
     */
    protected void setEndDateImpl(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Set the value of end_date
     *
     * Activity end date
     *
     * @param endDate Param.
     */
    public void setEndDate(Date endDate) {
        this.setEndDateImpl(endDate);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of start_date protected, without triggering subscription.
     *
     * @param startDate Param.
     */
    protected void setStartDateImpl(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Set the value of start_date
     *
     * Activity start date
     *
     * @param startDate Param.
     */
    public void setStartDate(Date startDate) {
        this.setStartDateImpl(startDate);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of title protected, without triggering subscription.
     *
     * @param title Param.
     */
    protected void setTitleImpl(String title) {
        this.title = title;
    }

    /**
     * Set the value of title
     *
     * Activity title
     *
     * @param title Param.
     */
    public void setTitle(String title) {
        this.setTitleImpl(title);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of action_type protected, without triggering subscription.
     *
     * @param actionType Param.
     */
    protected void setActionTypeImpl(Integer actionType) {
        this.actionType = actionType;
    }

    /**
     * Set the value of action_type
     *
     * @param actionType Param.
     */
    public void setActionType(Integer actionType) {
        this.setActionTypeImpl(actionType);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of action_parameter protected, without triggering subscription.
     *
     * @param actionParameter Param.
     */
    protected void setActionParameterImpl(String actionParameter) {
        this.actionParameter = actionParameter;
    }

    /**
     * Set the value of action_parameter
     *
     * String contains the parameter for action
     *
     * @param actionParameter Param.
     */
    public void setActionParameter(String actionParameter) {
        this.setActionParameterImpl(actionParameter);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of share_title protected, without triggering subscription.
     *
     * @param shareTitle Param.
     */
    protected void setShareTitleImpl(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Set the value of share_title
     *
     * Share title
     *
     * @param shareTitle Param.
     */
    public void setShareTitle(String shareTitle) {
        this.setShareTitleImpl(shareTitle);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of share_description protected, without triggering subscription.
     *
     * @param shareDescription Param.
     */
    protected void setShareDescriptionImpl(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    /**
     * Set the value of share_description
     *
     * Share content description
     *
     * @param shareDescription Param.
     */
    public void setShareDescription(String shareDescription) {
        this.setShareDescriptionImpl(shareDescription);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of share_html_url protected, without triggering subscription.
     *
     * @param shareHtmlUrl Param.
     */
    protected void setShareHtmlUrlImpl(String shareHtmlUrl) {
        this.shareHtmlUrl = shareHtmlUrl;
    }

    /**
     * Set the value of share_html_url
     *
     * Share html url
     *
     * @param shareHtmlUrl Param.
     */
    public void setShareHtmlUrl(String shareHtmlUrl) {
        this.setShareHtmlUrlImpl(shareHtmlUrl);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of banner_url protected, without triggering subscription.
     *
     * @param bannerUrl Param.
     */
    protected void setBannerUrlImpl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * Set the value of banner_url
     *
     * url for the activity banner
     *
     * @param bannerUrl Param.
     */
    public void setBannerUrl(String bannerUrl) {
        this.setBannerUrlImpl(bannerUrl);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of html_url protected, without triggering subscription.
     *
     * @param htmlUrl Param.
     */
    protected void setHtmlUrlImpl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    /**
     * Set the value of html_url
     *
     * Html url for the activity
     *
     * @param htmlUrl Param.
     */
    public void setHtmlUrl(String htmlUrl) {
        this.setHtmlUrlImpl(htmlUrl);
        triggerSubscription();
    }


    /**
    * Return a Map of this ActivityItem object with specified include/exclude behavior
    *
    * @param includeNull Whether should we include null valued property
    * @return This object in Map format
    */
    public Map getJsonMap(boolean includeNull) {
        // Keys use the same JSON names the constructor reads. A null field is left out unless
        // includeNull is set, in which case its key maps to null.
        Map jsonMap = new HashMap();

        if (this.activityId != null) {
            jsonMap.put("activity_id", activityId);
        } else if (includeNull) {
            jsonMap.put("activity_id", null);
        }

        if (this.endDate != null) {
            // Milliseconds are turned back into seconds by integer division, which drops the
            // sub-second part. For example, 1500000000999 ms becomes 1500000000. An item parsed
            // from JSON round-trips unchanged, but a date set with milliseconds does not.
            jsonMap.put("end_date", this.endDate.getTime()/1000);
        } else if (includeNull) {
            jsonMap.put("end_date", null);
        }

        if (this.startDate != null) {
            jsonMap.put("start_date", this.startDate.getTime()/1000);
        } else if (includeNull) {
            jsonMap.put("start_date", null);
        }

        if (this.title != null) {
            jsonMap.put("title", title);
        } else if (includeNull) {
            jsonMap.put("title", null);
        }

        if (this.actionType != null) {
            jsonMap.put("action_type", actionType);
        } else if (includeNull) {
            jsonMap.put("action_type", null);
        }

        if (this.actionParameter != null) {
            jsonMap.put("action_parameter", actionParameter);
        } else if (includeNull) {
            jsonMap.put("action_parameter", null);
        }

        if (this.shareTitle != null) {
            jsonMap.put("share_title", shareTitle);
        } else if (includeNull) {
            jsonMap.put("share_title", null);
        }

        if (this.shareDescription != null) {
            jsonMap.put("share_description", shareDescription);
        } else if (includeNull) {
            jsonMap.put("share_description", null);
        }

        if (this.shareHtmlUrl != null) {
            jsonMap.put("share_html_url", shareHtmlUrl);
        } else if (includeNull) {
            jsonMap.put("share_html_url", null);
        }

        if (this.bannerUrl != null) {
            jsonMap.put("banner_url", bannerUrl);
        } else if (includeNull) {
            jsonMap.put("banner_url", null);
        }

        if (this.htmlUrl != null) {
            jsonMap.put("html_url", htmlUrl);
        } else if (includeNull) {
            jsonMap.put("html_url", null);
        }


        return jsonMap;
    }

    /**
    * Return a Map of this ActivityItem object
    *
    * @return This object in Map format
    */
    public Map getJsonMap() {
        // Null fields are omitted.
        return getJsonMap(false);
    }

    /**
    * Return a list of maps for ActivityItem objects
    *
    * @return A list of maps of this object
    */
    public static List<Map> getJsonArrayMap(List<ActivityItem> objects) {
        // Each element uses the form without null keys. A null list or a null element throws
        // NullPointerException.
        List<Map> maps = new ArrayList<>();
        for (ActivityItem obj : objects) {
            maps.add(obj.getJsonMap());
        }
        return maps;
    }

    public static Map<String, Class> getComponentTypes() {
        // This model registers no component types, so every call returns a new empty map.
        Map<String, Class> componentTypes = new HashMap<String, Class>();

        return componentTypes;
    }

    /**
     * Override equals method
     *
     * @param obj other object compare to this
     * @return indicate this object equals to the other or not
     */
    @Override
    public boolean equals(Object obj) {
        // Fields are compared one by one, and null matches only null. _created_at and the subject
        // take no part. Dates compare by their millisecond value.
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ActivityItem)) {
            return false;
        }
        ActivityItem other = (ActivityItem) obj;
        if (this.activityId == null && other.activityId != null) {
            return false;
        } else if (this.activityId != null && !activityId.equals(other.activityId)) {
            return false;
        }
        if (this.endDate == null && other.endDate != null) {
            return false;
        } else if (this.endDate != null && !endDate.equals(other.endDate)) {
            return false;
        }
        if (this.startDate == null && other.startDate != null) {
            return false;
        } else if (this.startDate != null && !startDate.equals(other.startDate)) {
            return false;
        }
        if (this.title == null && other.title != null) {
            return false;
        } else if (this.title != null && !title.equals(other.title)) {
            return false;
        }
        if (this.actionType == null && other.actionType != null) {
            return false;
        } else if (this.actionType != null && !actionType.equals(other.actionType)) {
            return false;
        }
        if (this.actionParameter == null && other.actionParameter != null) {
            return false;
        } else if (this.actionParameter != null && !actionParameter.equals(other.actionParameter)) {
            return false;
        }
        if (this.shareTitle == null && other.shareTitle != null) {
            return false;
        } else if (this.shareTitle != null && !shareTitle.equals(other.shareTitle)) {
            return false;
        }
        if (this.shareDescription == null && other.shareDescription != null) {
            return false;
        } else if (this.shareDescription != null && !shareDescription.equals(other.shareDescription)) {
            return false;
        }
        if (this.shareHtmlUrl == null && other.shareHtmlUrl != null) {
            return false;
        } else if (this.shareHtmlUrl != null && !shareHtmlUrl.equals(other.shareHtmlUrl)) {
            return false;
        }
        if (this.bannerUrl == null && other.bannerUrl != null) {
            return false;
        } else if (this.bannerUrl != null && !bannerUrl.equals(other.bannerUrl)) {
            return false;
        }
        if (this.htmlUrl == null && other.htmlUrl != null) {
            return false;
        } else if (this.htmlUrl != null && !htmlUrl.equals(other.htmlUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public ActivityItem clone() {
        // Built through the no-arg constructor, so the copy has its own subject with no
        // subscribers and no emitted value.
        ActivityItem cloned = new ActivityItem();
        cloneTo(cloned);
        return cloned;
    }

    @Override
    protected final void cloneTo(Object cloned) {
        // An argument that is not an ActivityItem fails here with ClassCastException. Base state
        // is copied first, then each field, and nulls stay null without calling cloneField.
        ActivityItem activityItem = (ActivityItem) cloned;
        super.cloneTo(activityItem);

        activityItem.activityId = this.activityId != null ? cloneField(this.activityId) : null;
        activityItem.endDate = this.endDate != null ? cloneField(this.endDate) : null;
        activityItem.startDate = this.startDate != null ? cloneField(this.startDate) : null;
        activityItem.title = this.title != null ? cloneField(this.title) : null;
        activityItem.actionType = this.actionType != null ? cloneField(this.actionType) : null;
        activityItem.actionParameter = this.actionParameter != null ? cloneField(this.actionParameter) : null;
        activityItem.shareTitle = this.shareTitle != null ? cloneField(this.shareTitle) : null;
        activityItem.shareDescription = this.shareDescription != null ? cloneField(this.shareDescription) : null;
        activityItem.shareHtmlUrl = this.shareHtmlUrl != null ? cloneField(this.shareHtmlUrl) : null;
        activityItem.bannerUrl = this.bannerUrl != null ? cloneField(this.bannerUrl) : null;
        activityItem.htmlUrl = this.htmlUrl != null ? cloneField(this.htmlUrl) :  null;
    }

    public void updateFrom(ActivityItem newValue) {
        // Fields come from a clone of newValue rather than from newValue itself. They are assigned
        // through the Impl setters, so binders are notified once, at the end, with every field
        // already updated. A null newValue throws NullPointerException, and subscribers of
        // newValue are not carried over.
        ActivityItem newClone = newValue.clone();

        this.setActivityIdImpl(newClone.activityId);
        this.setEndDateImpl(newClone.endDate);
        this.setStartDateImpl(newClone.startDate);
        this.setTitleImpl(newClone.title);
        this.setActionTypeImpl(newClone.actionType);
        this.setActionParameterImpl(newClone.actionParameter);
        this.setShareTitleImpl(newClone.shareTitle);
        this.setShareDescriptionImpl(newClone.shareDescription);
        this.setShareHtmlUrlImpl(newClone.shareHtmlUrl);
        this.setBannerUrlImpl(newClone.bannerUrl);
        this.setHtmlUrlImpl(newClone.htmlUrl);

        triggerSubscription();
    }

    //Java serialization workaround
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The stream holds _created_at followed by the fields in declaration order. readObject
        // reads them back in the same order with matching casts, so adding, removing or reordering
        // a field means changing both methods together. The subject is never written.
        out.writeObject(_created_at);
    out.writeObject(activityId);

    out.writeObject(endDate);

    out.writeObject(startDate);

    out.writeObject(title);

    out.writeObject(actionType);

    out.writeObject(actionParameter);

    out.writeObject(shareTitle);

    out.writeObject(shareDescription);

    out.writeObject(shareHtmlUrl);

    out.writeObject(bannerUrl);

    out.writeObject(htmlUrl);

    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run when a Serializable class is deserialized, so without this
        // line the subject would be null. The restored item emits nothing until a setter or
        // updateFrom is called.
        _subject = BehaviorSubject.create();
        _created_at  = (Date)in.readObject();
    // A stream whose values do not match these types fails with ClassCastException.
    activityId = (Long)in.readObject();

    endDate = (Date)in.readObject();

    startDate = (Date)in.readObject();

    title = (String)in.readObject();

    actionType = (Integer)in.readObject();

    actionParameter = (String)in.readObject();

    shareTitle = (String)in.readObject();

    shareDescription = (String)in.readObject();

    shareHtmlUrl = (String)in.readObject();

    bannerUrl = (String)in.readObject();

    htmlUrl = (String)in.readObject();

    }

}
