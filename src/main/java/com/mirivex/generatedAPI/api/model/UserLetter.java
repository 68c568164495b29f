/*
 * Holds a conversation entry made of a friend User, a Letter and an unread count, parsed from JSON
 * that must carry all three keys. It keeps data binding and RxJava binders informed of changes.
 * Each public setter updates a field through a protected Impl method that fires the data-binding
 * notification, then emits the instance once on its BehaviorSubject, while updateFrom applies all
 * three Impl methods before one emission. getJsonMap, clone and the serialization hooks follow the
 * same field order.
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

public class UserLetter extends APIModelBase<UserLetter> implements Serializable, Cloneable {
    /**
     * This BehaviorSubject replays its last emitted instance to each new binder. Since writeObject
     * does not write it, readObject rebuilds it.
     */
    BehaviorSubject<UserLetter> _subject = BehaviorSubject.create();

    @Nullable
    protected User friendUser;
    @Nullable
    protected Letter letter;
    @Nullable
    protected Integer unreadCount;

    public UserLetter() {
    }

    /**
     * Every key is required, and the first missing one throws ParameterCheckFailException, so
     * triggerSubscription runs only for a complete object. An empty JSON array under friend_user
     * or letter is treated as an empty object, e.g. "letter": [] builds a Letter from {}.
     */
    public UserLetter(JSONObject json) throws Exception {

        if (json.has("friend_user")) {
            Object userJson = json.get("friend_user");
            if (userJson instanceof JSONArray && ((JSONArray)userJson).length() == 0) {
                userJson = new JSONObject();
            }
            this.friendUser = new User((JSONObject)userJson);
        } else {
            throw new ParameterCheckFailException("friendUser is missing in model UserLetter");
        }

        if (json.has("letter")) {
            Object letterJson = json.get("letter");
            if (letterJson instanceof JSONArray && ((JSONArray)letterJson).length() == 0) {
                letterJson = new JSONObject();
            }
            this.letter = new Letter((JSONObject)letterJson);
        } else {
            throw new ParameterCheckFailException("letter is missing in model UserLetter");
        }

        if (json.has("unread_count")) {
            this.unreadCount = json.getInt("unread_count");
        } else {
            throw new ParameterCheckFailException("unreadCount is missing in model UserLetter");
        }

        triggerSubscription();

    }

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserLetter> updateBinder) {

        // Completion and error signals are ignored; only onNext reaches the binder.
        return _subject.subscribe(new Subscriber<UserLetter>() {
            @Override
            public void onNext(UserLetter userLetter) {
                updateBinder.bind(userLetter);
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
     * If the subject already holds a value, registering replays it, and the direct bind call below
     * then runs the binder a second time.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserLetter> updateBinder, boolean shouldUpdateNow){
        Subscription result = registerUpdateBinder(updateBinder);
        if (shouldUpdateNow){
            updateBinder.bind(this);
        }
        return result;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Nullable
    @Bindable
    public User getFriendUser() {
        return friendUser;
    }

    @Nullable
    @Bindable
    public Letter getLetter() {
        return letter;
    }

    @Nullable
    @Bindable
    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * A non-null friend is copied into the existing User through updateFrom, so whatever is bound
     * to that User updates in place. The argument is kept only when no friend is set yet. Clearing
     * first sends null to the old friend's subscribers.
     */
    protected void setFriendUserImpl(@Nullable User friendUser) {
        if (friendUser == null) {
            if (this.friendUser != null) {
                this.friendUser._subject.onNext(null);
            }
            this.friendUser = null;
        } else {
            if (this.friendUser != null) {
                this.friendUser.updateFrom(friendUser);
            } else {
                this.friendUser = friendUser;
            }
        }
        notifyPropertyChanged(BR.friendUser);
    }

    public void setFriendUser(@Nullable User friendUser) {
        this.setFriendUserImpl(friendUser);
        triggerSubscription();
    }

     /**
      * Follows the same in-place rule as setFriendUserImpl, applied to the Letter and its own
      * _subject.
      */
     protected void setLetterImpl(@Nullable Letter letter) {
        if (letter == null) {
            if (this.letter != null) {
                this.letter._subject.onNext(null);
            }
            this.letter = null;
        } else {
            if (this.letter != null) {
                this.letter.updateFrom(letter);
            } else {
                this.letter = letter;
            }
        }
        notifyPropertyChanged(BR.letter);
    }

    public void setLetter(@Nullable Letter letter) {
        this.setLetterImpl(letter);
        triggerSubscription();
    }

     protected void setUnreadCountImpl(@Nullable Integer unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(BR.unreadCount);
    }

    public void setUnreadCount(@Nullable Integer unreadCount) {
        this.setUnreadCountImpl(unreadCount);
        triggerSubscription();
    }

    /**
     * A null field is omitted unless includeNulls is true. The friend and the letter are nested as
     * their own default maps.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map<String, Object> jsonMap = new HashMap<>();
        if (this.friendUser != null) {
            jsonMap.put("friend_user", this.friendUser.getJsonMap());
        } else if (includeNulls) {
            jsonMap.put("friend_user", null);
        }
        if (this.letter != null) {
            jsonMap.put("letter", this.letter.getJsonMap());
        } else if (includeNulls) {
            jsonMap.put("letter", null);
        }
        if (this.unreadCount != null) {
            jsonMap.put("unread_count", this.unreadCount);
        } else if (includeNulls) {
            jsonMap.put("unread_count", null);
        }
        return jsonMap;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    public static  List<Map> getJsonArrayMap(List<UserLetter> list) {
        List<Map> jsonArrayMap = new ArrayList<>();
        for (UserLetter item : list) {
            jsonArrayMap.add(item.getJsonMap());
        }
        return jsonArrayMap;
    }

    /**
     * Returns an empty map because this model has no list-valued fields.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> result = new HashMap<>();
        return result;
    }

    /**
     * Compares field by field, null-safely: two nulls match, and a null never matches a value.
     */
    @Override
	public boolean equals(Object another) {
        if (another == null) {
            return false;
        }
        if (!(another instanceof UserLetter)) {
            return false;
        }
        UserLetter anotherModel = (UserLetter)another;

        if (this.friendUser == null && anotherModel.friendUser != null) {
            return false;
        }
        if (this.friendUser != null && !this.friendUser.equals(anotherModel.friendUser)) {
            return false;
        }
        if (this.letter == null && anotherModel.letter != null) {
            return false;
        }
        if (this.letter != null && !this.letter.equals(anotherModel.letter)) {
            return false;
        }
        if (this.unreadCount == null && anotherModel.unreadCount != null) {
            return false;
        }
        if (this.unreadCount != null && !this.unreadCount.equals(anotherModel.unreadCount)) {
            return false;
        }
       return true;
    }

    /**
     * The copy comes from the no-arg constructor, so it has a fresh _subject and carries no
     * subscribers over.
     */
    @Override
    public UserLetter clone() {
        UserLetter cloned = new UserLetter();
        cloneTo(cloned);
        return cloned;
    }

    @Override
    final protected void cloneTo(Object object) {
        UserLetter cloned = (UserLetter) object;

        super.cloneTo(cloned);

        cloned.friendUser = (this.friendUser != null) ? cloneField(this.friendUser) : null;
        cloned.letter = (this.letter != null) ? cloneField(this.letter) : null;
        cloned.unreadCount = (this.unreadCount != null) ? cloneField(this.unreadCount) : null;

    }
    
    /**
     * Works on a clone of source, which must be non-null. Each of the three Impl setters fires a
     * data-binding notification, and subscribers get a single emission at the end.
     */
    public void updateFrom(UserLetter source) {

        source = source.clone();
        setFriendUserImpl(source.friendUser);
        setLetterImpl(source.letter);
        setUnreadCountImpl(source.unreadCount);

        triggerSubscription();
    }



    /**
     * The order must match readObject exactly: base _created_at, then friendUser, letter and
     * unreadCount.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        out.writeObject(this._created_at);

        out.writeObject(this.friendUser);
        out.writeObject(this.letter);
        out.writeObject(this.unreadCount);

    }

    /**
     * Field initializers do not run during deserialization, so _subject is recreated before any
     * setter or binder can use it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();

        _created_at = (Date) in.readObject();

        this.friendUser = (User) in.readObject();
        this.letter = (Letter) in.readObject();
        this.unreadCount = (Integer) in.readObject();

    }

}
