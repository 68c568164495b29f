/*
 * Holds a scenic type's name and icon URL parsed from JSON, using the same pattern as its parent
 * model. Impl setters store a value and fire a data-binding notification. Public setters add an
 * emission on a BehaviorSubject that drives registered binders. updateFrom copies a clone's fields
 * and then emits once. The subject is package-private, which lets a parent in the same package
 * push null to these binders when it drops its type.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public  class TravelScenicType extends APIModelBase<TravelScenicType> implements Serializable, Cloneable{
        /**
         * Replays the latest emitted value to new subscribers. Besides this object it can carry
         * null, pushed by a parent that clears its type, so binders must accept a null argument.
         */
        BehaviorSubject<TravelScenicType> _subject = BehaviorSubject.create();
        protected String name;
        protected String iconUrl;

    public TravelScenicType() {
    }

    /**
     * Both name and icon_url are required, so a missing key throws ParameterCheckFailException;
     * this includes the empty object a parent substitutes for an empty array.
     */
    public TravelScenicType(JSONObject json) throws Exception {
        if (!json.has("name"))
            throw new ParameterCheckFailException("name is missing in model TravelScenicType");
        this.name = json.getString("name");
        if (!json.has("icon_url"))
            throw new ParameterCheckFailException("iconUrl is missing in model TravelScenicType");
        this.iconUrl = json.getString("icon_url");
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<TravelScenicType> modelUpdateBinder)  {
        // bind receives whatever the subject emits, which can be null as noted on the subject;
        // errors and completion are ignored.
        return _subject.subscribe(new Subscriber<TravelScenicType>() {
            @Override
            public void onNext(TravelScenicType s) {
                modelUpdateBinder.bind(s);
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}
        });
    }

    /**
     * As in the parent's overload, bind runs twice when the subject already holds a value, once
     * from the replay and once directly.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<TravelScenicType> modelUpdateBinder, boolean bindWhenSubscribe){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if(bindWhenSubscribe){
            modelUpdateBinder.bind(this);
        }

        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public String getIconUrl() {
        return this.iconUrl;
    }

    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }

    protected void setIconUrlImpl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }

    public void setIconUrl(String iconUrl) {
        setIconUrlImpl(iconUrl);
        triggerSubscription();
    }

    /**
     * Leaves out a null field unless includeNull is set. The parent always calls the no-argument
     * form, so nested nulls are dropped there.
     */
    public Map getJsonMap(boolean includeNull) {
        Map jsonMap = new HashMap();
        if (this.name!= null) {
            jsonMap.put("name" ,this.name);
        } else if (includeNull) {
            jsonMap.put("name" ,null);
            }
        if (this.iconUrl!= null) {
            jsonMap.put("icon_url" ,this.iconUrl);
        } else if (includeNull) {
            jsonMap.put("icon_url" ,null);
            }
        return jsonMap;
    }

    public Map getJsonMap() {
    return getJsonMap(false);
    }
    
    public static List<Map> getJsonArrayMap(List<TravelScenicType> objectArray) {
        List<Map> mapArray = new ArrayList<Map>();
        for (TravelScenicType obj : objectArray) {
            mapArray.add(obj.getJsonMap());
        }
        return mapArray;
    }

    /**
     * Returns an empty map because this model has no list fields.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<String, Class>();
        return result;
    }

    /**
     * Two instances are equal when name and iconUrl are each equal or both null; the subject is
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof TravelScenicType))
            return false;
        TravelScenicType object = (TravelScenicType) o;

         if (this.name== null) {
            if (object.name!= null) return false;
         } else {
            if(!this.name.equals(object.name)) return false;
         }
        
         if (this.iconUrl== null) {
            if (object.iconUrl!= null) return false;
         } else {
            if(!this.iconUrl.equals(object.iconUrl)) return false;
         }
        
        return true;
    }

    @Override
    public TravelScenicType clone() {
        TravelScenicType result = new TravelScenicType();
        cloneTo(result);
        return result;
    }

    /**
     * Copies both strings through cloneField after the base-class copy.
     */
    @Override
    final protected void cloneTo(Object obj) {
        TravelScenicType result = (TravelScenicType)obj;
        super.cloneTo(result);
        result.name= this.name != null? cloneField(this.name): null;
        result.iconUrl= this.iconUrl != null? cloneField(this.iconUrl): null;
    }

    /**
     * Clones the source, then overwrites both fields, with null too, and emits once; the source
     * must be non-null.
     */
    public void updateFrom(TravelScenicType object) {
        TravelScenicType cloneObject = object.clone();
        this.setNameImpl(cloneObject.name);
        this.setIconUrlImpl(cloneObject.iconUrl);

        triggerSubscription();
    }

    /**
    * serialize
    */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // The order here must match readObject exactly, and the subject is never written.
        out.writeObject(_created_at);
        out.writeObject(name);
        out.writeObject(iconUrl);
    }

    /**
     * The subject is rebuilt by hand because field initializers of this class do not run during
     * deserialization.
     */
    @SuppressWarnings("unused")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // for deserialize
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        name = (String)in.readObject();
        iconUrl = (String)in.readObject();
    }

}
