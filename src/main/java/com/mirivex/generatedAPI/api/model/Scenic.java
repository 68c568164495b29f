/*
 * Scenic is a data-binding model for one scenic record. It is filled from a JSON object whose
 * absent required keys abort construction, or field by field through setters. Each public setter
 * does two things: it stores the value and raises a property-change notice through the BR id, then
 * it pushes the whole model into an RxJava BehaviorSubject, so registered ModelUpdateBinders are
 * re-bound. The model can be turned back into a key/value map, compared field by field, cloned,
 * merged from another instance with a single emission, and Java-serialized through a fixed field
 * order.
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

public class Scenic extends APIModelBase<Scenic> implements Serializable, Cloneable{
    /**
     * Holds the latest model emitted by triggerSubscription. A BehaviorSubject replays its most
     * recent item to each new subscriber, so a binder registered after an emission is bound at
     * once. An instance built with the no-argument constructor has emitted nothing, so a binder
     * registered on it waits for the first setter call or updateFrom.
     */
    BehaviorSubject<Scenic> _subject = BehaviorSubject.create();
    /**
     * Every field uses a boxed type so null can mean "absent". The JSON constructor leaves
     * optional fields null, and getJsonMap and equals both treat null as a distinct value.
     */
    protected Long scenicId;
    protected String name;
    protected String des;
    protected String signature;
    protected Double recommendScore;
    protected String picUrl;
    protected Integer type;
    protected String location;
    protected String province;
    protected String city;
    protected Double longitude;
    protected Double latitude;
    protected String detailUrl;
    protected String shareHtmlUrl;
    protected String shareTitle;
    protected String shareDesc;
    protected String shareImageUrl;

    public Scenic(){
    }
    /**
     * Reads each key in declaration order. scenic_id, name, des, pic_url, type and detail_url are
     * required: the first one found missing throws ParameterCheckFailException, and its message
     * names the field. For example, a JSON with every key except "des" fails on the third check.
     * The first two fields are already assigned by then, but the exception escapes the
     * constructor, so no instance is handed out.
     */
    public Scenic(JSONObject json) throws Exception {
        if (json.has("scenic_id")) {
            // has() only checks that the key exists. A value that can't be read as a long still
            // makes getLong throw JSONException, which the throws Exception clause lets through.
            scenicId = json.getLong("scenic_id");
        }
        else {
            throw new ParameterCheckFailException("scenicId is missing in model Scenic");
        }
        if (json.has("name")) {
            name = json.getString("name");
        }
        else {
            throw new ParameterCheckFailException("name is missing in model Scenic");
        }
        if (json.has("des")) {
            des = json.getString("des");
        }
        else {
            throw new ParameterCheckFailException("des is missing in model Scenic");
        }
        // Optional keys: when absent, the field is set to null explicitly rather than raising an
        // error. signature, recommend_score, location, province, city, longitude, latitude and the
        // four share_* keys follow this pattern.
        if (json.has("signature")) {
            signature = json.getString("signature");
        }
        else {
            signature = null;
        }
        if (json.has("recommend_score")) {
            recommendScore = json.getDouble("recommend_score");
        }
        else {
            recommendScore = null;
        }
        if (json.has("pic_url")) {
            picUrl = json.getString("pic_url");
        }
        else {
            throw new ParameterCheckFailException("picUrl is missing in model Scenic");
        }
        if (json.has("type")) {
            type = json.getInt("type");
        }
        else {
            throw new ParameterCheckFailException("type is missing in model Scenic");
        }
        if (json.has("location")) {
            location = json.getString("location");
        }
        else {
            location = null;
        }
        if (json.has("province")) {
            province = json.getString("province");
        }
        else {
            province = null;
        }
        if (json.has("city")) {
            city = json.getString("city");
        }
        else {
            city = null;
        }
        if (json.has("longitude")) {
            longitude = json.getDouble("longitude");
        }
        else {
            longitude = null;
        }
        if (json.has("latitude")) {
            latitude = json.getDouble("latitude");
        }
        else {
            latitude = null;
        }
        if (json.has("detail_url")) {
            detailUrl = json.getString("detail_url");
        }
        else {
            throw new ParameterCheckFailException("detailUrl is missing in model Scenic");
        }
        if (json.has("share_html_url")) {
            shareHtmlUrl = json.getString("share_html_url");
        }
        else {
            shareHtmlUrl = null;
        }
        if (json.has("share_title")) {
            shareTitle = json.getString("share_title");
        }
        else {
            shareTitle = null;
        }
        if (json.has("share_desc")) {
            shareDesc = json.getString("share_desc");
        }
        else {
            shareDesc = null;
        }
        if (json.has("share_image_url")) {
            shareImageUrl = json.getString("share_image_url");
        }
        else {
            shareImageUrl = null;
        }

        // Emits once, after every field is set, so the BehaviorSubject starts out holding this
        // fully parsed model. Any binder registered later is bound with it immediately.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Scenic> binder){
        // Only onNext does work. onCompleted and onError are empty, and nothing in this class ever
        // calls onCompleted or onError on _subject. The returned Subscription is the caller's to
        // unsubscribe when the binder should stop receiving updates.
        return _subject.subscribe(new Subscriber<Scenic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Scenic model) {
                // The model passed here is always this same instance, because triggerSubscription
                // emits this. The binder therefore reads current field values, not a snapshot.
                binder.bind(model);
            }
        });
    }

    /**
     * Subscribes through the overload above, then, if triggerNow is true, calls bind directly with
     * this. The direct call does not go through the subject, so it happens whether or not the
     * subject has emitted yet.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Scenic> binder, boolean triggerNow){
        Subscription subscription = registerUpdateBinder(binder);
        if (triggerNow) {
            binder.bind(this);
        }
        return subscription;
    }

    /**
     * Package-private. Every public setter, the JSON constructor and updateFrom call it so that
     * all subscribers are re-bound with the current state.
     */
    void triggerSubscription() {
        this._subject.onNext(this);
    }
    @Bindable
    public Long getScenicId() {
        return scenicId;
    }
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public String getDes() {
        return des;
    }
    @Bindable
    public String getSignature() {
        return signature;
    }
    @Bindable
    public Double getRecommendScore() {
        return recommendScore;
    }
    @Bindable
    public String getPicUrl() {
        return picUrl;
    }
    @Bindable
    public Integer getType() {
        return type;
    }
    @Bindable
    public String getLocation() {
        return location;
    }
    @Bindable
    public String getProvince() {
        return province;
    }
    @Bindable
    public String getCity() {
        return city;
    }
    @Bindable
    public Double getLongitude() {
        return longitude;
    }
    @Bindable
    public Double getLatitude() {
        return latitude;
    }
    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }
    @Bindable
    public String getShareHtmlUrl() {
        return shareHtmlUrl;
    }
    @Bindable
    public String getShareTitle() {
        return shareTitle;
    }
    @Bindable
    public String getShareDesc() {
        return shareDesc;
    }
    @Bindable
    public String getShareImageUrl() {
        return shareImageUrl;
    }

    /**
     * Each *Impl setter stores the value and fires notifyPropertyChanged for that single property,
     * without touching _subject. This split lets updateFrom change many fields and still emit to
     * subscribers just once.
     */
    protected void setScenicIdImpl(Long scenicId) {
        this.scenicId = scenicId;
        this.notifyPropertyChanged(BR.scenicId);
    }
    /**
     * Each public setter runs the Impl step and then emits. Setting three fields one after another
     * therefore re-binds every registered binder three times.
     */
    public void setScenicId(Long scenicId){
        this.setScenicIdImpl(scenicId);
        this.triggerSubscription();
    }
    protected void setNameImpl(String name) {
        this.name = name;
        this.notifyPropertyChanged(BR.name);
    }
    public void setName(String name){
        this.setNameImpl(name);
        this.triggerSubscription();
    }
    protected void setDesImpl(String des) {
        this.des = des;
        this.notifyPropertyChanged(BR.des);
    }
    public void setDes(String des){
        this.setDesImpl(des);
        this.triggerSubscription();
    }
    protected void setSignatureImpl(String signature) {
        this.signature = signature;
        this.notifyPropertyChanged(BR.signature);
    }
    public void setSignature(String signature){
        this.setSignatureImpl(signature);
        this.triggerSubscription();
    }
    protected void setRecommendScoreImpl(Double recommendScore) {
        this.recommendScore = recommendScore;
        this.notifyPropertyChanged(BR.recommendScore);
    }
    public void setRecommendScore(Double recommendScore){
        this.setRecommendScoreImpl(recommendScore);
        this.triggerSubscription();
    }
    protected void setPicUrlImpl(String picUrl) {
        this.picUrl = picUrl;
        this.notifyPropertyChanged(BR.picUrl);
    }
    public void setPicUrl(String picUrl){
        this.setPicUrlImpl(picUrl);
        this.triggerSubscription();
    }
    protected void setTypeImpl(Integer type) {
        this.type = type;
        this.notifyPropertyChanged(BR.type);
    }
    public void setType(Integer type){
        this.setTypeImpl(type);
        this.triggerSubscription();
    }
    protected void setLocationImpl(String location) {
        this.location = location;
        this.notifyPropertyChanged(BR.location);
    }
    public void setLocation(String location){
        this.setLocationImpl(location);
        this.triggerSubscription();
    }
    protected void setProvinceImpl(String province) {
        this.province = province;
        this.notifyPropertyChanged(BR.province);
    }
    public void setProvince(String province){
        this.setProvinceImpl(province);
        this.triggerSubscription();
    }
    protected void setCityImpl(String city) {
        this.city = city;
        this.notifyPropertyChanged(BR.city);
    }
    public void setCity(String city){
        this.setCityImpl(city);
        this.triggerSubscription();
    }
    protected void setLongitudeImpl(Double longitude) {
        this.longitude = longitude;
        this.notifyPropertyChanged(BR.longitude);
    }
    public void setLongitude(Double longitude){
        this.setLongitudeImpl(longitude);
        this.triggerSubscription();
    }
    protected void setLatitudeImpl(Double latitude) {
        this.latitude = latitude;
        this.notifyPropertyChanged(BR.latitude);
    }
    public void setLatitude(Double latitude){
        this.setLatitudeImpl(latitude);
        this.triggerSubscription();
    }
    protected void setDetailUrlImpl(String detailUrl) {
        this.detailUrl = detailUrl;
        this.notifyPropertyChanged(BR.detailUrl);
    }
    public void setDetailUrl(String detailUrl){
        this.setDetailUrlImpl(detailUrl);
        this.triggerSubscription();
    }
    protected void setShareHtmlUrlImpl(String shareHtmlUrl) {
        this.shareHtmlUrl = shareHtmlUrl;
        this.notifyPropertyChanged(BR.shareHtmlUrl);
    }
    public void setShareHtmlUrl(String shareHtmlUrl){
        this.setShareHtmlUrlImpl(shareHtmlUrl);
        this.triggerSubscription();
    }
    protected void setShareTitleImpl(String shareTitle) {
        this.shareTitle = shareTitle;
        this.notifyPropertyChanged(BR.shareTitle);
    }
    public void setShareTitle(String shareTitle){
        this.setShareTitleImpl(shareTitle);
        this.triggerSubscription();
    }
    protected void setShareDescImpl(String shareDesc) {
        this.shareDesc = shareDesc;
        this.notifyPropertyChanged(BR.shareDesc);
    }
    public void setShareDesc(String shareDesc){
        this.setShareDescImpl(shareDesc);
        this.triggerSubscription();
    }
    protected void setShareImageUrlImpl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        this.notifyPropertyChanged(BR.shareImageUrl);
    }
    public void setShareImageUrl(String shareImageUrl){
        this.setShareImageUrlImpl(shareImageUrl);
        this.triggerSubscription();
    }
    /**
     * Uses origin = false, so null fields are left out of the map entirely.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }
    /**
     * Builds a fresh HashMap keyed by the same snake_case names the JSON constructor reads, so a
     * map from a parsed model carries the same keys back. With origin false, a null field has no
     * key. With origin true, the key is present with a null value. For example, with signature
     * null, the false map lacks "signature" and the true map has "signature" -> null.
     */
    public Map getJsonMap(boolean origin){
        Map map = new HashMap();
        if (scenicId != null) {
            map.put("scenic_id", scenicId);
        }
        else if (origin) {
            map.put("scenic_id", null);
        }
        if (name != null) {
            map.put("name", name);
        }
        else if (origin) {
            map.put("name", null);
        }
        if (des != null) {
            map.put("des", des);
        }
        else if (origin) {
            map.put("des", null);
        }
        if (signature != null) {
            map.put("signature", signature);
        }
        else if (origin) {
            map.put("signature", null);
        }
        if (recommendScore != null) {
            map.put("recommend_score", recommendScore);
        }
        else if (origin) {
            map.put("recommend_score", null);
        }
        if (picUrl != null) {
            map.put("pic_url", picUrl);
        }
        else if (origin) {
            map.put("pic_url", null);
        }
        if (type != null) {
            map.put("type", type);
        }
        else if (origin) {
            map.put("type", null);
        }
        if (location != null) {
            map.put("location", location);
        }
        else if (origin) {
            map.put("location", null);
        }
        if (province != null) {
            map.put("province", province);
        }
        else if (origin) {
            map.put("province", null);
        }
        if (city != null) {
            map.put("city", city);
        }
        else if (origin) {
            map.put("city", null);
        }
        if (longitude != null) {
            map.put("longitude", longitude);
        }
        else if (origin) {
            map.put("longitude", null);
        }
        if (latitude != null) {
            map.put("latitude", latitude);
        }
        else if (origin) {
            map.put("latitude", null);
        }
        if (detailUrl != null) {
            map.put("detail_url", detailUrl);
        }
        else if (origin) {
            map.put("detail_url", null);
        }
        if (shareHtmlUrl != null) {
            map.put("share_html_url", shareHtmlUrl);
        }
        else if (origin) {
            map.put("share_html_url", null);
        }
        if (shareTitle != null) {
            map.put("share_title", shareTitle);
        }
        else if (origin) {
            map.put("share_title", null);
        }
        if (shareDesc != null) {
            map.put("share_desc", shareDesc);
        }
        else if (origin) {
            map.put("share_desc", null);
        }
        if (shareImageUrl != null) {
            map.put("share_image_url", shareImageUrl);
        }
        else if (origin) {
            map.put("share_image_url", null);
        }
        return map;
    }

    /**
     * Maps each item with getJsonMap() (nulls omitted), keeping list order. An empty list gives an
     * empty list, and a null list throws NullPointerException from the for loop.
     */
    public static List<Map> getJsonArrayMap(List<Scenic> list) {
        List<Map> ret = new ArrayList<>();
        for (Scenic item : list) {
            ret.add(item.getJsonMap());
        }

        return ret;
    }
    /**
     * Returns a new, empty map on every call, since no field of this model holds a nested model or
     * collection type.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> componentTypes = new HashMap<>();
        return componentTypes;
    }
    @Override
    public boolean equals(Object obj){
        if (obj == null) {
            return false;
        }
        // instanceof accepts subclasses of Scenic too. A null obj has already returned false
        // above.
        if (!(obj instanceof Scenic)) {
            return false;
        }
        else {
            Scenic target = (Scenic)obj;
            // The first check of each pair covers null on this side only. The second delegates to
            // the boxed value's equals, which returns false when the target's value is null.
            if (this.scenicId == null && target.scenicId != null) {
                return false;
            }
            if (this.scenicId != null && !this.scenicId.equals(target.scenicId)) {
                return false;
            }
            if (this.name == null && target.name != null) {
                return false;
            }
            if (this.name != null && !this.name.equals(target.name)) {
                return false;
            }
            if (this.des == null && target.des != null) {
                return false;
            }
            if (this.des != null && !this.des.equals(target.des)) {
                return false;
            }
            if (this.signature == null && target.signature != null) {
                return false;
            }
            if (this.signature != null && !this.signature.equals(target.signature)) {
                return false;
            }
            if (this.recommendScore == null && target.recommendScore != null) {
                return false;
            }
            if (this.recommendScore != null && !this.recommendScore.equals(target.recommendScore)) {
                return false;
            }
            if (this.picUrl == null && target.picUrl != null) {
                return false;
            }
            if (this.picUrl != null && !this.picUrl.equals(target.picUrl)) {
                return false;
            }
            if (this.type == null && target.type != null) {
                return false;
            }
            if (this.type != null && !this.type.equals(target.type)) {
                return false;
            }
            if (this.location == null && target.location != null) {
                return false;
            }
            if (this.location != null && !this.location.equals(target.location)) {
                return false;
            }
            if (this.province == null && target.province != null) {
                return false;
            }
            if (this.province != null && !this.province.equals(target.province)) {
                return false;
            }
            if (this.city == null && target.city != null) {
                return false;
            }
            if (this.city != null && !this.city.equals(target.city)) {
                return false;
            }
            if (this.longitude == null && target.longitude != null) {
                return false;
            }
            if (this.longitude != null && !this.longitude.equals(target.longitude)) {
                return false;
            }
            if (this.latitude == null && target.latitude != null) {
                return false;
            }
            if (this.latitude != null && !this.latitude.equals(target.latitude)) {
                return false;
            }
            if (this.detailUrl == null && target.detailUrl != null) {
                return false;
            }
            if (this.detailUrl != null && !this.detailUrl.equals(target.detailUrl)) {
                return false;
            }
            if (this.shareHtmlUrl == null && target.shareHtmlUrl != null) {
                return false;
            }
            if (this.shareHtmlUrl != null && !this.shareHtmlUrl.equals(target.shareHtmlUrl)) {
                return false;
            }
            if (this.shareTitle == null && target.shareTitle != null) {
                return false;
            }
            if (this.shareTitle != null && !this.shareTitle.equals(target.shareTitle)) {
                return false;
            }
            if (this.shareDesc == null && target.shareDesc != null) {
                return false;
            }
            if (this.shareDesc != null && !this.shareDesc.equals(target.shareDesc)) {
                return false;
            }
            if (this.shareImageUrl == null && target.shareImageUrl != null) {
                return false;
            }
            if (this.shareImageUrl != null && !this.shareImageUrl.equals(target.shareImageUrl)) {
                return false;
            }

            return true;
        }
    }
    @Override
    public Scenic clone() {
        Scenic p = new Scenic();
        this.cloneTo(p);
        return p;
    }
    @Override
    protected final void cloneTo(Object obj) {
        Scenic instance = (Scenic)obj;
        // Lets the base class copy its own state first, before the Scenic fields are written.
        super.cloneTo(instance);
        // cloneField is only invoked for non-null values. A null field is copied as null directly.
        instance.scenicId = (this.scenicId!=null? cloneField(this.scenicId): null);
        instance.name = (this.name!=null? cloneField(this.name): null);
        instance.des = (this.des!=null? cloneField(this.des): null);
        instance.signature = (this.signature!=null? cloneField(this.signature): null);
        instance.recommendScore = (this.recommendScore!=null? cloneField(this.recommendScore): null);
        instance.picUrl = (this.picUrl!=null? cloneField(this.picUrl): null);
        instance.type = (this.type!=null? cloneField(this.type): null);
        instance.location = (this.location!=null? cloneField(this.location): null);
        instance.province = (this.province!=null? cloneField(this.province): null);
        instance.city = (this.city!=null? cloneField(this.city): null);
        instance.longitude = (this.longitude!=null? cloneField(this.longitude): null);
        instance.latitude = (this.latitude!=null? cloneField(this.latitude): null);
        instance.detailUrl = (this.detailUrl!=null? cloneField(this.detailUrl): null);
        instance.shareHtmlUrl = (this.shareHtmlUrl!=null? cloneField(this.shareHtmlUrl): null);
        instance.shareTitle = (this.shareTitle!=null? cloneField(this.shareTitle): null);
        instance.shareDesc = (this.shareDesc!=null? cloneField(this.shareDesc): null);
        instance.shareImageUrl = (this.shareImageUrl!=null? cloneField(this.shareImageUrl): null);
    }

    /**
     * Replaces every field of this instance with the values of other, including nulls, so optional
     * fields missing in other become null here too. A null other throws NullPointerException at
     * the clone call.
     */
    public void updateFrom(Scenic other) {
        // Values are read from a clone of other, not from other itself, so they pass through
        // cloneTo's cloneField step before being stored.
        Scenic target = other.clone();
        // Impl setters fire one property-change notice per field but do not emit to _subject. The
        // seventeen assignments therefore do not re-bind subscribers seventeen times.
        setScenicIdImpl(target.scenicId);
        setNameImpl(target.name);
        setDesImpl(target.des);
        setSignatureImpl(target.signature);
        setRecommendScoreImpl(target.recommendScore);
        setPicUrlImpl(target.picUrl);
        setTypeImpl(target.type);
        setLocationImpl(target.location);
        setProvinceImpl(target.province);
        setCityImpl(target.city);
        setLongitudeImpl(target.longitude);
        setLatitudeImpl(target.latitude);
        setDetailUrlImpl(target.detailUrl);
        setShareHtmlUrlImpl(target.shareHtmlUrl);
        setShareTitleImpl(target.shareTitle);
        setShareDescImpl(target.shareDesc);
        setShareImageUrlImpl(target.shareImageUrl);
        // A single emission after all fields are set, so binders never see a half-updated model.
        triggerSubscription();
    }

    /**
     * Serialization wrapper
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the base class's _created_at first, then the seventeen fields in declaration
        // order. readObject must read them back in exactly this order and with these types, or the
        // casts there will fail or fields will be swapped. _subject is not written.
        out.writeObject(_created_at);
        out.writeObject(scenicId);
        out.writeObject(name);
        out.writeObject(des);
        out.writeObject(signature);
        out.writeObject(recommendScore);
        out.writeObject(picUrl);
        out.writeObject(type);
        out.writeObject(location);
        out.writeObject(province);
        out.writeObject(city);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(detailUrl);
        out.writeObject(shareHtmlUrl);
        out.writeObject(shareTitle);
        out.writeObject(shareDesc);
        out.writeObject(shareImageUrl);
    }

    /**
     * Deserialization wrapper
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run field initializers for this Serializable class, so _subject
        // would be null here without this line. The new subject holds no value until a setter or
        // updateFrom emits.
        this._subject = BehaviorSubject.create();
        // Reads in the same order writeObject wrote. Each cast matches the type that was written
        // at that position.
        this._created_at = (Date) in.readObject();
        this.scenicId = (Long) in.readObject();
        this.name = (String) in.readObject();
        this.des = (String) in.readObject();
        this.signature = (String) in.readObject();
        this.recommendScore = (Double) in.readObject();
        this.picUrl = (String) in.readObject();
        this.type = (Integer) in.readObject();
        this.location = (String) in.readObject();
        this.province = (String) in.readObject();
        this.city = (String) in.readObject();
        this.longitude = (Double) in.readObject();
        this.latitude = (Double) in.readObject();
        this.detailUrl = (String) in.readObject();
        this.shareHtmlUrl = (String) in.readObject();
        this.shareTitle = (String) in.readObject();
        this.shareDesc = (String) in.readObject();
        this.shareImageUrl = (String) in.readObject();
    }

}
