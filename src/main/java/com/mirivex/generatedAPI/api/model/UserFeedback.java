/*
 * Holds one feedback record parsed from a JSON object: a Long id, a String content and an Integer
 * num. Each field is exposed to Android data binding. Whenever the record changes, the whole
 * object is pushed to registered binders through an RxJava BehaviorSubject. Each public setter
 * calls a protected Impl setter, which stores the value and raises the data-binding change, and
 * then emits on the subject. The JSON constructor and updateFrom emit only once, after every field
 * is set. getJsonMap turns the fields back into a map under their JSON keys, and the custom
 * writeObject and readObject serialize the fields in a fixed order and rebuild the subject.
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

public class UserFeedback extends APIModelBase<UserFeedback> implements Serializable,Cloneable
{
   protected Long feedbackId;

   protected String content;

   protected Integer num;

   public UserFeedback()
   {

   }

   /**
    * All three keys are required. A missing key throws ParameterCheckFailException before any
    * later key is read, and a present value that the org.json getters cannot convert throws
    * JSONException.
    */
   public UserFeedback(JSONObject json) throws Exception
   {
      if (!json.has("feedback_id"))
      {
          throw new ParameterCheckFailException("feedbackId is missing in model UserFeedback");
      }
      this.feedbackId = json.getLong("feedback_id");
      if (!json.has("content"))
      {
          throw new ParameterCheckFailException("content is missing in model UserFeedback");
      }
      this.content = json.getString("content");
      if (!json.has("num"))
      {
          throw new ParameterCheckFailException("num is missing in model UserFeedback");
      }
      this.num = json.getInt("num");
      // _subject is already set here because field initializers run before the constructor body.
      // The parsed object therefore becomes the subject's first value, and a binder registered
      // later receives it at once.
      triggerSubscription();
   }

   /**
    * A BehaviorSubject keeps its latest item and replays it to each new subscriber. It is not
    * written out by writeObject, so readObject has to create a fresh one.
    */
   BehaviorSubject<UserFeedback> _subject = BehaviorSubject.create();

   /**
    * Completion and errors are ignored, and each onNext hands the emitted model to the binder. The
    * returned Subscription is the only way to stop the updates.
    */
   @Override
   public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFeedback> modelUpdateBinder)
   {
       return _subject.subscribe(new Subscriber<UserFeedback>()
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
          public void onNext(UserFeedback userFeedback)
          {
              modelUpdateBinder.bind(userFeedback);
          }
       });

   }

   /**
    * When fire is true, the binder is also called directly with this object right after
    * subscribing.
    */
   public Subscription registerUpdateBinder(final ModelUpdateBinder<UserFeedback> modelUpdateBinder,boolean fire)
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
    public Long getFeedbackId()
    {
        return this.feedbackId;
    }

    @Bindable
    public String getContent()
    {
        return this.content;
    }

    @Bindable
    public Integer getNum()
    {
        return this.num;
    }

    protected void setFeedbackIdImpl(Long feedbackId)
    {
        this.feedbackId = feedbackId;
        notifyPropertyChanged(BR.feedbackId);
    }

    /**
     * The public setter emits on the subject after the Impl setter runs. The Impl setter on its
     * own only notifies data binding, which is what lets updateFrom batch several fields into a
     * single emission.
     */
    public void setFeedbackId(Long feedbackId)
    {
        this.setFeedbackIdImpl(feedbackId);
        this.triggerSubscription();
    }

    protected void setContentImpl(String content)
    {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setContent(String content)
    {
        this.setContentImpl(content);
        this.triggerSubscription();
    }

    protected void setNumImpl(Integer num)
    {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    public void setNum(Integer num)
    {
        this.setNumImpl(num);
        this.triggerSubscription();
    }

    /**
     * Null fields are skipped unless includeNull is set. For example, feedbackId 5, content null
     * and num 2 give {feedback_id=5, num=2} with false, and the same map plus content=null with
     * true.
     */
    public Map getJsonMap(boolean includeNull)
    {
        Map map = new HashMap();
        if(this.feedbackId != null)
        {
            map.put("feedback_id",this.feedbackId);
        }
        else if(includeNull)
        {
            map.put("feedback_id",null);
        }
        if(this.content != null)
        {
            map.put("content",this.content);
        }
        else if(includeNull)
        {
            map.put("content",null);
        }
        if(this.num != null)
        {
            map.put("num",this.num);
        }
        else if(includeNull)
        {
            map.put("num",null);
        }
        return map;
    }

    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    /**
     * Each model is mapped with null fields left out, and a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserFeedback> modelList)
    {
        List<Map> list = new ArrayList();
        for(UserFeedback model:modelList)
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
     * Compares the three fields in turn, counting two nulls as equal. Any instance of
     * UserFeedback, including a subclass, can match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof UserFeedback))
        {
            return false;
        }
        UserFeedback other = (UserFeedback)obj;
        if(this.feedbackId == null&&other.feedbackId != null)
        {
            return false;
        }
        if(this.feedbackId != null&&!this.feedbackId.equals(other.feedbackId))
        {
            return false;
        }
        if(this.content == null&&other.content != null)
        {
            return false;
        }
        if(this.content != null&&!this.content.equals(other.content))
        {
            return false;
        }
        if(this.num == null&&other.num != null)
        {
            return false;
        }
        if(this.num != null&&!this.num.equals(other.num))
        {
            return false;
        }
        return true;
    }

    @Override
    public UserFeedback clone()
    {
        UserFeedback another = new UserFeedback();
        this.cloneTo(another);
        return another;
    }

    /**
     * Copies the base-class state first, then copies each non-null field through cloneField. Null
     * fields stay null.
     */
    @Override
    protected final void cloneTo(Object obj)
    {
        UserFeedback another = (UserFeedback)obj;
        super.cloneTo(another);
        another.feedbackId = (this.feedbackId!=null?this.cloneField(this.feedbackId):null);
        another.content = (this.content!=null?this.cloneField(this.content):null);
        another.num = (this.num!=null?this.cloneField(this.num):null);
    }

    /**
     * Reads the values from a clone of another and sets them through the Impl setters, so each
     * field raises its own data-binding change. Subscribers are then notified once instead of
     * three times.
     */
    public void updateFrom(UserFeedback another)
    {
        UserFeedback mCloned = another.clone();
        this.setFeedbackIdImpl(mCloned.feedbackId);
        this.setContentImpl(mCloned.content);
        this.setNumImpl(mCloned.num);
        triggerSubscription();
    }
    /**
     * The write order is _created_at, then feedbackId, content and num. readObject reads the
     * values back by position with casts, so its order must match exactly.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException
    {
        objectOutputStream.writeObject(this._created_at);
        objectOutputStream.writeObject(feedbackId);
        objectOutputStream.writeObject(content);
        objectOutputStream.writeObject(num);
    }
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
    {
        // Deserialization does not run this class's field initializers. Without this line _subject
        // would be null and the next setter would throw NullPointerException.
        _subject = BehaviorSubject.create();
        this._created_at = (Date)objectInputStream.readObject();
        feedbackId = (Long)objectInputStream.readObject();
        content = (String)objectInputStream.readObject();
        num = (Integer)objectInputStream.readObject();
    }
}
