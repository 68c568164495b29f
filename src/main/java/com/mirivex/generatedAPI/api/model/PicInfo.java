/*
 * Holds an image's height, width and url, filled either from a JSON object that must carry all
 * three keys or through setters. Each change reaches two kinds of listener: data-binding property
 * notifications from the Impl setters, and a BehaviorSubject that the public setters, the JSON
 * constructor and updateFrom feed with the whole object. getJsonMap turns the model back into
 * JSON-named keys. clone and cloneTo build copies, and the custom writeObject and readObject must
 * agree on field order.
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

public class PicInfo extends APIModelBase<PicInfo> implements Serializable, Cloneable {

    BehaviorSubject<PicInfo> _subject = BehaviorSubject.create();

    public PicInfo() {
    }


    /**
     * Each key is checked with has before it is read, so a missing key fails with
     * ParameterCheckFailException; a key that is present but has a value of the wrong type still
     * makes getInt or getString throw.
     */
    public PicInfo(JSONObject content) throws Exception{
        if (!content.has("height"))
            throw new ParameterCheckFailException("height is missing in model PicInfo");
                this.height =(Integer) content.getInt("height");
        if (!content.has("width"))
            throw new ParameterCheckFailException("width is missing in model PicInfo");
                this.width =(Integer) content.getInt("width");
        if (!content.has("url"))
            throw new ParameterCheckFailException("url is missing in model PicInfo");
        
            this.url = content.getString("url");
        // Emits only after all three fields are set, so the first value the subject replays is
        // complete.
        triggerSubscription();
    }

    /**
     * BehaviorSubject replays its latest item on subscribe. For an instance built from JSON, the
     * binder therefore runs at once with this object; for one built empty, it waits for the first
     * setter or updateFrom.
     */
    @Override
   public Subscription registerUpdateBinder(final ModelUpdateBinder<PicInfo> updateBinder){
       return _subject.subscribe(new Subscriber<PicInfo>() {
           @Override
           public void onNext(PicInfo picInfo) {
               updateBinder.bind(picInfo);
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
     * With forceInvoke the binder is also called directly, so when the subject already holds a
     * value the binder runs twice: once from the replay and once here.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<PicInfo> updateBinder, boolean forceInvoke) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if(forceInvoke == true)
            updateBinder.bind(this);
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

   
    @Bindable
    public Integer getHeight() {

            return height;
        }
   
    @Bindable
    public Integer getWidth() {

            return width;
        }
   
    @Bindable
    public String getUrl() {

            return url;
        }
    

    protected Integer height;
    protected Integer width;
    protected String url;
    

        /**
         * Writes without emitting to the subject, which lets updateFrom change several fields and
         * emit only once.
         */
        protected void setHeightImpl(Integer height) {
                this.height = height;
                notifyPropertyChanged(BR.height);
        }
    
    public void setHeight(Integer height) {
        setHeightImpl(height);
        triggerSubscription();
    }
    
        protected void setWidthImpl(Integer width) {
                this.width = width;
                notifyPropertyChanged(BR.width);
        }
    
    public void setWidth(Integer width) {
        setWidthImpl(width);
        triggerSubscription();
    }
    
        protected void setUrlImpl(String url) {
                this.url = url;
                notifyPropertyChanged(BR.url);
        }
    
    public void setUrl(String url) {
        setUrlImpl(url);
        triggerSubscription();
    }
    

    /**
     * With withNull false a null field is left out; with true it is kept as an explicit null.
     * Example: height 40, width null and url "a.png" give {height=40, url=a.png}, or with true
     * also width=null.
     */
    public Map getJsonMap(boolean withNull) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if(height != null)
            jsonMap.put("height", height);
        else if(withNull)
            jsonMap.put("height", null);
        if(width != null)
            jsonMap.put("width", width);
        else if(withNull)
            jsonMap.put("width", null);
        if(url != null)
            jsonMap.put("url", url);
        else if(withNull)
            jsonMap.put("url", null);
        return jsonMap;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    public static List<Map> getJsonArrayMap(List<PicInfo> modelList) {
        List<Map> resultMap = new ArrayList<>(); 
        for(PicInfo model : modelList) {
            resultMap.add(model.getJsonMap());
        }
        return resultMap;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> components = new HashMap<>();
        return components;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof PicInfo)) {
            return false;
        }        PicInfo obj = (PicInfo) other;
        
            // A field that is null on both sides counts as equal. Null here but set there fails
            // this test; set here but null there fails the next, because equals(null) is false.
            if (this.height == null && obj.height != null) {
                return false;
            }

            if (this.height != null && this.height.equals(obj.height) == false) {
                return false;
            }

                
            if (this.width == null && obj.width != null) {
                return false;
            }

            if (this.width != null && this.width.equals(obj.width) == false) {
                return false;
            }

                
            if (this.url == null && obj.url != null) {
                return false;
            }

            if (this.url != null && this.url.equals(obj.url) == false) {
                return false;
            }

        
        return true;
    }

    /**
     * Uses the no-argument constructor, so the copy gets its own empty subject and no subscribers.
     */
    @Override
    public PicInfo clone() {
        PicInfo cloned = new PicInfo();
        cloneTo(cloned);
        return cloned;
    }

    @Override
    final protected void cloneTo(Object other) {
        PicInfo cloned = (PicInfo) other;
        super.cloneTo(other);
        
            cloned.height = height!=null?cloneField(height):null;
        
            cloned.width = width!=null?cloneField(width):null;
        
            cloned.url = url!=null?cloneField(url):null;
        
    }
    

    /**
     * Copies the field values of another instance and notifies subscribers.
     *
     * @param other the instance to copy from
     */
    public void updateFrom(PicInfo other) {
        // The fields below are read from a copy of other, and a null other throws
        // NullPointerException. Each Impl setter still sends its own binding notification, but the
        // subject gets a single emission at the end.
        PicInfo clone = other.clone();
            this.setHeightImpl(clone.height);
            this.setWidthImpl(clone.width);
            this.setUrlImpl(clone.url);
        triggerSubscription();
    }

    /**
     * Writes _created_at and then the three fields in this fixed order, which readObject must
     * mirror.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
            out.writeObject(height);
            out.writeObject(width);
            out.writeObject(url);
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, so without this the subject would
        // be null. Earlier subscribers are not restored, and nothing is emitted until the next
        // setter.
        _subject = BehaviorSubject.create();    
        _created_at = (Date) in.readObject();
            height = (Integer) in.readObject();
            width = (Integer) in.readObject();
            url = (String) in.readObject();
    }

    

}
