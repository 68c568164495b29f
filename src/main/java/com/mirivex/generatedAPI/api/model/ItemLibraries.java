/*
 * Holds a name, uid and alias read from a JSON object and keeps data-binding views and Rx binders
 * in step with them. The JSON constructor requires all three keys and emits once. Public setters
 * notify data binding, then emit the whole object on _subject to every binder registered through
 * registerUpdateBinder. getJsonMap, equals, clone, updateFrom and the serialization hooks each
 * handle exactly those three fields, and the serialization hooks also carry the inherited
 * _created_at.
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

public class ItemLibraries extends APIModelBase<ItemLibraries> implements Serializable, Cloneable {
    protected String name;	// name
    protected String uid;	// id
    protected String alias;	// 后缀名


public ItemLibraries() {}
/**
 * The first missing key among name, uid and alias throws ParameterCheckFailException before
 * anything is emitted; for example {"name":"a","alias":"b"} fails on uid.
 */
public ItemLibraries(JSONObject json_object) throws Exception{
      if (!json_object.has("name")){
        throw new ParameterCheckFailException("name is missing in model ItemLibraries");
      }else
          this.name = json_object.getString("name");
      if (!json_object.has("uid")){
        throw new ParameterCheckFailException("uid is missing in model ItemLibraries");
      }else
          this.uid = json_object.getString("uid");
      if (!json_object.has("alias")){
        throw new ParameterCheckFailException("alias is missing in model ItemLibraries");
      }else
          this.alias = json_object.getString("alias");
    triggerSubscription();
}
    /**
     * BehaviorSubject replays its last value, so binders registered after the constructor or a
     * setter are bound at once; readObject replaces it because it is not serialized.
     */
    BehaviorSubject<ItemLibraries> _subject = BehaviorSubject.create();
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemLibraries> _item_update_binder) {
        return _subject.subscribe(new Subscriber<ItemLibraries>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ItemLibraries item) {
                _item_update_binder.bind(item);
            }
        });
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }
/**
 * When _subject already holds a value, subscribing calls bind once already, so passing true adds a
 * second call.
 */
public Subscription registerUpdateBinder(ModelUpdateBinder<ItemLibraries> _updateBinder, boolean bind_immediately) {
    Subscription subscription =  registerUpdateBinder(_updateBinder);
    if (bind_immediately)
        _updateBinder.bind(ItemLibraries.this);
    return subscription;
}


@Bindable
public String getName() {
    return name;
}
@Bindable
public String getUid() {
    return uid;
}
@Bindable
public String getAlias() {
    return alias;
}
/**
 * Impl setters skip the Rx emission so that updateFrom can change all three fields and emit only
 * once.
 */
protected void setNameImpl(String input) {
    this.name = input;
    notifyPropertyChanged(BR.name);
}


public void setName(String input) {
    setNameImpl(input);
    triggerSubscription();
}
protected void setUidImpl(String input) {
    this.uid = input;
    notifyPropertyChanged(BR.uid);
}


public void setUid(String input) {
    setUidImpl(input);
    triggerSubscription();
}
protected void setAliasImpl(String input) {
    this.alias = input;
    notifyPropertyChanged(BR.alias);
}


public void setAlias(String input) {
    setAliasImpl(input);
    triggerSubscription();
}




/**
 * Null fields are omitted unless send_null is true, in which case the key maps to null; for
 * example, a null alias yields only the name and uid keys by default.
 */
public Map getJsonMap(boolean send_null) {
    Map result_map = new HashMap();
    if (this.name != null) {
        result_map.put("name", this.name);
    } else if (send_null) {
        result_map.put("name", null);
    }
    if (this.uid != null) {
        result_map.put("uid", this.uid);
    } else if (send_null) {
        result_map.put("uid", null);
    }
    if (this.alias != null) {
        result_map.put("alias", this.alias);
    } else if (send_null) {
        result_map.put("alias", null);
    }
    return result_map;

}
public Map getJsonMap() {
    return getJsonMap(false);
}
/**
 * Each element is converted with send_null false; a null list or null element throws
 * NullPointerException.
 */
public static List<Map> getJsonArrayMap(List<ItemLibraries> input_list){
    List<Map> result = new ArrayList<>();
    for(ItemLibraries object: input_list) {
        result.add(object.getJsonMap());
    }
    return result;
}
public static Map<String,Class> getComponentTypes(){
    return new HashMap<String,Class>();
}

@Override
public boolean equals(Object obj) {
    if(obj == null) return false;
    if (!(obj instanceof ItemLibraries)) return false;
    ItemLibraries item = (ItemLibraries) obj;


    if((this.name == null) && (item.name != null)) return false;
    if((this.name != null) && !(this.name.equals(item.name))) return false;

    if((this.uid == null) && (item.uid != null)) return false;
    if((this.uid != null) && !(this.uid.equals(item.uid))) return false;

    if((this.alias == null) && (item.alias != null)) return false;
    if((this.alias != null) && !(this.alias.equals(item.alias))) return false;

    return true;
}

@Override
public ItemLibraries clone() {
    ItemLibraries cloned = new ItemLibraries();
    cloneTo(cloned);
    return cloned;
}

@Override
final protected void cloneTo(Object input) {
    ItemLibraries cloned = (ItemLibraries) input;
    super.cloneTo(input);
    cloned.name = (this.name != null)? cloneField(this.name):null;
    cloned.uid = (this.uid != null)? cloneField(this.uid):null;
    cloned.alias = (this.alias != null)? cloneField(this.alias):null;
}

/**
 * A null input throws NullPointerException; otherwise each field fires one data-binding
 * notification, followed by a single emission.
 */
public void updateFrom(ItemLibraries input) {
    ItemLibraries cloned = input.clone();
    this.setNameImpl(cloned.name);
    this.setUidImpl(cloned.uid);
    this.setAliasImpl(cloned.alias);
    triggerSubscription();
}

/**
 * This order must match readObject: _created_at, name, uid, alias.
 */
private void writeObject(ObjectOutputStream oos) throws IOException{
    oos.writeObject(this._created_at);
    oos.writeObject(this.name);
    oos.writeObject(this.uid);
    oos.writeObject(this.alias);
}

/**
 * Field initializers do not run during deserialization, so _subject is created here; restored
 * objects start without binders.
 */
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
    this._subject = BehaviorSubject.create();
    this._created_at = (Date) ois.readObject();
    this.name = (String) ois.readObject();
    this.uid = (String) ois.readObject();
    this.alias = (String) ois.readObject();
}
}
