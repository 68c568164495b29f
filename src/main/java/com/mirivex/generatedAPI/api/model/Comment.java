/*
 * Holds one comment record parsed from a JSON object and lets observers react when it changes. The
 * JSON constructor checks the required keys, builds nested User objects, converts create_time from
 * seconds to a Date, and then emits the finished object through _subject. Each public setter
 * writes through its protected Impl counterpart and then emits again, while updateFrom calls only
 * the Impl methods and emits once at the end. getJsonMap turns the fields back into snake_case
 * keys. writeObject and readObject serialize the fields in one fixed order that both must share.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class Comment extends APIModelBase<Comment> implements Serializable, Cloneable {

    /**
     * Holds the latest emitted Comment and, as a BehaviorSubject, replays it to each new
     * subscriber, so a binder registered after the JSON constructor receives the object at once.
     * The default constructor emits nothing, so a subscriber there waits for the first setter or
     * updateFrom call.
     */
    BehaviorSubject<Comment> _subject = BehaviorSubject.create();
    protected Long commentId;
    protected User user;
    protected User toUser;
    protected Long itemId;
    protected Date createTime;
    protected String displayTime;
    protected String content;
    protected String toContent;

    public Comment() {

    }

    /**
     * Required keys are comment_id, user, item_id, create_time and content, and a missing one
     * throws ParameterCheckFailException before any later field is read. to_user, display_time and
     * to_content are optional and become null when absent.
     */
    public Comment(JSONObject json) throws Exception {
        super();

        if(!json.has("comment_id")) {
            throw new ParameterCheckFailException("commentId is missing in model Comment");
        }
        this.commentId = json.getLong("comment_id");
        if(!json.has("user")) {
            throw new ParameterCheckFailException("user is missing in model Comment");
        }
        // an empty JSON array is treated as an empty object
        Object _user = json.get("user");
        // A user value that is neither a JSONObject nor an empty JSONArray makes the cast below
        // throw ClassCastException, which the throws Exception clause passes on.
        if (_user instanceof JSONArray && ((JSONArray) _user).length() == 0) {
            _user = new JSONObject();
        }
        this.user = new User((JSONObject) _user);
        if(json.has("to_user")) {
            Object _toUser = json.get("to_user");
            if (_toUser instanceof JSONArray && ((JSONArray) _toUser).length() == 0) {
                _toUser = new JSONObject();
            }
            this.toUser = new User((JSONObject) _toUser);
        }
        else {
            this.toUser = null;
        }
        if(!json.has("item_id")) {
            throw new ParameterCheckFailException("itemId is missing in model Comment");
        }
        this.itemId = json.getLong("item_id");
        if(!json.has("create_time")) {
            throw new ParameterCheckFailException("createTime is missing in model Comment");
        }
        // create_time arrives in seconds and Date takes milliseconds, so 1500000000 becomes
        // 1500000000000. getJsonMap divides by 1000 again.
        this.createTime = new Date(json.getLong("create_time") * 1000);
        if(json.has("display_time")) {
            this.displayTime = json.getString("display_time");
        }
        else {
            this.displayTime = null;
        }
        if(!json.has("content")) {
            throw new ParameterCheckFailException("content is missing in model Comment");
        }
        this.content = json.getString("content");
        if(json.has("to_content")) {
            this.toContent = json.getString("to_content");
        }
        else {
            this.toContent = null;
        }
        // Emits only after every field is set, so subscribers never see a half-filled object.
        triggerSubscription();
    }

    /**
     * Only onNext forwards to the binder, and completion and errors are ignored. The returned
     * Subscription has to be unsubscribed to stop further updates.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Comment> modelUpdateBinder) {
        return this._subject.subscribe(new Subscriber<Comment>() {
            @Override
            public void onNext(Comment value) {
                modelUpdateBinder.bind(value);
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
     * With bindImmediately the binder is also called directly with this. If _subject already holds
     * a value, the binder has received it on subscription as well, so it runs twice.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Comment> modelUpdateBinder, boolean bindImmediately) {
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if(bindImmediately) {
            modelUpdateBinder.bind(this);
        }
        return sub;
    }

    void triggerSubscription() {
        this._subject.onNext(this);
    }
    
    public Long getCommentId() {
        return this.commentId;
    }
    
    public User getUser() {
        return this.user;
    }
    
    public User getToUser() {
        return this.toUser;
    }
    
    public Long getItemId() {
        return this.itemId;
    }
    
    public Date getCreateTime() {
        return this.createTime;
    }
    
    public String getDisplayTime() {
        return this.displayTime;
    }
    
    public String getContent() {
        return this.content;
    }
    
    public String getToContent() {
        return this.toContent;
    }
    
    /**
     * Impl setters change state without emitting, which lets updateFrom apply many fields and emit
     * once. The public setters add the emission.
     */
    protected void setCommentIdImpl(Long commentId) {
        this.commentId = commentId;
    }

    public void setCommentId(Long commentId) {
        this.setCommentIdImpl(commentId);

        triggerSubscription();
    }
    
    /**
     * Three cases apply. A null argument clears the field after sending null to the old User's own
     * subscribers. A new value over an existing User is merged into that same instance with
     * updateFrom, so objects holding the old reference see the change. Otherwise the passed User
     * is stored as is.
     */
    protected void setUserImpl(User user) {
        if(user == null) {
            if(this.user != null) {
                this.user._subject.onNext(null);
            }
            this.user = null;
        }
        else if(this.user != null) {
            this.user.updateFrom(user);
        }
        else
            this.user = user;
    }

    public void setUser(User user) {
        this.setUserImpl(user);

        triggerSubscription();
    }
    
    /**
     * Follows the same three-way rule as setUserImpl, applied to toUser.
     */
    protected void setToUserImpl(User toUser) {
        if(toUser == null) {
            if(this.toUser != null) {
                this.toUser._subject.onNext(null);
            }
            this.toUser = null;
        }
        else if(this.toUser != null) {
            this.toUser.updateFrom(toUser);
        }
        else
            this.toUser = toUser;
    }

    public void setToUser(User toUser) {
        this.setToUserImpl(toUser);

        triggerSubscription();
    }
    
    protected void setItemIdImpl(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemId(Long itemId) {
        this.setItemIdImpl(itemId);

        triggerSubscription();
    }
    
    protected void setCreateTimeImpl(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTime(Date createTime) {
        this.setCreateTimeImpl(createTime);

        triggerSubscription();
    }
    
    protected void setDisplayTimeImpl(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.setDisplayTimeImpl(displayTime);

        triggerSubscription();
    }

    protected void setContentImpl(String content) {
        this.content = content;
    }
    
    public void setContent(String content) {
        this.setContentImpl(content);

        triggerSubscription();
    }
    
    protected void setToContentImpl(String toContent) {
        this.toContent = toContent;
    }
    
    public void setToContent(String toContent) {
        this.setToContentImpl(toContent);

        triggerSubscription();
    }

    /**
     * With withNullField false, null fields are left out, and with true they appear with a null
     * value. Nested users become their own maps. createTime is cut to whole seconds, so
     * 1500000000999 ms gives 1500000000 and the milliseconds are lost on a round trip.
     */
    public Map getJsonMap(boolean withNullField) {
        Map<String, Object> json_map = new HashMap<>();
        if(this.commentId != null) {
            json_map.put("comment_id", this.commentId);
        }
        else if(withNullField) {
            json_map.put("comment_id", null);
        }
        if(this.user != null) {
            json_map.put("user", this.user.getJsonMap());
        }
        else if(withNullField) {
            json_map.put("user", null);
        }
        if(this.toUser != null) {
            json_map.put("to_user", this.toUser.getJsonMap());
        }
        else if(withNullField) {
            json_map.put("to_user", null);
        }
        if(this.itemId != null) {
            json_map.put("item_id", this.itemId);
        }
        else if(withNullField) {
            json_map.put("item_id", null);
        }
        if(this.createTime != null) {
            json_map.put("create_time", this.createTime.getTime() / 1000);
        }
        else if(withNullField) {
            json_map.put("create_time", null);
        }
        if(this.displayTime != null) {
            json_map.put("display_time", this.displayTime);
        }
        else if(withNullField) {
            json_map.put("display_time", null);
        }
        if(this.content != null) {
            json_map.put("content", this.content);
        }
        else if(withNullField) {
            json_map.put("content", null);
        }
        if(this.toContent != null) {
            json_map.put("to_content", this.toContent);
        }
        else if(withNullField) {
            json_map.put("to_content", null);
        }
        return json_map;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each element uses getJsonMap(), so its null fields are omitted. A null list or element
     * throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Comment> components) {
        List<Map> json_array_map = new ArrayList<>();
        for(Comment component : components) {
            json_array_map.add(component.getJsonMap());
        }
        return json_array_map;
    }

    /**
     * No field of this model is registered as a component type, and a fresh empty map is returned
     * on each call.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String, Class> component_types = new HashMap<>();
        return component_types;
    }

    /**
     * Compares all eight data fields, with two nulls counting as equal and nested users compared
     * through User.equals. Inherited state such as _created_at is not compared.
     */
    public boolean equals(Object o) {
        if(o == null) return false;
        if(!(o instanceof Comment)) return false;
        Comment m = (Comment)o;
        if(this.commentId == null && m.commentId != null) return false;
        else if(this.commentId != null && !this.commentId.equals(m.commentId)) return false;
        if(this.user == null && m.user != null) return false;
        else if(this.user != null && !this.user.equals(m.user)) return false;
        if(this.toUser == null && m.toUser != null) return false;
        else if(this.toUser != null && !this.toUser.equals(m.toUser)) return false;
        if(this.itemId == null && m.itemId != null) return false;
        else if(this.itemId != null && !this.itemId.equals(m.itemId)) return false;
        if(this.createTime == null && m.createTime != null) return false;
        else if(this.createTime != null && !this.createTime.equals(m.createTime)) return false;
        if(this.displayTime == null && m.displayTime != null) return false;
        else if(this.displayTime != null && !this.displayTime.equals(m.displayTime)) return false;
        if(this.content == null && m.content != null) return false;
        else if(this.content != null && !this.content.equals(m.content)) return false;
        if(this.toContent == null && m.toContent != null) return false;
        else if(this.toContent != null && !this.toContent.equals(m.toContent)) return false;
        return true;
    }

    /**
     * Builds the copy through the default constructor, so it has its own empty _subject and no
     * subscribers.
     */
    public Comment clone() {
        Comment c = new Comment();
        cloneTo(c);
        return c;
    }

    /**
     * Casts its argument, so anything other than a Comment throws ClassCastException. Base-class
     * state is copied first by super.cloneTo, then each non-null field through cloneField.
     */
    final protected void cloneTo(Object o) {
        Comment c = (Comment)o;
        super.cloneTo(c); //super is APIModelBase
        c.commentId = this.commentId != null? this.cloneField(this.commentId) : null;
        c.user = this.user != null? this.cloneField(this.user) : null;
        c.toUser = this.toUser != null? this.cloneField(this.toUser) : null;
        c.itemId = this.itemId != null? this.cloneField(this.itemId) : null;
        c.createTime = this.createTime != null? this.cloneField(this.createTime) : null;
        c.displayTime = this.displayTime != null? this.cloneField(this.displayTime) : null;
        c.content = this.content != null? this.cloneField(this.content) : null;
        c.toContent = this.toContent != null? this.cloneField(this.toContent) : null;
    }

    /**
     * Clones m first so the User objects adopted by setUserImpl and setToUserImpl are not shared
     * with m. Fields go through the Impl setters, so subscribers get a single emission at the end
     * instead of one per field. A null field in m clears the matching field here.
     */
    public void updateFrom(Comment m) {
        m = m.clone();
        this.setCommentIdImpl(m.commentId);
        this.setUserImpl(m.user);
        this.setToUserImpl(m.toUser);
        this.setItemIdImpl(m.itemId);
        this.setCreateTimeImpl(m.createTime);
        this.setDisplayTimeImpl(m.displayTime);
        this.setContentImpl(m.content);
        this.setToContentImpl(m.toContent);
        triggerSubscription();
    }
    /**
     * Writes the inherited _created_at and then every field in a fixed order. readObject must read
     * them back in exactly this order and with the same types, and any field added here needs a
     * matching read.
     */
    private void writeObject(ObjectOutputStream o)
        throws IOException
    {
        o.writeObject(_created_at);
        o.writeObject(commentId);
        o.writeObject(user);
        o.writeObject(toUser);
        o.writeObject(itemId);
        o.writeObject(createTime);
        o.writeObject(displayTime);
        o.writeObject(content);
        o.writeObject(toContent);
    }

    private void readObject(ObjectInputStream o)
        throws IOException, ClassNotFoundException
    {
        // Field initializers do not run when a Serializable object is deserialized, so _subject
        // would stay null without this line. Subscribers of the serialized object are not carried
        // over.
        _subject = BehaviorSubject.create();

        _created_at = (Date)o.readObject();
        commentId = (Long)o.readObject();
        user = (User)o.readObject();
        toUser = (User)o.readObject();
        itemId = (Long)o.readObject();
        createTime = (Date)o.readObject();
        displayTime = (String)o.readObject();
        content = (String)o.readObject();
        toContent = (String)o.readObject();
    }
}
