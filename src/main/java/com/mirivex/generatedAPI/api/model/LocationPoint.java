/*
 * Models a geographic point whose longitude and latitude are held as strings. Both keys are
 * required when building from JSON. Each public setter notifies data binding and then pushes the
 * point into _subject for registered binders. updateFrom copies another point's values into this
 * instance and triggers once. getJsonMap turns the point back into a map, and custom serialization
 * writes the creation date and both coordinates in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * A point given by longitude and latitude.
 */

public class LocationPoint extends APIModelBase<LocationPoint> implements Serializable,Cloneable{

	//Longitude
	protected String longitude;
	//Latitude
	protected String latitude;

	public LocationPoint() {
	}

	public LocationPoint(JSONObject hash) throws Exception{
		// Longitude is checked first, so JSON missing both keys reports only longitude.
		if (!hash.has("longitude")) {
			throw new ParameterCheckFailException("longitude is missing in model LocationPoint");
		} else {
			// getString turns a numeric JSON value into text, so 12.5 is stored as "12.5".
			this.longitude = hash.getString("longitude");
		}

		if (!hash.has("latitude")) {
			throw new ParameterCheckFailException("latitude is missing in model LocationPoint");
		} else {
			this.latitude = hash.getString("latitude");
		}

		// Field initializers run before this body, so _subject is ready here. It now holds the
		// parsed point and replays it to the first binder that subscribes.
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<LocationPoint> modelUpdateBinder) {
		// Because the subject is a BehaviorSubject, a new binder is called at once with the latest
		// pushed point and then on each later trigger. Completion and errors are ignored.
		return this._subject.subscribe(new Subscriber<LocationPoint>() {
			@Override
            public void onNext(LocationPoint newly) {
				modelUpdateBinder.bind(newly);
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
	 * With bindImmunity true, the binder is also called directly with this point after
	 * subscribing.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<LocationPoint> modelUpdateBinder,boolean bindImmunity) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if (bindImmunity) {
			modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	BehaviorSubject<LocationPoint> _subject = BehaviorSubject.create();

	void triggerSubscription() {
		_subject.onNext(this);
	}
	//Longitude
	@Bindable
	public String getLongitude() { 
		return this.longitude; 
	}

	//Latitude
	@Bindable
	public String getLatitude() { 
		return this.latitude; 
	}
	protected void setLongitudeImpl(String longitude) {
		this.longitude = longitude;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.longitude);
	}
	//Longitude
	public void setLongitude(String longitude) { 
		// The Impl method changes the field and notifies data binding only; subscribers are pushed
		// to here so updateFrom can trigger once for both coordinates.
		this.setLongitudeImpl(longitude); 
		triggerSubscription();
	}
	protected void setLatitudeImpl(String latitude) {
		this.latitude = latitude;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.latitude);
	}
	//Latitude
	public void setLatitude(String latitude) { 
		this.setLatitudeImpl(latitude); 
		triggerSubscription();
	}

	/**
	 * A null coordinate is omitted unless includeNull is true. For example, latitude null gives
	 * {"longitude": x} with false and {"longitude": x, "latitude": null} with true.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map hash = new HashMap();

		if (null != this.longitude) {
			hash.put("longitude", this.longitude); 
		} else if (includeNull) {
			hash.put("longitude", null); 
		}

		if (null != this.latitude) {
			hash.put("latitude", this.latitude); 
		} else if (includeNull) {
			hash.put("latitude", null); 
		}

		return hash;
	}
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	public static List<Map> getJsonArrayMap(List<LocationPoint> modelArray) {
		List result = new ArrayList();
		for (LocationPoint model : modelArray) {
			result.add(model.getJsonMap());
		}
		return result;
	}

	public static Map<String, Class> getComponentTypes() {
		Map types = new HashMap();

		return types;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (null == otherObject) {
			return false;
		}
		if (!(otherObject instanceof LocationPoint)) {
			return false;
		}
		final LocationPoint other = (LocationPoint)otherObject;
		// Coordinates are compared as strings, so "1.0" and "1" count as different points.
		if (null == this.longitude && null != other.longitude || null != this.longitude && !this.longitude.equals(other.longitude)) {
			return false;
		}
		if (null == this.latitude && null != other.latitude || null != this.latitude && !this.latitude.equals(other.latitude)) {
			return false;
		}
		return true;
	}

	@Override
	public LocationPoint clone() {
		LocationPoint newObj = new LocationPoint();
		this.cloneTo(newObj);
		return newObj;
	}

	@Override
	protected final void cloneTo(Object newObj) {
		LocationPoint obj = (LocationPoint)newObj;
		super.cloneTo(obj);
		// Base-class state is copied first; each non-null coordinate is then passed through
		// cloneField.
		obj.longitude = null == this.longitude ? null : this.cloneField(this.longitude);
		obj.latitude = null == this.latitude ? null : this.cloneField(this.latitude);
	}

	public void updateFrom(LocationPoint other) {
		// Values come from other.clone(); each Impl raises its own property change, and the
		// subject is triggered once at the end.
		final LocationPoint otherObj = other.clone();
		this.setLongitudeImpl(otherObj.longitude);
		this.setLatitudeImpl(otherObj.latitude);
		triggerSubscription();
	}
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// This order must match readObject exactly: creation date, longitude, latitude.
		stream.writeObject(this._created_at);
		stream.writeObject(this.longitude);
		stream.writeObject(this.latitude);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Field initializers are skipped during deserialization, so the subject is created here;
		// without it the first setter call would throw.
		this._subject = BehaviorSubject.create();
		this._created_at = (java.util.Date)stream.readObject();
		this.longitude = (String)stream.readObject();
		this.latitude = (String)stream.readObject();
	}
}
