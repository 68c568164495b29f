/*
 * Holds one footprint record parsed from a JSON object: an owner User, a list of Item entries, and
 * several text and link fields. It keeps Android data binding and RxJava subscribers informed of
 * changes. The JSON constructor reads each key, requiring only user_footprint_id, then emits the
 * finished instance on its BehaviorSubject. Public setters write a field through a protected Impl
 * method that fires the data-binding notification, then emit once on the subject, while updateFrom
 * runs every Impl method before a single emission. getJsonMap converts back to key/value form,
 * clone and cloneTo copy field by field, and writeObject and readObject must list the fields in
 * the same order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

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

public class UserFootprint extends APIModelBase<UserFootprint> implements Serializable, Cloneable {
    /**
     * Stream of this model for update binders. As a BehaviorSubject it keeps the last emitted
     * value and hands it to each new subscriber at once. writeObject does not write it, so
     * readObject rebuilds it.
     */
    BehaviorSubject<UserFootprint> _subject = BehaviorSubject.create();

    /**
     * Nullable in type, but the JSON constructor throws when its key is absent. Only instances
     * built by the no-arg constructor, a setter or readObject can hold null here.
     */
    @Nullable
    protected Long userFootprintId;
    @Nullable
    protected User owner;
    @Nullable
    protected String picUrl;
    @Nullable
    protected String title;
    @Nullable
    protected String desc;
    /**
     * Held in milliseconds, while the JSON form carries whole seconds; the constructor and
     * getJsonMap convert between the two.
     */
    @Nullable
    protected Date createdAt;
    @Nullable
    protected List<Item> items;
    @Nullable
    protected Integer itemCount;
    @Nullable
    protected String detailUrl;
    @Nullable
    protected String shareTitle;
    @Nullable
    protected String shareDesc;
    @Nullable
    protected String shareHtmlUrl;
    @Nullable
    protected String shareImageUrl;

    public UserFootprint() {
    }

    /**
     * A missing optional key leaves its field null. A missing user_footprint_id throws
     * ParameterCheckFailException before any other field is read.
     */
    public UserFootprint(JSONObject json) throws Exception {

        if (json.has("user_footprint_id")) {
            this.userFootprintId = json.getLong("user_footprint_id");
        } else {
            throw new ParameterCheckFailException("userFootprintId is missing in model UserFootprint");
        }

        if (json.has("owner")) {
            Object userJson = json.get("owner");
            // An empty JSON array is accepted in place of an empty object, so "owner": [] yields a
            // User built from {} instead of failing the cast below. Any other non-object value
            // makes the cast throw ClassCastException.
            if (userJson instanceof JSONArray && ((JSONArray)userJson).length() == 0) {
                userJson = new JSONObject();
            }
            this.owner = new User((JSONObject)userJson);
        } else {
            this.owner = null;
        }

        if (json.has("pic_url")) {
            this.picUrl = json.getString("pic_url");
        } else {
            this.picUrl = null;
        }

        if (json.has("title")) {
            this.title = json.getString("title");
        } else {
            this.title = null;
        }

        if (json.has("desc")) {
            this.desc = json.getString("desc");
        } else {
            this.desc = null;
        }

        if (json.has("created_at")) {
            // The JSON value is in seconds, and multiplying by 1000L in long arithmetic gives
            // milliseconds. For example, 1500 becomes a Date 1,500,000 ms after the epoch.
            this.createdAt = new Date(1000L * json.getLong("created_at"));
        } else {
            this.createdAt = null;
        }

        // A present items key is read as an array and each element is turned into an Item. An
        // empty array gives an empty list, while a missing key gives null.
        if (json.has("items")) {
        JSONArray array = json.getJSONArray("items");
        this.items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object itemsJson = array.get(i);
            // Applies the same empty-array-as-empty-object rule as for owner, to each element.
            if (itemsJson instanceof JSONArray && ((JSONArray)itemsJson).length() == 0) {
                itemsJson = new JSONObject();
            }
            Item metadata = new Item((JSONObject)itemsJson);
            this.items.add(metadata);
            }
        } else {
            this.items = null;
        }

        if (json.has("item_count")) {
            this.itemCount = json.getInt("item_count");
        } else {
            this.itemCount = null;
        }

        if (json.has("detail_url")) {
            this.detailUrl = json.getString("detail_url");
        } else {
            this.detailUrl = null;
        }

        if (json.has("share_title")) {
            this.shareTitle = json.getString("share_title");
        } else {
            this.shareTitle = null;
        }

        if (json.has("share_desc")) {
            this.shareDesc = json.getString("share_desc");
        } else {
            this.shareDesc = null;
        }

        if (json.has("share_html_url")) {
            this.shareHtmlUrl = json.getString("share_html_url");
        } else {
            this.shareHtmlUrl = null;
        }

        if (json.has("share_image_url")) {
            this.shareImageUrl = json.getString("share_image_url");
        } else {
            this.shareImageUrl = null;
        }

        // Emits the fully parsed instance so the subject already holds it when binders register
        // later.
        triggerSubscription();

    }

    /**
     * Each emission is passed to the binder, and completion and error signals are ignored. Because
     * the subject replays its latest value, a binder registered after any emission is called once
     * right away.
     */
    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFootprint> updateBinder) {

        return _subject.subscribe(new Subscriber<UserFootprint>() {
            @Override
            public void onNext(UserFootprint userFootprint) {
                updateBinder.bind(userFootprint);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * With shouldUpdateNow the binder is also called directly with this. If the subject has
     * already emitted, the binder therefore runs twice on registration: once from the replay and
     * once here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFootprint> updateBinder, boolean shouldUpdateNow){
        Subscription result = registerUpdateBinder(updateBinder);
        if (shouldUpdateNow){
            updateBinder.bind(this);
        }
        return result;
    }

    /**
     * Emits this instance to every registered binder. It runs after each public setter, at the end
     * of the JSON constructor and at the end of updateFrom.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Nullable
    @Bindable
    public Long getUserFootprintId() {
        return userFootprintId;
    }

    @Nullable
    @Bindable
    public User getOwner() {
        return owner;
    }

    @Nullable
    @Bindable
    public String getPicUrl() {
        return picUrl;
    }

    @Nullable
    @Bindable
    public String getTitle() {
        return title;
    }

    @Nullable
    @Bindable
    public String getDesc() {
        return desc;
    }

    @Nullable
    @Bindable
    public Date getCreatedAt() {
        return createdAt;
    }

    @Nullable
    @Bindable
    public List<Item> getItems() {
        return items;
    }

    @Nullable
    @Bindable
    public Integer getItemCount() {
        return itemCount;
    }

    @Nullable
    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }

    @Nullable
    @Bindable
    public String getShareTitle() {
        return shareTitle;
    }

    @Nullable
    @Bindable
    public String getShareDesc() {
        return shareDesc;
    }

    @Nullable
    @Bindable
    public String getShareHtmlUrl() {
        return shareHtmlUrl;
    }

    @Nullable
    @Bindable
    public String getShareImageUrl() {
        return shareImageUrl;
    }

    /**
     * Impl setters change the field and fire the data-binding notification only, without emitting
     * on the subject. updateFrom relies on this to batch several changes into one emission.
     */
    protected void setUserFootprintIdImpl(@Nullable Long userFootprintId) {
        this.userFootprintId = userFootprintId;
        notifyPropertyChanged(BR.userFootprintId);
    }

    public void setUserFootprintId(@Nullable Long userFootprintId) {
        this.setUserFootprintIdImpl(userFootprintId);
        triggerSubscription();
    }

    /**
     * Keeps the identity of an existing owner. A non-null argument is copied into the current User
     * through updateFrom, so anything bound to that User sees the new values, and the argument
     * itself is stored only when no owner exists yet. Clearing sends null to the old owner's own
     * subscribers before dropping it.
     */
    protected void setOwnerImpl(@Nullable User owner) {
        if (owner == null) {
            if (this.owner != null) {
                this.owner._subject.onNext(null);
            }
            this.owner = null;
        } else {
            if (this.owner != null) {
                this.owner.updateFrom(owner);
            } else {
                this.owner = owner;
            }
        }
        notifyPropertyChanged(BR.owner);
    }

    public void setOwner(@Nullable User owner) {
        this.setOwnerImpl(owner);
        triggerSubscription();
    }

     protected void setPicUrlImpl(@Nullable String picUrl) {
        this.picUrl = picUrl;
        notifyPropertyChanged(BR.picUrl);
    }

    public void setPicUrl(@Nullable String picUrl) {
        this.setPicUrlImpl(picUrl);
        triggerSubscription();
    }

     protected void setTitleImpl(@Nullable String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setTitle(@Nullable String title) {
        this.setTitleImpl(title);
        triggerSubscription();
    }

     protected void setDescImpl(@Nullable String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setDesc(@Nullable String desc) {
        this.setDescImpl(desc);
        triggerSubscription();
    }

     protected void setCreatedAtImpl(@Nullable Date createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(BR.createdAt);
    }

    public void setCreatedAt(@Nullable Date createdAt) {
        this.setCreatedAtImpl(createdAt);
        triggerSubscription();
    }

     protected void setItemsImpl(@Nullable List<Item> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

    public void setItems(@Nullable List<Item> items) {
        this.setItemsImpl(items);
        triggerSubscription();
    }

     protected void setItemCountImpl(@Nullable Integer itemCount) {
        this.itemCount = itemCount;
        notifyPropertyChanged(BR.itemCount);
    }

    public void setItemCount(@Nullable Integer itemCount) {
        this.setItemCountImpl(itemCount);
        triggerSubscription();
    }

     protected void setDetailUrlImpl(@Nullable String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(BR.detailUrl);
    }

    public void setDetailUrl(@Nullable String detailUrl) {
        this.setDetailUrlImpl(detailUrl);
        triggerSubscription();
    }

     protected void setShareTitleImpl(@Nullable String shareTitle) {
        this.shareTitle = shareTitle;
        notifyPropertyChanged(BR.shareTitle);
    }

    public void setShareTitle(@Nullable String shareTitle) {
        this.setShareTitleImpl(shareTitle);
        triggerSubscription();
    }

     protected void setShareDescImpl(@Nullable String shareDesc) {
        this.shareDesc = shareDesc;
        notifyPropertyChanged(BR.shareDesc);
    }

    public void setShareDesc(@Nullable String shareDesc) {
        this.setShareDescImpl(shareDesc);
        triggerSubscription();
    }

     protected void setShareHtmlUrlImpl(@Nullable String shareHtmlUrl) {
        this.shareHtmlUrl = shareHtmlUrl;
        notifyPropertyChanged(BR.shareHtmlUrl);
    }

    public void setShareHtmlUrl(@Nullable String shareHtmlUrl) {
        this.setShareHtmlUrlImpl(shareHtmlUrl);
        triggerSubscription();
    }

     protected void setShareImageUrlImpl(@Nullable String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        notifyPropertyChanged(BR.shareImageUrl);
    }

    public void setShareImageUrl(@Nullable String shareImageUrl) {
        this.setShareImageUrlImpl(shareImageUrl);
        triggerSubscription();
    }

    /**
     * Keys use the same JSON names the constructor reads. A null field is left out unless
     * includeNulls is true, in which case its key maps to null. The owner becomes a nested map and
     * items a list of maps.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map<String, Object> jsonMap = new HashMap<>();
        if (this.userFootprintId != null) {
            jsonMap.put("user_footprint_id", this.userFootprintId);
        } else if (includeNulls) {
            jsonMap.put("user_footprint_id", null);
        }
        if (this.owner != null) {
            jsonMap.put("owner", this.owner.getJsonMap());
        } else if (includeNulls) {
            jsonMap.put("owner", null);
        }
        if (this.picUrl != null) {
            jsonMap.put("pic_url", this.picUrl);
        } else if (includeNulls) {
            jsonMap.put("pic_url", null);
        }
        if (this.title != null) {
            jsonMap.put("title", this.title);
        } else if (includeNulls) {
            jsonMap.put("title", null);
        }
        if (this.desc != null) {
            jsonMap.put("desc", this.desc);
        } else if (includeNulls) {
            jsonMap.put("desc", null);
        }
        if (this.createdAt != null) {
            // Integer division drops the milliseconds, e.g. a getTime() of 1,999 gives 1, so a
            // round trip through this map loses sub-second precision.
            jsonMap.put("created_at", this.createdAt.getTime()/1000L);
        } else if (includeNulls) {
            jsonMap.put("created_at", null);
        }
        if (this.items != null) {
            jsonMap.put("items", Item.getJsonArrayMap(this.items));
        } else if (includeNulls) {
            jsonMap.put("items", null);
        }
        if (this.itemCount != null) {
            jsonMap.put("item_count", this.itemCount);
        } else if (includeNulls) {
            jsonMap.put("item_count", null);
        }
        if (this.detailUrl != null) {
            jsonMap.put("detail_url", this.detailUrl);
        } else if (includeNulls) {
            jsonMap.put("detail_url", null);
        }
        if (this.shareTitle != null) {
            jsonMap.put("share_title", this.shareTitle);
        } else if (includeNulls) {
            jsonMap.put("share_title", null);
        }
        if (this.shareDesc != null) {
            jsonMap.put("share_desc", this.shareDesc);
        } else if (includeNulls) {
            jsonMap.put("share_desc", null);
        }
        if (this.shareHtmlUrl != null) {
            jsonMap.put("share_html_url", this.shareHtmlUrl);
        } else if (includeNulls) {
            jsonMap.put("share_html_url", null);
        }
        if (this.shareImageUrl != null) {
            jsonMap.put("share_image_url", this.shareImageUrl);
        } else if (includeNulls) {
            jsonMap.put("share_image_url", null);
        }
        return jsonMap;
    }

    /**
     * The default form omits null fields.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * The list must be non-null. Each element uses the default getJsonMap, so null fields are
     * omitted element by element.
     */
    public static  List<Map> getJsonArrayMap(List<UserFootprint> list) {
        List<Map> jsonArrayMap = new ArrayList<>();
        for (UserFootprint item : list) {
            jsonArrayMap.add(item.getJsonMap());
        }
        return jsonArrayMap;
    }

    /**
     * Maps each list-valued field to its element class; items is the only list field here.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> result = new HashMap<>();
        result.put("items", Item.class);
        return result;
    }

    /**
     * Compares every field null-safely: two nulls match, and a null against a value does not.
     * items is compared with List.equals, so both order and each Item's equals matter.
     */
    @Override
	public boolean equals(Object another) {
        if (another == null) {
            return false;
        }
        if (!(another instanceof UserFootprint)) {
            return false;
        }
        UserFootprint anotherModel = (UserFootprint)another;

        if (this.userFootprintId == null && anotherModel.userFootprintId != null) {
            return false;
        }
        if (this.userFootprintId != null && !this.userFootprintId.equals(anotherModel.userFootprintId)) {
            return false;
        }
        if (this.owner == null && anotherModel.owner != null) {
            return false;
        }
        if (this.owner != null && !this.owner.equals(anotherModel.owner)) {
            return false;
        }
        if (this.picUrl == null && anotherModel.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(anotherModel.picUrl)) {
            return false;
        }
        if (this.title == null && anotherModel.title != null) {
            return false;
        }
        if (this.title != null && !this.title.equals(anotherModel.title)) {
            return false;
        }
        if (this.desc == null && anotherModel.desc != null) {
            return false;
        }
        if (this.desc != null && !this.desc.equals(anotherModel.desc)) {
            return false;
        }
        if (this.createdAt == null && anotherModel.createdAt != null) {
            return false;
        }
        if (this.createdAt != null && !this.createdAt.equals(anotherModel.createdAt)) {
            return false;
        }
        if (this.items == null && anotherModel.items != null) {
            return false;
        }
        if (this.items != null && !this.items.equals(anotherModel.items)) {
            return false;
        }
        if (this.itemCount == null && anotherModel.itemCount != null) {
            return false;
        }
        if (this.itemCount != null && !this.itemCount.equals(anotherModel.itemCount)) {
            return false;
        }
        if (this.detailUrl == null && anotherModel.detailUrl != null) {
            return false;
        }
        if (this.detailUrl != null && !this.detailUrl.equals(anotherModel.detailUrl)) {
            return false;
        }
        if (this.shareTitle == null && anotherModel.shareTitle != null) {
            return false;
        }
        if (this.shareTitle != null && !this.shareTitle.equals(anotherModel.shareTitle)) {
            return false;
        }
        if (this.shareDesc == null && anotherModel.shareDesc != null) {
            return false;
        }
        if (this.shareDesc != null && !this.shareDesc.equals(anotherModel.shareDesc)) {
            return false;
        }
        if (this.shareHtmlUrl == null && anotherModel.shareHtmlUrl != null) {
            return false;
        }
        if (this.shareHtmlUrl != null && !this.shareHtmlUrl.equals(anotherModel.shareHtmlUrl)) {
            return false;
        }
        if (this.shareImageUrl == null && anotherModel.shareImageUrl != null) {
            return false;
        }
        if (this.shareImageUrl != null && !this.shareImageUrl.equals(anotherModel.shareImageUrl)) {
            return false;
        }
       return true;
    }

    /**
     * Starts from the no-arg constructor, so the copy gets its own fresh _subject and none of this
     * instance's subscribers.
     */
    @Override
    public UserFootprint clone() {
        UserFootprint cloned = new UserFootprint();
        cloneTo(cloned);
        return cloned;
    }

    /**
     * Base-class state is copied first through super.cloneTo. Then each field goes through
     * cloneField, and nulls stay null.
     */
    @Override
    final protected void cloneTo(Object object) {
        UserFootprint cloned = (UserFootprint) object;

        super.cloneTo(cloned);

        cloned.userFootprintId = (this.userFootprintId != null) ? cloneField(this.userFootprintId) : null;
        cloned.owner = (this.owner != null) ? cloneField(this.owner) : null;
        cloned.picUrl = (this.picUrl != null) ? cloneField(this.picUrl) : null;
        cloned.title = (this.title != null) ? cloneField(this.title) : null;
        cloned.desc = (this.desc != null) ? cloneField(this.desc) : null;
        cloned.createdAt = (this.createdAt != null) ? cloneField(this.createdAt) : null;
        // The copy gets a new list whose elements are cloned one by one, so adding to or removing
        // from either list never affects the other. An empty list stays an empty new list.
        if (this.items == null) {
            cloned.items = null; 
        } else {
            cloned.items = new ArrayList<>();
            for (Item value : this.items) {
                cloned.items.add(cloneField(value));
            }
        }
        cloned.itemCount = (this.itemCount != null) ? cloneField(this.itemCount) : null;
        cloned.detailUrl = (this.detailUrl != null) ? cloneField(this.detailUrl) : null;
        cloned.shareTitle = (this.shareTitle != null) ? cloneField(this.shareTitle) : null;
        cloned.shareDesc = (this.shareDesc != null) ? cloneField(this.shareDesc) : null;
        cloned.shareHtmlUrl = (this.shareHtmlUrl != null) ? cloneField(this.shareHtmlUrl) : null;
        cloned.shareImageUrl = (this.shareImageUrl != null) ? cloneField(this.shareImageUrl) : null;

    }
    
    /**
     * Clones the source first, so the list this instance adopts is the clone's new list rather
     * than the source's. Every field is then set through its Impl method, each firing one
     * data-binding notification, with a single subject emission at the end. source must be
     * non-null, and owner follows setOwnerImpl's rule that an existing owner is updated in place.
     */
    public void updateFrom(UserFootprint source) {

        source = source.clone();
        setUserFootprintIdImpl(source.userFootprintId);
        setOwnerImpl(source.owner);
        setPicUrlImpl(source.picUrl);
        setTitleImpl(source.title);
        setDescImpl(source.desc);
        setCreatedAtImpl(source.createdAt);
        setItemsImpl(source.items);
        setItemCountImpl(source.itemCount);
        setDetailUrlImpl(source.detailUrl);
        setShareTitleImpl(source.shareTitle);
        setShareDescImpl(source.shareDesc);
        setShareHtmlUrlImpl(source.shareHtmlUrl);
        setShareImageUrlImpl(source.shareImageUrl);

        triggerSubscription();
    }



    /**
     * Writes the base class's _created_at, then every field in a fixed order. readObject reads
     * them back in exactly this order, so a field added or moved here must be changed there the
     * same way, or reading will cast the wrong values.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        out.writeObject(this._created_at);

        out.writeObject(this.userFootprintId);
        out.writeObject(this.owner);
        out.writeObject(this.picUrl);
        out.writeObject(this.title);
        out.writeObject(this.desc);
        out.writeObject(this.createdAt);
        out.writeObject(this.items);
        out.writeObject(this.itemCount);
        out.writeObject(this.detailUrl);
        out.writeObject(this.shareTitle);
        out.writeObject(this.shareDesc);
        out.writeObject(this.shareHtmlUrl);
        out.writeObject(this.shareImageUrl);

    }

    /**
     * Deserialization skips this class's field initializers, so _subject is built again here.
     * Without this step, registerUpdateBinder and every setter would throw NullPointerException on
     * a deserialized instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();

        _created_at = (Date) in.readObject();

        this.userFootprintId = (Long) in.readObject();
        this.owner = (User) in.readObject();
        this.picUrl = (String) in.readObject();
        this.title = (String) in.readObject();
        this.desc = (String) in.readObject();
        this.createdAt = (Date) in.readObject();
        // This is an unchecked cast; the object read is whatever list writeObject wrote.
        this.items = (List<Item>) in.readObject();
        this.itemCount = (Integer) in.readObject();
        this.detailUrl = (String) in.readObject();
        this.shareTitle = (String) in.readObject();
        this.shareDesc = (String) in.readObject();
        this.shareHtmlUrl = (String) in.readObject();
        this.shareImageUrl = (String) in.readObject();

    }

}
