/*
 * Models a collected homepage, a collect time string plus a nested Homepage, parsed from a JSON
 * object and converted back into a map for JSON output. Field changes are announced twice over:
 * the Impl setters notify data binding, and triggerSubscription sends the whole object through a
 * BehaviorSubject to each ModelUpdateBinder. Copying between instances goes through clone and
 * cloneTo, and updateFrom applies a clone's fields with a single emission at the end. Java
 * serialization uses a hand-written stream format.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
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

public class CollectedHomepage extends APIModelBase<CollectedHomepage> implements java.io.Serializable, Cloneable{

  protected String collectTime;
  protected Homepage homepage;

  public CollectedHomepage(){
  }

  /**
   * A missing collect_time or homepage key throws ParameterCheckFailException, with collect_time
   * checked first. The emission at the end already reaches subscribers, because field initializers
   * run before this body.
   */
  public CollectedHomepage(JSONObject collectedHomepageJSONObject) throws Exception {
    //init the field of collectTime;
    String collectTimeKey;
    collectTimeKey ="collect_time";
        
    // check missing parameter and throw exception
    if(!collectedHomepageJSONObject.has(collectTimeKey)){
        throw new ParameterCheckFailException("collectTime is missing in model CollectedHomepage");
    }
    this.collectTime = collectedHomepageJSONObject.getString(collectTimeKey);
    //init the field of homepage;
    String homepageKey;
    homepageKey ="homepage";
        
    // check missing parameter and throw exception
    if(!collectedHomepageJSONObject.has(homepageKey)){
        throw new ParameterCheckFailException("homepage is missing in model CollectedHomepage");
    }
    // an empty array is read as an empty object
    Object homepageJSONObject = collectedHomepageJSONObject.get(homepageKey);
    // An empty JSON array stands in for an empty object, so Homepage is built from {}. Any other
    // non-object value throws ClassCastException at the cast.
    if(homepageJSONObject instanceof JSONArray && ((JSONArray)homepageJSONObject).length() == 0){
      homepageJSONObject = new JSONObject();
    }
    this.homepage = new Homepage((JSONObject)homepageJSONObject);
    triggerSubscription();
  }

  // Model Subscriber

  BehaviorSubject<CollectedHomepage> _subject = BehaviorSubject.create();

  @Override
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedHomepage> modelUpdateBinder){
    return _subject.subscribe(new Subscriber<CollectedHomepage>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(CollectedHomepage collectedHomepage) {
        modelUpdateBinder.bind(collectedHomepage);
      }
    });
  }

  /**
   * The binder is subscribed first; with triggerNow true it is then also called directly with
   * this, besides any replayed value.
   */
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedHomepage> modelUpdateBinder, boolean triggerNow){
    Subscription subscription = registerUpdateBinder(modelUpdateBinder);
    if (triggerNow) {
      modelUpdateBinder.bind(this);
    }
    return subscription;
  }


  void triggerSubscription() {
    _subject.onNext(this);
  }

  @Bindable
  public String getCollectTime(){
    return collectTime;
  }

  @Bindable
  public Homepage getHomepage(){
    return homepage;
  }

  /**
   * Notifies data binding only; binders registered through the subject fire just when
   * setCollectTime or triggerSubscription follows.
   */
  protected void setCollectTimeImpl(String collectTime) {
    this.collectTime = collectTime;
    notifyPropertyChanged(BR.collectTime);
  }

  public void setCollectTime(String collectTime) {
    setCollectTimeImpl(collectTime);
    triggerSubscription();
  }

  /**
   * Passing null emits null on the old Homepage's own subject before dropping it. A non-null value
   * merges into an existing Homepage through updateFrom, keeping its identity and its binders, or
   * is stored as is when there was none.
   */
  protected void setHomepageImpl(Homepage homepage) {
    if(homepage == null) {
      if(this.homepage != null){
        this.homepage._subject.onNext(null);
      }
      this.homepage = null;
    } else if(this.homepage != null){
      this.homepage.updateFrom(homepage);
    } else{
      this.homepage = homepage;
    }
    notifyPropertyChanged(BR.homepage);
  }

  public void setHomepage(Homepage homepage) {
    setHomepageImpl(homepage);
    triggerSubscription();
  }

  
  /**
   * For example, with homepage null the key is omitted, or present with a null value when
   * needBlankAttribute is true. The nested homepage always uses its no-argument getJsonMap.
   */
  public Map getJsonMap(boolean needBlankAttribute){
    Map<String,Object> result = new HashMap<String,Object>();
    if (collectTime != null) {
      result.put("collect_time", this.collectTime);
    } else if(needBlankAttribute){
      result.put("collect_time", null);
    }
    if (homepage != null) {
      result.put("homepage", this.homepage.getJsonMap());
    } else if(needBlankAttribute){
      result.put("homepage", null);
    }
    return result;
  }
  
  public Map getJsonMap(){
    return getJsonMap(false);
  }
  
  /**
   * Keeps the list order; a null list or null element throws NullPointerException.
   */
  public static List<Map> getJsonArrayMap(List<CollectedHomepage> collectedHomepages){
    List<Map> collectedHomepageJSONArray = new ArrayList<Map>();
    
    for (CollectedHomepage collectedHomepage: collectedHomepages) {
      collectedHomepageJSONArray.add(collectedHomepage.getJsonMap());
    }
    
    return collectedHomepageJSONArray;
    
  }

  public static Map<String, Class> getComponentTypes() {
    Map<String, Class> componentTypes = new HashMap<String, Class>();
    
    
    
    
    
    return componentTypes;
  }

  @Override
  public boolean equals(Object other){
    if(other == null){
        return false;
    }
    if(!(other instanceof CollectedHomepage)) {
        return false;
    }
    
    CollectedHomepage otherObject = (CollectedHomepage)other;

    
    if(this.collectTime == null && otherObject.collectTime != null) return false;
    if(this.collectTime != null && !this.collectTime.equals(otherObject.collectTime)) return false;
    if(this.homepage == null && otherObject.homepage != null) return false;
    if(this.homepage != null && !this.homepage.equals(otherObject.homepage)) return false;

    return true;
  }
  
  @Override
  public CollectedHomepage clone(){
    CollectedHomepage cloned = new CollectedHomepage();    
    cloneTo(cloned);
    
    return cloned;
  }

    @Override
    protected final void cloneTo(Object obj){
        CollectedHomepage cloned = (CollectedHomepage) obj;
        super.cloneTo(cloned);

        cloned.collectTime = this.collectTime != null ?  cloneField(this.collectTime ): null;
        cloned.homepage = this.homepage != null ?  cloneField(this.homepage ): null;
    }

  
  public void updateFrom(CollectedHomepage anotherObject){
    CollectedHomepage copied  = anotherObject.clone();
    setCollectTimeImpl(copied.collectTime);
    setHomepageImpl(copied.homepage);
    triggerSubscription();
  }
  
  /**
   * Reads in readObject must follow this order: _created_at, collectTime, homepage. The subject is
   * not written.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws IOException {
    s.writeObject(_created_at);
    s.writeObject(collectTime);
    s.writeObject(homepage);
  }

  private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
    // Recreated here because deserialization skips the field initializer.
    _subject = BehaviorSubject.create();
    _created_at = (Date)s.readObject();
    collectTime = (String)s.readObject();
    homepage = (Homepage)s.readObject();
  }
}
