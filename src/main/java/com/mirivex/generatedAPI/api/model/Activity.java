/*
 * Holds one activity record parsed from a JSON object and lets listeners react when it changes.
 * The JSON constructor checks each required key and converts second-based timestamps to Date. It
 * then publishes the finished instance through an RxJava BehaviorSubject. Every public setter and
 * updateFrom publish again, so binders added through registerUpdateBinder see each change.
 * getJsonMap turns the fields back into a map with the same snake_case keys, and clone, cloneTo
 * and updateFrom copy state between instances. Custom writeObject and readObject write the
 * inherited _created_at value and the thirteen fields in a fixed order, and a fresh subject is
 * built on reading.
 */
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


public class Activity extends APIModelBase<Activity> implements Serializable, Cloneable {

    /**
     * Each instance has its own notification channel. A BehaviorSubject keeps the latest emitted
     * Activity and replays it to each new subscriber, so a binder registered after the JSON
     * constructor or a setter has run gets the current state at once. The subject is not part of
     * the serialized form.
     */
    BehaviorSubject<Activity> _subject = BehaviorSubject.create();

    protected Long activityId;

    protected String htmlUrl;

    protected Date endDate;

    protected Date startDate;

    protected String postUrl;

    protected String adBottomImgUrl;

    protected String title;

    protected Integer advertisement;

    protected String shareTitle;

    protected String desc;

    protected String shareHtmlUrl;

    protected String bannerUrl;

    protected Integer type;


    /**
     * Leaves every field null and emits nothing, so binders registered on such an instance get no
     * replay until a setter or updateFrom runs. clone builds its copy with this constructor.
     */
    public Activity (){
    }

    /**
     * Requires eleven keys and throws ParameterCheckFailException naming the first missing one,
     * checked in field order. Because the exception escapes before triggerSubscription, an
     * incomplete instance is never published.
     */
    public Activity (JSONObject json) throws Exception {
        if (!json.has("activity_id"))
            throw new ParameterCheckFailException("activityId is missing in model Activity");
        this.activityId = json.getLong("activity_id");
        if (!json.has("html_url"))
            throw new ParameterCheckFailException("htmlUrl is missing in model Activity");
        this.htmlUrl = json.getString("html_url");
        // Dates arrive as Unix timestamps in seconds
        if (!json.has("end_date"))
            throw new ParameterCheckFailException("endDate is missing in model Activity");
        // Multiplying the long by 1000 gives milliseconds for the Date constructor. For example,
        // 1500 becomes 1500000 ms, and getJsonMap divides it back.
        this.endDate = new Date(json.getLong("end_date") * 1000);
        if (!json.has("start_date"))
            throw new ParameterCheckFailException("startDate is missing in model Activity");
        this.startDate = new Date(json.getLong("start_date") * 1000);
        if (!json.has("post_url"))
            throw new ParameterCheckFailException("postUrl is missing in model Activity");
        this.postUrl = json.getString("post_url");
        // ad_bottom_img_url and banner_url are the only optional keys. When absent, the field
        // stays null, and getJsonMap leaves it out by default.
        if (json.has("ad_bottom_img_url"))
            this.adBottomImgUrl = json.getString("ad_bottom_img_url");
        else
            this.adBottomImgUrl = null;
        if (!json.has("title"))
            throw new ParameterCheckFailException("title is missing in model Activity");
        this.title = json.getString("title");
        if (!json.has("advertisement"))
            throw new ParameterCheckFailException("advertisement is missing in model Activity");
        this.advertisement = json.getInt("advertisement");
        if (!json.has("share_title"))
            throw new ParameterCheckFailException("shareTitle is missing in model Activity");
        this.shareTitle = json.getString("share_title");
        if (!json.has("desc"))
            throw new ParameterCheckFailException("desc is missing in model Activity");
        this.desc = json.getString("desc");
        if (!json.has("share_html_url"))
            throw new ParameterCheckFailException("shareHtmlUrl is missing in model Activity");
        this.shareHtmlUrl = json.getString("share_html_url");
        if (json.has("banner_url"))
            this.bannerUrl = json.getString("banner_url");
        else
            this.bannerUrl = null;
        if (!json.has("type"))
            throw new ParameterCheckFailException("type is missing in model Activity");
        this.type = json.getInt("type");

        // Emits only after all fields are assigned, so the value the subject replays is always a
        // fully parsed instance.
        triggerSubscription ();
    };

    /**
     * Each binder gets its own Subscriber. onNext forwards the emitted Activity to bind, while
     * completion and errors are ignored. Keep the returned Subscription to unsubscribe later.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Activity> binder) {
        return _subject.subscribe(new Subscriber<Activity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Activity activity) {
                // No scheduler is applied, so bind runs on the thread that called the constructor,
                // setter or updateFrom that emitted.
                binder.bind(activity);
            }
        });
    }

    /**
     * When isImmediate is true, the binder is also called directly with this instance after
     * subscribing. If the subject has already emitted, the replay and this call both bind the same
     * state. On a fresh no-arg instance, only the direct call happens.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Activity> binder, boolean isImmediate) {
        Subscription subscription = registerUpdateBinder(binder);
        if (isImmediate) {
            binder.bind(this);
        }
        return subscription;
    }

    /**
     * Pushes this same object, not a copy, to all current subscribers and stores it as the value
     * replayed to later ones.
     */
    void triggerSubscription () {
        _subject.onNext(this);
    }

    public Long getActivityId() {
        return activityId;
    };

    public String getHtmlUrl() {
        return htmlUrl;
    };

    public Date getEndDate() {
        return endDate;
    };

    public Date getStartDate() {
        return startDate;
    };

    public String getPostUrl() {
        return postUrl;
    };

    public String getAdBottomImgUrl() {
        return adBottomImgUrl;
    };

    public String getTitle() {
        return title;
    };

    public Integer getAdvertisement() {
        return advertisement;
    };

    public String getShareTitle() {
        return shareTitle;
    };

    public String getDesc() {
        return desc;
    };

    public String getShareHtmlUrl() {
        return shareHtmlUrl;
    };

    public String getBannerUrl() {
        return bannerUrl;
    };

    public Integer getType() {
        return type;
    };

    /**
     * Each field has a protected Impl setter that only assigns and a public setter that assigns
     * and then notifies. updateFrom uses the Impl forms so that a bulk copy fires one notification
     * instead of one per field.
     */
    protected void setActivityIdImpl(Long value) {
        this.activityId = value;
    }
    /**
     * Notifies even when the new value equals the old one, because no comparison is made before
     * triggering.
     */
    public void setActivityId(Long value) {
        this.setActivityIdImpl(value);
        this.triggerSubscription();
    };

    protected void setHtmlUrlImpl(String value) {
        this.htmlUrl = value;
    }
    public void setHtmlUrl(String value) {
        this.setHtmlUrlImpl(value);
        this.triggerSubscription();
    };

    protected void setEndDateImpl(Date value) {
        this.endDate = value;
    }
    public void setEndDate(Date value) {
        this.setEndDateImpl(value);
        this.triggerSubscription();
    };

    protected void setStartDateImpl(Date value) {
        this.startDate = value;
    }
    public void setStartDate(Date value) {
        this.setStartDateImpl(value);
        this.triggerSubscription();
    };

    protected void setPostUrlImpl(String value) {
        this.postUrl = value;
    }
    public void setPostUrl(String value) {
        this.setPostUrlImpl(value);
        this.triggerSubscription();
    };

    protected void setAdBottomImgUrlImpl(String value) {
        this.adBottomImgUrl = value;
    }
    public void setAdBottomImgUrl(String value) {
        this.setAdBottomImgUrlImpl(value);
        this.triggerSubscription();
    };

    protected void setTitleImpl(String value) {
        this.title = value;
    }
    public void setTitle(String value) {
        this.setTitleImpl(value);
        this.triggerSubscription();
    };

    protected void setAdvertisementImpl(Integer value) {
        this.advertisement = value;
    }
    public void setAdvertisement(Integer value) {
        this.setAdvertisementImpl(value);
        this.triggerSubscription();
    };

    protected void setShareTitleImpl(String value) {
        this.shareTitle = value;
    }
    public void setShareTitle(String value) {
        this.setShareTitleImpl(value);
        this.triggerSubscription();
    };

    protected void setDescImpl(String value) {
        this.desc = value;
    }
    public void setDesc(String value) {
        this.setDescImpl(value);
        this.triggerSubscription();
    };

    protected void setShareHtmlUrlImpl(String value) {
        this.shareHtmlUrl = value;
    }
    public void setShareHtmlUrl(String value) {
        this.setShareHtmlUrlImpl(value);
        this.triggerSubscription();
    };

    protected void setBannerUrlImpl(String value) {
        this.bannerUrl = value;
    }
    public void setBannerUrl(String value) {
        this.setBannerUrlImpl(value);
        this.triggerSubscription();
    };

    protected void setTypeImpl(Integer value) {
        this.type = value;
    }
    public void setType(Integer value) {
        this.setTypeImpl(value);
        this.triggerSubscription();
    };



    /**
     * Builds a raw HashMap keyed by the same names the JSON constructor reads. Null fields are
     * left out unless includeNulls is true, in which case the key is present with a null value.
     * Dates become whole seconds.
     */
    public Map getJsonMap (boolean includeNulls) {
        Map map = new HashMap();

        if (this.activityId != null) {
            map.put("activity_id", this.activityId);
        } else if (includeNulls){
            map.put("activity_id", null);
        }

        if (this.htmlUrl != null) {
            map.put("html_url", this.htmlUrl);
        } else if (includeNulls){
            map.put("html_url", null);
        }

        if (this.endDate != null) {
            // Integer division drops the milliseconds. For example, a Date of 1500999 ms maps to
            // 1500, so the 999 ms are lost if this value is parsed back through the JSON
            // constructor.
            map.put("end_date", this.endDate.getTime() / 1000);
        } else if (includeNulls){
            map.put("end_date", null);
        }

        if (this.startDate != null) {
            map.put("start_date", this.startDate.getTime() / 1000);
        } else if (includeNulls){
            map.put("start_date", null);
        }

        if (this.postUrl != null) {
            map.put("post_url", this.postUrl);
        } else if (includeNulls){
            map.put("post_url", null);
        }

        if (this.adBottomImgUrl != null) {
            map.put("ad_bottom_img_url", this.adBottomImgUrl);
        } else if (includeNulls){
            map.put("ad_bottom_img_url", null);
        }

        if (this.title != null) {
            map.put("title", this.title);
        } else if (includeNulls){
            map.put("title", null);
        }

        if (this.advertisement != null) {
            map.put("advertisement", this.advertisement);
        } else if (includeNulls){
            map.put("advertisement", null);
        }

        if (this.shareTitle != null) {
            map.put("share_title", this.shareTitle);
        } else if (includeNulls){
            map.put("share_title", null);
        }

        if (this.desc != null) {
            map.put("desc", this.desc);
        } else if (includeNulls){
            map.put("desc", null);
        }

        if (this.shareHtmlUrl != null) {
            map.put("share_html_url", this.shareHtmlUrl);
        } else if (includeNulls){
            map.put("share_html_url", null);
        }

        if (this.bannerUrl != null) {
            map.put("banner_url", this.bannerUrl);
        } else if (includeNulls){
            map.put("banner_url", null);
        }

        if (this.type != null) {
            map.put("type", this.type);
        } else if (includeNulls){
            map.put("type", null);
        }


        return map;
    };

    /**
     * Default form, which omits null fields.
     */
    public Map getJsonMap () {
        return getJsonMap (false);
    }

    /**
     * Converts each element with the null-omitting form and keeps list order. An empty list yields
     * an empty list. The list and its elements must be non-null, or the loop throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap (List<Activity> array) {
        List retVal = new ArrayList();
        for (Activity it : array) {
            retVal.add (it.getJsonMap() );
        }
        return retVal;
    };

    /**
     * Returns a new empty map on each call, since no field of this model is registered as a nested
     * component type.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> map = new HashMap();

        return map;
    };

    /**
     * Compares all thirteen fields with null-aware equality, treating two nulls as equal. The
     * subject and inherited state such as _created_at are not compared. Because of the instanceof
     * check, a subclass instance can compare equal to a plain Activity.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof Activity)) {
            return false;
        }

        Activity peer = (Activity)object;

        if (this.activityId == null && peer.activityId != null) {
            return false;
        } else if (this.activityId != null && !this.activityId.equals(peer.activityId)) {
            return false;
        }

        if (this.htmlUrl == null && peer.htmlUrl != null) {
            return false;
        } else if (this.htmlUrl != null && !this.htmlUrl.equals(peer.htmlUrl)) {
            return false;
        }

        if (this.endDate == null && peer.endDate != null) {
            return false;
        } else if (this.endDate != null && !this.endDate.equals(peer.endDate)) {
            return false;
        }

        if (this.startDate == null && peer.startDate != null) {
            return false;
        } else if (this.startDate != null && !this.startDate.equals(peer.startDate)) {
            return false;
        }

        if (this.postUrl == null && peer.postUrl != null) {
            return false;
        } else if (this.postUrl != null && !this.postUrl.equals(peer.postUrl)) {
            return false;
        }

        if (this.adBottomImgUrl == null && peer.adBottomImgUrl != null) {
            return false;
        } else if (this.adBottomImgUrl != null && !this.adBottomImgUrl.equals(peer.adBottomImgUrl)) {
            return false;
        }

        if (this.title == null && peer.title != null) {
            return false;
        } else if (this.title != null && !this.title.equals(peer.title)) {
            return false;
        }

        if (this.advertisement == null && peer.advertisement != null) {
            return false;
        } else if (this.advertisement != null && !this.advertisement.equals(peer.advertisement)) {
            return false;
        }

        if (this.shareTitle == null && peer.shareTitle != null) {
            return false;
        } else if (this.shareTitle != null && !this.shareTitle.equals(peer.shareTitle)) {
            return false;
        }

        if (this.desc == null && peer.desc != null) {
            return false;
        } else if (this.desc != null && !this.desc.equals(peer.desc)) {
            return false;
        }

        if (this.shareHtmlUrl == null && peer.shareHtmlUrl != null) {
            return false;
        } else if (this.shareHtmlUrl != null && !this.shareHtmlUrl.equals(peer.shareHtmlUrl)) {
            return false;
        }

        if (this.bannerUrl == null && peer.bannerUrl != null) {
            return false;
        } else if (this.bannerUrl != null && !this.bannerUrl.equals(peer.bannerUrl)) {
            return false;
        }

        if (this.type == null && peer.type != null) {
            return false;
        } else if (this.type != null && !this.type.equals(peer.type)) {
            return false;
        }

        return true;
    };

    /**
     * Starts from the no-arg constructor, so the copy gets its own empty subject, with no binders
     * and nothing to replay until it is changed.
     */
    @Override
    public Activity clone() {
        Activity clone = new Activity();
        this.cloneTo(clone);
        return clone;
    }

    /**
     * Declared final so subclasses cannot skip this field copy. super.cloneTo runs first for
     * whatever the base class copies. Each non-null field then goes through the inherited
     * cloneField, while nulls stay null. The argument must be an Activity, or the cast throws
     * ClassCastException.
     */
    @Override
    final protected void cloneTo(Object newObject) {
        Activity clone = (Activity) newObject;
        super.cloneTo(clone);

        clone.activityId = this.activityId != null ? cloneField(this.activityId) : null;
        clone.htmlUrl = this.htmlUrl != null ? cloneField(this.htmlUrl) : null;
        clone.endDate = this.endDate != null ? cloneField(this.endDate) : null;
        clone.startDate = this.startDate != null ? cloneField(this.startDate) : null;
        clone.postUrl = this.postUrl != null ? cloneField(this.postUrl) : null;
        clone.adBottomImgUrl = this.adBottomImgUrl != null ? cloneField(this.adBottomImgUrl) : null;
        clone.title = this.title != null ? cloneField(this.title) : null;
        clone.advertisement = this.advertisement != null ? cloneField(this.advertisement) : null;
        clone.shareTitle = this.shareTitle != null ? cloneField(this.shareTitle) : null;
        clone.desc = this.desc != null ? cloneField(this.desc) : null;
        clone.shareHtmlUrl = this.shareHtmlUrl != null ? cloneField(this.shareHtmlUrl) : null;
        clone.bannerUrl = this.bannerUrl != null ? cloneField(this.bannerUrl) : null;
        clone.type = this.type != null ? cloneField(this.type) : null;

    };

    /**
     * Copies from a clone of src rather than src itself. It then assigns every field, nulls
     * included, through the Impl setters and notifies once at the end, so binders see only the
     * fully updated instance. src must be non-null, and its own subscribers are not notified.
     */
    public void updateFrom(Activity src) {
        Activity srcClone = src.clone();

            this.setActivityIdImpl(srcClone.activityId);

            this.setHtmlUrlImpl(srcClone.htmlUrl);

            this.setEndDateImpl(srcClone.endDate);

            this.setStartDateImpl(srcClone.startDate);

            this.setPostUrlImpl(srcClone.postUrl);

            this.setAdBottomImgUrlImpl(srcClone.adBottomImgUrl);

            this.setTitleImpl(srcClone.title);

            this.setAdvertisementImpl(srcClone.advertisement);

            this.setShareTitleImpl(srcClone.shareTitle);

            this.setDescImpl(srcClone.desc);

            this.setShareHtmlUrlImpl(srcClone.shareHtmlUrl);

            this.setBannerUrlImpl(srcClone.bannerUrl);

            this.setTypeImpl(srcClone.type);
        this.triggerSubscription();
    };

    /**
     * Writes no default fields, so this list is the whole serialized form. readObject must read
     * the same fourteen values in the same order, and a new field has to be added to both methods
     * at the same position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.activityId);
        out.writeObject(this.htmlUrl);
        out.writeObject(this.endDate);
        out.writeObject(this.startDate);
        out.writeObject(this.postUrl);
        out.writeObject(this.adBottomImgUrl);
        out.writeObject(this.title);
        out.writeObject(this.advertisement);
        out.writeObject(this.shareTitle);
        out.writeObject(this.desc);
        out.writeObject(this.shareHtmlUrl);
        out.writeObject(this.bannerUrl);
        out.writeObject(this.type);
     }

     /**
      * Each cast must match the type written at the same position in writeObject, or a
      * ClassCastException is thrown. Binders registered on the instance before serialization are
      * not restored.
      */
     private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // _subject is reinitialized after deserialization
        this._subject = BehaviorSubject.create();
        // No triggerSubscription follows these reads, so the rebuilt subject has nothing to replay
        // until a setter or updateFrom runs.
        this._created_at = (Date)in.readObject();
        this.activityId = (Long)in.readObject();
        this.htmlUrl = (String)in.readObject();
        this.endDate = (Date)in.readObject();
        this.startDate = (Date)in.readObject();
        this.postUrl = (String)in.readObject();
        this.adBottomImgUrl = (String)in.readObject();
        this.title = (String)in.readObject();
        this.advertisement = (Integer)in.readObject();
        this.shareTitle = (String)in.readObject();
        this.desc = (String)in.readObject();
        this.shareHtmlUrl = (String)in.readObject();
        this.bannerUrl = (String)in.readObject();
        this.type = (Integer)in.readObject();
     }

}
