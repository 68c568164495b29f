/*
 * Holds a named whitelist entry with an image URL read from JSON, and sends itself to registered
 * binders through a BehaviorSubject after JSON construction, after each public setter and after
 * updateFrom. Setters also fire data-binding property changes for the @Bindable getters.
 * getJsonMap writes the two strings under snake_case keys. writeObject and readObject store
 * _created_at, then name, then itemImageUrl.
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

public class WhiteListItem extends APIModelBase<WhiteListItem> implements Serializable, Cloneable {

	public WhiteListItem() {
	}

	/**
	 * Both name and item_image_url are required, and a missing one throws
	 * ParameterCheckFailException before any later field is read.
	 */
	public WhiteListItem(JSONObject json_) throws Exception {
		if (!json_.has("name")) {
		    throw new ParameterCheckFailException("name is missing in model WhiteListItem");
		}
		this.name = json_.getString("name");
		if (!json_.has("item_image_url")) {
		    throw new ParameterCheckFailException("itemImageUrl is missing in model WhiteListItem");
		}
		this.itemImageUrl = json_.getString("item_image_url");
		triggerSubscription();
	}

	/**
	 * Replays the last emitted instance to new subscribers. An instance from the no-arg
	 * constructor holds no value until a setter or updateFrom runs.
	 */
	BehaviorSubject<WhiteListItem> _subject = BehaviorSubject.create();

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<WhiteListItem> modelUpdateBinder) {
		// Only onNext is forwarded to the binder. Unsubscribing through the returned Subscription
		// stops further calls.
		return _subject.subscribe(new Subscriber<WhiteListItem>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(WhiteListItem modelUpdated) {
			    modelUpdateBinder.bind(modelUpdated);
			}

		});
	}

	/**
	 * When the subject already holds a value, triggerNow makes the binder run twice: once from the
	 * replay and once directly.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<WhiteListItem> modelUpdateBinder, boolean triggerNow) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if(triggerNow) {
		    modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	
	void triggerSubscription() {
		_subject.onNext(this);
	}

	protected String name;
	protected String itemImageUrl;

	@Bindable
	public String getName() {
		return this.name;
	}

	@Bindable
	public String getItemImageUrl() {
		return this.itemImageUrl;
	}

	/**
	 * Fires only the data-binding change for this field. The public setter adds the subject
	 * emission, and updateFrom uses this form to emit once at the end.
	 */
	protected void setNameImpl(String name) {
		this.name = name;
		notifyPropertyChanged(BR.name);
	}

	public void setName(String name) {
		setNameImpl(name);
		triggerSubscription();
	}

	protected void setItemImageUrlImpl(String itemImageUrl) {
		this.itemImageUrl = itemImageUrl;
		notifyPropertyChanged(BR.itemImageUrl);
	}

	public void setItemImageUrl(String itemImageUrl) {
		setItemImageUrlImpl(itemImageUrl);
		triggerSubscription();
	}

	/**
	 * With includeNull true, a null field appears with a null value. Otherwise it is left out, so
	 * an item with only a name gives a one-entry map.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (this.name != null) {
			map.put("name", this.name);
		} else if (includeNull) {
			map.put("name", null);
		}

		if (this.itemImageUrl != null) {
			map.put("item_image_url", this.itemImageUrl);
		} else if (includeNull) {
			map.put("item_image_url", null);
		}
		return map;
	}

	public Map getJsonMap() {
	    return getJsonMap(false);
	}

	public static List<Map> getJsonArrayMap(List<WhiteListItem> list) {
		List<Map> result = new ArrayList<Map>();
		for (WhiteListItem item : list) {
			result.add(item.getJsonMap());
		}
		return result;
	}

	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypeMap = new HashMap<String, Class>();
		
		return componentTypeMap;
	}

	/**
	 * A null field equals only a null field. _created_at is not compared.
	 */
	@Override
	public boolean equals(Object other) {
		if(other == null) return false;
		if(!(other instanceof WhiteListItem)) return false;
		WhiteListItem otherObj = (WhiteListItem)other;
		if(this.name == null && otherObj.name != null) {
		    return false;
		}

		if(this.name != null && !this.name.equals(otherObj.name)) {
		    return false;
		}
		if(this.itemImageUrl == null && otherObj.itemImageUrl != null) {
		    return false;
		}

		if(this.itemImageUrl != null && !this.itemImageUrl.equals(otherObj.itemImageUrl)) {
		    return false;
		}
		return true;
	}

	@Override
	public WhiteListItem clone() {
		WhiteListItem newInst = new WhiteListItem();
		cloneTo(newInst);
		return newInst;
	}

	@Override
	protected final void cloneTo(Object otherObj) {
		WhiteListItem other = (WhiteListItem)otherObj;
		super.cloneTo(other);
		other.name = this.name==null? null : cloneField(this.name);
		other.itemImageUrl = this.itemImageUrl==null? null : cloneField(this.itemImageUrl);
	}

	/**
	 * Copies both fields from a clone of source and then emits once, so binders see the finished
	 * state.
	 */
	public void updateFrom(WhiteListItem source) {
		WhiteListItem sourceClone = source.clone();
		setNameImpl(sourceClone.name);
		setItemImageUrlImpl(sourceClone.itemImageUrl);
		triggerSubscription();
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException {
		stream.writeObject(this._created_at);

		stream.writeObject(this.name);
		stream.writeObject(this.itemImageUrl);
	}

	/**
	 * The values must be read in the order writeObject wrote them. The subject is recreated
	 * because this class's field initializers are skipped during deserialization.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();
		this._created_at = (Date)stream.readObject();

		this.name = (String)stream.readObject();
		this.itemImageUrl = (String)stream.readObject();
	}
}
