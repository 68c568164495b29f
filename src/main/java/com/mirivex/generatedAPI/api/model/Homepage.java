/*
 * Holds one homepage entry parsed from a JSON object and keeps two kinds of listeners in step with
 * it. The JSON constructor fills the fields and checks the required keys. Each public setter
 * changes one field and raises an Android data-binding change event through its Impl setter. It
 * then pushes the whole object into an RxJava BehaviorSubject that feeds the registered
 * ModelUpdateBinders. getJsonMap turns the fields back into a map keyed by API names, while clone,
 * updateFrom and the private serialization hooks copy state between instances, merging the nested
 * User in place where one is already held.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.HomePageType;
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

public class Homepage extends APIModelBase<Homepage> implements Serializable,Cloneable {

    /**
     * BehaviorSubject keeps the last object pushed by triggerSubscription and replays it to each
     * new subscriber, so a binder registered after parsing or after any setter gets the current
     * state at once. An instance made by the no-argument constructor has pushed nothing yet, so
     * its subscribers wait for the first setter or updateFrom call.
     */
    BehaviorSubject<Homepage> _subject = BehaviorSubject.create();


    protected  Long homepageId;

    protected  HomePageType type;

    protected  String typeDesc;

    protected  User user;

    protected  String picUrl;

    protected  String smallPicUrl;

    protected  Double imageRate;

    protected  String desc;

    protected  String detailUrl;

    protected  Integer favouriteCount;

    protected  Integer commentCount;

    protected  Boolean collected;

    protected  Boolean favourited;

    protected  String shareUrl;

    protected  String title;

    protected  String info;

    protected  String shareTitle;



    /**
     * Leaves every field null and emits nothing; clone relies on this before copying fields in.
     */
    public Homepage() {
    }


    /**
     * Every key except detail_url, collected, favourited, share_url, title, info and share_title is
     * required. A missing one throws ParameterCheckFailException, so no partly filled object is
     * returned. The optional ones become null when absent.
     */
    public Homepage( JSONObject object ) throws Exception {
        
        if( !object.has( "homepage_id" )) {
            throw new ParameterCheckFailException( "homepageId is missing in model Homepage" );
        } else {
            this.homepageId =  object.getLong( "homepage_id" );
        }
        

        if( !object.has( "type" )) {
            throw new ParameterCheckFailException( "type is missing in model Homepage" );
        } else {
            // The integer code from JSON is mapped to the enum through HomePageType.fromValue;
            // getJsonMap writes type.value back out as the same kind of code.
            this.type =  object.has( "type" )?HomePageType.fromValue( object.getInt( "type" ) ):null;
        }
        

        if( !object.has( "type_desc" )) {
            throw new ParameterCheckFailException( "typeDesc is missing in model Homepage" );
        } else {
            this.typeDesc =  object.getString( "type_desc" );
        }
        

        if( !object.has( "user" )) {
            throw new ParameterCheckFailException( "user is missing in model Homepage" );
        } else {
            // Any value other than a JSONObject or an empty JSONArray, such as a string or a
            // non-empty array, makes the cast below throw ClassCastException and fails the whole
            // parse.
            Object f = object.get( "user" );
            // an empty JSON array stands for an empty user object
            if ( f instanceof JSONArray && ((JSONArray) f).length() == 0 )
                f=new JSONObject();
            this.user =  new User( (JSONObject)(f) );
        }
        

        if( !object.has( "pic_url" )) {
            throw new ParameterCheckFailException( "picUrl is missing in model Homepage" );
        } else {
            this.picUrl =  object.getString( "pic_url" );
        }
        

        if( !object.has( "small_pic_url" )) {
            throw new ParameterCheckFailException( "smallPicUrl is missing in model Homepage" );
        } else {
            this.smallPicUrl =  object.getString( "small_pic_url" );
        }
        

        if( !object.has( "image_rate" )) {
            throw new ParameterCheckFailException( "imageRate is missing in model Homepage" );
        } else {
            this.imageRate =  object.getDouble( "image_rate" );
        }
        

        if( !object.has( "desc" )) {
            throw new ParameterCheckFailException( "desc is missing in model Homepage" );
        } else {
            this.desc =  object.getString( "desc" );
        }
        

        if( object.has( "detail_url" )) {
            this.detailUrl =  object.getString( "detail_url" );
        } else {
            this.detailUrl =  null;
        }
        

        if( !object.has( "favourite_count" )) {
            throw new ParameterCheckFailException( "favouriteCount is missing in model Homepage" );
        } else {
            this.favouriteCount =  object.getInt( "favourite_count" );
        }
        

        if( !object.has( "comment_count" )) {
            throw new ParameterCheckFailException( "commentCount is missing in model Homepage" );
        } else {
            this.commentCount =  object.getInt( "comment_count" );
        }
        

        if( object.has( "collected" )) {
            // Present keys go through the inherited parseBoolean and absent keys leave the flag
            // null, so null here means the key was not sent rather than false.
            this.collected =  parseBoolean( object, "collected" );
        } else {
            this.collected =  null;
        }
        

        if( object.has( "favourited" )) {
            this.favourited =  parseBoolean( object, "favourited" );
        } else {
            this.favourited =  null;
        }
        

        if( object.has( "share_url" )) {
            this.shareUrl =  object.getString( "share_url" );
        } else {
            this.shareUrl =  null;
        }
        
        // Unlike the other optional fields, title, info and shareTitle have no setter, raise no
        // data-binding event and take no part in equals.
        this.title =  object.has( "title" ) ? object.getString( "title" ) : null;
        this.info =  object.has( "info" ) ? object.getString( "info" ) : null;
        this.shareTitle =  object.has( "share_title" ) ? object.getString( "share_title" ) : null;

        // Seeds the subject with the fully parsed object; reached only when no required key was
        // missing, since any throw above skips it.
        triggerSubscription();

    }


    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Homepage> modelUpdateBinder) {
        // Completion and errors are ignored; each value the subject emits, including the replayed
        // latest one, is passed to the binder until the returned Subscription is unsubscribed.
        return _subject.subscribe( new Subscriber<Homepage>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Homepage homepage) {
                modelUpdateBinder.bind( homepage );
            }
        } );
    }


    /**
     * With shouldApply the binder is also called directly with this object; since the subject
     * replays its latest value on subscribe, a binder on an object that has already emitted is
     * called twice, once from each path.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Homepage> modelUpdateBinder, boolean shouldApply) {
        Subscription subscription = registerUpdateBinder( modelUpdateBinder );
        if ( shouldApply ) {
            modelUpdateBinder.bind( this );
        }
        return subscription;
    }

    /**
     * Pushes this same instance, not a copy, so binders see later field changes through the
     * reference they already hold.
     */
    void triggerSubscription() {
        _subject.onNext( this );
    }



    /**
     * Bindable getters give the data-binding library the BR ids that the Impl setters pass to
     * notifyPropertyChanged.
     */
    @Bindable
    public Long getHomepageId() {
        return homepageId;
    }


    @Bindable
    public HomePageType getType() {
        return type;
    }


    @Bindable
    public String getTypeDesc() {
        return typeDesc;
    }


    @Bindable
    public User getUser() {
        return user;
    }


    @Bindable
    public String getPicUrl() {
        return picUrl;
    }


    @Bindable
    public String getSmallPicUrl() {
        return smallPicUrl;
    }


    @Bindable
    public Double getImageRate() {
        return imageRate;
    }


    @Bindable
    public String getDesc() {
        return desc;
    }


    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }


    @Bindable
    public Integer getFavouriteCount() {
        return favouriteCount;
    }


    @Bindable
    public Integer getCommentCount() {
        return commentCount;
    }


    @Bindable
    public Boolean getCollected() {
        return collected;
    }

    /**
     * Delegates to getCollected and can return null, so unboxing the result into a boolean without
     * a check throws NullPointerException.
     */
    public Boolean isCollected() {
        return getCollected();
    }


    @Bindable
    public Boolean getFavourited() {
        return favourited;
    }

    public Boolean isFavourited() {
        return getFavourited();
    }


    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    


    /**
     * Each Impl setter stores the value and raises only the data-binding change event; the public
     * setter adds the subject emission, which lets updateFrom change many fields and emit once.
     */
    protected void setHomepageIdImpl(Long homepageId) {
        this.homepageId = homepageId;
        notifyPropertyChanged(BR.homepageId);
    }

    /**
     * Public setters emit even when the new value equals the old one, since nothing is compared.
     */
    public void setHomepageId(Long homepageId) {
        setHomepageIdImpl( homepageId );
        triggerSubscription();
    }


    protected void setTypeImpl(HomePageType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setType(HomePageType type) {
        setTypeImpl( type );
        triggerSubscription();
    }


    protected void setTypeDescImpl(String typeDesc) {
        this.typeDesc = typeDesc;
        notifyPropertyChanged(BR.typeDesc);
    }

    public void setTypeDesc(String typeDesc) {
        setTypeDescImpl( typeDesc );
        triggerSubscription();
    }


    /**
     * Keeps the User instance stable where it can. Passing null first pushes null into the old
     * user's own subject, so binders on that User see it cleared, then drops it. Passing a user
     * while one is held copies the new values into the existing object through updateFrom, so
     * binders registered on it stay attached; only when none is held is the given object adopted
     * as is. The user change event fires in all three cases.
     */
    protected void setUserImpl(User user) {
        if( user == null ) {
             if( this.user != null ) {
                 this.user._subject.onNext( null );
             }
             this.user = null;
        }
        else {
            if ( this.user != null ) {
                this.user.updateFrom( user );
            }
            else {
                this.user  = user;
            }
        }
        notifyPropertyChanged(BR.user);
    }

    public void setUser(User user) {
        setUserImpl( user );
        triggerSubscription();
    }


    protected void setPicUrlImpl(String picUrl) {
        this.picUrl = picUrl;
        notifyPropertyChanged(BR.picUrl);
    }

    public void setPicUrl(String picUrl) {
        setPicUrlImpl( picUrl );
        triggerSubscription();
    }


    protected void setSmallPicUrlImpl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
        notifyPropertyChanged(BR.smallPicUrl);
    }

    public void setSmallPicUrl(String smallPicUrl) {
        setSmallPicUrlImpl( smallPicUrl );
        triggerSubscription();
    }


    protected void setImageRateImpl(Double imageRate) {
        this.imageRate = imageRate;
        notifyPropertyChanged(BR.imageRate);
    }

    public void setImageRate(Double imageRate) {
        setImageRateImpl( imageRate );
        triggerSubscription();
    }


    protected void setDescImpl(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setDesc(String desc) {
        setDescImpl( desc );
        triggerSubscription();
    }


    protected void setDetailUrlImpl(String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(BR.detailUrl);
    }

    public void setDetailUrl(String detailUrl) {
        setDetailUrlImpl( detailUrl );
        triggerSubscription();
    }


    protected void setFavouriteCountImpl(Integer favouriteCount) {
        this.favouriteCount = favouriteCount;
        notifyPropertyChanged(BR.favouriteCount);
    }

    public void setFavouriteCount(Integer favouriteCount) {
        setFavouriteCountImpl( favouriteCount );
        triggerSubscription();
    }


    protected void setCommentCountImpl(Integer commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
    }

    public void setCommentCount(Integer commentCount) {
        setCommentCountImpl( commentCount );
        triggerSubscription();
    }


    protected void setCollectedImpl(Boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);
    }

    public void setCollected(Boolean collected) {
        setCollectedImpl( collected );
        triggerSubscription();
    }


    protected void setFavouritedImpl(Boolean favourited) {
        this.favourited = favourited;
        notifyPropertyChanged(BR.favourited);
    }

    public void setFavourited(Boolean favourited) {
        setFavouritedImpl( favourited );
        triggerSubscription();
    }


    protected void setShareUrlImpl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyPropertyChanged(BR.shareUrl);
    }

    public void setShareUrl(String shareUrl) {
        setShareUrlImpl( shareUrl );
        triggerSubscription();
    }


    /**
     * Null fields are skipped unless includeNull is true, which maps their keys to null. For
     * example, collected true and favourited null give "collected" 1 and no "favourited" key when
     * includeNull is false, or "favourited" mapped to null when it is true.
     */
    public Map getJsonMap( boolean includeNull ) {
        Map map = new HashMap();

        if( homepageId != null ) {
            map.put( "homepage_id", homepageId );
        } else if(includeNull) {
            map.put( "homepage_id", null );
        }
        

        if( type != null ) {
            map.put( "type", type.value );
        } else if(includeNull) {
            map.put( "type", null );
        }
        

        if( typeDesc != null ) {
            map.put( "type_desc", typeDesc );
        } else if(includeNull) {
            map.put( "type_desc", null );
        }
        

        if( user != null ) {
            // The no-argument User.getJsonMap() is called, so includeNull is not passed down to
            // the nested user's map.
            map.put( "user", user.getJsonMap() );
        } else if(includeNull) {
            map.put( "user", null );
        }
        

        if( picUrl != null ) {
            map.put( "pic_url", picUrl );
        } else if(includeNull) {
            map.put( "pic_url", null );
        }
        

        if( smallPicUrl != null ) {
            map.put( "small_pic_url", smallPicUrl );
        } else if(includeNull) {
            map.put( "small_pic_url", null );
        }
        

        if( imageRate != null ) {
            map.put( "image_rate", imageRate );
        } else if(includeNull) {
            map.put( "image_rate", null );
        }
        

        if( desc != null ) {
            map.put( "desc", desc );
        } else if(includeNull) {
            map.put( "desc", null );
        }
        

        if( detailUrl != null ) {
            map.put( "detail_url", detailUrl );
        } else if(includeNull) {
            map.put( "detail_url", null );
        }
        

        if( favouriteCount != null ) {
            map.put( "favourite_count", favouriteCount );
        } else if(includeNull) {
            map.put( "favourite_count", null );
        }
        

        if( commentCount != null ) {
            map.put( "comment_count", commentCount );
        } else if(includeNull) {
            map.put( "comment_count", null );
        }
        

        if( collected != null ) {
            // Booleans go out as 1 or 0, not as true or false.
            map.put( "collected", collected?1:0 );
        } else if(includeNull) {
            map.put( "collected", null );
        }
        

        if( favourited != null ) {
            map.put( "favourited", favourited?1:0 );
        } else if(includeNull) {
            map.put( "favourited", null );
        }
        

        if( shareUrl != null ) {
            map.put( "share_url", shareUrl );
        } else if(includeNull) {
            map.put( "share_url", null );
        }

        if( title != null ) {
            map.put( "title", title );
        } else if(includeNull) {
            map.put( "title", null );
        }

        if( info != null ) {
            map.put( "info", info );
        } else if(includeNull) {
            map.put( "info", null );
        }

        if( shareTitle != null ) {
            map.put( "share_title", shareTitle );
        } else if(includeNull) {
            map.put( "share_title", null );
        }
        

        return map;
    }


    /**
     * Omits null fields.
     */
    public Map getJsonMap() {
        return  this.getJsonMap( false );
    }


    /**
     * Each element is mapped with its null fields omitted; a null list or a null element throws
     * NullPointerException in the loop.
     */
    public static List<Map> getJsonArrayMap( List<Homepage> list ) {
        List<Map> mapList = new ArrayList<>();
        for( Homepage item: list ) {
            mapList.add( item.getJsonMap() );
        }
        return mapList;
    }


    /**
     * Returns a new empty map on every call.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String ,Class> componentTypes = new HashMap();
        
        return componentTypes;
    }




    /**
     * Compares field by field, with null equal only to null. title, info and shareTitle are not
     * compared, so two objects that differ only there are equal.
     */
    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )
            return false;
        if ( !( obj instanceof Homepage) )
            return false;
        
        Homepage another = (Homepage) obj;

        if( this.homepageId == null && another.homepageId != null) {
            return false;
        }
        if( this.homepageId != null && !this.homepageId.equals( another.homepageId ) ) {
            return false;
        }
        

        if( this.type == null && another.type != null) {
            return false;
        }
        if( this.type != null && !this.type.equals( another.type ) ) {
            return false;
        }
        

        if( this.typeDesc == null && another.typeDesc != null) {
            return false;
        }
        if( this.typeDesc != null && !this.typeDesc.equals( another.typeDesc ) ) {
            return false;
        }
        

        if( this.user == null && another.user != null) {
            return false;
        }
        if( this.user != null && !this.user.equals( another.user ) ) {
            return false;
        }
        

        if( this.picUrl == null && another.picUrl != null) {
            return false;
        }
        if( this.picUrl != null && !this.picUrl.equals( another.picUrl ) ) {
            return false;
        }
        

        if( this.smallPicUrl == null && another.smallPicUrl != null) {
            return false;
        }
        if( this.smallPicUrl != null && !this.smallPicUrl.equals( another.smallPicUrl ) ) {
            return false;
        }
        

        if( this.imageRate == null && another.imageRate != null) {
            return false;
        }
        if( this.imageRate != null && !this.imageRate.equals( another.imageRate ) ) {
            return false;
        }
        

        if( this.desc == null && another.desc != null) {
            return false;
        }
        if( this.desc != null && !this.desc.equals( another.desc ) ) {
            return false;
        }
        

        if( this.detailUrl == null && another.detailUrl != null) {
            return false;
        }
        if( this.detailUrl != null && !this.detailUrl.equals( another.detailUrl ) ) {
            return false;
        }
        

        if( this.favouriteCount == null && another.favouriteCount != null) {
            return false;
        }
        if( this.favouriteCount != null && !this.favouriteCount.equals( another.favouriteCount ) ) {
            return false;
        }
        

        if( this.commentCount == null && another.commentCount != null) {
            return false;
        }
        if( this.commentCount != null && !this.commentCount.equals( another.commentCount ) ) {
            return false;
        }
        

        if( this.collected == null && another.collected != null) {
            return false;
        }
        if( this.collected != null && !this.collected.equals( another.collected ) ) {
            return false;
        }
        

        if( this.favourited == null && another.favourited != null) {
            return false;
        }
        if( this.favourited != null && !this.favourited.equals( another.favourited ) ) {
            return false;
        }
        

        if( this.shareUrl == null && another.shareUrl != null) {
            return false;
        }
        if( this.shareUrl != null && !this.shareUrl.equals( another.shareUrl ) ) {
            return false;
        }
        

        return true;
    }

    @Override
    public Homepage clone() {
        // Built through the no-argument constructor, so the copy gets its own empty subject and
        // none of this object's binders.
        Homepage clone = new Homepage() ;
        this.cloneTo( clone );
        return clone;
    }


    @Override
    protected final void cloneTo(Object target) {
        Homepage toObj = (Homepage) target;
        super.cloneTo( toObj );
        
            toObj.homepageId = homepageId != null ? this.<Long>cloneField(homepageId): null;
        
            toObj.type = type != null ? this.<HomePageType>cloneField(type): null;
        
            toObj.typeDesc = typeDesc != null ? this.<String>cloneField(typeDesc): null;
        
            toObj.user = user != null ? this.<User>cloneField(user): null;
        
            toObj.picUrl = picUrl != null ? this.<String>cloneField(picUrl): null;
        
            toObj.smallPicUrl = smallPicUrl != null ? this.<String>cloneField(smallPicUrl): null;
        
            toObj.imageRate = imageRate != null ? this.<Double>cloneField(imageRate): null;
        
            toObj.desc = desc != null ? this.<String>cloneField(desc): null;
        
            toObj.detailUrl = detailUrl != null ? this.<String>cloneField(detailUrl): null;
        
            toObj.favouriteCount = favouriteCount != null ? this.<Integer>cloneField(favouriteCount): null;
        
            toObj.commentCount = commentCount != null ? this.<Integer>cloneField(commentCount): null;
        
            toObj.collected = collected != null ? this.<Boolean>cloneField(collected): null;
        
            toObj.favourited = favourited != null ? this.<Boolean>cloneField(favourited): null;
        
            toObj.shareUrl = shareUrl != null ? this.<String>cloneField(shareUrl): null;
        
            toObj.title = title != null ? this.<String>cloneField(title): null;
        
            toObj.info = info != null ? this.<String>cloneField(info): null;
        
            toObj.shareTitle = shareTitle != null ? this.<String>cloneField(shareTitle): null;
        
    }

    public void updateFrom( Homepage another ) {
        // Works from a clone of another, so all values applied below are taken as one snapshot
        // before any setter runs; a null argument throws NullPointerException here.
        Homepage toUpdate = another.clone();

        // Impl setters raise one data-binding event per field but no subject emission; the single
        // trigger at the end sends one update to binders.
        setHomepageIdImpl(toUpdate.homepageId);

        setTypeImpl(toUpdate.type);

        setTypeDescImpl(toUpdate.typeDesc);

        setUserImpl(toUpdate.user);

        setPicUrlImpl(toUpdate.picUrl);

        setSmallPicUrlImpl(toUpdate.smallPicUrl);

        setImageRateImpl(toUpdate.imageRate);

        setDescImpl(toUpdate.desc);

        setDetailUrlImpl(toUpdate.detailUrl);

        setFavouriteCountImpl(toUpdate.favouriteCount);

        setCommentCountImpl(toUpdate.commentCount);

        setCollectedImpl(toUpdate.collected);

        setFavouritedImpl(toUpdate.favourited);

        setShareUrlImpl(toUpdate.shareUrl);

        // Assigned directly, so no data-binding event fires for these three.
        this.title = toUpdate.title;

        this.info = toUpdate.info;

        this.shareTitle = toUpdate.shareTitle;


        triggerSubscription();
    }


    /**
     * Writes the base _created_at and then each field in a fixed order that readObject reads back
     * one for one; the subject is not written. Adding or moving a field needs the same change in
     * both methods, or reads get the wrong type and throw ClassCastException.
     */
    private void writeObject( ObjectOutputStream out) throws IOException {
        out.writeObject( this._created_at );
        out.writeObject(this.homepageId);
        out.writeObject(this.type);
        out.writeObject(this.typeDesc);
        out.writeObject(this.user);
        out.writeObject(this.picUrl);
        out.writeObject(this.smallPicUrl);
        out.writeObject(this.imageRate);
        out.writeObject(this.desc);
        out.writeObject(this.detailUrl);
        out.writeObject(this.favouriteCount);
        out.writeObject(this.commentCount);
        out.writeObject(this.collected);
        out.writeObject(this.favourited);
        out.writeObject(this.shareUrl);
        out.writeObject(this.title);
        out.writeObject(this.info);
        out.writeObject(this.shareTitle);
    }

    private void readObject ( ObjectInputStream in ) throws IOException,ClassNotFoundException {
        // Deserialization does not run this class's field initializers, so the subject is rebuilt
        // here; without it _subject would be null and registerUpdateBinder would throw
        // NullPointerException.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        this.homepageId = (Long) in.readObject();
        this.type = (HomePageType) in.readObject();
        this.typeDesc = (String) in.readObject();
        this.user = (User) in.readObject();
        this.picUrl = (String) in.readObject();
        this.smallPicUrl = (String) in.readObject();
        this.imageRate = (Double) in.readObject();
        this.desc = (String) in.readObject();
        this.detailUrl = (String) in.readObject();
        this.favouriteCount = (Integer) in.readObject();
        this.commentCount = (Integer) in.readObject();
        this.collected = (Boolean) in.readObject();
        this.favourited = (Boolean) in.readObject();
        this.shareUrl = (String) in.readObject();
        this.title = (String) in.readObject();
        this.info = (String) in.readObject();
        this.shareTitle = (String) in.readObject();
    }

}
