/*
 * Wraps a single post type name, read from the JSON key type_name and written back under the same
 * key. Changes go to data binding through setTypeNameImpl and to ModelUpdateBinder subscribers
 * through a BehaviorSubject that replays the latest instance. Copying, equality and serialization
 * all follow this one field.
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

public class PostType extends APIModelBase<PostType> implements Serializable, Cloneable {

    BehaviorSubject<PostType> _subject = BehaviorSubject.create();

    public PostType() {
    }


    /**
     * The JSON key is type_name while the field is typeName. A missing key fails with
     * ParameterCheckFailException before anything is emitted.
     */
    public PostType(JSONObject content) throws Exception{
        if (!content.has("type_name"))
            throw new ParameterCheckFailException("typeName is missing in model PostType");
                this.typeName = content.getString("type_name");
        triggerSubscription();
    }

    /**
     * The subject replays its newest item, so after the JSON constructor a new binder runs
     * immediately; after the empty constructor it waits for a setter or updateFrom.
     */
    @Override
   public Subscription registerUpdateBinder(final ModelUpdateBinder<PostType> updateBinder){
       return _subject.subscribe(new Subscriber<PostType>() {
           @Override
           public void onNext(PostType postType) {
               updateBinder.bind(postType);
           }

           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {

           }
       });
    }

    /**
     * forceInvoke adds a direct call, so the binder can run twice when the subject already holds a
     * value.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<PostType> updateBinder, boolean forceInvoke) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if(forceInvoke == true)
            updateBinder.bind(this);
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

   
    @Bindable
    public String getTypeName() {

            return typeName;
        }
    

    protected String typeName;
    

        /**
         * Notifies data binding only; the public setter and updateFrom emit to the subject.
         */
        protected void setTypeNameImpl(String typeName) {
                this.typeName = typeName;
                notifyPropertyChanged(BR.typeName);
        }
    
    public void setTypeName(String typeName) {
        setTypeNameImpl(typeName);
        triggerSubscription();
    }
    

    /**
     * Example: a null typeName gives {} by default and {type_name=null} with withNull true.
     */
    public Map getJsonMap(boolean withNull) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if(typeName != null)
            jsonMap.put("type_name", typeName);
        else if(withNull)
            jsonMap.put("type_name", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    public static List<Map> getJsonArrayMap(List<PostType> modelList) {
        List<Map> resultMap = new ArrayList<>(); 
        for(PostType model : modelList) {
            resultMap.add(model.getJsonMap());
        }
        return resultMap;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> components = new HashMap<>();
        return components;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof PostType)) {
            return false;
        }        PostType obj = (PostType) other;
        
            // Null on both sides is equal, while null on only one side returns false from one of
            // the two checks.
            if (this.typeName == null && obj.typeName != null) {
                return false;
            }

            if (this.typeName != null && this.typeName.equals(obj.typeName) == false) {
                return false;
            }

        
        return true;
    }

    /**
     * The copy comes from the no-argument constructor, so it starts with a fresh, empty subject.
     */
    @Override
    public PostType clone() {
        PostType cloned = new PostType();
        cloneTo(cloned);
        return cloned;
    }

    @Override
    final protected void cloneTo(Object other) {
        PostType cloned = (PostType) other;
        super.cloneTo(other);
        
            cloned.typeName = typeName!=null?cloneField(typeName):null;
        
    }
    

    /**
     * Copies the field values of another instance and notifies subscribers.
     *
     * @param other the instance to copy from
     */
    public void updateFrom(PostType other) {
        // Copies from a clone of other, then emits once after the field is set; a null other
        // throws NullPointerException.
        PostType clone = other.clone();
            this.setTypeNameImpl(clone.typeName);
        triggerSubscription();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
            out.writeObject(typeName);
    }
    /**
     * Recreates the subject because field initializers are skipped on deserialization, and reads
     * values in the order writeObject wrote them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();    
        _created_at = (Date) in.readObject();
            typeName = (String) in.readObject();
    }

    

}
