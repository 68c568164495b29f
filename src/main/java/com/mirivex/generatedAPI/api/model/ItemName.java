/*
 * Models an item record read from a JSON object: item_id, flower_name and num are required, uid
 * and voted are optional, and it also holds a list of UserFlowerName entries and a nested
 * FlowerNameInfo. Each public setter stores the value through a protected Impl setter, which also
 * calls notifyPropertyChanged with the matching BR id, and then pushes the whole object through an
 * RxJava BehaviorSubject to the registered update binders. The JSON constructor, each public
 * setter and updateFrom each emit once. getJsonMap turns the state back into a map with the same
 * snake_case keys, and custom serialization writes and reads the fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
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

public class ItemName extends APIModelBase<ItemName> implements Serializable, Cloneable {

    protected Long itemId;

    protected String flowerName;

    protected String uid;

    protected Integer num;

    protected Boolean voted;

    protected List<UserFlowerName> userFlowerNames;

    protected FlowerNameInfo flowerNameInfo;

    public ItemName() {
    }

    /**
     * Required keys are checked with has() before they are read, so a missing one raises
     * ParameterCheckFailException naming the field. A missing optional key leaves its field null.
     * A present value that the org.json getter cannot convert still fails inside that getter.
     */
    public ItemName(JSONObject jsonObject) throws Exception {
        if (!jsonObject.has("item_id")){
            throw new ParameterCheckFailException("itemId is missing in model ItemName");
        }
        itemId = jsonObject.getLong("item_id");
        if (!jsonObject.has("flower_name")){
            throw new ParameterCheckFailException("flowerName is missing in model ItemName");
        }
        flowerName = jsonObject.getString("flower_name");
        if (jsonObject.has("uid")){
            uid = jsonObject.getString("uid");
        } else uid = null;
        if (!jsonObject.has("num")){
            throw new ParameterCheckFailException("num is missing in model ItemName");
        }
        num = jsonObject.getInt("num");
        if (jsonObject.has("voted")){
            voted = this.parseBoolean(jsonObject, "voted");
        } else voted = null;
        if (jsonObject.has("user_flower_names")) {
            JSONArray jarray = jsonObject.getJSONArray("user_flower_names");
            List<UserFlowerName> tmpList = new ArrayList();
            for (int i = 0; i < jarray.length(); i++) {
                Object object = jarray.get(i);
                // An empty JSON array element is replaced by an empty object before the cast, so
                // [] is read like {} instead of throwing ClassCastException. The list keeps the
                // array's order.
                if (object instanceof JSONArray) {
                    if (((JSONArray) object).length() == 0) {
                        object = new JSONObject();
                    }
                }
                UserFlowerName item = new UserFlowerName((JSONObject) object);
                tmpList.add(item);
            }
            userFlowerNames =  tmpList;
        } else userFlowerNames = null;
        if (jsonObject.has("flower_name_info")) {
            Object object = jsonObject.get("flower_name_info");
            // The same empty-array rule applies here: "flower_name_info": [] builds a
            // FlowerNameInfo from an empty object.
            if (object instanceof JSONArray) {
                if (((JSONArray) object).length() == 0) {
                    object = new JSONObject();
                }
            }
            flowerNameInfo = new FlowerNameInfo((JSONObject) object);
        } else flowerNameInfo = null;
        // This emission works even though _subject is declared below, because Java runs field
        // initializers before any constructor body, whatever their position in the class.
        triggerSubscription();
    }

    /**
     * A BehaviorSubject keeps the latest emitted object and replays it to each new subscriber, so
     * a binder registered after the JSON constructor is bound at once. The field is
     * package-private, which lets another model in this package push into it, as this class does
     * with the nested FlowerNameInfo's subject.
     */
    BehaviorSubject<ItemName> _subject = BehaviorSubject.create();

    /**
     * Errors and completion are ignored, and only onNext reaches the binder. Updates keep arriving
     * until the returned Subscription is unsubscribed.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemName> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<ItemName>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ItemName item) {
                modelUpdateBinder.bind(item);
            }
        });
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemName> modelUpdateBinder, boolean triggerNow) {
        Subscription s = registerUpdateBinder(modelUpdateBinder);
        // Binds directly with this object. If the subject already holds a value, the subscription
        // above has already replayed it, so in that case the binder runs twice.
        if ( triggerNow ) {
            modelUpdateBinder.bind(this);
        }
        return s;
    }

    /**
     * Emits this object itself, not a copy, so binders see later changes through the same
     * reference.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Long getItemId() {return itemId;}
    @Bindable
    public String getFlowerName() {return flowerName;}
    @Bindable
    public String getUid() {return uid;}
    @Bindable
    public Integer getNum() {return num;}
    @Bindable
    public Boolean getVoted() {
        return voted;
    }
    /**
     * Returns the same Boolean as getVoted, so it can be null, and unboxing it into a boolean
     * would then throw.
     */
    public Boolean isVoted() {
        return getVoted();
    }

    @Bindable
    public List<UserFlowerName> getUserFlowerNames() {return userFlowerNames;}
    @Bindable
    public FlowerNameInfo getFlowerNameInfo() {return flowerNameInfo;}

    /**
     * The Impl setters change the field and notify data binding but do not emit. The public setter
     * adds the emission, which lets updateFrom set every field and emit only once.
     */
    protected void setItemIdImpl(Long itemId ) {
        this.itemId = itemId;
        this.notifyPropertyChanged(BR.itemId);
    }
    public void setItemId(Long itemId ) {
        setItemIdImpl(itemId);
        triggerSubscription();
    }
    protected void setFlowerNameImpl(String flowerName ) {
        this.flowerName = flowerName;
        this.notifyPropertyChanged(BR.flowerName);
    }
    public void setFlowerName(String flowerName ) {
        setFlowerNameImpl(flowerName);
        triggerSubscription();
    }
    protected void setUidImpl(String uid ) {
        this.uid = uid;
        this.notifyPropertyChanged(BR.uid);
    }
    public void setUid(String uid ) {
        setUidImpl(uid);
        triggerSubscription();
    }
    protected void setNumImpl(Integer num ) {
        this.num = num;
        this.notifyPropertyChanged(BR.num);
    }
    public void setNum(Integer num ) {
        setNumImpl(num);
        triggerSubscription();
    }
    protected void setVotedImpl(Boolean voted ) {
        this.voted = voted;
        this.notifyPropertyChanged(BR.voted);
    }
    public void setVoted(Boolean voted ) {
        setVotedImpl(voted);
        triggerSubscription();
    }

    protected void setUserFlowerNamesImpl(List<UserFlowerName> userFlowerNames ) {
        this.userFlowerNames = userFlowerNames;
        this.notifyPropertyChanged(BR.userFlowerNames);
    }

    public void setUserFlowerNames(List<UserFlowerName> userFlowerNames ) {
        setUserFlowerNamesImpl(userFlowerNames);
        triggerSubscription();
    }

    protected void setFlowerNameInfoImpl(FlowerNameInfo flowerNameInfo ) {
        // A null argument first pushes null to the old nested object's subscribers, then clears
        // the field.
        if ( flowerNameInfo == null ) {
            if ( this.flowerNameInfo != null ) {
                this.flowerNameInfo._subject.onNext(null);
            }
            this.flowerNameInfo = null;
        } else if ( this.flowerNameInfo != null ) {
            this.flowerNameInfo.updateFrom(flowerNameInfo);
        } else {
            this.flowerNameInfo = flowerNameInfo;
        }

        this.notifyPropertyChanged(BR.flowerNameInfo);
    }

    public void setFlowerNameInfo(FlowerNameInfo flowerNameInfo ) {
        setFlowerNameInfoImpl(flowerNameInfo);
        triggerSubscription();
    }

    /**
     * With includeNulls false, null fields are left out of the map; with true, each null field
     * appears as a key mapped to null. voted is written as 1 or 0, so true becomes "voted": 1 and
     * not a JSON boolean. The list becomes a list of maps and the nested object becomes a map.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map map = new HashMap();
        if (itemId != null) {
            map.put("item_id", this.itemId);
        } else if (includeNulls) {
            map.put("item_id", null);
        }
        if (flowerName != null) {
            map.put("flower_name", this.flowerName);
        } else if (includeNulls) {
            map.put("flower_name", null);
        }
        if (uid != null) {
            map.put("uid", this.uid);
        } else if (includeNulls) {
            map.put("uid", null);
        }
        if (num != null) {
            map.put("num", this.num);
        } else if (includeNulls) {
            map.put("num", null);
        }
        if (voted != null) {
            map.put("voted", this.voted ? 1 : 0);
        } else if (includeNulls) {
            map.put("voted", null);
        }
        if (userFlowerNames != null) {
            map.put("user_flower_names", UserFlowerName.getJsonArrayMap(userFlowerNames));
        } else if (includeNulls) {
            map.put("user_flower_names", null);
        }
        if (flowerNameInfo != null) {
            map.put("flower_name_info", flowerNameInfo.getJsonMap());
        } else if (includeNulls) {
            map.put("flower_name_info", null);
        }
        return map;
    }

    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Converts the items in list order. A null list or a null element throws NullPointerException.
     */
    static public List<Map> getJsonArrayMap(List<ItemName> items) {
        List<Map> jArray = new ArrayList();
        for (ItemName item : items) {
            jArray.add(item.getJsonMap());
        }
        return jArray;
    }

    /**
     * Maps the Java name of each list field to its element class, here only userFlowerNames. This
     * supplies the element type that erasure removes from the List field at runtime.
     */
    static public Map<String, Class> getComponentTypes() {
        Map<String, Class> typeMap = new HashMap();
        typeMap.put("userFlowerNames",UserFlowerName.class);
        return typeMap;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (!(o instanceof ItemName)) {
            return false;
        }
        ItemName cmp = (ItemName) o;
        if (itemId == null && cmp.itemId != null) {
            return false;
        }
        if (itemId != null && !itemId.equals(cmp.itemId)) {
            return false;
        }
        if (flowerName == null && cmp.flowerName != null) {
            return false;
        }
        if (flowerName != null && !flowerName.equals(cmp.flowerName)) {
            return false;
        }
        if (uid == null && cmp.uid != null) {
            return false;
        }
        if (uid != null && !uid.equals(cmp.uid)) {
            return false;
        }
        if (num == null && cmp.num != null) {
            return false;
        }
        if (num != null && !num.equals(cmp.num)) {
            return false;
        }
        if (voted == null && cmp.voted != null) {
            return false;
        }
        if (voted != null && !voted.equals(cmp.voted)) {
            return false;
        }
        if (userFlowerNames == null && cmp.userFlowerNames != null) {
            return false;
        }
        if (userFlowerNames != null && !userFlowerNames.equals(cmp.userFlowerNames)) {
            return false;
        }
        if (flowerNameInfo == null && cmp.flowerNameInfo != null) {
            return false;
        }
        if (flowerNameInfo != null && !flowerNameInfo.equals(cmp.flowerNameInfo)) {
            return false;
        }
        return true;
    }

    // Clone from this to an instance of same type
    public ItemName clone() {
        // A fresh instance has its own new subject, so the clone starts with no subscribers.
        ItemName model = new ItemName();
        cloneTo(model);
        return model;
    }

    protected final void cloneTo(Object objCopy) {
        ItemName model = (ItemName) objCopy;
        super.cloneTo(model);
        model.itemId = itemId != null ? cloneField(itemId) : null;
        model.flowerName = flowerName != null ? cloneField(flowerName) : null;
        model.uid = uid != null ? cloneField(uid) : null;
        model.num = num != null ? cloneField(num) : null;
        model.voted = voted != null ? cloneField(voted) : null;
        // A new ArrayList is built so the clone never shares the list with this object. A null
        // list stays null and does not become empty.
        if (userFlowerNames == null) {
            model.userFlowerNames = null;
        } else {
            model.userFlowerNames = new ArrayList();
            for (UserFlowerName item : userFlowerNames) {
                model.userFlowerNames.add(cloneField(item));
            }
        }
        model.flowerNameInfo = flowerNameInfo != null ? cloneField(flowerNameInfo) : null;
    }

    // Update from a clone of another instance with same type
    public void updateFrom(ItemName other) {
        // Cloning other first means this object never keeps other's list or nested objects.
        // Because the Impl setters do not emit, subscribers get a single update after all fields
        // change, while the data-binding notifications still fire once per field.
        ItemName cloneOther = other.clone();
        setItemIdImpl(cloneOther.itemId);
        setFlowerNameImpl(cloneOther.flowerName);
        setUidImpl(cloneOther.uid);
        setNumImpl(cloneOther.num);
        setVotedImpl(cloneOther.voted);
        setUserFlowerNamesImpl(cloneOther.userFlowerNames);
        setFlowerNameInfoImpl(cloneOther.flowerNameInfo);
        triggerSubscription();
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        // Values are read back by position, not by name, so this order must match readObject
        // exactly.
        out.writeObject(_created_at);
        out.writeObject(itemId);
        out.writeObject(flowerName);
        out.writeObject(uid);
        out.writeObject(num);
        out.writeObject(voted);
        out.writeObject(userFlowerNames);
        out.writeObject(flowerNameInfo);
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Deserialization runs no field initializer here, and the subject is never written, so it
        // is created anew. Without this line _subject would be null and the first setter would
        // throw. Subscribers from before serialization are not restored.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        itemId = (Long)in.readObject();
        flowerName = (String)in.readObject();
        uid = (String)in.readObject();
        num = (Integer)in.readObject();
        voted = (Boolean)in.readObject();
        userFlowerNames = (List)in.readObject();
        flowerNameInfo = (FlowerNameInfo)in.readObject();
    }
}
