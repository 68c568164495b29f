/*
 * Holds one distribution record, made of a place with a count, coordinates and a picture URL, read
 * from JSON, exposed to Android data binding and emitted to Rx subscribers on every change. The
 * JSON constructor requires all six keys. Public setters store a value, raise the data-binding
 * notification and then emit the whole object through a BehaviorSubject, which replays its latest
 * value to new binders. updateFrom applies another instance's fields with a single emission,
 * getJsonMap maps the fields back to their snake_case keys, and writeObject/readObject fix the
 * serialized field order.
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

public class SanmaoScenicDistribution extends APIModelBase<SanmaoScenicDistribution>  implements Serializable, Cloneable {
    /**
     * _subject holds the most recently emitted object for replay; it is left out of serialization
     * and rebuilt in readObject.
     */
    BehaviorSubject<SanmaoScenicDistribution> _subject = BehaviorSubject.create();

	
	// DistributionId
    protected Long disId;

	
	// Place name
    protected String place;

	
	// Count for this place
    protected Integer count;

	
	// longitude
    protected Double longitude;

	
	// latitude
    protected Double latitude;

	
	// PIC url
    protected String picUrl;

	
    /**
     * Nothing is emitted here, so binders registered on this instance wait for the first setter or
     * updateFrom.
     */
    public SanmaoScenicDistribution() {
	}

    /**
     * Keys are checked in field order, and the first absent key throws ParameterCheckFailException
     * with the remaining fields left unset. A present key whose value the typed getter can't
     * convert throws from that getter instead.
     */
    public SanmaoScenicDistribution(JSONObject json) throws Exception{
        if(!json.has("dis_id")){
            throw new ParameterCheckFailException("disId is missing in model SanmaoScenicDistribution");
        }
        this.disId = json.getLong("dis_id");
        if(!json.has("place")){
            throw new ParameterCheckFailException("place is missing in model SanmaoScenicDistribution");
        }
        this.place = json.getString("place");
        if(!json.has("count")){
            throw new ParameterCheckFailException("count is missing in model SanmaoScenicDistribution");
        }
        // count is read as an int and boxed to Integer, so it is never null after this
        // constructor.
        this.count = json.getInt("count");
        if(!json.has("longitude")){
            throw new ParameterCheckFailException("longitude is missing in model SanmaoScenicDistribution");
        }
        this.longitude = json.getDouble("longitude");
        if(!json.has("latitude")){
            throw new ParameterCheckFailException("latitude is missing in model SanmaoScenicDistribution");
        }
        this.latitude = json.getDouble("latitude");
        if(!json.has("pic_url")){
            throw new ParameterCheckFailException("picUrl is missing in model SanmaoScenicDistribution");
        }
        this.picUrl = json.getString("pic_url");
        triggerSubscription();
    }

    /**
     * The binder runs immediately with the replayed latest object when one has been emitted, then
     * on each later emission. onError and onCompleted do nothing.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<SanmaoScenicDistribution> binder){
        return _subject.subscribe(new Subscriber<SanmaoScenicDistribution>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SanmaoScenicDistribution d) {
                binder.bind(d);
            }
        });
    }

    /**
     * callOnce adds a direct bind with this object after any replayed call, so an instance built
     * from JSON is bound twice at registration.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<SanmaoScenicDistribution> binder, boolean callOnce){
        Subscription subscription = registerUpdateBinder(binder);
        if(callOnce)
            binder.bind(this);
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }
			@Bindable
    public Long getDisId()
    {
        return this.disId;
    }
    
			@Bindable
    public String getPlace()
    {
        return this.place;
    }
    
			@Bindable
    public Integer getCount()
    {
        return this.count;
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
    public String getPicUrl()
    {
        return this.picUrl;
    }
    
	
    /**
     * Impl setters skip the Rx emission so that updateFrom can change several fields and emit
     * once.
     */
    protected void setDisIdImpl(Long value)
    {
        this.disId = value;
        notifyPropertyChanged(BR.disId);
    }
    
    /**
     * Each public setter call emits to all binders, even when the value is unchanged.
     */
    public void setDisId(Long value)
    {
        setDisIdImpl(value);
        triggerSubscription();
    }
		
		
    protected void setPlaceImpl(String value)
    {
        this.place = value;
        notifyPropertyChanged(BR.place);
    }
    
    public void setPlace(String value)
    {
        setPlaceImpl(value);
        triggerSubscription();
    }
		
		
    protected void setCountImpl(Integer value)
    {
        this.count = value;
        notifyPropertyChanged(BR.count);
    }
    
    public void setCount(Integer value)
    {
        setCountImpl(value);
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
	 * A null field is omitted unless showNull is true. For example, with count null, showNull
	 * false yields five keys and showNull true yields six, with "count" mapped to null.
	 */
	public Map getJsonMap(boolean showNull)
	{
	    Map map = new HashMap();
		if(this.disId != null)
			map.put("dis_id", this.disId);
		else if(showNull)
			map.put("dis_id", null);
		if(this.place != null)
			map.put("place", this.place);
		else if(showNull)
			map.put("place", null);
		if(this.count != null)
			map.put("count", this.count);
		else if(showNull)
			map.put("count", null);
		if(this.longitude != null)
			map.put("longitude", this.longitude);
		else if(showNull)
			map.put("longitude", null);
		if(this.latitude != null)
			map.put("latitude", this.latitude);
		else if(showNull)
			map.put("latitude", null);
		if(this.picUrl != null)
			map.put("pic_url", this.picUrl);
		else if(showNull)
			map.put("pic_url", null);
	    return map;
	}

	public Map getJsonMap()
	{
	    return getJsonMap(false);
	}
	/**
	 * Uses getJsonMap(), so null fields are dropped. A null list or a null element throws
	 * NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<SanmaoScenicDistribution> objList)
	{
		List<Map> mapList = new ArrayList<>();
		for(SanmaoScenicDistribution obj : objList)
			mapList.add(obj.getJsonMap());
		return mapList;
	}
	

	/**
	 * Always returns a fresh empty map.
	 */
	public static Map<String, Class> getComponentTypes()
	{
		Map<String, Class> result = new HashMap<>();
		
        return result;
	}

	/**
	 * Compares the six fields one by one, with two nulls counting as a match; inherited state is
	 * ignored.
	 */
	@Override
	public boolean equals(Object o) {
        if (o == null)
            return false;
		if (!(o instanceof SanmaoScenicDistribution))
            return false;
        SanmaoScenicDistribution other = (SanmaoScenicDistribution)o;
        
        if(this.disId == null && other.disId != null)
			return false;
        if(this.disId != null && !this.disId.equals(other.disId))
            return false;
        if(this.place == null && other.place != null)
			return false;
        if(this.place != null && !this.place.equals(other.place))
            return false;
        if(this.count == null && other.count != null)
			return false;
        if(this.count != null && !this.count.equals(other.count))
            return false;
        if(this.longitude == null && other.longitude != null)
			return false;
        if(this.longitude != null && !this.longitude.equals(other.longitude))
            return false;
        if(this.latitude == null && other.latitude != null)
			return false;
        if(this.latitude != null && !this.latitude.equals(other.latitude))
            return false;
        if(this.picUrl == null && other.picUrl != null)
			return false;
        if(this.picUrl != null && !this.picUrl.equals(other.picUrl))
            return false;
		return true;
	}
    /**
     * The copy is built with the no-arg constructor, so it has a separate subject with no
     * subscribers.
     */
    @Override
    public SanmaoScenicDistribution clone() {
        SanmaoScenicDistribution newObj = new SanmaoScenicDistribution();
        cloneTo(newObj);
        return newObj;
    }
    /**
     * super.cloneTo copies base-class state before the six fields are copied; null fields stay
     * null.
     */
    @Override
    final protected void cloneTo(Object obj) {
        SanmaoScenicDistribution nObj = (SanmaoScenicDistribution) obj;
        super.cloneTo(nObj);
        nObj.disId = this.disId != null ? cloneField(this.disId) : null;
        nObj.place = this.place != null ? cloneField(this.place) : null;
        nObj.count = this.count != null ? cloneField(this.count) : null;
        nObj.longitude = this.longitude != null ? cloneField(this.longitude) : null;
        nObj.latitude = this.latitude != null ? cloneField(this.latitude) : null;
        nObj.picUrl = this.picUrl != null ? cloneField(this.picUrl) : null;
    }

    /**
     * Works from a clone of obj, and a null argument throws NullPointerException. Six data-binding
     * notifications are followed by one Rx emission.
     */
    public void updateFrom(SanmaoScenicDistribution obj){
        obj = obj.clone();

        setDisIdImpl(obj.disId);
        setPlaceImpl(obj.place);
        setCountImpl(obj.count);
        setLongitudeImpl(obj.longitude);
        setLatitudeImpl(obj.latitude);
        setPicUrlImpl(obj.picUrl);

        triggerSubscription();
    }

    /**
     * Only these seven objects are written, in this order. readObject reads them back by position,
     * so both methods must change together.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this._created_at);
        oos.writeObject(this.disId);
        oos.writeObject(this.place);
        oos.writeObject(this.count);
        oos.writeObject(this.longitude);
        oos.writeObject(this.latitude);
        oos.writeObject(this.picUrl);

    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Field initializers don't run when this class is deserialized, so the subject must be
        // created again here before any setter emits.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)ois.readObject();
        this.disId = (Long)ois.readObject();
        this.place = (String)ois.readObject();
        this.count = (Integer)ois.readObject();
        this.longitude = (Double)ois.readObject();
        this.latitude = (Double)ois.readObject();
        this.picUrl = (String)ois.readObject();

    }

}
