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
 * Class: AppVersion
 *
 */
@SuppressWarnings("serial")
public class AppVersion extends APIModelBase<AppVersion> implements Serializable, Cloneable {

    /**
     * Holds the latest emitted state and replays it to new subscribers. It is not serialized, so
     * readObject recreates it.
     */
    BehaviorSubject<AppVersion> _subject = BehaviorSubject.create();
    
    /* Fields: */
    /**
     * Field: app_version_id
     * App Version id
     */
    protected Long appVersionId; // Type: Long

    /**
     * Field: type
     */
    protected Integer type; // Type: Integer

    /**
     * Field: version
     * Version code
     */
    protected String version; // Type: String

    /**
     * Field: release_note
     * Release notes
     */
    protected String releaseNote; // Type: String

    /**
     * Field: create_time
     * Create time
     */
    protected Date createTime; // Type: Date

    public AppVersion(){}

    /**
     * All five keys are required. The first missing one throws ParameterCheckFailException, and no
     * object is returned.
     */
    public AppVersion(JSONObject object) throws Exception{
        if(object.has("app_version_id"))
            this.appVersionId = object.getLong("app_version_id");
        else
            throw new ParameterCheckFailException("appVersionId is missing in model AppVersion");
        if(object.has("type"))
            this.type = object.getInt("type");
        else
            throw new ParameterCheckFailException("type is missing in model AppVersion");
        if(object.has("version"))
            this.version = object.getString("version");
        else
            throw new ParameterCheckFailException("version is missing in model AppVersion");
        if(object.has("release_note"))
            this.releaseNote = object.getString("release_note");
        else
            throw new ParameterCheckFailException("releaseNote is missing in model AppVersion");
        // create_time arrives in seconds and is stored as milliseconds. For example, 1500000000
        // becomes 1500000000000.
        if(object.has("create_time"))
            this.createTime = new Date(object.getLong("create_time")*1000L);
        else
            throw new ParameterCheckFailException("createTime is missing in model AppVersion");

        // Emitted only once every field is set, so the first replayed value is complete.
        triggerSubscription();
    }
    
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<AppVersion> modelUpdateBinder) {
        // Each emission reaches the binder, including the replay at subscribe time. Errors and
        // completion are ignored.
        return _subject.subscribe(new Subscriber<AppVersion>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppVersion popularizationItem) {
                modelUpdateBinder.bind(popularizationItem);
            }
        });
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<AppVersion> modelUpdateBinder, boolean immediate) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        // The binder is also called directly. When the subject already holds a value, it has just
        // been replayed, so the binder runs twice.
        if (immediate) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }
    
    void triggerSubscription() {
        // Emits this instance itself, not a copy.
        _subject.onNext(this);
    }

    /* Accessors/Setters: */
    /**
     * Get the value of app_version_id
     *
     * App Version id
     *
     * @return Value
     */
    public Long getAppVersionId() {
        return this.appVersionId;
    }

    /**
     * Get the value of type
     *
     * @return Value
     */
    public Integer getType() {
        return this.type;
    }

    /**
     * Get the value of version
     *
     * Version code
     *
     * @return Value
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Get the value of release_note
     *
     * Release notes
     *
     * @return Value
     */
    public String getReleaseNote() {
        return this.releaseNote;
    }

    /**
     * Get the value of create_time
     *
     * Create time
     *
     * @return Value
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Implementation for Set the value of app_version_id protected, without triggering subscription.
     *
     * @param appVersionId Param.
     */
    protected void setAppVersionIdImpl(Long appVersionId) {
        this.appVersionId = appVersionId;
    }

    /**
     * Set the value of app_version_id
     *
     * App Version id
     *
     * @param appVersionId Param.
     */
    public void setAppVersionId(Long appVersionId) {
        this.setAppVersionIdImpl(appVersionId);
        // Emitted after the assignment. Each public setter notifies once, while updateFrom emits
        // once for all fields.
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of type protected, without triggering subscription.
     *
     * @param type Param.
     */
    protected void setTypeImpl(Integer type) {
        this.type = type;
    }

    /**
     * Set the value of type
     *
     * @param type Param.
     */
    public void setType(Integer type) {
        this.setTypeImpl(type);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of version protected, without triggering subscription.
     *
     * @param version Param.
     */
    protected void setVersionImpl(String version) {
        this.version = version;
    }

    /**
     * Set the value of version
     *
     * Version code
     *
     * @param version Param.
     */
    public void setVersion(String version) {
        this.setVersionImpl(version);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of release_note protected, without triggering subscription.
     *
     * @param releaseNote Param.
     */
    protected void setReleaseNoteImpl(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    /**
     * Set the value of release_note
     *
     * Release notes
     *
     * @param releaseNote Param.
     */
    public void setReleaseNote(String releaseNote) {
        this.setReleaseNoteImpl(releaseNote);
        triggerSubscription();
    }

    /**
     * Implementation for Set the value of create_time protected, without triggering subscription.
     *
     * @param createTime Param.
     */
    protected void setCreateTimeImpl(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Set the value of create_time
     *
     * Create time
     *
     * @param createTime Param.
     */
    public void setCreateTime(Date createTime) {
        this.setCreateTimeImpl(createTime);
        triggerSubscription();
    }


    /**
    * Return a Map of this AppVersion object with specified include/exclude behavior
    *
    * @param includeNull Whether should we include null valued property
    * @return This object in Map format
    */
    public Map getJsonMap(boolean includeNull) {
        // A null field is left out unless includeNull is set.
        Map jsonMap = new HashMap();

        if (this.appVersionId != null) {
            jsonMap.put("app_version_id", appVersionId);
        } else if (includeNull) {
            jsonMap.put("app_version_id", null);
        }

        if (this.type != null) {
            jsonMap.put("type", type);
        } else if (includeNull) {
            jsonMap.put("type", null);
        }

        if (this.version != null) {
            jsonMap.put("version", version);
        } else if (includeNull) {
            jsonMap.put("version", null);
        }

        if (this.releaseNote != null) {
            jsonMap.put("release_note", releaseNote);
        } else if (includeNull) {
            jsonMap.put("release_note", null);
        }

        if (this.createTime != null) {
            // Integer division drops milliseconds. For example, 1500000000999 ms becomes
            // 1500000000.
            jsonMap.put("create_time", this.createTime.getTime()/1000);
        } else if (includeNull) {
            jsonMap.put("create_time", null);
        }


        return jsonMap;
    }

    /**
    * Return a Map of this AppVersion object
    *
    * @return This object in Map format
    */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
    * Return a list of maps for AppVersion objects
    *
    * @return A list of maps of this object
    */
    public static List<Map> getJsonArrayMap(List<AppVersion> objects) {
        // A null list or a null element throws NullPointerException. Null fields are omitted from
        // each map.
        List<Map> maps = new ArrayList<>();
        for (AppVersion obj : objects) {
            maps.add(obj.getJsonMap());
        }
        return maps;
    }

    public static Map<String, Class> getComponentTypes() {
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
        // Fields are compared one by one, and null matches only null. _created_at is not compared.
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) obj;
        if (this.appVersionId == null && other.appVersionId != null) {
            return false;
        } else if (this.appVersionId != null && !appVersionId.equals(other.appVersionId)) {
            return false;
        }
        if (this.type == null && other.type != null) {
            return false;
        } else if (this.type != null && !type.equals(other.type)) {
            return false;
        }
        if (this.version == null && other.version != null) {
            return false;
        } else if (this.version != null && !version.equals(other.version)) {
            return false;
        }
        if (this.releaseNote == null && other.releaseNote != null) {
            return false;
        } else if (this.releaseNote != null && !releaseNote.equals(other.releaseNote)) {
            return false;
        }
        if (this.createTime == null && other.createTime != null) {
            return false;
        } else if (this.createTime != null && !createTime.equals(other.createTime)) {
            return false;
        }
        return true;
    }

    @Override
    public AppVersion clone() {
        // The copy gets a fresh subject with no subscribers.
        AppVersion cloned = new AppVersion();
        cloneTo(cloned);
        return cloned;
    }

    @Override
    protected final void cloneTo(Object cloned) {
        AppVersion appVersion = (AppVersion) cloned;
        super.cloneTo(appVersion);

        appVersion.appVersionId = this.appVersionId != null ? cloneField(this.appVersionId) : null;
        appVersion.type = this.type != null ? cloneField(this.type) : null;
        appVersion.version = this.version != null ? cloneField(this.version) : null;
        appVersion.releaseNote = this.releaseNote != null ? cloneField(this.releaseNote) : null;
        appVersion.createTime = this.createTime != null ? cloneField(this.createTime) :  null;
    }

    public void updateFrom(AppVersion newValue) {
        // Fields are taken from a clone and assigned without per-field emissions, then one
        // emission follows. A null newValue throws NullPointerException.
        AppVersion newClone = newValue.clone();

        this.setAppVersionIdImpl(newClone.appVersionId);
        this.setTypeImpl(newClone.type);
        this.setVersionImpl(newClone.version);
        this.setReleaseNoteImpl(newClone.releaseNote);
        this.setCreateTimeImpl(newClone.createTime);

        triggerSubscription();
    }

    //Java serialization workaround
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order must match readObject exactly: _created_at first, then the fields in
        // declaration order. The subject is not written.
        out.writeObject(_created_at);
    out.writeObject(appVersionId);

    out.writeObject(type);

    out.writeObject(version);

    out.writeObject(releaseNote);

    out.writeObject(createTime);

    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, so the subject must be recreated
        // here. Nothing is emitted on restore.
        _subject = BehaviorSubject.create();
        _created_at  = (Date)in.readObject();
    appVersionId = (Long)in.readObject();

    type = (Integer)in.readObject();

    version = (String)in.readObject();

    releaseNote = (String)in.readObject();

    createTime = (Date)in.readObject();

    }

}
