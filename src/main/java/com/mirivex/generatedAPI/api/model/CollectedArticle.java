/*
 * Holds one collected-article record, a collect time string plus a nested Article, built from a
 * JSON object and turned back into a map for JSON. It can also be compared, cloned and serialized.
 * Changes reach observers two ways: the Impl setters raise a data-binding property change, and
 * triggerSubscription pushes the whole object through a BehaviorSubject to every registered
 * ModelUpdateBinder. The public setters and updateFrom do both, with updateFrom emitting only once
 * after all fields are applied.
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

public class CollectedArticle extends APIModelBase<CollectedArticle> implements java.io.Serializable, Cloneable{

  protected String collectTime;
  protected Article article;

  public CollectedArticle(){
  }

  /**
   * Both keys must be present or ParameterCheckFailException is thrown, and collect_time is
   * checked first. The subject field initializer has already run before this body, so the closing
   * triggerSubscription reaches a live subject.
   */
  public CollectedArticle(JSONObject collectedArticleJSONObject) throws Exception {
    //init the field of collectTime;
    String collectTimeKey;
    collectTimeKey ="collect_time";
        
    // check missing parameter and throw exception
    if(!collectedArticleJSONObject.has(collectTimeKey)){
        throw new ParameterCheckFailException("collectTime is missing in model CollectedArticle");
    }
    this.collectTime = collectedArticleJSONObject.getString(collectTimeKey);
    //init the field of article;
    String articleKey;
    articleKey ="article";
        
    // check missing parameter and throw exception
    if(!collectedArticleJSONObject.has(articleKey)){
        throw new ParameterCheckFailException("article is missing in model CollectedArticle");
    }
    // an empty array is read as an empty object
    Object articleJSONObject = collectedArticleJSONObject.get(articleKey);
    // For example {"collect_time":"t","article":[]} builds the Article from {}. A non-empty array
    // or any other non-object value fails at the cast below with ClassCastException.
    if(articleJSONObject instanceof JSONArray && ((JSONArray)articleJSONObject).length() == 0){
      articleJSONObject = new JSONObject();
    }
    this.article = new Article((JSONObject)articleJSONObject);
    triggerSubscription();
  }

  // Model Subscriber

  BehaviorSubject<CollectedArticle> _subject = BehaviorSubject.create();

  /**
   * A BehaviorSubject replays its latest value, so a binder registered after the JSON constructor
   * or a setter has emitted is bound at once with this object. Completion and errors are ignored.
   */
  @Override
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedArticle> modelUpdateBinder){
    return _subject.subscribe(new Subscriber<CollectedArticle>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(CollectedArticle collectedArticle) {
        modelUpdateBinder.bind(collectedArticle);
      }
    });
  }

  /**
   * With triggerNow true the binder is also called directly with this, on top of any value the
   * subject replays.
   */
  public Subscription registerUpdateBinder(final ModelUpdateBinder<CollectedArticle> modelUpdateBinder, boolean triggerNow){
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
  public Article getArticle(){
    return article;
  }

  protected void setCollectTimeImpl(String collectTime) {
    this.collectTime = collectTime;
    notifyPropertyChanged(BR.collectTime);
  }

  public void setCollectTime(String collectTime) {
    setCollectTimeImpl(collectTime);
    triggerSubscription();
  }

  /**
   * Null clears the field, first emitting null on the old Article's subject so its binders see the
   * removal. A non-null value with an existing Article updates that instance in place, so binders
   * registered on it stay attached. Otherwise the argument itself is stored.
   */
  protected void setArticleImpl(Article article) {
    if(article == null) {
      if(this.article != null){
        this.article._subject.onNext(null);
      }
      this.article = null;
    } else if(this.article != null){
      this.article.updateFrom(article);
    } else{
      this.article = article;
    }
    notifyPropertyChanged(BR.article);
  }

  public void setArticle(Article article) {
    setArticleImpl(article);
    triggerSubscription();
  }

  
  /**
   * Null fields are left out unless needBlankAttribute is true, which maps the key to null. For
   * example, collectTime "t" with no article gives {collect_time=t} or {collect_time=t,
   * article=null}.
   */
  public Map getJsonMap(boolean needBlankAttribute){
    Map<String,Object> result = new HashMap<String,Object>();
    if (collectTime != null) {
      result.put("collect_time", this.collectTime);
    } else if(needBlankAttribute){
      result.put("collect_time", null);
    }
    if (article != null) {
      result.put("article", this.article.getJsonMap());
    } else if(needBlankAttribute){
      result.put("article", null);
    }
    return result;
  }
  
  public Map getJsonMap(){
    return getJsonMap(false);
  }
  
  public static List<Map> getJsonArrayMap(List<CollectedArticle> collectedArticles){
    List<Map> collectedArticleJSONArray = new ArrayList<Map>();
    
    for (CollectedArticle collectedArticle: collectedArticles) {
      collectedArticleJSONArray.add(collectedArticle.getJsonMap());
    }
    
    return collectedArticleJSONArray;
    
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
    if(!(other instanceof CollectedArticle)) {
        return false;
    }
    
    CollectedArticle otherObject = (CollectedArticle)other;

    
    if(this.collectTime == null && otherObject.collectTime != null) return false;
    if(this.collectTime != null && !this.collectTime.equals(otherObject.collectTime)) return false;
    if(this.article == null && otherObject.article != null) return false;
    if(this.article != null && !this.article.equals(otherObject.article)) return false;

    return true;
  }
  
  @Override
  public CollectedArticle clone(){
    CollectedArticle cloned = new CollectedArticle();    
    cloneTo(cloned);
    
    return cloned;
  }

    @Override
    protected final void cloneTo(Object obj){
        CollectedArticle cloned = (CollectedArticle) obj;
        super.cloneTo(cloned);

        cloned.collectTime = this.collectTime != null ?  cloneField(this.collectTime ): null;
        cloned.article = this.article != null ?  cloneField(this.article ): null;
    }

  
  /**
   * Fields come from a clone of the argument, not the argument itself, and only one emission
   * follows. A null argument throws NullPointerException.
   */
  public void updateFrom(CollectedArticle anotherObject){
    CollectedArticle copied  = anotherObject.clone();
    setCollectTimeImpl(copied.collectTime);
    setArticleImpl(copied.article);
    triggerSubscription();
  }
  
  private void writeObject(java.io.ObjectOutputStream s) throws IOException {
    s.writeObject(_created_at);
    s.writeObject(collectTime);
    s.writeObject(article);
  }

  private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
    // Deserialization does not run this class's field initializers, so without this line _subject
    // stays null and triggerSubscription would throw.
    _subject = BehaviorSubject.create();
    _created_at = (Date)s.readObject();
    collectTime = (String)s.readObject();
    article = (Article)s.readObject();
  }
}
