/*
 * Holds one scenic-spot record built from a JSON object, exposes it to Android data binding, and
 * pushes the whole object to Rx subscribers whenever it changes. The JSON constructor requires all
 * ten keys and fills the fields from them. Each public setter stores a value, raises the
 * data-binding change for that property, then emits the object through a BehaviorSubject, so every
 * registered ModelUpdateBinder runs again. updateFrom copies another instance's fields in one
 * batch and emits once at the end. getJsonMap turns the fields back into a map keyed by the JSON
 * names, and writeObject/readObject fix the field order used for Java serialization.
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

public class SanmaoScenic extends APIModelBase<SanmaoScenic>  implements Serializable, Cloneable {
    /**
     * _subject keeps the last emitted object and replays it to each new subscriber. writeObject
     * does not write it, so readObject has to create it again.
     */
    BehaviorSubject<SanmaoScenic> _subject = BehaviorSubject.create();

	
	// Scenic Id
    protected Long scenicId;

	
	// Scenic Name
    protected String name;

	
	// English Name
    protected String enName;

	
	// longitude
    protected Double longitude;

	
	// latitude
    protected Double latitude;

	
	// Country Name
    protected String country;

	
	// City Name
    protected String city;

	
	// Scenic tag list
    protected String tags;

	
	// Address
    protected String address;

	
	// PIC url
    protected String picUrl;

	
    /**
     * Leaves every field null and emits nothing, so a binder registered on such an instance is not
     * called until a setter or updateFrom runs.
     */
    public SanmaoScenic() {
	}

    /**
     * Each key is checked with has before it is read, and the first missing key throws
     * ParameterCheckFailException, which leaves the later fields unset. A key that is present but
     * holds a value the typed getter can't convert makes that getter throw instead. The final
     * emission means the subject already holds this object when construction ends.
     */
    public SanmaoScenic(JSONObject json) throws Exception{
        if(!json.has("scenic_id")){
            throw new ParameterCheckFailException("scenicId is missing in model SanmaoScenic");
        }
        this.scenicId = json.getLong("scenic_id");
        if(!json.has("name")){
            throw new ParameterCheckFailException("name is missing in model SanmaoScenic");
        }
        this.name = json.getString("name");
        if(!json.has("en_name")){
            throw new ParameterCheckFailException("enName is missing in model SanmaoScenic");
        }
        this.enName = json.getString("en_name");
        if(!json.has("longitude")){
            throw new ParameterCheckFailException("longitude is missing in model SanmaoScenic");
        }
        this.longitude = json.getDouble("longitude");
        if(!json.has("latitude")){
            throw new ParameterCheckFailException("latitude is missing in model SanmaoScenic");
        }
        this.latitude = json.getDouble("latitude");
        if(!json.has("country")){
            throw new ParameterCheckFailException("country is missing in model SanmaoScenic");
        }
        this.country = json.getString("country");
        if(!json.has("city")){
            throw new ParameterCheckFailException("city is missing in model SanmaoScenic");
        }
        this.city = json.getString("city");
        if(!json.has("tags")){
            throw new ParameterCheckFailException("tags is missing in model SanmaoScenic");
        }
        this.tags = json.getString("tags");
        if(!json.has("address")){
            throw new ParameterCheckFailException("address is missing in model SanmaoScenic");
        }
        this.address = json.getString("address");
        if(!json.has("pic_url")){
            throw new ParameterCheckFailException("picUrl is missing in model SanmaoScenic");
        }
        this.picUrl = json.getString("pic_url");
        triggerSubscription();
    }

    /**
     * Subscribes the binder to _subject. Because it is a BehaviorSubject, the binder runs at once
     * with the latest emitted object if there is one, and again on every later emission until the
     * returned Subscription is unsubscribed. Errors and completion are ignored.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<SanmaoScenic> binder){
        return _subject.subscribe(new Subscriber<SanmaoScenic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SanmaoScenic d) {
                binder.bind(d);
            }
        });
    }

    /**
     * With callOnce true the binder is also called directly with this object. An instance built
     * from JSON has already emitted, so its binder runs twice right away: once from the replay and
     * once here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<SanmaoScenic> binder, boolean callOnce){
        Subscription subscription = registerUpdateBinder(binder);
        if(callOnce)
            binder.bind(this);
        return subscription;
    }

    /**
     * Called by the JSON constructor, by every public setter and by updateFrom; it emits this same
     * instance, not a copy.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }
			@Bindable
    public Long getScenicId()
    {
        return this.scenicId;
    }
    
			@Bindable
    public String getName()
    {
        return this.name;
    }
    
			@Bindable
    public String getEnName()
    {
        return this.enName;
    }
    
			@Bindable
    public Double getLongitude()
    {
        return this.longitude;
    }
    
			@Bindable
    public Double getLatitude()
    {
        return this.latitude;
    }
    
			@Bindable
    public String getCountry()
    {
        return this.country;
    }
    
			@Bindable
    public String getCity()
    {
        return this.city;
    }
    
			@Bindable
    public String getTags()
    {
        return this.tags;
    }
    
			@Bindable
    public String getAddress()
    {
        return this.address;
    }
    
			@Bindable
    public String getPicUrl()
    {
        return this.picUrl;
    }
    
	
    /**
     * Impl setters change one field and fire only the data-binding notification, with no emission
     * to Rx subscribers. updateFrom relies on this so it can emit once after all fields have
     * changed.
     */
    protected void setScenicIdImpl(Long value)
    {
        this.scenicId = value;
        notifyPropertyChanged(BR.scenicId);
    }
    
    /**
     * Public setters add the Rx emission after the field change, so each call re-runs every
     * registered binder, even when the value is unchanged.
     */
    public void setScenicId(Long value)
    {
        setScenicIdImpl(value);
        triggerSubscription();
    }
		
		
    protected void setNameImpl(String value)
    {
        this.name = value;
        notifyPropertyChanged(BR.name);
    }
    
    public void setName(String value)
    {
        setNameImpl(value);
        triggerSubscription();
    }
		
		
    protected void setEnNameImpl(String value)
    {
        this.enName = value;
        notifyPropertyChanged(BR.enName);
    }
    
    public void setEnName(String value)
    {
        setEnNameImpl(value);
        triggerSubscription();
    }
		
		
    protected void setLongitudeImpl(Double value)
    {
        this.longitude = value;
        notifyPropertyChanged(BR.longitude);
    }
    
    public void setLongitude(Double value)
    {
        setLongitudeImpl(value);
        triggerSubscription();
    }
		
		
    protected void setLatitudeImpl(Double value)
    {
        this.latitude = value;
        notifyPropertyChanged(BR.latitude);
    }
    
    public void setLatitude(Double value)
    {
        setLatitudeImpl(value);
        triggerSubscription();
    }
		
		
    protected void setCountryImpl(String value)
    {
        this.country = value;
        notifyPropertyChanged(BR.country);
    }
    
    public void setCountry(String value)
    {
        setCountryImpl(value);
        triggerSubscription();
    }
		
		
    protected void setCityImpl(String value)
    {
        this.city = value;
        notifyPropertyChanged(BR.city);
    }
    
    public void setCity(String value)
    {
        setCityImpl(value);
        triggerSubscription();
    }
		
		
    protected void setTagsImpl(String value)
    {
        this.tags = value;
        notifyPropertyChanged(BR.tags);
    }
    
    public void setTags(String value)
    {
        setTagsImpl(value);
        triggerSubscription();
    }
		
		
    protected void setAddressImpl(String value)
    {
        this.address = value;
        notifyPropertyChanged(BR.address);
    }
    
    public void setAddress(String value)
    {
        setAddressImpl(value);
        triggerSubscription();
    }
		
		
    protected void setPicUrlImpl(String value)
    {
        this.picUrl = value;
        notifyPropertyChanged(BR.picUrl);
    }
    
    public void setPicUrl(String value)
    {
        setPicUrlImpl(value);
        triggerSubscription();
    }
		
		
	/**
	 * Keys use the same snake_case names that the JSON constructor reads. A null field is left out
	 * unless showNull is true, in which case its key maps to null. For example, with only name
	 * null, showNull false gives nine keys and showNull true gives ten, with "name" mapped to
	 * null.
	 */
	public Map getJsonMap(boolean showNull)
	{
	    Map map = new HashMap();
		if(this.scenicId != null)
			map.put("scenic_id", this.scenicId);
		else if(showNull)
			map.put("scenic_id", null);
		if(this.name != null)
			map.put("name", this.name);
		else if(showNull)
			map.put("name", null);
		if(this.enName != null)
			map.put("en_name", this.enName);
		else if(showNull)
			map.put("en_name", null);
		if(this.longitude != null)
			map.put("longitude", this.longitude);
		else if(showNull)
			map.put("longitude", null);
		if(this.latitude != null)
			map.put("latitude", this.latitude);
		else if(showNull)
			map.put("latitude", null);
		if(this.country != null)
			map.put("country", this.country);
		else if(showNull)
			map.put("country", null);
		if(this.city != null)
			map.put("city", this.city);
		else if(showNull)
			map.put("city", null);
		if(this.tags != null)
			map.put("tags", this.tags);
		else if(showNull)
			map.put("tags", null);
		if(this.address != null)
			map.put("address", this.address);
		else if(showNull)
			map.put("address", null);
		if(this.picUrl != null)
			map.put("pic_url", this.picUrl);
		else if(showNull)
			map.put("pic_url", null);
	    return map;
	}

	/**
	 * Null fields are omitted from the result.
	 */
	public Map getJsonMap()
	{
	    return getJsonMap(false);
	}
	/**
	 * Each element is converted with null fields omitted. A null list throws NullPointerException
	 * at the loop, and a null element throws it when getJsonMap is called on it.
	 */
	public static List<Map> getJsonArrayMap(List<SanmaoScenic> objList)
	{
		List<Map> mapList = new ArrayList<>();
		for(SanmaoScenic obj : objList)
			mapList.add(obj.getJsonMap());
		return mapList;
	}
	

	/**
	 * Returns a new empty map on each call; no field of this model is entered in it.
	 */
	public static Map<String, Class> getComponentTypes()
	{
		Map<String, Class> result = new HashMap<>();
		
        return result;
	}

	/**
	 * Compares only the ten declared fields and ignores inherited state. Two nulls count as equal,
	 * and null against a non-null value counts as different. Because of the instanceof test, an
	 * instance of a subclass can compare equal.
	 */
	@Override
	public boolean equals(Object o) {
        if (o == null)
            return false;
		if (!(o instanceof SanmaoScenic))
            return false;
        SanmaoScenic other = (SanmaoScenic)o;
        
        if(this.scenicId == null && other.scenicId != null)
			return false;
        if(this.scenicId != null && !this.scenicId.equals(other.scenicId))
            return false;
        if(this.name == null && other.name != null)
			return false;
        if(this.name != null && !this.name.equals(other.name))
            return false;
        if(this.enName == null && other.enName != null)
			return false;
        if(this.enName != null && !this.enName.equals(other.enName))
            return false;
        if(this.longitude == null && other.longitude != null)
			return false;
        if(this.longitude != null && !this.longitude.equals(other.longitude))
            return false;
        if(this.latitude == null && other.latitude != null)
			return false;
        if(this.latitude != null && !this.latitude.equals(other.latitude))
            return false;
        if(this.country == null && other.country != null)
			return false;
        if(this.country != null && !this.country.equals(other.country))
            return false;
        if(this.city == null && other.city != null)
			return false;
        if(this.city != null && !this.city.equals(other.city))
            return false;
        if(this.tags == null && other.tags != null)
			return false;
        if(this.tags != null && !this.tags.equals(other.tags))
            return false;
        if(this.address == null && other.address != null)
			return false;
        if(this.address != null && !this.address.equals(other.address))
            return false;
        if(this.picUrl == null && other.picUrl != null)
			return false;
        if(this.picUrl != null && !this.picUrl.equals(other.picUrl))
            return false;
		return true;
	}
    /**
     * Starts from the no-arg constructor, so the copy has its own subject with no subscribers and
     * no emitted value.
     */
    @Override
    public SanmaoScenic clone() {
        SanmaoScenic newObj = new SanmaoScenic();
        cloneTo(newObj);
        return newObj;
    }
    /**
     * Copies base-class state first through super.cloneTo, then copies each field through
     * cloneField. A null field stays null and cloneField is not called for it.
     */
    @Override
    final protected void cloneTo(Object obj) {
        SanmaoScenic nObj = (SanmaoScenic) obj;
        super.cloneTo(nObj);
        nObj.scenicId = this.scenicId != null ? cloneField(this.scenicId) : null;
        nObj.name = this.name != null ? cloneField(this.name) : null;
        nObj.enName = this.enName != null ? cloneField(this.enName) : null;
        nObj.longitude = this.longitude != null ? cloneField(this.longitude) : null;
        nObj.latitude = this.latitude != null ? cloneField(this.latitude) : null;
        nObj.country = this.country != null ? cloneField(this.country) : null;
        nObj.city = this.city != null ? cloneField(this.city) : null;
        nObj.tags = this.tags != null ? cloneField(this.tags) : null;
        nObj.address = this.address != null ? cloneField(this.address) : null;
        nObj.picUrl = this.picUrl != null ? cloneField(this.picUrl) : null;
    }

    /**
     * Reads from a clone of obj rather than from obj itself, and a null obj throws
     * NullPointerException here. The Impl setters fire ten data-binding notifications but only one
     * Rx emission at the end, so binders see the fully updated object once.
     */
    public void updateFrom(SanmaoScenic obj){
        obj = obj.clone();

        setScenicIdImpl(obj.scenicId);
        setNameImpl(obj.name);
        setEnNameImpl(obj.enName);
        setLongitudeImpl(obj.longitude);
        setLatitudeImpl(obj.latitude);
        setCountryImpl(obj.country);
        setCityImpl(obj.city);
        setTagsImpl(obj.tags);
        setAddressImpl(obj.address);
        setPicUrlImpl(obj.picUrl);

        triggerSubscription();
    }

    /**
     * Writes only these eleven objects and does not call defaultWriteObject, so the stream holds
     * exactly this sequence. readObject must read them in the same order with matching types, and
     * a new field has to go in at the same position in both methods.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this._created_at);
        oos.writeObject(this.scenicId);
        oos.writeObject(this.name);
        oos.writeObject(this.enName);
        oos.writeObject(this.longitude);
        oos.writeObject(this.latitude);
        oos.writeObject(this.country);
        oos.writeObject(this.city);
        oos.writeObject(this.tags);
        oos.writeObject(this.address);
        oos.writeObject(this.picUrl);

    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Deserializing this Serializable class does not run its field initializers, so without
        // this line _subject would be null and the next setter or registerUpdateBinder call would
        // fail.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)ois.readObject();
        this.scenicId = (Long)ois.readObject();
        this.name = (String)ois.readObject();
        this.enName = (String)ois.readObject();
        this.longitude = (Double)ois.readObject();
        this.latitude = (Double)ois.readObject();
        this.country = (String)ois.readObject();
        this.city = (String)ois.readObject();
        this.tags = (String)ois.readObject();
        this.address = (String)ois.readObject();
        this.picUrl = (String)ois.readObject();

    }

}
