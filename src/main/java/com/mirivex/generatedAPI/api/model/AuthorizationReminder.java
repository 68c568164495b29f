/*
 * Holds one authorization reminder, made of a numeric type, a message and a button label, parsed
 * from a JSON object and observable through data binding and an Rx BehaviorSubject. All three keys
 * are required: the JSON constructor throws if any is missing and emits the model once parsing
 * succeeds. Public setters store a value, notify that one bound property and then emit the whole
 * model to registered binders. updateFrom copies another instance field by field under a single
 * emission, and getJsonMap, equals, clone and the custom serialization cover the same three
 * fields.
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

/**
 *  @apiDefine AuthorizationReminder
 *  @apiSuccess {Integer} type 
 *  @apiSuccess {String} content 
 *  @apiSuccess {String} buttonTitle 
 */
public class AuthorizationReminder extends APIModelBase<AuthorizationReminder> implements Serializable, Cloneable
{
	/**
	 * Replays the last emitted model to each new subscriber. After the no-argument constructor it
	 * holds nothing, so early binders wait for the first setter or updateFrom.
	 */
	BehaviorSubject<AuthorizationReminder> _subject = BehaviorSubject.create();


	
	protected Integer type;


	
	protected String content;


	
	protected String buttonTitle;



    public AuthorizationReminder(){

    }

    /**
     * The checks run in order type, content, button_title, so the first missing key decides which
     * ParameterCheckFailException message is thrown.
     */
    public AuthorizationReminder(JSONObject jsonObject) throws Exception{
    	
        if (!jsonObject.has("type"))
            throw new ParameterCheckFailException("type is missing in model AuthorizationReminder");
        // getInt fails with a JSON exception if the value cannot be read as a number, even though
        // the key is present.
        this.type = jsonObject.getInt("type");

        if (!jsonObject.has("content"))
            throw new ParameterCheckFailException("content is missing in model AuthorizationReminder");
        this.content = jsonObject.getString("content");

        if (!jsonObject.has("button_title"))
            throw new ParameterCheckFailException("buttonTitle is missing in model AuthorizationReminder");
        this.buttonTitle = jsonObject.getString("button_title");

        
        // Emitted only after all three checks pass. A failed parse throws before anything reaches
        // the subject.
        triggerSubscription();
    }

    @Override
	public Subscription registerUpdateBinder( ModelUpdateBinder<AuthorizationReminder> modelUpdateBinder ){
        // A binder added after the first emission receives the current model at once through the
        // subject's replay. Error and completion signals are ignored.
        return _subject.subscribe(new Subscriber<AuthorizationReminder>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AuthorizationReminder authorizationReminder) {
                modelUpdateBinder.bind(authorizationReminder);
            }
        });
    }

    /**
     * With immediately true, the binder is called with this even if nothing was emitted yet. If
     * something was already emitted, the binder runs on subscribing and then again here.
     */
    public Subscription registerUpdateBinder( ModelUpdateBinder<AuthorizationReminder> modelUpdateBinder, boolean immediately ) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (immediately)
            modelUpdateBinder.bind(this);

        return subscription;
    }



    
    /**
     * Emits this instance, not a copy, so every binder shares the live object.
     */
    void triggerSubscription(){

        _subject.onNext( this );
    }

	@Bindable 
	public java.lang.Integer getType(){

        return this.type;
    }


	@Bindable 
	public java.lang.String getContent(){

        return this.content;
    }


	@Bindable 
	public java.lang.String getButtonTitle(){

        return this.buttonTitle;
    }




    /**
     * Stores and notifies only the type binding, leaving subject emission to the public setter or
     * to updateFrom.
     */
    protected void setTypeImpl( Integer type ){

        this.type = type;
        notifyPropertyChanged( BR.type );
    }

    public void setType( Integer type ){

        setTypeImpl( type );
        triggerSubscription();
    }




    protected void setContentImpl( String content ){

        this.content = content;
        notifyPropertyChanged( BR.content );
    }

    public void setContent( String content ){

        setContentImpl( content );
        triggerSubscription();
    }




    protected void setButtonTitleImpl( String buttonTitle ){

        this.buttonTitle = buttonTitle;
        notifyPropertyChanged( BR.buttonTitle );
    }

    public void setButtonTitle( String buttonTitle ){

        setButtonTitleImpl( buttonTitle );
        triggerSubscription();
    }




    /**
     * A null field is omitted when adoptGetForURI is false and kept as a null value when it is
     * true. For example, a reminder with no content yields two keys or three.
     */
    public Map getJsonMap(boolean adoptGetForURI){

        Map jsonMap = new HashMap<String, Object>();


        if (this.type != null){
			jsonMap.put("type", this.type );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("type",  null );
        }


        if (this.content != null){
			jsonMap.put("content", this.content );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("content",  null );
        }


        if (this.buttonTitle != null){
			jsonMap.put("button_title", this.buttonTitle );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("button_title",  null );
        }


        return jsonMap;
    }

	public Map getJsonMap(){

        return getJsonMap(false);
    }

    /**
     * Builds one map per model with null fields omitted. An empty list yields an empty list.
     */
    public static List<Map> getJsonArrayMap(List<AuthorizationReminder> models){

        List<Map> jsonList = new ArrayList<Map>();
        for( AuthorizationReminder model : models )
            jsonList.add( model.getJsonMap() );
        return jsonList;
    }

    /**
     * Returns a new empty map, since this model has no component fields to type.
     */
    public static Map<String, Class> getComponentTypes(){

        Map typeMap = new HashMap<String, Class>();
         

        return typeMap;
    }

    /**
     * Two reminders are equal only when type, content and buttonTitle each match, or are both
     * null. The comparison stops at the first mismatch.
     */
    @Override
	public boolean equals( Object target ){

        if (target == null)
            return false;
        else if (!( target instanceof AuthorizationReminder ))
            return false;
        AuthorizationReminder model = (AuthorizationReminder)target;
        
        if (this.type == null && model.type != null)
            return false;
        else if ( this.type != null && !this.type.equals( model.type ))
            return false;
        
        if (this.content == null && model.content != null)
            return false;
        else if ( this.content != null && !this.content.equals( model.content ))
            return false;
        
        if (this.buttonTitle == null && model.buttonTitle != null)
            return false;
        else if ( this.buttonTitle != null && !this.buttonTitle.equals( model.buttonTitle ))
            return false;
        
        return true;
    }

    /**
     * The copy is built with the no-argument constructor, so its subject is new and empty.
     */
    @Override
	public AuthorizationReminder clone() {

        AuthorizationReminder clone = new AuthorizationReminder();
        cloneTo(clone);
        return clone;
    }

    

    /**
     * Copies base-class state first, then each non-null field through cloneField, leaving null
     * fields null.
     */
    @Override
    final protected void cloneTo( Object target ) {

        AuthorizationReminder clone = (AuthorizationReminder)target;

        super.cloneTo(clone);
        clone.type = this.type != null ? cloneField( this.type ) : null;
        clone.content = this.content != null ? cloneField( this.content ) : null;
        clone.buttonTitle = this.buttonTitle != null ? cloneField( this.buttonTitle ) : null;

    
    }

	/**
	 * Works from a clone of newInstance and throws if it is null. Each Impl setter fires its
	 * property change, and the subject emits once after all three fields are updated.
	 */
	public void updateFrom( AuthorizationReminder newInstance){

        newInstance = newInstance.clone();
		
        setTypeImpl(newInstance.type);
        setContentImpl(newInstance.content);
        setButtonTitleImpl(newInstance.buttonTitle);

        triggerSubscription();
    }

	
 	/**
 	 * Writes _created_at and then the three fields. readObject must read them in this same order,
 	 * and the subject is never written.
 	 */
 	private void writeObject( ObjectOutputStream out) throws IOException {

        out.writeObject( _created_at );
		
        out.writeObject( type );
        out.writeObject( content );
        out.writeObject( buttonTitle );
    }


  	/**
  	 * Field initializers of this class do not run during deserialization, so the subject is
  	 * created here. It stays empty until the next emission.
  	 */
  	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
		
        type = (Integer)in.readObject();
        content = (String)in.readObject();
        buttonTitle = (String)in.readObject();
    }

}
