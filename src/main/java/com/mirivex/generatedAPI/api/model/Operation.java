/*
 * Holds sixteen values read from a JSON object with snake_case keys, and pushes the instance
 * itself to registered binders whenever it changes. The JSON constructor requires every key and
 * fails at the first missing one. Each public setter writes through a protected Impl setter and
 * then emits through triggerSubscription. updateFrom copies all fields through the Impl setters
 * and emits only once. getJsonMap, equals, cloneTo, writeObject and readObject each walk the same
 * field list in the same order, so a new field has to be added to each of them, and to both stream
 * methods in the same position.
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

/**
 * Model whose change notifications go through the BehaviorSubject below. Every data field is a
 * nullable Long, except createDate, which is a String.
 */
public class Operation extends APIModelBase<Operation> implements Serializable, Cloneable {

    /**
     * A BehaviorSubject keeps the last emitted value and replays it to each new subscriber. A
     * binder registered after the JSON constructor or a setter has run is therefore called at once
     * with this instance. The default constructor emits nothing, so a binder registered on a fresh
     * default instance waits for the first setter or updateFrom. The field is not final because
     * readObject replaces it.
     */
    BehaviorSubject<Operation> _subject = BehaviorSubject.create();

    /**
     * Set only from the JSON key "id", a setter, updateFrom, cloneTo or readObject. The fields
     * below follow the same rule, each with its own snake_case key.
     */
    protected Long id;

    protected Long userId;

    protected String createDate;

    protected Long imgDelete;

    protected Long changeFlowerName;

    protected Long changeIntroduction;

    protected Long moveImgOther;

    protected Long moveImgAround;

    protected Long disposeReport;

    protected Long commentTime;

    protected Long upvoteTime;

    protected Long identifyTime;

    protected Long addWhiteList;

    protected Long addBlackList;

    protected Long choiceness;

    protected Long pushNotice;

    /**
     * Leaves every field null and emits nothing. clone relies on this empty starting point before
     * cloneTo fills it.
     */
    public Operation() {
        super();
    }

    /**
     * Each key is checked with has() before it is read, so an absent key raises
     * ParameterCheckFailException naming the field. Fields are assigned in order, so for {"id":5}
     * the id is set and the check for "user_id" throws, and the half-filled object is never
     * returned. A key that is present but holds a value org.json cannot convert still fails inside
     * getLong or getString with a JSONException.
     */
    public Operation(JSONObject jsonObject) throws Exception {
        super();
        if (!jsonObject.has("id")) {
            throw new ParameterCheckFailException("id is missing in model Operation");
        }
        this.id = jsonObject.getLong("id");
        if (!jsonObject.has("user_id")) {
            throw new ParameterCheckFailException("userId is missing in model Operation");
        }
        this.userId = jsonObject.getLong("user_id");
        if (!jsonObject.has("create_date")) {
            throw new ParameterCheckFailException("createDate is missing in model Operation");
        }
        // This is the only field read as text. Every other field goes through getLong.
        this.createDate = jsonObject.getString("create_date");
        if (!jsonObject.has("img_delete")) {
            throw new ParameterCheckFailException("imgDelete is missing in model Operation");
        }
        this.imgDelete = jsonObject.getLong("img_delete");
        if (!jsonObject.has("change_flower_name")) {
            throw new ParameterCheckFailException("changeFlowerName is missing in model Operation");
        }
        this.changeFlowerName = jsonObject.getLong("change_flower_name");
        if (!jsonObject.has("change_introduction")) {
            throw new ParameterCheckFailException("changeIntroduction is missing in model Operation");
        }
        this.changeIntroduction = jsonObject.getLong("change_introduction");
        if (!jsonObject.has("move_img_other")) {
            throw new ParameterCheckFailException("moveImgOther is missing in model Operation");
        }
        this.moveImgOther = jsonObject.getLong("move_img_other");
        if (!jsonObject.has("move_img_around")) {
            throw new ParameterCheckFailException("moveImgAround is missing in model Operation");
        }
        this.moveImgAround = jsonObject.getLong("move_img_around");
        if (!jsonObject.has("dispose_report")) {
            throw new ParameterCheckFailException("disposeReport is missing in model Operation");
        }
        this.disposeReport = jsonObject.getLong("dispose_report");
        if (!jsonObject.has("comment_time")) {
            throw new ParameterCheckFailException("commentTime is missing in model Operation");
        }
        this.commentTime = jsonObject.getLong("comment_time");
        if (!jsonObject.has("upvote_time")) {
            throw new ParameterCheckFailException("upvoteTime is missing in model Operation");
        }
        this.upvoteTime = jsonObject.getLong("upvote_time");
        if (!jsonObject.has("identify_time")) {
            throw new ParameterCheckFailException("identifyTime is missing in model Operation");
        }
        this.identifyTime = jsonObject.getLong("identify_time");
        if (!jsonObject.has("add_white_list")) {
            throw new ParameterCheckFailException("addWhiteList is missing in model Operation");
        }
        this.addWhiteList = jsonObject.getLong("add_white_list");
        if (!jsonObject.has("add_black_list")) {
            throw new ParameterCheckFailException("addBlackList is missing in model Operation");
        }
        this.addBlackList = jsonObject.getLong("add_black_list");
        if (!jsonObject.has("choiceness")) {
            throw new ParameterCheckFailException("choiceness is missing in model Operation");
        }
        this.choiceness = jsonObject.getLong("choiceness");
        if (!jsonObject.has("push_notice")) {
            throw new ParameterCheckFailException("pushNotice is missing in model Operation");
        }
        this.pushNotice = jsonObject.getLong("push_notice");
        // The emission happens while no binder can be subscribed yet. The BehaviorSubject stores
        // it, and the first binder to register receives this instance right away.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Operation> binder) {
        // Each binder gets its own subscriber. Unsubscribing the returned Subscription stops only
        // that binder.
        return _subject.subscribe(new Subscriber<Operation>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Operation model) {
                // The model passed in is always this same instance, not a snapshot. A binder reads
                // whatever the fields hold when it runs.
                binder.bind(model);
            }
        });
    }

    /**
     * The subscription happens first, so the BehaviorSubject may already replay the latest value
     * to the binder at that point.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Operation> binder, boolean needUpdateNow) {
        Subscription subscription =  registerUpdateBinder(binder);
        if(needUpdateNow){
            // This direct call comes on top of any replay. After the JSON constructor or any
            // setter has emitted, passing true makes the binder run twice in a row with the same
            // instance.
            binder.bind(this);
        }
        return subscription;
    }

    /**
     * onNext on the subject calls every current subscriber synchronously on the caller's thread,
     * before this method returns. It also stores this instance for later subscribers.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    public Long getId() {
        return this.id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public Long getImgDelete() {
        return this.imgDelete;
    }

    public Long getChangeFlowerName() {
        return this.changeFlowerName;
    }

    public Long getChangeIntroduction() {
        return this.changeIntroduction;
    }

    public Long getMoveImgOther() {
        return this.moveImgOther;
    }

    public Long getMoveImgAround() {
        return this.moveImgAround;
    }

    public Long getDisposeReport() {
        return this.disposeReport;
    }

    public Long getCommentTime() {
        return this.commentTime;
    }

    public Long getUpvoteTime() {
        return this.upvoteTime;
    }

    public Long getIdentifyTime() {
        return this.identifyTime;
    }

    public Long getAddWhiteList() {
        return this.addWhiteList;
    }

    public Long getAddBlackList() {
        return this.addBlackList;
    }

    public Long getChoiceness() {
        return this.choiceness;
    }

    public Long getPushNotice() {
        return this.pushNotice;
    }

    /**
     * The Impl setters assign without emitting. updateFrom uses them so that many assignments lead
     * to a single notification.
     */
    protected  void setIdImpl(Long id) {
        this.id = id;
    }

    /**
     * Public setters accept null and emit once per call. Setting three fields one after another
     * runs every binder three times, while updateFrom runs them once.
     */
    public  void setId(Long id) {
        this.setIdImpl(id);
        triggerSubscription();
    }

    protected  void setUserIdImpl(Long userId) {
        this.userId = userId;
    }

    public  void setUserId(Long userId) {
        this.setUserIdImpl(userId);
        triggerSubscription();
    }

    protected  void setCreateDateImpl(String createDate) {
        this.createDate = createDate;
    }

    public  void setCreateDate(String createDate) {
        this.setCreateDateImpl(createDate);
        triggerSubscription();
    }

    protected  void setImgDeleteImpl(Long imgDelete) {
        this.imgDelete = imgDelete;
    }

    public  void setImgDelete(Long imgDelete) {
        this.setImgDeleteImpl(imgDelete);
        triggerSubscription();
    }

    protected  void setChangeFlowerNameImpl(Long changeFlowerName) {
        this.changeFlowerName = changeFlowerName;
    }

    public  void setChangeFlowerName(Long changeFlowerName) {
        this.setChangeFlowerNameImpl(changeFlowerName);
        triggerSubscription();
    }

    protected  void setChangeIntroductionImpl(Long changeIntroduction) {
        this.changeIntroduction = changeIntroduction;
    }

    public  void setChangeIntroduction(Long changeIntroduction) {
        this.setChangeIntroductionImpl(changeIntroduction);
        triggerSubscription();
    }

    protected  void setMoveImgOtherImpl(Long moveImgOther) {
        this.moveImgOther = moveImgOther;
    }

    public  void setMoveImgOther(Long moveImgOther) {
        this.setMoveImgOtherImpl(moveImgOther);
        triggerSubscription();
    }

    protected  void setMoveImgAroundImpl(Long moveImgAround) {
        this.moveImgAround = moveImgAround;
    }

    public  void setMoveImgAround(Long moveImgAround) {
        this.setMoveImgAroundImpl(moveImgAround);
        triggerSubscription();
    }

    protected  void setDisposeReportImpl(Long disposeReport) {
        this.disposeReport = disposeReport;
    }

    public  void setDisposeReport(Long disposeReport) {
        this.setDisposeReportImpl(disposeReport);
        triggerSubscription();
    }

    protected  void setCommentTimeImpl(Long commentTime) {
        this.commentTime = commentTime;
    }

    public  void setCommentTime(Long commentTime) {
        this.setCommentTimeImpl(commentTime);
        triggerSubscription();
    }

    protected  void setUpvoteTimeImpl(Long upvoteTime) {
        this.upvoteTime = upvoteTime;
    }

    public  void setUpvoteTime(Long upvoteTime) {
        this.setUpvoteTimeImpl(upvoteTime);
        triggerSubscription();
    }

    protected  void setIdentifyTimeImpl(Long identifyTime) {
        this.identifyTime = identifyTime;
    }

    public  void setIdentifyTime(Long identifyTime) {
        this.setIdentifyTimeImpl(identifyTime);
        triggerSubscription();
    }

    protected  void setAddWhiteListImpl(Long addWhiteList) {
        this.addWhiteList = addWhiteList;
    }

    public  void setAddWhiteList(Long addWhiteList) {
        this.setAddWhiteListImpl(addWhiteList);
        triggerSubscription();
    }

    protected  void setAddBlackListImpl(Long addBlackList) {
        this.addBlackList = addBlackList;
    }

    public  void setAddBlackList(Long addBlackList) {
        this.setAddBlackListImpl(addBlackList);
        triggerSubscription();
    }

    protected  void setChoicenessImpl(Long choiceness) {
        this.choiceness = choiceness;
    }

    public  void setChoiceness(Long choiceness) {
        this.setChoicenessImpl(choiceness);
        triggerSubscription();
    }

    protected  void setPushNoticeImpl(Long pushNotice) {
        this.pushNotice = pushNotice;
    }

    public  void setPushNotice(Long pushNotice) {
        this.setPushNoticeImpl(pushNotice);
        triggerSubscription();
    }

    /**
     * Builds a map keyed by the same snake_case names the JSON constructor reads. A non-null field
     * is always included. A null field is included with a null value only when verbose is true.
     * For example, if id=5 and everything else is null, the result is {"id":5} without verbose,
     * and sixteen keys with fifteen nulls with verbose.
     */
    public Map getJsonMap(boolean verbose) {
        Map<String, Object> map = new HashMap<>();
        if (this.id != null) {
            map.put("id",this.id);
        }
        else if(verbose) {
            // HashMap allows null values, so the verbose form keeps the key with an explicit null.
            map.put("id", null);
        }

        if (this.userId != null) {
            map.put("user_id",this.userId);
        }
        else if(verbose) {
            map.put("user_id", null);
        }

        if (this.createDate != null) {
            map.put("create_date",this.createDate);
        }
        else if(verbose) {
            map.put("create_date", null);
        }

        if (this.imgDelete != null) {
            map.put("img_delete",this.imgDelete);
        }
        else if(verbose) {
            map.put("img_delete", null);
        }

        if (this.changeFlowerName != null) {
            map.put("change_flower_name",this.changeFlowerName);
        }
        else if(verbose) {
            map.put("change_flower_name", null);
        }

        if (this.changeIntroduction != null) {
            map.put("change_introduction",this.changeIntroduction);
        }
        else if(verbose) {
            map.put("change_introduction", null);
        }

        if (this.moveImgOther != null) {
            map.put("move_img_other",this.moveImgOther);
        }
        else if(verbose) {
            map.put("move_img_other", null);
        }

        if (this.moveImgAround != null) {
            map.put("move_img_around",this.moveImgAround);
        }
        else if(verbose) {
            map.put("move_img_around", null);
        }

        if (this.disposeReport != null) {
            map.put("dispose_report",this.disposeReport);
        }
        else if(verbose) {
            map.put("dispose_report", null);
        }

        if (this.commentTime != null) {
            map.put("comment_time",this.commentTime);
        }
        else if(verbose) {
            map.put("comment_time", null);
        }

        if (this.upvoteTime != null) {
            map.put("upvote_time",this.upvoteTime);
        }
        else if(verbose) {
            map.put("upvote_time", null);
        }

        if (this.identifyTime != null) {
            map.put("identify_time",this.identifyTime);
        }
        else if(verbose) {
            map.put("identify_time", null);
        }

        if (this.addWhiteList != null) {
            map.put("add_white_list",this.addWhiteList);
        }
        else if(verbose) {
            map.put("add_white_list", null);
        }

        if (this.addBlackList != null) {
            map.put("add_black_list",this.addBlackList);
        }
        else if(verbose) {
            map.put("add_black_list", null);
        }

        if (this.choiceness != null) {
            map.put("choiceness",this.choiceness);
        }
        else if(verbose) {
            map.put("choiceness", null);
        }

        if (this.pushNotice != null) {
            map.put("push_notice",this.pushNotice);
        }
        else if(verbose) {
            map.put("push_notice", null);
        }

        return map;
    }

    /**
     * The default form leaves out null fields.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Converts each element with the non-verbose map and keeps the list order. A null list or a
     * null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Operation> list) {
        List<Map> array = new ArrayList<>();
        for(Operation item : list) {
            array.add(item.getJsonMap());
        }
        return array;
    }

    /**
     * Returns a new empty map on every call, since none of the fields hold nested model types.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> map = new HashMap<>();

        return map;
    }

    /**
     * Compares only the sixteen data fields. Two nulls count as equal, and a null paired with a
     * non-null value does not. The subject and any base-class state are not compared. The
     * instanceof check also accepts subclass instances.
     */
    @Override
    public boolean equals(Object other){
        if(other == null) {
            return false;
        }
        if(!(other instanceof Operation)) {
            return false;
        }
        Operation entity = (Operation) other;
        // The first branch handles a null field on this side, and the second uses equals for a
        // non-null one. The same pair of checks repeats for every field below.
        if (this.id == null && entity.id !=null ) {
            return false;
        } else if(this.id != null && !this.id.equals(entity.id)) {
            return false;
        }
        if (this.userId == null && entity.userId !=null ) {
            return false;
        } else if(this.userId != null && !this.userId.equals(entity.userId)) {
            return false;
        }
        if (this.createDate == null && entity.createDate !=null ) {
            return false;
        } else if(this.createDate != null && !this.createDate.equals(entity.createDate)) {
            return false;
        }
        if (this.imgDelete == null && entity.imgDelete !=null ) {
            return false;
        } else if(this.imgDelete != null && !this.imgDelete.equals(entity.imgDelete)) {
            return false;
        }
        if (this.changeFlowerName == null && entity.changeFlowerName !=null ) {
            return false;
        } else if(this.changeFlowerName != null && !this.changeFlowerName.equals(entity.changeFlowerName)) {
            return false;
        }
        if (this.changeIntroduction == null && entity.changeIntroduction !=null ) {
            return false;
        } else if(this.changeIntroduction != null && !this.changeIntroduction.equals(entity.changeIntroduction)) {
            return false;
        }
        if (this.moveImgOther == null && entity.moveImgOther !=null ) {
            return false;
        } else if(this.moveImgOther != null && !this.moveImgOther.equals(entity.moveImgOther)) {
            return false;
        }
        if (this.moveImgAround == null && entity.moveImgAround !=null ) {
            return false;
        } else if(this.moveImgAround != null && !this.moveImgAround.equals(entity.moveImgAround)) {
            return false;
        }
        if (this.disposeReport == null && entity.disposeReport !=null ) {
            return false;
        } else if(this.disposeReport != null && !this.disposeReport.equals(entity.disposeReport)) {
            return false;
        }
        if (this.commentTime == null && entity.commentTime !=null ) {
            return false;
        } else if(this.commentTime != null && !this.commentTime.equals(entity.commentTime)) {
            return false;
        }
        if (this.upvoteTime == null && entity.upvoteTime !=null ) {
            return false;
        } else if(this.upvoteTime != null && !this.upvoteTime.equals(entity.upvoteTime)) {
            return false;
        }
        if (this.identifyTime == null && entity.identifyTime !=null ) {
            return false;
        } else if(this.identifyTime != null && !this.identifyTime.equals(entity.identifyTime)) {
            return false;
        }
        if (this.addWhiteList == null && entity.addWhiteList !=null ) {
            return false;
        } else if(this.addWhiteList != null && !this.addWhiteList.equals(entity.addWhiteList)) {
            return false;
        }
        if (this.addBlackList == null && entity.addBlackList !=null ) {
            return false;
        } else if(this.addBlackList != null && !this.addBlackList.equals(entity.addBlackList)) {
            return false;
        }
        if (this.choiceness == null && entity.choiceness !=null ) {
            return false;
        } else if(this.choiceness != null && !this.choiceness.equals(entity.choiceness)) {
            return false;
        }
        if (this.pushNotice == null && entity.pushNotice !=null ) {
            return false;
        } else if(this.pushNotice != null && !this.pushNotice.equals(entity.pushNotice)) {
            return false;
        }
        return true;
    }

    /**
     * The copy starts from the default constructor, so it has its own fresh subject. None of the
     * current binders are carried over, and creating the copy emits nothing.
     */
    @Override
    public Operation clone() {
        Operation other = new Operation();
        cloneTo(other);
        return other;
    }

    /**
     * The base class copies its own state first. The cast throws ClassCastException if other is
     * not an Operation. Each null check keeps a null field null instead of passing it to
     * cloneField.
     */
    @Override
    protected final void cloneTo(Object other) {
        super.cloneTo(other);
        Operation entity = (Operation)other;
        entity.id =  (this.id != null) ? cloneField(this.id) : null;
        entity.userId =  (this.userId != null) ? cloneField(this.userId) : null;
        entity.createDate =  (this.createDate != null) ? cloneField(this.createDate) : null;
        entity.imgDelete =  (this.imgDelete != null) ? cloneField(this.imgDelete) : null;
        entity.changeFlowerName =  (this.changeFlowerName != null) ? cloneField(this.changeFlowerName) : null;
        entity.changeIntroduction =  (this.changeIntroduction != null) ? cloneField(this.changeIntroduction) : null;
        entity.moveImgOther =  (this.moveImgOther != null) ? cloneField(this.moveImgOther) : null;
        entity.moveImgAround =  (this.moveImgAround != null) ? cloneField(this.moveImgAround) : null;
        entity.disposeReport =  (this.disposeReport != null) ? cloneField(this.disposeReport) : null;
        entity.commentTime =  (this.commentTime != null) ? cloneField(this.commentTime) : null;
        entity.upvoteTime =  (this.upvoteTime != null) ? cloneField(this.upvoteTime) : null;
        entity.identifyTime =  (this.identifyTime != null) ? cloneField(this.identifyTime) : null;
        entity.addWhiteList =  (this.addWhiteList != null) ? cloneField(this.addWhiteList) : null;
        entity.addBlackList =  (this.addBlackList != null) ? cloneField(this.addBlackList) : null;
        entity.choiceness =  (this.choiceness != null) ? cloneField(this.choiceness) : null;
        entity.pushNotice =  (this.pushNotice != null) ? cloneField(this.pushNotice) : null;
    }

    /**
     * Takes a clone of source first, then copies from that clone. The fields written here are the
     * clone's values, and passing this as source still works. A null source throws at the clone
     * call before any field changes.
     */
    public void updateFrom(Operation source){
        source = source.clone();
        // Every field is overwritten, nulls included. A source with a null pushNotice clears
        // pushNotice here.
        this.setIdImpl(source.id);
        this.setUserIdImpl(source.userId);
        this.setCreateDateImpl(source.createDate);
        this.setImgDeleteImpl(source.imgDelete);
        this.setChangeFlowerNameImpl(source.changeFlowerName);
        this.setChangeIntroductionImpl(source.changeIntroduction);
        this.setMoveImgOtherImpl(source.moveImgOther);
        this.setMoveImgAroundImpl(source.moveImgAround);
        this.setDisposeReportImpl(source.disposeReport);
        this.setCommentTimeImpl(source.commentTime);
        this.setUpvoteTimeImpl(source.upvoteTime);
        this.setIdentifyTimeImpl(source.identifyTime);
        this.setAddWhiteListImpl(source.addWhiteList);
        this.setAddBlackListImpl(source.addBlackList);
        this.setChoicenessImpl(source.choiceness);
        this.setPushNoticeImpl(source.pushNotice);
        // There is exactly one notification for the whole update, and it goes out only after all
        // sixteen assignments. Binders never see a half-updated model.
        triggerSubscription();
    }

    /**
     * Writes _created_at followed by the sixteen fields in a fixed order. The subject is not
     * written. readObject must read values back in exactly this order and with these types.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.id);
        out.writeObject(this.userId);
        out.writeObject(this.createDate);
        out.writeObject(this.imgDelete);
        out.writeObject(this.changeFlowerName);
        out.writeObject(this.changeIntroduction);
        out.writeObject(this.moveImgOther);
        out.writeObject(this.moveImgAround);
        out.writeObject(this.disposeReport);
        out.writeObject(this.commentTime);
        out.writeObject(this.upvoteTime);
        out.writeObject(this.identifyTime);
        out.writeObject(this.addWhiteList);
        out.writeObject(this.addBlackList);
        out.writeObject(this.choiceness);
        out.writeObject(this.pushNotice);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, and the subject was not written to
        // the stream. Without this line the subject would be null and the first setter would
        // throw. A deserialized instance emits nothing until it is changed.
        this._subject = BehaviorSubject.create();
        // Each cast must match the type written at the same position. Reordering either method
        // makes a cast throw ClassCastException or puts values into the wrong fields.
        this._created_at = (Date)in.readObject();
        this.id = (Long)in.readObject();
        this.userId = (Long)in.readObject();
        this.createDate = (String)in.readObject();
        this.imgDelete = (Long)in.readObject();
        this.changeFlowerName = (Long)in.readObject();
        this.changeIntroduction = (Long)in.readObject();
        this.moveImgOther = (Long)in.readObject();
        this.moveImgAround = (Long)in.readObject();
        this.disposeReport = (Long)in.readObject();
        this.commentTime = (Long)in.readObject();
        this.upvoteTime = (Long)in.readObject();
        this.identifyTime = (Long)in.readObject();
        this.addWhiteList = (Long)in.readObject();
        this.addBlackList = (Long)in.readObject();
        this.choiceness = (Long)in.readObject();
        this.pushNotice = (Long)in.readObject();
    }

}
