/*
 * Holds one distribution record (id, place, count, coordinates, map scale level, picture link)
 * read from a JSON object, and reports changes to both Android data binding and Rx subscribers.
 * The JSON constructor requires all seven keys and emits the new object once. Each public setter
 * stores a value, fires the data-binding change for that property, then emits the whole object on
 * _subject, which reaches every binder registered through registerUpdateBinder. getJsonMap turns
 * the fields back into a map with the same snake_case keys, and the serialization hooks write and
 * restore those fields plus the inherited _created_at.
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

public class ItemDistribution extends APIModelBase<ItemDistribution> implements Serializable, Cloneable {
    protected Long disId;	// 标本id
    protected String place;	// 地址
    protected Integer count;	// 数目
    protected Double longitude;	// 经度
    protected Double latitude;	// 纬度
    protected Integer scaleLevel;	// 地图放缩倍数
    protected String picUrl;	// 标本头图链接


public ItemDistribution() {}
/**
 * Keys are checked in declaration order, so the first absent key aborts with
 * ParameterCheckFailException and the object is never emitted; a present key of the wrong type
 * fails inside the org.json getter instead. Example: {"dis_id":5,"place":"x"} stops at "count".
 */
public ItemDistribution(JSONObject json_object) throws Exception{
      if (!json_object.has("dis_id")){
        throw new ParameterCheckFailException("disId is missing in model ItemDistribution");
      }else
          this.disId = json_object.getLong("dis_id");
      if (!json_object.has("place")){
        throw new ParameterCheckFailException("place is missing in model ItemDistribution");
      }else
          this.place = json_object.getString("place");
      if (!json_object.has("count")){
        throw new ParameterCheckFailException("count is missing in model ItemDistribution");
      }else
          this.count = json_object.getInt("count");
      if (!json_object.has("longitude")){
        throw new ParameterCheckFailException("longitude is missing in model ItemDistribution");
      }else
          this.longitude = json_object.getDouble("longitude");
      if (!json_object.has("latitude")){
        throw new ParameterCheckFailException("latitude is missing in model ItemDistribution");
      }else
          this.latitude = json_object.getDouble("latitude");
      if (!json_object.has("scale_level")){
        throw new ParameterCheckFailException("scaleLevel is missing in model ItemDistribution");
      }else
          this.scaleLevel = json_object.getInt("scale_level");
      if (!json_object.has("pic_url")){
        throw new ParameterCheckFailException("picUrl is missing in model ItemDistribution");
      }else
          this.picUrl = json_object.getString("pic_url");
    // Emitting here seeds the BehaviorSubject, so any binder registered later is called at once
    // with this object; the no-argument constructor leaves the subject empty until the first
    // setter call.
    triggerSubscription();
}
    /**
     * Replays its latest value to each new subscriber and then forwards every later emission;
     * writeObject does not write it, so readObject builds a fresh one.
     */
    BehaviorSubject<ItemDistribution> _subject = BehaviorSubject.create();
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemDistribution> _item_update_binder) {
        return _subject.subscribe(new Subscriber<ItemDistribution>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ItemDistribution item) {
                _item_update_binder.bind(item);
            }
        });
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }
/**
 * If _subject has already emitted, for example after the JSON constructor or any setter,
 * subscribing alone delivers this object, so passing true calls bind twice in a row; on a fresh
 * no-argument instance it is called once.
 */
public Subscription registerUpdateBinder(ModelUpdateBinder<ItemDistribution> _updateBinder, boolean bind_immediately) {
    Subscription subscription =  registerUpdateBinder(_updateBinder);
    if (bind_immediately)
        _updateBinder.bind(ItemDistribution.this);
    return subscription;
}


@Bindable
public Long getDisId() {
    return disId;
}
@Bindable
public String getPlace() {
    return place;
}
@Bindable
public Integer getCount() {
    return count;
}
@Bindable
public Double getLongitude() {
    return longitude;
}
@Bindable
public Double getLatitude() {
    return latitude;
}
@Bindable
public Integer getScaleLevel() {
    return scaleLevel;
}
@Bindable
public String getPicUrl() {
    return picUrl;
}
/**
 * Impl setters update the field and notify data binding only, without emitting on _subject;
 * updateFrom relies on this to send a single emission after all fields change.
 */
protected void setDisIdImpl(Long input) {
    this.disId = input;
    notifyPropertyChanged(BR.disId);
}


/**
 * Each call sends the whole object to every registered binder, even when the value is unchanged.
 */
public void setDisId(Long input) {
    setDisIdImpl(input);
    triggerSubscription();
}
protected void setPlaceImpl(String input) {
    this.place = input;
    notifyPropertyChanged(BR.place);
}


public void setPlace(String input) {
    setPlaceImpl(input);
    triggerSubscription();
}
protected void setCountImpl(Integer input) {
    this.count = input;
    notifyPropertyChanged(BR.count);
}


public void setCount(Integer input) {
    setCountImpl(input);
    triggerSubscription();
}
protected void setLongitudeImpl(Double input) {
    this.longitude = input;
    notifyPropertyChanged(BR.longitude);
}


public void setLongitude(Double input) {
    setLongitudeImpl(input);
    triggerSubscription();
}
protected void setLatitudeImpl(Double input) {
    this.latitude = input;
    notifyPropertyChanged(BR.latitude);
}


public void setLatitude(Double input) {
    setLatitudeImpl(input);
    triggerSubscription();
}
protected void setScaleLevelImpl(Integer input) {
    this.scaleLevel = input;
    notifyPropertyChanged(BR.scaleLevel);
}


public void setScaleLevel(Integer input) {
    setScaleLevelImpl(input);
    triggerSubscription();
}
protected void setPicUrlImpl(String input) {
    this.picUrl = input;
    notifyPropertyChanged(BR.picUrl);
}


public void setPicUrl(String input) {
    setPicUrlImpl(input);
    triggerSubscription();
}




/**
 * With send_null false, null fields are left out; with true they appear with a null value.
 * Example: a null place gives no "place" key by default, but "place" mapped to null when send_null
 * is true.
 */
public Map getJsonMap(boolean send_null) {
    Map result_map = new HashMap();
    if (this.disId != null) {
        result_map.put("dis_id", this.disId);
    } else if (send_null) {
        result_map.put("dis_id", null);
    }
    if (this.place != null) {
        result_map.put("place", this.place);
    } else if (send_null) {
        result_map.put("place", null);
    }
    if (this.count != null) {
        result_map.put("count", this.count);
    } else if (send_null) {
        result_map.put("count", null);
    }
    if (this.longitude != null) {
        result_map.put("longitude", this.longitude);
    } else if (send_null) {
        result_map.put("longitude", null);
    }
    if (this.latitude != null) {
        result_map.put("latitude", this.latitude);
    } else if (send_null) {
        result_map.put("latitude", null);
    }
    if (this.scaleLevel != null) {
        result_map.put("scale_level", this.scaleLevel);
    } else if (send_null) {
        result_map.put("scale_level", null);
    }
    if (this.picUrl != null) {
        result_map.put("pic_url", this.picUrl);
    } else if (send_null) {
        result_map.put("pic_url", null);
    }
    return result_map;

}
public Map getJsonMap() {
    return getJsonMap(false);
}
/**
 * Uses the no-argument getJsonMap, so null fields are omitted in every element; a null list or
 * null element throws NullPointerException.
 */
public static List<Map> getJsonArrayMap(List<ItemDistribution> input_list){
    List<Map> result = new ArrayList<>();
    for(ItemDistribution object: input_list) {
        result.add(object.getJsonMap());
    }
    return result;
}
/**
 * Returns a new empty map on every call.
 */
public static Map<String,Class> getComponentTypes(){
    return new HashMap<String,Class>();
}

@Override
public boolean equals(Object obj) {
    if(obj == null) return false;
    if (!(obj instanceof ItemDistribution)) return false;
    ItemDistribution item = (ItemDistribution) obj;


    if((this.disId == null) && (item.disId != null)) return false;
    if((this.disId != null) && !(this.disId.equals(item.disId))) return false;

    if((this.place == null) && (item.place != null)) return false;
    if((this.place != null) && !(this.place.equals(item.place))) return false;

    if((this.count == null) && (item.count != null)) return false;
    if((this.count != null) && !(this.count.equals(item.count))) return false;

    if((this.longitude == null) && (item.longitude != null)) return false;
    if((this.longitude != null) && !(this.longitude.equals(item.longitude))) return false;

    if((this.latitude == null) && (item.latitude != null)) return false;
    if((this.latitude != null) && !(this.latitude.equals(item.latitude))) return false;

    if((this.scaleLevel == null) && (item.scaleLevel != null)) return false;
    if((this.scaleLevel != null) && !(this.scaleLevel.equals(item.scaleLevel))) return false;

    if((this.picUrl == null) && (item.picUrl != null)) return false;
    if((this.picUrl != null) && !(this.picUrl.equals(item.picUrl))) return false;

    return true;
}

@Override
public ItemDistribution clone() {
    ItemDistribution cloned = new ItemDistribution();
    cloneTo(cloned);
    return cloned;
}

@Override
final protected void cloneTo(Object input) {
    ItemDistribution cloned = (ItemDistribution) input;
    super.cloneTo(input);
    cloned.disId = (this.disId != null)? cloneField(this.disId):null;
    cloned.place = (this.place != null)? cloneField(this.place):null;
    cloned.count = (this.count != null)? cloneField(this.count):null;
    cloned.longitude = (this.longitude != null)? cloneField(this.longitude):null;
    cloned.latitude = (this.latitude != null)? cloneField(this.latitude):null;
    cloned.scaleLevel = (this.scaleLevel != null)? cloneField(this.scaleLevel):null;
    cloned.picUrl = (this.picUrl != null)? cloneField(this.picUrl):null;
}

/**
 * Copying from a clone of input through the Impl setters fires one data-binding notification per
 * field and then one emission instead of seven; a null input throws NullPointerException at the
 * clone call.
 */
public void updateFrom(ItemDistribution input) {
    ItemDistribution cloned = input.clone();
    this.setDisIdImpl(cloned.disId);
    this.setPlaceImpl(cloned.place);
    this.setCountImpl(cloned.count);
    this.setLongitudeImpl(cloned.longitude);
    this.setLatitudeImpl(cloned.latitude);
    this.setScaleLevelImpl(cloned.scaleLevel);
    this.setPicUrlImpl(cloned.picUrl);
    triggerSubscription();
}

/**
 * Writes _created_at and then the seven fields; readObject must read them back in exactly this
 * order and with the same types, or a cast fails or a value lands in the wrong field.
 */
private void writeObject(ObjectOutputStream oos) throws IOException{
    oos.writeObject(this._created_at);
    oos.writeObject(this.disId);
    oos.writeObject(this.place);
    oos.writeObject(this.count);
    oos.writeObject(this.longitude);
    oos.writeObject(this.latitude);
    oos.writeObject(this.scaleLevel);
    oos.writeObject(this.picUrl);
}

/**
 * Deserialization skips field initializers, so _subject would stay null without the first line;
 * the restored object starts with no binders and no emitted value.
 */
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
    this._subject = BehaviorSubject.create();
    this._created_at = (Date) ois.readObject();
    this.disId = (Long) ois.readObject();
    this.place = (String) ois.readObject();
    this.count = (Integer) ois.readObject();
    this.longitude = (Double) ois.readObject();
    this.latitude = (Double) ois.readObject();
    this.scaleLevel = (Integer) ois.readObject();
    this.picUrl = (String) ois.readObject();
}
}
