/*
 * Holds a speaker's style as three strings read from the required JSON keys icon, text_color and
 * bkg_color, exposed as data-binding properties whose changes are also emitted to RxJava binders
 * through a BehaviorSubject. Each public setter assigns and notifies through a protected Impl step
 * and then emits this instance; updateFrom applies a clone of another style field by field and
 * emits once. getJsonMap writes the fields back under the same JSON keys, and custom serialization
 * stores them in a fixed order and builds a fresh subject on reading.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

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

public class SpeakerStyle extends APIModelBase<SpeakerStyle> implements Serializable,Cloneable
{
    protected String icon;

    protected String textColor;

    protected String bkgColor;

    @Override
    public Subscription registerUpdateBinder(ModelUpdateBinder<SpeakerStyle> modelUpdateBinder)
    {
        // The binder receives every emitted value, including the null that a parent Speaker pushes
        // when it clears this style, and completion and errors are ignored.
        return _subject.subscribe(new Subscriber<SpeakerStyle>()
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
            public void onNext(SpeakerStyle updatedModel)
            {
                modelUpdateBinder.bind(updatedModel);
            }
        });
    }

    /**
     * If the subject already holds a value, the binder gets it from the replay and then again from
     * the direct bind.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<SpeakerStyle> modelUpdateBinder, boolean autoBind)
    {
        Subscription ret = registerUpdateBinder(modelUpdateBinder);
        if(autoBind)
        {
            modelUpdateBinder.bind(this);
        }
        return ret;
    }

    void triggerSubscription()
    {
        _subject.onNext(this);
    }
    
    /**
     * Replays its latest value to new subscribers; package-visible so Speaker can emit null on it.
     */
    BehaviorSubject<SpeakerStyle> _subject = BehaviorSubject.create();

    public SpeakerStyle()
    {
    }

    /**
     * Missing keys are reported one at a time in field order through ParameterCheckFailException,
     * and values that are present but not strings fail inside JSONObject.getString.
     */
    public SpeakerStyle(JSONObject obj) throws Exception
    {
		if(!obj.has("icon"))
		{
			throw new ParameterCheckFailException("icon is missing in model SpeakerStyle");
		}
		
	    icon = obj.getString("icon");
		
		if(!obj.has("text_color"))
		{
			throw new ParameterCheckFailException("textColor is missing in model SpeakerStyle");
		}
		
	    textColor = obj.getString("text_color");
		
		if(!obj.has("bkg_color"))
		{
			throw new ParameterCheckFailException("bkgColor is missing in model SpeakerStyle");
		}
		
	    bkgColor = obj.getString("bkg_color");
		
	    // Gives the subject its first value so binders registered afterwards receive this style
	    // immediately.
	    this.triggerSubscription();
    }

    @Bindable
    public String getIcon()
    {
        return  icon;
    }
	@Bindable
    public String getTextColor()
    {
        return  textColor;
    }
	@Bindable
    public String getBkgColor()
    {
        return  bkgColor;
    }

	/**
	 * Assigns and notifies data binding only, without emitting; used by updateFrom so a
	 * three-field update emits once.
	 */
	protected void setIconImpl(String icon)
	{
		this.icon = icon;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.icon);
	}
	
    public void setIcon(String icon)
    {
		this.setIconImpl(icon);
		this.triggerSubscription();
    }
	
	protected void setTextColorImpl(String textColor)
	{
		this.textColor = textColor;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.textColor);
	}
	
    public void setTextColor(String textColor)
    {
		this.setTextColorImpl(textColor);
		this.triggerSubscription();
    }
	
	protected void setBkgColorImpl(String bkgColor)
	{
		this.bkgColor = bkgColor;
		this.notifyPropertyChanged(com.mirivex.generatedAPI.BR.bkgColor);
	}
	
    public void setBkgColor(String bkgColor)
    {
		this.setBkgColorImpl(bkgColor);
		this.triggerSubscription();
    }

    /**
     * Null fields are omitted unless includeEmpty is true, in which case they are written as null.
     */
    public Map getJsonMap(boolean includeEmpty)
    {
        Map map = new HashMap();

        if(icon!=null)
        {
            map.put("icon",(icon));
        }
        else if(includeEmpty)
        {
            map.put("icon",(null));
        }

        if(textColor!=null)
        {
            map.put("text_color",(textColor));
        }
        else if(includeEmpty)
        {
            map.put("text_color",(null));
        }

        if(bkgColor!=null)
        {
            map.put("bkg_color",(bkgColor));
        }
        else if(includeEmpty)
        {
            map.put("bkg_color",(null));
        }

        return map;
    }

    public Map getJsonMap()
    {
        return getJsonMap(false);
    }

    /**
     * Uses getJsonMap(false) for each element, so null fields never appear; a null list throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<SpeakerStyle> list)
    {
       List<Map> ret = new ArrayList<>();
       for(SpeakerStyle model : list)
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
     * Field-by-field comparison in which two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj==null)
        {
            return false;
        }
        
        if(!(obj instanceof SpeakerStyle))
        {
            return false;
        }
        
        SpeakerStyle model = (SpeakerStyle)obj;

        if(icon==null && model.icon!=null)
        {
            return false;
        }
        if(icon!=null && !icon.equals(model.icon))
        {
            return false;
        }

        if(textColor==null && model.textColor!=null)
        {
            return false;
        }
        if(textColor!=null && !textColor.equals(model.textColor))
        {
            return false;
        }

        if(bkgColor==null && model.bkgColor!=null)
        {
            return false;
        }
        if(bkgColor!=null && !bkgColor.equals(model.bkgColor))
        {
            return false;
        }

        return true;
    }
    
    /**
     * Built through the no-argument constructor, so the copy has a fresh subject and none of this
     * instance's subscribers.
     */
    public SpeakerStyle clone()
    {
      SpeakerStyle ret = new SpeakerStyle();
      cloneTo(ret);
      return ret;
    }

    protected final void cloneTo(Object obj)
    {
        SpeakerStyle ret = (SpeakerStyle)obj;
        super.cloneTo(ret);
        ret.icon = (icon!=null)?cloneField(icon):null;
        ret.textColor = (textColor!=null)?cloneField(textColor):null;
        ret.bkgColor = (bkgColor!=null)?cloneField(bkgColor):null;
    }

    /**
     * Reads from a clone of model so each field passes through its Impl step with a notification,
     * then emits once; a null model throws NullPointerException.
     */
    public void updateFrom(SpeakerStyle model)
    {
        SpeakerStyle temp = model.clone();
        setIconImpl(temp.icon);
        setTextColorImpl(temp.textColor);
        setBkgColorImpl(temp.bkgColor);
        this.triggerSubscription();
    }

	/**
	 * The creation date comes first, then the three strings; readObject relies on this exact
	 * order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.writeObject(_created_at);
		out.writeObject(icon);
		out.writeObject(textColor);
		out.writeObject(bkgColor);
	}

	private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException
	{
		// Deserialization skips field initializers, so the subject is created here, and it starts
		// with no value and no subscribers.
		_subject=BehaviorSubject.create();
		_created_at = (Date)in.readObject();
		icon = (String)in.readObject();
		textColor = (String)in.readObject();
		bkgColor = (String)in.readObject();
		
	}
}
