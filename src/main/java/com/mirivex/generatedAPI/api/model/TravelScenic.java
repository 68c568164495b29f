/*
 * Holds one scenic spot parsed from a JSON object, exposes each field to Android data binding, and
 * pushes whole-object change events to registered binders through an RxJava BehaviorSubject. Data
 * enters through the JSON constructor or the setters. Each public setter runs its Impl variant,
 * which stores the value and fires a per-property notification, and then triggerSubscription emits
 * this object to every binder. updateFrom copies another instance's clone through the Impl
 * variants and emits once at the end. Data leaves through getJsonMap as JSON-style maps, through
 * clone as deep copies, and through writeObject/readObject for Java serialization, which must read
 * fields in exactly the order they are written.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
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

public  class TravelScenic extends APIModelBase<TravelScenic> implements Serializable, Cloneable{
        /**
         * Per-instance stream of this object; as a BehaviorSubject it replays the latest emitted
         * value to each new subscriber. It is never written by writeObject and is rebuilt empty in
         * readObject, so subscriptions do not survive a serialization round trip, and a clone
         * starts with its own empty subject.
         */
        BehaviorSubject<TravelScenic> _subject = BehaviorSubject.create();
        protected Long scenicId;
        protected String name;
        protected TravelScenicType type;
        protected String desc;
        protected Integer itemCount;
        protected String location;
        protected Double longitude;
        protected Double latitude;
        protected List<FlowerDescription> scenicDescriptions;
        protected String shareHtmlUrl;
        protected String shareTitle;
        protected String shareDesc;
        protected String shareImageUrl;
        protected List<FlowerImage> flowerImages;

    public TravelScenic() {
    }

    /**
     * Parses a JSON object with snake_case keys into fields. scenic_id, name, location, longitude,
     * latitude, scenic_descriptions and the four share_* keys are required, and a missing one
     * throws ParameterCheckFailException. type, desc, item_count and flower_images are optional
     * and become null when absent. Keys are checked in field order, so the first missing required
     * key is the one reported.
     */
    public TravelScenic(JSONObject json) throws Exception {
        if (!json.has("scenic_id"))
            throw new ParameterCheckFailException("scenicId is missing in model TravelScenic");
        this.scenicId = json.getLong("scenic_id");
        if (!json.has("name"))
            throw new ParameterCheckFailException("name is missing in model TravelScenic");
        this.name = json.getString("name");
        if (json.has("type")) {
            Object temp;
            temp = json.get("type");
            // An empty array sent where an object is expected is swapped for an empty JSONObject
            // so the cast below succeeds. The nested constructor still requires name and icon_url,
            // so an empty type value ends in ParameterCheckFailException rather than a null type.
            // Any other non-object value fails the cast with ClassCastException.
            if (temp instanceof JSONArray && ((JSONArray)temp).length()==0)
                temp = new JSONObject();
            this.type = new TravelScenicType((JSONObject)temp);
        }
        else {
            this.type = null;
        }
        if (json.has("desc")) {
            this.desc = json.getString("desc");
        }
        else {
            this.desc = null;
        }
        if (json.has("item_count")) {
            this.itemCount = json.getInt("item_count");
        }
        else {
            this.itemCount = null;
        }
        if (!json.has("location"))
            throw new ParameterCheckFailException("location is missing in model TravelScenic");
        this.location = json.getString("location");
        if (!json.has("longitude"))
            throw new ParameterCheckFailException("longitude is missing in model TravelScenic");
        this.longitude = json.getDouble("longitude");
        if (!json.has("latitude"))
            throw new ParameterCheckFailException("latitude is missing in model TravelScenic");
        this.latitude = json.getDouble("latitude");
        if (!json.has("scenic_descriptions"))
            throw new ParameterCheckFailException("scenicDescriptions is missing in model TravelScenic");
        JSONArray scenicDescriptionsArray = json.getJSONArray("scenic_descriptions");
        this.scenicDescriptions = new ArrayList<FlowerDescription>();
        // An empty scenic_descriptions array yields an empty list, not null, so this field is
        // always non-null after parsing, while flowerImages can be null.
        for (int i = 0; i < scenicDescriptionsArray.length(); i++) {
            Object obj = scenicDescriptionsArray.get(i);
            // Same empty-array-as-object substitution as for type, applied to each element before
            // it is parsed.
            if (obj instanceof JSONArray && ((JSONArray)obj).length()==0)
                obj = new JSONObject();
            FlowerDescription temp = new FlowerDescription((JSONObject)obj);
                this.scenicDescriptions.add(temp);
            }
        if (!json.has("share_html_url"))
            throw new ParameterCheckFailException("shareHtmlUrl is missing in model TravelScenic");
        this.shareHtmlUrl = json.getString("share_html_url");
        if (!json.has("share_title"))
            throw new ParameterCheckFailException("shareTitle is missing in model TravelScenic");
        this.shareTitle = json.getString("share_title");
        if (!json.has("share_desc"))
            throw new ParameterCheckFailException("shareDesc is missing in model TravelScenic");
        this.shareDesc = json.getString("share_desc");
        if (!json.has("share_image_url"))
            throw new ParameterCheckFailException("shareImageUrl is missing in model TravelScenic");
        this.shareImageUrl = json.getString("share_image_url");
        // Unlike scenic_descriptions, a missing flower_images key leaves the list null instead of
        // empty, and getJsonMap then omits it unless includeNull is set.
        if (json.has("flower_images")) {
            JSONArray flowerImagesArray = json.getJSONArray("flower_images");
            this.flowerImages = new ArrayList<FlowerImage>();
            for (int i = 0; i < flowerImagesArray.length(); i++) {
                Object obj = flowerImagesArray.get(i);
                if (obj instanceof JSONArray && ((JSONArray)obj).length()==0)
                    obj = new JSONObject();
                FlowerImage temp = new FlowerImage((JSONObject)obj);
                this.flowerImages.add(temp);
            }
        }
        else {
            this.flowerImages = null;
        }
        // Emits the parsed object so the BehaviorSubject holds it, and any binder registered later
        // is bound at once from that replay. The no-arg constructor skips this, so its subject
        // stays empty until a public setter or updateFrom runs.
        triggerSubscription();
    }

    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<TravelScenic> modelUpdateBinder)  {
        // Each emission calls bind with the emitted value; within this file the only value emitted
        // on this subject is this object. Completion and errors are ignored. The caller owns the
        // returned Subscription and must unsubscribe it to stop receiving updates.
        return _subject.subscribe(new Subscriber<TravelScenic>() {
            @Override
            public void onNext(TravelScenic s) {
                modelUpdateBinder.bind(s);
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}
        });
    }

    /**
     * With bindWhenSubscribe true, bind also runs synchronously with this object right after
     * subscribing. If the subject already holds a value, as after the JSON constructor, the replay
     * has already called bind, so the binder runs twice.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<TravelScenic> modelUpdateBinder, boolean bindWhenSubscribe){
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if(bindWhenSubscribe){
            modelUpdateBinder.bind(this);
        }

        return subscription;
    }

    /**
     * Emits this object to every current binder. It is called at the end of each public setter, of
     * updateFrom and of the JSON constructor.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    @Bindable
    public Long getScenicId() {
        return this.scenicId;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public TravelScenicType getType() {
        return this.type;
    }

    @Bindable
    public String getDesc() {
        return this.desc;
    }

    @Bindable
    public Integer getItemCount() {
        return this.itemCount;
    }

    @Bindable
    public String getLocation() {
        return this.location;
    }

    @Bindable
    public Double getLongitude() {
        return this.longitude;
    }

    @Bindable
    public Double getLatitude() {
        return this.latitude;
    }

    @Bindable
    public List<FlowerDescription> getScenicDescriptions() {
        return this.scenicDescriptions;
    }

    @Bindable
    public String getShareHtmlUrl() {
        return this.shareHtmlUrl;
    }

    @Bindable
    public String getShareTitle() {
        return this.shareTitle;
    }

    @Bindable
    public String getShareDesc() {
        return this.shareDesc;
    }

    @Bindable
    public String getShareImageUrl() {
        return this.shareImageUrl;
    }

    @Bindable
    public List<FlowerImage> getFlowerImages() {
        return this.flowerImages;
    }

    /**
     * The Impl setters store the value and send a data-binding notification for that one property,
     * without emitting on the subject. This lets updateFrom change many fields and emit only once.
     * The public setters add the emission.
     */
    protected void setScenicIdImpl(Long scenicId) {
        this.scenicId = scenicId;
        notifyPropertyChanged(BR.scenicId);
    }

    public void setScenicId(Long scenicId) {
        setScenicIdImpl(scenicId);
        triggerSubscription();
    }

    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }

    /**
     * Keeps the nested TravelScenicType instance stable where possible. When both the argument and
     * the current type are non-null, the argument is copied into the existing instance through
     * updateFrom, so binders registered on that instance keep getting updates. When there is no
     * current type, the argument itself is stored and is shared, not copied. A null argument first
     * emits null on the old type's subject, so its binders see bind(null), and then clears the
     * field.
     */
    protected void setTypeImpl(TravelScenicType type) {
        if (type == null) {
            if (this.type != null)
                this.type._subject.onNext(null);
            this.type = null;
        }
        else if (this.type != null)
            this.type.updateFrom(type);
        else
            this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setType(TravelScenicType type) {
        setTypeImpl(type);
        triggerSubscription();
    }

    protected void setDescImpl(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setDesc(String desc) {
        setDescImpl(desc);
        triggerSubscription();
    }

    protected void setItemCountImpl(Integer itemCount) {
        this.itemCount = itemCount;
        notifyPropertyChanged(BR.itemCount);
    }

    public void setItemCount(Integer itemCount) {
        setItemCountImpl(itemCount);
        triggerSubscription();
    }

    protected void setLocationImpl(String location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public void setLocation(String location) {
        setLocationImpl(location);
        triggerSubscription();
    }

    protected void setLongitudeImpl(Double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    public void setLongitude(Double longitude) {
        setLongitudeImpl(longitude);
        triggerSubscription();
    }

    protected void setLatitudeImpl(Double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    public void setLatitude(Double latitude) {
        setLatitudeImpl(latitude);
        triggerSubscription();
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here without
     * any notification or emission.
     */
    protected void setScenicDescriptionsImpl(List<FlowerDescription> scenicDescriptions) {
        this.scenicDescriptions = scenicDescriptions;
        notifyPropertyChanged(BR.scenicDescriptions);
    }

    public void setScenicDescriptions(List<FlowerDescription> scenicDescriptions) {
        setScenicDescriptionsImpl(scenicDescriptions);
        triggerSubscription();
    }

    protected void setShareHtmlUrlImpl(String shareHtmlUrl) {
        this.shareHtmlUrl = shareHtmlUrl;
        notifyPropertyChanged(BR.shareHtmlUrl);
    }

    public void setShareHtmlUrl(String shareHtmlUrl) {
        setShareHtmlUrlImpl(shareHtmlUrl);
        triggerSubscription();
    }

    protected void setShareTitleImpl(String shareTitle) {
        this.shareTitle = shareTitle;
        notifyPropertyChanged(BR.shareTitle);
    }

    public void setShareTitle(String shareTitle) {
        setShareTitleImpl(shareTitle);
        triggerSubscription();
    }

    protected void setShareDescImpl(String shareDesc) {
        this.shareDesc = shareDesc;
        notifyPropertyChanged(BR.shareDesc);
    }

    public void setShareDesc(String shareDesc) {
        setShareDescImpl(shareDesc);
        triggerSubscription();
    }

    protected void setShareImageUrlImpl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        notifyPropertyChanged(BR.shareImageUrl);
    }

    public void setShareImageUrl(String shareImageUrl) {
        setShareImageUrlImpl(shareImageUrl);
        triggerSubscription();
    }

    /**
     * Stored by reference, the same as scenicDescriptions.
     */
    protected void setFlowerImagesImpl(List<FlowerImage> flowerImages) {
        this.flowerImages = flowerImages;
        notifyPropertyChanged(BR.flowerImages);
    }

    public void setFlowerImages(List<FlowerImage> flowerImages) {
        setFlowerImagesImpl(flowerImages);
        triggerSubscription();
    }

    /**
     * Builds a map keyed by the same JSON names the constructor reads. A null field is left out
     * unless includeNull is set, in which case its key maps to null. For example, with desc null,
     * getJsonMap(false) has no desc key, while getJsonMap(true) maps desc to null. type is
     * converted through its no-argument getJsonMap, so its own null fields are dropped whatever
     * includeNull says. The two lists go through their element classes' getJsonArrayMap helpers.
     */
    public Map getJsonMap(boolean includeNull) {
        Map jsonMap = new HashMap();
        if (this.scenicId!= null) {
            jsonMap.put("scenic_id" ,this.scenicId);
        } else if (includeNull) {
            jsonMap.put("scenic_id" ,null);
            }
        if (this.name!= null) {
            jsonMap.put("name" ,this.name);
        } else if (includeNull) {
            jsonMap.put("name" ,null);
            }
        if (this.type!= null) {
            jsonMap.put("type" ,this.type.getJsonMap());
        } else if (includeNull) {
            jsonMap.put("type" ,null);
            }
        if (this.desc!= null) {
            jsonMap.put("desc" ,this.desc);
        } else if (includeNull) {
            jsonMap.put("desc" ,null);
            }
        if (this.itemCount!= null) {
            jsonMap.put("item_count" ,this.itemCount);
        } else if (includeNull) {
            jsonMap.put("item_count" ,null);
            }
        if (this.location!= null) {
            jsonMap.put("location" ,this.location);
        } else if (includeNull) {
            jsonMap.put("location" ,null);
            }
        if (this.longitude!= null) {
            jsonMap.put("longitude" ,this.longitude);
        } else if (includeNull) {
            jsonMap.put("longitude" ,null);
            }
        if (this.latitude!= null) {
            jsonMap.put("latitude" ,this.latitude);
        } else if (includeNull) {
            jsonMap.put("latitude" ,null);
            }
        if (this.scenicDescriptions!= null) {
            jsonMap.put("scenic_descriptions" ,FlowerDescription.getJsonArrayMap(this.scenicDescriptions));
        } else if (includeNull) {
            jsonMap.put("scenic_descriptions" ,null);
            }
        if (this.shareHtmlUrl!= null) {
            jsonMap.put("share_html_url" ,this.shareHtmlUrl);
        } else if (includeNull) {
            jsonMap.put("share_html_url" ,null);
            }
        if (this.shareTitle!= null) {
            jsonMap.put("share_title" ,this.shareTitle);
        } else if (includeNull) {
            jsonMap.put("share_title" ,null);
            }
        if (this.shareDesc!= null) {
            jsonMap.put("share_desc" ,this.shareDesc);
        } else if (includeNull) {
            jsonMap.put("share_desc" ,null);
            }
        if (this.shareImageUrl!= null) {
            jsonMap.put("share_image_url" ,this.shareImageUrl);
        } else if (includeNull) {
            jsonMap.put("share_image_url" ,null);
            }
        if (this.flowerImages!= null) {
            jsonMap.put("flower_images" ,FlowerImage.getJsonArrayMap(this.flowerImages));
        } else if (includeNull) {
            jsonMap.put("flower_images" ,null);
            }
        return jsonMap;
    }

    public Map getJsonMap() {
    return getJsonMap(false);
    }
    
    /**
     * Converts each element with getJsonMap() and keeps list order. The list and each element must
     * be non-null, or a NullPointerException is thrown.
     */
    public static List<Map> getJsonArrayMap(List<TravelScenic> objectArray) {
        List<Map> mapArray = new ArrayList<Map>();
        for (TravelScenic obj : objectArray) {
            mapArray.add(obj.getJsonMap());
        }
        return mapArray;
    }

    /**
     * Maps the Java field names, not the JSON keys, of the two list fields to their element
     * classes, which recovers the element type that List erasure hides.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<String, Class>();
        result.put("scenicDescriptions", FlowerDescription.class);
        result.put("flowerImages", FlowerImage.class);
        return result;
    }

    /**
     * Compares every data field null-safely, with two nulls counting as equal; the subject is not
     * compared. Lists are compared element by element, in order, through their equals. The
     * coordinates use Double.equals, so two NaN values match, while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof TravelScenic))
            return false;
        TravelScenic object = (TravelScenic) o;

         if (this.scenicId== null) {
            if (object.scenicId!= null) return false;
         } else {
            if(!this.scenicId.equals(object.scenicId)) return false;
         }
        
         if (this.name== null) {
            if (object.name!= null) return false;
         } else {
            if(!this.name.equals(object.name)) return false;
         }
        
         if (this.type== null) {
            if (object.type!= null) return false;
         } else {
            if(!this.type.equals(object.type)) return false;
         }
        
         if (this.desc== null) {
            if (object.desc!= null) return false;
         } else {
            if(!this.desc.equals(object.desc)) return false;
         }
        
         if (this.itemCount== null) {
            if (object.itemCount!= null) return false;
         } else {
            if(!this.itemCount.equals(object.itemCount)) return false;
         }
        
         if (this.location== null) {
            if (object.location!= null) return false;
         } else {
            if(!this.location.equals(object.location)) return false;
         }
        
         if (this.longitude== null) {
            if (object.longitude!= null) return false;
         } else {
            if(!this.longitude.equals(object.longitude)) return false;
         }
        
         if (this.latitude== null) {
            if (object.latitude!= null) return false;
         } else {
            if(!this.latitude.equals(object.latitude)) return false;
         }
        
         if (this.scenicDescriptions== null) {
            if (object.scenicDescriptions!= null) return false;
         } else {
            if(!this.scenicDescriptions.equals(object.scenicDescriptions)) return false;
         }
        
         if (this.shareHtmlUrl== null) {
            if (object.shareHtmlUrl!= null) return false;
         } else {
            if(!this.shareHtmlUrl.equals(object.shareHtmlUrl)) return false;
         }
        
         if (this.shareTitle== null) {
            if (object.shareTitle!= null) return false;
         } else {
            if(!this.shareTitle.equals(object.shareTitle)) return false;
         }
        
         if (this.shareDesc== null) {
            if (object.shareDesc!= null) return false;
         } else {
            if(!this.shareDesc.equals(object.shareDesc)) return false;
         }
        
         if (this.shareImageUrl== null) {
            if (object.shareImageUrl!= null) return false;
         } else {
            if(!this.shareImageUrl.equals(object.shareImageUrl)) return false;
         }
        
         if (this.flowerImages== null) {
            if (object.flowerImages!= null) return false;
         } else {
            if(!this.flowerImages.equals(object.flowerImages)) return false;
         }
        
        return true;
    }

    /**
     * Deep copy into a fresh instance made with the no-arg constructor, so the copy has its own
     * empty subject and none of this object's binders.
     */
    @Override
    public TravelScenic clone() {
        TravelScenic result = new TravelScenic();
        cloneTo(result);
        return result;
    }

    /**
     * Runs the base-class copy first, then copies each field through cloneField and leaves nulls
     * as null. Both lists are rebuilt as new ArrayLists, with each element passed through
     * cloneField, so the copy never shares a list object with the source.
     */
    @Override
    final protected void cloneTo(Object obj) {
        TravelScenic result = (TravelScenic)obj;
        super.cloneTo(result);
        result.scenicId= this.scenicId != null? cloneField(this.scenicId): null;
        result.name= this.name != null? cloneField(this.name): null;
        result.type= this.type != null? cloneField(this.type): null;
        result.desc= this.desc != null? cloneField(this.desc): null;
        result.itemCount= this.itemCount != null? cloneField(this.itemCount): null;
        result.location= this.location != null? cloneField(this.location): null;
        result.longitude= this.longitude != null? cloneField(this.longitude): null;
        result.latitude= this.latitude != null? cloneField(this.latitude): null;
        if (this.scenicDescriptions== null) {
            result.scenicDescriptions= null;
        } else {
            result.scenicDescriptions= new ArrayList<FlowerDescription>();
            for (FlowerDescription temp: this.scenicDescriptions) {
                result.scenicDescriptions.add(cloneField(temp));
            }
        }
        result.shareHtmlUrl= this.shareHtmlUrl != null? cloneField(this.shareHtmlUrl): null;
        result.shareTitle= this.shareTitle != null? cloneField(this.shareTitle): null;
        result.shareDesc= this.shareDesc != null? cloneField(this.shareDesc): null;
        result.shareImageUrl= this.shareImageUrl != null? cloneField(this.shareImageUrl): null;
        if (this.flowerImages== null) {
            result.flowerImages= null;
        } else {
            result.flowerImages= new ArrayList<FlowerImage>();
            for (FlowerImage temp: this.flowerImages) {
                result.flowerImages.add(cloneField(temp));
            }
        }
    }

    /**
     * Clones the source first, so this object never shares nested objects or lists with it and the
     * source is left untouched; the source must be non-null. Every field is overwritten, with null
     * too, through the Impl setters. Each property therefore fires its own notification, but the
     * subject emits only once, after all fields agree. For type, an existing nested instance is
     * updated in place rather than replaced (see setTypeImpl).
     */
    public void updateFrom(TravelScenic object) {
        TravelScenic cloneObject = object.clone();
        this.setScenicIdImpl(cloneObject.scenicId);
        this.setNameImpl(cloneObject.name);
        this.setTypeImpl(cloneObject.type);
        this.setDescImpl(cloneObject.desc);
        this.setItemCountImpl(cloneObject.itemCount);
        this.setLocationImpl(cloneObject.location);
        this.setLongitudeImpl(cloneObject.longitude);
        this.setLatitudeImpl(cloneObject.latitude);
        this.setScenicDescriptionsImpl(cloneObject.scenicDescriptions);
        this.setShareHtmlUrlImpl(cloneObject.shareHtmlUrl);
        this.setShareTitleImpl(cloneObject.shareTitle);
        this.setShareDescImpl(cloneObject.shareDesc);
        this.setShareImageUrlImpl(cloneObject.shareImageUrl);
        this.setFlowerImagesImpl(cloneObject.flowerImages);

        triggerSubscription();
    }

    /**
    * serialize
    */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // Writes _created_at and then every data field in field order, without defaultWriteObject,
        // so the subject is never written. readObject must read in this same order. Adding a field
        // means adding it at the same position in both methods, or the reads misalign and fail
        // with ClassCastException.
        out.writeObject(_created_at);
        out.writeObject(scenicId);
        out.writeObject(name);
        out.writeObject(type);
        out.writeObject(desc);
        out.writeObject(itemCount);
        out.writeObject(location);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(scenicDescriptions);
        out.writeObject(shareHtmlUrl);
        out.writeObject(shareTitle);
        out.writeObject(shareDesc);
        out.writeObject(shareImageUrl);
        out.writeObject(flowerImages);
    }

    /**
     * Field initializers of this class do not run during deserialization, so the subject is
     * recreated by hand before the fields are read. Binders registered before serialization are
     * not restored.
     */
    @SuppressWarnings("unused")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // for deserialize
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        scenicId = (Long)in.readObject();
        name = (String)in.readObject();
        type = (TravelScenicType)in.readObject();
        desc = (String)in.readObject();
        itemCount = (Integer)in.readObject();
        location = (String)in.readObject();
        longitude = (Double)in.readObject();
        latitude = (Double)in.readObject();
        // The list casts are unchecked, so a wrong element type only shows up when an element is
        // used.
        scenicDescriptions = (List<FlowerDescription>)in.readObject();
        shareHtmlUrl = (String)in.readObject();
        shareTitle = (String)in.readObject();
        shareDesc = (String)in.readObject();
        shareImageUrl = (String)in.readObject();
        flowerImages = (List<FlowerImage>)in.readObject();
    }

}
