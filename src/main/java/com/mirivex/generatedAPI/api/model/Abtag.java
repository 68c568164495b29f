/*
 * Builds a model from a JSON object with snake_case keys, requiring abtag_id, abtag_type and
 * abtag, and reports changes both to Android data binding, through notifyPropertyChanged, and to
 * RxJava subscribers, through a BehaviorSubject that gets the whole model on construction, on each
 * public setter and on updateFrom. getJsonMap writes the fields back under the same snake_case
 * keys. Cloning goes field by field through cloneField, and Java serialization is done by hand in
 * a fixed field order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ABType;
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

public class Abtag extends APIModelBase<Abtag> implements Serializable, Cloneable{
    /**
     * Replays its latest model to each new subscriber; a no-argument instance has nothing to
     * replay until it is first changed through a public setter or updateFrom.
     */
    BehaviorSubject<Abtag> _subject = BehaviorSubject.create();

    protected Integer abtagId;
    protected ABType abtagType;
    protected Integer abtag;
    protected String param;

    public Abtag(){

    }

    /**
     * Missing required keys raise ParameterCheckFailException; abtag_type is read as an int and
     * mapped with ABType.fromValue.
     */
    public Abtag(JSONObject jsonObj) throws Exception{
        // 解析必须的field
        if (!jsonObj.has("abtag_id"))
            throw new ParameterCheckFailException("abtagId is missing in model Abtag");
        abtagId = (Integer)jsonObj.getInt("abtag_id");

        if (!jsonObj.has("abtag_type"))
            throw new ParameterCheckFailException("abtagType is missing in model Abtag");
        abtagType = jsonObj.has("abtag_type") ? ABType.fromValue(jsonObj.getInt("abtag_type")): null;

        if (!jsonObj.has("abtag"))
            throw new ParameterCheckFailException("abtag is missing in model Abtag");
        abtag = (Integer)jsonObj.getInt("abtag");

        // 解析field
        param = jsonObj.has("param")? jsonObj.getString("param") : null;

        // Seeds the subject with the freshly parsed model.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Abtag> modelUpdateBinder){
        // Only onNext does work, passing each emitted model to bind.
        return _subject.subscribe(new Subscriber<Abtag>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Abtag newModel) {
                modelUpdateBinder.bind(newModel);
            }
        });
    }

    /**
     * Subscribing already binds the current value if the subject holds one, so instant true may
     * call bind twice; without a held value only instant binds at once.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Abtag> modelUpdateBinder, boolean instant){
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if (instant){
            modelUpdateBinder.bind(this);
        }

        return sub;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Bindable
    public Integer getAbtagId(){
        return abtagId;
    }

    @Bindable
    public ABType getAbtagType(){
        return abtagType;
    }

    @Bindable
    public Integer getAbtag(){
        return abtag;
    }

    @Bindable
    public String getParam(){
        return param;
    }

    /**
     * Stores the value and signals the data-binding property only; emitting is left to the caller.
     */
    protected void setAbtagIdImpl(Integer abtagId){
        this.abtagId = abtagId;
        notifyPropertyChanged(BR.abtagId);
    }

    /**
     * Sets the field, notifies binding, then emits the whole model to subscribers.
     */
    public void setAbtagId(Integer abtagId){
        setAbtagIdImpl(abtagId);
        triggerSubscription();
    }

    protected void setAbtagTypeImpl(ABType abtagType){
        this.abtagType = abtagType;
        notifyPropertyChanged(BR.abtagType);
    }

    public void setAbtagType(ABType abtagType){
        setAbtagTypeImpl(abtagType);
        triggerSubscription();
    }

    protected void setAbtagImpl(Integer abtag){
        this.abtag = abtag;
        notifyPropertyChanged(BR.abtag);
    }

    public void setAbtag(Integer abtag){
        setAbtagImpl(abtag);
        triggerSubscription();
    }

    protected void setParamImpl(String param){
        this.param = param;
        notifyPropertyChanged(BR.param);
    }

    public void setParam(String param){
        setParamImpl(param);
        triggerSubscription();
    }



    /**
     * Keys follow the JSON names; with abtagId 3 and abtag 1 set and the other fields null,
     * getJsonMap() gives {abtag_id=3, abtag=1}, and getJsonMap(true) also maps abtag_type and
     * param to null.
     */
    public Map getJsonMap(boolean containNulls){
        Map jsonMap = new HashMap();
        if (abtagId != null)
            jsonMap.put("abtag_id", abtagId);
        else if (containNulls)
            jsonMap.put("abtag_id", null);
        // The enum is written as its value field, matching what the JSON constructor reads.
        if (abtagType != null)
            jsonMap.put("abtag_type", abtagType.value);
        else if (containNulls)
            jsonMap.put("abtag_type", null);
        if (abtag != null)
            jsonMap.put("abtag", abtag);
        else if (containNulls)
            jsonMap.put("abtag", null);
        if (param != null)
            jsonMap.put("param", param);
        else if (containNulls)
            jsonMap.put("param", null);

        return jsonMap;
    }

    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Each element is mapped without nulls, through the no-argument getJsonMap.
     */
    public static List<Map> getJsonArrayMap(List<Abtag> models){
        List<Map> jsonMapList = new ArrayList<>();
        for (Abtag model : models){
            jsonMapList.add(model.getJsonMap());
        }

        return jsonMapList;
    }

    public static Map<String, Class> getComponentTypes(){
        return new HashMap<String, Class>();
    }

    /**
     * Field-by-field equality in which two null fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof Abtag))
            return false;

        Abtag that = (Abtag)obj;

        if (this.abtagId == null && that.abtagId != null)
            return false;
        if (this.abtagId != null && ! this.abtagId.equals(that.abtagId))
            return false;
        if (this.abtagType == null && that.abtagType != null)
            return false;
        if (this.abtagType != null && ! this.abtagType.equals(that.abtagType))
            return false;
        if (this.abtag == null && that.abtag != null)
            return false;
        if (this.abtag != null && ! this.abtag.equals(that.abtag))
            return false;
        if (this.param == null && that.param != null)
            return false;
        if (this.param != null && ! this.param.equals(that.param))
            return false;

        return true;
    }

    @Override
    public Abtag clone() {
        // The copy starts from the no-argument constructor, so it has a fresh, empty subject and
        // no subscribers.
        Abtag clone = new Abtag();

        cloneTo(clone);

        return clone;
    }

    @Override
    protected final void cloneTo(Object o){
        Abtag clone = (Abtag)o;
        // Base-class state is copied before the four fields.
        super.cloneTo(clone);

        clone.abtagId = this.abtagId != null ? this.cloneField(this.abtagId) : null;
        clone.abtagType = this.abtagType != null ? this.cloneField(this.abtagType) : null;
        clone.abtag = this.abtag != null ? this.cloneField(this.abtag) : null;
        clone.param = this.param != null ? this.cloneField(this.param) : null;
    }

    public void updateFrom(Abtag other){
        // Takes values from a clone of other, sets them through the Impl setters without emitting,
        // then emits once.
        Abtag that = other.clone();
        this.setAbtagIdImpl(that.abtagId);
        this.setAbtagTypeImpl(that.abtagType);
        this.setAbtagImpl(that.abtag);
        this.setParamImpl(that.param);

        triggerSubscription();
    }

    /**
     * Field order here is the contract readObject depends on.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(abtagId);
        out.writeObject(abtagType);
        out.writeObject(abtag);
        out.writeObject(param);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Not written to the stream and not set by an initializer on deserialization, so it is
        // rebuilt here.
        this._subject = BehaviorSubject.create();

        this._created_at = (Date)in.readObject();

        abtagId = (Integer)in.readObject();
        abtagType = (ABType)in.readObject();
        abtag = (Integer)in.readObject();
        // Read with no catch, so a stream that ends before param makes readObject throw.
        param = (String)in.readObject();


    }

}
