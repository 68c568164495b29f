/*
 * Holds a user session read from a JSON object: a required user id and access token, plus an
 * optional flag for rebinding Wechat. Each time the object is built from JSON, changed by a public
 * setter or refilled by updateFrom, it sends itself through a BehaviorSubject to any registered
 * binders. getJsonMap turns the fields back into snake_case keys. writeObject and readObject store
 * the inherited _created_at first and then the three fields, in a fixed order.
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

public class UserSession extends APIModelBase<UserSession> implements Serializable, Cloneable {

	public UserSession() {
	}

	/**
	 * Throws ParameterCheckFailException naming the first missing required key. need_rebind_wechat
	 * is optional and stays null when it is absent.
	 */
	public UserSession(JSONObject json_) throws Exception {
		if (!json_.has("user_id")) {
		    throw new ParameterCheckFailException("userId is missing in model UserSession");
		}
		this.userId = json_.getLong("user_id");
		if (!json_.has("access_token")) {
		    throw new ParameterCheckFailException("accessToken is missing in model UserSession");
		}
		this.accessToken = json_.getString("access_token");
		if (json_.has("need_rebind_wechat")) {
		    this.needRebindWechat = parseBoolean(json_, "need_rebind_wechat");
		} else {
		    this.needRebindWechat = null;
		}
		triggerSubscription();
	}

	/**
	 * Holds the last instance it emitted and replays it to each new subscriber. A binder
	 * registered after construction from JSON therefore gets the current state straight away. An
	 * instance made with the no-arg constructor has emitted nothing yet.
	 */
	BehaviorSubject<UserSession> _subject = BehaviorSubject.create();

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<UserSession> modelUpdateBinder) {
		// Only onNext reaches the binder, because completion and errors are ignored. The caller
		// unsubscribes through the returned Subscription to stop updates.
		return _subject.subscribe(new Subscriber<UserSession>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(UserSession modelUpdated) {
			    modelUpdateBinder.bind(modelUpdated);
			}

		});
	}

	/**
	 * With triggerNow the current instance is bound directly. If the subject already holds a
	 * value, the binder receives it twice: once from the replay and once here.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<UserSession> modelUpdateBinder, boolean triggerNow) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if(triggerNow) {
		    modelUpdateBinder.bind(this);
		}
		return subscription;
	}
	
	void triggerSubscription() {
		_subject.onNext(this);
	}

	protected Long userId;
	protected String accessToken;
	protected Boolean needRebindWechat;

	public Long getUserId() {
		return this.userId;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public Boolean getNeedRebindWechat() {
		return this.needRebindWechat;
	}

	public Boolean isNeedRebindWechat() {
		return getNeedRebindWechat();
	}

	protected void setUserIdImpl(Long userId) {
		this.userId = userId;
	}

	public void setUserId(Long userId) {
		setUserIdImpl(userId);
		triggerSubscription();
	}

	protected void setAccessTokenImpl(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAccessToken(String accessToken) {
		setAccessTokenImpl(accessToken);
		triggerSubscription();
	}

	protected void setNeedRebindWechatImpl(Boolean needRebindWechat) {
		this.needRebindWechat = needRebindWechat;
	}

	public void setNeedRebindWechat(Boolean needRebindWechat) {
		setNeedRebindWechatImpl(needRebindWechat);
		triggerSubscription();
	}

	/**
	 * With includeNull false, null fields are left out. With includeNull true, they appear with
	 * null values. The Boolean is written as 1 or 0, so needRebindWechat true gives
	 * need_rebind_wechat mapped to 1.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (this.userId != null) {
			map.put("user_id", this.userId);
		} else if (includeNull) {
			map.put("user_id", null);
		}

		if (this.accessToken != null) {
			map.put("access_token", this.accessToken);
		} else if (includeNull) {
			map.put("access_token", null);
		}

		if (this.needRebindWechat != null) {
			map.put("need_rebind_wechat", this.needRebindWechat ? 1 : 0);
		} else if (includeNull) {
			map.put("need_rebind_wechat", null);
		}
		return map;
	}

	public Map getJsonMap() {
	    return getJsonMap(false);
	}

	public static List<Map> getJsonArrayMap(List<UserSession> list) {
		List<Map> result = new ArrayList<Map>();
		for (UserSession item : list) {
			result.add(item.getJsonMap());
		}
		return result;
	}

	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> componentTypeMap = new HashMap<String, Class>();
		
		return componentTypeMap;
	}

	/**
	 * Two null fields count as equal. Only the three data fields are compared, not _created_at.
	 */
	@Override
	public boolean equals(Object other) {
		if(other == null) return false;
		if(!(other instanceof UserSession)) return false;
		UserSession otherObj = (UserSession)other;
		if(this.userId == null && otherObj.userId != null) {
		    return false;
		}

		if(this.userId != null && !this.userId.equals(otherObj.userId)) {
		    return false;
		}
		if(this.accessToken == null && otherObj.accessToken != null) {
		    return false;
		}

		if(this.accessToken != null && !this.accessToken.equals(otherObj.accessToken)) {
		    return false;
		}
		if(this.needRebindWechat == null && otherObj.needRebindWechat != null) {
		    return false;
		}

		if(this.needRebindWechat != null && !this.needRebindWechat.equals(otherObj.needRebindWechat)) {
		    return false;
		}
		return true;
	}

	@Override
	public UserSession clone() {
		UserSession newInst = new UserSession();
		cloneTo(newInst);
		return newInst;
	}

	@Override
	protected final void cloneTo(Object otherObj) {
		UserSession other = (UserSession)otherObj;
		super.cloneTo(other);
		other.userId = this.userId==null? null : cloneField(this.userId);
		other.accessToken = this.accessToken==null? null : cloneField(this.accessToken);
		other.needRebindWechat = this.needRebindWechat==null? null : cloneField(this.needRebindWechat);
	}

	/**
	 * Copies from a clone of source and uses the Impl setters, so binders get one emission for the
	 * whole copy instead of one per field.
	 */
	public void updateFrom(UserSession source) {
		UserSession sourceClone = source.clone();
		setUserIdImpl(sourceClone.userId);
		setAccessTokenImpl(sourceClone.accessToken);
		setNeedRebindWechatImpl(sourceClone.needRebindWechat);
		triggerSubscription();
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException {
		stream.writeObject(this._created_at);

		stream.writeObject(this.userId);
		stream.writeObject(this.accessToken);
		stream.writeObject(this.needRebindWechat);
	}

	/**
	 * Objects must be read back in the exact order writeObject wrote them. Field initializers of
	 * this Serializable class do not run during deserialization, so the subject is rebuilt here.
	 * Without it, the first setter or registration would throw NullPointerException.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();
		this._created_at = (Date)stream.readObject();

		this.userId = (Long)stream.readObject();
		this.accessToken = (String)stream.readObject();
		this.needRebindWechat = (Boolean)stream.readObject();
	}
}
