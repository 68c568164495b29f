/*
 * Holds one notice parsed from a JSON object and keeps its views current through two channels:
 * Android data-binding property notifications and an RxJava BehaviorSubject that replays the
 * latest Notice to registered ModelUpdateBinder instances. Parsing takes snake_case keys and
 * seconds-based timestamps. getJsonMap reverses that mapping, including turning read back into 1
 * or 0. Public setters change one field, fire its binding id and then emit to the subject.
 * updateFrom, clone and the custom Java serialization methods copy all nine fields in one fixed
 * order.
 */
package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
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

public class Notice extends APIModelBase<Notice> implements Serializable,Cloneable{
    /**
     * Created by the field initializer, so it exists before the JSON constructor emits at its end.
     * Java deserialization skips that initializer, which is why readObject creates the subject
     * again.
     */
    BehaviorSubject<Notice> _subject = BehaviorSubject.create();
	public Notice(){
	}
	public Notice(JSONObject obj)throws Exception {
		// The first five keys are required: a missing one throws ParameterCheckFailException and
		// stops construction. Keys checked before it have already been assigned when that happens.
		if(!obj.has("notice_id")) throw new ParameterCheckFailException("noticeId is missing in model Notice");
		noticeId = obj.getLong("notice_id");

		if(!obj.has("type")) throw new ParameterCheckFailException("type is missing in model Notice");
		type = obj.getInt("type");

		if(!obj.has("title")) throw new ParameterCheckFailException("title is missing in model Notice");
		title = obj.getString("title");

		if(!obj.has("create_time")) throw new ParameterCheckFailException("createTime is missing in model Notice");
		// The payload gives seconds and Date wants milliseconds: for example 1500000000 becomes
		// 1500000000000.
		createTime = new Date(obj.getLong("create_time")*1000L);

		if(!obj.has("read")) throw new ParameterCheckFailException("read is missing in model Notice");
		read = parseBoolean(obj,"read");

		if(obj.has("from_user")) {
			Object o = obj.get("from_user");
			// An empty JSON array is read as an empty object, so the cast below succeeds. A
			// non-empty array still fails that cast with ClassCastException.
			if(o instanceof JSONArray&&((JSONArray) o).length()==0)
				o = new JSONObject();
			fromUser = new User((JSONObject)o);
		}
		else 
			fromUser = null;

		if(obj.has("item")) {
			Object o = obj.get("item");
			if(o instanceof JSONArray&&((JSONArray) o).length()==0)
				o = new JSONObject();
			item = new Item((JSONObject)o);
		}
		else 
			item = null;

		// Optional keys fall back to null rather than throwing.
		if(obj.has("thumbnail")) thumbnail = obj.getString("thumbnail");
		else thumbnail = null;

		if(obj.has("activity_html_url")) activityHtmlUrl = obj.getString("activity_html_url");
		else activityHtmlUrl = null;

        // Puts this fully parsed instance into the subject, so any binder registered later gets it
        // straight away. A Notice built with the no-arg constructor emits nothing until a public
        // setter or updateFrom runs.
        triggerSubscription();
	}

	protected Long noticeId;
	protected Integer type;
	protected String title;
	protected Date createTime;
	protected Boolean read;
	protected User fromUser;
	protected Item item;
	protected String thumbnail;
	protected String activityHtmlUrl;

	@Override
    public Subscription registerUpdateBinder(
        final ModelUpdateBinder<Notice> modelUpdateBinder) {
      // Errors and completion are ignored and only onNext reaches the binder. Unsubscribe through
      // the returned Subscription to detach it.
      return _subject.subscribe(
        new Subscriber<Notice>() {
          @Override
          public void onCompleted() {}

          @Override
          public void onError(Throwable e) {}

          @Override
          public void onNext(Notice value) {
            modelUpdateBinder.bind(value);
          }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<Notice> modelUpdateBinder,
        boolean triggerNow) {
      // The binder is subscribed first and then called directly. If the subject already holds a
      // value, the binder therefore runs twice: once from the replay and once here.
      Subscription ret = registerUpdateBinder(modelUpdateBinder);
      if (triggerNow) {
        modelUpdateBinder.bind(this);
      }
      return ret;
    }

    /**
     * Emits this same mutable instance, not a copy, so binders read whatever the fields hold when
     * they run.
     */
    void triggerSubscription() {
      _subject.onNext(this);
    }

	@android.databinding.Bindable
	public Long getNoticeId() {
		return noticeId;
	}
	@android.databinding.Bindable
	public Integer getType() {
		return type;
	}
	@android.databinding.Bindable
	public String getTitle() {
		return title;
	}
	@android.databinding.Bindable
	public Date getCreateTime() {
		return createTime;
	}
	@android.databinding.Bindable
	public Boolean getRead() {
		return read;
	}
	/**
	 * Delegates to getRead, so it returns null, not false, when the read flag was never set.
	 */
	public Boolean isRead(){
		return getRead();
	}
	@android.databinding.Bindable
	public User getFromUser() {
		return fromUser;
	}
	@android.databinding.Bindable
	public Item getItem() {
		return item;
	}
	@android.databinding.Bindable
	public String getThumbnail() {
		return thumbnail;
	}
	@android.databinding.Bindable
	public String getActivityHtmlUrl() {
		return activityHtmlUrl;
	}

	/**
	 * The Impl setters only assign and notify data binding. The public wrappers add
	 * triggerSubscription, so that updateFrom can change every field and emit just once.
	 */
	protected void setNoticeIdImpl(Long noticeId){
		this.noticeId = noticeId;
		notifyPropertyChanged(BR.noticeId);
	}
	public void setNoticeId(Long noticeId){
		setNoticeIdImpl(noticeId);
        triggerSubscription();
	}
	protected void setTypeImpl(Integer type){
		this.type = type;
		notifyPropertyChanged(BR.type);
	}
	public void setType(Integer type){
		setTypeImpl(type);
        triggerSubscription();
	}
	protected void setTitleImpl(String title){
		this.title = title;
		notifyPropertyChanged(BR.title);
	}
	public void setTitle(String title){
		setTitleImpl(title);
        triggerSubscription();
	}
	protected void setCreateTimeImpl(Date createTime){
		this.createTime = createTime;
		notifyPropertyChanged(BR.createTime);
	}
	public void setCreateTime(Date createTime){
		setCreateTimeImpl(createTime);
        triggerSubscription();
	}
	protected void setReadImpl(Boolean read){
		this.read = read;
		notifyPropertyChanged(BR.read);
	}
	public void setRead(Boolean read){
		setReadImpl(read);
        triggerSubscription();
	}
	protected void setFromUserImpl(User fromUser){
		// Setting null first pushes null into the old user's own subject so its binders can clear,
		// then drops the reference. A non-null value is merged into an existing user with
		// updateFrom, keeping that same instance so binders on it stay attached. The passed object
		// is only adopted when no user is held yet.
		if(fromUser==null){
			if(this.fromUser!=null)
				this.fromUser._subject.onNext(null);
			this.fromUser = null;
		} else{
		if(this.fromUser!=null)
			this.fromUser.updateFrom(fromUser);
		else
			this.fromUser = fromUser;}
		notifyPropertyChanged(BR.fromUser);
	}
	public void setFromUser(User fromUser){
		setFromUserImpl(fromUser);
        triggerSubscription();
	}
	protected void setItemImpl(Item item){
		// Follows the same null, merge or adopt rules as setFromUserImpl, applied to the nested
		// Item.
		if(item==null){
			if(this.item!=null)
				this.item._subject.onNext(null);
			this.item = null;
		} else{
		if(this.item!=null)
			this.item.updateFrom(item);
		else
			this.item = item;}
		notifyPropertyChanged(BR.item);
	}
	public void setItem(Item item){
		setItemImpl(item);
        triggerSubscription();
	}
	protected void setThumbnailImpl(String thumbnail){
		this.thumbnail = thumbnail;
		notifyPropertyChanged(BR.thumbnail);
	}
	public void setThumbnail(String thumbnail){
		setThumbnailImpl(thumbnail);
        triggerSubscription();
	}
	protected void setActivityHtmlUrlImpl(String activityHtmlUrl){
		this.activityHtmlUrl = activityHtmlUrl;
		notifyPropertyChanged(BR.activityHtmlUrl);
	}
	public void setActivityHtmlUrl(String activityHtmlUrl){
		setActivityHtmlUrlImpl(activityHtmlUrl);
        triggerSubscription();
	}


  /**
   * With keepNull false, unset fields are left out of the map entirely. With keepNull true, they
   * appear with a null value.
   */
  public Map getJsonMap(boolean keepNull) {
    Map map = new HashMap();
	if (noticeId != null) {
        map.put("notice_id", noticeId);
      } else if (keepNull){
        map.put("notice_id", null);
      }
	if (type != null) {
        map.put("type", type);
      } else if (keepNull){
        map.put("type", null);
      }
	if (title != null) {
        map.put("title", title);
      } else if (keepNull){
        map.put("title", null);
      }
	if (createTime != null) {
        // Integer division drops the milliseconds: 1500000000999 becomes 1500000000.
        map.put("create_time", createTime.getTime() / 1000L);
      } else if (keepNull){
        map.put("create_time", null);
      }
	if (read != null) {
        // Sent as 1 or 0, not as a JSON boolean.
        map.put("read", read ? 1 : 0);
      } else if (keepNull){
        map.put("read", null);
      }
	if (fromUser != null) {
        // Nested models are written with their no-argument getJsonMap, so keepNull is not passed
        // down to them.
        map.put("from_user", fromUser.getJsonMap());
      } else if (keepNull){
        map.put("from_user", null);
      }
	if (item != null) {
        map.put("item", item.getJsonMap());
      } else if (keepNull){
        map.put("item", null);
      }
	if (thumbnail != null) {
        map.put("thumbnail", thumbnail);
      } else if (keepNull){
        map.put("thumbnail", null);
      }
	if (activityHtmlUrl != null) {
        map.put("activity_html_url", activityHtmlUrl);
      } else if (keepNull){
        map.put("activity_html_url", null);
      }
    return map;
  }

  public Map getJsonMap() {
    return getJsonMap(false);
  }

  /**
   * Keeps list order. A null list, or a null element in it, throws NullPointerException.
   */
  public static List<Map> getJsonArrayMap(List<Notice> array) {
    List<Map> ret = new ArrayList<>();
    for(Notice e : array){
      ret.add(e.getJsonMap());
    }
    return ret;
  }

  /**
   * The list handed to React screens: the same maps as getJsonArrayMap.
   */
  public static List<Map> getRNArray(List<Notice> array) {
    return getJsonArrayMap(array);
  }

  /**
   * Returns a new empty map on every call.
   */
  public static Map<String,Class> getComponentTypes(){
    Map<String,Class> ret = new HashMap<>();
    return ret;
  }

  @Override
  public boolean equals(Object o) {
    // Compares each of the nine fields null-safely; two nulls count as equal. Nested User and Item
    // use their own equals.
    if(o==null||!(o instanceof Notice)) return false;
    Notice other = (Notice)o;
    return (noticeId==null&&other.noticeId==null || noticeId!=null&&noticeId.equals(other.noticeId))
    && (type==null&&other.type==null || type!=null&&type.equals(other.type))
    && (title==null&&other.title==null || title!=null&&title.equals(other.title))
    && (createTime==null&&other.createTime==null || createTime!=null&&createTime.equals(other.createTime))
    && (read==null&&other.read==null || read!=null&&read.equals(other.read))
    && (fromUser==null&&other.fromUser==null || fromUser!=null&&fromUser.equals(other.fromUser))
    && (item==null&&other.item==null || item!=null&&item.equals(other.item))
    && (thumbnail==null&&other.thumbnail==null || thumbnail!=null&&thumbnail.equals(other.thumbnail))
    && (activityHtmlUrl==null&&other.activityHtmlUrl==null || activityHtmlUrl!=null&&activityHtmlUrl.equals(other.activityHtmlUrl));
  }

  @Override
  public Notice clone(){
    Notice o = new Notice();
    cloneTo(o);
    return o;
  }

	@Override
  protected final void cloneTo(Object o){
    // The cast throws ClassCastException for anything that is not a Notice. Base-class state is
    // copied first, then each non-null field goes through cloneField. The clone gets its own fresh
    // subject from the field initializer, not this one.
    Notice other = (Notice) o;
    super.cloneTo(other);
    other.noticeId = noticeId!=null? cloneField(noticeId) : null;
    other.type = type!=null? cloneField(type) : null;
    other.title = title!=null? cloneField(title) : null;
    other.createTime = createTime!=null? cloneField(createTime) : null;
    other.read = read!=null? cloneField(read) : null;
    other.fromUser = fromUser!=null? cloneField(fromUser) : null;
    other.item = item!=null? cloneField(item) : null;
    other.thumbnail = thumbnail!=null? cloneField(thumbnail) : null;
    other.activityHtmlUrl = activityHtmlUrl!=null? cloneField(activityHtmlUrl) : null;
  }

  public void updateFrom(Notice other){
    // Works from a clone of other, so any nested User or Item adopted below is the copy made by
    // cloneField, not other's own object. A null other throws NullPointerException.
    Notice notice = other.clone();
    setNoticeIdImpl(notice.noticeId);
    setTypeImpl(notice.type);
    setTitleImpl(notice.title);
    setCreateTimeImpl(notice.createTime);
    setReadImpl(notice.read);
    setFromUserImpl(notice.fromUser);
    setItemImpl(notice.item);
    setThumbnailImpl(notice.thumbnail);
    setActivityHtmlUrlImpl(notice.activityHtmlUrl);
    // One emission after all nine fields have changed, so binders never see a half-updated notice.
    triggerSubscription();
  }
  
  /**
   * Writes _created_at and then the nine fields. readObject must read them back in exactly this
   * order and with these types. The subject is not written.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    out.writeObject(_created_at);
    
  	out.writeObject(noticeId);
  	out.writeObject(type);
  	out.writeObject(title);
  	out.writeObject(createTime);
  	out.writeObject(read);
  	out.writeObject(fromUser);
  	out.writeObject(item);
  	out.writeObject(thumbnail);
  	out.writeObject(activityHtmlUrl);
  }
  
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Created here because deserialization skips field initializers, and the subject must exist
    // before any emit or subscribe.
    _subject = BehaviorSubject.create();
    _created_at = (Date) in.readObject();
    
    noticeId = (Long) in.readObject();
    type = (Integer) in.readObject();
    title = (String) in.readObject();
    createTime = (Date) in.readObject();
    read = (Boolean) in.readObject();
    fromUser = (User) in.readObject();
    item = (Item) in.readObject();
    thumbnail = (String) in.readObject();
    activityHtmlUrl = (String) in.readObject();
  }
}
