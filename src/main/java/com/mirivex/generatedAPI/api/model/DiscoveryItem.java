/*
 * Wraps one discovery entry holding up to three nested models, a post, an article and a user
 * footprint, each parsed from JSON when present. It follows the same observable pattern as
 * DailyQuestion: setters raise a data-binding change and push the item to a BehaviorSubject of
 * update binders, and nested models are updated in place when both old and new exist. getJsonMap,
 * clone, updateFrom and the serialization hooks walk the three fields in one fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;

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

public class DiscoveryItem extends APIModelBase<DiscoveryItem> implements Serializable, Cloneable {

	/**
	 * Holds the latest pushed item for binders; it is rebuilt in readObject because it is not
	 * serialized.
	 */
	BehaviorSubject<DiscoveryItem> _subject = BehaviorSubject.create();

	protected Post post;
	protected Article article;
	protected UserFootprint userFootprint;

	public DiscoveryItem() {
	}

	/**
	 * All three keys are optional: a missing key or a JSON null leaves the field null, so an
	 * object with only "post" yields an item whose article and userFootprint are null. An empty
	 * JSON array counts as an empty object, and any other non-object value fails the cast.
	 */
	public DiscoveryItem(JSONObject jsonObject) throws Exception {
		if(jsonObject.has("post") && !jsonObject.isNull("post")){
			Object postJSONDataObject;
			postJSONDataObject = jsonObject.get("post");
			if (postJSONDataObject instanceof JSONArray && ((JSONArray)postJSONDataObject).length() == 0) {
				postJSONDataObject = new JSONObject();
			}
			this.post = new Post((JSONObject)postJSONDataObject);
		}
		else {
			this.post = null;
		}

		if(jsonObject.has("article") && !jsonObject.isNull("article")){
			Object articleJSONDataObject;
			articleJSONDataObject = jsonObject.get("article");
			if (articleJSONDataObject instanceof JSONArray && ((JSONArray)articleJSONDataObject).length() == 0) {
				articleJSONDataObject = new JSONObject();
			}
			this.article = new Article((JSONObject)articleJSONDataObject);
		}
		else {
			this.article = null;
		}

		if(jsonObject.has("user_footprint") && !jsonObject.isNull("user_footprint")){
			Object userFootprintJSONDataObject;
			userFootprintJSONDataObject = jsonObject.get("user_footprint");
			if (userFootprintJSONDataObject instanceof JSONArray && ((JSONArray)userFootprintJSONDataObject).length() == 0) {
				userFootprintJSONDataObject = new JSONObject();
			}
			this.userFootprint = new UserFootprint((JSONObject)userFootprintJSONDataObject);
		}
		else {
			this.userFootprint = null;
		}
		// Pushed once after all three fields are set, so a binder registered later is replayed
		// this parsed item.
		this.triggerSubscription();
	}

	@Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<DiscoveryItem> modelUpdateBinder) {
		return _subject.subscribe(new Subscriber<DiscoveryItem>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(DiscoveryItem model) {
				modelUpdateBinder.bind(model);
			}
		});
	}

	/**
	 * With isBind true, bind is also called directly, in addition to any value the subject replays
	 * on subscribe.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<DiscoveryItem> modelUpdateBinder, boolean isBind) {
		Subscription subscription = this.registerUpdateBinder(modelUpdateBinder);
		if(isBind)
			modelUpdateBinder.bind(this);
		return subscription;
	}

	void triggerSubscription() {
		_subject.onNext(this);
	}

	@Bindable
	public Post getPost() {
		return post;
	}

	@Bindable
	public Article getArticle() {
		return article;
	}

	@Bindable
	public UserFootprint getUserFootprint() {
		return userFootprint;
	}

	/**
	 * Null pushes null to the old Post's subject before clearing it. An existing Post is updated
	 * in place so its binders stay attached; otherwise the reference is stored. The article and
	 * footprint setters below follow the same three cases.
	 */
	protected void setPostImpl(Post value) {
		if (value == null) {
			if (this.post != null) {
				this.post._subject.onNext(null);
			}
			this.post =  null;
		}
		else if (this.post != null){
			this.post.updateFrom(value);
		}
		else {
			this.post = value;
		}
		notifyPropertyChanged(BR.post);
	}

	public void setPost(Post value) {
		setPostImpl(value);
		triggerSubscription();
	}

	protected void setArticleImpl(Article value) {
		if (value == null) {
			if (this.article != null) {
				this.article._subject.onNext(null);
			}
			this.article =  null;
		}
		else if (this.article != null){
			this.article.updateFrom(value);
		}
		else {
			this.article = value;
		}
		notifyPropertyChanged(BR.article);
	}

	public void setArticle(Article value) {
		setArticleImpl(value);
		triggerSubscription();
	}

	protected void setUserFootprintImpl(UserFootprint value) {
		if (value == null) {
			if (this.userFootprint != null) {
				this.userFootprint._subject.onNext(null);
			}
			this.userFootprint =  null;
		}
		else if (this.userFootprint != null){
			this.userFootprint.updateFrom(value);
		}
		else {
			this.userFootprint = value;
		}
		notifyPropertyChanged(BR.userFootprint);
	}

	public void setUserFootprint(UserFootprint value) {
		setUserFootprintImpl(value);
		triggerSubscription();
	}

	/**
	 * Null nested models are omitted unless force is true. Present ones are written as their own
	 * getJsonMap() maps under the snake_case keys the constructor reads.
	 */
	public Map getJsonMap(boolean force) {
		Map jsonMap = new HashMap<String, Object>();

		Post _value_post;
		Article _value_article;
		UserFootprint _value_userFootprint;

		if (this.post  != null) {
			_value_post =  this.post;
			jsonMap.put("post", _value_post.getJsonMap());
		}
		else if (force)
			jsonMap.put("post", null);
		if (this.article  != null) {
			_value_article =  this.article;
			jsonMap.put("article", _value_article.getJsonMap());
		}
		else if (force)
			jsonMap.put("article", null);
		if (this.userFootprint  != null) {
			_value_userFootprint =  this.userFootprint;
			jsonMap.put("user_footprint", _value_userFootprint.getJsonMap());
		}
		else if (force)
			jsonMap.put("user_footprint", null);
		return jsonMap;
	}

	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Each item is mapped without force; a null list or a null element throws
	 * NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<DiscoveryItem> objectList) {
		List<Map> mapList = new ArrayList<Map>();
		for (DiscoveryItem obj: objectList) {
			mapList.add(obj.getJsonMap());
		}
		return mapList;
	}

	/**
	 * Empty because none of the three fields is a list.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> ayendeComponentTypes = new HashMap<>();
		return ayendeComponentTypes;
	}

	/**
	 * Null-aware comparison of the three nested models only; the subject and base-class fields are
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof DiscoveryItem))
			return false;
		DiscoveryItem temp = (DiscoveryItem)obj;
		if (this.post == null && temp.post != null)
			return false;
		if (this.post != null && !this.post .equals(temp.post ))
			return false;
		if (this.article == null && temp.article != null)
			return false;
		if (this.article != null && !this.article .equals(temp.article ))
			return false;
		if (this.userFootprint == null && temp.userFootprint != null)
			return false;
		if (this.userFootprint != null && !this.userFootprint .equals(temp.userFootprint ))
			return false;
		return true;
	}

	@Override
	public DiscoveryItem clone() {
		DiscoveryItem rst = new DiscoveryItem();
		this.cloneTo(rst);
		return rst;
	}

	/**
	 * Copies base-class state first, then each nested model through cloneField.
	 */
	@Override
	final protected void cloneTo(Object dist) {
		DiscoveryItem _dist = (DiscoveryItem) dist;
		super.cloneTo(_dist);
		_dist.post = post  != null ?  cloneField(post) : null;
		_dist.article = article  != null ?  cloneField(article) : null;
		_dist.userFootprint = userFootprint  != null ?  cloneField(userFootprint) : null;
	}

	/**
	 * Works on a clone of the source and applies the three Impl setters, so each raises its own
	 * change, then pushes the item once. A null source throws NullPointerException.
	 */
	public void updateFrom(DiscoveryItem source) {
		source = source.clone();
		setPostImpl(source.post );
		setArticleImpl(source.article );
		setUserFootprintImpl(source.userFootprint );
		triggerSubscription();
	}

	/**
	 * The order must match readObject: creation date, post, article, user footprint.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);
		out.writeObject(post);
		out.writeObject(article);
		out.writeObject(userFootprint);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreated because field initializers do not run on deserialization; setters and
		// registerUpdateBinder need a non-null subject.
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();
		post = (Post) in.readObject();
		article = (Article) in.readObject();
		userFootprint = (UserFootprint) in.readObject();
	}
}
