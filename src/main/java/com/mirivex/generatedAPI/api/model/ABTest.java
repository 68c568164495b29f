/*
 * Parses a JSON object into four nullable fields, requiring id, group and variable, and keeps them
 * observable in two ways: @Bindable getters with notifyPropertyChanged for Android data binding,
 * and a BehaviorSubject that receives the whole model after construction, after each public setter
 * and after updateFrom. getJsonMap turns the fields back into a map keyed by the JSON names. clone
 * and updateFrom copy field by field through cloneField, and writeObject/readObject serialize the
 * fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ABTestGroup;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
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

public class ABTest extends APIModelBase<ABTest> implements Serializable, Cloneable{
    /**
     * Keeps the latest emitted model, so a new subscriber receives it at once; it stays empty for
     * a no-argument instance until a setter or updateFrom runs.
     */
    BehaviorSubject<ABTest> _subject = BehaviorSubject.create();

    protected Long id;
    protected ABTestGroup group;
    protected Integer variable;
    protected String param;

    public ABTest(){

    }

    /**
     * Throws ParameterCheckFailException when a required key is absent; a key present with a value
     * of the wrong type fails in the JSONObject getter instead.
     */
    public ABTest(JSONObject jsonObj) throws Exception{
        // 解析必须的field
        if (!jsonObj.has("id"))
            throw new ParameterCheckFailException("id is missing in model ABTest");
        id = jsonObj.getLong("id");

        if (!jsonObj.has("group"))
            throw new ParameterCheckFailException("group is missing in model ABTest");
        group = jsonObj.has("group") ? ABTestGroup.fromValue(jsonObj.getInt("group")): null;

        if (!jsonObj.has("variable"))
            throw new ParameterCheckFailException("variable is missing in model ABTest");
        variable = (Integer)jsonObj.getInt("variable");

        // 解析field
        param = jsonObj.has("param")? jsonObj.getString("param") : null;

        // Emits the parsed model so the subject already holds a value when binders register.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ABTest> modelUpdateBinder){
        // Each emission calls bind with the emitted model; errors and completion are ignored, and
        // nothing in this class sends them.
        return _subject.subscribe(new Subscriber<ABTest>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ABTest newModel) {
                modelUpdateBinder.bind(newModel);
            }
        });
    }

    /**
     * When the subject already holds a value, subscribing binds it right away, so instant true
     * calls bind a second time; on a fresh no-argument instance only instant binds at once.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ABTest> modelUpdateBinder, boolean instant){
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
    public Long getId(){
        return id;
    }

    @Bindable
    public ABTestGroup getGroup(){
        return group;
    }

    @Bindable
    public Integer getVariable(){
        return variable;
    }

    @Bindable
    public String getParam(){
        return param;
    }

    /**
     * Impl setters store the field and fire the data-binding change but do not emit to the
     * subject, which lets updateFrom set every field and emit once.
     */
    protected void setIdImpl(Long id){
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setId(Long id){
        setIdImpl(id);
        triggerSubscription();
    }

    protected void setGroupImpl(ABTestGroup group){
        this.group = group;
        notifyPropertyChanged(BR.group);
    }

    public void setGroup(ABTestGroup group){
        setGroupImpl(group);
        triggerSubscription();
    }

    protected void setVariableImpl(Integer variable){
        this.variable = variable;
        notifyPropertyChanged(BR.variable);
    }

    public void setVariable(Integer variable){
        setVariableImpl(variable);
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
     * Null fields are left out unless containNulls is true; with id 7, variable 2 and the rest
     * null, the result is {id=7, variable=2}, and containNulls adds group=null and param=null.
     */
    public Map getJsonMap(boolean containNulls){
        Map jsonMap = new HashMap();
        if (id != null)
            jsonMap.put("id", id);
        else if (containNulls)
            jsonMap.put("id", null);
        // The group is written as its value field, the number the JSON constructor maps back with
        // fromValue.
        if (group != null)
            jsonMap.put("group", group.value);
        else if (containNulls)
            jsonMap.put("group", null);
        if (variable != null)
            jsonMap.put("variable", variable);
        else if (containNulls)
            jsonMap.put("variable", null);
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
     * Uses the no-argument getJsonMap, so null fields are dropped from every element.
     */
    public static List<Map> getJsonArrayMap(List<ABTest> models){
        List<Map> jsonMapList = new ArrayList<>();
        for (ABTest model : models){
            jsonMapList.add(model.getJsonMap());
        }

        return jsonMapList;
    }

    public static Map<String, Class> getComponentTypes(){
        return new HashMap<String, Class>();
    }

    /**
     * Compares the four fields in turn, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ABTest))
            return false;

        ABTest that = (ABTest)obj;

        if (this.id == null && that.id != null)
            return false;
        if (this.id != null && ! this.id.equals(that.id))
            return false;
        if (this.group == null && that.group != null)
            return false;
        if (this.group != null && ! this.group.equals(that.group))
            return false;
        if (this.variable == null && that.variable != null)
            return false;
        if (this.variable != null && ! this.variable.equals(that.variable))
            return false;
        if (this.param == null && that.param != null)
            return false;
        if (this.param != null && ! this.param.equals(that.param))
            return false;

        return true;
    }

    @Override
    public ABTest clone() {
        // Built with the no-argument constructor, so the copy gets its own empty subject and none
        // of this instance's subscribers.
        ABTest clone = new ABTest();

        cloneTo(clone);

        return clone;
    }

    @Override
    protected final void cloneTo(Object o){
        ABTest clone = (ABTest)o;
        super.cloneTo(clone);

        clone.id = this.id != null ? this.cloneField(this.id) : null;
        clone.group = this.group != null ? this.cloneField(this.group) : null;
        clone.variable = this.variable != null ? this.cloneField(this.variable) : null;
        clone.param = this.param != null ? this.cloneField(this.param) : null;
    }

    public void updateFrom(ABTest other){
        // Reads the fields from a clone of other, so each passes through cloneField before it is
        // stored here.
        ABTest that = other.clone();
        this.setIdImpl(that.id);
        this.setGroupImpl(that.group);
        this.setVariableImpl(that.variable);
        this.setParamImpl(that.param);

        // Subscribers see a single emission, after all four fields are set.
        triggerSubscription();
    }

    /**
     * Writes _created_at and then the fields in this exact order; readObject must read them back
     * in the same order and with the same types.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(id);
        out.writeObject(group);
        out.writeObject(variable);
        out.writeObject(param);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization runs neither this class's constructors nor its field initializers, so
        // the subject is created here, empty and without subscribers.
        this._subject = BehaviorSubject.create();

        this._created_at = (Date)in.readObject();

        id = (Long)in.readObject();
        group = (ABTestGroup)in.readObject();
        variable = (Integer)in.readObject();
        // If the stream holds no further object here, OptionalDataException is caught, its stack
        // trace printed and param set to null.
        try{
            param = (String)in.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            param = null;
        }


    }

}
