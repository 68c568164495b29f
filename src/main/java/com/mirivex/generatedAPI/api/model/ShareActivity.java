/*
 * Maps one JSON object into a bindable model of a share activity, with an optional nested Action,
 * and keeps it in step with its observers. Both construction from JSON and every public setter end
 * by pushing the instance through a BehaviorSubject, so registered ModelUpdateBinders receive the
 * changed object. The Impl setters change one field and raise the data-binding notice; updateFrom
 * chains them so that observers are pushed once. getJsonMap turns the fields back into a map with
 * the same keys, and custom serialization writes and reads the fields in one fixed order.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareActivity extends APIModelBase<ShareActivity> implements Serializable, Cloneable {
    /**
     * As a BehaviorSubject it keeps the last instance passed to triggerSubscription and replays it
     * to each new subscriber. It is not written by writeObject, and readObject builds a new one.
     */
    BehaviorSubject<ShareActivity> _subject = BehaviorSubject.create();

    protected Long activityId;
    protected String sharePreviewUrl;
    protected String detailSharePreviewUrl;
    protected String shareActionWarning;
    protected Action shareAction;
    /**
     * Emits nothing, so until a setter or updateFrom runs, a newly registered binder receives no
     * replayed value.
     */
    public ShareActivity() {
        super();
    }
    /**
     * The four scalar keys are required and are checked in order. The first missing one throws
     * ParameterCheckFailException, so with both activity_id and share_preview_url absent, the
     * message names only activityId.
     */
    public ShareActivity(final JSONObject jsonObject) throws Exception {
        if(jsonObject.has("activity_id")) {
        activityId = jsonObject.getLong("activity_id");
        } else {
        throw new ParameterCheckFailException("activityId is missing in model ShareActivity");
    }
        if(jsonObject.has("share_preview_url")) {
        sharePreviewUrl = jsonObject.getString("share_preview_url");
        } else {
        throw new ParameterCheckFailException("sharePreviewUrl is missing in model ShareActivity");
    }
        if(jsonObject.has("detail_share_preview_url")) {
        detailSharePreviewUrl = jsonObject.getString("detail_share_preview_url");
        } else {
        throw new ParameterCheckFailException("detailSharePreviewUrl is missing in model ShareActivity");
    }
        if(jsonObject.has("share_action_warning")) {
        shareActionWarning = jsonObject.getString("share_action_warning");
        } else {
        throw new ParameterCheckFailException("shareActionWarning is missing in model ShareActivity");
    }
        // share_action is optional; when the key is absent the field stays null and is later left
        // out of getJsonMap(false).
        if(jsonObject.has("share_action")){
        Object obj = jsonObject.get("share_action");
        // An empty JSONArray in place of an object is treated as an empty object. Any other
        // non-object value reaches the cast unchanged, and a ClassCastException results.
        if (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) {
        obj = new JSONObject();
        }
        shareAction = new Action((JSONObject) obj);
        } else {
        shareAction = null;
        }
        // Sends the fully parsed instance to the subject, so binders that register later still get
        // it replayed.
        triggerSubscription();
        }
        @Override
        public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareActivity> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<ShareActivity>(){
public void onNext(ShareActivity shareActivity){
        modelUpdateBinder.bind(shareActivity);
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
 * With initAsUpdate true, the binder is called with this at once. If the subject already holds a
 * value, for example after the JSON constructor, the replay and this call bind it twice.
 */
public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareActivity> modelUpdateBinder,boolean initAsUpdate){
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
public Long getActivityId(){
        return activityId;
        }
@Bindable
public String getSharePreviewUrl(){
        return sharePreviewUrl;
        }
@Bindable
public String getDetailSharePreviewUrl(){
        return detailSharePreviewUrl;
        }
@Bindable
public String getShareActionWarning(){
        return shareActionWarning;
        }
@Bindable
public Action getShareAction(){
        return shareAction;
        }
/**
 * Impl setters change the field and raise the binding notice without touching the subject. The
 * public setter adds the subject push, and updateFrom pushes once after all the Impl calls.
 */
protected void setActivityIdImpl(Long activityId){
        this.activityId = activityId;
        notifyPropertyChanged(BR.activityId);
        }
public void setActivityId(Long activityId){
        setActivityIdImpl(activityId);
        triggerSubscription();
        }
protected void setSharePreviewUrlImpl(String sharePreviewUrl){
        this.sharePreviewUrl = sharePreviewUrl;
        notifyPropertyChanged(BR.sharePreviewUrl);
        }
public void setSharePreviewUrl(String sharePreviewUrl){
        setSharePreviewUrlImpl(sharePreviewUrl);
        triggerSubscription();
        }
protected void setDetailSharePreviewUrlImpl(String detailSharePreviewUrl){
        this.detailSharePreviewUrl = detailSharePreviewUrl;
        notifyPropertyChanged(BR.detailSharePreviewUrl);
        }
public void setDetailSharePreviewUrl(String detailSharePreviewUrl){
        setDetailSharePreviewUrlImpl(detailSharePreviewUrl);
        triggerSubscription();
        }
protected void setShareActionWarningImpl(String shareActionWarning){
        this.shareActionWarning = shareActionWarning;
        notifyPropertyChanged(BR.shareActionWarning);
        }
public void setShareActionWarning(String shareActionWarning){
        setShareActionWarningImpl(shareActionWarning);
        triggerSubscription();
        }
/**
 * Replacing an existing Action keeps the same instance and copies into it with updateFrom, so
 * subscribers already attached to it stay attached. A null value first sends null to the old
 * Action's subject so its binders see the removal. The new Action is stored by reference only when
 * none was held.
 */
protected void setShareActionImpl(Action shareAction){
        if (shareAction == null) {
        if(this.shareAction!=null) {
        this.shareAction._subject.onNext(null);
        }
        this.shareAction = null;
        } else {
        if(this.shareAction!=null) {
        this.shareAction.updateFrom(shareAction);
        } else {
        this.shareAction = shareAction;
        }
        }
        notifyPropertyChanged(BR.shareAction);
        }
public void setShareAction(Action shareAction){
        setShareActionImpl(shareAction);
        triggerSubscription();
        }
/**
 * escapeHtml only decides how null fields appear. When it is true they are put as explicit null
 * entries; when it is false they are left out. With shareActionWarning null, getJsonMap(true) has
 * five keys and getJsonMap(false) has four.
 */
public Map getJsonMap(boolean escapeHtml) {
        Map map = new HashMap();
        if (activityId != null) {
        map.put("activity_id", activityId);
        } else if (escapeHtml) {
        map.put("activity_id", null);
        }
        if (sharePreviewUrl != null) {
        map.put("share_preview_url", sharePreviewUrl);
        } else if (escapeHtml) {
        map.put("share_preview_url", null);
        }
        if (detailSharePreviewUrl != null) {
        map.put("detail_share_preview_url", detailSharePreviewUrl);
        } else if (escapeHtml) {
        map.put("detail_share_preview_url", null);
        }
        if (shareActionWarning != null) {
        map.put("share_action_warning", shareActionWarning);
        } else if (escapeHtml) {
        map.put("share_action_warning", null);
        }
        if (shareAction != null) {
        // Nests the Action's own map, built with its no-argument getJsonMap.
        map.put("share_action", shareAction.getJsonMap());
        } else if (escapeHtml) {
        map.put("share_action", null);
        }
        return map;
        }
public Map getJsonMap() {
        return getJsonMap(false);
        }
/**
 * Each element uses getJsonMap(), so null fields are omitted. The list and its elements must be
 * non-null, or the loop throws NullPointerException.
 */
public static List<Map> getJsonArrayMap(List<ShareActivity> list) {
        List<Map> result = new ArrayList<>();
        for (ShareActivity model : list) {
        result.add(model.getJsonMap());
        }
        return result;
        }
/**
 * Returns a new, empty map on every call.
 */
public static Map<String, Class> getComponentTypes() {
        Map map = new HashMap<>();
        return map;
        }
/**
 * Compares all five fields with null-aware equality; two fields that are both null count as equal,
 * and the nested Action is compared through its own equals.
 */
public boolean equals(final Object obj) {
        if (obj == null) {
        return false;
        }
        if (!(obj instanceof ShareActivity)) {
        return false;
        }
        final ShareActivity shareActivity = (ShareActivity)obj;
        if (this.activityId == null && shareActivity.activityId!= null) {
        return false;
        } else if (this.activityId != null && !this.activityId.equals(shareActivity.activityId)) {
        return false;
        }
        if (this.sharePreviewUrl == null && shareActivity.sharePreviewUrl!= null) {
        return false;
        } else if (this.sharePreviewUrl != null && !this.sharePreviewUrl.equals(shareActivity.sharePreviewUrl)) {
        return false;
        }
        if (this.detailSharePreviewUrl == null && shareActivity.detailSharePreviewUrl!= null) {
        return false;
        } else if (this.detailSharePreviewUrl != null && !this.detailSharePreviewUrl.equals(shareActivity.detailSharePreviewUrl)) {
        return false;
        }
        if (this.shareActionWarning == null && shareActivity.shareActionWarning!= null) {
        return false;
        } else if (this.shareActionWarning != null && !this.shareActionWarning.equals(shareActivity.shareActionWarning)) {
        return false;
        }
        if (this.shareAction == null && shareActivity.shareAction!= null) {
        return false;
        } else if (this.shareAction != null && !this.shareAction.equals(shareActivity.shareAction)) {
        return false;
        }
        return true;
        }
/**
 * Starts from the no-argument constructor, so the copy's subject is empty and none of the
 * original's subscribers are attached.
 */
public ShareActivity clone(){
        ShareActivity clonedShareActivity = new ShareActivity();
        cloneTo(clonedShareActivity);
        return clonedShareActivity;
        }
@Override
protected final void cloneTo(Object target) {
        ShareActivity shareActivity = (ShareActivity)target;
        super.cloneTo(shareActivity);
        shareActivity.activityId = this.activityId!=null?cloneField(this.activityId):null;
        shareActivity.sharePreviewUrl = this.sharePreviewUrl!=null?cloneField(this.sharePreviewUrl):null;
        shareActivity.detailSharePreviewUrl = this.detailSharePreviewUrl!=null?cloneField(this.detailSharePreviewUrl):null;
        shareActivity.shareActionWarning = this.shareActionWarning!=null?cloneField(this.shareActionWarning):null;
        shareActivity.shareAction = this.shareAction!=null?cloneField(this.shareAction):null;
        }
/**
 * Reads from a clone of origin rather than from origin itself. The Impl setters give one binding
 * notice per property, and a single subject push follows at the end.
 */
public void updateFrom(final ShareActivity origin){
        ShareActivity clone = origin.clone();
        setActivityIdImpl(clone.activityId);
        setSharePreviewUrlImpl(clone.sharePreviewUrl);
        setDetailSharePreviewUrlImpl(clone.detailSharePreviewUrl);
        setShareActionWarningImpl(clone.shareActionWarning);
        setShareActionImpl(clone.shareAction);
        triggerSubscription();
        }
/**
 * Writes _created_at and then the fields in a fixed order that readObject mirrors. Reordering or
 * adding a write makes earlier serialized data unreadable.
 */
private void writeObject(java.io.ObjectOutputStream out) throws IOException{
        out.writeObject(this._created_at);
        out.writeObject(this.activityId);
        out.writeObject(this.sharePreviewUrl);
        out.writeObject(this.detailSharePreviewUrl);
        out.writeObject(this.shareActionWarning);
        out.writeObject(this.shareAction);
        }
/**
 * Recreates the subject first because it is not serialized, then reads the values in writeObject's
 * exact order.
 */
@SuppressWarnings("unchecked")
private void readObject(java.io.ObjectInputStream in) throws IOException,ClassNotFoundException{
        this._subject = BehaviorSubject.create();
        this._created_at = (java.util.Date) in.readObject();
        this.activityId = (Long) in.readObject();
        this.sharePreviewUrl = (String) in.readObject();
        this.detailSharePreviewUrl = (String) in.readObject();
        this.shareActionWarning = (String) in.readObject();
        this.shareAction = (Action) in.readObject();
        }

}
