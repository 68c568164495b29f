/*
 * Holds one nutrition card parsed from a JSON object: four required text and number fields, plus
 * four optional fields that stay null when their keys are absent. Changes reach listeners in two
 * ways at once. Each public setter calls notifyPropertyChanged with the generated data-binding id
 * for that field, then pushes the whole model through an RxJava BehaviorSubject to any registered
 * ModelUpdateBinder. getJsonMap turns the fields back into a map with the same keys the
 * constructor reads. clone, updateFrom and the custom writeObject/readObject pair copy or persist
 * the fields, skipping the subject.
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

public class NutriCard extends APIModelBase<NutriCard> implements Serializable,Cloneable{
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a binder registered
     * after the JSON constructor has run still gets that model at once. The no-arg constructor
     * emits nothing, so binders on such an instance wait for a setter or updateFrom.
     */
    BehaviorSubject<NutriCard> _subject = BehaviorSubject.create();
    
    
    protected String title;
    protected String desc;
    protected Double amount;
    protected String unit;
    protected Double conversionNum;
    protected String conversionIcon;
    protected String halfConversionIcon;
    protected String comment;
    
    public NutriCard() {
    
    }

    /**
     * Required keys are title, desc, amount and unit; a missing one throws
     * ParameterCheckFailException before any later field is read. A present key of the wrong type
     * makes the JSONObject getter throw instead. For example,
     * {"title":"A","desc":"B","amount":2,"unit":"g"} yields amount 2.0 and all four optional
     * fields null.
     */
    public NutriCard(JSONObject json) throws Exception {
        if(!json.has("title")){
            throw new ParameterCheckFailException("title is missing in model NutriCard");
        }
        title = json.getString("title");
        if(!json.has("desc")){
            throw new ParameterCheckFailException("desc is missing in model NutriCard");
        }
        desc = json.getString("desc");
        if(!json.has("amount")){
            throw new ParameterCheckFailException("amount is missing in model NutriCard");
        }
        amount = json.getDouble("amount");
        if(!json.has("unit")){
            throw new ParameterCheckFailException("unit is missing in model NutriCard");
        }
        unit = json.getString("unit");
        if(json.has("conversion_num")){
            conversionNum = json.getDouble("conversion_num");
        }else{
            conversionNum = null;
        }
        if(json.has("conversion_icon")){
            conversionIcon = json.getString("conversion_icon");
        }else{
            conversionIcon = null;
        }
        if(json.has("half_conversion_icon")){
            halfConversionIcon = json.getString("half_conversion_icon");
        }else{
            halfConversionIcon = null;
        }
        if(json.has("comment")){
            comment = json.getString("comment");
        }else{
            comment = null;
        }
        // Emits only after every field is assigned, so the first subscriber sees a fully built
        // model.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<NutriCard> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<NutriCard>() {
            @Override
            public void onNext(NutriCard nutriCard) {
                modelUpdateBinder.bind(nutriCard);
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
     * If the subject already holds a value, the replay and this direct bind both run, so the
     * binder receives the model twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<NutriCard> modelUpdateBinder,boolean triggerinit){
        Subscription subscribe = this.registerUpdateBinder(modelUpdateBinder);
        if(triggerinit){
            modelUpdateBinder.bind(this);
        }
        return subscribe;
    }

    /**
     * Pushes this same instance rather than a copy, so receivers see later mutations too.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Bindable
    public String getTitle() {
        return title;
    }
    @Bindable
    public String getDesc() {
        return desc;
    }
    @Bindable
    public Double getAmount() {
        return amount;
    }
    @Bindable
    public String getUnit() {
        return unit;
    }
    @Bindable
    public Double getConversionNum() {
        return conversionNum;
    }
    @Bindable
    public String getConversionIcon() {
        return conversionIcon;
    }
    @Bindable
    public String getHalfConversionIcon() {
        return halfConversionIcon;
    }
    @Bindable
    public String getComment() {
        return comment;
    }
    /**
     * Each Impl setter changes one field and fires only the data-binding notification, not the
     * subject. updateFrom uses them so that eight field changes cause a single emission.
     */
    protected void setTitleImpl(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    /**
     * Each call to a public setter emits to subscribers once. Setting two fields in a row
     * therefore calls every binder twice.
     */
    public void setTitle(String title) {
        setTitleImpl(title);
        triggerSubscription();
    }
    protected void setDescImpl(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }
    public void setDesc(String desc) {
        setDescImpl(desc);
        triggerSubscription();
    }
    protected void setAmountImpl(Double amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }
    public void setAmount(Double amount) {
        setAmountImpl(amount);
        triggerSubscription();
    }
    protected void setUnitImpl(String unit) {
        this.unit = unit;
        notifyPropertyChanged(BR.unit);
    }
    public void setUnit(String unit) {
        setUnitImpl(unit);
        triggerSubscription();
    }
    protected void setConversionNumImpl(Double conversionNum) {
        this.conversionNum = conversionNum;
        notifyPropertyChanged(BR.conversionNum);
    }
    public void setConversionNum(Double conversionNum) {
        setConversionNumImpl(conversionNum);
        triggerSubscription();
    }
    protected void setConversionIconImpl(String conversionIcon) {
        this.conversionIcon = conversionIcon;
        notifyPropertyChanged(BR.conversionIcon);
    }
    public void setConversionIcon(String conversionIcon) {
        setConversionIconImpl(conversionIcon);
        triggerSubscription();
    }
    protected void setHalfConversionIconImpl(String halfConversionIcon) {
        this.halfConversionIcon = halfConversionIcon;
        notifyPropertyChanged(BR.halfConversionIcon);
    }
    public void setHalfConversionIcon(String halfConversionIcon) {
        setHalfConversionIconImpl(halfConversionIcon);
        triggerSubscription();
    }
    protected void setCommentImpl(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }
    public void setComment(String comment) {
        setCommentImpl(comment);
        triggerSubscription();
    }
    
    /**
     * With nullfiller false, null fields are left out. With true, they appear as keys mapped to
     * null. For example, with only title "A" set, false gives {title=A}, while true gives eight
     * keys, seven of them null. The keys match those the JSON constructor reads.
     */
    public Map getJsonMap(boolean nullfiller) {
        Map jsonMap = new HashMap();
        if(title!=null){
            jsonMap.put("title",title);
        }else if(nullfiller){
            jsonMap.put("title",null);
        }
        if(desc!=null){
            jsonMap.put("desc",desc);
        }else if(nullfiller){
            jsonMap.put("desc",null);
        }
        if(amount!=null){
            jsonMap.put("amount",amount);
        }else if(nullfiller){
            jsonMap.put("amount",null);
        }
        if(unit!=null){
            jsonMap.put("unit",unit);
        }else if(nullfiller){
            jsonMap.put("unit",null);
        }
        if(conversionNum!=null){
            jsonMap.put("conversion_num",conversionNum);
        }else if(nullfiller){
            jsonMap.put("conversion_num",null);
        }
        if(conversionIcon!=null){
            jsonMap.put("conversion_icon",conversionIcon);
        }else if(nullfiller){
            jsonMap.put("conversion_icon",null);
        }
        if(halfConversionIcon!=null){
            jsonMap.put("half_conversion_icon",halfConversionIcon);
        }else if(nullfiller){
            jsonMap.put("half_conversion_icon",null);
        }
        if(comment!=null){
            jsonMap.put("comment",comment);
        }else if(nullfiller){
            jsonMap.put("comment",null);
        }
        return jsonMap;
    }

	public Map getJsonMap() {
		return getJsonMap(false);
	}
    
    /**
     * Uses the no-arg form, so each map leaves out null fields. An empty list gives an empty list,
     * and a null list throws NullPointerException in the loop.
     */
    public static List<Map> getJsonArrayMap(List<NutriCard> modelList) {
        List<Map> jsonList = new ArrayList<>();
        for(NutriCard model : modelList){
            jsonList.add(model.getJsonMap());
        }
        return jsonList;
    }

    /**
     * Builds and returns a new empty map on every call.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> types = new HashMap<>();
        
        return types;
    }

    /**
     * Compares the eight data fields one by one; a null matches only null. _created_at and the
     * subject are not compared. amount and conversionNum use Double.equals, so 0.0 and -0.0
     * differ, while NaN equals NaN.
     */
    @Override
    public boolean equals(Object obj) {

        if(obj==null){
            return false;
        }
        if(!(obj instanceof NutriCard)){
            return false;
        }
        
        NutriCard target = (NutriCard) obj;
        if(title==null&&target.title!=null){
            return false;
        }
        if(title!=null&&!title.equals(target.title)){
            return false;
        }
        if(desc==null&&target.desc!=null){
            return false;
        }
        if(desc!=null&&!desc.equals(target.desc)){
            return false;
        }
        if(amount==null&&target.amount!=null){
            return false;
        }
        if(amount!=null&&!amount.equals(target.amount)){
            return false;
        }
        if(unit==null&&target.unit!=null){
            return false;
        }
        if(unit!=null&&!unit.equals(target.unit)){
            return false;
        }
        if(conversionNum==null&&target.conversionNum!=null){
            return false;
        }
        if(conversionNum!=null&&!conversionNum.equals(target.conversionNum)){
            return false;
        }
        if(conversionIcon==null&&target.conversionIcon!=null){
            return false;
        }
        if(conversionIcon!=null&&!conversionIcon.equals(target.conversionIcon)){
            return false;
        }
        if(halfConversionIcon==null&&target.halfConversionIcon!=null){
            return false;
        }
        if(halfConversionIcon!=null&&!halfConversionIcon.equals(target.halfConversionIcon)){
            return false;
        }
        if(comment==null&&target.comment!=null){
            return false;
        }
        if(comment!=null&&!comment.equals(target.comment)){
            return false;
        }
        
        return true;
    }

	/**
	 * Starts from the no-arg constructor, so the copy gets its own subject with no value and no
	 * subscribers.
	 */
	@Override
	public NutriCard clone() {
		NutriCard target = new NutriCard();
		this.cloneTo(target);
		return target;
	}

	/**
	 * super.cloneTo copies the base-class state first, then each non-null field goes through the
	 * base cloneField helper.
	 */
	@Override
	protected final  void cloneTo(Object dst) {
		NutriCard target = (NutriCard)dst;
		super.cloneTo(target);
		target.title = (title!=null)?cloneField(title):null;
		target.desc = (desc!=null)?cloneField(desc):null;
		target.amount = (amount!=null)?cloneField(amount):null;
		target.unit = (unit!=null)?cloneField(unit):null;
		target.conversionNum = (conversionNum!=null)?cloneField(conversionNum):null;
		target.conversionIcon = (conversionIcon!=null)?cloneField(conversionIcon):null;
		target.halfConversionIcon = (halfConversionIcon!=null)?cloneField(halfConversionIcon):null;
		target.comment = (comment!=null)?cloneField(comment):null;
	}

	/**
	 * Cloning newer first means this instance takes copies from the clone rather than references
	 * held by newer. The Impl setters fire eight binding notifications but no subject emission,
	 * and the single trigger at the end sends one update. A null newer throws
	 * NullPointerException.
	 */
	public void updateFrom(NutriCard newer) {
		NutriCard target = newer.clone();
		
		this.setTitleImpl(target.title);
		this.setDescImpl(target.desc);
		this.setAmountImpl(target.amount);
		this.setUnitImpl(target.unit);
		this.setConversionNumImpl(target.conversionNum);
		this.setConversionIconImpl(target.conversionIcon);
		this.setHalfConversionIconImpl(target.halfConversionIcon);
		this.setCommentImpl(target.comment);
		triggerSubscription();
	}

	/**
	 * defaultWriteObject is not called, so only these nine values go into the stream. Their order
	 * must match readObject exactly.
	 */
	private void writeObject(ObjectOutputStream outputStream) throws IOException{
        outputStream.writeObject(this._created_at);
        outputStream.writeObject(this.title);
        outputStream.writeObject(this.desc);
        outputStream.writeObject(this.amount);
        outputStream.writeObject(this.unit);
        outputStream.writeObject(this.conversionNum);
        outputStream.writeObject(this.conversionIcon);
        outputStream.writeObject(this.halfConversionIcon);
        outputStream.writeObject(this.comment);
	}

	/**
	 * Field initializers of a Serializable class do not run on deserialization, so _subject would
	 * be null without this line. Reads must follow the write order; a mismatch surfaces as
	 * ClassCastException on these casts.
	 */
	private void readObject(ObjectInputStream inputStream)throws IOException, ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)inputStream.readObject();
        this.title = (String)inputStream.readObject();
        this.desc = (String)inputStream.readObject();
        this.amount = (Double)inputStream.readObject();
        this.unit = (String)inputStream.readObject();
        this.conversionNum = (Double)inputStream.readObject();
        this.conversionIcon = (String)inputStream.readObject();
        this.halfConversionIcon = (String)inputStream.readObject();
        this.comment = (String)inputStream.readObject();
	}
}
