/*
 * Models one letter shown to the user: a sender, text, an image URL, an attached action and a
 * required display time. An instance is built from a JSON object, updated through setters or
 * updateFrom, and written back out as a map with getJsonMap. Each public setter and updateFrom
 * raises a data-binding property change and then pushes the whole letter into _subject, so
 * registered binders receive the current instance. Nested User and Action values are merged in
 * place rather than replaced when one is already held. Custom writeObject and readObject keep the
 * field order in step and rebuild the subject after reading.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * A letter sent to the user.
 */

public class Letter extends APIModelBase<Letter> implements Serializable,Cloneable{

	//The sender of the letter
	protected User fromUser;
	//The content of the letter
	protected String content;
	//An image url of this letter
	protected String imageUrl;
	//An action attached to the letter
	protected Action action;
	//The display time
	protected String displayTime;

	public Letter() {
	}

	/**
	 * Optional keys that are absent leave their field null; only display_time is required. Nested
	 * objects go to the User and Action JSON constructors, so their own required-key checks can
	 * also throw from here.
	 */
	public Letter(JSONObject hash) throws Exception{
		// An empty JSON array stands for an empty object
		if (hash.has("from_user")) {
			Object obj = hash.get("from_user");
			// A JSON value of [] is treated like {}, so "from_user": [] gives a User built from an
			// empty object rather than a ClassCastException. A non-empty array still fails at the
			// cast below.
			if (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) {
				obj = new JSONObject();
			}
			this.fromUser = new User((JSONObject)obj);
		} else {
			this.fromUser = null;
		}
		if (hash.has("content")) {
			this.content = hash.getString("content");
		} else {
			this.content = null;
		}
		if (hash.has("image_url")) {
			this.imageUrl = hash.getString("image_url");
		} else {
			this.imageUrl = null;
		}
		if (hash.has("action")) {
			Object obj = hash.get("action");
			if (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) {
				obj = new JSONObject();
			}
			this.action = new Action((JSONObject)obj);
		} else {
			this.action = null;
		}

		// This check runs last, so earlier keys are already parsed when a missing display_time
		// throws, but the half-built object never reaches the caller.
		if (!hash.has("display_time")) {
			throw new ParameterCheckFailException("displayTime is missing in model Letter");
		} else {
			this.displayTime = hash.getString("display_time");
		}

		// _subject is declared further down, but instance field initializers run before the
		// constructor body, so the subject exists here. After this call it holds the parsed letter
		// for later subscribers.
		triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<Letter> modelUpdateBinder) {
		// A BehaviorSubject replays its latest value to each new subscriber, so a binder
		// registered after construction or any setter is called at once with this letter, then
		// again on every later trigger. Completion and errors are ignored.
		return this._subject.subscribe(new Subscriber<Letter>() {
			@Override
            public void onNext(Letter newly) {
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
	 * With bindImmunity true the binder is also called directly with this letter, on top of any
	 * value the subject replays on subscribe.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<Letter> modelUpdateBinder,boolean bindImmunity) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if (bindImmunity) {
			modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	/**
	 * Receives this instance on each triggerSubscription call. It is not written by writeObject,
	 * so readObject must create a new one.
	 */
	BehaviorSubject<Letter> _subject = BehaviorSubject.create();

	void triggerSubscription() {
		_subject.onNext(this);
	}
	//The sender of the letter
	@Bindable
	public User getFromUser() { 
		return this.fromUser; 
	}

	//The content of the letter
	@Bindable
	public String getContent() { 
		return this.content; 
	}

	//An image url of this letter
	@Bindable
	public String getImageUrl() { 
		return this.imageUrl; 
	}

	//An action attached to the letter
	@Bindable
	public Action getAction() { 
		return this.action; 
	}

	//The display time
	@Bindable
	public String getDisplayTime() { 
		return this.displayTime; 
	}
	/**
	 * Three cases: a null argument first pushes null into the old sender's own subject so its
	 * binders see the removal, then clears the field; if a sender is already held, its fields are
	 * overwritten through updateFrom, so the same User instance and its subscribers stay in place;
	 * otherwise the argument itself is stored. The property change fires in every case.
	 */
	protected void setFromUserImpl(User fromUser) {
		if (null == fromUser) {
			if (null != this.fromUser) {
				this.fromUser._subject.onNext(null);
			}
			this.fromUser = null;
		} else if (null != this.fromUser) {
			this.fromUser.updateFrom(fromUser);
		} else {
			this.fromUser = fromUser;
		}
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.fromUser);
	}
	//The sender of the letter
	public void setFromUser(User fromUser) { 
		this.setFromUserImpl(fromUser); 
		// The Impl method only changes state and notifies data binding; the push to subscribers is
		// kept here so updateFrom can set all fields and trigger once.
		triggerSubscription();
	}
	protected void setContentImpl(String content) {
		this.content = content;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.content);
	}
	//The content of the letter
	public void setContent(String content) { 
		this.setContentImpl(content); 
		triggerSubscription();
	}
	protected void setImageUrlImpl(String imageUrl) {
		this.imageUrl = imageUrl;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.imageUrl);
	}
	//An image url of this letter
	public void setImageUrl(String imageUrl) { 
		this.setImageUrlImpl(imageUrl); 
		triggerSubscription();
	}
	protected void setActionImpl(Action action) {
		if (null == action) {
			if (null != this.action) {
				this.action._subject.onNext(null);
			}
			this.action = null;
		} else if (null != this.action) {
			this.action.updateFrom(action);
		} else {
			this.action = action;
		}
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.action);
	}
	//An action attached to the letter
	public void setAction(Action action) { 
		this.setActionImpl(action); 
		triggerSubscription();
	}
	protected void setDisplayTimeImpl(String displayTime) {
		this.displayTime = displayTime;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.displayTime);
	}
	//The display time
	public void setDisplayTime(String displayTime) { 
		this.setDisplayTimeImpl(displayTime); 
		triggerSubscription();
	}

	/**
	 * Null fields are left out unless includeNull is true, in which case the key maps to null. For
	 * example, with content null, false gives no "content" key and true gives "content" -> null.
	 * Nested sender and action use their no-argument getJsonMap, so their own null fields are
	 * always dropped.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map hash = new HashMap();

		if (null != this.fromUser) {
			hash.put("from_user", this.fromUser.getJsonMap()); 
		} else if (includeNull) {
			hash.put("from_user", null); 
		}

		if (null != this.content) {
			hash.put("content", this.content); 
		} else if (includeNull) {
			hash.put("content", null); 
		}

		if (null != this.imageUrl) {
			hash.put("image_url", this.imageUrl); 
		} else if (includeNull) {
			hash.put("image_url", null); 
		}

		if (null != this.action) {
			hash.put("action", this.action.getJsonMap()); 
		} else if (includeNull) {
			hash.put("action", null); 
		}

		if (null != this.displayTime) {
			hash.put("display_time", this.displayTime); 
		} else if (includeNull) {
			hash.put("display_time", null); 
		}

		return hash;
	}
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Converts each letter with getJsonMap(), so null fields are omitted. A null list throws
	 * NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<Letter> modelArray) {
		List result = new ArrayList();
		for (Letter model : modelArray) {
			result.add(model.getJsonMap());
		}
		return result;
	}

	public static Map<String, Class> getComponentTypes() {
		Map types = new HashMap();

		return types;
	}

	/**
	 * Two letters are equal when each of the five fields is null in both or equal by that field's
	 * equals. The base-class state, such as _created_at, is not compared.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (null == otherObject) {
			return false;
		}
		if (!(otherObject instanceof Letter)) {
			return false;
		}
		final Letter other = (Letter)otherObject;
		if (null == this.fromUser && null != other.fromUser || null != this.fromUser && !this.fromUser.equals(other.fromUser)) {
			return false;
		}
		if (null == this.content && null != other.content || null != this.content && !this.content.equals(other.content)) {
			return false;
		}
		if (null == this.imageUrl && null != other.imageUrl || null != this.imageUrl && !this.imageUrl.equals(other.imageUrl)) {
			return false;
		}
		if (null == this.action && null != other.action || null != this.action && !this.action.equals(other.action)) {
			return false;
		}
		if (null == this.displayTime && null != other.displayTime || null != this.displayTime && !this.displayTime.equals(other.displayTime)) {
			return false;
		}
		return true;
	}

	@Override
	public Letter clone() {
		Letter newObj = new Letter();
		this.cloneTo(newObj);
		return newObj;
	}

	@Override
	protected final void cloneTo(Object newObj) {
		Letter obj = (Letter)newObj;
		// The base class copies its own state first; each non-null field is then passed through
		// cloneField, and null fields stay null.
		super.cloneTo(obj);
		obj.fromUser = null == this.fromUser ? null : this.cloneField(this.fromUser);
		obj.content = null == this.content ? null : this.cloneField(this.content);
		obj.imageUrl = null == this.imageUrl ? null : this.cloneField(this.imageUrl);
		obj.action = null == this.action ? null : this.cloneField(this.action);
		obj.displayTime = null == this.displayTime ? null : this.cloneField(this.displayTime);
	}

	/**
	 * Fields are read from other.clone() rather than from other. Nested values go through the
	 * merging Impl setters, and each field raises its own property change. Subscribers are pushed
	 * to only once, at the end.
	 */
	public void updateFrom(Letter other) {
		final Letter otherObj = other.clone();
		this.setFromUserImpl(otherObj.fromUser);
		this.setContentImpl(otherObj.content);
		this.setImageUrlImpl(otherObj.imageUrl);
		this.setActionImpl(otherObj.action);
		this.setDisplayTimeImpl(otherObj.displayTime);
		triggerSubscription();
	}
	/**
	 * The write order here must match the read order in readObject; adding a field means adding it
	 * at the same position in both.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.writeObject(this._created_at);
		stream.writeObject(this.fromUser);
		stream.writeObject(this.content);
		stream.writeObject(this.imageUrl);
		stream.writeObject(this.action);
		stream.writeObject(this.displayTime);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Instance field initializers do not run during deserialization, so without this line
		// _subject would be null and the next trigger would throw.
		this._subject = BehaviorSubject.create();
		this._created_at = (java.util.Date)stream.readObject();
		this.fromUser = (User)stream.readObject();
		this.content = (String)stream.readObject();
		this.imageUrl = (String)stream.readObject();
		this.action = (Action)stream.readObject();
		this.displayTime = (String)stream.readObject();
	}
}
