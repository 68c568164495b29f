/*
 * Builds a speaker record from a JSON object and keeps it as data-binding properties whose changes
 * are also pushed to RxJava binders through a BehaviorSubject. The JSON constructor requires
 * speaker_id, type, title, cover_url and speaker_style, while action is optional. Each public
 * setter runs a protected Impl step, which assigns the field and fires a property-change
 * notification, and then emits this instance once. updateFrom runs all Impl steps against a clone
 * of the source and emits only at the end. getJsonMap maps the fields back to the same snake_case
 * keys, and custom writeObject/readObject serialize the fields in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.api.enums.SpeakerType;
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

public class Speaker extends APIModelBase<Speaker> implements Serializable,Cloneable
{
    protected Long speakerId;

    protected SpeakerType type;

    protected Action action;

    protected String title;

    protected String coverUrl;

    protected SpeakerStyle speakerStyle;

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<Speaker> modelUpdateBinder)
    {
        // Every value emitted on _subject goes to the binder, and completion or error signals are
        // ignored; the returned Subscription is the caller's handle to stop receiving updates.
        return _subject.subscribe(new Subscriber<Speaker>()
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
            public void onNext(Speaker updatedModel)
            {
                modelUpdateBinder.bind(updatedModel);
            }
        });
    }

    /**
     * When the subject already holds a value, as it does after the JSON constructor, subscribing
     * replays it, so with autoBind the binder is called once by that replay and once directly.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Speaker> modelUpdateBinder, boolean autoBind)
    {
        Subscription ret = registerUpdateBinder(modelUpdateBinder);
        if(autoBind)
        {
            modelUpdateBinder.bind(this);
        }
        return ret;
    }

    /**
     * Emits this same instance rather than a snapshot, so subscribers read whatever the fields
     * hold at delivery time.
     */
    void triggerSubscription()
    {
        _subject.onNext(this);
    }
    
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; it is package-visible so
     * this class can push null into a nested model's subject when that model is removed.
     */
    BehaviorSubject<Speaker> _subject = BehaviorSubject.create();

    public Speaker()
    {
    }

    /**
     * Keys are checked in field order, and the first missing required one throws
     * ParameterCheckFailException naming the field; a key that is present but holds the wrong JSON
     * type fails inside the JSONObject getter instead.
     */
    public Speaker(JSONObject obj) throws Exception
    {
		if(!obj.has("speaker_id"))
		{
			throw new ParameterCheckFailException("speakerId is missing in model Speaker");
		}
		
	    speakerId = obj.getLong("speaker_id");
		
		if(!obj.has("type"))
		{
			throw new ParameterCheckFailException("type is missing in model Speaker");
		}
		
	    type = obj.has("type")?SpeakerType.fromValue(obj.getInt("type")):null;
		// A missing action leaves the field null instead of failing, unlike every other key.
		if(obj.has("action"))
		{
			Object action_sub = obj.get("action");
			// an empty JSON array stands for an empty object
			if(action_sub instanceof JSONArray && ((JSONArray)action_sub).length()==0)
			{
				action_sub = new JSONObject();
			}
			this.action = new Action((JSONObject)action_sub);
		}
		else
		{
			this.action=null;
		}
		
		if(!obj.has("title"))
		{
			throw new ParameterCheckFailException("title is missing in model Speaker");
		}
		
	    title = obj.getString("title");
		
		if(!obj.has("cover_url"))
		{
			throw new ParameterCheckFailException("coverUrl is missing in model Speaker");
		}
		
	    coverUrl = obj.getString("cover_url");
		
		if(!obj.has("speaker_style"))
		{
			throw new ParameterCheckFailException("speakerStyle is missing in model Speaker");
		}
		
		// Same empty-array handling as action, but the key is required; a non-empty array or any
		// other non-object value fails the cast with ClassCastException.
		Object speakerStyle_sub = obj.get("speaker_style");
		if(speakerStyle_sub instanceof JSONArray && ((JSONArray)speakerStyle_sub).length()==0)
		{
			speakerStyle_sub = new JSONObject();
		}
		this.speakerStyle = new SpeakerStyle((JSONObject)speakerStyle_sub);
		
	    // Seeds the subject so later binders get this model on subscribe; an instance made with
	    // the no-argument constructor holds no value until a setter runs.
	    this.triggerSubscription();
    }

    @Bindable
    public Long getSpeakerId()
    {
        return  speakerId;
    }
	@Bindable
    public SpeakerType getType()
    {
        return  type;
    }
	@Bindable
    public Action getAction()
    {
        return  action;
    }
	@Bindable
    public String getTitle()
    {
        return  title;
    }
	@Bindable
    public String getCoverUrl()
    {
        return  coverUrl;
    }
	@Bindable
    public SpeakerStyle getSpeakerStyle()
    {
        return  speakerStyle;
    }

	/**
	 * Impl setters change state and notify data binding without emitting on _subject, which lets
	 * updateFrom batch several fields into a single emission.
	 */
	protected void setSpeakerIdImpl(Long speakerId)
	{
		this.speakerId = speakerId;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.speakerId);
	}
	
    public void setSpeakerId(Long speakerId)
    {
		this.setSpeakerIdImpl(speakerId);
		this.triggerSubscription();
    }
	
	protected void setTypeImpl(SpeakerType type)
	{
		this.type = type;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.type);
	}
	
    public void setType(SpeakerType type)
    {
		this.setTypeImpl(type);
		this.triggerSubscription();
    }
	
	/**
	 * Clearing pushes null to the old Action's own subscribers so they see it removed; when an
	 * Action already exists, a new one is passed to its updateFrom, so the existing instance and
	 * its subscribers stay attached and the argument itself is not stored.
	 */
	protected void setActionImpl(Action action)
	{
		if(action==null)
		{
			if(this.action!=null)
			{
				this.action._subject.onNext(null);
			}
			this.action=null;
		}
		else
		{
			if(this.action!=null)
			{
				this.action.updateFrom(action);
			}
			else
			{
				this.action=action;
			}
		}
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.action);
	}
	
    public void setAction(Action action)
    {
		this.setActionImpl(action);
		this.triggerSubscription();
    }
	
	protected void setTitleImpl(String title)
	{
		this.title = title;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.title);
	}
	
    public void setTitle(String title)
    {
		this.setTitleImpl(title);
		this.triggerSubscription();
    }
	
	protected void setCoverUrlImpl(String coverUrl)
	{
		this.coverUrl = coverUrl;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.coverUrl);
	}
	
    public void setCoverUrl(String coverUrl)
    {
		this.setCoverUrlImpl(coverUrl);
		this.triggerSubscription();
    }
	
	protected void setSpeakerStyleImpl(SpeakerStyle speakerStyle)
	{
		if(speakerStyle==null)
		{
			if(this.speakerStyle!=null)
			{
				this.speakerStyle._subject.onNext(null);
			}
			this.speakerStyle=null;
		}
		else
		{
			if(this.speakerStyle!=null)
			{
				this.speakerStyle.updateFrom(speakerStyle);
			}
			else
			{
				this.speakerStyle=speakerStyle;
			}
		}
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.speakerStyle);
	}
	
    public void setSpeakerStyle(SpeakerStyle speakerStyle)
    {
		this.setSpeakerStyleImpl(speakerStyle);
		this.triggerSubscription();
    }

    /**
     * Null fields are left out unless includeEmpty is true, in which case they map to null; type
     * is written as its value field, and nested models use their no-argument getJsonMap, so their
     * own null fields are always left out.
     */
    public Map getJsonMap(boolean includeEmpty)
    {
        Map map = new HashMap();

        if(speakerId!=null)
        {
            map.put("speaker_id",(speakerId));
        }
        else if(includeEmpty)
        {
            map.put("speaker_id",(null));
        }

        if(type!=null)
        {
            map.put("type",(type.value));
        }
        else if(includeEmpty)
        {
            map.put("type",(null));
        }

        if(action!=null)
        {
            map.put("action",(action.getJsonMap()));
        }
        else if(includeEmpty)
        {
            map.put("action",(null));
        }

        if(title!=null)
        {
            map.put("title",(title));
        }
        else if(includeEmpty)
        {
            map.put("title",(null));
        }

        if(coverUrl!=null)
        {
            map.put("cover_url",(coverUrl));
        }
        else if(includeEmpty)
        {
            map.put("cover_url",(null));
        }

        if(speakerStyle!=null)
        {
            map.put("speaker_style",(speakerStyle.getJsonMap()));
        }
        else if(includeEmpty)
        {
            map.put("speaker_style",(null));
        }

        return map;
    }

    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    /**
     * Each element is converted with getJsonMap(false); a null list throws NullPointerException
     * from the loop.
     */
    public static List<Map> getJsonArrayMap(List<Speaker> list)
    {
       List<Map> ret = new ArrayList<>();
       for(Speaker model : list)
       {
            ret.add(model.getJsonMap());
       }
       return ret;
    }

    public static Map<String,Class> getComponentTypes()
    {
        Map<String,Class> ret = new HashMap<>();
        return ret;
    }

    /**
     * Compares all six fields in turn, treating two nulls as equal and delegating nested models
     * and the enum to their own equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj==null)
        {
            return false;
        }
        
        if(!(obj instanceof Speaker))
        {
            return false;
        }
        
        Speaker model = (Speaker)obj;

        if(speakerId==null && model.speakerId!=null)
        {
            return false;
        }
        if(speakerId!=null && !speakerId.equals(model.speakerId))
        {
            return false;
        }

        if(type==null && model.type!=null)
        {
            return false;
        }
        if(type!=null && !type.equals(model.type))
        {
            return false;
        }

        if(action==null && model.action!=null)
        {
            return false;
        }
        if(action!=null && !action.equals(model.action))
        {
            return false;
        }

        if(title==null && model.title!=null)
        {
            return false;
        }
        if(title!=null && !title.equals(model.title))
        {
            return false;
        }

        if(coverUrl==null && model.coverUrl!=null)
        {
            return false;
        }
        if(coverUrl!=null && !coverUrl.equals(model.coverUrl))
        {
            return false;
        }

        if(speakerStyle==null && model.speakerStyle!=null)
        {
            return false;
        }
        if(speakerStyle!=null && !speakerStyle.equals(model.speakerStyle))
        {
            return false;
        }

        return true;
    }
    
    /**
     * The copy comes from the no-argument constructor, so it gets its own empty subject with no
     * subscribers.
     */
    public Speaker clone()
    {
      Speaker ret = new Speaker();
      cloneTo(ret);
      return ret;
    }

    /**
     * Base-class state is copied first, then each non-null field through cloneField, while null
     * fields stay null.
     */
    protected final void cloneTo(Object obj)
    {
        Speaker ret = (Speaker)obj;
        super.cloneTo(ret);
        ret.speakerId = (speakerId!=null)?cloneField(speakerId):null;
        ret.type = (type!=null)?cloneField(type):null;
        ret.action = (action!=null)?cloneField(action):null;
        ret.title = (title!=null)?cloneField(title):null;
        ret.coverUrl = (coverUrl!=null)?cloneField(coverUrl):null;
        ret.speakerStyle = (speakerStyle!=null)?cloneField(speakerStyle):null;
    }

    /**
     * Works from a clone of model, applies every field through its Impl step so each property
     * notification fires, and emits once at the end rather than six times; a null model throws
     * NullPointerException.
     */
    public void updateFrom(Speaker model)
    {
        Speaker temp = model.clone();
        setSpeakerIdImpl(temp.speakerId);
        setTypeImpl(temp.type);
        setActionImpl(temp.action);
        setTitleImpl(temp.title);
        setCoverUrlImpl(temp.coverUrl);
        setSpeakerStyleImpl(temp.speakerStyle);
        this.triggerSubscription();
    }

	/**
	 * The creation date goes first, then the six fields; readObject must read them back in exactly
	 * this order and with these types, and the subject is not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.writeObject(_created_at);
		out.writeObject(speakerId);
		out.writeObject(type);
		out.writeObject(action);
		out.writeObject(title);
		out.writeObject(coverUrl);
		out.writeObject(speakerStyle);
	}

	private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException
	{
		// Field initializers do not run when an instance is deserialized, so without this the
		// subject would be null; subscribers registered before serialization do not carry over.
		_subject=BehaviorSubject.create();
		_created_at = (Date)in.readObject();
		speakerId = (Long)in.readObject();
		type = (SpeakerType)in.readObject();
		action = (Action)in.readObject();
		title = (String)in.readObject();
		coverUrl = (String)in.readObject();
		speakerStyle = (SpeakerStyle)in.readObject();
		
	}
}
