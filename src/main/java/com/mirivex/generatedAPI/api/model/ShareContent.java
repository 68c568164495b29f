/*
 * Holds the four strings of a share payload (page URL, title, description and image URL) as a
 * bindable model read from JSON. The JSON constructor and each public setter end by pushing the
 * instance through a BehaviorSubject, so registered ModelUpdateBinders see every change.
 * updateFrom copies another instance through the Impl setters and then pushes once. getJsonMap
 * converts the fields back to the JSON keys, and writeObject and readObject handle serialization
 * in a fixed field order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareContent extends APIModelBase<ShareContent> implements Serializable, Cloneable {
    /**
     * Keeps the last instance pushed by triggerSubscription and replays it to each new subscriber.
     * It is left out of serialization and rebuilt in readObject.
     */
    BehaviorSubject<ShareContent> _subject = BehaviorSubject.create();

    protected String shareHtmlUrl;
    protected String shareTitle;
    protected String shareDesc;
    protected String shareImageUrl;
    /**
     * Leaves the subject without a value, so binders registered now receive nothing until the
     * first push.
     */
    public ShareContent() {
        super();
    }
    /**
     * All four keys are required. They are checked in order, and the first one missing throws
     * ParameterCheckFailException naming that field, so nothing after it is read.
     */
    public ShareContent(final JSONObject jsonObject) throws Exception {
        if(jsonObject.has("share_html_url")) {
        shareHtmlUrl = jsonObject.getString("share_html_url");
        } else {
        throw new ParameterCheckFailException("shareHtmlUrl is missing in model ShareContent");
    }
        if(jsonObject.has("share_title")) {
        shareTitle = jsonObject.getString("share_title");
        } else {
        throw new ParameterCheckFailException("shareTitle is missing in model ShareContent");
    }
        if(jsonObject.has("share_desc")) {
        shareDesc = jsonObject.getString("share_desc");
        } else {
        throw new ParameterCheckFailException("shareDesc is missing in model ShareContent");
    }
        if(jsonObject.has("share_image_url")) {
        shareImageUrl = jsonObject.getString("share_image_url");
        } else {
        throw new ParameterCheckFailException("shareImageUrl is missing in model ShareContent");
    }
        // Pushes the completed instance, so a binder registered afterwards receives it immediately
        // as the replayed value.
        triggerSubscription();
        }
        @Override
        public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareContent> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<ShareContent>(){
public void onNext(ShareContent shareContent){
        modelUpdateBinder.bind(shareContent);
        }

@Override
public void onCompleted(){
        }

@Override
public void onError(Throwable e){
        }
        });
        }
/**
 * With initAsUpdate true, the binder is also called directly with this. After a JSON construction
 * the subject already replays this, so the binder runs twice.
 */
public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareContent> modelUpdateBinder,boolean initAsUpdate){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (initAsUpdate) {
        modelUpdateBinder.bind(this);
        }
        return subscription;
        }
void triggerSubscription(){
        _subject.onNext(this);
        }
@Bindable
public String getShareHtmlUrl(){
        return shareHtmlUrl;
        }
@Bindable
public String getShareTitle(){
        return shareTitle;
        }
@Bindable
public String getShareDesc(){
        return shareDesc;
        }
@Bindable
public String getShareImageUrl(){
        return shareImageUrl;
        }
/**
 * Impl setters assign the field and raise the binding notice but do not push to the subject. That
 * split lets updateFrom batch several fields into one push.
 */
protected void setShareHtmlUrlImpl(String shareHtmlUrl){
        this.shareHtmlUrl = shareHtmlUrl;
        notifyPropertyChanged(BR.shareHtmlUrl);
        }
public void setShareHtmlUrl(String shareHtmlUrl){
        setShareHtmlUrlImpl(shareHtmlUrl);
        triggerSubscription();
        }
protected void setShareTitleImpl(String shareTitle){
        this.shareTitle = shareTitle;
        notifyPropertyChanged(BR.shareTitle);
        }
public void setShareTitle(String shareTitle){
        setShareTitleImpl(shareTitle);
        triggerSubscription();
        }
protected void setShareDescImpl(String shareDesc){
        this.shareDesc = shareDesc;
        notifyPropertyChanged(BR.shareDesc);
        }
public void setShareDesc(String shareDesc){
        setShareDescImpl(shareDesc);
        triggerSubscription();
        }
protected void setShareImageUrlImpl(String shareImageUrl){
        this.shareImageUrl = shareImageUrl;
        notifyPropertyChanged(BR.shareImageUrl);
        }
public void setShareImageUrl(String shareImageUrl){
        setShareImageUrlImpl(shareImageUrl);
        triggerSubscription();
        }
/**
 * The flag only controls nulls: when it is true, a null field becomes a key mapped to null; when
 * it is false, the key is omitted. With shareDesc null, the maps have four and three keys.
 */
public Map getJsonMap(boolean escapeHtml) {
        Map map = new HashMap();
        if (shareHtmlUrl != null) {
        map.put("share_html_url", shareHtmlUrl);
        } else if (escapeHtml) {
        map.put("share_html_url", null);
        }
        if (shareTitle != null) {
        map.put("share_title", shareTitle);
        } else if (escapeHtml) {
        map.put("share_title", null);
        }
        if (shareDesc != null) {
        map.put("share_desc", shareDesc);
        } else if (escapeHtml) {
        map.put("share_desc", null);
        }
        if (shareImageUrl != null) {
        map.put("share_image_url", shareImageUrl);
        } else if (escapeHtml) {
        map.put("share_image_url", null);
        }
        return map;
        }
public Map getJsonMap() {
        return getJsonMap(false);
        }
/**
 * Uses getJsonMap(), so null fields are dropped, and a null list or element throws
 * NullPointerException.
 */
public static List<Map> getJsonArrayMap(List<ShareContent> list) {
        List<Map> result = new ArrayList<>();
        for (ShareContent model : list) {
        result.add(model.getJsonMap());
        }
        return result;
        }
/**
 * Returns a fresh empty map each time.
 */
public static Map<String, Class> getComponentTypes() {
        Map map = new HashMap<>();
        return map;
        }
/**
 * Two instances are equal when all four strings match by null-aware comparison; both null counts
 * as a match.
 */
public boolean equals(final Object obj) {
        if (obj == null) {
        return false;
        }
        if (!(obj instanceof ShareContent)) {
        return false;
        }
        final ShareContent shareContent = (ShareContent)obj;
        if (this.shareHtmlUrl == null && shareContent.shareHtmlUrl!= null) {
        return false;
        } else if (this.shareHtmlUrl != null && !this.shareHtmlUrl.equals(shareContent.shareHtmlUrl)) {
        return false;
        }
        if (this.shareTitle == null && shareContent.shareTitle!= null) {
        return false;
        } else if (this.shareTitle != null && !this.shareTitle.equals(shareContent.shareTitle)) {
        return false;
        }
        if (this.shareDesc == null && shareContent.shareDesc!= null) {
        return false;
        } else if (this.shareDesc != null && !this.shareDesc.equals(shareContent.shareDesc)) {
        return false;
        }
        if (this.shareImageUrl == null && shareContent.shareImageUrl!= null) {
        return false;
        } else if (this.shareImageUrl != null && !this.shareImageUrl.equals(shareContent.shareImageUrl)) {
        return false;
        }
        return true;
        }
/**
 * The copy comes from the no-argument constructor, so it shares no subscribers and its subject
 * holds no value.
 */
public ShareContent clone(){
        ShareContent clonedShareContent = new ShareContent();
        cloneTo(clonedShareContent);
        return clonedShareContent;
        }
@Override
protected final void cloneTo(Object target) {
        ShareContent shareContent = (ShareContent)target;
        super.cloneTo(shareContent);
        shareContent.shareHtmlUrl = this.shareHtmlUrl!=null?cloneField(this.shareHtmlUrl):null;
        shareContent.shareTitle = this.shareTitle!=null?cloneField(this.shareTitle):null;
        shareContent.shareDesc = this.shareDesc!=null?cloneField(this.shareDesc):null;
        shareContent.shareImageUrl = this.shareImageUrl!=null?cloneField(this.shareImageUrl):null;
        }
/**
 * Works from a clone of origin, sets each field through its Impl setter, and pushes to the subject
 * exactly once at the end.
 */
public void updateFrom(final ShareContent origin){
        ShareContent clone = origin.clone();
        setShareHtmlUrlImpl(clone.shareHtmlUrl);
        setShareTitleImpl(clone.shareTitle);
        setShareDescImpl(clone.shareDesc);
        setShareImageUrlImpl(clone.shareImageUrl);
        triggerSubscription();
        }
/**
 * The write order (_created_at, then the four strings) must match readObject; changing it breaks
 * reading of stored data.
 */
private void writeObject(java.io.ObjectOutputStream out) throws IOException{
        out.writeObject(this._created_at);
        out.writeObject(this.shareHtmlUrl);
        out.writeObject(this.shareTitle);
        out.writeObject(this.shareDesc);
        out.writeObject(this.shareImageUrl);
        }
/**
 * A new subject is created because none was serialized; the remaining reads follow writeObject's
 * order.
 */
@SuppressWarnings("unchecked")
private void readObject(java.io.ObjectInputStream in) throws IOException,ClassNotFoundException{
        this._subject = BehaviorSubject.create();
        this._created_at = (java.util.Date) in.readObject();
        this.shareHtmlUrl = (String) in.readObject();
        this.shareTitle = (String) in.readObject();
        this.shareDesc = (String) in.readObject();
        this.shareImageUrl = (String) in.readObject();
        }

}
