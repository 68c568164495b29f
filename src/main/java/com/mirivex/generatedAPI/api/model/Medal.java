/*
 * Models a medal with a level, a name and a picture URL, all three required when parsing JSON.
 * Each public setter notifies data binding and then pushes the medal into _subject, which replays
 * the latest value to binders registered through registerUpdateBinder. updateFrom copies another
 * medal's fields into this one and triggers once. getJsonMap turns the medal back into a map.
 * Serialization writes the creation date and the three fields in a fixed order that readObject
 * must follow.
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
 * Medal model with a level, a name and a picture.
 */

public class Medal extends APIModelBase<Medal> implements Serializable,Cloneable{

	//Level of medal
	protected Integer level;
	//Name of medal
	protected String name;
	//Picture url
	protected String picUrl;

	public Medal() {
	}

	public Medal(JSONObject hash) throws Exception{
		if (!hash.has("level")) {
			throw new ParameterCheckFailException("level is missing in model Medal");
		} else {
			// getInt accepts numbers and numeric strings and truncates fractions, so 2.7 or "2.7"
			// becomes 2; a non-numeric value throws.
			this.level = (Integer)hash.getInt("level");
		}
		if (!hash.has("name")) {
			throw new ParameterCheckFailException("name is missing in model Medal");
		} else {
			this.name = hash.getString("name");
		}
		// Keys are checked in the order level, name, pic_url, so only the first missing one is
		// named in the exception.
		if (!hash.has("pic_url")) {
			throw new ParameterCheckFailException("picUrl is missing in model Medal");
		} else {
			this.picUrl = hash.getString("pic_url");
		}
		// The subject, initialized before this body runs, now holds the parsed medal for later
		// subscribers.
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<Medal> modelUpdateBinder) {
		// As a BehaviorSubject, it hands a new binder the latest medal at once and then each later
		// push. Completion and errors are ignored.
		return this._subject.subscribe(new Subscriber<Medal>() {
			@Override
            public void onNext(Medal newly) {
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
	 * Passing true also calls the binder directly with this medal after subscribing, in addition
	 * to any replayed value.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<Medal> modelUpdateBinder,boolean bindImmunity) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if (bindImmunity) {
			modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	BehaviorSubject<Medal> _subject = BehaviorSubject.create();

	void triggerSubscription() {
		_subject.onNext(this);
	}
	//Level of medal
	@Bindable
	public Integer getLevel() { 
		return this.level; 
	}

	//Name of medal
	@Bindable
	public String getName() { 
		return this.name; 
	}

	//Picture url
	@Bindable
	public String getPicUrl() { 
		return this.picUrl; 
	}
	protected void setLevelImpl(Integer level) {
		this.level = level;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.level);
	}
	//Level of medal
	public void setLevel(Integer level) { 
		// The Impl method only sets the field and notifies data binding; the push to subscribers
		// is done here so updateFrom can trigger once for all fields.
		this.setLevelImpl(level); 
		triggerSubscription();
	}
	protected void setNameImpl(String name) {
		this.name = name;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.name);
	}
	//Name of medal
	public void setName(String name) { 
		this.setNameImpl(name); 
		triggerSubscription();
	}
	protected void setPicUrlImpl(String picUrl) {
		this.picUrl = picUrl;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.picUrl);
	}
	//Picture url
	public void setPicUrl(String picUrl) { 
		this.setPicUrlImpl(picUrl); 
		triggerSubscription();
	}

	/**
	 * Null fields are left out unless includeNull is true. For example, with picUrl null, false
	 * gives only "level" and "name", while true adds "pic_url" -> null. The level is stored as an
	 * Integer.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map hash = new HashMap();

		if (null != this.level) {
			hash.put("level", this.level); 
		} else if (includeNull) {
			hash.put("level", null); 
		}

		if (null != this.name) {
			hash.put("name", this.name); 
		} else if (includeNull) {
			hash.put("name", null); 
		}

		if (null != this.picUrl) {
			hash.put("pic_url", this.picUrl); 
		} else if (includeNull) {
			hash.put("pic_url", null); 
		}

		return hash;
	}
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Each medal is converted with getJsonMap(), so null fields are dropped. A null list throws
	 * NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<Medal> modelArray) {
		List result = new ArrayList();
		for (Medal model : modelArray) {
			result.add(model.getJsonMap());
		}
		return result;
	}

	/**
	 * Returns a new empty map on every call.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map types = new HashMap();

		return types;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (null == otherObject) {
			return false;
		}
		if (!(otherObject instanceof Medal)) {
			return false;
		}
		final Medal other = (Medal)otherObject;
		// Integer.equals compares values, so two medals at level 3 match even when they hold
		// different Integer objects.
		if (null == this.level && null != other.level || null != this.level && !this.level.equals(other.level)) {
			return false;
		}
		if (null == this.name && null != other.name || null != this.name && !this.name.equals(other.name)) {
			return false;
		}
		if (null == this.picUrl && null != other.picUrl || null != this.picUrl && !this.picUrl.equals(other.picUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public Medal clone() {
		Medal newObj = new Medal();
		this.cloneTo(newObj);
		return newObj;
	}

	@Override
	protected final void cloneTo(Object newObj) {
		Medal obj = (Medal)newObj;
		super.cloneTo(obj);
		// Base-class state is copied first; each non-null field is then passed through cloneField,
		// and null fields stay null.
		obj.level = null == this.level ? null : this.cloneField(this.level);
		obj.name = null == this.name ? null : this.cloneField(this.name);
		obj.picUrl = null == this.picUrl ? null : this.cloneField(this.picUrl);
	}

	/**
	 * Fields are taken from other.clone(). Each Impl raises its own property change, and
	 * subscribers receive this medal once at the end.
	 */
	public void updateFrom(Medal other) {
		final Medal otherObj = other.clone();
		this.setLevelImpl(otherObj.level);
		this.setNameImpl(otherObj.name);
		this.setPicUrlImpl(otherObj.picUrl);
		triggerSubscription();
	}
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.writeObject(this._created_at);
		stream.writeObject(this.level);
		stream.writeObject(this.name);
		stream.writeObject(this.picUrl);
	}

	/**
	 * The subject is not serialized and field initializers do not run during deserialization, so
	 * it is created here before the fields are read in write order.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		this._subject = BehaviorSubject.create();
		this._created_at = (java.util.Date)stream.readObject();
		this.level = (Integer)stream.readObject();
		this.name = (String)stream.readObject();
		this.picUrl = (String)stream.readObject();
	}
}
