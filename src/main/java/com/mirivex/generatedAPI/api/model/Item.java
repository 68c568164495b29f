/*
 * Parses an item record from a JSON object into nullable fields, where absent keys become null and
 * only item_id and thumbnail are required. It exposes the fields as bindable getters and setters.
 * Each public setter runs a matching Impl method that assigns the field and calls
 * notifyPropertyChanged, then pushes the whole item into a BehaviorSubject so registered update
 * binders receive it. The model converts back to a JSON-ready Map, with dates as whole seconds and
 * booleans as 1 or 0. It can clone itself and copy another item's state in with a single emission.
 * It uses custom Java serialization whose write order and read order must match field for field.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Every data field is a wrapper type, never a primitive, so null can mean "key absent in the JSON"
 * as distinct from zero or false.
 */
@SuppressWarnings({"all"})
public  class Item extends APIModelBase<Item> implements Serializable, Cloneable {

	// Holds the latest emitted item and replays it to each new subscriber, so a binder registered
	// after emission still gets the current state at once. It is reassigned in readObject because
	// deserialization does not run this initializer, and a restored item would otherwise have a
	// null subject.
	BehaviorSubject<Item> _subject = BehaviorSubject.create();
	/*
	* Read-Write property
	**/
	protected Long itemId;
	/*
	* Read-Write property
	**/
	protected Integer status;
	/*
	* Read-Write property
	**/
	protected String name;
	/*
	* Read-Write property
	**/
	protected String name1;
	/*
	* Read-Write property
	**/
	protected String name2;
	/*
	* Read-Write property
	**/
	protected String name3;
	/*
	* Read-Write property
	**/
	protected String name1Thumbnail;
	/*
	* Read-Write property
	**/
	protected String name2Thumbnail;
	/*
	* Read-Write property
	**/
	protected String name3Thumbnail;
	/*
	* Read-Write property
	**/
	protected String thumbnail;
	/*
	* Read-Write property
	**/
	protected Integer distance;
	/*
	* Read-Write property
	**/
	protected User owner;
	/*
	* Read-Write property
	**/
	protected Date uploadDate;
	/*
	* Read-Write property
	**/
	protected Date shootDate;
	/*
	* Read-Write property
	**/
	protected String uploadDateDescription;
	/*
	* Read-Write property
	**/
	protected Integer upVoteCount;
	/*
	* Read-Write property
	**/
	protected Boolean collected;
	/*
	* Read-Write property
	**/
	protected Boolean isFavourite;
	/*
	* Read-Write property
	**/
	protected String location;
	/*
	* Read-Write property
	**/
	protected String poiLocation;
	/*
	* Read-Write property
	**/
	protected String country;
	/*
	* Read-Write property
	**/
	protected String province;
	/*
	* Read-Write property
	**/
	protected String city;
	/*
	* Read-Write property
	**/
	protected String district;
	/*
	* Read-Write property
	**/
	protected String picUrl;
	/*
	* Read-Write property
	**/
	protected String originalUrl;
	/*
	* Read-Write property
	**/
	protected String desc;
	/*
	* Read-Write property
	**/
	protected java.util.List<Comment> comments;
	/*
	* Read-Write property
	**/
	protected Integer commentCount;
	/*
	* Read-Write property
	**/
	protected Integer displayViewTimes;
	/*
	* Read-Write property
	**/
	protected java.util.List<ItemName> itemNames;
	/*
	* Read-Write property
	**/
	protected String displayItemName;
	/*
	* Read-Write property
	**/
	protected java.util.List<User> upVoteUsers;
	/*
	* Read-Write property
	**/
	protected String introduction;
	/*
	* Read-Write property
	**/
	protected Double longitude;
	/*
	* Read-Write property
	**/
	protected Double latitude;
	/*
	* Read-Write property
	**/
	protected java.util.List<FlowerDescription> flowerDescriptions;
	/*
	* Read-Write property
	**/
	protected String authKey;
	/*
	* Read-Write property
	**/
	protected String annotationUrl;


	// Leaves every field null and emits nothing, so binders registered on an item built this way
	// get nothing until a public setter or updateFrom is called; clone relies on this constructor.
	public Item(){}

	// Reads each known key in turn; any JSONException from a wrongly typed value, or a
	// ClassCastException from a non-object nested value, propagates out and no instance is
	// returned.
	public Item(JSONObject jsonObject) throws Exception
	{
		// item_id is mandatory and is checked before anything else is read, so a missing id fails
		// fast with ParameterCheckFailException.
		if(!jsonObject.has("item_id"))
			throw new ParameterCheckFailException("itemId is missing in model Item");
		itemId = jsonObject.getLong("item_id");
		// Optional scalar keys follow one pattern: an absent key sets the field to null, and a
		// present key is read with the typed getter, which throws if the value cannot be coerced.
		if(!jsonObject.has("status"))
			status = null;
		else
			status = jsonObject.getInt("status");
		if(!jsonObject.has("name"))
			name = null;
		else
			name = jsonObject.getString("name");
		if(!jsonObject.has("name1"))
			name1 = null;
		else
			name1 = jsonObject.getString("name1");
		if(!jsonObject.has("name2"))
			name2 = null;
		else
			name2 = jsonObject.getString("name2");
		if(!jsonObject.has("name3"))
			name3 = null;
		else
			name3 = jsonObject.getString("name3");
		if(!jsonObject.has("name1_thumbnail"))
			name1Thumbnail = null;
		else
			name1Thumbnail = jsonObject.getString("name1_thumbnail");
		if(!jsonObject.has("name2_thumbnail"))
			name2Thumbnail = null;
		else
			name2Thumbnail = jsonObject.getString("name2_thumbnail");
		if(!jsonObject.has("name3_thumbnail"))
			name3Thumbnail = null;
		else
			name3Thumbnail = jsonObject.getString("name3_thumbnail");
		// The second mandatory key; it is checked only after status and the name fields have been
		// read, but the throw discards the half-filled instance anyway.
		if(!jsonObject.has("thumbnail"))
			throw new ParameterCheckFailException("thumbnail is missing in model Item");
		thumbnail = jsonObject.getString("thumbnail");
		if(!jsonObject.has("distance"))
			distance = null;
		else
			distance = jsonObject.getInt("distance");
		// owner is optional; when present it is parsed into a nested User rather than kept as raw
		// JSON.
		if(!jsonObject.has("owner"))
			owner = null;
		else{
			Object _node = jsonObject.get("owner");
			// An empty JSON array is accepted where an object is expected and replaced by an empty
			// JSONObject, so User parses an empty object instead of the cast failing; a non-empty
			// array still fails the cast.
			if(_node instanceof org.json.JSONArray && ((org.json.JSONArray)_node).length()==0)
				_node=new org.json.JSONObject();
			owner = new User((JSONObject)_node);}
		if(!jsonObject.has("upload_date"))
			uploadDate = null;
		else
			uploadDate = new Date(1000l * jsonObject.getLong("upload_date"));
		if(!jsonObject.has("shoot_date"))
			shootDate = null;
		else
			shootDate = new Date(1000l * jsonObject.getLong("shoot_date"));
		if(!jsonObject.has("upload_date_description"))
			uploadDateDescription = null;
		else
			uploadDateDescription = jsonObject.getString("upload_date_description");
		if(!jsonObject.has("up_vote_count"))
			upVoteCount = null;
		else
			upVoteCount = jsonObject.getInt("up_vote_count");
		if(!jsonObject.has("collected"))
			collected = null;
		else
			collected = parseBoolean(jsonObject, "collected");


		if(!jsonObject.has("is_favourite"))
			isFavourite = null;
		else
			isFavourite = parseBoolean(jsonObject, "is_favourite");


		if(!jsonObject.has("location"))
			location = null;
		else
			location = jsonObject.getString("location");
		if(!jsonObject.has("poi_location"))
			poiLocation = null;
		else
			poiLocation = jsonObject.getString("poi_location");
		if(!jsonObject.has("country"))
			country = null;
		else
			country = jsonObject.getString("country");
		if(!jsonObject.has("province"))
			province = null;
		else
			province = jsonObject.getString("province");
		if(!jsonObject.has("city"))
			city = null;
		else
			city = jsonObject.getString("city");
		if(!jsonObject.has("district"))
			district = null;
		else
			district = jsonObject.getString("district");
		if(!jsonObject.has("pic_url"))
			picUrl = null;
		else
			picUrl = jsonObject.getString("pic_url");
		if(!jsonObject.has("original_url"))
			originalUrl = null;
		else
			originalUrl = jsonObject.getString("original_url");
		if(!jsonObject.has("desc"))
			desc = null;
		else
			desc = jsonObject.getString("desc");
		if(!jsonObject.has("comments"))
			comments = null;
		else{
			// getJSONArray throws if comments is present but not an array, so a present key always
			// yields a list.
			JSONArray arrayComments = jsonObject.getJSONArray("comments");
			// A present but empty array gives an empty list, not null, so null means only that the
			// key was absent.
			comments = new ArrayList<>();
			for(int i=0;i<arrayComments.length();i++){
				Object _node = arrayComments.get(i);
				// Each element gets the same empty-array-as-empty-object tolerance as owner before
				// being parsed as a Comment.
				if(_node instanceof org.json.JSONArray && ((org.json.JSONArray)_node).length()==0)
					_node = new org.json.JSONObject();
				comments.add(new Comment((JSONObject)_node));
			}
		}

		if(!jsonObject.has("comment_count"))
			commentCount = null;
		else
			commentCount = jsonObject.getInt("comment_count");
		if(!jsonObject.has("display_view_times"))
			displayViewTimes = null;
		else
			displayViewTimes = jsonObject.getInt("display_view_times");
		if(!jsonObject.has("item_names"))
			itemNames = null;
		else{
			// Built like comments: array required when the key exists, and list order follows the
			// JSON array order.
			JSONArray arrayItemNames = jsonObject.getJSONArray("item_names");
			itemNames = new ArrayList<>();
			for(int i=0;i<arrayItemNames.length();i++){
				Object _node = arrayItemNames.get(i);
				if(_node instanceof org.json.JSONArray && ((org.json.JSONArray)_node).length()==0)
					_node = new org.json.JSONObject();
				itemNames.add(new ItemName((JSONObject)_node));
			}
		}

		if(!jsonObject.has("display_item_name"))
			displayItemName = null;
		else
			displayItemName = jsonObject.getString("display_item_name");
		if(!jsonObject.has("up_vote_users"))
			upVoteUsers = null;
		else{
			// Each element becomes a separate User instance; a user that appears twice in the
			// array produces two distinct objects.
			JSONArray arrayUpVoteUsers = jsonObject.getJSONArray("up_vote_users");
			upVoteUsers = new ArrayList<>();
			for(int i=0;i<arrayUpVoteUsers.length();i++){
				Object _node = arrayUpVoteUsers.get(i);
				if(_node instanceof org.json.JSONArray && ((org.json.JSONArray)_node).length()==0)
					_node = new org.json.JSONObject();
				upVoteUsers.add(new User((JSONObject)_node));
			}
		}

		if(!jsonObject.has("introduction"))
			introduction = null;
		else
			introduction = jsonObject.getString("introduction");
		if(!jsonObject.has("longitude"))
			longitude = null;
		else
			longitude = jsonObject.getDouble("longitude");
		if(!jsonObject.has("latitude"))
			latitude = null;
		else
			latitude = jsonObject.getDouble("latitude");
		if(!jsonObject.has("flower_descriptions"))
			flowerDescriptions = null;
		else{
			// Parsed the same way as comments, with one FlowerDescription per array element.
			JSONArray arrayFlowerDescriptions = jsonObject.getJSONArray("flower_descriptions");
			flowerDescriptions = new ArrayList<>();
			for(int i=0;i<arrayFlowerDescriptions.length();i++){
				Object _node = arrayFlowerDescriptions.get(i);
				if(_node instanceof org.json.JSONArray && ((org.json.JSONArray)_node).length()==0)
					_node = new org.json.JSONObject();
				flowerDescriptions.add(new FlowerDescription((JSONObject)_node));
			}
		}

		if(!jsonObject.has("auth_key"))
			authKey = null;
		else
			authKey = jsonObject.getString("auth_key");
		if(!jsonObject.has("annotation_url"))
			annotationUrl = null;
		else
			annotationUrl = jsonObject.getString("annotation_url");

		// Runs only after every field is assigned, so subscribers never see a partly parsed item;
		// because the subject keeps this value, later binders receive it too.
		triggerSubscription();
	}

	 // Wraps the binder in an RxJava Subscriber whose onNext calls bind; completion and errors are
	 // ignored. Unsubscribing the returned Subscription stops further calls. Since the subject
	 // replays its latest value, the binder is called at once during subscribe if the item has
	 // already emitted, as every JSON-built item has.
	 @Override
	public Subscription registerUpdateBinder(final ModelUpdateBinder<Item> modelUpdateBinder) {
		return _subject.subscribe(new Subscriber<Item>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(Item _Item) {
				modelUpdateBinder.bind(_Item);
			}
		});
	}

	// With forceBind the binder is also called directly with this, so on an item that has already
	// emitted it is bound twice in a row: once by replay and once here. On an item from the no-arg
	// constructor that has not yet emitted, only the forced call happens.
	public Subscription registerUpdateBinder(ModelUpdateBinder<Item> modelUpdateBinder, boolean forceBind) {
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if(forceBind)
			modelUpdateBinder.bind(this);
		return subscription;
	}

	// Package-private so code in this package can push the item to subscribers. Each public setter
	// calls it once, after its Impl has already notified the bound property.
	void triggerSubscription() {
		_subject.onNext(this);
	}

	// Getters return the stored field as is, including null for any optional key that was absent
	// when parsing.
	@Bindable
	public Long getItemId() {
		return this.itemId;
	}

	@Bindable
	public Integer getStatus() {
		return this.status;
	}

	@Bindable
	public String getName() {
		return this.name;
	}

	@Bindable
	public String getName1() {
		return this.name1;
	}

	@Bindable
	public String getName2() {
		return this.name2;
	}

	@Bindable
	public String getName3() {
		return this.name3;
	}

	@Bindable
	public String getName1Thumbnail() {
		return this.name1Thumbnail;
	}

	@Bindable
	public String getName2Thumbnail() {
		return this.name2Thumbnail;
	}

	@Bindable
	public String getName3Thumbnail() {
		return this.name3Thumbnail;
	}

	@Bindable
	public String getThumbnail() {
		return this.thumbnail;
	}

	@Bindable
	public Integer getDistance() {
		return this.distance;
	}

	@Bindable
	public User getOwner() {
		return this.owner;
	}

	@Bindable
	public Date getUploadDate() {
		return this.uploadDate;
	}

	@Bindable
	public Date getShootDate() {
		return this.shootDate;
	}

	@Bindable
	public String getUploadDateDescription() {
		return this.uploadDateDescription;
	}

	@Bindable
	public Integer getUpVoteCount() {
		return this.upVoteCount;
	}

	// Returns null when collected was absent from the JSON, so callers unboxing to boolean must
	// check for null first.
	@Bindable
	public Boolean getCollected() {
		return this.collected;
	}

	// Alias of getCollected with the same possible null result.
	@SuppressWarnings("unused")
	public Boolean isCollected() {
		return getCollected();
	}

	@Bindable
	public Boolean getIsFavourite() {
		return this.isFavourite;
	}

	// Alias of getIsFavourite; like it, it may return null.
	@SuppressWarnings("unused")
	public Boolean isIsFavourite() {
		return getIsFavourite();
	}

	@Bindable
	public String getLocation() {
		return this.location;
	}

	@Bindable
	public String getPoiLocation() {
		return this.poiLocation;
	}

	@Bindable
	public String getCountry() {
		return this.country;
	}

	@Bindable
	public String getProvince() {
		return this.province;
	}

	@Bindable
	public String getCity() {
		return this.city;
	}

	@Bindable
	public String getDistrict() {
		return this.district;
	}

	@Bindable
	public String getPicUrl() {
		return this.picUrl;
	}

	@Bindable
	public String getOriginalUrl() {
		return this.originalUrl;
	}

	@Bindable
	public String getDesc() {
		return this.desc;
	}

	// Returns the internal list itself; changing its contents bypasses notifyPropertyChanged and
	// the subject, so only setComments or updateFrom notify listeners.
	@Bindable
	public java.util.List<Comment> getComments() {
		return this.comments;
	}

	@Bindable
	public Integer getCommentCount() {
		return this.commentCount;
	}

	@Bindable
	public Integer getDisplayViewTimes() {
		return this.displayViewTimes;
	}

	@Bindable
	public java.util.List<ItemName> getItemNames() {
		return this.itemNames;
	}

	@Bindable
	public String getDisplayItemName() {
		return this.displayItemName;
	}

	@Bindable
	public java.util.List<User> getUpVoteUsers() {
		return this.upVoteUsers;
	}

	@Bindable
	public String getIntroduction() {
		return this.introduction;
	}

	@Bindable
	public Double getLongitude() {
		return this.longitude;
	}

	@Bindable
	public Double getLatitude() {
		return this.latitude;
	}

	@Bindable
	public java.util.List<FlowerDescription> getFlowerDescriptions() {
		return this.flowerDescriptions;
	}

	@Bindable
	public String getAuthKey() {
		return this.authKey;
	}

	@Bindable
	public String getAnnotationUrl() {
		return this.annotationUrl;
	}

	// Each Impl setter only assigns and notifies the matching bindable property. It does not emit
	// to the subject, which lets updateFrom change many fields and emit once at the end.
	protected void setItemIdImpl(Long value) {
		this.itemId = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.itemId);
	}

	// Each public setter is its Impl plus one emission, so a change reaches both property
	// observers and registered update binders.
	public void setItemId(Long value) {
		setItemIdImpl(value);
		triggerSubscription();
	}

	protected void setStatusImpl(Integer value) {
		this.status = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.status);
	}

	public void setStatus(Integer value) {
		setStatusImpl(value);
		triggerSubscription();
	}

	protected void setNameImpl(String value) {
		this.name = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name);
	}

	public void setName(String value) {
		setNameImpl(value);
		triggerSubscription();
	}

	protected void setName1Impl(String value) {
		this.name1 = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name1);
	}

	public void setName1(String value) {
		setName1Impl(value);
		triggerSubscription();
	}

	protected void setName2Impl(String value) {
		this.name2 = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name2);
	}

	public void setName2(String value) {
		setName2Impl(value);
		triggerSubscription();
	}

	protected void setName3Impl(String value) {
		this.name3 = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name3);
	}

	public void setName3(String value) {
		setName3Impl(value);
		triggerSubscription();
	}

	protected void setName1ThumbnailImpl(String value) {
		this.name1Thumbnail = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name1Thumbnail);
	}

	public void setName1Thumbnail(String value) {
		setName1ThumbnailImpl(value);
		triggerSubscription();
	}

	protected void setName2ThumbnailImpl(String value) {
		this.name2Thumbnail = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name2Thumbnail);
	}

	public void setName2Thumbnail(String value) {
		setName2ThumbnailImpl(value);
		triggerSubscription();
	}

	protected void setName3ThumbnailImpl(String value) {
		this.name3Thumbnail = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.name3Thumbnail);
	}

	public void setName3Thumbnail(String value) {
		setName3ThumbnailImpl(value);
		triggerSubscription();
	}

	protected void setThumbnailImpl(String value) {
		this.thumbnail = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.thumbnail);
	}

	public void setThumbnail(String value) {
		setThumbnailImpl(value);
		triggerSubscription();
	}

	protected void setDistanceImpl(Integer value) {
		this.distance = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.distance);
	}

	public void setDistance(Integer value) {
		setDistanceImpl(value);
		triggerSubscription();
	}

	// Has three cases. With a null value it first emits null to the old owner's own subject, then
	// drops the reference. With an existing owner it copies the new values into that same User, so
	// anything bound to it stays attached. Otherwise it stores the given reference.
	protected void setOwnerImpl(User value) {
		if (value == null) {
			if (this.owner != null) this.owner._subject.onNext(null);
			this.owner = null;
		} else if (this.owner != null) {
			this.owner.updateFrom(value);
		} else {
			this.owner = value;
		}
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.owner);
	}

	public void setOwner(User value) {
		setOwnerImpl(value);
		triggerSubscription();
	}

	protected void setUploadDateImpl(Date value) {
		this.uploadDate = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.uploadDate);
	}

	public void setUploadDate(Date value) {
		setUploadDateImpl(value);
		triggerSubscription();
	}

	protected void setShootDateImpl(Date value) {
		this.shootDate = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.shootDate);
	}

	public void setShootDate(Date value) {
		setShootDateImpl(value);
		triggerSubscription();
	}

	protected void setUploadDateDescriptionImpl(String value) {
		this.uploadDateDescription = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.uploadDateDescription);
	}

	public void setUploadDateDescription(String value) {
		setUploadDateDescriptionImpl(value);
		triggerSubscription();
	}

	protected void setUpVoteCountImpl(Integer value) {
		this.upVoteCount = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.upVoteCount);
	}

	public void setUpVoteCount(Integer value) {
		setUpVoteCountImpl(value);
		triggerSubscription();
	}

	protected void setCollectedImpl(Boolean value) {
		this.collected = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.collected);
	}

	public void setCollected(Boolean value) {
		setCollectedImpl(value);
		triggerSubscription();
	}

	protected void setIsFavouriteImpl(Boolean value) {
		this.isFavourite = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.isFavourite);
	}

	public void setIsFavourite(Boolean value) {
		setIsFavouriteImpl(value);
		triggerSubscription();
	}

	protected void setLocationImpl(String value) {
		this.location = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.location);
	}

	public void setLocation(String value) {
		setLocationImpl(value);
		triggerSubscription();
	}

	protected void setPoiLocationImpl(String value) {
		this.poiLocation = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.poiLocation);
	}

	public void setPoiLocation(String value) {
		setPoiLocationImpl(value);
		triggerSubscription();
	}

	protected void setCountryImpl(String value) {
		this.country = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.country);
	}

	public void setCountry(String value) {
		setCountryImpl(value);
		triggerSubscription();
	}

	protected void setProvinceImpl(String value) {
		this.province = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.province);
	}

	public void setProvince(String value) {
		setProvinceImpl(value);
		triggerSubscription();
	}

	protected void setCityImpl(String value) {
		this.city = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.city);
	}

	public void setCity(String value) {
		setCityImpl(value);
		triggerSubscription();
	}

	protected void setDistrictImpl(String value) {
		this.district = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.district);
	}

	public void setDistrict(String value) {
		setDistrictImpl(value);
		triggerSubscription();
	}

	protected void setPicUrlImpl(String value) {
		this.picUrl = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.picUrl);
	}

	public void setPicUrl(String value) {
		setPicUrlImpl(value);
		triggerSubscription();
	}

	protected void setOriginalUrlImpl(String value) {
		this.originalUrl = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.originalUrl);
	}

	public void setOriginalUrl(String value) {
		setOriginalUrlImpl(value);
		triggerSubscription();
	}

	protected void setDescImpl(String value) {
		this.desc = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.desc);
	}

	public void setDesc(String value) {
		setDescImpl(value);
		triggerSubscription();
	}

	// Stores the caller's list reference without copying, so later changes the caller makes to
	// that list are visible here without any notification.
	protected void setCommentsImpl(java.util.List<Comment> value) {
		this.comments = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.comments);
	}

	public void setComments(java.util.List<Comment> value) {
		setCommentsImpl(value);
		triggerSubscription();
	}

	protected void setCommentCountImpl(Integer value) {
		this.commentCount = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.commentCount);
	}

	public void setCommentCount(Integer value) {
		setCommentCountImpl(value);
		triggerSubscription();
	}

	protected void setDisplayViewTimesImpl(Integer value) {
		this.displayViewTimes = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.displayViewTimes);
	}

	public void setDisplayViewTimes(Integer value) {
		setDisplayViewTimesImpl(value);
		triggerSubscription();
	}

	protected void setItemNamesImpl(java.util.List<ItemName> value) {
		this.itemNames = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.itemNames);
	}

	public void setItemNames(java.util.List<ItemName> value) {
		setItemNamesImpl(value);
		triggerSubscription();
	}

	protected void setDisplayItemNameImpl(String value) {
		this.displayItemName = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.displayItemName);
	}

	public void setDisplayItemName(String value) {
		setDisplayItemNameImpl(value);
		triggerSubscription();
	}

	protected void setUpVoteUsersImpl(java.util.List<User> value) {
		this.upVoteUsers = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.upVoteUsers);
	}

	public void setUpVoteUsers(java.util.List<User> value) {
		setUpVoteUsersImpl(value);
		triggerSubscription();
	}

	protected void setIntroductionImpl(String value) {
		this.introduction = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.introduction);
	}

	public void setIntroduction(String value) {
		setIntroductionImpl(value);
		triggerSubscription();
	}

	protected void setLongitudeImpl(Double value) {
		this.longitude = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.longitude);
	}

	public void setLongitude(Double value) {
		setLongitudeImpl(value);
		triggerSubscription();
	}

	protected void setLatitudeImpl(Double value) {
		this.latitude = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.latitude);
	}

	public void setLatitude(Double value) {
		setLatitudeImpl(value);
		triggerSubscription();
	}

	protected void setFlowerDescriptionsImpl(java.util.List<FlowerDescription> value) {
		this.flowerDescriptions = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.flowerDescriptions);
	}

	public void setFlowerDescriptions(java.util.List<FlowerDescription> value) {
		setFlowerDescriptionsImpl(value);
		triggerSubscription();
	}

	protected void setAuthKeyImpl(String value) {
		this.authKey = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.authKey);
	}

	public void setAuthKey(String value) {
		setAuthKeyImpl(value);
		triggerSubscription();
	}

	protected void setAnnotationUrlImpl(String value) {
		this.annotationUrl = value;
		notifyPropertyChanged(com.mirivex.generatedAPI.BR.annotationUrl);
	}

	public void setAnnotationUrl(String value) {
		setAnnotationUrlImpl(value);
		triggerSubscription();
	}

	/*
	*  NOTE: Json Map uses UTC timestamps instead of Strings as Dates
	**/
	public Map getJsonMap(boolean includeNulls) {
		// Keys use the same snake_case names the JSON constructor reads, so the map can be fed
		// back through a JSONObject. With includeNulls false, null fields are left out entirely;
		// with true, they appear with a null value.
		Map jsonMap = new HashMap();
		if (this.itemId != null)
			jsonMap.put("item_id", this.itemId);
		else if(includeNulls)
			jsonMap.put("item_id", null);
		if (this.status != null)
			jsonMap.put("status", this.status);
		else if(includeNulls)
			jsonMap.put("status", null);
		if (this.name != null)
			jsonMap.put("name", this.name);
		else if(includeNulls)
			jsonMap.put("name", null);
		if (this.name1 != null)
			jsonMap.put("name1", this.name1);
		else if(includeNulls)
			jsonMap.put("name1", null);
		if (this.name2 != null)
			jsonMap.put("name2", this.name2);
		else if(includeNulls)
			jsonMap.put("name2", null);
		if (this.name3 != null)
			jsonMap.put("name3", this.name3);
		else if(includeNulls)
			jsonMap.put("name3", null);
		if (this.name1Thumbnail != null)
			jsonMap.put("name1_thumbnail", this.name1Thumbnail);
		else if(includeNulls)
			jsonMap.put("name1_thumbnail", null);
		if (this.name2Thumbnail != null)
			jsonMap.put("name2_thumbnail", this.name2Thumbnail);
		else if(includeNulls)
			jsonMap.put("name2_thumbnail", null);
		if (this.name3Thumbnail != null)
			jsonMap.put("name3_thumbnail", this.name3Thumbnail);
		else if(includeNulls)
			jsonMap.put("name3_thumbnail", null);
		if (this.thumbnail != null)
			jsonMap.put("thumbnail", this.thumbnail);
		else if(includeNulls)
			jsonMap.put("thumbnail", null);
		if (this.distance != null)
			jsonMap.put("distance", this.distance);
		else if(includeNulls)
			jsonMap.put("distance", null);
		if (this.owner != null)
			jsonMap.put("owner", owner.getJsonMap());
		else if(includeNulls)
			jsonMap.put("owner", null);
		if (this.uploadDate != null)
			jsonMap.put("upload_date", this.uploadDate.getTime() / 1000l);
		else if(includeNulls)
			jsonMap.put("upload_date", null);
		if (this.shootDate != null)
			jsonMap.put("shoot_date", this.shootDate.getTime() / 1000l);
		else if(includeNulls)
			jsonMap.put("shoot_date", null);
		if (this.uploadDateDescription != null)
			jsonMap.put("upload_date_description", this.uploadDateDescription);
		else if(includeNulls)
			jsonMap.put("upload_date_description", null);
		if (this.upVoteCount != null)
			jsonMap.put("up_vote_count", this.upVoteCount);
		else if(includeNulls)
			jsonMap.put("up_vote_count", null);
		if (this.collected != null)
			jsonMap.put("collected", this.collected?1:0);
		else if(includeNulls)
			jsonMap.put("collected", null);
		if (this.isFavourite != null)
			jsonMap.put("is_favourite", this.isFavourite?1:0);
		else if(includeNulls)
			jsonMap.put("is_favourite", null);
		if (this.location != null)
			jsonMap.put("location", this.location);
		else if(includeNulls)
			jsonMap.put("location", null);
		if (this.poiLocation != null)
			jsonMap.put("poi_location", this.poiLocation);
		else if(includeNulls)
			jsonMap.put("poi_location", null);
		if (this.country != null)
			jsonMap.put("country", this.country);
		else if(includeNulls)
			jsonMap.put("country", null);
		if (this.province != null)
			jsonMap.put("province", this.province);
		else if(includeNulls)
			jsonMap.put("province", null);
		if (this.city != null)
			jsonMap.put("city", this.city);
		else if(includeNulls)
			jsonMap.put("city", null);
		if (this.district != null)
			jsonMap.put("district", this.district);
		else if(includeNulls)
			jsonMap.put("district", null);
		if (this.picUrl != null)
			jsonMap.put("pic_url", this.picUrl);
		else if(includeNulls)
			jsonMap.put("pic_url", null);
		if (this.originalUrl != null)
			jsonMap.put("original_url", this.originalUrl);
		else if(includeNulls)
			jsonMap.put("original_url", null);
		if (this.desc != null)
			jsonMap.put("desc", this.desc);
		else if(includeNulls)
			jsonMap.put("desc", null);
		if (this.comments != null)
			jsonMap.put("comments", Comment.getJsonArrayMap(this.comments));
		else if(includeNulls)
			jsonMap.put("comments", null);
		if (this.commentCount != null)
			jsonMap.put("comment_count", this.commentCount);
		else if(includeNulls)
			jsonMap.put("comment_count", null);
		if (this.displayViewTimes != null)
			jsonMap.put("display_view_times", this.displayViewTimes);
		else if(includeNulls)
			jsonMap.put("display_view_times", null);
		if (this.itemNames != null)
			jsonMap.put("item_names", ItemName.getJsonArrayMap(this.itemNames));
		else if(includeNulls)
			jsonMap.put("item_names", null);
		if (this.displayItemName != null)
			jsonMap.put("display_item_name", this.displayItemName);
		else if(includeNulls)
			jsonMap.put("display_item_name", null);
		if (this.upVoteUsers != null)
			jsonMap.put("up_vote_users", User.getJsonArrayMap(this.upVoteUsers));
		else if(includeNulls)
			jsonMap.put("up_vote_users", null);
		if (this.introduction != null)
			jsonMap.put("introduction", this.introduction);
		else if(includeNulls)
			jsonMap.put("introduction", null);
		if (this.longitude != null)
			jsonMap.put("longitude", this.longitude);
		else if(includeNulls)
			jsonMap.put("longitude", null);
		if (this.latitude != null)
			jsonMap.put("latitude", this.latitude);
		else if(includeNulls)
			jsonMap.put("latitude", null);
		if (this.flowerDescriptions != null)
			jsonMap.put("flower_descriptions", FlowerDescription.getJsonArrayMap(this.flowerDescriptions));
		else if(includeNulls)
			jsonMap.put("flower_descriptions", null);
		if (this.authKey != null)
			jsonMap.put("auth_key", this.authKey);
		else if(includeNulls)
			jsonMap.put("auth_key", null);
		if (this.annotationUrl != null)
			jsonMap.put("annotation_url", this.annotationUrl);
		else if(includeNulls)
			jsonMap.put("annotation_url", null);
		return jsonMap;
	}

	// Shorthand that omits null fields.
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	// Maps each element with getJsonMap(), so null fields inside elements are dropped. The list
	// and every element must be non-null, since the for-each loop and the method call throw
	// NullPointerException otherwise.
	public static java.util.List<Map> getJsonArrayMap(java.util.List<Item> instanceList) {
		java.util.List<Map> listInstanceMap = new ArrayList<>();
		for (Item instance : instanceList) {
			listInstanceMap.add(instance.getJsonMap());
		}
		return listInstanceMap;
	}

	// Keys are the Java field names in camelCase, not the JSON keys, paired with the element class
	// of each generic list field; generic element types are erased at runtime, and this map is how
	// the element types of these four list fields can be looked up. A new map is built on each
	// call.
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> typeMap = new HashMap<>();
		typeMap.put("comments", Comment.class);
		typeMap.put("itemNames", ItemName.class);
		typeMap.put("upVoteUsers", User.class);
		typeMap.put("flowerDescriptions", FlowerDescription.class);
		return typeMap;
	}

	// Compares every data field pairwise: two nulls match, and otherwise the field's equals
	// decides. The subject and the inherited creation time are not compared. List fields match
	// only with equal elements in the same order, and Double fields follow Double.equals, so 0.0
	// and -0.0 differ.
	@Override
	public boolean equals(Object instance) {
		if(instance==null)
			return false;
		if (!(instance instanceof Item))
			return false;
		final Item other = (Item)instance;
		if(itemId == null && other.itemId != null)
			return false;
		else if(itemId != null && !itemId.equals(other.itemId))
			return false;
		if(status == null && other.status != null)
			return false;
		else if(status != null && !status.equals(other.status))
			return false;
		if(name == null && other.name != null)
			return false;
		else if(name != null && !name.equals(other.name))
			return false;
		if(name1 == null && other.name1 != null)
			return false;
		else if(name1 != null && !name1.equals(other.name1))
			return false;
		if(name2 == null && other.name2 != null)
			return false;
		else if(name2 != null && !name2.equals(other.name2))
			return false;
		if(name3 == null && other.name3 != null)
			return false;
		else if(name3 != null && !name3.equals(other.name3))
			return false;
		if(name1Thumbnail == null && other.name1Thumbnail != null)
			return false;
		else if(name1Thumbnail != null && !name1Thumbnail.equals(other.name1Thumbnail))
			return false;
		if(name2Thumbnail == null && other.name2Thumbnail != null)
			return false;
		else if(name2Thumbnail != null && !name2Thumbnail.equals(other.name2Thumbnail))
			return false;
		if(name3Thumbnail == null && other.name3Thumbnail != null)
			return false;
		else if(name3Thumbnail != null && !name3Thumbnail.equals(other.name3Thumbnail))
			return false;
		if(thumbnail == null && other.thumbnail != null)
			return false;
		else if(thumbnail != null && !thumbnail.equals(other.thumbnail))
			return false;
		if(distance == null && other.distance != null)
			return false;
		else if(distance != null && !distance.equals(other.distance))
			return false;
		if(owner == null && other.owner != null)
			return false;
		else if(owner != null && !owner.equals(other.owner))
			return false;
		if(uploadDate == null && other.uploadDate != null)
			return false;
		else if(uploadDate != null && !uploadDate.equals(other.uploadDate))
			return false;
		if(shootDate == null && other.shootDate != null)
			return false;
		else if(shootDate != null && !shootDate.equals(other.shootDate))
			return false;
		if(uploadDateDescription == null && other.uploadDateDescription != null)
			return false;
		else if(uploadDateDescription != null && !uploadDateDescription.equals(other.uploadDateDescription))
			return false;
		if(upVoteCount == null && other.upVoteCount != null)
			return false;
		else if(upVoteCount != null && !upVoteCount.equals(other.upVoteCount))
			return false;
		if(collected == null && other.collected != null)
			return false;
		else if(collected != null && !collected.equals(other.collected))
			return false;
		if(isFavourite == null && other.isFavourite != null)
			return false;
		else if(isFavourite != null && !isFavourite.equals(other.isFavourite))
			return false;
		if(location == null && other.location != null)
			return false;
		else if(location != null && !location.equals(other.location))
			return false;
		if(poiLocation == null && other.poiLocation != null)
			return false;
		else if(poiLocation != null && !poiLocation.equals(other.poiLocation))
			return false;
		if(country == null && other.country != null)
			return false;
		else if(country != null && !country.equals(other.country))
			return false;
		if(province == null && other.province != null)
			return false;
		else if(province != null && !province.equals(other.province))
			return false;
		if(city == null && other.city != null)
			return false;
		else if(city != null && !city.equals(other.city))
			return false;
		if(district == null && other.district != null)
			return false;
		else if(district != null && !district.equals(other.district))
			return false;
		if(picUrl == null && other.picUrl != null)
			return false;
		else if(picUrl != null && !picUrl.equals(other.picUrl))
			return false;
		if(originalUrl == null && other.originalUrl != null)
			return false;
		else if(originalUrl != null && !originalUrl.equals(other.originalUrl))
			return false;
		if(desc == null && other.desc != null)
			return false;
		else if(desc != null && !desc.equals(other.desc))
			return false;
		if(comments == null && other.comments != null)
			return false;
		else if(comments != null && !comments.equals(other.comments))
			return false;
		if(commentCount == null && other.commentCount != null)
			return false;
		else if(commentCount != null && !commentCount.equals(other.commentCount))
			return false;
		if(displayViewTimes == null && other.displayViewTimes != null)
			return false;
		else if(displayViewTimes != null && !displayViewTimes.equals(other.displayViewTimes))
			return false;
		if(itemNames == null && other.itemNames != null)
			return false;
		else if(itemNames != null && !itemNames.equals(other.itemNames))
			return false;
		if(displayItemName == null && other.displayItemName != null)
			return false;
		else if(displayItemName != null && !displayItemName.equals(other.displayItemName))
			return false;
		if(upVoteUsers == null && other.upVoteUsers != null)
			return false;
		else if(upVoteUsers != null && !upVoteUsers.equals(other.upVoteUsers))
			return false;
		if(introduction == null && other.introduction != null)
			return false;
		else if(introduction != null && !introduction.equals(other.introduction))
			return false;
		if(longitude == null && other.longitude != null)
			return false;
		else if(longitude != null && !longitude.equals(other.longitude))
			return false;
		if(latitude == null && other.latitude != null)
			return false;
		else if(latitude != null && !latitude.equals(other.latitude))
			return false;
		if(flowerDescriptions == null && other.flowerDescriptions != null)
			return false;
		else if(flowerDescriptions != null && !flowerDescriptions.equals(other.flowerDescriptions))
			return false;
		if(authKey == null && other.authKey != null)
			return false;
		else if(authKey != null && !authKey.equals(other.authKey))
			return false;
		if(annotationUrl == null && other.annotationUrl != null)
			return false;
		else if(annotationUrl != null && !annotationUrl.equals(other.annotationUrl))
			return false;
		return true;
	}

	// The copy starts from the no-arg constructor, so it has its own fresh subject and no
	// registered binders, and it emits nothing.
	public Item clone(){
		Item cloneInstance =new Item();
		cloneTo(cloneInstance);
		return cloneInstance;
	}

	@Override
	protected final void cloneTo(Object _target) {
		// The cast throws ClassCastException if the target is not an Item. Base-class state is
		// copied first, then each field of this class.
		Item _clone = ((Item)_target);
		super.cloneTo(_clone);
		// The null guard means cloneField is only ever called with non-null scalar values.
		_clone.itemId = this.itemId!=null?cloneField(this.itemId):null;
		_clone.status = this.status!=null?cloneField(this.status):null;
		_clone.name = this.name!=null?cloneField(this.name):null;
		_clone.name1 = this.name1!=null?cloneField(this.name1):null;
		_clone.name2 = this.name2!=null?cloneField(this.name2):null;
		_clone.name3 = this.name3!=null?cloneField(this.name3):null;
		_clone.name1Thumbnail = this.name1Thumbnail!=null?cloneField(this.name1Thumbnail):null;
		_clone.name2Thumbnail = this.name2Thumbnail!=null?cloneField(this.name2Thumbnail):null;
		_clone.name3Thumbnail = this.name3Thumbnail!=null?cloneField(this.name3Thumbnail):null;
		_clone.thumbnail = this.thumbnail!=null?cloneField(this.thumbnail):null;
		_clone.distance = this.distance!=null?cloneField(this.distance):null;
		_clone.owner = this.owner!=null?cloneField(this.owner):null;
		_clone.uploadDate = this.uploadDate!=null?cloneField(this.uploadDate):null;
		_clone.shootDate = this.shootDate!=null?cloneField(this.shootDate):null;
		_clone.uploadDateDescription = this.uploadDateDescription!=null?cloneField(this.uploadDateDescription):null;
		_clone.upVoteCount = this.upVoteCount!=null?cloneField(this.upVoteCount):null;
		_clone.collected = this.collected!=null?cloneField(this.collected):null;
		_clone.isFavourite = this.isFavourite!=null?cloneField(this.isFavourite):null;
		_clone.location = this.location!=null?cloneField(this.location):null;
		_clone.poiLocation = this.poiLocation!=null?cloneField(this.poiLocation):null;
		_clone.country = this.country!=null?cloneField(this.country):null;
		_clone.province = this.province!=null?cloneField(this.province):null;
		_clone.city = this.city!=null?cloneField(this.city):null;
		_clone.district = this.district!=null?cloneField(this.district):null;
		_clone.picUrl = this.picUrl!=null?cloneField(this.picUrl):null;
		_clone.originalUrl = this.originalUrl!=null?cloneField(this.originalUrl):null;
		_clone.desc = this.desc!=null?cloneField(this.desc):null;
		if(this.comments == null){
			_clone.comments=null;
		}else{
			// The clone always gets its own ArrayList, so adding or removing elements on either
			// side does not affect the other; whether the elements themselves are shared depends
			// on what cloneField returns for each one.
			_clone.comments = new ArrayList<>();
			for(Comment item: this.comments){
				_clone.comments.add(cloneField(item));
			}
		}
		_clone.commentCount = this.commentCount!=null?cloneField(this.commentCount):null;
		_clone.displayViewTimes = this.displayViewTimes!=null?cloneField(this.displayViewTimes):null;
		if(this.itemNames == null){
			_clone.itemNames=null;
		}else{
			_clone.itemNames = new ArrayList<>();
			for(ItemName item: this.itemNames){
				_clone.itemNames.add(cloneField(item));
			}
		}
		_clone.displayItemName = this.displayItemName!=null?cloneField(this.displayItemName):null;
		if(this.upVoteUsers == null){
			_clone.upVoteUsers=null;
		}else{
			_clone.upVoteUsers = new ArrayList<>();
			for(User item: this.upVoteUsers){
				_clone.upVoteUsers.add(cloneField(item));
			}
		}
		_clone.introduction = this.introduction!=null?cloneField(this.introduction):null;
		_clone.longitude = this.longitude!=null?cloneField(this.longitude):null;
		_clone.latitude = this.latitude!=null?cloneField(this.latitude):null;
		if(this.flowerDescriptions == null){
			_clone.flowerDescriptions=null;
		}else{
			_clone.flowerDescriptions = new ArrayList<>();
			for(FlowerDescription item: this.flowerDescriptions){
				_clone.flowerDescriptions.add(cloneField(item));
			}
		}
		_clone.authKey = this.authKey!=null?cloneField(this.authKey):null;
		_clone.annotationUrl = this.annotationUrl!=null?cloneField(this.annotationUrl):null;
	}

	// Clones the source first so this item ends up holding the clone's fresh lists rather than the
	// source's. Each Impl setter notifies its own property, but the subject emits only once, at
	// the end. A null source throws NullPointerException at the clone call, and the source's own
	// subscribers are not notified.
	public void updateFrom(Item source) {
		final Item _clone = source.clone();
		setItemIdImpl(_clone.itemId);
		setStatusImpl(_clone.status);
		setNameImpl(_clone.name);
		setName1Impl(_clone.name1);
		setName2Impl(_clone.name2);
		setName3Impl(_clone.name3);
		setName1ThumbnailImpl(_clone.name1Thumbnail);
		setName2ThumbnailImpl(_clone.name2Thumbnail);
		setName3ThumbnailImpl(_clone.name3Thumbnail);
		setThumbnailImpl(_clone.thumbnail);
		setDistanceImpl(_clone.distance);
		// Goes through the owner merge logic: an existing owner object is updated in place, and a
		// null owner in the source tells the old owner's subscribers null before it is dropped.
		setOwnerImpl(_clone.owner);
		setUploadDateImpl(_clone.uploadDate);
		setShootDateImpl(_clone.shootDate);
		setUploadDateDescriptionImpl(_clone.uploadDateDescription);
		setUpVoteCountImpl(_clone.upVoteCount);
		setCollectedImpl(_clone.collected);
		setIsFavouriteImpl(_clone.isFavourite);
		setLocationImpl(_clone.location);
		setPoiLocationImpl(_clone.poiLocation);
		setCountryImpl(_clone.country);
		setProvinceImpl(_clone.province);
		setCityImpl(_clone.city);
		setDistrictImpl(_clone.district);
		setPicUrlImpl(_clone.picUrl);
		setOriginalUrlImpl(_clone.originalUrl);
		setDescImpl(_clone.desc);
		// Stores the clone's freshly built list, so later edits to source.comments do not reach
		// this item.
		setCommentsImpl(_clone.comments);
		setCommentCountImpl(_clone.commentCount);
		setDisplayViewTimesImpl(_clone.displayViewTimes);
		setItemNamesImpl(_clone.itemNames);
		setDisplayItemNameImpl(_clone.displayItemName);
		setUpVoteUsersImpl(_clone.upVoteUsers);
		setIntroductionImpl(_clone.introduction);
		setLongitudeImpl(_clone.longitude);
		setLatitudeImpl(_clone.latitude);
		setFlowerDescriptionsImpl(_clone.flowerDescriptions);
		setAuthKeyImpl(_clone.authKey);
		setAnnotationUrlImpl(_clone.annotationUrl);
		// The single emission after all fields are in place, so binders never see a half-updated
		// item.
		triggerSubscription();
	}

	// Writes the inherited creation time and then every data field one after another;
	// defaultWriteObject is not called, so the subject is never written. Every nested User, list
	// and list element must itself be Serializable or writing throws NotSerializableException. The
	// write order is the stream format: adding, removing or reordering a field means changing
	// readObject at the same position.
	private void writeObject(ObjectOutputStream out) throws IOException {
        // The inherited creation time goes first; readObject must read it first too.
        out.writeObject(_created_at);
        out.writeObject(itemId);
        out.writeObject(status);
        out.writeObject(name);
        out.writeObject(name1);
        out.writeObject(name2);
        out.writeObject(name3);
        out.writeObject(name1Thumbnail);
        out.writeObject(name2Thumbnail);
        out.writeObject(name3Thumbnail);
        out.writeObject(thumbnail);
        out.writeObject(distance);
        out.writeObject(owner);
        out.writeObject(uploadDate);
        out.writeObject(shootDate);
        out.writeObject(uploadDateDescription);
        out.writeObject(upVoteCount);
        out.writeObject(collected);
        out.writeObject(isFavourite);
        out.writeObject(location);
        out.writeObject(poiLocation);
        out.writeObject(country);
        out.writeObject(province);
        out.writeObject(city);
        out.writeObject(district);
        out.writeObject(picUrl);
        out.writeObject(originalUrl);
        out.writeObject(desc);
        out.writeObject(comments);
        out.writeObject(commentCount);
        out.writeObject(displayViewTimes);
        out.writeObject(itemNames);
        out.writeObject(displayItemName);
        out.writeObject(upVoteUsers);
        out.writeObject(introduction);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(flowerDescriptions);
        out.writeObject(authKey);
        out.writeObject(annotationUrl);
	}

	// Reads values back in exactly the order writeObject wrote them. A stream in another order
	// fails with ClassCastException when types differ, or silently swaps values when they share a
	// type, for example two Strings. No emission happens after restoring.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreated before anything else because Item's field initializer does not run during
		// deserialization; without this, registerUpdateBinder and every setter would hit a null
		// subject.
		this._subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        itemId = (Long) in.readObject();
        status = (Integer) in.readObject();
        name = (String) in.readObject();
        name1 = (String) in.readObject();
        name2 = (String) in.readObject();
        name3 = (String) in.readObject();
        name1Thumbnail = (String) in.readObject();
        name2Thumbnail = (String) in.readObject();
        name3Thumbnail = (String) in.readObject();
        thumbnail = (String) in.readObject();
        distance = (Integer) in.readObject();
        owner = (User) in.readObject();
        uploadDate = (Date) in.readObject();
        shootDate = (Date) in.readObject();
        uploadDateDescription = (String) in.readObject();
        upVoteCount = (Integer) in.readObject();
        collected = (Boolean) in.readObject();
        isFavourite = (Boolean) in.readObject();
        location = (String) in.readObject();
        poiLocation = (String) in.readObject();
        country = (String) in.readObject();
        province = (String) in.readObject();
        city = (String) in.readObject();
        district = (String) in.readObject();
        picUrl = (String) in.readObject();
        originalUrl = (String) in.readObject();
        desc = (String) in.readObject();
        // Raw List casts are unchecked, so a wrong element type is not caught here and only shows
        // up later as a ClassCastException where an element is used.
        comments = (List) in.readObject();
        commentCount = (Integer) in.readObject();
        displayViewTimes = (Integer) in.readObject();
        itemNames = (List) in.readObject();
        displayItemName = (String) in.readObject();
        upVoteUsers = (List) in.readObject();
        introduction = (String) in.readObject();
        longitude = (Double) in.readObject();
        latitude = (Double) in.readObject();
        flowerDescriptions = (List) in.readObject();
        authKey = (String) in.readObject();
        annotationUrl = (String) in.readObject();
	}
}
