/*
 * Holds an image entry with an optional name and required thumbnail and full-size image URL
 * strings, read from the JSON keys name, thumbnail_url and image_url. Building from JSON, calling
 * a public setter or calling updateFrom emits the instance through a BehaviorSubject to binders
 * added with registerUpdateBinder. getJsonMap writes the fields back under the same keys, and
 * clone and the serialization hooks copy them.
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

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class FlowerImage extends APIModelBase<FlowerImage> implements java.io.Serializable, Cloneable {

    protected String name ;
    protected String thumbnailUrl ;
    protected String imageUrl ;

    public FlowerImage() {
    }

    /**
     * name is optional and stays null when absent. thumbnail_url is checked before image_url, so
     * with both missing the exception names thumbnailUrl.
     */
    public FlowerImage(JSONObject data) throws Exception {
        if (data.has("name")) {
            this.name = data.getString("name");
        } else {
            this.name = null;
        }

        if (!data.has("thumbnail_url")) {
            throw new ParameterCheckFailException("thumbnailUrl is missing in model FlowerImage");
        }
        this.thumbnailUrl = data.getString("thumbnail_url");

        if (!data.has("image_url")) {
            throw new ParameterCheckFailException("imageUrl is missing in model FlowerImage");
        }
        this.imageUrl = data.getString("image_url");

        // Emits after all three fields are set, so the first value a binder receives is complete.
        triggerSubscription();
    }

    /**
     * The BehaviorSubject keeps the latest emitted instance and gives it to each new subscriber
     * right away.
     */
    BehaviorSubject<FlowerImage> _subject = BehaviorSubject.create();

    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerImage> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<FlowerImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FlowerImage dataModel) {

                modelUpdateBinder.bind(dataModel);
            }
        });
    }

    /**
     * When now is true the binder is also called directly, which guarantees a bind even when
     * nothing has been emitted yet, as with the empty constructor.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerImage> modelUpdateBinder, boolean now) {
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if (now) {
            modelUpdateBinder.bind(this);
            return sub;
        }
        return sub;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public String getName() {
        return this.name ;
    }

    @Bindable
    public String getThumbnailUrl() {
        return this.thumbnailUrl ;
    }

    @Bindable
    public String getImageUrl() {
        return this.imageUrl ;
    }

    /**
     * Impl setters change the field and notify the bound property without emitting to binders.
     * updateFrom relies on this so it can emit once after all fields change.
     */
    protected void setNameImpl(String name ){
        this.name = name ;
        notifyPropertyChanged(BR.name);
    }
    public void setName(String name){
        setNameImpl(name) ;
        triggerSubscription();
    }

    protected void setThumbnailUrlImpl(String thumbnailUrl ){
        this.thumbnailUrl = thumbnailUrl ;
        notifyPropertyChanged(BR.thumbnailUrl);
    }
    public void setThumbnailUrl(String thumbnailUrl){
        setThumbnailUrlImpl(thumbnailUrl) ;
        triggerSubscription();
    }

    protected void setImageUrlImpl(String imageUrl ){
        this.imageUrl = imageUrl ;
        notifyPropertyChanged(BR.imageUrl);
    }
    public void setImageUrl(String imageUrl){
        setImageUrlImpl(imageUrl) ;
        triggerSubscription();
    }

    /**
     * Null fields are dropped unless verbose is true. An image with no name gives only
     * thumbnail_url and image_url for getJsonMap(false), plus name mapped to null for
     * getJsonMap(true).
     */
    public Map getJsonMap(boolean verbose) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if (this.name != null) {
            jsonMap.put("name", this.name);
        } else if (verbose){
            jsonMap.put("name", null);
        }

        if (this.thumbnailUrl != null) {
            jsonMap.put("thumbnail_url", this.thumbnailUrl);
        } else if (verbose){
            jsonMap.put("thumbnail_url", null);
        }

        if (this.imageUrl != null) {
            jsonMap.put("image_url", this.imageUrl);
        } else if (verbose){
            jsonMap.put("image_url", null);
        }

        return jsonMap ;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Builds one non-verbose map per image; a null list or a null element throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<FlowerImage> flowerImages) {
        List<Map> mapList = new ArrayList<>();
        for (FlowerImage instance : flowerImages) {
            mapList.add(instance.getJsonMap());
        }
        return mapList;
    }

    /**
     * Empty because no field of this model is a list.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String,Class> types = new HashMap<>();
        return types ;
    }

    /**
     * Each string field must be null on both sides or equal by String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (! (o instanceof FlowerImage)) {
            return false;
        }

        FlowerImage copy = (FlowerImage) o;

        if (this.name == null && copy.name != null){
            return false;
        }
        if (this.name != null && !this.name.equals(copy.name)) {
            return false;
        }

        if (this.thumbnailUrl == null && copy.thumbnailUrl != null){
            return false;
        }
        if (this.thumbnailUrl != null && !this.thumbnailUrl.equals(copy.thumbnailUrl)) {
            return false;
        }

        if (this.imageUrl == null && copy.imageUrl != null){
            return false;
        }
        if (this.imageUrl != null && !this.imageUrl.equals(copy.imageUrl)) {
            return false;
        }

        return true ;
    }

    public FlowerImage clone() {
        FlowerImage copy = new FlowerImage();
        cloneTo(copy);
        return copy ;
    }

    /**
     * Casting a different type throws ClassCastException. Each non-null string is copied through
     * cloneField, and null fields stay null.
     */
    @Override
    protected final void cloneTo(Object copy) {
        FlowerImage _copy = (FlowerImage) copy ;
        super.cloneTo(_copy);
        _copy.name = this.name != null ? cloneField(this.name) : null ;
        _copy.thumbnailUrl = this.thumbnailUrl != null ? cloneField(this.thumbnailUrl) : null ;
        _copy.imageUrl = this.imageUrl != null ? cloneField(this.imageUrl) : null ;
    }

    /**
     * The argument is cloned before its fields are applied, and one triggerSubscription follows
     * the three Impl setters so binders see a single update. A null argument throws
     * NullPointerException.
     */
    public void updateFrom(FlowerImage data) {
        data = data.clone();
        setNameImpl(data.name);
        setThumbnailUrlImpl(data.thumbnailUrl);
        setImageUrlImpl(data.imageUrl);
        triggerSubscription();
    }

    /**
     * The order written here is the order readObject reads back, so the two must change together.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.name) ;
        out.writeObject(this.thumbnailUrl) ;
        out.writeObject(this.imageUrl) ;
    }

    @SuppressWarnings("unchecked")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers are skipped on deserialization, so _subject is recreated here;
        // otherwise it would be null when a setter next emits.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.name = (String) in.readObject() ;
        this.thumbnailUrl = (String) in.readObject() ;
        this.imageUrl = (String) in.readObject() ;
    }
}
