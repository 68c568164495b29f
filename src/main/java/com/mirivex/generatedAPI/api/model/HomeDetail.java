/*
 * Holds one home-detail record: a numeric id, five picture URL strings, an HTML content string and
 * a detail-pics string. The JSON constructor requires every key, and getJsonMap writes the same
 * snake_case keys back out. The constructor, each public setter and updateFrom push this instance
 * into a BehaviorSubject, and registered binders receive it from there. Clone, equals and custom
 * Java serialization each cover all eight fields in the same fixed order, so a new field has to be
 * added to each of them.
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

public class HomeDetail extends APIModelBase<HomeDetail> implements Serializable,Cloneable {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. A binder registered after
     * the JSON constructor therefore gets this instance at once. An instance made with the no-arg
     * constructor holds no value until a setter or updateFrom runs.
     */
    BehaviorSubject<HomeDetail> _subject = BehaviorSubject.create();

    protected Long homeDetailId;
    protected String picUrl1;
    protected String picUrl2;
    protected String picUrl3;
    protected String picUrl4;
    protected String picUrl5;
    protected String htmlContent;
    protected String detailPics;

    public HomeDetail() {

    }

    /**
     * Keys are checked in declaration order, so the first missing key is the one named in the
     * ParameterCheckFailException. The has check only tests that a key is present; getLong and
     * getString handle any conversion. Nothing can have subscribed yet, so the final
     * triggerSubscription only stores this instance in the subject for later subscribers.
     */
    public HomeDetail(JSONObject object) throws Exception{
        if (!object.has("home_detail_id"))
            throw new ParameterCheckFailException("homeDetailId is missing in model HomeDetail");
        this.homeDetailId = object.getLong("home_detail_id");
        if (!object.has("pic_url1"))
            throw new ParameterCheckFailException("picUrl1 is missing in model HomeDetail");
        this.picUrl1 = object.getString("pic_url1");
        if (!object.has("pic_url2"))
            throw new ParameterCheckFailException("picUrl2 is missing in model HomeDetail");
        this.picUrl2 = object.getString("pic_url2");
        if (!object.has("pic_url3"))
            throw new ParameterCheckFailException("picUrl3 is missing in model HomeDetail");
        this.picUrl3 = object.getString("pic_url3");
        if (!object.has("pic_url4"))
            throw new ParameterCheckFailException("picUrl4 is missing in model HomeDetail");
        this.picUrl4 = object.getString("pic_url4");
        if (!object.has("pic_url5"))
            throw new ParameterCheckFailException("picUrl5 is missing in model HomeDetail");
        this.picUrl5 = object.getString("pic_url5");
        if (!object.has("html_content"))
            throw new ParameterCheckFailException("htmlContent is missing in model HomeDetail");
        this.htmlContent = object.getString("html_content");
        if (!object.has("detail_pics"))
            throw new ParameterCheckFailException("detailPics is missing in model HomeDetail");
        this.detailPics = object.getString("detail_pics");

        triggerSubscription();
    }

    /**
     * Only triggerSubscription feeds the subject, and it always emits this instance, so every
     * onNext hands the binder this same object. Errors and completion are ignored. Unsubscribing
     * the returned Subscription stops further calls.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<HomeDetail> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<HomeDetail>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeDetail o) {
                modelUpdateBinder.bind(o);
            }
        });
    }

    /**
     * If the subject already holds a value, subscribing replays it synchronously. With
     * doTriggerAfterRegister set to true, the binder is then bound a second time. For example,
     * after the JSON constructor, registering with true calls bind twice in a row.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<HomeDetail> modelUpdateBinder, boolean doTriggerAfterRegister){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (doTriggerAfterRegister)
            modelUpdateBinder.bind(this);
        return subscription;
    }

    /**
     * The constructor, every public setter and updateFrom call this after writing fields, so
     * binders see the new values.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }
    
    public Long getHomeDetailId() {
        return homeDetailId;
    }
    
    public String getPicUrl1() {
        return picUrl1;
    }
    
    public String getPicUrl2() {
        return picUrl2;
    }
    
    public String getPicUrl3() {
        return picUrl3;
    }
    
    public String getPicUrl4() {
        return picUrl4;
    }
    
    public String getPicUrl5() {
        return picUrl5;
    }
    
    public String getHtmlContent() {
        return htmlContent;
    }
    
    public String getDetailPics() {
        return detailPics;
    }
    
    /**
     * The Impl setters only assign and never notify. updateFrom relies on this to change all
     * fields and then emit once.
     */
    protected void setHomeDetailIdImpl(Long homeDetailId) {
        this.homeDetailId = homeDetailId;
    }

    /**
     * The value is stored before notifying, so binders read the new id. An emission happens on
     * every call, even when the value is unchanged.
     */
    public void setHomeDetailId(Long homeDetailId) {
        setHomeDetailIdImpl(homeDetailId);

        triggerSubscription();
    }
    
    protected void setPicUrl1Impl(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        setPicUrl1Impl(picUrl1);

        triggerSubscription();
    }
    
    protected void setPicUrl2Impl(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        setPicUrl2Impl(picUrl2);

        triggerSubscription();
    }
    
    protected void setPicUrl3Impl(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        setPicUrl3Impl(picUrl3);

        triggerSubscription();
    }
    
    protected void setPicUrl4Impl(String picUrl4) {
        this.picUrl4 = picUrl4;
    }

    public void setPicUrl4(String picUrl4) {
        setPicUrl4Impl(picUrl4);

        triggerSubscription();
    }
    
    protected void setPicUrl5Impl(String picUrl5) {
        this.picUrl5 = picUrl5;
    }

    public void setPicUrl5(String picUrl5) {
        setPicUrl5Impl(picUrl5);

        triggerSubscription();
    }
    
    protected void setHtmlContentImpl(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        setHtmlContentImpl(htmlContent);

        triggerSubscription();
    }
    
    protected void setDetailPicsImpl(String detailPics) {
        this.detailPics = detailPics;
    }

    public void setDetailPics(String detailPics) {
        setDetailPicsImpl(detailPics);

        triggerSubscription();
    }
    
    /**
     * Keys match the ones the JSON constructor reads, so the map can be turned back into a
     * HomeDetail. A null field is left out unless includeNullProperty is true. Example: with
     * picUrl3 null, false gives no "pic_url3" key, while true maps "pic_url3" to null.
     */
    public Map getJsonMap(boolean includeNullProperty) {
        Map jsonMap = new HashMap();
        if (this.homeDetailId != null)
            jsonMap.put("home_detail_id", homeDetailId);
        else if (includeNullProperty)
            jsonMap.put("home_detail_id", null);
        if (this.picUrl1 != null)
            jsonMap.put("pic_url1", picUrl1);
        else if (includeNullProperty)
            jsonMap.put("pic_url1", null);
        if (this.picUrl2 != null)
            jsonMap.put("pic_url2", picUrl2);
        else if (includeNullProperty)
            jsonMap.put("pic_url2", null);
        if (this.picUrl3 != null)
            jsonMap.put("pic_url3", picUrl3);
        else if (includeNullProperty)
            jsonMap.put("pic_url3", null);
        if (this.picUrl4 != null)
            jsonMap.put("pic_url4", picUrl4);
        else if (includeNullProperty)
            jsonMap.put("pic_url4", null);
        if (this.picUrl5 != null)
            jsonMap.put("pic_url5", picUrl5);
        else if (includeNullProperty)
            jsonMap.put("pic_url5", null);
        if (this.htmlContent != null)
            jsonMap.put("html_content", htmlContent);
        else if (includeNullProperty)
            jsonMap.put("html_content", null);
        if (this.detailPics != null)
            jsonMap.put("detail_pics", detailPics);
        else if (includeNullProperty)
            jsonMap.put("detail_pics", null);
        return jsonMap;
    }

    /**
     * The default leaves null fields out of the map.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each element goes through getJsonMap(), so null fields are omitted. A null list, or a null
     * element in it, throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<HomeDetail> modelList) {
        List<Map> jsonArrayMap = new ArrayList<>();
        for (HomeDetail model : modelList) {
            jsonArrayMap.add(model.getJsonMap());
        }
        return jsonArrayMap;
    }

    /**
     * No field is registered, so the map is always empty.
     */
    public static Map<String,Class> getComponentTypes(){
        Map<String, Class> componentTypes = new HashMap<String,Class>();
        
        return componentTypes;
    }

    /**
     * Each field pair counts as equal when both are null, or when this side is non-null and equals
     * the other. Only the eight data fields are compared; _created_at and the subject are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof HomeDetail)) {
            return false;
        }
        HomeDetail model = (HomeDetail) obj;
        if (this.homeDetailId == null && model.homeDetailId != null)
            return false;
        if (this.homeDetailId != null && !this.homeDetailId.equals(model.homeDetailId))
            return false;
        if (this.picUrl1 == null && model.picUrl1 != null)
            return false;
        if (this.picUrl1 != null && !this.picUrl1.equals(model.picUrl1))
            return false;
        if (this.picUrl2 == null && model.picUrl2 != null)
            return false;
        if (this.picUrl2 != null && !this.picUrl2.equals(model.picUrl2))
            return false;
        if (this.picUrl3 == null && model.picUrl3 != null)
            return false;
        if (this.picUrl3 != null && !this.picUrl3.equals(model.picUrl3))
            return false;
        if (this.picUrl4 == null && model.picUrl4 != null)
            return false;
        if (this.picUrl4 != null && !this.picUrl4.equals(model.picUrl4))
            return false;
        if (this.picUrl5 == null && model.picUrl5 != null)
            return false;
        if (this.picUrl5 != null && !this.picUrl5.equals(model.picUrl5))
            return false;
        if (this.htmlContent == null && model.htmlContent != null)
            return false;
        if (this.htmlContent != null && !this.htmlContent.equals(model.htmlContent))
            return false;
        if (this.detailPics == null && model.detailPics != null)
            return false;
        if (this.detailPics != null && !this.detailPics.equals(model.detailPics))
            return false;
        return true;
    }

    /**
     * The copy is built with the no-arg constructor, so it gets its own empty subject. Binders
     * registered on this instance are not carried over.
     */
    @Override
    public HomeDetail clone(){
        HomeDetail model = new HomeDetail();
        cloneTo(model);

        return model;
    }

    /**
     * Base-class state is copied first through super.cloneTo. A null field stays null without
     * calling cloneField. Being final, this cannot be overridden by subclasses.
     */
    @Override
    final protected void cloneTo(Object targetModel){
        HomeDetail model = (HomeDetail) targetModel;
        super.cloneTo(targetModel);
        
        model.homeDetailId = (this.homeDetailId!=null) ? cloneField(this.homeDetailId) : null;
        model.picUrl1 = (this.picUrl1!=null) ? cloneField(this.picUrl1) : null;
        model.picUrl2 = (this.picUrl2!=null) ? cloneField(this.picUrl2) : null;
        model.picUrl3 = (this.picUrl3!=null) ? cloneField(this.picUrl3) : null;
        model.picUrl4 = (this.picUrl4!=null) ? cloneField(this.picUrl4) : null;
        model.picUrl5 = (this.picUrl5!=null) ? cloneField(this.picUrl5) : null;
        model.htmlContent = (this.htmlContent!=null) ? cloneField(this.htmlContent) : null;
        model.detailPics = (this.detailPics!=null) ? cloneField(this.detailPics) : null;
    }
    
    /**
     * Fields are taken from a clone of newModel rather than from newModel itself. The Impl setters
     * write them without notifying, so binders get a single emission after all eight fields change
     * instead of eight partial updates. A null newModel throws NullPointerException at the clone
     * call. Base-class state such as _created_at is not taken from newModel.
     */
    public void updateFrom(HomeDetail newModel) {
        newModel = newModel.clone();
        setHomeDetailIdImpl(newModel.homeDetailId);
        setPicUrl1Impl(newModel.picUrl1);
        setPicUrl2Impl(newModel.picUrl2);
        setPicUrl3Impl(newModel.picUrl3);
        setPicUrl4Impl(newModel.picUrl4);
        setPicUrl5Impl(newModel.picUrl5);
        setHtmlContentImpl(newModel.htmlContent);
        setDetailPicsImpl(newModel.detailPics);

        triggerSubscription();
    }

    /**
     * The order written here, _created_at followed by the eight fields, is exactly the order
     * readObject reads. The two methods must change together. defaultWriteObject is not called, so
     * only these nine values go into the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(this._created_at);
        
        stream.writeObject(this.homeDetailId);
        stream.writeObject(this.picUrl1);
        stream.writeObject(this.picUrl2);
        stream.writeObject(this.picUrl3);
        stream.writeObject(this.picUrl4);
        stream.writeObject(this.picUrl5);
        stream.writeObject(this.htmlContent);
        stream.writeObject(this.detailPics);
    }

    /**
     * Deserialization runs neither this class's constructor nor its field initializers, so the
     * subject is rebuilt here first. Otherwise it would be null and the first setter would fail.
     * No emission happens, so the restored subject starts empty.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (Date) stream.readObject();
        
        this.homeDetailId = (Long) stream.readObject();
        this.picUrl1 = (String) stream.readObject();
        this.picUrl2 = (String) stream.readObject();
        this.picUrl3 = (String) stream.readObject();
        this.picUrl4 = (String) stream.readObject();
        this.picUrl5 = (String) stream.readObject();
        this.htmlContent = (String) stream.readObject();
        this.detailPics = (String) stream.readObject();
    }
}
