/*
 * Holds one article record built from a JSON object, and keeps Android data-binding views and Rx
 * subscribers in step with it. The JSON constructor checks the required keys, converts nested
 * author and type objects and the timestamp, then emits the finished instance on an Rx
 * BehaviorSubject. Each public setter notifies the data-binding property and then re-emits this
 * instance, so every binder registered through registerUpdateBinder receives it. getJsonMap turns
 * the fields back into the JSON key layout. clone, updateFrom and the custom serialization methods
 * copy the same field list, and their order must match between writeObject and readObject.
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
 * Every field is a nullable wrapper type so an optional JSON key that is absent can be stored as
 * null rather than a default such as 0 or false.
 */
public class Article extends APIModelBase<Article> implements Serializable, Cloneable {
	
	
	
	/**
	 * 这个article的ID 
	 * 
	 */
	protected Long articleId;
	
	
	/**
	 * 文章作者信息 
	 * 
	 */
	protected ArticleAuthor author;
	
	
	/**
	 * 文章的标签 
	 * 
	 */
	protected ArticleType type;
	
	
	/**
	 * 文章的标题 
	 * 
	 */
	protected String title;
	
	
	/**
	 * 文章的介绍 
	 * 
	 */
	protected String des;
	
	
	/**
	 * 文章的封面 
	 * 
	 */
	protected String picUrl;
	
	
	/**
	 * 文章的状态 
	 * 
	 */
	protected Integer status;
	
	
	/**
	 * 浏览次数 
	 * 
	 */
	protected Integer viewCount;
	
	
	/**
	 * 文章的创建时间 
	 * 
	 */
	protected Date createDate;
	
	
	/**
	 * 浏览人数 
	 * 
	 */
	protected Integer browseCount;
	
	
	/**
	 * 评论人数 
	 * 
	 */
	protected Integer commentCount;
	
	
	/**
	 * 收藏人数 
	 * 
	 */
	protected Integer favouriteCount;
	
	
	/**
	 * 文章的详情地址 
	 * 
	 */
	protected String detailUrl;
	
	
	/**
	 * 文章H5内容 
	 * 
	 */
	protected String htmlContent;
	
	
	/**
	 * 文章是否被收藏 
	 * 
	 */
	protected Boolean isCollected;
	
	
	/**
	 * 文章是否被点赞 
	 * 
	 */
	protected Boolean isFavourite;
	
	
	
	// bindable property related, a boilerplate.
	BehaviorSubject<Article> _subject = BehaviorSubject.create();

	@Override
	public Subscription registerUpdateBinder(ModelUpdateBinder<Article> modelUpdateBinder) {
		// Because the subject is a BehaviorSubject, a new subscriber at once receives the last
		// emitted instance, if there is one, and then each later emission; each value is passed
		// straight to the binder.
		return _subject.subscribe(new Subscriber<Article>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(final Throwable e) {

			}

			@Override
			public void onNext(final Article t) {
				modelUpdateBinder.bind(t);
			}

		});
	}
	
	/**
	 * When bindNow is true the binder is called directly after subscribing; if the subject has
	 * already emitted (for example after the JSON constructor), the binder runs twice, once from
	 * the replayed value and once here.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<Article> binder, boolean bindNow) {
		Subscription subscription = registerUpdateBinder(binder);
		if (bindNow)
			binder.bind(this);
		return subscription;
	}
	
	/**
	 * Pushes this same instance, not a copy, to all registered binders; public setters and
	 * updateFrom call it after the field has changed so binders read the new state.
	 */
	void triggerSubscription() {
		_subject.onNext(this);
	}
	
	
	/**
	 * Unlike the JSON constructor this emits nothing, so binders registered on an instance made
	 * here get no value until a setter or updateFrom runs.
	 */
	public Article() {
		
	}
	
	/**
	 * Keys article_id, title, des, pic_url and create_date are required and their absence throws
	 * ParameterCheckFailException, which aborts the construction; every other key falls back to
	 * null when absent.
	 */
	public Article(final JSONObject jsonObject) throws Exception {
		
		if (jsonObject.has("article_id")) {
			
			
			articleId = jsonObject.getLong("article_id");
			
		} else {
			throw new ParameterCheckFailException("articleId is missing in model Article");
		}
		
		
		
		
		
		if (jsonObject.has("author")) {
			
			
			
			Object obj = jsonObject.get("author");
			// An empty JSON array is accepted in place of an object and treated as an empty
			// object; any other non-object value, including a non-empty array, fails the cast on
			// the next line with a ClassCastException.
			if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0) {
				obj = new JSONObject();
			}
			author = new ArticleAuthor((JSONObject) obj);
				
			
			
			
		} else {
			
			author = null;
		}
		
		
		
		
		
		if (jsonObject.has("type")) {
			
			
			
			Object obj = jsonObject.get("type");
			// Same empty-array handling as for author: [] becomes {} before ArticleType parses it.
			if (obj instanceof JSONArray && ((JSONArray) obj).length() == 0) {
				obj = new JSONObject();
			}
			type = new ArticleType((JSONObject) obj);
				
			
			
			
		} else {
			
			type = null;
		}
		
		
		
		
		
		if (jsonObject.has("title")) {
			
			
			title = jsonObject.getString("title");
			
		} else {
			throw new ParameterCheckFailException("title is missing in model Article");
		}
		
		
		
		
		
		if (jsonObject.has("des")) {
			
			
			des = jsonObject.getString("des");
			
		} else {
			throw new ParameterCheckFailException("des is missing in model Article");
		}
		
		
		
		
		
		if (jsonObject.has("pic_url")) {
			
			
			picUrl = jsonObject.getString("pic_url");
			
		} else {
			throw new ParameterCheckFailException("picUrl is missing in model Article");
		}
		
		
		
		
		
		if (jsonObject.has("status")) {
			
			
			status = jsonObject.getInt("status");
			
		} else {
			
			status = null;
		}
		
		
		
		
		
		if (jsonObject.has("view_count")) {
			
			
			viewCount = jsonObject.getInt("view_count");
			
		} else {
			
			viewCount = null;
		}
		
		
		
		
		
		if (jsonObject.has("create_date")) {
			
			
			
			// The JSON carries seconds while Date expects milliseconds, e.g. 1500000000 becomes
			// 1500000000000 ms; the multiplication is done in long, so it does not overflow int.
			Long obj = jsonObject.getLong("create_date") * 1000;
			createDate = new Date(obj);
			
			
			
		} else {
			throw new ParameterCheckFailException("createDate is missing in model Article");
		}
		
		
		
		
		
		if (jsonObject.has("browse_count")) {
			
			
			browseCount = jsonObject.getInt("browse_count");
			
		} else {
			
			browseCount = null;
		}
		
		
		
		
		
		if (jsonObject.has("comment_count")) {
			
			
			commentCount = jsonObject.getInt("comment_count");
			
		} else {
			
			commentCount = null;
		}
		
		
		
		
		
		if (jsonObject.has("favourite_count")) {
			
			
			favouriteCount = jsonObject.getInt("favourite_count");
			
		} else {
			
			favouriteCount = null;
		}
		
		
		
		
		
		if (jsonObject.has("detail_url")) {
			
			
			detailUrl = jsonObject.getString("detail_url");
			
		} else {
			
			detailUrl = null;
		}
		
		
		
		
		
		if (jsonObject.has("html_content")) {
			
			
			htmlContent = jsonObject.getString("html_content");
			
		} else {
			
			htmlContent = null;
		}
		
		
		
		
		
		if (jsonObject.has("is_collected")) {
			
			
			// Boolean keys go through the inherited parseBoolean helper rather than getBoolean,
			// and getJsonMap writes them back as 1 or 0.
			isCollected = parseBoolean(jsonObject, "is_collected");
			
		} else {
			
			isCollected = null;
		}
		
		
		
		
		
		if (jsonObject.has("is_favourite")) {
			
			
			isFavourite = parseBoolean(jsonObject, "is_favourite");
			
		} else {
			
			isFavourite = null;
		}
		
		
		
		
		
		
	
		// Emits last, once every field is set, so the replayed value seen by later subscribers is
		// always a fully parsed article.
		triggerSubscription();
	}
	
	
	
	

	
	@Bindable
	public Long getArticleId() {
		return this.articleId;
	}
	
	

	
	@Bindable
	public ArticleAuthor getAuthor() {
		return this.author;
	}
	
	

	
	@Bindable
	public ArticleType getType() {
		return this.type;
	}
	
	

	
	@Bindable
	public String getTitle() {
		return this.title;
	}
	
	

	
	@Bindable
	public String getDes() {
		return this.des;
	}
	
	

	
	@Bindable
	public String getPicUrl() {
		return this.picUrl;
	}
	
	

	
	@Bindable
	public Integer getStatus() {
		return this.status;
	}
	
	

	
	@Bindable
	public Integer getViewCount() {
		return this.viewCount;
	}
	
	

	
	@Bindable
	public Date getCreateDate() {
		return this.createDate;
	}
	
	

	
	@Bindable
	public Integer getBrowseCount() {
		return this.browseCount;
	}
	
	

	
	@Bindable
	public Integer getCommentCount() {
		return this.commentCount;
	}
	
	

	
	@Bindable
	public Integer getFavouriteCount() {
		return this.favouriteCount;
	}
	
	

	
	@Bindable
	public String getDetailUrl() {
		return this.detailUrl;
	}
	
	

	
	@Bindable
	public String getHtmlContent() {
		return this.htmlContent;
	}
	
	

	
	@Bindable
	public Boolean getIsCollected() {
		return this.isCollected;
	}
	
	
	/**
	 * Alias for getIsCollected, returning the same nullable Boolean, so null is possible.
	 */
	public Boolean isIsCollected() {
		return getIsCollected();
	}
	

	
	@Bindable
	public Boolean getIsFavourite() {
		return this.isFavourite;
	}
	
	
	/**
	 * Alias for getIsFavourite; it may also return null.
	 */
	public Boolean isIsFavourite() {
		return getIsFavourite();
	}
	

	
	
	/**
	 * The Impl setters only assign and notify the data-binding property; they do not emit on the
	 * subject, which lets updateFrom change many fields and emit once.
	 */
	protected void setArticleIdImpl(Long newValue) {
		this.articleId = newValue;
		notifyPropertyChanged(BR.articleId);
	}
	
	/**
	 * Public setters call the Impl variant and then emit this instance to all update binders.
	 */
	public void setArticleId(Long newValue) {
		setArticleIdImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	/**
	 * Three cases keep nested binders attached: null emits null to the old author's own subject
	 * before dropping it, a non-null value when an author exists is merged into that existing
	 * instance so its identity and subscribers stay, and otherwise the new instance is adopted as
	 * is.
	 */
	protected void setAuthorImpl(ArticleAuthor newValue) {
		if (newValue == null) {
			if (this.author != null) this.author._subject.onNext(null);
			this.author = null;
		} else if (this.author != null) {
			this.author.updateFrom(newValue);
		} else {
			this.author = newValue;
		}
		notifyPropertyChanged(BR.author);
	}
	
	public void setAuthor(ArticleAuthor newValue) {
		setAuthorImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	/**
	 * Same three-way handling as setAuthorImpl: clear with a null emission, merge into the
	 * existing ArticleType, or adopt the new object.
	 */
	protected void setTypeImpl(ArticleType newValue) {
		if (newValue == null) {
			if (this.type != null) this.type._subject.onNext(null);
			this.type = null;
		} else if (this.type != null) {
			this.type.updateFrom(newValue);
		} else {
			this.type = newValue;
		}
		notifyPropertyChanged(BR.type);
	}
	
	public void setType(ArticleType newValue) {
		setTypeImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setTitleImpl(String newValue) {
		this.title = newValue;
		notifyPropertyChanged(BR.title);
	}
	
	public void setTitle(String newValue) {
		setTitleImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setDesImpl(String newValue) {
		this.des = newValue;
		notifyPropertyChanged(BR.des);
	}
	
	public void setDes(String newValue) {
		setDesImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setPicUrlImpl(String newValue) {
		this.picUrl = newValue;
		notifyPropertyChanged(BR.picUrl);
	}
	
	public void setPicUrl(String newValue) {
		setPicUrlImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setStatusImpl(Integer newValue) {
		this.status = newValue;
		notifyPropertyChanged(BR.status);
	}
	
	public void setStatus(Integer newValue) {
		setStatusImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setViewCountImpl(Integer newValue) {
		this.viewCount = newValue;
		notifyPropertyChanged(BR.viewCount);
	}
	
	public void setViewCount(Integer newValue) {
		setViewCountImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setCreateDateImpl(Date newValue) {
		this.createDate = newValue;
		notifyPropertyChanged(BR.createDate);
	}
	
	public void setCreateDate(Date newValue) {
		setCreateDateImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setBrowseCountImpl(Integer newValue) {
		this.browseCount = newValue;
		notifyPropertyChanged(BR.browseCount);
	}
	
	public void setBrowseCount(Integer newValue) {
		setBrowseCountImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setCommentCountImpl(Integer newValue) {
		this.commentCount = newValue;
		notifyPropertyChanged(BR.commentCount);
	}
	
	public void setCommentCount(Integer newValue) {
		setCommentCountImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setFavouriteCountImpl(Integer newValue) {
		this.favouriteCount = newValue;
		notifyPropertyChanged(BR.favouriteCount);
	}
	
	public void setFavouriteCount(Integer newValue) {
		setFavouriteCountImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setDetailUrlImpl(String newValue) {
		this.detailUrl = newValue;
		notifyPropertyChanged(BR.detailUrl);
	}
	
	public void setDetailUrl(String newValue) {
		setDetailUrlImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setHtmlContentImpl(String newValue) {
		this.htmlContent = newValue;
		notifyPropertyChanged(BR.htmlContent);
	}
	
	public void setHtmlContent(String newValue) {
		setHtmlContentImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setIsCollectedImpl(Boolean newValue) {
		this.isCollected = newValue;
		notifyPropertyChanged(BR.isCollected);
	}
	
	public void setIsCollected(Boolean newValue) {
		setIsCollectedImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	protected void setIsFavouriteImpl(Boolean newValue) {
		this.isFavourite = newValue;
		notifyPropertyChanged(BR.isFavourite);
	}
	
	public void setIsFavourite(Boolean newValue) {
		setIsFavouriteImpl(newValue);
		
		
		triggerSubscription();
	}
	
	

	
	
	/**
	 * Builds a map keyed by the JSON names used in the constructor; with includeNulls false, null
	 * fields are left out entirely, and with true they appear with a null value.
	 */
	public Map getJsonMap(boolean includeNulls) {
		Map map = new HashMap();
		
		if (articleId != null) {
			map.put("article_id", articleId);
		} else if (includeNulls) {		
													map.put("article_id", null);
			
		}
		if (author != null) {
			// Nested objects are written through their own getJsonMap() without arguments, so
			// their null fields are left out even when includeNulls is true here.
			map.put("author", author.getJsonMap());
		} else if (includeNulls) {		
													map.put("author", null);
			
		}
		if (type != null) {
			map.put("type", type.getJsonMap());
		} else if (includeNulls) {		
													map.put("type", null);
			
		}
		if (title != null) {
			map.put("title", title);
		} else if (includeNulls) {		
													map.put("title", null);
			
		}
		if (des != null) {
			map.put("des", des);
		} else if (includeNulls) {		
													map.put("des", null);
			
		}
		if (picUrl != null) {
			map.put("pic_url", picUrl);
		} else if (includeNulls) {		
													map.put("pic_url", null);
			
		}
		if (status != null) {
			map.put("status", status);
		} else if (includeNulls) {		
													map.put("status", null);
			
		}
		if (viewCount != null) {
			map.put("view_count", viewCount);
		} else if (includeNulls) {		
													map.put("view_count", null);
			
		}
		if (createDate != null) {
			
			// Converts milliseconds back to seconds by integer division, which drops the
			// sub-second part: 1500000000999 ms becomes 1500000000.
			Long obj = createDate.getTime()/1000;
			map.put("create_date", obj);
			
		} else if (includeNulls) {		
													map.put("create_date", null);
			
		}
		if (browseCount != null) {
			map.put("browse_count", browseCount);
		} else if (includeNulls) {		
													map.put("browse_count", null);
			
		}
		if (commentCount != null) {
			map.put("comment_count", commentCount);
		} else if (includeNulls) {		
													map.put("comment_count", null);
			
		}
		if (favouriteCount != null) {
			map.put("favourite_count", favouriteCount);
		} else if (includeNulls) {		
													map.put("favourite_count", null);
			
		}
		if (detailUrl != null) {
			map.put("detail_url", detailUrl);
		} else if (includeNulls) {		
													map.put("detail_url", null);
			
		}
		if (htmlContent != null) {
			map.put("html_content", htmlContent);
		} else if (includeNulls) {		
													map.put("html_content", null);
			
		}
		if (isCollected != null) {
			// Writes 1 for true and 0 for false rather than a JSON boolean.
			map.put("is_collected", isCollected ? 1 : 0);
		} else if (includeNulls) {		
													map.put("is_collected", null);
			
		}
		if (isFavourite != null) {
			map.put("is_favourite", isFavourite ? 1 : 0);
		} else if (includeNulls) {		
													map.put("is_favourite", null);
			
		}
		
		
		return map;
	}
	
	/**
	 * Shorthand that omits null fields.
	 */
	public Map getJsonMap() {
		return getJsonMap(false);
	}

	/**
	 * Each element is converted with getJsonMap(), so null fields are omitted; an empty list gives
	 * an empty list, and a null list or a null element throws NullPointerException.
	 */
	public static List<Map> getJsonArrayMap(List<Article> list) {
		List<Map> jsonArray = new ArrayList<Map>();
		
		for(Article e : list) {
			jsonArray.add(e.getJsonMap());
		}
		
		return jsonArray;
	}
	
	
	
	
	/**
	 * No field is registered here, so the returned map is always empty.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> map = new HashMap<>();
		
		return map;
		
	}
	
	
	/**
	 * Compares the sixteen data fields one by one, treating two nulls as equal; _created_at and
	 * the subject are not compared, and author and type are compared through their own equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) return false;
		
		if (!(o instanceof Article)) {
			return false;
		}
		Article other = (Article)o;
		
		if (articleId == null && other.articleId != null) return false;
		if (articleId != null && !articleId.equals(other.articleId)) return false;
		
		if (author == null && other.author != null) return false;
		if (author != null && !author.equals(other.author)) return false;
		
		if (type == null && other.type != null) return false;
		if (type != null && !type.equals(other.type)) return false;
		
		if (title == null && other.title != null) return false;
		if (title != null && !title.equals(other.title)) return false;
		
		if (des == null && other.des != null) return false;
		if (des != null && !des.equals(other.des)) return false;
		
		if (picUrl == null && other.picUrl != null) return false;
		if (picUrl != null && !picUrl.equals(other.picUrl)) return false;
		
		if (status == null && other.status != null) return false;
		if (status != null && !status.equals(other.status)) return false;
		
		if (viewCount == null && other.viewCount != null) return false;
		if (viewCount != null && !viewCount.equals(other.viewCount)) return false;
		
		if (createDate == null && other.createDate != null) return false;
		if (createDate != null && !createDate.equals(other.createDate)) return false;
		
		if (browseCount == null && other.browseCount != null) return false;
		if (browseCount != null && !browseCount.equals(other.browseCount)) return false;
		
		if (commentCount == null && other.commentCount != null) return false;
		if (commentCount != null && !commentCount.equals(other.commentCount)) return false;
		
		if (favouriteCount == null && other.favouriteCount != null) return false;
		if (favouriteCount != null && !favouriteCount.equals(other.favouriteCount)) return false;
		
		if (detailUrl == null && other.detailUrl != null) return false;
		if (detailUrl != null && !detailUrl.equals(other.detailUrl)) return false;
		
		if (htmlContent == null && other.htmlContent != null) return false;
		if (htmlContent != null && !htmlContent.equals(other.htmlContent)) return false;
		
		if (isCollected == null && other.isCollected != null) return false;
		if (isCollected != null && !isCollected.equals(other.isCollected)) return false;
		
		if (isFavourite == null && other.isFavourite != null) return false;
		if (isFavourite != null && !isFavourite.equals(other.isFavourite)) return false;
		
		return true;
	}
	
	
	
	/**
	 * The copy is made with the no-argument constructor, so it has its own empty subject and none
	 * of this object's subscribers.
	 */
	@Override
	public Article clone() {
		Article clonedObj = new Article();

		cloneTo(clonedObj);

		return clonedObj;
	}
	
	@Override
	final protected void cloneTo(Object o) {
		Article target = (Article)o;
		
		// The base class's cloneTo runs on the target before the fields below are assigned.
		super.cloneTo(target);

		
					
			
			// Each field goes through the inherited cloneField, except that null stays null
			// without a call.
			target.articleId = articleId == null ? null :  cloneField(articleId);
		
					
			
			target.author = author == null ? null :  cloneField(author);
		
					
			
			target.type = type == null ? null :  cloneField(type);
		
					
			
			target.title = title == null ? null :  cloneField(title);
		
					
			
			target.des = des == null ? null :  cloneField(des);
		
					
			
			target.picUrl = picUrl == null ? null :  cloneField(picUrl);
		
					
			
			target.status = status == null ? null :  cloneField(status);
		
					
			
			target.viewCount = viewCount == null ? null :  cloneField(viewCount);
		
					
			
			target.createDate = createDate == null ? null :  cloneField(createDate);
		
					
			
			target.browseCount = browseCount == null ? null :  cloneField(browseCount);
		
					
			
			target.commentCount = commentCount == null ? null :  cloneField(commentCount);
		
					
			
			target.favouriteCount = favouriteCount == null ? null :  cloneField(favouriteCount);
		
					
			
			target.detailUrl = detailUrl == null ? null :  cloneField(detailUrl);
		
					
			
			target.htmlContent = htmlContent == null ? null :  cloneField(htmlContent);
		
					
			
			target.isCollected = isCollected == null ? null :  cloneField(isCollected);
		
					
			
			target.isFavourite = isFavourite == null ? null :  cloneField(isFavourite);
		

		

	}

	/**
	 * The source is cloned first and every value is read from that copy. sourceObj must not be
	 * null, since clone is called on it.
	 */
	public void updateFrom(Article sourceObj) {
		
		Article s = sourceObj.clone();

		
		
		
		
		// Only the Impl setters are used, so each property still notifies data binding but binders
		// on the subject are not triggered field by field.
		setArticleIdImpl(s.articleId);
		
		
		
		
		
		
		// Goes through setAuthorImpl, so an existing author object is updated in place rather than
		// replaced; the same holds for type below.
		setAuthorImpl(s.author);
		
		
		
		
		
		
		setTypeImpl(s.type);
		
		
		
		
		
		
		setTitleImpl(s.title);
		
		
		
		
		
		
		setDesImpl(s.des);
		
		
		
		
		
		
		setPicUrlImpl(s.picUrl);
		
		
		
		
		
		
		setStatusImpl(s.status);
		
		
		
		
		
		
		setViewCountImpl(s.viewCount);
		
		
		
		
		
		
		setCreateDateImpl(s.createDate);
		
		
		
		
		
		
		setBrowseCountImpl(s.browseCount);
		
		
		
		
		
		
		setCommentCountImpl(s.commentCount);
		
		
		
		
		
		
		setFavouriteCountImpl(s.favouriteCount);
		
		
		
		
		
		
		setDetailUrlImpl(s.detailUrl);
		
		
		
		
		
		
		setHtmlContentImpl(s.htmlContent);
		
		
		
		
		
		
		setIsCollectedImpl(s.isCollected);
		
		
		
		
		
		
		setIsFavouriteImpl(s.isFavourite);
		
		
		
		
		
		
		// A single emission after all fields are copied gives binders the fully updated article.
		triggerSubscription();
	}

	/**
	 * The order of writes is the stream format and must match readObject exactly; a new field has
	 * to be written and read at the same position in both.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// _created_at comes from the base class and is written first, ahead of the article's own
		// fields.
		out.writeObject(_created_at);
		
		out.writeObject(articleId);
		// Nested author and type objects are written with their own serialization.
		out.writeObject(author);
		out.writeObject(type);
		out.writeObject(title);
		out.writeObject(des);
		out.writeObject(picUrl);
		out.writeObject(status);
		out.writeObject(viewCount);
		out.writeObject(createDate);
		out.writeObject(browseCount);
		out.writeObject(commentCount);
		out.writeObject(favouriteCount);
		out.writeObject(detailUrl);
		out.writeObject(htmlContent);
		out.writeObject(isCollected);
		out.writeObject(isFavourite);
		
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Java deserialization does not run this class's field initializers, so without this line
		// _subject would be null and any setter or registerUpdateBinder would throw
		// NullPointerException.
		_subject = BehaviorSubject.create();
		// Read first, matching the first write in writeObject.
		_created_at = (Date) in.readObject();
		
		articleId = (Long)in.readObject();
		// The casts rely on the written order; reading fields in a different order than
		// writeObject fails with a ClassCastException or assigns values to the wrong fields.
		author = (ArticleAuthor)in.readObject();
		type = (ArticleType)in.readObject();
		title = (String)in.readObject();
		des = (String)in.readObject();
		picUrl = (String)in.readObject();
		status = (Integer)in.readObject();
		viewCount = (Integer)in.readObject();
		createDate = (Date)in.readObject();
		browseCount = (Integer)in.readObject();
		commentCount = (Integer)in.readObject();
		favouriteCount = (Integer)in.readObject();
		detailUrl = (String)in.readObject();
		htmlContent = (String)in.readObject();
		isCollected = (Boolean)in.readObject();
		isFavourite = (Boolean)in.readObject();
		
	}

}
