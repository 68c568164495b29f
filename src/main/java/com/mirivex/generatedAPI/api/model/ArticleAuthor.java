/*
 * Holds one article author parsed from a JSON object and keeps data-binding views and Rx binders
 * in step with it. The JSON constructor checks required keys, converts the date from seconds and
 * then emits the finished model into a BehaviorSubject that replays its latest value to binders
 * registered later. Each public setter stores through its Impl method, which fires a change for
 * that one property, and then emits the whole model. getJsonMap maps the fields back to snake_case
 * keys, and equals, clone and the custom serialization cover the same six fields.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 *  @apiDefine ArticleAuthor
 *  @apiSuccess {Long} authorId 
 *  @apiSuccess {User} user 
 *  @apiSuccess {String} origin 
 *  @apiSuccess {String} platformName 
 *  @apiSuccess {String} platformId 
 *  @apiSuccess {Date} createDate 
 */
public class ArticleAuthor extends APIModelBase<ArticleAuthor> implements Serializable, Cloneable
{
	/**
	 * Replays the latest emitted model to each new subscriber. After the no-argument constructor
	 * it stays empty until a setter or updateFrom emits, so binders registered before then are not
	 * called when they subscribe.
	 */
	BehaviorSubject<ArticleAuthor> _subject = BehaviorSubject.create();


	
	protected Long authorId;


	
	protected User user;


	
	protected String origin;


	
	protected String platformName;


	
	protected String platformId;


	
	protected Date createDate;



    public ArticleAuthor(){

    }

    /**
     * Throws ParameterCheckFailException when author_id, platform_id or create_date is absent. A
     * missing user, origin or platform_name only leaves that field null.
     */
    public ArticleAuthor(JSONObject jsonObject) throws Exception{
    	
        if (!jsonObject.has("author_id"))
            throw new ParameterCheckFailException("authorId is missing in model ArticleAuthor");
        this.authorId = jsonObject.getLong("author_id");

        // A user value that is neither an object nor an empty array makes the cast below throw
        // ClassCastException.
        if (jsonObject.has("user")){
            Object temp = jsonObject.get("user");
            //An empty json array is treated as an empty json object
            if (temp instanceof JSONArray){
        		if (((JSONArray)temp).length() == 0 )
					temp = new JSONObject();
        	}
        	this.user = new User( (JSONObject)temp );
        }
        else{
            this.user = null;
        }

        if (jsonObject.has("origin"))
            this.origin = jsonObject.getString("origin");
        else{
            this.origin = null;
        }

        if (jsonObject.has("platform_name"))
            this.platformName = jsonObject.getString("platform_name");
        else{
            this.platformName = null;
        }

        if (!jsonObject.has("platform_id"))
            throw new ParameterCheckFailException("platformId is missing in model ArticleAuthor");
        this.platformId = jsonObject.getString("platform_id");

        if (!jsonObject.has("create_date"))
            throw new ParameterCheckFailException("createDate is missing in model ArticleAuthor");
        // The JSON value is in seconds and Date wants milliseconds, so 1500000000 becomes
        // 1500000000000, computed as a long.
        this.createDate = new Date( jsonObject.getLong("create_date") *  1000 );

        
        // Emitted last, so the subject only ever replays a fully parsed model.
        triggerSubscription();
    }

    @Override
	public Subscription registerUpdateBinder( ModelUpdateBinder<ArticleAuthor> modelUpdateBinder ){
        // Because the subject replays its latest value, a binder registered after any emission is
        // bound at once with the current model. Errors and completion are ignored.
        return _subject.subscribe(new Subscriber<ArticleAuthor>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArticleAuthor articleAuthor) {
                modelUpdateBinder.bind(articleAuthor);
            }
        });
    }

    /**
     * With immediately true, the binder gets this even when the subject is empty. If the subject
     * already holds a value, the binder is called once on subscribing and again here.
     */
    public Subscription registerUpdateBinder( ModelUpdateBinder<ArticleAuthor> modelUpdateBinder, boolean immediately ) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (immediately)
            modelUpdateBinder.bind(this);

        return subscription;
    }



    
    void triggerSubscription(){

        _subject.onNext( this );
    }

	@Bindable 
	public java.lang.Long getAuthorId(){

        return this.authorId;
    }


	@Bindable 
	public User getUser(){

        return this.user;
    }


	@Bindable 
	public java.lang.String getOrigin(){

        return this.origin;
    }


	@Bindable 
	public java.lang.String getPlatformName(){

        return this.platformName;
    }


	@Bindable 
	public java.lang.String getPlatformId(){

        return this.platformId;
    }


	@Bindable 
	public Date getCreateDate(){

        return this.createDate;
    }




    /**
     * Impl setters store the value and notify only their own property, without emitting to the
     * subject. This lets updateFrom apply several of them under one emission.
     */
    protected void setAuthorIdImpl( Long authorId ){

        this.authorId = authorId;
        notifyPropertyChanged( BR.authorId );
    }

    public void setAuthorId( Long authorId ){

        setAuthorIdImpl( authorId );
        triggerSubscription();
    }




    /**
     * Null pushes null into the old user's subject, so its binders receive null, and then drops
     * it. Otherwise an existing User is merged in place through its updateFrom, keeping its
     * listeners, and the argument is adopted only when no user was held.
     */
    protected void setUserImpl( User user ){
		if (user == null){
        	if (this.user != null)
        		this.user._subject.onNext(null);

            this.user = null;
		}
		else{
        	if (this.user != null){
				this.user.updateFrom( user );
			}
        	else{
	            this.user = user;
        	}
        }

        notifyPropertyChanged( BR.user );
    }

    public void setUser( User user ){

        setUserImpl( user );
        triggerSubscription();
    }




    protected void setOriginImpl( String origin ){

        this.origin = origin;
        notifyPropertyChanged( BR.origin );
    }

    public void setOrigin( String origin ){

        setOriginImpl( origin );
        triggerSubscription();
    }




    protected void setPlatformNameImpl( String platformName ){

        this.platformName = platformName;
        notifyPropertyChanged( BR.platformName );
    }

    public void setPlatformName( String platformName ){

        setPlatformNameImpl( platformName );
        triggerSubscription();
    }




    protected void setPlatformIdImpl( String platformId ){

        this.platformId = platformId;
        notifyPropertyChanged( BR.platformId );
    }

    public void setPlatformId( String platformId ){

        setPlatformIdImpl( platformId );
        triggerSubscription();
    }




    protected void setCreateDateImpl( Date createDate ){

        this.createDate = createDate;
        notifyPropertyChanged( BR.createDate );
    }

    public void setCreateDate( Date createDate ){

        setCreateDateImpl( createDate );
        triggerSubscription();
    }




    /**
     * With adoptGetForURI false, null fields are left out. With true, their keys are kept with
     * null values. The user is written as a nested map without this flag.
     */
    public Map getJsonMap(boolean adoptGetForURI){

        Map jsonMap = new HashMap<String, Object>();


        if (this.authorId != null){
			jsonMap.put("author_id", this.authorId );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("author_id",  null );
        }


        if (this.user != null){
			jsonMap.put("user", this.user.getJsonMap() );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("user",  null );
        }


        if (this.origin != null){
			jsonMap.put("origin", this.origin );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("origin",  null );
        }


        if (this.platformName != null){
			jsonMap.put("platform_name", this.platformName );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("platform_name",  null );
        }


        if (this.platformId != null){
			jsonMap.put("platform_id", this.platformId );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("platform_id",  null );
        }


        if (this.createDate != null){
            // Integer division back to seconds drops any remaining milliseconds, so 1500000000999
            // ms becomes 1500000000.
            jsonMap.put("create_date", this.createDate.getTime()/ 1000 );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("create_date",  null );
        }


        return jsonMap;
    }

	public Map getJsonMap(){

        return getJsonMap(false);
    }

    /**
     * Each element uses the flag-less getJsonMap, so null fields are omitted, and an empty list
     * gives an empty list.
     */
    public static List<Map> getJsonArrayMap(List<ArticleAuthor> models){

        List<Map> jsonList = new ArrayList<Map>();
        for( ArticleAuthor model : models )
            jsonList.add( model.getJsonMap() );
        return jsonList;
    }

    /**
     * Returns a new empty map, since no field types are registered for this model.
     */
    public static Map<String, Class> getComponentTypes(){

        Map typeMap = new HashMap<String, Class>();
         

        return typeMap;
    }

    /**
     * Compares all six fields in order, treating two nulls as equal and stopping at the first
     * difference. The user is compared through User.equals.
     */
    @Override
	public boolean equals( Object target ){

        if (target == null)
            return false;
        else if (!( target instanceof ArticleAuthor ))
            return false;
        ArticleAuthor model = (ArticleAuthor)target;
        
        if (this.authorId == null && model.authorId != null)
            return false;
        else if ( this.authorId != null && !this.authorId.equals( model.authorId ))
            return false;
        
        if (this.user == null && model.user != null)
            return false;
        else if ( this.user != null && !this.user.equals( model.user ))
            return false;
        
        if (this.origin == null && model.origin != null)
            return false;
        else if ( this.origin != null && !this.origin.equals( model.origin ))
            return false;
        
        if (this.platformName == null && model.platformName != null)
            return false;
        else if ( this.platformName != null && !this.platformName.equals( model.platformName ))
            return false;
        
        if (this.platformId == null && model.platformId != null)
            return false;
        else if ( this.platformId != null && !this.platformId.equals( model.platformId ))
            return false;
        
        if (this.createDate == null && model.createDate != null)
            return false;
        else if ( this.createDate != null && !this.createDate.equals( model.createDate ))
            return false;
        
        return true;
    }

    /**
     * The copy gets its own new subject from the field initializer, so binders on this model are
     * not carried over.
     */
    @Override
	public ArticleAuthor clone() {

        ArticleAuthor clone = new ArticleAuthor();
        cloneTo(clone);
        return clone;
    }

    

    @Override
    final protected void cloneTo( Object target ) {

        ArticleAuthor clone = (ArticleAuthor)target;

        super.cloneTo(clone);
        clone.authorId = this.authorId != null ? cloneField( this.authorId ) : null;
        clone.user = this.user != null ? cloneField( this.user ) : null;
        clone.origin = this.origin != null ? cloneField( this.origin ) : null;
        clone.platformName = this.platformName != null ? cloneField( this.platformName ) : null;
        clone.platformId = this.platformId != null ? cloneField( this.platformId ) : null;
        clone.createDate = this.createDate != null ? cloneField( this.createDate ) : null;

    
    }

	/**
	 * Setters read from a clone of newInstance rather than from newInstance itself, and a null
	 * argument throws here. Each field fires its own property change, but the subject emits only
	 * once, at the end.
	 */
	public void updateFrom( ArticleAuthor newInstance){

        newInstance = newInstance.clone();
		
        setAuthorIdImpl(newInstance.authorId);
        setUserImpl(newInstance.user);
        setOriginImpl(newInstance.origin);
        setPlatformNameImpl(newInstance.platformName);
        setPlatformIdImpl(newInstance.platformId);
        setCreateDateImpl(newInstance.createDate);

        triggerSubscription();
    }

	
 	/**
 	 * Writes _created_at and then the fields in a fixed order, which readObject must read back
 	 * exactly. The subject is not written.
 	 */
 	private void writeObject( ObjectOutputStream out) throws IOException {

        out.writeObject( _created_at );
		
        out.writeObject( authorId );
        out.writeObject( user );
        out.writeObject( origin );
        out.writeObject( platformName );
        out.writeObject( platformId );
        out.writeObject( createDate );
    }


  	/**
  	 * Deserialization runs no field initializers of this class, so the subject must be created
  	 * here or it would be null. It stays empty until something emits.
  	 */
  	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
		
        authorId = (Long)in.readObject();
        user = (User)in.readObject();
        origin = (String)in.readObject();
        platformName = (String)in.readObject();
        platformId = (String)in.readObject();
        createDate = (Date)in.readObject();
    }

}
