/*
 * Holds one favourite record parsed from JSON. It exposes bindable getters, and its public setters
 * both notify data binding and push the whole model into an RxJava BehaviorSubject, which is how
 * registered binders learn of updates. The JSON constructor checks and parses each key, then emits
 * once. updateFrom copies another instance through the Impl setters and emits once at the end, and
 * getJsonMap turns the fields back into a key map. Custom serialization writes the fields in a
 * fixed order, and readObject rebuilds the subject.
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

public class CommonFavourite extends APIModelBase<CommonFavourite> implements Serializable,Cloneable{
    
    protected Long favouriteId;
    protected User user;
    protected Boolean isFavourite;
    protected Long favouriteableId;
    protected String favouriteableType;
    protected String content;
    protected Date createDate;
    
    public CommonFavourite() {
    }
    
    /**
     * Every key except "content" must be present, or a ParameterCheckFailException names the
     * missing field. A missing "content" becomes null. The final triggerSubscription call means
     * the subject already holds this instance when construction returns.
     */
    public CommonFavourite(JSONObject jsonObject) throws Exception {
        
        if(!jsonObject.has("favourite_id")) throw new ParameterCheckFailException("favouriteId is missing in model CommonFavourite");
        favouriteId=jsonObject.getLong("favourite_id");
        if(!jsonObject.has("user")) throw new ParameterCheckFailException("user is missing in model CommonFavourite");
        Object user_JSONObject=jsonObject.get("user");
        // An empty JSON array under "user" is treated as an empty object, so User is built from
        // {}. Any other value that is not a JSONObject makes the cast throw.
        if(user_JSONObject instanceof JSONArray && ((JSONArray)user_JSONObject).length()==0) user_JSONObject=new JSONObject();
        user=new User((JSONObject)user_JSONObject);
        if(!jsonObject.has("is_favourite")) throw new ParameterCheckFailException("isFavourite is missing in model CommonFavourite");
        isFavourite=this.parseBoolean(jsonObject,"is_favourite");
        if(!jsonObject.has("favouriteable_id")) throw new ParameterCheckFailException("favouriteableId is missing in model CommonFavourite");
        favouriteableId=jsonObject.getLong("favouriteable_id");
        if(!jsonObject.has("favouriteable_type")) throw new ParameterCheckFailException("favouriteableType is missing in model CommonFavourite");
        favouriteableType=jsonObject.getString("favouriteable_type");
        if(jsonObject.has("content")) this.content=jsonObject.getString("content");
        else this.content=null;
        if(!jsonObject.has("create_date")) throw new ParameterCheckFailException("createDate is missing in model CommonFavourite");
        // The JSON value is in seconds and Date takes milliseconds, so it is multiplied by 1000,
        // e.g. 60 becomes 60000 ms.
        createDate=new Date(jsonObject.getLong("create_date")*1000);
        triggerSubscription();
    }

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a binder registered
     * after any emission receives the current instance immediately.
     */
    BehaviorSubject<CommonFavourite> _subject = BehaviorSubject.create();
    /**
     * Completion and error signals are ignored. Each emitted value, including null, is passed
     * straight to updateBinder.bind.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CommonFavourite> updateBinder) {
        return _subject.subscribe(new Subscriber<CommonFavourite>() {
            @Override
            public void onCompleted() {
                
            }
        
            @Override
            public void onError(Throwable e) {}
        
            @Override
            public void onNext(CommonFavourite commonFavourite) {
                updateBinder.bind(commonFavourite);
            }
        });
    }
    /**
     * With execute true, bind also runs synchronously on this. If the subject already holds a
     * value, as after the JSON constructor or any public setter, the replay plus this call means
     * bind runs twice.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CommonFavourite> updateBinder, boolean execute) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if (execute) {
            updateBinder.bind(this);
        }
        return subscription;
    }
    
    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Long getFavouriteId() {
    	return favouriteId;
    }

    @Bindable
    public User getUser() {
    	return user;
    }

    @Bindable
    public Boolean getIsFavourite() {
    	return isFavourite;
    }

    public Boolean isIsFavourite() {
        return getIsFavourite();
    }

    @Bindable
    public Long getFavouriteableId() {
    	return favouriteableId;
    }

    @Bindable
    public String getFavouriteableType() {
    	return favouriteableType;
    }

    @Bindable
    public String getContent() {
    	return content;
    }

    @Bindable
    public Date getCreateDate() {
    	return createDate;
    }

    /**
     * Each Impl setter only assigns the field and raises the data-binding change for it, without
     * emitting to subscribers. This lets updateFrom change every field and emit once, while the
     * public setters emit after each single change.
     */
    protected void setFavouriteIdImpl(Long value) {
    	favouriteId=value;
        notifyPropertyChanged(BR.favouriteId);

    };
    public void setFavouriteId(Long value) {
        setFavouriteIdImpl(value);
        triggerSubscription();

    };
    /**
     * A null value clears the user and first emits null on the old User's own subject, so that
     * User's binders see it removed. A non-null value is merged into the existing User via
     * updateFrom, which keeps the same instance bound. It is adopted directly only when no user
     * was set.
     */
    protected void setUserImpl(User value) {
    	if(value==null){
    	    if(this.user!=null){
	        this.user._subject.onNext(null);
    	    }
    	    this.user=null;
    	}
    	else {
    	  	if(this.user!=null){
	        	this.user.updateFrom(value);
    	  	}
    	  	else this.user=value;
    	}
        notifyPropertyChanged(BR.user);

    };
    public void setUser(User value) {
        setUserImpl(value);
        triggerSubscription();

    };
    protected void setIsFavouriteImpl(Boolean value) {
    	isFavourite=value;
        notifyPropertyChanged(BR.isFavourite);

    };
    public void setIsFavourite(Boolean value) {
        setIsFavouriteImpl(value);
        triggerSubscription();

    };
    protected void setFavouriteableIdImpl(Long value) {
    	favouriteableId=value;
        notifyPropertyChanged(BR.favouriteableId);

    };
    public void setFavouriteableId(Long value) {
        setFavouriteableIdImpl(value);
        triggerSubscription();

    };
    protected void setFavouriteableTypeImpl(String value) {
    	favouriteableType=value;
        notifyPropertyChanged(BR.favouriteableType);

    };
    public void setFavouriteableType(String value) {
        setFavouriteableTypeImpl(value);
        triggerSubscription();

    };
    protected void setContentImpl(String value) {
    	content=value;
        notifyPropertyChanged(BR.content);

    };
    public void setContent(String value) {
        setContentImpl(value);
        triggerSubscription();

    };
    protected void setCreateDateImpl(Date value) {
    	createDate=value;
        notifyPropertyChanged(BR.createDate);

    };
    public void setCreateDate(Date value) {
        setCreateDateImpl(value);
        triggerSubscription();

    };

    /**
     * When forFirebase is true, absent fields are written as explicit nulls; otherwise they are
     * left out. isFavourite becomes 1 or 0, and user becomes its own nested map.
     */
    public Map getJsonMap(boolean forFirebase) {
        Map jsonMap = new HashMap();
        if (favouriteId != null) {
            jsonMap.put("favourite_id", favouriteId);        }
        else if(forFirebase){
            jsonMap.put("favourite_id", null);
        }
        if (user != null) {
            jsonMap.put("user", user.getJsonMap());        }
        else if(forFirebase){
            jsonMap.put("user", null);
        }
        if (isFavourite != null) {
            jsonMap.put("is_favourite", (isFavourite)?1:0);        }
        else if(forFirebase){
            jsonMap.put("is_favourite", null);
        }
        if (favouriteableId != null) {
            jsonMap.put("favouriteable_id", favouriteableId);        }
        else if(forFirebase){
            jsonMap.put("favouriteable_id", null);
        }
        if (favouriteableType != null) {
            jsonMap.put("favouriteable_type", favouriteableType);        }
        else if(forFirebase){
            jsonMap.put("favouriteable_type", null);
        }
        if (content != null) {
            jsonMap.put("content", content);        }
        else if(forFirebase){
            jsonMap.put("content", null);
        }
        if (createDate != null) {
            // Milliseconds are turned back to seconds by integer division, so any sub-second part
            // is dropped, e.g. 1999 ms gives 1.
            jsonMap.put("create_date", createDate.getTime() / 1000);
        }
        else if(forFirebase){
            jsonMap.put("create_date", null);
        }
        return jsonMap;
    }
    public Map getJsonMap() {
        return getJsonMap(false);
    }
    /**
     * Each element is converted with forFirebase false, so null fields are omitted. A null list
     * throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<CommonFavourite> listArr) {
        List<Map> mapList=new ArrayList<Map>();
        for(CommonFavourite obj:listArr)
            mapList.add(obj.getJsonMap());
        return mapList;
    }
    /**
     * Builds and returns a new empty map on every call.
     */
    static public Map<String , Class> getComponentTypes(){
        Map<String, Class> _map =  new HashMap<String, Class>();
        return _map;
    }

    /**
     * Two fields match when both are null or when equals holds on them. User is compared with its
     * own equals.
     */
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!(other instanceof CommonFavourite)) return false;

        CommonFavourite that = (CommonFavourite) other;
        if(favouriteId==null && that.favouriteId!=null) return false;
        if(favouriteId!=null && !favouriteId.equals(that.favouriteId)) return false;
        if(user==null && that.user!=null) return false;
        if(user!=null && !user.equals(that.user)) return false;
        if(isFavourite==null && that.isFavourite!=null) return false;
        if(isFavourite!=null && !isFavourite.equals(that.isFavourite)) return false;
        if(favouriteableId==null && that.favouriteableId!=null) return false;
        if(favouriteableId!=null && !favouriteableId.equals(that.favouriteableId)) return false;
        if(favouriteableType==null && that.favouriteableType!=null) return false;
        if(favouriteableType!=null && !favouriteableType.equals(that.favouriteableType)) return false;
        if(content==null && that.content!=null) return false;
        if(content!=null && !content.equals(that.content)) return false;
        if(createDate==null && that.createDate!=null) return false;
        if(createDate!=null && !createDate.equals(that.createDate)) return false;
        return true;

    }
    
    /**
     * The default constructor gives the copy its own fresh subject, so subscribers of this
     * instance are not carried over. cloneTo then fills in the base and field state.
     */
    public CommonFavourite clone() {
        CommonFavourite obj;
        obj = new CommonFavourite();
        cloneTo(obj);
        return obj;

    }
    
    /**
     * The argument must be a CommonFavourite or the cast throws ClassCastException. Base-class
     * state is copied first, then each non-null field through cloneField.
     */
    final protected void cloneTo(Object object) {
        CommonFavourite obj = (CommonFavourite) object;
        super.cloneTo(obj);

        obj.favouriteId = favouriteId!=null?cloneField(favouriteId):null;
        obj.user = user!=null?cloneField(user):null;
        obj.isFavourite = isFavourite!=null?cloneField(isFavourite):null;
        obj.favouriteableId = favouriteableId!=null?cloneField(favouriteableId):null;
        obj.favouriteableType = favouriteableType!=null?cloneField(favouriteableType):null;
        obj.content = content!=null?cloneField(content):null;
        obj.createDate = createDate!=null?cloneField(createDate):null;
    }
    
    /**
     * Works from a clone of from rather than from itself. Each field goes through its Impl setter,
     * so every property raises its binding change but subscribers get a single emission at the
     * end. The user field is merged into the existing User rather than replaced. A null from
     * throws NullPointerException.
     */
    public void updateFrom(CommonFavourite from) {
        CommonFavourite fieldData_ = from.clone();
        setFavouriteIdImpl(fieldData_.favouriteId);
        setUserImpl(fieldData_.user);
        setIsFavouriteImpl(fieldData_.isFavourite);
        setFavouriteableIdImpl(fieldData_.favouriteableId);
        setFavouriteableTypeImpl(fieldData_.favouriteableType);
        setContentImpl(fieldData_.content);
        setCreateDateImpl(fieldData_.createDate);
        triggerSubscription();
    }



    /**
     * The write order must match readObject exactly, starting with the base-class _created_at. The
     * subject and its subscribers are not written.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(_created_at);
        oos.writeObject(favouriteId);
        oos.writeObject(user);
        oos.writeObject(isFavourite);
        oos.writeObject(favouriteableId);
        oos.writeObject(favouriteableType);
        oos.writeObject(content);
        oos.writeObject(createDate);
    }

    /**
     * Fields are read back in the same order writeObject used. _subject is not in the stream, so a
     * new empty subject is created here, and it emits nothing until the next setter or update.
     */
    private void readObject(ObjectInputStream ois) throws  IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)ois.readObject();
        favouriteId = (Long)ois.readObject();
        user = (User)ois.readObject();
        isFavourite = (Boolean)ois.readObject();
        favouriteableId = (Long)ois.readObject();
        favouriteableType = (String)ois.readObject();
        content = (String)ois.readObject();
        createDate = (Date)ois.readObject();
    }


}
