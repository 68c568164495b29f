/*
 * Holds one notice as a data-binding model, built from a JSON object and turned back into a plain
 * map for JSON. The JSON constructor rejects input that lacks any required key and sets absent
 * optional keys to null. Each public setter stores its value, fires a data-binding property-change
 * event and pushes the whole model into an Rx BehaviorSubject, and registerUpdateBinder attaches
 * binders to that subject. updateFrom copies every field from another Message through the quieter
 * Impl setters and emits once at the end. Java serialization writes the fields in a fixed order
 * and rebuilds the subject on read.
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

public class Message extends APIModelBase<Message> implements Serializable, Cloneable{
    /**
     * BehaviorSubject replays its most recent value to each new subscriber, so a binder registered
     * after an emission still receives the current model at once. writeObject does not write this
     * field, and readObject creates a fresh one.
     */
    BehaviorSubject<Message> _subject = BehaviorSubject.create();

    protected Long noticeId;
    protected Integer type;
    protected String title;
    protected String content;
    protected Date createTime;
    protected String displayTime;
    protected Boolean read;
    protected User fromUser;
    protected Item item;
    protected String thumbnail;
    protected Integer actionType;
    protected String actionParameter;
    protected String webUrl;
    protected String webTitle;
    protected Long noticeableId;
    protected String noticeableType;
    protected String desc;

    /**
     * Leaves every field null and emits nothing, so a binder registered on an instance built this
     * way gets no call until a setter or updateFrom runs. clone relies on this constructor.
     */
    public Message(){
    }
    /**
     * Required keys are notice_id, type, content, create_time, read and action_type; a missing one
     * throws ParameterCheckFailException with the camelCase field name. Optional keys that are
     * absent become null. A key that is present but has the wrong type makes the org.json getter
     * throw instead.
     */
    public Message(JSONObject object) throws Exception{
        super();

        if (!object.has("notice_id")){
            throw new ParameterCheckFailException("noticeId is missing in model Message");
        }
        this.noticeId = object.getLong("notice_id");

        if (!object.has("type")){
            throw new ParameterCheckFailException("type is missing in model Message");
        }
        this.type = object.getInt("type");

        if (object.has("title")){
            this.title = object.getString("title");
        }else{
            this.title = null;
        }

        if (!object.has("content")){
            throw new ParameterCheckFailException("content is missing in model Message");
        }
        this.content = object.getString("content");

        if (!object.has("create_time")){
            throw new ParameterCheckFailException("createTime is missing in model Message");
        }
        // The JSON value is in seconds and Date needs milliseconds, so 60 becomes 60000 ms.
        // getJsonMap divides by 1000 to reverse this.
        this.createTime = new Date(object.getLong("create_time")*1000);

        if (object.has("display_time")){
            this.displayTime = object.getString("display_time");
        }else{
            this.displayTime = null;
        }

        if (!object.has("read")){
            throw new ParameterCheckFailException("read is missing in model Message");
        }
        // parseBoolean comes from the base class; its accepted formats are decided there.
        // getJsonMap writes this field back as 1 or 0.
        this.read = parseBoolean(object,"read");

        if (object.has("from_user")){
            {
                // The value may arrive as an empty JSON array in place of an object. Only that
                // case is mapped to an empty object; a non-empty array or a scalar fails the cast
                // on the next line with ClassCastException.
                Object o = object.get("from_user");
                //treat empty array as empty object
                o = (o instanceof JSONArray && ((JSONArray) o).length() == 0) ? new JSONObject() : o;
                this.fromUser = new User((JSONObject)o);
            };
        }else{
            this.fromUser = null;
        }

        if (object.has("item")){
            {
                // The same empty-array rule as from_user applies here, and Item is then built from
                // the resulting object.
                Object o = object.get("item");
                //treat empty array as empty object
                o = (o instanceof JSONArray && ((JSONArray) o).length() == 0) ? new JSONObject() : o;
                this.item = new Item((JSONObject)o);
            };
        }else{
            this.item = null;
        }

        if (object.has("thumbnail")){
            this.thumbnail = object.getString("thumbnail");
        }else{
            this.thumbnail = null;
        }

        if (!object.has("action_type")){
            throw new ParameterCheckFailException("actionType is missing in model Message");
        }
        this.actionType = object.getInt("action_type");

        if (object.has("action_parameter")){
            this.actionParameter = object.getString("action_parameter");
        }else{
            this.actionParameter = null;
        }

        if (object.has("web_url")){
            this.webUrl = object.getString("web_url");
        }else{
            this.webUrl = null;
        }

        if (object.has("web_title")){
            this.webTitle = object.getString("web_title");
        }else{
            this.webTitle = null;
        }

        if (object.has("noticeable_id")){
            this.noticeableId = object.getLong("noticeable_id");
        }else{
            this.noticeableId = null;
        }

        if (object.has("noticeable_type")){
            this.noticeableType = object.getString("noticeable_type");
        }else{
            this.noticeableType = null;
        }

        if (object.has("desc")){
            this.desc = object.getString("desc");
        }else{
            this.desc = null;
        }

        {
        // Emitting here means that any binder registered later gets this parsed model at once,
        // through the BehaviorSubject replay.
        triggerSubscription();
        }
    }



    /**
     * Errors and completion are ignored; only onNext reaches the binder. Because of the replay,
     * the binder runs immediately if anything has already been emitted. The caller owns the
     * returned Subscription and must unsubscribe it to stop updates.
     */
    @Override
    public rx.Subscription registerUpdateBinder(final ModelUpdateBinder<Message> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Message m) {
                modelUpdateBinder.bind(m);

            }
        });
    }

    /**
     * With triggerAction true, the binder is also called directly with this. If the subject
     * already holds a value, the binder therefore runs twice on registration: once from the replay
     * and once here.
     */
    public rx.Subscription registerUpdateBinder(final ModelUpdateBinder<Message> modelUpdateBinder, boolean triggerAction){
        rx.Subscription subscription = this.registerUpdateBinder(modelUpdateBinder);
        if (triggerAction) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    /**
     * Pushes this same instance, not a copy, to every subscriber. The public setters, the JSON
     * constructor and updateFrom call it after their changes.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Bindable
    public Long getNoticeId(){
        return this.noticeId;
    }

    @Bindable
    public Integer getType(){
        return this.type;
    }

    @Bindable
    public String getTitle(){
        return this.title;
    }

    @Bindable
    public String getContent(){
        return this.content;
    }

    @Bindable
    public Date getCreateTime(){
        return this.createTime;
    }

    @Bindable
    public String getDisplayTime(){
        return this.displayTime;
    }

    @Bindable
    public Boolean getRead(){
        return this.read;
    }

    /**
     * Returns the boxed value from getRead, so it can be null when read was never set, for example
     * after the no-arg constructor.
     */
    public Boolean isRead(){
        return getRead();
    }

    @Bindable
    public User getFromUser(){
        return this.fromUser;
    }

    @Bindable
    public Item getItem(){
        return this.item;
    }

    @Bindable
    public String getThumbnail(){
        return this.thumbnail;
    }

    @Bindable
    public Integer getActionType(){
        return this.actionType;
    }

    @Bindable
    public String getActionParameter(){
        return this.actionParameter;
    }

    @Bindable
    public String getWebUrl(){
        return this.webUrl;
    }

    @Bindable
    public String getWebTitle(){
        return this.webTitle;
    }

    @Bindable
    public Long getNoticeableId(){
        return this.noticeableId;
    }

    @Bindable
    public String getNoticeableType(){
        return this.noticeableType;
    }

    @Bindable
    public String getDesc(){
        return this.desc;
    }


    /**
     * Each Impl setter only assigns its field and fires the data-binding event. The matching
     * public setter adds the Rx emission, which lets updateFrom change many fields and emit just
     * once.
     */
    protected void setNoticeIdImpl(Long noticeId){
        this.noticeId=noticeId;
        notifyPropertyChanged(BR.noticeId);

    }

    /**
     * Every public setter follows this order: the field is changed first, so subscribers receive
     * the model with the new value.
     */
    public void setNoticeId(Long noticeId){
        setNoticeIdImpl(noticeId);
        triggerSubscription();
    }

    protected void setTypeImpl(Integer type){
        this.type=type;
        notifyPropertyChanged(BR.type);

    }

    public void setType(Integer type){
        setTypeImpl(type);
        triggerSubscription();
    }

    protected void setTitleImpl(String title){
        this.title=title;
        notifyPropertyChanged(BR.title);

    }

    public void setTitle(String title){
        setTitleImpl(title);
        triggerSubscription();
    }

    protected void setContentImpl(String content){
        this.content=content;
        notifyPropertyChanged(BR.content);

    }

    public void setContent(String content){
        setContentImpl(content);
        triggerSubscription();
    }

    protected void setCreateTimeImpl(Date createTime){
        this.createTime=createTime;
        notifyPropertyChanged(BR.createTime);

    }

    public void setCreateTime(Date createTime){
        setCreateTimeImpl(createTime);
        triggerSubscription();
    }

    protected void setDisplayTimeImpl(String displayTime){
        this.displayTime=displayTime;
        notifyPropertyChanged(BR.displayTime);

    }

    public void setDisplayTime(String displayTime){
        setDisplayTimeImpl(displayTime);
        triggerSubscription();
    }

    protected void setReadImpl(Boolean read){
        this.read=read;
        notifyPropertyChanged(BR.read);

    }

    public void setRead(Boolean read){
        setReadImpl(read);
        triggerSubscription();
    }

    /**
     * Passing null sends null to the old User's subject, so that user's binders see it cleared,
     * and then drops the reference. If a User is already held, a non-null argument is copied into
     * it in place, so binders on the old instance stay attached. Only when none is held is the
     * argument adopted. The property-change event fires in all three cases.
     */
    protected void setFromUserImpl(User fromUser){
        {

            if (fromUser == null){
                if (this.fromUser != null){
                    this.fromUser._subject.onNext(null);
                }
                this.fromUser = null;
        }else{

            if (this.fromUser != null){
                this.fromUser.updateFrom(fromUser);
            }else{
                this.fromUser=fromUser;
            }

        };
        // This runs after both branches, so data binding is notified even when only the contents
        // of the existing User changed and the reference did not.
        notifyPropertyChanged(BR.fromUser);
        }
    }

    public void setFromUser(User fromUser){
        setFromUserImpl(fromUser);
        triggerSubscription();
    }

    /**
     * Follows the same three cases as setFromUserImpl: null clears and signals the old Item, an
     * existing Item is updated in place, and otherwise the argument is stored.
     */
    protected void setItemImpl(Item item){
        {

            if (item == null){
                if (this.item != null){
                    this.item._subject.onNext(null);
                }
                this.item = null;
        }else{

            if (this.item != null){
                this.item.updateFrom(item);
            }else{
                this.item=item;
            }

        };
        notifyPropertyChanged(BR.item);
        }
    }

    public void setItem(Item item){
        setItemImpl(item);
        triggerSubscription();
    }

    protected void setThumbnailImpl(String thumbnail){
        this.thumbnail=thumbnail;
        notifyPropertyChanged(BR.thumbnail);

    }

    public void setThumbnail(String thumbnail){
        setThumbnailImpl(thumbnail);
        triggerSubscription();
    }

    protected void setActionTypeImpl(Integer actionType){
        this.actionType=actionType;
        notifyPropertyChanged(BR.actionType);

    }

    public void setActionType(Integer actionType){
        setActionTypeImpl(actionType);
        triggerSubscription();
    }

    protected void setActionParameterImpl(String actionParameter){
        this.actionParameter=actionParameter;
        notifyPropertyChanged(BR.actionParameter);

    }

    public void setActionParameter(String actionParameter){
        setActionParameterImpl(actionParameter);
        triggerSubscription();
    }

    protected void setWebUrlImpl(String webUrl){
        this.webUrl=webUrl;
        notifyPropertyChanged(BR.webUrl);

    }

    public void setWebUrl(String webUrl){
        setWebUrlImpl(webUrl);
        triggerSubscription();
    }

    protected void setWebTitleImpl(String webTitle){
        this.webTitle=webTitle;
        notifyPropertyChanged(BR.webTitle);

    }

    public void setWebTitle(String webTitle){
        setWebTitleImpl(webTitle);
        triggerSubscription();
    }

    protected void setNoticeableIdImpl(Long noticeableId){
        this.noticeableId=noticeableId;
        notifyPropertyChanged(BR.noticeableId);

    }

    public void setNoticeableId(Long noticeableId){
        setNoticeableIdImpl(noticeableId);
        triggerSubscription();
    }

    protected void setNoticeableTypeImpl(String noticeableType){
        this.noticeableType=noticeableType;
        notifyPropertyChanged(BR.noticeableType);

    }

    public void setNoticeableType(String noticeableType){
        setNoticeableTypeImpl(noticeableType);
        triggerSubscription();
    }

    protected void setDescImpl(String desc){
        this.desc=desc;
        notifyPropertyChanged(BR.desc);

    }

    public void setDesc(String desc){
        setDescImpl(desc);
        triggerSubscription();
    }



    /**
     * Uses the same snake_case keys the JSON constructor reads, so the output can be parsed back.
     * A null field is left out unless includeNullMembers is true, in which case the key maps to
     * null.
     */
    public Map getJsonMap(boolean includeNullMembers){
        Map jsonObjectMap = new HashMap();

        if (this.noticeId != null){
            jsonObjectMap.put("notice_id", this.noticeId);
        }else if (includeNullMembers){
            jsonObjectMap.put("notice_id", null);
        }

        if (this.type != null){
            jsonObjectMap.put("type", this.type);
        }else if (includeNullMembers){
            jsonObjectMap.put("type", null);
        }

        if (this.title != null){
            jsonObjectMap.put("title", this.title);
        }else if (includeNullMembers){
            jsonObjectMap.put("title", null);
        }

        if (this.content != null){
            jsonObjectMap.put("content", this.content);
        }else if (includeNullMembers){
            jsonObjectMap.put("content", null);
        }

        if (this.createTime != null){
            // Integer division drops the milliseconds, so 1999 ms becomes 1 second. Parsing that
            // back gives 1000 ms, so a round trip is not exact for times with a sub-second part.
            jsonObjectMap.put("create_time", this.createTime.getTime() / 1000);
        }else if (includeNullMembers){
            jsonObjectMap.put("create_time", null);
        }

        if (this.displayTime != null){
            jsonObjectMap.put("display_time", this.displayTime);
        }else if (includeNullMembers){
            jsonObjectMap.put("display_time", null);
        }

        if (this.read != null){
            // read is written as 1 or 0 rather than as a boolean.
            jsonObjectMap.put("read", this.read ? 1 : 0);
        }else if (includeNullMembers){
            jsonObjectMap.put("read", null);
        }

        if (this.fromUser != null){
            // Nested models are written with their own getJsonMap(), which leaves out their null
            // members whatever includeNullMembers says here.
            jsonObjectMap.put("from_user", this.fromUser.getJsonMap());
        }else if (includeNullMembers){
            jsonObjectMap.put("from_user", null);
        }

        if (this.item != null){
            jsonObjectMap.put("item", this.item.getJsonMap());
        }else if (includeNullMembers){
            jsonObjectMap.put("item", null);
        }

        if (this.thumbnail != null){
            jsonObjectMap.put("thumbnail", this.thumbnail);
        }else if (includeNullMembers){
            jsonObjectMap.put("thumbnail", null);
        }

        if (this.actionType != null){
            jsonObjectMap.put("action_type", this.actionType);
        }else if (includeNullMembers){
            jsonObjectMap.put("action_type", null);
        }

        if (this.actionParameter != null){
            jsonObjectMap.put("action_parameter", this.actionParameter);
        }else if (includeNullMembers){
            jsonObjectMap.put("action_parameter", null);
        }

        if (this.webUrl != null){
            jsonObjectMap.put("web_url", this.webUrl);
        }else if (includeNullMembers){
            jsonObjectMap.put("web_url", null);
        }

        if (this.webTitle != null){
            jsonObjectMap.put("web_title", this.webTitle);
        }else if (includeNullMembers){
            jsonObjectMap.put("web_title", null);
        }

        if (this.noticeableId != null){
            jsonObjectMap.put("noticeable_id", this.noticeableId);
        }else if (includeNullMembers){
            jsonObjectMap.put("noticeable_id", null);
        }

        if (this.noticeableType != null){
            jsonObjectMap.put("noticeable_type", this.noticeableType);
        }else if (includeNullMembers){
            jsonObjectMap.put("noticeable_type", null);
        }

        if (this.desc != null){
            jsonObjectMap.put("desc", this.desc);
        }else if (includeNullMembers){
            jsonObjectMap.put("desc", null);
        }

        return jsonObjectMap;
    }

    /**
     * Leaves out null fields, which is the form getJsonArrayMap uses for each element.
     */
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Keeps the order of the list. A null list or a null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Message> modelList){
        List<Map> jsonMapList = new ArrayList<>();
        for(Message model : modelList){
            jsonMapList.add(model.getJsonMap());
        }
        return jsonMapList;
    }

    /**
     * Always returns a new, empty map, since this model declares no component types.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> componentTypes = new HashMap<>();

        return componentTypes;
    }

    @Override
    public boolean equals(Object object){
        if (object == null){
            return false;
        }

        if (!(object instanceof Message)){
            return false;
        }

        Message model = (Message)object;



        // The outer test skips fields that are null on both sides. The inner test then fails when
        // exactly one side is null, before equals is called on a null value.
        if (this.noticeId != null || model.noticeId != null){
            if (this.noticeId == null || model.noticeId == null){
                return false;
            }else if (!this.noticeId.equals(model.noticeId)){
                return false;
            }
        }


        if (this.type != null || model.type != null){
            if (this.type == null || model.type == null){
                return false;
            }else if (!this.type.equals(model.type)){
                return false;
            }
        }


        if (this.title != null || model.title != null){
            if (this.title == null || model.title == null){
                return false;
            }else if (!this.title.equals(model.title)){
                return false;
            }
        }


        if (this.content != null || model.content != null){
            if (this.content == null || model.content == null){
                return false;
            }else if (!this.content.equals(model.content)){
                return false;
            }
        }


        if (this.createTime != null || model.createTime != null){
            if (this.createTime == null || model.createTime == null){
                return false;
            }else if (!this.createTime.equals(model.createTime)){
                return false;
            }
        }


        if (this.displayTime != null || model.displayTime != null){
            if (this.displayTime == null || model.displayTime == null){
                return false;
            }else if (!this.displayTime.equals(model.displayTime)){
                return false;
            }
        }


        if (this.read != null || model.read != null){
            if (this.read == null || model.read == null){
                return false;
            }else if (!this.read.equals(model.read)){
                return false;
            }
        }


        if (this.fromUser != null || model.fromUser != null){
            if (this.fromUser == null || model.fromUser == null){
                return false;
            }else if (!this.fromUser.equals(model.fromUser)){
                return false;
            }
        }


        if (this.item != null || model.item != null){
            if (this.item == null || model.item == null){
                return false;
            }else if (!this.item.equals(model.item)){
                return false;
            }
        }


        if (this.thumbnail != null || model.thumbnail != null){
            if (this.thumbnail == null || model.thumbnail == null){
                return false;
            }else if (!this.thumbnail.equals(model.thumbnail)){
                return false;
            }
        }


        if (this.actionType != null || model.actionType != null){
            if (this.actionType == null || model.actionType == null){
                return false;
            }else if (!this.actionType.equals(model.actionType)){
                return false;
            }
        }


        if (this.actionParameter != null || model.actionParameter != null){
            if (this.actionParameter == null || model.actionParameter == null){
                return false;
            }else if (!this.actionParameter.equals(model.actionParameter)){
                return false;
            }
        }


        if (this.webUrl != null || model.webUrl != null){
            if (this.webUrl == null || model.webUrl == null){
                return false;
            }else if (!this.webUrl.equals(model.webUrl)){
                return false;
            }
        }


        if (this.webTitle != null || model.webTitle != null){
            if (this.webTitle == null || model.webTitle == null){
                return false;
            }else if (!this.webTitle.equals(model.webTitle)){
                return false;
            }
        }


        if (this.noticeableId != null || model.noticeableId != null){
            if (this.noticeableId == null || model.noticeableId == null){
                return false;
            }else if (!this.noticeableId.equals(model.noticeableId)){
                return false;
            }
        }


        if (this.noticeableType != null || model.noticeableType != null){
            if (this.noticeableType == null || model.noticeableType == null){
                return false;
            }else if (!this.noticeableType.equals(model.noticeableType)){
                return false;
            }
        }


        if (this.desc != null || model.desc != null){
            if (this.desc == null || model.desc == null){
                return false;
            }else if (!this.desc.equals(model.desc)){
                return false;
            }
        }


        return true;
    }

    @Override
    public Message clone(){
        Message model = new Message();
        this.cloneTo(model);
        return model;
    }

    @Override
    protected final void cloneTo(Object _obj){
        Message model = (Message)_obj;
        super.cloneTo(model);
        model.noticeId = (this.noticeId != null ) ?  cloneField(this.noticeId) : null;
        model.type = (this.type != null ) ?  cloneField(this.type) : null;
        model.title = (this.title != null ) ?  cloneField(this.title) : null;
        model.content = (this.content != null ) ?  cloneField(this.content) : null;
        model.createTime = (this.createTime != null ) ?  cloneField(this.createTime) : null;
        model.displayTime = (this.displayTime != null ) ?  cloneField(this.displayTime) : null;
        model.read = (this.read != null ) ?  cloneField(this.read) : null;
        model.fromUser = (this.fromUser != null ) ?  cloneField(this.fromUser) : null;
        model.item = (this.item != null ) ?  cloneField(this.item) : null;
        model.thumbnail = (this.thumbnail != null ) ?  cloneField(this.thumbnail) : null;
        model.actionType = (this.actionType != null ) ?  cloneField(this.actionType) : null;
        model.actionParameter = (this.actionParameter != null ) ?  cloneField(this.actionParameter) : null;
        model.webUrl = (this.webUrl != null ) ?  cloneField(this.webUrl) : null;
        model.webTitle = (this.webTitle != null ) ?  cloneField(this.webTitle) : null;
        model.noticeableId = (this.noticeableId != null ) ?  cloneField(this.noticeableId) : null;
        model.noticeableType = (this.noticeableType != null ) ?  cloneField(this.noticeableType) : null;
        model.desc = (this.desc != null ) ?  cloneField(this.desc) : null;

    }

    /**
     * Reads values from a clone of anotherModel rather than from anotherModel itself. A null
     * argument throws NullPointerException. The Impl setters fire one property-change event per
     * field, and fromUser and item are merged into the existing instances where there are any.
     */
    public void updateFrom(Message anotherModel){
        Message clonedModel = anotherModel.clone();
        this.setNoticeIdImpl(clonedModel.noticeId);
        this.setTypeImpl(clonedModel.type);
        this.setTitleImpl(clonedModel.title);
        this.setContentImpl(clonedModel.content);
        this.setCreateTimeImpl(clonedModel.createTime);
        this.setDisplayTimeImpl(clonedModel.displayTime);
        this.setReadImpl(clonedModel.read);
        this.setFromUserImpl(clonedModel.fromUser);
        this.setItemImpl(clonedModel.item);
        this.setThumbnailImpl(clonedModel.thumbnail);
        this.setActionTypeImpl(clonedModel.actionType);
        this.setActionParameterImpl(clonedModel.actionParameter);
        this.setWebUrlImpl(clonedModel.webUrl);
        this.setWebTitleImpl(clonedModel.webTitle);
        this.setNoticeableIdImpl(clonedModel.noticeableId);
        this.setNoticeableTypeImpl(clonedModel.noticeableType);
        this.setDescImpl(clonedModel.desc);

        {
        // One emission after all seventeen fields are set, so subscribers see a single, complete
        // update rather than one call per field.
        this.triggerSubscription();
        }
    }

    /**
     * _created_at from the base class is written first, then the fields in declaration order.
     * readObject must read them back in exactly this order, so any field added must go into both
     * methods at the same place.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(this.noticeId);
        out.writeObject(this.type);
        out.writeObject(this.title);
        out.writeObject(this.content);
        out.writeObject(this.createTime);
        out.writeObject(this.displayTime);
        out.writeObject(this.read);
        // User and Item are written as nested objects, so those classes must themselves be
        // serializable for this to succeed.
        out.writeObject(this.fromUser);
        out.writeObject(this.item);
        out.writeObject(this.thumbnail);
        out.writeObject(this.actionType);
        out.writeObject(this.actionParameter);
        out.writeObject(this.webUrl);
        out.writeObject(this.webTitle);
        out.writeObject(this.noticeableId);
        out.writeObject(this.noticeableType);
        out.writeObject(this.desc);
    }

    /**
     * Field initializers of this Serializable class do not run during deserialization, so the
     * subject is created here; without it the first setter call would fail. Nothing is emitted
     * after reading, so the new subject starts empty.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        // Reads are in the same order as writeObject, and each cast must match the type written at
        // that place, or a ClassCastException is thrown.
        this._created_at = (Date) in.readObject();

        this.noticeId = (Long) in.readObject();
        this.type = (Integer) in.readObject();
        this.title = (String) in.readObject();
        this.content = (String) in.readObject();
        this.createTime = (Date) in.readObject();
        this.displayTime = (String) in.readObject();
        this.read = (Boolean) in.readObject();
        this.fromUser = (User) in.readObject();
        this.item = (Item) in.readObject();
        this.thumbnail = (String) in.readObject();
        this.actionType = (Integer) in.readObject();
        this.actionParameter = (String) in.readObject();
        this.webUrl = (String) in.readObject();
        this.webTitle = (String) in.readObject();
        this.noticeableId = (Long) in.readObject();
        this.noticeableType = (String) in.readObject();
        this.desc = (String) in.readObject();
    }
}
