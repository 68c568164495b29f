/*
 * Parses a record of an id, an integral range and a name from JSON, with every key required. It
 * keeps registered ModelUpdateBinders informed through an RxJava BehaviorSubject, which receives
 * the whole object after construction, after each public setter and after updateFrom. Unlike
 * Homepage it raises no data-binding events, because its Impl setters only assign. getJsonMap,
 * clone with cloneTo and the private serialization hooks carry the same three fields in and out.
 */
package com.mirivex.generatedAPI.api.model;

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

public class IntegralTitle extends APIModelBase<IntegralTitle> implements Serializable,Cloneable {

    /**
     * Replays the latest pushed object to each new subscriber; a default-constructed instance has
     * pushed nothing until a setter or updateFrom runs.
     */
    BehaviorSubject<IntegralTitle> _subject = BehaviorSubject.create();


    protected  Long integralTitleId;

    protected  Integer integralRange;

    protected  String name;



    public IntegralTitle() {
    }


    /**
     * The first missing key throws ParameterCheckFailException before triggerSubscription, so
     * subscribers never see a partial object. A present value that cannot be read as the needed
     * type makes getLong, getInt or getString throw JSONException.
     */
    public IntegralTitle( JSONObject object ) throws Exception {
        
        if( !object.has( "integral_title_id" )) {
            throw new ParameterCheckFailException( "integralTitleId is missing in model IntegralTitle" );
        } else {
            this.integralTitleId =  object.getLong( "integral_title_id" );
        }
        

        if( !object.has( "integral_range" )) {
            throw new ParameterCheckFailException( "integralRange is missing in model IntegralTitle" );
        } else {
            this.integralRange =  object.getInt( "integral_range" );
        }
        

        if( !object.has( "name" )) {
            throw new ParameterCheckFailException( "name is missing in model IntegralTitle" );
        } else {
            this.name =  object.getString( "name" );
        }
        
        triggerSubscription();

    }


    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<IntegralTitle> modelUpdateBinder) {
        // Completion and errors are ignored; each emitted object, including the replayed latest
        // one, goes to the binder until the Subscription is unsubscribed.
        return _subject.subscribe( new Subscriber<IntegralTitle>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(IntegralTitle integralTitle) {
                modelUpdateBinder.bind( integralTitle );
            }
        } );
    }


    /**
     * With shouldApply the binder also gets this object directly, so once the subject holds a
     * value the binder is called twice on registration.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<IntegralTitle> modelUpdateBinder, boolean shouldApply) {
        Subscription subscription = registerUpdateBinder( modelUpdateBinder );
        if ( shouldApply ) {
            modelUpdateBinder.bind( this );
        }
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext( this );
    }



    
    public Long getIntegralTitleId() {
        return integralTitleId;
    }

    
    public Integer getIntegralRange() {
        return integralRange;
    }

    
    public String getName() {
        return name;
    }

    


    /**
     * Impl setters only assign; the public setter adds the emission, which lets updateFrom set all
     * fields and emit once. Public setters emit even when the value is unchanged.
     */
    protected void setIntegralTitleIdImpl(Long integralTitleId) {
        this.integralTitleId = integralTitleId;
    }

    public void setIntegralTitleId(Long integralTitleId) {
        setIntegralTitleIdImpl( integralTitleId );
        triggerSubscription();
    }


    protected void setIntegralRangeImpl(Integer integralRange) {
        this.integralRange = integralRange;
    }

    public void setIntegralRange(Integer integralRange) {
        setIntegralRangeImpl( integralRange );
        triggerSubscription();
    }


    protected void setNameImpl(String name) {
        this.name = name;
    }

    public void setName(String name) {
        setNameImpl( name );
        triggerSubscription();
    }


    /**
     * Keys use API names; null fields are left out unless includeNull is true, which maps them to
     * null. For example, name null with includeNull false gives a map of two keys.
     */
    public Map getJsonMap( boolean includeNull ) {
        Map map = new HashMap();

        if( integralTitleId != null ) {
            map.put( "integral_title_id", integralTitleId );
        } else if(includeNull) {
            map.put( "integral_title_id", null );
        }
        

        if( integralRange != null ) {
            map.put( "integral_range", integralRange );
        } else if(includeNull) {
            map.put( "integral_range", null );
        }
        

        if( name != null ) {
            map.put( "name", name );
        } else if(includeNull) {
            map.put( "name", null );
        }
        

        return map;
    }


    public Map getJsonMap() {
        return  this.getJsonMap( false );
    }


    /**
     * Null fields are omitted for each item; a null list or element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap( List<IntegralTitle> list ) {
        List<Map> mapList = new ArrayList<>();
        for( IntegralTitle item: list ) {
            mapList.add( item.getJsonMap() );
        }
        return mapList;
    }


    public static Map<String,Class> getComponentTypes() {
        Map<String ,Class> componentTypes = new HashMap();
        
        return componentTypes;
    }




    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )
            return false;
        if ( !( obj instanceof IntegralTitle) )
            return false;
        
        IntegralTitle another = (IntegralTitle) obj;

        if( this.integralTitleId == null && another.integralTitleId != null) {
            return false;
        }
        if( this.integralTitleId != null && !this.integralTitleId.equals( another.integralTitleId ) ) {
            return false;
        }
        

        if( this.integralRange == null && another.integralRange != null) {
            return false;
        }
        if( this.integralRange != null && !this.integralRange.equals( another.integralRange ) ) {
            return false;
        }
        

        if( this.name == null && another.name != null) {
            return false;
        }
        if( this.name != null && !this.name.equals( another.name ) ) {
            return false;
        }
        

        return true;
    }

    @Override
    public IntegralTitle clone() {
        // Uses the empty constructor, so the copy has its own subject with no binders and no
        // emitted value.
        IntegralTitle clone = new IntegralTitle() ;
        this.cloneTo( clone );
        return clone;
    }


    @Override
    protected final void cloneTo(Object target) {
        IntegralTitle toObj = (IntegralTitle) target;
        super.cloneTo( toObj );
        
            toObj.integralTitleId = integralTitleId != null ? this.<Long>cloneField(integralTitleId): null;
        
            toObj.integralRange = integralRange != null ? this.<Integer>cloneField(integralRange): null;
        
            toObj.name = name != null ? this.<String>cloneField(name): null;
        
    }

    public void updateFrom( IntegralTitle another ) {
        // Takes a snapshot of another through clone before assigning; a null argument throws
        // NullPointerException.
        IntegralTitle toUpdate = another.clone();

        setIntegralTitleIdImpl(toUpdate.integralTitleId);

        setIntegralRangeImpl(toUpdate.integralRange);

        setNameImpl(toUpdate.name);


        triggerSubscription();
    }


    /**
     * Order must match readObject exactly: the base _created_at first, then the three fields; the
     * subject is not written.
     */
    private void writeObject( ObjectOutputStream out) throws IOException {
        out.writeObject( this._created_at );
        out.writeObject(this.integralTitleId);
        out.writeObject(this.integralRange);
        out.writeObject(this.name);
    }

    private void readObject ( ObjectInputStream in ) throws IOException,ClassNotFoundException {
        // Field initializers do not run on deserialization, so the subject is rebuilt here or it
        // would stay null.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        this.integralTitleId = (Long) in.readObject();
        this.integralRange = (Integer) in.readObject();
        this.name = (String) in.readObject();
    }

}
