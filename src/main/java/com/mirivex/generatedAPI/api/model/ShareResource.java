/*
 * Holds one share resource record with five nullable fields (resourceId, type, name, force, url)
 * and keeps data binding and Rx listeners informed when they change. Values arrive either through
 * the JSONObject constructor, which requires every key, or through setters. Each public setter
 * writes the field through its Impl variant, which raises a property-change notification, and then
 * pushes the whole object through the BehaviorSubject to registered ModelUpdateBinders. getJsonMap
 * turns the fields back into a snake_case map, clone and updateFrom copy state through cloneTo,
 * and writeObject/readObject persist the fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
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

public class ShareResource extends APIModelBase<ShareResource> implements Serializable, Cloneable {
    /**
     * Holds the last emitted ShareResource, and a BehaviorSubject replays that value to each new
     * subscriber, so binders registered after any setter call or after JSON construction get the
     * current object at once. It is not serialized and is recreated in readObject.
     */
    BehaviorSubject<ShareResource> _subject = BehaviorSubject.create();

    protected Long resourceId;

    protected Integer type;

    protected String name;

    protected Boolean force;

    protected String url;

    /* subscription for updating */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareResource> modelUpdateBinder) {
        // Each call adds a separate subscription, and the caller keeps the returned Subscription
        // to unsubscribe; only onNext is forwarded to the binder.
        return _subject.subscribe(new Subscriber<ShareResource>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ShareResource makePhotoResource) {
                modelUpdateBinder.bind(makePhotoResource);
            }
        });
    }

    /**
     * Subscribes first, then with updateNow binds this directly. If the subject has already
     * emitted, for example after JSON construction, the subscription replays that value too, so
     * the binder runs twice: once from the replay and once here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ShareResource> modelUpdateBinder, boolean updateNow) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (updateNow) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    /**
     * Emits this object itself, so every subscriber receives the same live instance.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Long getResourceId() {
        return this.resourceId;
    }

    @Bindable
    public Integer getType() {
        return this.type;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public Boolean getForce() {
        return this.force;
    }

    public Boolean isForce() {
        return getForce();
    }

    @Bindable
    public String getUrl() {
        return this.url;
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setResourceIdImpl(Long value) {
        // Impl setters only change the field and notify data binding; updateFrom uses them for all
        // fields and triggers the subscription once at the end.
        this.resourceId = value;
        this.notifyPropertyChanged(BR.resourceId);
    }

    public void setResourceId(Long value) {
        setResourceIdImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setTypeImpl(Integer value) {
        this.type = value;
        this.notifyPropertyChanged(BR.type);
    }

    public void setType(Integer value) {
        setTypeImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setNameImpl(String value) {
        this.name = value;
        this.notifyPropertyChanged(BR.name);
    }

    public void setName(String value) {
        setNameImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setForceImpl(Boolean value) {
        this.force = value;
        this.notifyPropertyChanged(BR.force);
    }

    public void setForce(Boolean value) {
        setForceImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setUrlImpl(String value) {
        this.url = value;
        this.notifyPropertyChanged(BR.url);
    }

    public void setUrl(String value) {
        setUrlImpl(value);
        triggerSubscription();
    }

    /*
 * Convert model data to a map object (to use as JSON object).
 */
    public Map getJsonMap(boolean sendNull) {
        // With sendNull false a null field is left out, and with true its key is present and
        // mapped to null. force is written as 1 or 0, so force=true yields "force" mapped to 1.
        Map map = new HashMap();
        if (this.resourceId != null) {
            map.put("resource_id", this.resourceId);
        } else {
            if (sendNull) {
                map.put("resource_id", null);
            }
        }
        if (this.type != null) {
            map.put("type", this.type);
        } else {
            if (sendNull) {
                map.put("type", null);
            }
        }
        if (this.name != null) {
            map.put("name", this.name);
        } else {
            if (sendNull) {
                map.put("name", null);
            }
        }
        if (this.force != null) {
            map.put("force", this.force ? 1 : 0);
        } else {
            if (sendNull) {
                map.put("force", null);
            }
        }
        if (this.url != null) {
            map.put("url", this.url);
        } else {
            if (sendNull) {
                map.put("url", null);
            }
        }
        return map;
    }

    /*
 * Convert model data to a map object (to use as JSON object). Will NOT sent out the NULL field.
 */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * modelList must be non-null; each element goes through getJsonMap(), so null fields of the
     * items are always omitted.
     */
    public static List<Map> getJsonArrayMap(List<ShareResource> modelList) {
        List list = new ArrayList();
        for (ShareResource model : modelList) {
            list.add(model.getJsonMap());
        }
        return list;
    }

    /**
     * Maps field names to the element class of list fields; this model has no list fields, so the
     * map is empty.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> types = new HashMap<String, Class>();
        return types;
    }

    public ShareResource() {
    }

    /**
     * All five keys are required and are checked in the order resource_id, type, name, force, url;
     * the first missing one throws ParameterCheckFailException naming that field. A value of the
     * wrong JSON type fails in the org.json getter instead.
     */
    public ShareResource(JSONObject modelJson) throws Exception {
        super();
        if (modelJson.has("resource_id")) {
            this.resourceId = modelJson.getLong("resource_id");
        } else {
            throw new ParameterCheckFailException("resourceId is missing in model ShareResource");
        }
        if (modelJson.has("type")) {
            this.type = modelJson.getInt("type");
        } else {
            throw new ParameterCheckFailException("type is missing in model ShareResource");
        }
        if (modelJson.has("name")) {
            this.name = modelJson.getString("name");
        } else {
            throw new ParameterCheckFailException("name is missing in model ShareResource");
        }
        if (modelJson.has("force")) {
            this.force = parseBoolean(modelJson, "force");
        } else {
            throw new ParameterCheckFailException("force is missing in model ShareResource");
        }
        if (modelJson.has("url")) {
            this.url = modelJson.getString("url");
        } else {
            throw new ParameterCheckFailException("url is missing in model ShareResource");
        }
        // No binder can be subscribed yet, but the BehaviorSubject stores this object, so any
        // binder registered later receives it immediately.
        triggerSubscription();
    }

    /**
     * Compares only the five data fields, each null-safe: two nulls match, and null against
     * non-null does not. _created_at and subscribers are not compared.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ShareResource)) {
            return false;
        }
        ShareResource other = (ShareResource) obj;
        if ((this.resourceId == null) && (other.resourceId != null)) {
            return false;
        }
        if ((this.resourceId != null) && (!this.resourceId.equals(other.resourceId))) {
            return false;
        }
        if ((this.type == null) && (other.type != null)) {
            return false;
        }
        if ((this.type != null) && (!this.type.equals(other.type))) {
            return false;
        }
        if ((this.name == null) && (other.name != null)) {
            return false;
        }
        if ((this.name != null) && (!this.name.equals(other.name))) {
            return false;
        }
        if ((this.force == null) && (other.force != null)) {
            return false;
        }
        if ((this.force != null) && (!this.force.equals(other.force))) {
            return false;
        }
        if ((this.url == null) && (other.url != null)) {
            return false;
        }
        if ((this.url != null) && (!this.url.equals(other.url))) {
            return false;
        }
        return true;
    }

    public ShareResource clone() {
        ShareResource model = new ShareResource();
        cloneTo(model);
        return model;
    }

    /**
     * Throws ClassCastException if target is not a ShareResource. Null fields stay null, and the
     * others pass through cloneField.
     */
    protected final void cloneTo(Object target) {

        ShareResource model = (ShareResource) target;
        super.cloneTo(model);

        model.resourceId = this.resourceId != null ? cloneField(this.resourceId) : null;
        model.type = this.type != null ? cloneField(this.type) : null;
        model.name = this.name != null ? cloneField(this.name) : null;
        model.force = this.force != null ? cloneField(this.force) : null;
        model.url = this.url != null ? cloneField(this.url) : null;
    }

    /**
     * Reads from a clone of source and assigns each field through its Impl setter, so data binding
     * gets one notification per field while subscribers get a single emission instead of five.
     */
    public void updateFrom(ShareResource source) {
        ShareResource model = source.clone();
        setResourceIdImpl(model.resourceId);
        setTypeImpl(model.type);
        setNameImpl(model.name);
        setForceImpl(model.force);
        setUrlImpl(model.url);
        triggerSubscription();
    }

    /**
     * Only _created_at and the five fields are written, in this order. readObject must read the
     * same sequence with the same types, so adding or reordering a field means changing both
     * methods together.
     */
    @SuppressWarnings("UnusedDeclaration")
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.resourceId);
        out.writeObject(this.type);
        out.writeObject(this.name);
        out.writeObject(this.force);
        out.writeObject(this.url);
    }

    @SuppressWarnings("UnusedDeclaration")
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, so without this line the subject
        // would be null and every public setter would fail in triggerSubscription.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.resourceId = (Long) in.readObject();
        this.type = (Integer) in.readObject();
        this.name = (String) in.readObject();
        this.force = (Boolean) in.readObject();
        this.url = (String) in.readObject();
    }

}
