/*
 * Holds one post received from a JSON API and keeps Android data-binding views and Rx subscribers
 * in step with it. The JSON constructor checks the required keys, builds the nested objects,
 * converts timestamps from seconds, and then publishes the instance through a BehaviorSubject.
 * getJsonMap turns the fields back into a map and reverses those conversions. Each field has a
 * protected Impl setter that stores the value and fires a data-binding change, and a public setter
 * that also sends one subject emission; updateFrom chains the Impl setters so that a whole refresh
 * emits once. Custom writeObject and readObject depend on a fixed field order.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * APIModelBase is parameterised with Post itself, which matches the ModelUpdateBinder<Post>
 * overrides below. Cloneable is served by clone further down, which builds through the no-arg
 * constructor instead of Object.clone.
 */
public class Post extends APIModelBase<Post> implements Serializable, Cloneable{
/**
 * Leaves every field null and emits nothing on the subject. clone relies on this constructor and
 * fills the fields afterwards through cloneTo.
 */
public Post() {
}

/**
 * Parses one server JSON object. A missing post_id, title, summary, type or create_date throws
 * ParameterCheckFailException. Any other absent key leaves its field null, so callers must
 * null-check those getters. A value of the wrong type surfaces as a JSONException from the
 * org.json getters.
 */
public Post(JSONObject json) throws Exception {
    // 唯一ID
    if (json.has("post_id")) {
        this.postId = json.getLong("post_id");
    } else {
        // Only an absent key reaches this throw. A key present with a JSON null passes the has
        // check, and the getter then throws JSONException instead.
        throw new ParameterCheckFailException("postId is missing in model Post");
    }

    // 发帖人信息
    if (json.has("owner")) {
        // The owner value is read untyped because an empty object may arrive as an empty JSON
        // array. That case is swapped for an empty JSONObject so the cast below succeeds. Any
        // other non-object value fails the cast with ClassCastException.
        Object owner_json = json.get("owner");
        if(owner_json instanceof JSONArray && ((JSONArray) owner_json).length() == 0) {
            owner_json = new JSONObject();
        }
        this.owner = new User((JSONObject)owner_json);
    } else {
        this.owner = null;
    }

    // 标题
    if (json.has("title")) {
        this.title = json.getString("title");
    } else {
        throw new ParameterCheckFailException("title is missing in model Post");
    }

    // 摘要
    if (json.has("summary")) {
        this.summary = json.getString("summary");
    } else {
        throw new ParameterCheckFailException("summary is missing in model Post");
    }

    // 图片Url1
    if (json.has("pic_url1")) {
        this.picUrl1 = json.getString("pic_url1");
    } else {
        this.picUrl1 = null;
    }

    // 图片Url2
    if (json.has("pic_url2")) {
        this.picUrl2 = json.getString("pic_url2");
    } else {
        this.picUrl2 = null;
    }

    // 图片Url3
    if (json.has("pic_url3")) {
        this.picUrl3 = json.getString("pic_url3");
    } else {
        this.picUrl3 = null;
    }

    // 回复总数量
    if (json.has("comment_count")) {
        // getInt throws JSONException for a value it cannot read as a number. Only an absent key
        // maps to null here, never zero.
        this.commentCount = json.getInt("comment_count");
    } else {
        this.commentCount = null;
    }

    // 喜欢总数量
    if (json.has("favourite_count")) {
        this.favouriteCount = json.getInt("favourite_count");
    } else {
        this.favouriteCount = null;
    }

    // 浏览总数量
    if (json.has("browse_count")) {
        this.browseCount = json.getInt("browse_count");
    } else {
        this.browseCount = null;
    }

    // 置顶状态
    if (json.has("is_top")) {
        // parseBoolean comes from the base class. getJsonMap writes these same flags back as 1 or
        // 0.
        this.isTop = parseBoolean(json, "is_top");
    } else {
        this.isTop = null;
    }

    // 贴子类型
    if (json.has("type")) {
        this.type = json.getInt("type");
    } else {
        throw new ParameterCheckFailException("type is missing in model Post");
    }

    // 贴子的html内容
    if (json.has("html_content")) {
        this.htmlContent = json.getString("html_content");
    } else {
        this.htmlContent = null;
    }

    // 喜欢列表
    if (json.has("favourites")) {
        // getJSONArray throws if favourites is present but is not an array. Each element gets the
        // same empty-array-to-empty-object swap as owner, and the list keeps server order. An
        // empty array yields an empty list, which differs from the null left when the key is
        // absent.
        JSONArray favourites_json = json.getJSONArray("favourites");
        this.favourites = new ArrayList<>();
        for(int index = 0; index < favourites_json.length(); ++index) {
            Object favourite_json = favourites_json.get(index);
            if(favourite_json instanceof JSONArray && ((JSONArray) favourite_json).length() == 0) {
                favourite_json = new JSONObject();
            }
            CommonFavourite favourite = new CommonFavourite((JSONObject)favourite_json);
            ((List)this.favourites).add(favourite);
        }
    } else {
        this.favourites = null;
    }

    // 创建日期
    if (json.has("create_date")) {
        // Timestamps arrive in seconds and Date needs milliseconds, so 1500000000 becomes
        // 1500000000000. The multiply is done on a long, so realistic second counts do not
        // overflow.
        this.createDate = new Date(json.getLong("create_date") * 1000);
    } else {
        throw new ParameterCheckFailException("createDate is missing in model Post");
    }

    // 帖子有新回复的评论日期
    if (json.has("last_comment_date")) {
        this.lastCommentDate = new Date(json.getLong("last_comment_date") * 1000);
    } else {
        this.lastCommentDate = null;
    }

    // Display strings are stored exactly as sent; their content is not parsed or checked.
    if (json.has("display_create_time")) {
        this.displayCreateTime = json.getString("display_create_time");
    } else {
        this.displayCreateTime = null;
    }

    if (json.has("display_last_time")) {
        this.displayLastTime = json.getString("display_last_time");
    } else {
        this.displayLastTime = null;
    }

    if (json.has("is_favourite")) {
        this.isFavourite = parseBoolean(json, "is_favourite");
    } else {
        this.isFavourite = null;
    }

    // 是否被收藏
    if (json.has("is_collected")) {
        this.isCollected = parseBoolean(json, "is_collected");
    } else {
        this.isCollected = null;
    }

    // 收藏时间
    if (json.has("collect_time")) {
        // Unlike the date fields, collect_time stays a string and is not converted.
        this.collectTime = json.getString("collect_time");
    } else {
        this.collectTime = null;
    }

    if (json.has("deleted_at")) {
        // Same seconds-to-milliseconds conversion as create_date, but the key is optional.
        this.deleted_at = new Date(json.getLong("deleted_at") * 1000);
    } else {
        this.deleted_at = null;
    }

    if (json.has("detail_url")) {
        this.detailUrl = json.getString("detail_url");
    } else {
        this.detailUrl = null;
    }

    if (json.has("post_type")) {
        // Same empty-array tolerance as owner before the nested PostType is built.
        Object postType_json = json.get("post_type");
        if(postType_json instanceof JSONArray && ((JSONArray) postType_json).length() == 0) {
            postType_json = new JSONObject();
        }
        this.postType = new PostType((JSONObject)postType_json);
    } else {
        this.postType = null;
    }

    // Runs last so the first value pushed to the subject is the fully parsed post. A binder
    // registered later still receives it, because a BehaviorSubject replays its latest item to new
    // subscribers.
    this.triggerSubscription();
}

/**
 * Per-instance stream of update notifications. It is package-visible so an enclosing model can
 * push into it, as setOwnerImpl and setPostTypeImpl do on User and PostType. It starts with no
 * value, so a Post from the no-arg constructor emits nothing until a public setter or updateFrom
 * runs.
 */
BehaviorSubject<Post> _subject = BehaviorSubject.create();

@Override
public Subscription registerUpdateBinder(ModelUpdateBinder<Post> binder) {
    // Each call adds a new subscription, and binding stops only when the caller unsubscribes the
    // returned Subscription. onCompleted and onError do nothing. onNext passes whatever was
    // emitted, including a null, straight to the binder.
    return _subject.subscribe(new Subscriber<Post>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Post post) {
            binder.bind(post);
        }
    });
}
/**
 * When bindImmediate is true, the binder is also called synchronously with this instance.
 * Subscribing already replays the latest emitted value, so a post that has emitted at least once
 * is bound twice in a row.
 */
public Subscription registerUpdateBinder(ModelUpdateBinder<Post> binder, boolean bindImmediate) {
    Subscription subscription = this.registerUpdateBinder(binder);
    if(bindImmediate) {
        binder.bind(this);
    }
    return subscription;
}

/**
 * Pushes this whole instance to every registered binder. It carries no record of which field
 * changed.
 */
void triggerSubscription() {
    this._subject.onNext(this);
}

/**
 * Fields are boxed so null can mean a value the server did not send. The JSON constructor leaves
 * postId, title, summary, type and createDate non-null, but the setters accept null for any field.
 */
protected Long postId;
protected User owner;
protected String title;
protected String summary;
protected String picUrl1;
protected String picUrl2;
protected String picUrl3;
protected Integer commentCount;
protected Integer favouriteCount;
protected Integer browseCount;
protected Boolean isTop;
protected Integer type;
protected String htmlContent;
/**
 * Holds whichever list object was last assigned; setFavourites keeps the caller's list by
 * reference.
 */
protected List<CommonFavourite> favourites;
/**
 * Dates hold milliseconds locally and are converted to and from whole seconds only at the JSON
 * boundary.
 */
protected Date createDate;
protected Date lastCommentDate;
protected String displayCreateTime;
protected String displayLastTime;
protected Boolean isFavourite;
protected Boolean isCollected;
protected String collectTime;
protected Date deleted_at;
protected String detailUrl;
protected PostType postType;

// 唯一ID

@Bindable
public Long getPostId() {
    // Getters marked @Bindable get generated BR ids. The matching notifyPropertyChanged calls in
    // the Impl setters refresh any view that reads them.
    return this.postId;
}

// 发帖人信息

@Bindable
public User getOwner() {
    return this.owner;
}

// 标题

@Bindable
public String getTitle() {
    return this.title;
}

// 摘要

@Bindable
public String getSummary() {
    return this.summary;
}

// 图片Url1

@Bindable
public String getPicUrl1() {
    return this.picUrl1;
}

// 图片Url2

@Bindable
public String getPicUrl2() {
    return this.picUrl2;
}

// 图片Url3

@Bindable
public String getPicUrl3() {
    return this.picUrl3;
}

// 回复总数量

@Bindable
public Integer getCommentCount() {
    return this.commentCount;
}

// 喜欢总数量

@Bindable
public Integer getFavouriteCount() {
    return this.favouriteCount;
}

// 浏览总数量

@Bindable
public Integer getBrowseCount() {
    return this.browseCount;
}

// 置顶状态

@Bindable
public Boolean getIsTop() {
    return this.isTop;
}

/**
 * This is-prefixed alias returns the same boxed Boolean as getIsTop, so it can return null too.
 */
public Boolean isIsTop() {
    return this.getIsTop();
}

// 贴子类型

@Bindable
public Integer getType() {
    return this.type;
}

// 贴子的html内容

@Bindable
public String getHtmlContent() {
    return this.htmlContent;
}

// 喜欢列表

@Bindable
public List<CommonFavourite> getFavourites() {
    // Returns the live list, not a copy. Changes made through it bypass both notifyPropertyChanged
    // and the subject.
    return this.favourites;
}

// 创建日期

@Bindable
public Date getCreateDate() {
    return this.createDate;
}

// 帖子有新回复的评论日期

@Bindable
public Date getLastCommentDate() {
    return this.lastCommentDate;
}

@Bindable
public String getDisplayCreateTime() {
    return this.displayCreateTime;
}

@Bindable
public String getDisplayLastTime() {
    return this.displayLastTime;
}

@Bindable
public Boolean getIsFavourite() {
    return this.isFavourite;
}

public Boolean isIsFavourite() {
    return this.getIsFavourite();
}

// 是否被收藏

@Bindable
public Boolean getIsCollected() {
    return this.isCollected;
}

public Boolean isIsCollected() {
    return this.getIsCollected();
}

// 收藏时间

@Bindable
public String getCollectTime() {
    return this.collectTime;
}

@Bindable
public Date getDeleted_at() {
    return this.deleted_at;
}

@Bindable
public String getDetailUrl() {
    return this.detailUrl;
}

@Bindable
public PostType getPostType() {
    return this.postType;
}

/**
 * Impl setters only store the value and notify data binding. They do not emit on the subject,
 * which lets updateFrom batch many field changes into one emission.
 */
protected void setPostIdImpl(Long postId) {
    this.postId = postId;
    this.notifyPropertyChanged(BR.postId);
}

/**
 * Public setters add one subject emission after the data-binding notice, so each call reaches
 * every binder with the whole post.
 */
public void setPostId(Long postId) {
    this.setPostIdImpl(postId);
    this.triggerSubscription();
}

protected void setOwnerImpl(User owner) {
    // Three cases keep the owner object stable. Null sends null through the old owner's subject so
    // that owner's binders see the removal, then clears the field. A new owner arriving while one
    // exists is merged into the existing instance with updateFrom, so views bound to that instance
    // keep working and the passed object itself is not stored. Only when no owner existed is the
    // argument stored.
    if(owner==null) {
        if(this.owner != null) {
            this.owner._subject.onNext(null);
        }
        this.owner = null;
    } else if(this.owner!=null) {
        this.owner.updateFrom(owner);
    } else {
        this.owner = owner;
    }
    // The data-binding notice fires in every branch, even when updateFrom only changed fields
    // inside the same User.
    this.notifyPropertyChanged(BR.owner);
}

public void setOwner(User owner) {
    this.setOwnerImpl(owner);
    this.triggerSubscription();
}

protected void setTitleImpl(String title) {
    this.title = title;
    this.notifyPropertyChanged(BR.title);
}

public void setTitle(String title) {
    this.setTitleImpl(title);
    this.triggerSubscription();
}

protected void setSummaryImpl(String summary) {
    this.summary = summary;
    this.notifyPropertyChanged(BR.summary);
}

public void setSummary(String summary) {
    this.setSummaryImpl(summary);
    this.triggerSubscription();
}

protected void setPicUrl1Impl(String picUrl1) {
    this.picUrl1 = picUrl1;
    this.notifyPropertyChanged(BR.picUrl1);
}

public void setPicUrl1(String picUrl1) {
    this.setPicUrl1Impl(picUrl1);
    this.triggerSubscription();
}

protected void setPicUrl2Impl(String picUrl2) {
    this.picUrl2 = picUrl2;
    this.notifyPropertyChanged(BR.picUrl2);
}

public void setPicUrl2(String picUrl2) {
    this.setPicUrl2Impl(picUrl2);
    this.triggerSubscription();
}

protected void setPicUrl3Impl(String picUrl3) {
    this.picUrl3 = picUrl3;
    this.notifyPropertyChanged(BR.picUrl3);
}

public void setPicUrl3(String picUrl3) {
    this.setPicUrl3Impl(picUrl3);
    this.triggerSubscription();
}

protected void setCommentCountImpl(Integer commentCount) {
    this.commentCount = commentCount;
    this.notifyPropertyChanged(BR.commentCount);
}

public void setCommentCount(Integer commentCount) {
    this.setCommentCountImpl(commentCount);
    this.triggerSubscription();
}

protected void setFavouriteCountImpl(Integer favouriteCount) {
    this.favouriteCount = favouriteCount;
    this.notifyPropertyChanged(BR.favouriteCount);
}

public void setFavouriteCount(Integer favouriteCount) {
    this.setFavouriteCountImpl(favouriteCount);
    this.triggerSubscription();
}

protected void setBrowseCountImpl(Integer browseCount) {
    this.browseCount = browseCount;
    this.notifyPropertyChanged(BR.browseCount);
}

public void setBrowseCount(Integer browseCount) {
    this.setBrowseCountImpl(browseCount);
    this.triggerSubscription();
}

protected void setIsTopImpl(Boolean isTop) {
    this.isTop = isTop;
    this.notifyPropertyChanged(BR.isTop);
}

public void setIsTop(Boolean isTop) {
    this.setIsTopImpl(isTop);
    this.triggerSubscription();
}

protected void setTypeImpl(Integer type) {
    this.type = type;
    this.notifyPropertyChanged(BR.type);
}

public void setType(Integer type) {
    this.setTypeImpl(type);
    this.triggerSubscription();
}

protected void setHtmlContentImpl(String htmlContent) {
    this.htmlContent = htmlContent;
    this.notifyPropertyChanged(BR.htmlContent);
}

public void setHtmlContent(String htmlContent) {
    this.setHtmlContentImpl(htmlContent);
    this.triggerSubscription();
}

/**
 * Stores the given list by reference, unlike owner and postType, which are merged into their
 * existing instances.
 */
protected void setFavouritesImpl(List<CommonFavourite> favourites) {
    this.favourites = favourites;
    this.notifyPropertyChanged(BR.favourites);
}

public void setFavourites(List<CommonFavourite> favourites) {
    this.setFavouritesImpl(favourites);
    this.triggerSubscription();
}

protected void setCreateDateImpl(Date createDate) {
    this.createDate = createDate;
    this.notifyPropertyChanged(BR.createDate);
}

public void setCreateDate(Date createDate) {
    this.setCreateDateImpl(createDate);
    this.triggerSubscription();
}

protected void setLastCommentDateImpl(Date lastCommentDate) {
    this.lastCommentDate = lastCommentDate;
    this.notifyPropertyChanged(BR.lastCommentDate);
}

public void setLastCommentDate(Date lastCommentDate) {
    this.setLastCommentDateImpl(lastCommentDate);
    this.triggerSubscription();
}

protected void setDisplayCreateTimeImpl(String displayCreateTime) {
    this.displayCreateTime = displayCreateTime;
    this.notifyPropertyChanged(BR.displayCreateTime);
}

public void setDisplayCreateTime(String displayCreateTime) {
    this.setDisplayCreateTimeImpl(displayCreateTime);
    this.triggerSubscription();
}

protected void setDisplayLastTimeImpl(String displayLastTime) {
    this.displayLastTime = displayLastTime;
    this.notifyPropertyChanged(BR.displayLastTime);
}

public void setDisplayLastTime(String displayLastTime) {
    this.setDisplayLastTimeImpl(displayLastTime);
    this.triggerSubscription();
}

protected void setIsFavouriteImpl(Boolean isFavourite) {
    this.isFavourite = isFavourite;
    this.notifyPropertyChanged(BR.isFavourite);
}

public void setIsFavourite(Boolean isFavourite) {
    this.setIsFavouriteImpl(isFavourite);
    this.triggerSubscription();
}

protected void setIsCollectedImpl(Boolean isCollected) {
    this.isCollected = isCollected;
    this.notifyPropertyChanged(BR.isCollected);
}

public void setIsCollected(Boolean isCollected) {
    this.setIsCollectedImpl(isCollected);
    this.triggerSubscription();
}

protected void setCollectTimeImpl(String collectTime) {
    this.collectTime = collectTime;
    this.notifyPropertyChanged(BR.collectTime);
}

public void setCollectTime(String collectTime) {
    this.setCollectTimeImpl(collectTime);
    this.triggerSubscription();
}

protected void setDeleted_atImpl(Date deleted_at) {
    this.deleted_at = deleted_at;
    this.notifyPropertyChanged(BR.deleted_at);
}

public void setDeleted_at(Date deleted_at) {
    this.setDeleted_atImpl(deleted_at);
    this.triggerSubscription();
}

protected void setDetailUrlImpl(String detailUrl) {
    this.detailUrl = detailUrl;
    this.notifyPropertyChanged(BR.detailUrl);
}

public void setDetailUrl(String detailUrl) {
    this.setDetailUrlImpl(detailUrl);
    this.triggerSubscription();
}

protected void setPostTypeImpl(PostType postType) {
    // Mirrors setOwnerImpl. A null notifies and drops the old PostType, an incoming value is
    // merged into an existing one, and otherwise the argument is stored.
    if(postType==null) {
        if(this.postType != null) {
            this.postType._subject.onNext(null);
        }
        this.postType = null;
    } else if(this.postType!=null) {
        this.postType.updateFrom(postType);
    } else {
        this.postType = postType;
    }
    this.notifyPropertyChanged(BR.postType);
}

public void setPostType(PostType postType) {
    this.setPostTypeImpl(postType);
    this.triggerSubscription();
}

public Map getJsonMap() {
    return this.getJsonMap(false);
}
/**
 * With sendAll false, null fields are left out of the map; with sendAll true, every key is present
 * and nulls map to null. For example, a post whose only non-null fields are postId 7 and title x
 * gives a two-key map normally but all 24 keys with sendAll. Nested owner and postType always use
 * their own default getJsonMap, so sendAll does not reach into them.
 */
public Map getJsonMap(boolean sendAll) {
    Map json = new HashMap();
    if (this.postId != null){
        json.put("post_id", this.postId);
    } else if(sendAll) {
        json.put("post_id", null);
    }
    if (this.owner != null){
        json.put("owner", this.owner.getJsonMap());
    } else if(sendAll) {
        json.put("owner", null);
    }
    if (this.title != null){
        json.put("title", this.title);
    } else if(sendAll) {
        json.put("title", null);
    }
    if (this.summary != null){
        json.put("summary", this.summary);
    } else if(sendAll) {
        json.put("summary", null);
    }
    if (this.picUrl1 != null){
        json.put("pic_url1", this.picUrl1);
    } else if(sendAll) {
        json.put("pic_url1", null);
    }
    if (this.picUrl2 != null){
        json.put("pic_url2", this.picUrl2);
    } else if(sendAll) {
        json.put("pic_url2", null);
    }
    if (this.picUrl3 != null){
        json.put("pic_url3", this.picUrl3);
    } else if(sendAll) {
        json.put("pic_url3", null);
    }
    if (this.commentCount != null){
        json.put("comment_count", this.commentCount);
    } else if(sendAll) {
        json.put("comment_count", null);
    }
    if (this.favouriteCount != null){
        json.put("favourite_count", this.favouriteCount);
    } else if(sendAll) {
        json.put("favourite_count", null);
    }
    if (this.browseCount != null){
        json.put("browse_count", this.browseCount);
    } else if(sendAll) {
        json.put("browse_count", null);
    }
    if (this.isTop != null){
        // Booleans go out as the integers 1 or 0, not as true or false.
        json.put("is_top", this.isTop?1:0);
    } else if(sendAll) {
        json.put("is_top", null);
    }
    if (this.type != null){
        json.put("type", this.type);
    } else if(sendAll) {
        json.put("type", null);
    }
    if (this.htmlContent != null){
        json.put("html_content", this.htmlContent);
    } else if(sendAll) {
        json.put("html_content", null);
    }
    if (this.favourites != null){
        json.put("favourites", CommonFavourite.getJsonArrayMap(this.favourites));
    } else if(sendAll) {
        json.put("favourites", null);
    }
    if (this.createDate != null){
        // Integer division drops the millisecond part, so 1500000000999 ms is sent as 1500000000.
        // A round trip through JSON loses sub-second precision.
        json.put("create_date", this.createDate.getTime()/1000);
    } else if(sendAll) {
        json.put("create_date", null);
    }
    if (this.lastCommentDate != null){
        json.put("last_comment_date", this.lastCommentDate.getTime()/1000);
    } else if(sendAll) {
        json.put("last_comment_date", null);
    }
    if (this.displayCreateTime != null){
        json.put("display_create_time", this.displayCreateTime);
    } else if(sendAll) {
        json.put("display_create_time", null);
    }
    if (this.displayLastTime != null){
        json.put("display_last_time", this.displayLastTime);
    } else if(sendAll) {
        json.put("display_last_time", null);
    }
    if (this.isFavourite != null){
        json.put("is_favourite", this.isFavourite?1:0);
    } else if(sendAll) {
        json.put("is_favourite", null);
    }
    if (this.isCollected != null){
        json.put("is_collected", this.isCollected?1:0);
    } else if(sendAll) {
        json.put("is_collected", null);
    }
    if (this.collectTime != null){
        json.put("collect_time", this.collectTime);
    } else if(sendAll) {
        json.put("collect_time", null);
    }
    if (this.deleted_at != null){
        json.put("deleted_at", this.deleted_at.getTime()/1000);
    } else if(sendAll) {
        json.put("deleted_at", null);
    }
    if (this.detailUrl != null){
        json.put("detail_url", this.detailUrl);
    } else if(sendAll) {
        json.put("detail_url", null);
    }
    if (this.postType != null){
        json.put("post_type", this.postType.getJsonMap());
    } else if(sendAll) {
        json.put("post_type", null);
    }
    return json;
}

/**
 * Serializes each element with the sendAll-false map and keeps list order. An empty list gives an
 * empty result. A null list throws NullPointerException in the loop, and a null element throws
 * when getJsonMap is called on it.
 */
public static List<Map> getJsonArrayMap(List<Post> models) {
    List<Map> json = new ArrayList<>();
    for(Post model : models) {
        json.add(model.getJsonMap());
    }
    return json;
}

/**
 * Maps each list-valued JSON key to its element class. favourites is the only list field in this
 * model, so it is the only entry.
 */
public static Map<String, Class> getComponentTypes() {
    Map<String, Class> componentTypes = new HashMap<>();

    componentTypes.put("favourites", CommonFavourite.class);
    return componentTypes;

}
/**
 * Compares every data field with null-safe equality: two nulls match, but a null and a value do
 * not. The subject and base-class state such as _created_at take no part. Nested owner, postType
 * and the favourites list use their own equals. Because the type check is instanceof, a subclass
 * instance can compare equal to a Post.
 */
@Override
public boolean equals(Object obj) {
    if(obj == null) {
        return false;
    }
    if(!(obj instanceof Post)) {
        return false;
    }
    Post right = (Post)obj;

    if(this.postId==null&&right.postId!=null) {
        return false;
    }
    if((this.postId!=null)&&(!this.postId.equals(right.postId))) {
        return false;
    }

    if(this.owner==null&&right.owner!=null) {
        return false;
    }
    if((this.owner!=null)&&(!this.owner.equals(right.owner))) {
        return false;
    }

    if(this.title==null&&right.title!=null) {
        return false;
    }
    if((this.title!=null)&&(!this.title.equals(right.title))) {
        return false;
    }

    if(this.summary==null&&right.summary!=null) {
        return false;
    }
    if((this.summary!=null)&&(!this.summary.equals(right.summary))) {
        return false;
    }

    if(this.picUrl1==null&&right.picUrl1!=null) {
        return false;
    }
    if((this.picUrl1!=null)&&(!this.picUrl1.equals(right.picUrl1))) {
        return false;
    }

    if(this.picUrl2==null&&right.picUrl2!=null) {
        return false;
    }
    if((this.picUrl2!=null)&&(!this.picUrl2.equals(right.picUrl2))) {
        return false;
    }

    if(this.picUrl3==null&&right.picUrl3!=null) {
        return false;
    }
    if((this.picUrl3!=null)&&(!this.picUrl3.equals(right.picUrl3))) {
        return false;
    }

    if(this.commentCount==null&&right.commentCount!=null) {
        return false;
    }
    if((this.commentCount!=null)&&(!this.commentCount.equals(right.commentCount))) {
        return false;
    }

    if(this.favouriteCount==null&&right.favouriteCount!=null) {
        return false;
    }
    if((this.favouriteCount!=null)&&(!this.favouriteCount.equals(right.favouriteCount))) {
        return false;
    }

    if(this.browseCount==null&&right.browseCount!=null) {
        return false;
    }
    if((this.browseCount!=null)&&(!this.browseCount.equals(right.browseCount))) {
        return false;
    }

    if(this.isTop==null&&right.isTop!=null) {
        return false;
    }
    if((this.isTop!=null)&&(!this.isTop.equals(right.isTop))) {
        return false;
    }

    if(this.type==null&&right.type!=null) {
        return false;
    }
    if((this.type!=null)&&(!this.type.equals(right.type))) {
        return false;
    }

    if(this.htmlContent==null&&right.htmlContent!=null) {
        return false;
    }
    if((this.htmlContent!=null)&&(!this.htmlContent.equals(right.htmlContent))) {
        return false;
    }

    if(this.favourites==null&&right.favourites!=null) {
        return false;
    }
    if((this.favourites!=null)&&(!this.favourites.equals(right.favourites))) {
        return false;
    }

    if(this.createDate==null&&right.createDate!=null) {
        return false;
    }
    if((this.createDate!=null)&&(!this.createDate.equals(right.createDate))) {
        return false;
    }

    if(this.lastCommentDate==null&&right.lastCommentDate!=null) {
        return false;
    }
    if((this.lastCommentDate!=null)&&(!this.lastCommentDate.equals(right.lastCommentDate))) {
        return false;
    }

    if(this.displayCreateTime==null&&right.displayCreateTime!=null) {
        return false;
    }
    if((this.displayCreateTime!=null)&&(!this.displayCreateTime.equals(right.displayCreateTime))) {
        return false;
    }

    if(this.displayLastTime==null&&right.displayLastTime!=null) {
        return false;
    }
    if((this.displayLastTime!=null)&&(!this.displayLastTime.equals(right.displayLastTime))) {
        return false;
    }

    if(this.isFavourite==null&&right.isFavourite!=null) {
        return false;
    }
    if((this.isFavourite!=null)&&(!this.isFavourite.equals(right.isFavourite))) {
        return false;
    }

    if(this.isCollected==null&&right.isCollected!=null) {
        return false;
    }
    if((this.isCollected!=null)&&(!this.isCollected.equals(right.isCollected))) {
        return false;
    }

    if(this.collectTime==null&&right.collectTime!=null) {
        return false;
    }
    if((this.collectTime!=null)&&(!this.collectTime.equals(right.collectTime))) {
        return false;
    }

    if(this.deleted_at==null&&right.deleted_at!=null) {
        return false;
    }
    if((this.deleted_at!=null)&&(!this.deleted_at.equals(right.deleted_at))) {
        return false;
    }

    if(this.detailUrl==null&&right.detailUrl!=null) {
        return false;
    }
    if((this.detailUrl!=null)&&(!this.detailUrl.equals(right.detailUrl))) {
        return false;
    }

    if(this.postType==null&&right.postType!=null) {
        return false;
    }
    if((this.postType!=null)&&(!this.postType.equals(right.postType))) {
        return false;
    }

    return true;
}
/**
 * Builds the copy through the no-arg constructor, so the clone gets its own fresh subject with no
 * binders and no emitted value.
 */
@Override
public Post clone() {
    Post ret = new Post();
    this.cloneTo(ret);

    return ret;
}
/**
 * Final, so subclasses cannot change how Post fields are copied. Base-class state is copied first,
 * then each field goes through cloneField, and nulls stay null.
 */
@Override
protected final void cloneTo(Object target) {
    Post t = (Post)target;
    super.cloneTo(t);

    t.postId = this.postId != null?this.cloneField(this.postId):null;

    t.owner = this.owner != null?this.cloneField(this.owner):null;

    t.title = this.title != null?this.cloneField(this.title):null;

    t.summary = this.summary != null?this.cloneField(this.summary):null;

    t.picUrl1 = this.picUrl1 != null?this.cloneField(this.picUrl1):null;

    t.picUrl2 = this.picUrl2 != null?this.cloneField(this.picUrl2):null;

    t.picUrl3 = this.picUrl3 != null?this.cloneField(this.picUrl3):null;

    t.commentCount = this.commentCount != null?this.cloneField(this.commentCount):null;

    t.favouriteCount = this.favouriteCount != null?this.cloneField(this.favouriteCount):null;

    t.browseCount = this.browseCount != null?this.cloneField(this.browseCount):null;

    t.isTop = this.isTop != null?this.cloneField(this.isTop):null;

    t.type = this.type != null?this.cloneField(this.type):null;

    t.htmlContent = this.htmlContent != null?this.cloneField(this.htmlContent):null;

    // The list is rebuilt rather than shared, so adding to or removing from the clone's list
    // leaves the source list untouched. Each element goes through cloneField on its own.
    if(this.favourites == null) {
          t.favourites = null;

    } else {
        t.favourites = new ArrayList<>();
        for(CommonFavourite field : this.favourites) {
            t.favourites.add(this.cloneField(field));
        }
    }

    t.createDate = this.createDate != null?this.cloneField(this.createDate):null;

    t.lastCommentDate = this.lastCommentDate != null?this.cloneField(this.lastCommentDate):null;

    t.displayCreateTime = this.displayCreateTime != null?this.cloneField(this.displayCreateTime):null;

    t.displayLastTime = this.displayLastTime != null?this.cloneField(this.displayLastTime):null;

    t.isFavourite = this.isFavourite != null?this.cloneField(this.isFavourite):null;

    t.isCollected = this.isCollected != null?this.cloneField(this.isCollected):null;

    t.collectTime = this.collectTime != null?this.cloneField(this.collectTime):null;

    t.deleted_at = this.deleted_at != null?this.cloneField(this.deleted_at):null;

    t.detailUrl = this.detailUrl != null?this.cloneField(this.detailUrl):null;

    t.postType = this.postType != null?this.cloneField(this.postType):null;

}
/**
 * Replaces every field with the value from a clone of src, so this post never adopts src's own
 * favourites list. The Impl setters notify data binding field by field without emitting, and the
 * single triggerSubscription at the end sends one update for the whole refresh. Nulls in src clear
 * the matching fields here. Owner and postType are merged into the existing nested objects when
 * both sides are non-null. A null src throws NullPointerException on the clone call.
 */
public void updateFrom(Post src) {
    src = src.clone();
    
    this.setPostIdImpl(src.postId);
    this.setOwnerImpl(src.owner);
    this.setTitleImpl(src.title);
    this.setSummaryImpl(src.summary);
    this.setPicUrl1Impl(src.picUrl1);
    this.setPicUrl2Impl(src.picUrl2);
    this.setPicUrl3Impl(src.picUrl3);
    this.setCommentCountImpl(src.commentCount);
    this.setFavouriteCountImpl(src.favouriteCount);
    this.setBrowseCountImpl(src.browseCount);
    this.setIsTopImpl(src.isTop);
    this.setTypeImpl(src.type);
    this.setHtmlContentImpl(src.htmlContent);
    this.setFavouritesImpl(src.favourites);
    this.setCreateDateImpl(src.createDate);
    this.setLastCommentDateImpl(src.lastCommentDate);
    this.setDisplayCreateTimeImpl(src.displayCreateTime);
    this.setDisplayLastTimeImpl(src.displayLastTime);
    this.setIsFavouriteImpl(src.isFavourite);
    this.setIsCollectedImpl(src.isCollected);
    this.setCollectTimeImpl(src.collectTime);
    this.setDeleted_atImpl(src.deleted_at);
    this.setDetailUrlImpl(src.detailUrl);
    this.setPostTypeImpl(src.postType);
    this.triggerSubscription();
}

/**
 * Writes the fields one by one instead of using default serialization. readObject must read them
 * in exactly this order and with these types, so any added or reordered field has to change both
 * methods together. The subject is never written.
 */
private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(this._created_at);
    out.writeObject(this.postId);
    out.writeObject(this.owner);
    out.writeObject(this.title);
    out.writeObject(this.summary);
    out.writeObject(this.picUrl1);
    out.writeObject(this.picUrl2);
    out.writeObject(this.picUrl3);
    out.writeObject(this.commentCount);
    out.writeObject(this.favouriteCount);
    out.writeObject(this.browseCount);
    out.writeObject(this.isTop);
    out.writeObject(this.type);
    out.writeObject(this.htmlContent);
    out.writeObject(this.favourites);
    out.writeObject(this.createDate);
    out.writeObject(this.lastCommentDate);
    out.writeObject(this.displayCreateTime);
    out.writeObject(this.displayLastTime);
    out.writeObject(this.isFavourite);
    out.writeObject(this.isCollected);
    out.writeObject(this.collectTime);
    out.writeObject(this.deleted_at);
    out.writeObject(this.detailUrl);
    out.writeObject(this.postType);
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Field initializers of a Serializable class do not run during deserialization. The subject
    // must therefore be recreated here, or registerUpdateBinder would call subscribe on null. The
    // restored post has no binders and no emitted value.
    this._subject = BehaviorSubject.create();
    this._created_at = (Date)in.readObject();
    this.postId = (Long)in.readObject();
    this.owner = (User)in.readObject();
    this.title = (String)in.readObject();
    this.summary = (String)in.readObject();
    this.picUrl1 = (String)in.readObject();
    this.picUrl2 = (String)in.readObject();
    this.picUrl3 = (String)in.readObject();
    this.commentCount = (Integer)in.readObject();
    this.favouriteCount = (Integer)in.readObject();
    this.browseCount = (Integer)in.readObject();
    this.isTop = (Boolean)in.readObject();
    this.type = (Integer)in.readObject();
    this.htmlContent = (String)in.readObject();
    // Unchecked cast; the element types inside the list are not verified here.
    this.favourites = (List<CommonFavourite>)in.readObject();
    this.createDate = (Date)in.readObject();
    this.lastCommentDate = (Date)in.readObject();
    this.displayCreateTime = (String)in.readObject();
    this.displayLastTime = (String)in.readObject();
    this.isFavourite = (Boolean)in.readObject();
    this.isCollected = (Boolean)in.readObject();
    this.collectTime = (String)in.readObject();
    this.deleted_at = (Date)in.readObject();
    this.detailUrl = (String)in.readObject();
    this.postType = (PostType)in.readObject();
}
}
