/*
 * Represents a collected item: three strings (display name, flower description, collection time)
 * and a nested Item. It is read from a JSON object whose four keys are all required, and written
 * back to a map keyed by the same snake_case names. Each Impl setter raises a data-binding change
 * for its property, while the public setters also push the whole object through a BehaviorSubject
 * to every registered ModelUpdateBinder. updateFrom applies all four fields from a clone through
 * the Impl setters and emits once. Serialization writes the creation date and the four fields in a
 * fixed order.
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

public class CollectedItem extends APIModelBase<CollectedItem> implements java.io.Serializable, Cloneable{

  protected String displayName;
  protected String flowerDescription;
  protected String collectionTime;
  protected Item item;

  public CollectedItem(){
  }

  /**
   * Keys are checked and read in the order display_name, flower_description, collection_time,
   * item. The first missing one aborts construction with a ParameterCheckFailException naming that
   * field, and nothing is emitted.
   */
  public CollectedItem(JSONObject collectedItemJSONObject) throws Exception {
    //init the field of displayName;
    String displayNameKey;
    displayNameKey ="display_name";
        
    // check missing parameter and throw exception
    if(!collectedItemJSONObject.has(displayNameKey)){
        throw new ParameterCheckFailException("displayName is missing in model CollectedItem");
    }
    this.displayName = collectedItemJSONObject.getString(displayNameKey);
    //init the field of flowerDescription;
    String flowerDescriptionKey;
    flowerDescriptionKey ="flower_description";
        
    // check missing parameter and throw exception
    if(!collectedItemJSONObject.has(flowerDescriptionKey)){
        throw new ParameterCheckFailException("flowerDescription is missing in model CollectedItem");
    }
    this.flowerDescription = collectedItemJSONObject.getString(flowerDescriptionKey);
    //init the field of collectionTime;
    String collectionTimeKey;
    collectionTimeKey ="collection_time";
        
    // check missing parameter and throw exception
    if(!collectedItemJSONObject.has(collectionTimeKey)){
        throw new ParameterCheckFailException("collectionTime is missing in model CollectedItem");
    }
    this.collectionTime = collectedItemJSONObject.getString(collectionTimeKey);
    //init the field of item;
    String itemKey;
    itemKey ="item";
        
    // check missing parameter and throw exception
    if(!collectedItemJSONObject.has(itemKey)){
        throw new ParameterCheckFailException("item is missing in model CollectedItem");
    }
    // an empty array is read as an empty object
    Object itemJSONObject = collectedItemJSONObject.get(itemKey);
    // An empty array is swapped for {} before building the Item. For example "item":[] gives an
    // Item from an empty object, while "item":[1] throws ClassCastException at the cast.
    if(itemJSONObject instanceof JSONArray && ((JSONArray)itemJSONObject).length() == 0){
      itemJSONObject = new JSONObject();
    }
    this.item = new Item((JSONObject)itemJSONObject);
    triggerSubscription();
  }

  // Model Subscriber

  BehaviorSubject<CollectedItem> _subject = BehaviorSubject.create();

  /**
   * Every later emission reaches the binder, and the BehaviorSubject also replays the latest one
   * at subscription time. After the JSON constructor has run, a new binder is therefore bound
   * immediately. onCompleted and onError do nothing.
   */
  @Override
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedItem> modelUpdateBinder){
    return _subject.subscribe(new Subscriber<CollectedItem>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(CollectedItem collectedItem) {
        modelUpdateBinder.bind(collectedItem);
      }
    });
  }

  /**
   * triggerNow additionally calls the binder directly with this, after subscribing.
   */
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedItem> modelUpdateBinder, boolean triggerNow){
    Subscription subscription = registerUpdateBinder(modelUpdateBinder);
    if (triggerNow) {
      modelUpdateBinder.bind(this);
    }
    return subscription;
  }


  /**
   * Emits this object to all binders on the subject; the Impl setters never call it themselves.
   */
  void triggerSubscription() {
    _subject.onNext(this);
  }

  @Bindable
  public String getDisplayName(){
    return displayName;
  }

  @Bindable
  public String getFlowerDescription(){
    return flowerDescription;
  }

  @Bindable
  public String getCollectionTime(){
    return collectionTime;
  }

  @Bindable
  public Item getItem(){
    return item;
  }

  /**
   * Only the data-binding property fires here; use setDisplayName to reach subject binders as
   * well.
   */
  protected void setDisplayNameImpl(String displayName) {
    this.displayName = displayName;
    notifyPropertyChanged(BR.displayName);
  }

  public void setDisplayName(String displayName) {
    setDisplayNameImpl(displayName);
    triggerSubscription();
  }

  protected void setFlowerDescriptionImpl(String flowerDescription) {
    this.flowerDescription = flowerDescription;
    notifyPropertyChanged(BR.flowerDescription);
  }

  public void setFlowerDescription(String flowerDescription) {
    setFlowerDescriptionImpl(flowerDescription);
    triggerSubscription();
  }

  protected void setCollectionTimeImpl(String collectionTime) {
    this.collectionTime = collectionTime;
    notifyPropertyChanged(BR.collectionTime);
  }

  public void setCollectionTime(String collectionTime) {
    setCollectionTimeImpl(collectionTime);
    triggerSubscription();
  }

  /**
   * For null, the old Item's subject first receives null so its binders see the removal, then the
   * field is cleared. A non-null value with an existing Item is merged into that instance via
   * updateFrom, keeping its binders attached; with no existing Item the argument is stored
   * directly.
   */
  protected void setItemImpl(Item item) {
    if(item == null) {
      if(this.item != null){
        this.item._subject.onNext(null);
      }
      this.item = null;
    } else if(this.item != null){
      this.item.updateFrom(item);
    } else{
      this.item = item;
    }
    notifyPropertyChanged(BR.item);
  }

  public void setItem(Item item) {
    setItemImpl(item);
    triggerSubscription();
  }

  
  /**
   * Each null field is skipped unless needBlankAttribute is true, which puts the key with a null
   * value. For example, only displayName "a" set gives {display_name=a}, or four keys with three
   * nulls. The nested item always uses its no-argument getJsonMap.
   */
  public Map getJsonMap(boolean needBlankAttribute){
    Map<String,Object> result = new HashMap<String,Object>();
    if (displayName != null) {
      result.put("display_name", this.displayName);
    } else if(needBlankAttribute){
      result.put("display_name", null);
    }
    if (flowerDescription != null) {
      result.put("flower_description", this.flowerDescription);
    } else if(needBlankAttribute){
      result.put("flower_description", null);
    }
    if (collectionTime != null) {
      result.put("collection_time", this.collectionTime);
    } else if(needBlankAttribute){
      result.put("collection_time", null);
    }
    if (item != null) {
      result.put("item", this.item.getJsonMap());
    } else if(needBlankAttribute){
      result.put("item", null);
    }
    return result;
  }
  
  public Map getJsonMap(){
    return getJsonMap(false);
  }
  
  /**
   * One map per element, in list order; a null list or null element throws NullPointerException.
   */
  public static List<Map> getJsonArrayMap(List<CollectedItem> collectedItems){
    List<Map> collectedItemJSONArray = new ArrayList<Map>();
    
    for (CollectedItem collectedItem: collectedItems) {
      collectedItemJSONArray.add(collectedItem.getJsonMap());
    }
    
    return collectedItemJSONArray;
    
  }

  /**
   * Returns a new empty map on every call.
   */
  public static Map<String, Class> getComponentTypes() {
    Map<String, Class> componentTypes = new HashMap<String, Class>();
    
    
    
    
    
    return componentTypes;
  }

  @Override
  public boolean equals(Object other){
    if(other == null){
        return false;
    }
    if(!(other instanceof CollectedItem)) {
        return false;
    }
    
    CollectedItem otherObject = (CollectedItem)other;

    
    if(this.displayName == null && otherObject.displayName != null) return false;
    if(this.displayName != null && !this.displayName.equals(otherObject.displayName)) return false;
    if(this.flowerDescription == null && otherObject.flowerDescription != null) return false;
    if(this.flowerDescription != null && !this.flowerDescription.equals(otherObject.flowerDescription)) return false;
    if(this.collectionTime == null && otherObject.collectionTime != null) return false;
    if(this.collectionTime != null && !this.collectionTime.equals(otherObject.collectionTime)) return false;
    if(this.item == null && otherObject.item != null) return false;
    if(this.item != null && !this.item.equals(otherObject.item)) return false;

    return true;
  }
  
  @Override
  public CollectedItem clone(){
    CollectedItem cloned = new CollectedItem();    
    cloneTo(cloned);
    
    return cloned;
  }

    @Override
    protected final void cloneTo(Object obj){
        CollectedItem cloned = (CollectedItem) obj;
        super.cloneTo(cloned);

        cloned.displayName = this.displayName != null ?  cloneField(this.displayName ): null;
        cloned.flowerDescription = this.flowerDescription != null ?  cloneField(this.flowerDescription ): null;
        cloned.collectionTime = this.collectionTime != null ?  cloneField(this.collectionTime ): null;
        cloned.item = this.item != null ?  cloneField(this.item ): null;
    }

  
  /**
   * Works from a clone of the argument, applies the four fields with property notifications only,
   * then emits once. A null argument throws NullPointerException.
   */
  public void updateFrom(CollectedItem anotherObject){
    CollectedItem copied  = anotherObject.clone();
    setDisplayNameImpl(copied.displayName);
    setFlowerDescriptionImpl(copied.flowerDescription);
    setCollectionTimeImpl(copied.collectionTime);
    setItemImpl(copied.item);
    triggerSubscription();
  }
  
  /**
   * The write order here is the read order in readObject; changing one requires changing the
   * other. The subject is not written.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws IOException {
    s.writeObject(_created_at);
    s.writeObject(displayName);
    s.writeObject(flowerDescription);
    s.writeObject(collectionTime);
    s.writeObject(item);
  }

  private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
    // Deserialization skips field initializers, so the subject must be rebuilt or any later
    // emission would throw NullPointerException.
    _subject = BehaviorSubject.create();
    _created_at = (Date)s.readObject();
    displayName = (String)s.readObject();
    flowerDescription = (String)s.readObject();
    collectionTime = (String)s.readObject();
    item = (Item)s.readObject();
  }
}
