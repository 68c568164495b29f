/*
 * Holds a push notice: id, content text, sex, app version, location and creation date, all of them
 * required in the JSON it is built from. Unlike the other models, its getters are not bindable and
 * its Impl setters send no property-change notifications, so observers learn of changes only
 * through the BehaviorSubject. That subject is fed by the JSON constructor, the public setters and
 * updateFrom. The creation date arrives and leaves as whole seconds but is kept as a Date in
 * milliseconds. clone, equals and the custom serialization cover the same six fields in one fixed
 * order.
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

public class PushNotice extends APIModelBase<PushNotice> implements Serializable, Cloneable {

    BehaviorSubject<PushNotice> _subject = BehaviorSubject.create();

    public PushNotice() {
    }


    /**
     * All six keys are checked in turn, and the first missing one throws
     * ParameterCheckFailException, leaving later fields unread and nothing emitted.
     */
    public PushNotice(JSONObject content) throws Exception{
        if (!content.has("push_notice_id"))
            throw new ParameterCheckFailException("pushNoticeId is missing in model PushNotice");
                this.pushNoticeId =(Long) content.getLong("push_notice_id");
        if (!content.has("content"))
            throw new ParameterCheckFailException("content is missing in model PushNotice");
        
            this.content = content.getString("content");
        if (!content.has("sex"))
            throw new ParameterCheckFailException("sex is missing in model PushNotice");
        
            this.sex = content.getString("sex");
        if (!content.has("app_version"))
            throw new ParameterCheckFailException("appVersion is missing in model PushNotice");
        
            this.appVersion = content.getString("app_version");
        if (!content.has("location"))
            throw new ParameterCheckFailException("location is missing in model PushNotice");
        
            this.location = content.getString("location");
        if (!content.has("create_date"))
            throw new ParameterCheckFailException("createDate is missing in model PushNotice");
        
            // the server sends seconds since the epoch
            this.createDate =new Date(content.getLong("create_date") * 1000); 
        // Emits only once every field, including the converted date, is in place.
        triggerSubscription();
    }

    /**
     * A binder registered after the JSON constructor is called at once with the replayed instance.
     * After the empty constructor, it waits for the first setter or updateFrom.
     */
    @Override
   public Subscription registerUpdateBinder(final ModelUpdateBinder<PushNotice> updateBinder){
       return _subject.subscribe(new Subscriber<PushNotice>() {
           @Override
           public void onNext(PushNotice pushNotice) {
               updateBinder.bind(pushNotice);
           }

           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {

           }
       });
    }

    /**
     * With forceInvoke the binder is also called directly, so it runs twice when the subject
     * already holds a value.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<PushNotice> updateBinder, boolean forceInvoke) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if(forceInvoke == true)
            updateBinder.bind(this);
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

   
        public Long getPushNoticeId() {return pushNoticeId;}
   
        public String getContent() {return content;}
   
        public String getSex() {return sex;}
   
        public String getAppVersion() {return appVersion;}
   
        public String getLocation() {return location;}
   
        public Date getCreateDate() {return createDate;}
    

    protected Long pushNoticeId;
    protected String content;
    protected String sex;
    protected String appVersion;
    protected String location;
    protected Date createDate;
    

        /**
         * Each Impl setter only assigns the field; the matching public setter adds the subject
         * emission.
         */
        protected void setPushNoticeIdImpl(Long pushNoticeId) {
                this.pushNoticeId = pushNoticeId;
            }
    
    public void setPushNoticeId(Long pushNoticeId) {
        setPushNoticeIdImpl(pushNoticeId);
        triggerSubscription();
    }
    
        protected void setContentImpl(String content) {
                this.content = content;
            }
    
    public void setContent(String content) {
        setContentImpl(content);
        triggerSubscription();
    }
    
        protected void setSexImpl(String sex) {
                this.sex = sex;
            }
    
    public void setSex(String sex) {
        setSexImpl(sex);
        triggerSubscription();
    }
    
        protected void setAppVersionImpl(String appVersion) {
                this.appVersion = appVersion;
            }
    
    public void setAppVersion(String appVersion) {
        setAppVersionImpl(appVersion);
        triggerSubscription();
    }
    
        protected void setLocationImpl(String location) {
                this.location = location;
            }
    
    public void setLocation(String location) {
        setLocationImpl(location);
        triggerSubscription();
    }
    
        protected void setCreateDateImpl(Date createDate) {
                this.createDate = createDate;
            }
    
    public void setCreateDate(Date createDate) {
        setCreateDateImpl(createDate);
        triggerSubscription();
    }
    

    /**
     * Keys use the JSON names, and null fields are omitted unless withNull is true, in which case
     * they map to null.
     */
    public Map getJsonMap(boolean withNull) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if(pushNoticeId != null)
            jsonMap.put("push_notice_id", pushNoticeId);
        else if(withNull)
            jsonMap.put("push_notice_id", null);
        if(content != null)
            jsonMap.put("content", content);
        else if(withNull)
            jsonMap.put("content", null);
        if(sex != null)
            jsonMap.put("sex", sex);
        else if(withNull)
            jsonMap.put("sex", null);
        if(appVersion != null)
            jsonMap.put("app_version", appVersion);
        else if(withNull)
            jsonMap.put("app_version", null);
        if(location != null)
            jsonMap.put("location", location);
        else if(withNull)
            jsonMap.put("location", null);
        // Converts milliseconds back to seconds by integer division, which drops any fraction.
        // Example: getTime 1500000000999 gives 1500000000, so a date with sub-second parts does
        // not survive a round trip through the JSON form.
        if(createDate != null)
            jsonMap.put("create_date", (Long) (createDate.getTime() / 1000));
        else if(withNull)
            jsonMap.put("create_date", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each element is mapped with the no-null form, and result order matches the input list.
     */
    public static List<Map> getJsonArrayMap(List<PushNotice> modelList) {
        List<Map> resultMap = new ArrayList<>(); 
        for(PushNotice model : modelList) {
            resultMap.add(model.getJsonMap());
        }
        return resultMap;
    }

    /**
     * None of the fields is a nested model, so a new empty map is returned each time.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> components = new HashMap<>();
        return components;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof PushNotice)) {
            return false;
        }        PushNotice obj = (PushNotice) other;
        
            // Each field must be null on both sides or equal by its own equals. For createDate
            // that compares the millisecond time values.
            if (this.pushNoticeId == null && obj.pushNoticeId != null) {
                return false;
            }

            if (this.pushNoticeId != null && this.pushNoticeId.equals(obj.pushNoticeId) == false) {
                return false;
            }

                
            if (this.content == null && obj.content != null) {
                return false;
            }

            if (this.content != null && this.content.equals(obj.content) == false) {
                return false;
            }

                
            if (this.sex == null && obj.sex != null) {
                return false;
            }

            if (this.sex != null && this.sex.equals(obj.sex) == false) {
                return false;
            }

                
            if (this.appVersion == null && obj.appVersion != null) {
                return false;
            }

            if (this.appVersion != null && this.appVersion.equals(obj.appVersion) == false) {
                return false;
            }

                
            if (this.location == null && obj.location != null) {
                return false;
            }

            if (this.location != null && this.location.equals(obj.location) == false) {
                return false;
            }

                
            if (this.createDate == null && obj.createDate != null) {
                return false;
            }

            if (this.createDate != null && this.createDate.equals(obj.createDate) == false) {
                return false;
            }

        
        return true;
    }

    /**
     * Built with the no-argument constructor, so the copy's subject is new and empty.
     */
    @Override
    public PushNotice clone() {
        PushNotice cloned = new PushNotice();
        cloneTo(cloned);
        return cloned;
    }

    /**
     * Runs the base class's cloneTo before copying the six fields; any argument that is not a
     * PushNotice throws ClassCastException.
     */
    @Override
    final protected void cloneTo(Object other) {
        PushNotice cloned = (PushNotice) other;
        super.cloneTo(other);
        
            cloned.pushNoticeId = pushNoticeId!=null?cloneField(pushNoticeId):null;
        
            cloned.content = content!=null?cloneField(content):null;
        
            cloned.sex = sex!=null?cloneField(sex):null;
        
            cloned.appVersion = appVersion!=null?cloneField(appVersion):null;
        
            cloned.location = location!=null?cloneField(location):null;
        
            cloned.createDate = createDate!=null?cloneField(createDate):null;
        
    }
    

    /**
     * Copies the field values of another instance and notifies subscribers.
     *
     * @param other the instance to copy from
     */
    public void updateFrom(PushNotice other) {
        // Reads every field from a clone of other. Since the Impl setters here do not notify, the
        // single emission at the end is the only signal of the whole update.
        PushNotice clone = other.clone();
            this.setPushNoticeIdImpl(clone.pushNoticeId);
            this.setContentImpl(clone.content);
            this.setSexImpl(clone.sex);
            this.setAppVersionImpl(clone.appVersion);
            this.setLocationImpl(clone.location);
            this.setCreateDateImpl(clone.createDate);
        triggerSubscription();
    }

    /**
     * Writes _created_at first, then the six fields in declaration order; readObject depends on
     * exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
            out.writeObject(pushNoticeId);
            out.writeObject(content);
            out.writeObject(sex);
            out.writeObject(appVersion);
            out.writeObject(location);
            out.writeObject(createDate);
    }
    /**
     * The subject must be recreated here because deserialization skips field initializers. No
     * value is emitted, so binders registered afterwards wait for the next change.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();    
        _created_at = (Date) in.readObject();
            pushNoticeId = (Long) in.readObject();
            content = (String) in.readObject();
            sex = (String) in.readObject();
            appVersion = (String) in.readObject();
            location = (String) in.readObject();
            createDate = (Date) in.readObject();
    }

    

}
