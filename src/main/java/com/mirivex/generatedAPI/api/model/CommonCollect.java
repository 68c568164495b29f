/*
 * Holds one collect record: an id, a nested User, a collected flag, the id and type string of the
 * collected target, and a creation date. The JSON constructor requires every key, builds the
 * nested User, reads is_collected through parseBoolean and turns create_at seconds into a Date,
 * then emits through _subject. Getters are marked @Bindable and each protected Impl setter calls
 * notifyPropertyChanged with the matching BR id, so data-bound views refresh per field. Public
 * setters and updateFrom also emit the whole object to _subject subscribers. getJsonMap and the
 * writeObject/readObject pair turn the fields back into JSON keys and into a fixed serialized
 * order.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class CommonCollect extends APIModelBase<CommonCollect> implements Serializable, Cloneable {

    /**
     * Replays its latest value to new subscribers. Nothing is emitted until the JSON constructor
     * finishes or a setter or updateFrom runs.
     */
    BehaviorSubject<CommonCollect> _subject = BehaviorSubject.create();
    protected Long collectId;
    protected User user;
    protected Boolean isCollected;
    protected Long collectableId;
    protected String collectableType;
    protected Date createAt;

    public CommonCollect() {

    }

    /**
     * All six keys are required, and the first missing one throws ParameterCheckFailException so
     * that no later key is read.
     */
    public CommonCollect(JSONObject json) throws Exception {
        super();

        if(!json.has("collect_id")) {
            throw new ParameterCheckFailException("collectId is missing in model CommonCollect");
        }
        this.collectId = json.getLong("collect_id");
        if(!json.has("user")) {
            throw new ParameterCheckFailException("user is missing in model CommonCollect");
        }
        // an empty JSON array is treated as an empty object
        Object _user = json.get("user");
        // A user value that is neither a JSONObject nor an empty JSONArray makes the cast below
        // throw ClassCastException.
        if (_user instanceof JSONArray && ((JSONArray) _user).length() == 0) {
            _user = new JSONObject();
        }
        this.user = new User((JSONObject) _user);
        if(!json.has("is_collected")) {
            throw new ParameterCheckFailException("isCollected is missing in model CommonCollect");
        }
        this.isCollected = parseBoolean(json, "is_collected");
        if(!json.has("collectable_id")) {
            throw new ParameterCheckFailException("collectableId is missing in model CommonCollect");
        }
        this.collectableId = json.getLong("collectable_id");
        if(!json.has("collectable_type")) {
            throw new ParameterCheckFailException("collectableType is missing in model CommonCollect");
        }
        this.collectableType = json.getString("collectable_type");
        if(!json.has("create_at")) {
            throw new ParameterCheckFailException("createAt is missing in model CommonCollect");
        }
        // create_at is given in seconds, so 1600000000 becomes a Date at 1600000000000 ms.
        this.createAt = new Date(json.getLong("create_at") * 1000);
        triggerSubscription();
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<CommonCollect> modelUpdateBinder) {
        return this._subject.subscribe(new Subscriber<CommonCollect>() {
            @Override
            public void onNext(CommonCollect value) {
                modelUpdateBinder.bind(value);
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
     * When bindImmediately is true and _subject already holds a value, the binder gets that value
     * both on subscription and from the direct call.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CommonCollect> modelUpdateBinder, boolean bindImmediately) {
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if(bindImmediately) {
            modelUpdateBinder.bind(this);
        }
        return sub;
    }

    void triggerSubscription() {
        this._subject.onNext(this);
    }
    
    @Bindable
	public Long getCollectId() {
        return this.collectId;
    }
    @Bindable
	public User getUser() {
        return this.user;
    }
    @Bindable
	public Boolean getIsCollected() {
        return this.isCollected;
    }
	
	/**
	 * Returns the boxed value, so it is null when isCollected was never set, and unboxing it into
	 * a boolean would then throw NullPointerException.
	 */
	public Boolean isIsCollected() {
		return getIsCollected();
	}
    
    @Bindable
	public Long getCollectableId() {
        return this.collectableId;
    }
    @Bindable
	public String getCollectableType() {
        return this.collectableType;
    }
    @Bindable
	public Date getCreateAt() {
        return this.createAt;
    }
	
    /**
     * Impl setters update the field and notify data binding but do not emit through _subject, so
     * updateFrom can batch them.
     */
    protected void setCollectIdImpl(Long collectId) {
        this.collectId = collectId;
		notifyPropertyChanged(BR.collectId);
    }

    public void setCollectId(Long collectId) {
        this.setCollectIdImpl(collectId);

        triggerSubscription();
    }
    
    /**
     * notifyPropertyChanged below sits outside the if/else chain and runs in all three branches.
     * Those branches clear the field after sending null to the old User's subscribers, merge into
     * the existing User in place, or store the new one.
     */
    protected void setUserImpl(User user) {
        if(user == null) {
            if(this.user != null) {
                this.user._subject.onNext(null);
            }
            this.user = null;
        }
        else if(this.user != null) {
            this.user.updateFrom(user);
        }
        else
            this.user = user;
		notifyPropertyChanged(BR.user);
    }

    public void setUser(User user) {
        this.setUserImpl(user);

        triggerSubscription();
    }
    
    protected void setIsCollectedImpl(Boolean isCollected) {
        this.isCollected = isCollected;
		notifyPropertyChanged(BR.isCollected);
    }

    public void setIsCollected(Boolean isCollected) {
        this.setIsCollectedImpl(isCollected);

        triggerSubscription();
    }
    
    protected void setCollectableIdImpl(Long collectableId) {
        this.collectableId = collectableId;
		notifyPropertyChanged(BR.collectableId);
    }

    public void setCollectableId(Long collectableId) {
        this.setCollectableIdImpl(collectableId);

        triggerSubscription();
    }
    
    protected void setCollectableTypeImpl(String collectableType) {
        this.collectableType = collectableType;
		notifyPropertyChanged(BR.collectableType);
    }
    
    public void setCollectableType(String collectableType) {
        this.setCollectableTypeImpl(collectableType);

        triggerSubscription();
    }
    
    protected void setCreateAtImpl(Date createAt) {
        this.createAt = createAt;
		notifyPropertyChanged(BR.createAt);
    }

    public void setCreateAt(Date createAt) {
        this.setCreateAtImpl(createAt);

        triggerSubscription();
    }

    public Map getJsonMap(boolean withNullField) {
        Map<String, Object> json_map = new HashMap<>();
        if(this.collectId != null) {
            json_map.put("collect_id", this.collectId);
        }
        else if(withNullField) {
            json_map.put("collect_id", null);
        }
        if(this.user != null) {
            json_map.put("user", this.user.getJsonMap());
        }
        else if(withNullField) {
            json_map.put("user", null);
        }
        if(this.isCollected != null) {
            // Booleans are written as numbers, with true as 1 and false as 0.
            json_map.put("is_collected", this.isCollected ? 1 : 0);
        }
        else if(withNullField) {
            json_map.put("is_collected", null);
        }
        if(this.collectableId != null) {
            json_map.put("collectable_id", this.collectableId);
        }
        else if(withNullField) {
            json_map.put("collectable_id", null);
        }
        if(this.collectableType != null) {
            json_map.put("collectable_type", this.collectableType);
        }
        else if(withNullField) {
            json_map.put("collectable_type", null);
        }
        if(this.createAt != null) {
            // Integer division drops milliseconds, so 1600000000750 ms is sent as 1600000000.
            json_map.put("create_at", this.createAt.getTime() / 1000);
        }
        else if(withNullField) {
            json_map.put("create_at", null);
        }
        return json_map;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Uses getJsonMap(), so null fields are left out. A null list or element throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<CommonCollect> components) {
        List<Map> json_array_map = new ArrayList<>();
        for(CommonCollect component : components) {
            json_array_map.add(component.getJsonMap());
        }
        return json_array_map;
    }

    /**
     * No field is registered as a component type, and a fresh empty map is returned each time.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String, Class> component_types = new HashMap<>();
        return component_types;
    }

    /**
     * Compares the six data fields, with two nulls counting as equal. Inherited state such as
     * _created_at is left out.
     */
    public boolean equals(Object o) {
        if(o == null) return false;
        if(!(o instanceof CommonCollect)) return false;
        CommonCollect m = (CommonCollect)o;
        if(this.collectId == null && m.collectId != null) return false;
        else if(this.collectId != null && !this.collectId.equals(m.collectId)) return false;
        if(this.user == null && m.user != null) return false;
        else if(this.user != null && !this.user.equals(m.user)) return false;
        if(this.isCollected == null && m.isCollected != null) return false;
        else if(this.isCollected != null && !this.isCollected.equals(m.isCollected)) return false;
        if(this.collectableId == null && m.collectableId != null) return false;
        else if(this.collectableId != null && !this.collectableId.equals(m.collectableId)) return false;
        if(this.collectableType == null && m.collectableType != null) return false;
        else if(this.collectableType != null && !this.collectableType.equals(m.collectableType)) return false;
        if(this.createAt == null && m.createAt != null) return false;
        else if(this.createAt != null && !this.createAt.equals(m.createAt)) return false;
        return true;
    }

    /**
     * The copy gets a new _subject with no subscribers.
     */
    public CommonCollect clone() {
        CommonCollect c = new CommonCollect();
        cloneTo(c);
        return c;
    }

    /**
     * Copies base state through super.cloneTo, then each non-null field through cloneField. A
     * non-CommonCollect argument throws ClassCastException.
     */
    final protected void cloneTo(Object o) {
        CommonCollect c = (CommonCollect)o;
        super.cloneTo(c); //super is APIModelBase
        c.collectId = this.collectId != null? this.cloneField(this.collectId) : null;
        c.user = this.user != null? this.cloneField(this.user) : null;
        c.isCollected = this.isCollected != null? this.cloneField(this.isCollected) : null;
        c.collectableId = this.collectableId != null? this.cloneField(this.collectableId) : null;
        c.collectableType = this.collectableType != null? this.cloneField(this.collectableType) : null;
        c.createAt = this.createAt != null? this.cloneField(this.createAt) : null;
    }

    /**
     * Works on a clone of m so an adopted User is not shared with it. Each Impl setter fires its
     * own notifyPropertyChanged, so bound views get six property events, while _subject
     * subscribers get one emission at the end.
     */
    public void updateFrom(CommonCollect m) {
        m = m.clone();
        this.setCollectIdImpl(m.collectId);
        this.setUserImpl(m.user);
        this.setIsCollectedImpl(m.isCollected);
        this.setCollectableIdImpl(m.collectableId);
        this.setCollectableTypeImpl(m.collectableType);
        this.setCreateAtImpl(m.createAt);
        triggerSubscription();
    }
    /**
     * Order and types here must match readObject exactly. _created_at is inherited and goes first.
     */
    private void writeObject(ObjectOutputStream o)
        throws IOException
    {
        o.writeObject(_created_at);
        o.writeObject(collectId);
        o.writeObject(user);
        o.writeObject(isCollected);
        o.writeObject(collectableId);
        o.writeObject(collectableType);
        o.writeObject(createAt);
    }

    private void readObject(ObjectInputStream o)
        throws IOException, ClassNotFoundException
    {
        // This line is needed because this class's field initializers are skipped on
        // deserialization. Subscribers of the serialized object do not carry over.
        _subject = BehaviorSubject.create();

        _created_at = (Date)o.readObject();
        collectId = (Long)o.readObject();
        user = (User)o.readObject();
        isCollected = (Boolean)o.readObject();
        collectableId = (Long)o.readObject();
        collectableType = (String)o.readObject();
        createAt = (Date)o.readObject();
    }
}
