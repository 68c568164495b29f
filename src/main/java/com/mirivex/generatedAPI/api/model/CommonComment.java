/*
 * Holds one comment record parsed from a JSON object and keeps it observable through both Android
 * data binding and an RxJava BehaviorSubject, and it can turn the record back into a plain Map.
 * The JSON constructor checks and fills the fields, then pushes the finished instance into the
 * subject. Each public setter writes through its Impl twin, which raises the per-property binding
 * change, and then pushes the whole instance to subscribers again. updateFrom copies another
 * instance in by way of clone and the Impl setters, so subscribers see one push for the whole
 * batch. Java serialization writes and reads the fields in one fixed order and rebuilds the
 * subject, which is not written.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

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

public class CommonComment extends APIModelBase<CommonComment> implements Serializable,Cloneable{
    /**
     * Leaves every field null; clone uses it and then fills the copy through cloneTo.
     */
    public CommonComment(){}

    /**
     * The required keys comment_id, from_user, commentable_id, commentable_type, create_date,
     * favourite_count and content each throw ParameterCheckFailException when absent. They are
     * checked in that order, so the first missing one is the one named. Optional keys leave their
     * field null. A key that is present but holds the wrong kind of value fails inside the
     * org.json getter instead.
     */
    public CommonComment(JSONObject jsonData) throws Exception {
        if (!jsonData.has("comment_id")) {
            throw new ParameterCheckFailException("commentId is missing in model CommonComment");
        }
        this.commentId = Long.valueOf(jsonData.getLong("comment_id"));
        Object objfromUser;
        if (!jsonData.has("from_user")) {
            throw new ParameterCheckFailException("fromUser is missing in model CommonComment");
        }
        objfromUser = jsonData.get("from_user");
        // An empty JSON array in place of an object is swapped for an empty JSONObject so the cast
        // below succeeds; a non-empty array or any other non-object value would throw
        // ClassCastException at the cast.
        if (objfromUser instanceof JSONArray && (((JSONArray)objfromUser).length() == 0))
            objfromUser = new JSONObject();
        this.fromUser = new User((JSONObject) objfromUser);
        if (jsonData.has("to_user")) {
            Object objtoUser;
            objtoUser = jsonData.get("to_user");
            // This uses the same empty-array substitution as from_user, but to_user may be absent,
            // which leaves toUser null.
            if (objtoUser instanceof JSONArray && (((JSONArray)objtoUser).length() == 0))
                objtoUser = new JSONObject();
            this.toUser = new User((JSONObject) objtoUser);
        }else{
            this.toUser = null;
        }
        if (!jsonData.has("commentable_id")) {
            throw new ParameterCheckFailException("commentableId is missing in model CommonComment");
        }
        this.commentableId = Long.valueOf(jsonData.getLong("commentable_id"));
        if (!jsonData.has("commentable_type")) {
            throw new ParameterCheckFailException("commentableType is missing in model CommonComment");
        }
        this.commentableType = jsonData.getString("commentable_type");
        if (!jsonData.has("create_date")) {
            throw new ParameterCheckFailException("createDate is missing in model CommonComment");
        }
        // create_date arrives in seconds and Date takes milliseconds, so 90 becomes 90000 ms;
        // getJsonMap divides by 1000 to go back.
        this.createDate = new Date(jsonData.getLong("create_date") * 1000);
        if (jsonData.has("display_time")) {
            this.displayTime = jsonData.getString("display_time");
        }else{
            this.displayTime = null;
        }
        if (jsonData.has("is_favourite")) {
            this.isFavourite = parseBoolean(jsonData,"is_favourite");
        }else{
            this.isFavourite = null;
        }
        if (!jsonData.has("favourite_count")) {
            throw new ParameterCheckFailException("favouriteCount is missing in model CommonComment");
        }
        this.favouriteCount = Long.valueOf(jsonData.getLong("favourite_count"));
        if (!jsonData.has("content")) {
            throw new ParameterCheckFailException("content is missing in model CommonComment");
        }
        this.content = jsonData.getString("content");
        Object objpicInfos;
        // i and objpicInfos are shared by both picture loops below.
        int i;
        if (jsonData.has("pic_infos")) {
            Object objpicInfosOriginalData;
            // getJSONArray throws if pic_infos is present but not an array. An empty array gives
            // an empty list, not null, so an absent key and an empty one stay distinct.
            objpicInfosOriginalData = jsonData.getJSONArray("pic_infos");
            this.picInfos = new ArrayList<>();
            for (i=0; i<((JSONArray)objpicInfosOriginalData).length(); i++) {
                objpicInfos = ((JSONArray)objpicInfosOriginalData).get(i);
                // Each element gets the same empty-array-to-object substitution before it becomes
                // a PicInfo.
                if (objpicInfos instanceof JSONArray && (((JSONArray)objpicInfos).length() == 0))
                    objpicInfos = new JSONObject();
                this.picInfos.add(new PicInfo((JSONObject) objpicInfos));
            }
        }else{
            this.picInfos = null;
        }
        if (jsonData.has("to_content")) {
            this.toContent = jsonData.getString("to_content");
        }else{
            this.toContent = null;
        }
        if (jsonData.has("to_pic_infos")) {
            Object objtoPicInfos;
            objtoPicInfos = jsonData.getJSONArray("to_pic_infos");
            this.toPicInfos = new ArrayList<>();
            // This loop mirrors the pic_infos loop, reusing its index and element variable.
            for (i=0; i<((JSONArray)objtoPicInfos).length(); i++) {
                objpicInfos = ((JSONArray)objtoPicInfos).get(i);
                if (objpicInfos instanceof JSONArray && (((JSONArray)objpicInfos).length() == 0))
                    objpicInfos = new JSONObject();
                this.toPicInfos.add(new PicInfo((JSONObject) objpicInfos));
            }
        }else{
            this.toPicInfos = null;
        }
        // This runs after every field is set, so the subject's first value is a complete object.
        // With no subscriber yet, the BehaviorSubject keeps that value and replays it to the first
        // binder registered.
        this.triggerSubscription();
    }

    /**
     * Holds the latest pushed instance; a new subscriber gets that value at once and then every
     * later push. writeObject does not write it, so readObject creates a new one.
     */
    BehaviorSubject<CommonComment> _subject = BehaviorSubject.create();

    /**
     * Each push calls the binder with the pushed instance, and completion and error signals are
     * ignored. Unsubscribe through the returned Subscription to stop binding.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<CommonComment> updateBinder) {
        return _subject.subscribe(new Subscriber<CommonComment>() {
            public void onNext(CommonComment data) {
                updateBinder.bind(data);
            }
            public void onCompleted() {}
            public void onError(Throwable e) {}
        });
    }

    /**
     * With applyValue the binder is also called directly with this instance. If the subject
     * already holds a value, as after the JSON constructor or any public setter, the binder
     * therefore runs twice on registration.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<CommonComment> updateBinder, boolean applyValue) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if (applyValue) {
            updateBinder.bind(this);
        }
        return subscription;
    }

    /**
     * Package-private, so code in this package can push the current state without changing a
     * field.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }
    /**
     * After the JSON constructor, commentId, fromUser, commentableId, commentableType, createDate,
     * favouriteCount and content are non-null, and the rest are null when their key was absent.
     * Setters may later store null in any of them.
     */
    protected Long commentId;
    protected User fromUser;
    protected User toUser;
    protected Long commentableId;
    protected String commentableType;
    protected Date createDate;
    protected String displayTime;
    protected Boolean isFavourite;
    protected Long favouriteCount;
    protected String content;
    protected List<PicInfo> picInfos;
    protected String toContent;
    protected List<PicInfo> toPicInfos;

    @Bindable
    public Long getCommentId() {
        return this.commentId;
    }
    @Bindable
    public User getFromUser() {
        return this.fromUser;
    }
    @Bindable
    public User getToUser() {
        return this.toUser;
    }
    @Bindable
    public Long getCommentableId() {
        return this.commentableId;
    }
    @Bindable
    public String getCommentableType() {
        return this.commentableType;
    }
    @Bindable
    public Date getCreateDate() {
        return this.createDate;
    }
    @Bindable
    public String getDisplayTime() {
        return this.displayTime;
    }
    @Bindable
    public Boolean getIsFavourite() {
        return this.isFavourite;
    }
    /**
     * Boolean-style alias that returns null, not false, when the flag was absent.
     */
    public Boolean isIsFavourite() {
        return getIsFavourite();
    }
    @Bindable
    public Long getFavouriteCount() {
        return this.favouriteCount;
    }
    @Bindable
    public String getContent() {
        return this.content;
    }
    @Bindable
    public List<PicInfo> getPicInfos() {
        return this.picInfos;
    }
    @Bindable
    public String getToContent() {
        return this.toContent;
    }
    @Bindable
    public List<PicInfo> getToPicInfos() {
        return this.toPicInfos;
    }

    /**
     * Impl setters only store the value and raise the data-binding change for their BR id. They do
     * not push to _subject, which lets updateFrom batch many fields into one push.
     */
    protected void setCommentIdImpl(Long data) {
        this.commentId = data;
        this.notifyPropertyChanged(BR.commentId);
    }
    /**
     * Each public setter pairs its Impl with one subject push, so each call notifies RxJava
     * subscribers once.
     */
    public void setCommentId(Long data) {
        setCommentIdImpl(data);
        this.triggerSubscription();
    }
    /**
     * Three cases. With null, the current user gets a null pushed into its own subject so its
     * binders see the removal, and then it is dropped. With a non-null value over an existing
     * user, the value is merged into that existing object through updateFrom, which keeps its
     * identity and its subscribers. Otherwise the given object itself is stored, not a copy.
     */
    protected void setFromUserImpl(User data) {
        if (data == null) {
            if (this.fromUser != null) {
                this.fromUser._subject.onNext(null);
            }
            this.fromUser = null;
        }else if (this.fromUser != null) {
            this.fromUser.updateFrom(data);
        }else{
            this.fromUser = data;
        }
        this.notifyPropertyChanged(BR.fromUser);
    }
    public void setFromUser(User data) {
        setFromUserImpl(data);
        this.triggerSubscription();
    }
    /**
     * Uses the same three-case handling as setFromUserImpl, applied to toUser.
     */
    protected void setToUserImpl(User data) {
        if (data == null) {
            if (this.toUser != null) {
                this.toUser._subject.onNext(null);
            }
            this.toUser = null;
        }else if (this.toUser != null) {
            this.toUser.updateFrom(data);
        }else{
            this.toUser = data;
        }
        this.notifyPropertyChanged(BR.toUser);
    }
    public void setToUser(User data) {
        setToUserImpl(data);
        this.triggerSubscription();
    }
    protected void setCommentableIdImpl(Long data) {
        this.commentableId = data;
        this.notifyPropertyChanged(BR.commentableId);
    }
    public void setCommentableId(Long data) {
        setCommentableIdImpl(data);
        this.triggerSubscription();
    }
    protected void setCommentableTypeImpl(String data) {
        this.commentableType = data;
        this.notifyPropertyChanged(BR.commentableType);
    }
    public void setCommentableType(String data) {
        setCommentableTypeImpl(data);
        this.triggerSubscription();
    }
    protected void setCreateDateImpl(Date data) {
        this.createDate = data;
        this.notifyPropertyChanged(BR.createDate);
    }
    public void setCreateDate(Date data) {
        setCreateDateImpl(data);
        this.triggerSubscription();
    }
    protected void setDisplayTimeImpl(String data) {
        this.displayTime = data;
        this.notifyPropertyChanged(BR.displayTime);
    }
    public void setDisplayTime(String data) {
        setDisplayTimeImpl(data);
        this.triggerSubscription();
    }
    protected void setIsFavouriteImpl(Boolean data) {
        this.isFavourite = data;
        this.notifyPropertyChanged(BR.isFavourite);
    }
    public void setIsFavourite(Boolean data) {
        setIsFavouriteImpl(data);
        this.triggerSubscription();
    }
    protected void setFavouriteCountImpl(Long data) {
        this.favouriteCount = data;
        this.notifyPropertyChanged(BR.favouriteCount);
    }
    public void setFavouriteCount(Long data) {
        setFavouriteCountImpl(data);
        this.triggerSubscription();
    }
    protected void setContentImpl(String data) {
        this.content = data;
        this.notifyPropertyChanged(BR.content);
    }
    public void setContent(String data) {
        setContentImpl(data);
        this.triggerSubscription();
    }
    /**
     * Stores the caller's list as is, so later changes made through that list show here without
     * any notification.
     */
    protected void setPicInfosImpl(List<PicInfo> data) {
        this.picInfos = data;
        this.notifyPropertyChanged(BR.picInfos);
    }
    public void setPicInfos(List<PicInfo> data) {
        setPicInfosImpl(data);
        this.triggerSubscription();
    }
    protected void setToContentImpl(String data) {
        this.toContent = data;
        this.notifyPropertyChanged(BR.toContent);
    }
    public void setToContent(String data) {
        setToContentImpl(data);
        this.triggerSubscription();
    }
    protected void setToPicInfosImpl(List<PicInfo> data) {
        this.toPicInfos = data;
        this.notifyPropertyChanged(BR.toPicInfos);
    }
    public void setToPicInfos(List<PicInfo> data) {
        setToPicInfosImpl(data);
        this.triggerSubscription();
    }


    /**
     * Keys match the JSON names the constructor reads. A null field is left out, or stored as a
     * null value when constructNull is true; for example, a comment with no displayTime gives no
     * display_time key by default. Nested users and picture lists go through their own no-argument
     * getJsonMap and getJsonArrayMap, so the flag is not passed down to them.
     */
    public Map getJsonMap(boolean constructNull) {
        Map hashMap = new HashMap();
        if (this.commentId != null) {
            hashMap.put("comment_id",this.commentId);
        }else if (constructNull) {
            hashMap.put("comment_id",null);
        }
        if (this.fromUser != null) {
            hashMap.put("from_user",this.fromUser.getJsonMap());
        }else if (constructNull) {
            hashMap.put("from_user",null);
        }
        if (this.toUser != null) {
            hashMap.put("to_user",this.toUser.getJsonMap());
        }else if (constructNull) {
            hashMap.put("to_user",null);
        }
        if (this.commentableId != null) {
            hashMap.put("commentable_id",this.commentableId);
        }else if (constructNull) {
            hashMap.put("commentable_id",null);
        }
        if (this.commentableType != null) {
            hashMap.put("commentable_type",this.commentableType);
        }else if (constructNull) {
            hashMap.put("commentable_type",null);
        }
        if (this.createDate != null) {
            // Converts milliseconds back to seconds with integer division, so 90500 ms becomes 90
            // and the sub-second part is dropped.
            hashMap.put("create_date",this.createDate.getTime()/1000);
        }else if (constructNull) {
            hashMap.put("create_date",null);
        }
        if (this.displayTime != null) {
            hashMap.put("display_time",this.displayTime);
        }else if (constructNull) {
            hashMap.put("display_time",null);
        }
        if (this.isFavourite != null) {
            // The flag is written as 1 or 0 rather than as a JSON boolean.
            hashMap.put("is_favourite",this.isFavourite?1:0);
        }else if (constructNull) {
            hashMap.put("is_favourite",null);
        }
        if (this.favouriteCount != null) {
            hashMap.put("favourite_count",this.favouriteCount);
        }else if (constructNull) {
            hashMap.put("favourite_count",null);
        }
        if (this.content != null) {
            hashMap.put("content",this.content);
        }else if (constructNull) {
            hashMap.put("content",null);
        }
        if (this.picInfos != null) {
            hashMap.put("pic_infos",PicInfo.getJsonArrayMap(this.picInfos));
        }else if (constructNull) {
            hashMap.put("pic_infos",null);
        }
        if (this.toContent != null) {
            hashMap.put("to_content",this.toContent);
        }else if (constructNull) {
            hashMap.put("to_content",null);
        }
        if (this.toPicInfos != null) {
            hashMap.put("to_pic_infos",PicInfo.getJsonArrayMap(this.toPicInfos));
        }else if (constructNull) {
            hashMap.put("to_pic_infos",null);
        }
        return hashMap;
    }
    /**
     * Null fields are left out.
     */
    public Map getJsonMap(){ 
        return this.getJsonMap(false);
    }

    /**
     * data must not be null, or the for-each throws NullPointerException. Each item is converted
     * with null fields left out, and the output keeps the input order.
     */
    public static List<Map> getJsonArrayMap(List<CommonComment> data) {
        List<Map> returnValue;
        returnValue = new ArrayList();
        for (CommonComment item:data) {
            returnValue.add(item.getJsonMap());
        }
        return returnValue;
    }

    /**
     * Maps the two list properties, by field name, to their element class PicInfo; no other field
     * is listed.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> returnValue;
        returnValue = new HashMap<>();
        returnValue.put("picInfos", PicInfo.class);
        returnValue.put("toPicInfos", PicInfo.class);
        return returnValue;
    }

    /**
     * Compares all thirteen fields with null-aware equality: two nulls match, and null against
     * non-null does not. Lists compare element by element through List.equals, so order matters. A
     * subclass instance passes the instanceof check.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof CommonComment)) {
            return false;
        }
        final CommonComment comparedObject = (CommonComment) object;
        if (this.commentId == null && comparedObject.commentId != null) {
            return false;
        }
        else if (this.commentId != null && !this.commentId.equals(comparedObject.commentId)) {
            return false;
        }
        if (this.fromUser == null && comparedObject.fromUser != null) {
            return false;
        }
        else if (this.fromUser != null && !this.fromUser.equals(comparedObject.fromUser)) {
            return false;
        }
        if (this.toUser == null && comparedObject.toUser != null) {
            return false;
        }
        else if (this.toUser != null && !this.toUser.equals(comparedObject.toUser)) {
            return false;
        }
        if (this.commentableId == null && comparedObject.commentableId != null) {
            return false;
        }
        else if (this.commentableId != null && !this.commentableId.equals(comparedObject.commentableId)) {
            return false;
        }
        if (this.commentableType == null && comparedObject.commentableType != null) {
            return false;
        }
        else if (this.commentableType != null && !this.commentableType.equals(comparedObject.commentableType)) {
            return false;
        }
        if (this.createDate == null && comparedObject.createDate != null) {
            return false;
        }
        else if (this.createDate != null && !this.createDate.equals(comparedObject.createDate)) {
            return false;
        }
        if (this.displayTime == null && comparedObject.displayTime != null) {
            return false;
        }
        else if (this.displayTime != null && !this.displayTime.equals(comparedObject.displayTime)) {
            return false;
        }
        if (this.isFavourite == null && comparedObject.isFavourite != null) {
            return false;
        }
        else if (this.isFavourite != null && !this.isFavourite.equals(comparedObject.isFavourite)) {
            return false;
        }
        if (this.favouriteCount == null && comparedObject.favouriteCount != null) {
            return false;
        }
        else if (this.favouriteCount != null && !this.favouriteCount.equals(comparedObject.favouriteCount)) {
            return false;
        }
        if (this.content == null && comparedObject.content != null) {
            return false;
        }
        else if (this.content != null && !this.content.equals(comparedObject.content)) {
            return false;
        }
        if (this.picInfos == null && comparedObject.picInfos != null) {
            return false;
        }
        else if (this.picInfos != null && !this.picInfos.equals(comparedObject.picInfos)) {
            return false;
        }
        if (this.toContent == null && comparedObject.toContent != null) {
            return false;
        }
        else if (this.toContent != null && !this.toContent.equals(comparedObject.toContent)) {
            return false;
        }
        if (this.toPicInfos == null && comparedObject.toPicInfos != null) {
            return false;
        }
        else if (this.toPicInfos != null && !this.toPicInfos.equals(comparedObject.toPicInfos)) {
            return false;
        }
        return true;
    }

    /**
     * The copy is built with the no-argument constructor, so it gets its own fresh subject and
     * none of the original's subscribers.
     */
    public CommonComment clone() {
        CommonComment cloneObject = new CommonComment();
        this.cloneTo(cloneObject);
        return cloneObject;
    }

    /**
     * The superclass part is copied first, then each field goes through cloneField, with nulls
     * kept as null. The two lists are rebuilt as new ArrayLists with each element passed through
     * cloneField, so the copy never shares a list object with the source.
     */
    protected final void cloneTo(Object object) {
        CommonComment cloneObject = (CommonComment) object;
        super.cloneTo(cloneObject);
        cloneObject.commentId = this.commentId != null ? this.cloneField(this.commentId) : null;
        cloneObject.fromUser = this.fromUser != null ? this.cloneField(this.fromUser) : null;
        cloneObject.toUser = this.toUser != null ? this.cloneField(this.toUser) : null;
        cloneObject.commentableId = this.commentableId != null ? this.cloneField(this.commentableId) : null;
        cloneObject.commentableType = this.commentableType != null ? this.cloneField(this.commentableType) : null;
        cloneObject.createDate = this.createDate != null ? this.cloneField(this.createDate) : null;
        cloneObject.displayTime = this.displayTime != null ? this.cloneField(this.displayTime) : null;
        cloneObject.isFavourite = this.isFavourite != null ? this.cloneField(this.isFavourite) : null;
        cloneObject.favouriteCount = this.favouriteCount != null ? this.cloneField(this.favouriteCount) : null;
        cloneObject.content = this.content != null ? this.cloneField(this.content) : null;
        if(this.picInfos == null){ 
            cloneObject.picInfos = null;
        }else{
            cloneObject.picInfos = new ArrayList<>();
            for (PicInfo item:this.picInfos) {
                cloneObject.picInfos.add(this.cloneField(item));
            }
        }
        cloneObject.toContent = this.toContent != null ? this.cloneField(this.toContent) : null;
        if(this.toPicInfos == null){ 
            cloneObject.toPicInfos = null;
        }else{
            cloneObject.toPicInfos = new ArrayList<>();
            for (PicInfo item:this.toPicInfos) {
                cloneObject.toPicInfos.add(this.cloneField(item));
            }
        }
    }

    /**
     * other must not be null. It is cloned first so that no list object from other ends up stored
     * here. The Impl setters raise one binding change per property, and the subject gets a single
     * push at the end instead of thirteen. fromUser and toUser go through their merge-or-replace
     * logic, so existing User objects are updated in place.
     */
    public void updateFrom(CommonComment other) {
        CommonComment cloneObject = other.clone();
        this.setCommentIdImpl(cloneObject.commentId);
        this.setFromUserImpl(cloneObject.fromUser);
        this.setToUserImpl(cloneObject.toUser);
        this.setCommentableIdImpl(cloneObject.commentableId);
        this.setCommentableTypeImpl(cloneObject.commentableType);
        this.setCreateDateImpl(cloneObject.createDate);
        this.setDisplayTimeImpl(cloneObject.displayTime);
        this.setIsFavouriteImpl(cloneObject.isFavourite);
        this.setFavouriteCountImpl(cloneObject.favouriteCount);
        this.setContentImpl(cloneObject.content);
        this.setPicInfosImpl(cloneObject.picInfos);
        this.setToContentImpl(cloneObject.toContent);
        this.setToPicInfosImpl(cloneObject.toPicInfos);
        this.triggerSubscription();
    }

    // Serialization implementation
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Fields are written in a fixed order, starting with the inherited _created_at. readObject
        // must read them back in exactly this order and with the same types, so any field added
        // here needs a matching read there.
        out.writeObject(this._created_at);
        out.writeObject(this.commentId);
        out.writeObject(this.fromUser);
        out.writeObject(this.toUser);
        out.writeObject(this.commentableId);
        out.writeObject(this.commentableType);
        out.writeObject(this.createDate);
        out.writeObject(this.displayTime);
        out.writeObject(this.isFavourite);
        out.writeObject(this.favouriteCount);
        out.writeObject(this.content);
        out.writeObject(this.picInfos);
        out.writeObject(this.toContent);
        out.writeObject(this.toPicInfos);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Deserialization does not run this class's field initializers, so without this line
        // _subject would be null and registerUpdateBinder or any public setter would throw. The
        // new subject starts empty, so nothing is pushed until a setter or updateFrom runs.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.commentId = (Long) in.readObject();
        this.fromUser = (User) in.readObject();
        this.toUser = (User) in.readObject();
        this.commentableId = (Long) in.readObject();
        this.commentableType = (String) in.readObject();
        this.createDate = (Date) in.readObject();
        this.displayTime = (String) in.readObject();
        this.isFavourite = (Boolean) in.readObject();
        this.favouriteCount = (Long) in.readObject();
        this.content = (String) in.readObject();
        this.picInfos = (List<PicInfo>) in.readObject();
        this.toContent = (String) in.readObject();
        this.toPicInfos = (List<PicInfo>) in.readObject();
    }

}
