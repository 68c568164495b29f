/*
 * Models a JSON command object with a required integer action and optional toast_msg, item_id and
 * item_auth_key values. Its setters only assign the field and then emit the whole object through a
 * BehaviorSubject; unlike a data-bound model, they make no property-change call. The JSON
 * constructor, each public setter and updateFrom each emit once to the registered update binders.
 * getJsonMap converts the object back to a snake_case map, and custom serialization writes
 * _created_at and then the four fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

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

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class JavascriptExecuteAdapter extends APIModelBase<JavascriptExecuteAdapter> implements Serializable, Cloneable {

    protected Integer action;

    protected String toastMsg;

    protected Long itemId;

    protected String itemAuthKey;

    public JavascriptExecuteAdapter() {
    }

    /**
     * Only action is required; a missing optional key leaves its field null. action goes through
     * getInt, so a value that cannot be read as a number fails inside org.json.
     */
    public JavascriptExecuteAdapter(JSONObject jsonObject) throws Exception {
        if (!jsonObject.has("action")){
            throw new ParameterCheckFailException("action is missing in model JavascriptExecuteAdapter");
        }
        action = jsonObject.getInt("action");
        if (jsonObject.has("toast_msg")){
            toastMsg = jsonObject.getString("toast_msg");
        } else toastMsg = null;
        if (jsonObject.has("item_id")){
            itemId = jsonObject.getLong("item_id");
        } else itemId = null;
        if (jsonObject.has("item_auth_key")){
            itemAuthKey = jsonObject.getString("item_auth_key");
        } else itemAuthKey = null;
        triggerSubscription();
    }

    /**
     * The subject replays the latest emitted object to each new subscriber. After the JSON
     * constructor has run, registering a binder therefore binds it immediately.
     */
    BehaviorSubject<JavascriptExecuteAdapter> _subject = BehaviorSubject.create();

    /**
     * Only onNext is forwarded, and errors and completion are dropped. Unsubscribing the returned
     * Subscription stops further binds.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<JavascriptExecuteAdapter> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<JavascriptExecuteAdapter>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JavascriptExecuteAdapter item) {
                modelUpdateBinder.bind(item);
            }
        });
    }

    public Subscription registerUpdateBinder(final ModelUpdateBinder<JavascriptExecuteAdapter> modelUpdateBinder, boolean triggerNow) {
        Subscription s = registerUpdateBinder(modelUpdateBinder);
        // The direct bind runs in addition to any replay by the subject, so after an earlier
        // emission the binder is called twice.
        if ( triggerNow ) {
            modelUpdateBinder.bind(this);
        }
        return s;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    public Integer getAction() {
        return action;
    }
    public String getToastMsg() {
        return toastMsg;
    }
    public Long getItemId() {
        return itemId;
    }
    public String getItemAuthKey() {
        return itemAuthKey;
    }

    /**
     * The Impl setters only assign. The public setter adds the emission, so updateFrom can change
     * all four fields and emit once.
     */
    protected void setActionImpl(Integer action ) {
        this.action = action;
    }
    public void setAction(Integer action ) {
        setActionImpl(action);
        triggerSubscription();
    }
    protected void setToastMsgImpl(String toastMsg ) {
        this.toastMsg = toastMsg;
    }
    public void setToastMsg(String toastMsg ) {
        setToastMsgImpl(toastMsg);
        triggerSubscription();
    }
    protected void setItemIdImpl(Long itemId ) {
        this.itemId = itemId;
    }
    public void setItemId(Long itemId ) {
        setItemIdImpl(itemId);
        triggerSubscription();
    }
    protected void setItemAuthKeyImpl(String itemAuthKey ) {
        this.itemAuthKey = itemAuthKey;
    }
    public void setItemAuthKey(String itemAuthKey ) {
        setItemAuthKeyImpl(itemAuthKey);
        triggerSubscription();
    }

    /**
     * Null fields are omitted unless includeNulls is true. For example, action 2 with toast_msg
     * "hi" gives {action: 2, toast_msg: "hi"} by default, and with includeNulls the map also holds
     * item_id and item_auth_key mapped to null.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map map = new HashMap();
        if (action != null) {
            map.put("action", this.action);
        } else if (includeNulls) {
            map.put("action", null);
        }
        if (toastMsg != null) {
            map.put("toast_msg", this.toastMsg);
        } else if (includeNulls) {
            map.put("toast_msg", null);
        }
        if (itemId != null) {
            map.put("item_id", this.itemId);
        } else if (includeNulls) {
            map.put("item_id", null);
        }
        if (itemAuthKey != null) {
            map.put("item_auth_key", this.itemAuthKey);
        } else if (includeNulls) {
            map.put("item_auth_key", null);
        }
        return map;
    }

    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Converts the items in list order. A null list or a null element throws NullPointerException.
     */
    static public List<Map> getJsonArrayMap(List<JavascriptExecuteAdapter> items) {
        List<Map> jArray = new ArrayList();
        for (JavascriptExecuteAdapter item : items) {
            jArray.add(item.getJsonMap());
        }
        return jArray;
    }

    /**
     * Returns an empty map because this model has no list fields whose element class needs
     * recording.
     */
    static public Map<String, Class> getComponentTypes() {
        Map<String, Class> typeMap = new HashMap();
        return typeMap;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (!(o instanceof JavascriptExecuteAdapter)) {
            return false;
        }
        JavascriptExecuteAdapter cmp = (JavascriptExecuteAdapter) o;
        if (action == null && cmp.action != null) {
            return false;
        }
        if (action != null && !action.equals(cmp.action)) {
            return false;
        }
        if (toastMsg == null && cmp.toastMsg != null) {
            return false;
        }
        if (toastMsg != null && !toastMsg.equals(cmp.toastMsg)) {
            return false;
        }
        if (itemId == null && cmp.itemId != null) {
            return false;
        }
        if (itemId != null && !itemId.equals(cmp.itemId)) {
            return false;
        }
        if (itemAuthKey == null && cmp.itemAuthKey != null) {
            return false;
        }
        if (itemAuthKey != null && !itemAuthKey.equals(cmp.itemAuthKey)) {
            return false;
        }
        return true;
    }

    // Clone from this to an instance of same type
    public JavascriptExecuteAdapter clone() {
        // The new instance gets its own subject, so none of this object's subscribers carry over.
        JavascriptExecuteAdapter model = new JavascriptExecuteAdapter();
        cloneTo(model);
        return model;
    }

    /**
     * Called from clone with a fresh instance, and the cast fails for any other type.
     * super.cloneTo handles the base-class part before these fields are copied.
     */
    protected final void cloneTo(Object objCopy) {
        JavascriptExecuteAdapter model = (JavascriptExecuteAdapter) objCopy;
        super.cloneTo(model);
        model.action = action != null ? cloneField(action) : null;
        model.toastMsg = toastMsg != null ? cloneField(toastMsg) : null;
        model.itemId = itemId != null ? cloneField(itemId) : null;
        model.itemAuthKey = itemAuthKey != null ? cloneField(itemAuthKey) : null;
    }

    // Update from a clone of another instance with same type
    public void updateFrom(JavascriptExecuteAdapter other) {
        // Cloning other first keeps this object from sharing its values. The four Impl setters do
        // not emit, so subscribers get one update at the end.
        JavascriptExecuteAdapter cloneOther = other.clone();
        setActionImpl(cloneOther.action);
        setToastMsgImpl(cloneOther.toastMsg);
        setItemIdImpl(cloneOther.itemId);
        setItemAuthKeyImpl(cloneOther.itemAuthKey);
        triggerSubscription();
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        // readObject reads the values back by position, so this order must match it exactly.
        out.writeObject(_created_at);
        out.writeObject(action);
        out.writeObject(toastMsg);
        out.writeObject(itemId);
        out.writeObject(itemAuthKey);
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // The subject is not serialized and its initializer does not run on deserialization, so it
        // is rebuilt here, and earlier subscribers are lost.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        action = (Integer)in.readObject();
        toastMsg = (String)in.readObject();
        itemId = (Long)in.readObject();
        itemAuthKey = (String)in.readObject();
    }
}
