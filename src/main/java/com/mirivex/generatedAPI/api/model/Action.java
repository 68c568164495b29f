/*
 * Parses a JSON object into three nullable fields, where action_type is required and model_id and
 * auth_key are optional and left null when absent. Changes reach Android data binding through
 * notifyPropertyChanged and RxJava subscribers through a BehaviorSubject, which gets the whole
 * model after construction, each public setter and updateFrom. getJsonMap maps the fields back to
 * the JSON keys, clone and updateFrom copy through cloneField, and writeObject/readObject
 * serialize the fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ActionType;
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

public class Action extends APIModelBase<Action> implements Serializable, Cloneable{
    /**
     * Holds the latest emitted model for replay to new subscribers; empty on a no-argument
     * instance until it is first changed through a public setter or updateFrom.
     */
    BehaviorSubject<Action> _subject = BehaviorSubject.create();

    protected ActionType actionType;
    protected Long modelId;
    protected String authKey;

    public Action(){

    }

    /**
     * Only action_type is checked for presence; its int is mapped through ActionType.fromValue.
     */
    public Action(JSONObject jsonObj) throws Exception{
        // 解析必须的field
        if (!jsonObj.has("action_type"))
            throw new ParameterCheckFailException("actionType is missing in model Action");
        actionType = jsonObj.has("action_type") ? ActionType.fromValue(jsonObj.getInt("action_type")): null;

        // 解析field
        modelId = jsonObj.has("model_id")? jsonObj.getLong("model_id") : null;
        authKey = jsonObj.has("auth_key")? jsonObj.getString("auth_key") : null;

        // Puts the parsed model into the subject before any binder can subscribe.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Action> modelUpdateBinder){
        // bind runs for every emitted model; onError and onCompleted do nothing.
        return _subject.subscribe(new Subscriber<Action>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Action newModel) {
                modelUpdateBinder.bind(newModel);
            }
        });
    }

    /**
     * If the subject already holds a model, subscribing binds it at once, so instant true adds a
     * second bind call.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Action> modelUpdateBinder, boolean instant){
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
    public ActionType getActionType(){
        return actionType;
    }

    @Bindable
    public Long getModelId(){
        return modelId;
    }

    @Bindable
    public String getAuthKey(){
        return authKey;
    }

    /**
     * Impl setters fire the data-binding change without emitting, letting updateFrom batch all
     * fields into one emission.
     */
    protected void setActionTypeImpl(ActionType actionType){
        this.actionType = actionType;
        notifyPropertyChanged(BR.actionType);
    }

    public void setActionType(ActionType actionType){
        setActionTypeImpl(actionType);
        triggerSubscription();
    }

    protected void setModelIdImpl(Long modelId){
        this.modelId = modelId;
        notifyPropertyChanged(BR.modelId);
    }

    public void setModelId(Long modelId){
        setModelIdImpl(modelId);
        triggerSubscription();
    }

    protected void setAuthKeyImpl(String authKey){
        this.authKey = authKey;
        notifyPropertyChanged(BR.authKey);
    }

    public void setAuthKey(String authKey){
        setAuthKeyImpl(authKey);
        triggerSubscription();
    }

    /**
     * With actionType set, modelId 42 and authKey null, getJsonMap() yields action_type as its
     * value field plus model_id=42, and getJsonMap(true) adds auth_key=null.
     */
    public Map getJsonMap(boolean containNulls){
        Map jsonMap = new HashMap();
        if (actionType != null)
            jsonMap.put("action_type", actionType.value);
        else if (containNulls)
            jsonMap.put("action_type", null);
        if (modelId != null)
            jsonMap.put("model_id", modelId);
        else if (containNulls)
            jsonMap.put("model_id", null);
        if (authKey != null)
            jsonMap.put("auth_key", authKey);
        else if (containNulls)
            jsonMap.put("auth_key", null);

        return jsonMap;
    }

    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Elements are built with getJsonMap(), so null fields are omitted.
     */
    public static List<Map> getJsonArrayMap(List<Action> models){
        List<Map> jsonMapList = new ArrayList<>();
        for (Action model : models){
            jsonMapList.add(model.getJsonMap());
        }

        return jsonMapList;
    }

    public static Map<String, Class> getComponentTypes(){
        return new HashMap<String, Class>();
    }

    /**
     * Two null fields compare equal; any one differing field returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof Action))
            return false;

        Action that = (Action)obj;

        if (this.actionType == null && that.actionType != null)
            return false;
        if (this.actionType != null && ! this.actionType.equals(that.actionType))
            return false;
        if (this.modelId == null && that.modelId != null)
            return false;
        if (this.modelId != null && ! this.modelId.equals(that.modelId))
            return false;
        if (this.authKey == null && that.authKey != null)
            return false;
        if (this.authKey != null && ! this.authKey.equals(that.authKey))
            return false;

        return true;
    }

    @Override
    public Action clone() {
        // The copy gets its own empty subject from the no-argument constructor.
        Action clone = new Action();

        cloneTo(clone);

        return clone;
    }

    @Override
    protected final void cloneTo(Object o){
        Action clone = (Action)o;
        super.cloneTo(clone);

        clone.actionType = this.actionType != null ? this.cloneField(this.actionType) : null;
        clone.modelId = this.modelId != null ? this.cloneField(this.modelId) : null;
        clone.authKey = this.authKey != null ? this.cloneField(this.authKey) : null;
    }

    public void updateFrom(Action other){
        // Values come from a clone of other and are stored without emitting until every field is
        // set.
        Action that = other.clone();
        this.setActionTypeImpl(that.actionType);
        this.setModelIdImpl(that.modelId);
        this.setAuthKeyImpl(that.authKey);

        // One emission for the whole update.
        triggerSubscription();
    }

    /**
     * readObject reads _created_at and the fields back in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(actionType);
        out.writeObject(modelId);
        out.writeObject(authKey);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization skips this class's initializers, so a new, empty subject is made here.
        this._subject = BehaviorSubject.create();

        this._created_at = (Date)in.readObject();

        actionType = (ActionType)in.readObject();
        modelId = (Long)in.readObject();
        authKey = (String)in.readObject();


    }

}
