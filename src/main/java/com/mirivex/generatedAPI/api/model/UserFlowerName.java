/*
 * Holds one flower-name entry parsed from JSON: a required name and vote weight, plus an optional
 * uid, nickname and nested Item. Each field is exposed to Android data binding, and the whole
 * object is pushed through an RxJava BehaviorSubject on every change. Each public setter stores
 * the value and raises the data-binding change through a protected Impl setter, then emits on the
 * subject. The JSON constructor and updateFrom emit only once, after every field is set. The
 * nested Item is kept as a long-lived instance: setItemImpl copies new values into it rather than
 * replacing it, and clears it by emitting null on the Item's own subject.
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

public class UserFlowerName extends APIModelBase<UserFlowerName> implements Serializable,Cloneable
{
   protected String flowerName;

   protected String uid;

   protected Integer voteWeight;

   protected String nickname;

   protected Item item;

   public UserFlowerName()
   {

   }

   /**
    * flower_name and vote_weight are required and throw ParameterCheckFailException when missing.
    * uid, nickname and item are read only when present and otherwise stay null.
    */
   public UserFlowerName(JSONObject json) throws Exception
   {
      if (!json.has("flower_name"))
      {
          throw new ParameterCheckFailException("flowerName is missing in model UserFlowerName");
      }
      this.flowerName = json.getString("flower_name");
      if (json.has("uid"))
      {
          this.uid = json.getString("uid");
      }
      if (!json.has("vote_weight"))
      {
          throw new ParameterCheckFailException("voteWeight is missing in model UserFlowerName");
      }
      this.voteWeight = json.getInt("vote_weight");
      if (json.has("nickname"))
      {
          this.nickname = json.getString("nickname");
      }
      if (json.has("item"))
      {
        Object obj = json.get("item");
        // An empty JSON array under item is treated as an empty object. Any other value that is
        // not an object, such as a non-empty array, fails the cast with ClassCastException.
        if(obj instanceof  JSONArray &&(((JSONArray)obj).length()==0))
        {
            obj = new JSONObject();
        }
        this.item = new Item((JSONObject)obj);
      }
      // The subject field is initialized before this body runs. The parsed object therefore
      // becomes its first value, and later subscribers receive it as soon as they subscribe.
      triggerSubscription();
   }

   /**
    * Replays the latest emitted model to each new subscriber. It is not written out by
    * writeObject, so readObject recreates it.
    */
   BehaviorSubject<UserFlowerName> _subject = BehaviorSubject.create();

   /**
    * Completion and errors are ignored. Every onNext passes the emitted model to the binder until
    * the returned Subscription is unsubscribed.
    */
   @Override
   public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFlowerName> modelUpdateBinder)
   {
       return _subject.subscribe(new Subscriber<UserFlowerName>()
       {
          @Override
          public void onCompleted()
          {
          }

          @Override
          public void onError(Throwable e)
          {
          }

          @Override
          public void onNext(UserFlowerName userFlowerName)
          {
              modelUpdateBinder.bind(userFlowerName);
          }
       });

   }

   /**
    * When fire is true, the binder is also called directly with this object after subscribing.
    */
   public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFlowerName> modelUpdateBinder,boolean fire)
   {
        Subscription subscription = this.registerUpdateBinder(modelUpdateBinder);
        if(fire)
        {
            modelUpdateBinder.bind(this);
        }
        return subscription;
   }

   void triggerSubscription()
   {
        _subject.onNext(this);
   }

   @Bindable
    public String getFlowerName()
    {
        return this.flowerName;
    }

    @Bindable
    public String getUid()
    {
        return this.uid;
    }

    @Bindable
    public Integer getVoteWeight()
    {
        return this.voteWeight;
    }

    @Bindable
    public String getNickname()
    {
        return this.nickname;
    }

    @Bindable
    public Item getItem()
    {
        return this.item;
    }

    /**
     * The Impl setters only store the value and notify data binding, while the public setters add
     * the subject emission. This split is what lets updateFrom batch all five fields into one
     * emission.
     */
    protected void setFlowerNameImpl(String flowerName)
    {
        this.flowerName = flowerName;
        notifyPropertyChanged(BR.flowerName);
    }

    public void setFlowerName(String flowerName)
    {
        this.setFlowerNameImpl(flowerName);
        this.triggerSubscription();
    }

    protected void setUidImpl(String uid)
    {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    public void setUid(String uid)
    {
        this.setUidImpl(uid);
        this.triggerSubscription();
    }

    protected void setVoteWeightImpl(Integer voteWeight)
    {
        this.voteWeight = voteWeight;
        notifyPropertyChanged(BR.voteWeight);
    }

    public void setVoteWeight(Integer voteWeight)
    {
        this.setVoteWeightImpl(voteWeight);
        this.triggerSubscription();
    }

    protected void setNicknameImpl(String nickname)
    {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setNickname(String nickname)
    {
        this.setNicknameImpl(nickname);
        this.triggerSubscription();
    }

    /**
     * There are three cases. If item is null and an Item exists, null is emitted to that Item's
     * subscribers and the Item is dropped. If item is non-null and an Item exists, its values are
     * copied into the existing instance through updateFrom, so binders registered on it stay
     * attached and the passed object itself is not stored. If item is non-null and no Item exists,
     * the passed instance is adopted. The data-binding change is raised in every case.
     */
    protected void setItemImpl(Item item)
    {
        if(item == null)
        {
            if(this.item!=null)
            {
                this.item._subject.onNext(null);
            }
            this.item = null;
        }
        else
        {
            if(this.item != null)
            {
                this.item.updateFrom(item);
            }
            else
            {
                this.item = item;
            }
        }
        notifyPropertyChanged(BR.item);
    }

    public void setItem(Item item)
    {
        this.setItemImpl(item);
        this.triggerSubscription();
    }

    /**
     * Null fields are left out unless includeNull is set, and the nested Item is written as its
     * own map from its no-argument getJsonMap. For example, a flowerName and voteWeight 3 with
     * every other field null give two entries with false and five with true.
     */
    public Map getJsonMap(boolean includeNull)
    {
        Map map = new HashMap();
        if(this.flowerName != null)
        {
            map.put("flower_name",this.flowerName);
        }
        else if(includeNull)
        {
            map.put("flower_name",null);
        }
        if(this.uid != null)
        {
            map.put("uid",this.uid);
        }
        else if(includeNull)
        {
            map.put("uid",null);
        }
        if(this.voteWeight != null)
        {
            map.put("vote_weight",this.voteWeight);
        }
        else if(includeNull)
        {
            map.put("vote_weight",null);
        }
        if(this.nickname != null)
        {
            map.put("nickname",this.nickname);
        }
        else if(includeNull)
        {
            map.put("nickname",null);
        }
        if(this.item != null)
        {
            map.put("item",this.item.getJsonMap());
        }
        else if(includeNull)
        {
            map.put("item",null);
        }
        return map;
    }

    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    /**
     * Maps each element without null entries, and a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserFlowerName> modelList)
    {
        List<Map> list = new ArrayList();
        for(UserFlowerName model:modelList)
        {
            list.add(model.getJsonMap());
        }
        return list;
    }

    public static Map<String, Class> getComponentTypes()
    {
        Map<String, Class> map = new HashMap();
        return map;
    }

    /**
     * Compares all five fields in order, counting two nulls as equal. The Item is compared with
     * its own equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof UserFlowerName))
        {
            return false;
        }
        UserFlowerName other = (UserFlowerName)obj;
        if(this.flowerName == null&&other.flowerName != null)
        {
            return false;
        }
        if(this.flowerName != null&&!this.flowerName.equals(other.flowerName))
        {
            return false;
        }
        if(this.uid == null&&other.uid != null)
        {
            return false;
        }
        if(this.uid != null&&!this.uid.equals(other.uid))
        {
            return false;
        }
        if(this.voteWeight == null&&other.voteWeight != null)
        {
            return false;
        }
        if(this.voteWeight != null&&!this.voteWeight.equals(other.voteWeight))
        {
            return false;
        }
        if(this.nickname == null&&other.nickname != null)
        {
            return false;
        }
        if(this.nickname != null&&!this.nickname.equals(other.nickname))
        {
            return false;
        }
        if(this.item == null&&other.item != null)
        {
            return false;
        }
        if(this.item != null&&!this.item.equals(other.item))
        {
            return false;
        }
        return true;
    }

    @Override
    public UserFlowerName clone()
    {
        UserFlowerName another = new UserFlowerName();
        this.cloneTo(another);
        return another;
    }

    /**
     * Copies the base-class state first, then copies each non-null field through cloneField, the
     * Item included. Null fields stay null.
     */
    @Override
    protected final void cloneTo(Object obj)
    {
        UserFlowerName another = (UserFlowerName)obj;
        super.cloneTo(another);
        another.flowerName = (this.flowerName!=null?this.cloneField(this.flowerName):null);
        another.uid = (this.uid!=null?this.cloneField(this.uid):null);
        another.voteWeight = (this.voteWeight!=null?this.cloneField(this.voteWeight):null);
        another.nickname = (this.nickname!=null?this.cloneField(this.nickname):null);
        another.item = (this.item!=null?this.cloneField(this.item):null);
    }

    /**
     * Reads from a clone of another, so the Item passed to setItemImpl belongs to the clone rather
     * than to another. The Impl setters notify data binding for each field, and the subject emits
     * once at the end.
     */
    public void updateFrom(UserFlowerName another)
    {
        UserFlowerName mCloned = another.clone();
        this.setFlowerNameImpl(mCloned.flowerName);
        this.setUidImpl(mCloned.uid);
        this.setVoteWeightImpl(mCloned.voteWeight);
        this.setNicknameImpl(mCloned.nickname);
        this.setItemImpl(mCloned.item);
        triggerSubscription();
    }
    /**
     * Fields are written in a fixed order and readObject reads them back by position with casts.
     * The two methods must always be changed together.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException
    {
        objectOutputStream.writeObject(this._created_at);
        objectOutputStream.writeObject(flowerName);
        objectOutputStream.writeObject(uid);
        objectOutputStream.writeObject(voteWeight);
        objectOutputStream.writeObject(nickname);
        objectOutputStream.writeObject(item);
    }
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
    {
        // Field initializers are skipped during deserialization, so the subject is rebuilt here.
        // Without it, the first setter call would throw NullPointerException.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)objectInputStream.readObject();
        flowerName = (String)objectInputStream.readObject();
        uid = (String)objectInputStream.readObject();
        voteWeight = (Integer)objectInputStream.readObject();
        nickname = (String)objectInputStream.readObject();
        item = (Item)objectInputStream.readObject();
    }
}
