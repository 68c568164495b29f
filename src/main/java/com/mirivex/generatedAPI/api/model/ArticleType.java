/*
 * Holds one article type, made of an id, a name and an optional icon address, parsed from a JSON
 * object and observable through data binding and an Rx BehaviorSubject. The JSON constructor
 * requires type_id and type_name and emits the parsed model once. Later changes go through setters
 * that notify the one changed property and then emit the whole model. getJsonMap maps the fields
 * back to their JSON keys, while equals, clone, updateFrom and the custom serialization all cover
 * the same three fields.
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
 *  @apiDefine ArticleType
 *  @apiSuccess {Long} typeId 
 *  @apiSuccess {String} typeName 
 *  @apiSuccess {String} iconUrl 
 */
public class ArticleType extends APIModelBase<ArticleType> implements Serializable, Cloneable
{
	/**
	 * Keeps only the most recent emitted model and hands it to each new subscriber. It is empty
	 * after the no-argument constructor until a setter or updateFrom runs.
	 */
	BehaviorSubject<ArticleType> _subject = BehaviorSubject.create();


	
	protected Long typeId;


	
	protected String typeName;


	
	protected String iconUrl;



    public ArticleType(){

    }

    /**
     * Throws ParameterCheckFailException if type_id or type_name is absent. A missing icon_url
     * leaves iconUrl null.
     */
    public ArticleType(JSONObject jsonObject) throws Exception{
    	
        if (!jsonObject.has("type_id"))
            throw new ParameterCheckFailException("typeId is missing in model ArticleType");
        this.typeId = jsonObject.getLong("type_id");

        if (!jsonObject.has("type_name"))
            throw new ParameterCheckFailException("typeName is missing in model ArticleType");
        this.typeName = jsonObject.getString("type_name");

        if (jsonObject.has("icon_url"))
            this.iconUrl = jsonObject.getString("icon_url");
        else{
            this.iconUrl = null;
        }

        
        // Emitting after every field is set means later subscribers receive a complete model.
        triggerSubscription();
    }

    @Override
	public Subscription registerUpdateBinder( ModelUpdateBinder<ArticleType> modelUpdateBinder ){
        // A binder registered after any emission is bound immediately with the replayed model.
        // Errors and completion are ignored.
        return _subject.subscribe(new Subscriber<ArticleType>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArticleType articleType) {
                modelUpdateBinder.bind(articleType);
            }
        });
    }

    /**
     * With immediately true, the binder is called with this even if nothing was emitted yet. If a
     * value was already emitted, the binder runs twice: once on subscribing and once here.
     */
    public Subscription registerUpdateBinder( ModelUpdateBinder<ArticleType> modelUpdateBinder, boolean immediately ) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (immediately)
            modelUpdateBinder.bind(this);

        return subscription;
    }



    
    /**
     * Emits this object itself, so binders see the same instance that later setters change.
     */
    void triggerSubscription(){

        _subject.onNext( this );
    }

	@Bindable 
	public java.lang.Long getTypeId(){

        return this.typeId;
    }


	@Bindable 
	public java.lang.String getTypeName(){

        return this.typeName;
    }


	@Bindable 
	public java.lang.String getIconUrl(){

        return this.iconUrl;
    }




    /**
     * Stores the value and notifies only the typeId binding, without emitting to the subject. This
     * is why updateFrom can batch the Impl setters.
     */
    protected void setTypeIdImpl( Long typeId ){

        this.typeId = typeId;
        notifyPropertyChanged( BR.typeId );
    }

    public void setTypeId( Long typeId ){

        setTypeIdImpl( typeId );
        triggerSubscription();
    }




    protected void setTypeNameImpl( String typeName ){

        this.typeName = typeName;
        notifyPropertyChanged( BR.typeName );
    }

    public void setTypeName( String typeName ){

        setTypeNameImpl( typeName );
        triggerSubscription();
    }




    protected void setIconUrlImpl( String iconUrl ){

        this.iconUrl = iconUrl;
        notifyPropertyChanged( BR.iconUrl );
    }

    public void setIconUrl( String iconUrl ){

        setIconUrlImpl( iconUrl );
        triggerSubscription();
    }




    /**
     * A null field is omitted when adoptGetForURI is false, and kept as a null-valued key when it
     * is true. For example, a type with no icon gives either two keys or three.
     */
    public Map getJsonMap(boolean adoptGetForURI){

        Map jsonMap = new HashMap<String, Object>();


        if (this.typeId != null){
			jsonMap.put("type_id", this.typeId );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("type_id",  null );
        }


        if (this.typeName != null){
			jsonMap.put("type_name", this.typeName );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("type_name",  null );
        }


        if (this.iconUrl != null){
			jsonMap.put("icon_url", this.iconUrl );
        }
        else if ( adoptGetForURI ){
            jsonMap.put("icon_url",  null );
        }


        return jsonMap;
    }

	public Map getJsonMap(){

        return getJsonMap(false);
    }

    /**
     * Uses the flag-less getJsonMap for each model, so null fields are dropped. An empty input
     * gives an empty list.
     */
    public static List<Map> getJsonArrayMap(List<ArticleType> models){

        List<Map> jsonList = new ArrayList<Map>();
        for( ArticleType model : models )
            jsonList.add( model.getJsonMap() );
        return jsonList;
    }

    /**
     * Always returns a fresh empty map, because this model has no component fields.
     */
    public static Map<String, Class> getComponentTypes(){

        Map typeMap = new HashMap<String, Class>();
         

        return typeMap;
    }

    /**
     * Returns false for null or any other class, then compares each field with null-aware equals.
     */
    @Override
	public boolean equals( Object target ){

        if (target == null)
            return false;
        else if (!( target instanceof ArticleType ))
            return false;
        ArticleType model = (ArticleType)target;
        
        if (this.typeId == null && model.typeId != null)
            return false;
        else if ( this.typeId != null && !this.typeId.equals( model.typeId ))
            return false;
        
        if (this.typeName == null && model.typeName != null)
            return false;
        else if ( this.typeName != null && !this.typeName.equals( model.typeName ))
            return false;
        
        if (this.iconUrl == null && model.iconUrl != null)
            return false;
        else if ( this.iconUrl != null && !this.iconUrl.equals( model.iconUrl ))
            return false;
        
        return true;
    }

    /**
     * The copy starts from the no-argument constructor, so it has its own empty subject and shares
     * no binders.
     */
    @Override
	public ArticleType clone() {

        ArticleType clone = new ArticleType();
        cloneTo(clone);
        return clone;
    }

    

    /**
     * Base-class state is copied first. Each non-null field then goes through cloneField, and null
     * fields stay null.
     */
    @Override
    final protected void cloneTo( Object target ) {

        ArticleType clone = (ArticleType)target;

        super.cloneTo(clone);
        clone.typeId = this.typeId != null ? cloneField( this.typeId ) : null;
        clone.typeName = this.typeName != null ? cloneField( this.typeName ) : null;
        clone.iconUrl = this.iconUrl != null ? cloneField( this.iconUrl ) : null;

    
    }

	/**
	 * Reads values from a clone of newInstance, and throws on null. Each field fires its own
	 * property change, while the subject emits only once after all three are set.
	 */
	public void updateFrom( ArticleType newInstance){

        newInstance = newInstance.clone();
		
        setTypeIdImpl(newInstance.typeId);
        setTypeNameImpl(newInstance.typeName);
        setIconUrlImpl(newInstance.iconUrl);

        triggerSubscription();
    }

	
 	/**
 	 * Only _created_at and the three fields are written, in an order readObject must match.
 	 */
 	private void writeObject( ObjectOutputStream out) throws IOException {

        out.writeObject( _created_at );
		
        out.writeObject( typeId );
        out.writeObject( typeName );
        out.writeObject( iconUrl );
    }


  	/**
  	 * Deserialization skips this class's field initializers, so the subject is recreated here.
  	 * Otherwise it would be null.
  	 */
  	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
		
        typeId = (Long)in.readObject();
        typeName = (String)in.readObject();
        iconUrl = (String)in.readObject();
    }

}
