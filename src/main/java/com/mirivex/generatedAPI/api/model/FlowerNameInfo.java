/*
 * Holds one flower record parsed from a JSON object and keeps two kinds of observers in step with
 * it: data-binding listeners, notified per property, and RxJava binders, notified with the whole
 * object through a shared BehaviorSubject. The JSON constructor fills every field and then emits
 * once. Each public setter writes through its protected Impl variant, which notifies the bound
 * property, and then emits on the subject. The object can be turned back into a JSON-ready map,
 * compared field by field, cloned, merged from another instance, and written or read with Java
 * serialization in a fixed field order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.FlowerNameInfoFlag;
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

public class FlowerNameInfo extends APIModelBase<FlowerNameInfo> implements Serializable,Cloneable {
    /*package*/ BehaviorSubject<FlowerNameInfo> _subject = BehaviorSubject.create();

    public FlowerNameInfo(){
    }
    /**
     * "name" and "flower_images" are required and throw ParameterCheckFailException when absent.
     * Every other key is optional and becomes null when absent. Errors from org.json, such as a
     * key holding the wrong type, propagate out of the constructor.
     */
    public FlowerNameInfo(JSONObject node) throws Exception{

        if (node.has("uid"))
        {
            this.uid = node.getString("uid");
        }

        else
        {
            this.uid = null;
        }

        if (node.has("name"))
        {
            this.name = node.getString("name");
        }

        else
        {
            throw new ParameterCheckFailException("name is missing in model FlowerNameInfo");
        }

        if (node.has("flower_images"))
        {
            JSONArray node_flowerImages = node.getJSONArray("flower_images");

            this.flowerImages = new ArrayList<FlowerImage>();

            // Each array element must be a JSON object or an empty JSON array. Any other element
            // fails at the cast on the FlowerImage line.
            for (int i = 0; i < node_flowerImages.length(); i++)
            {
                Object obj_new = node_flowerImages.get(i);
                // An empty JSON array stands in for an empty object here. It is swapped for a new
                // JSONObject so the FlowerImage constructor still receives an object. For example,
                // an element written as [] becomes {}.
                if(obj_new instanceof JSONArray && ((JSONArray) obj_new).length() == 0) {
                    obj_new = new JSONObject();
                }
                FlowerImage new_flowerImages = new FlowerImage((JSONObject) obj_new);

                this.flowerImages.add(new_flowerImages);
            }
        }

        else
        {
            throw new ParameterCheckFailException("flowerImages is missing in model FlowerNameInfo");
        }

        if (node.has("flag"))
        {
            // The JSON value is read as an int and mapped to the enum through
            // FlowerNameInfoFlag.fromValue. getJsonMap writes flag.value back out under the same
            // key.
            this.flag = node.has("flag") ? FlowerNameInfoFlag.fromValue(node.getInt("flag")) : null;
        }

        else
        {
            this.flag = null;
        }

        // "child_uids" is optional, so a missing key leaves childUids null rather than an empty
        // list. Callers must tell null apart from empty.
        if (node.has("child_uids"))
        {
            JSONArray node_childUids = node.getJSONArray("child_uids");

            this.childUids = new ArrayList<String>();

            for (int i = 0; i < node_childUids.length(); i++)
            {
                String new_childUids = node_childUids.getString(i);

                this.childUids.add(new_childUids);
            }
        }

        else
        {
            this.childUids = null;
        }

        if (node.has("name_alias"))
        {
            this.nameAlias = node.getString("name_alias");
        }

        else
        {
            this.nameAlias = null;
        }

        if (node.has("family"))
        {
            this.family = node.getString("family");
        }

        else
        {
            this.family = null;
        }

        if (node.has("genus"))
        {
            this.genus = node.getString("genus");
        }

        else
        {
            this.genus = null;
        }

        if (node.has("desc"))
        {
            this.desc = node.getString("desc");
        }

        else
        {
            this.desc = null;
        }

        if (node.has("classify_value"))
        {
            this.classifyValue = node.getString("classify_value");
        }

        else
        {
            this.classifyValue = null;
        }

        if (node.has("latin_name"))
        {
            this.latinName = node.getString("latin_name");
        }

        else
        {
            this.latinName = null;
        }

        if (node.has("share_content"))
        {
            Object obj_shareContent = node.get("share_content");
            // The same empty-array-as-empty-object substitution applies to the nested
            // share_content object.
            if(obj_shareContent instanceof JSONArray && ((JSONArray) obj_shareContent).length() == 0) {
                obj_shareContent = new JSONObject();
            }
            this.shareContent = new ShareContent((JSONObject) obj_shareContent);
        }

        else
        {
            this.shareContent = null;
        }
        // Emits the fully parsed object once, so any binder that subscribes later receives this
        // state immediately through the BehaviorSubject replay.
        triggerSubscription();

    }

    /**
     * Each value pushed onto _subject is forwarded to the binder. Completion and error signals are
     * ignored. The returned Subscription is the only handle for detaching the binder.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder) {
        return this._subject.subscribe(new Subscriber<FlowerNameInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(FlowerNameInfo flowerNameInfo) {
                modelUpdateBinder.bind(flowerNameInfo);
            }
        });
    }

    /**
     * When the subject has already emitted, subscribing replays the latest value. With bindNow,
     * the binder is then called a second time with this object, directly and synchronously.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder, boolean bindNow) {
        Subscription s = registerUpdateBinder(modelUpdateBinder);
        if (bindNow) {
            modelUpdateBinder.bind(this);
        }
        return s;
    }

    /*package*/ void triggerSubscription(){
        // Pushes this same instance, not a copy, so binders see later changes through the
        // reference they receive.
        this._subject.onNext(this);
    }

    /**
     * flower uid.
     */
    @Bindable
    public String getUid() {
        return this.uid;
    }
    /**
     * flower name.
     */
    @Bindable
    public String getName() {
        return this.name;
    }
    /**
     * flower images.
     */
    @Bindable
    public List<FlowerImage> getFlowerImages() {
        return this.flowerImages;
    }
    /**
     * local flower sign flag.
     */
    @Bindable
    public FlowerNameInfoFlag getFlag() {
        return this.flag;
    }
    /**
     * child uids.
     */
    @Bindable
    public List<String> getChildUids() {
        return this.childUids;
    }
    /**
     * aliases of scientific_name.
     */
    @Bindable
    public String getNameAlias() {
        return this.nameAlias;
    }
    /**
     * the family of this plant.
     */
    @Bindable
    public String getFamily() {
        return this.family;
    }
    /**
     * the genus  of this plant.
     */
    @Bindable
    public String getGenus() {
        return this.genus;
    }
    /**
     * flower desc.
     */
    @Bindable
    public String getDesc() {
        return this.desc;
    }
    /**
     * Classification of this flower.
     */
    @Bindable
    public String getClassifyValue() {
        return this.classifyValue;
    }
    /**
     * latin name of flower.
     */
    @Bindable
    public String getLatinName() {
        return this.latinName;
    }
    /**
     * Share content.
     */
    @Bindable
    public ShareContent getShareContent() {
        return this.shareContent;
    }
    /**
     * flower uid.
     */
    protected String uid;
    /**
     * flower name.
     */
    protected String name;
    /**
     * flower images.
     */
    protected List<FlowerImage> flowerImages;
    /**
     * local flower sign flag.
     */
    protected FlowerNameInfoFlag flag;
    /**
     * child uids.
     */
    protected List<String> childUids;
    /**
     * aliases of scientific_name.
     */
    protected String nameAlias;
    /**
     * the family of this plant.
     */
    protected String family;
    /**
     * the genus  of this plant.
     */
    protected String genus;
    /**
     * flower desc.
     */
    protected String desc;
    /**
     * Classification of this flower.
     */
    protected String classifyValue;
    /**
     * latin name of flower.
     */
    protected String latinName;
    /**
     * Share content.
     */
    protected ShareContent shareContent;
    
    /**
     * Each protected Impl setter changes one field and notifies only that data-binding property.
     * It does not emit on _subject, which lets updateFrom batch many fields behind a single
     * emission.
     */
    protected void setUidImpl(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid) ;
    }
    /**
     * flower uid.
     */
    public void setUid(String uid) {
        this.setUidImpl(uid);
        triggerSubscription();
    }
    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name) ;
    }
    /**
     * flower name.
     */
    public void setName(String name) {
        this.setNameImpl(name);
        triggerSubscription();
    }
    protected void setFlowerImagesImpl(List<FlowerImage> flowerImages) {
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // in this object without any notification.
        this.flowerImages = flowerImages;
        notifyPropertyChanged(BR.flowerImages) ;
    }
    /**
     * flower images.
     */
    public void setFlowerImages(List<FlowerImage> flowerImages) {
        this.setFlowerImagesImpl(flowerImages);
        triggerSubscription();
    }
    protected void setFlagImpl(FlowerNameInfoFlag flag) {
        this.flag = flag;
        notifyPropertyChanged(BR.flag) ;
    }
    /**
     * local flower sign flag.
     */
    public void setFlag(FlowerNameInfoFlag flag) {
        this.setFlagImpl(flag);
        triggerSubscription();
    }
    protected void setChildUidsImpl(List<String> childUids) {
        this.childUids = childUids;
        notifyPropertyChanged(BR.childUids) ;
    }
    /**
     * child uids.
     */
    public void setChildUids(List<String> childUids) {
        this.setChildUidsImpl(childUids);
        triggerSubscription();
    }
    protected void setNameAliasImpl(String nameAlias) {
        this.nameAlias = nameAlias;
        notifyPropertyChanged(BR.nameAlias) ;
    }
    /**
     * aliases of scientific_name.
     */
    public void setNameAlias(String nameAlias) {
        this.setNameAliasImpl(nameAlias);
        triggerSubscription();
    }
    protected void setFamilyImpl(String family) {
        this.family = family;
        notifyPropertyChanged(BR.family) ;
    }
    /**
     * the family of this plant.
     */
    public void setFamily(String family) {
        this.setFamilyImpl(family);
        triggerSubscription();
    }
    protected void setGenusImpl(String genus) {
        this.genus = genus;
        notifyPropertyChanged(BR.genus) ;
    }
    /**
     * the genus  of this plant.
     */
    public void setGenus(String genus) {
        this.setGenusImpl(genus);
        triggerSubscription();
    }
    protected void setDescImpl(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc) ;
    }
    /**
     * flower desc.
     */
    public void setDesc(String desc) {
        this.setDescImpl(desc);
        triggerSubscription();
    }
    protected void setClassifyValueImpl(String classifyValue) {
        this.classifyValue = classifyValue;
        notifyPropertyChanged(BR.classifyValue) ;
    }
    /**
     * Classification of this flower.
     */
    public void setClassifyValue(String classifyValue) {
        this.setClassifyValueImpl(classifyValue);
        triggerSubscription();
    }
    protected void setLatinNameImpl(String latinName) {
        this.latinName = latinName;
        notifyPropertyChanged(BR.latinName) ;
    }
    /**
     * latin name of flower.
     */
    public void setLatinName(String latinName) {
        this.setLatinNameImpl(latinName);
        triggerSubscription();
    }
    /**
     * Unlike the other setters, this one keeps an existing nested ShareContent and merges into it.
     * Subscribers of that nested object therefore stay attached.
     */
    protected void setShareContentImpl(ShareContent shareContent) {
        if(shareContent == null){
            if(this.shareContent != null) {
                // The nested object's subject receives null, so binders of the old ShareContent
                // learn it was removed before the reference is dropped.
                this.shareContent._subject.onNext(null);
            }
            this.shareContent = null;
        }
        else if(this.shareContent != null) {
            // When both the old and new values are non-null, the new value's contents are copied
            // into the current instance through updateFrom. The current instance is kept and the
            // argument itself is not stored.
            this.shareContent.updateFrom(shareContent);
        }
        else
            this.shareContent = shareContent;
        notifyPropertyChanged(BR.shareContent) ;
    }
    /**
     * Share content.
     */
    public void setShareContent(ShareContent shareContent) {
        this.setShareContentImpl(shareContent);
        triggerSubscription();
    }
    /**
     * Builds a map keyed by the JSON names the constructor reads. Null fields are left out unless
     * containNull is true, in which case the key maps to null. For example, with desc == null,
     * containNull=false omits "desc" and containNull=true yields "desc" -> null.
     */
    public Map getJsonMap(boolean containNull) {
        Map<String,Object> node = new HashMap<>();
        if(this.uid != null) {
            node.put("uid", this.uid);
        }
        else if(containNull){
            node.put("uid", null);
        }

        if(this.name != null) {
            node.put("name", this.name);
        }
        else if(containNull){
            node.put("name", null);
        }

        if(this.flowerImages != null) {
            // Nested models are turned into maps and lists of maps, so the whole result is made
            // only of maps, lists, strings and numbers.
            node.put("flower_images",FlowerImage.getJsonArrayMap(this.flowerImages));
        }
        else if(containNull){
            node.put("flower_images", null);
        }

        if(this.flag != null) {
            // The enum is written as its int value, the same form the constructor expects for
            // "flag".
            node.put("flag", this.flag.value);
        }
        else if(containNull){
            node.put("flag", null);
        }

        if(this.childUids != null) {
            node.put("child_uids",this.childUids);
        }
        else if(containNull){
            node.put("child_uids", null);
        }

        if(this.nameAlias != null) {
            node.put("name_alias", this.nameAlias);
        }
        else if(containNull){
            node.put("name_alias", null);
        }

        if(this.family != null) {
            node.put("family", this.family);
        }
        else if(containNull){
            node.put("family", null);
        }

        if(this.genus != null) {
            node.put("genus", this.genus);
        }
        else if(containNull){
            node.put("genus", null);
        }

        if(this.desc != null) {
            node.put("desc", this.desc);
        }
        else if(containNull){
            node.put("desc", null);
        }

        if(this.classifyValue != null) {
            node.put("classify_value", this.classifyValue);
        }
        else if(containNull){
            node.put("classify_value", null);
        }

        if(this.latinName != null) {
            node.put("latin_name", this.latinName);
        }
        else if(containNull){
            node.put("latin_name", null);
        }

        if(this.shareContent != null) {
            // The nested map comes from the no-argument getJsonMap of ShareContent.
            node.put("share_content",this.shareContent.getJsonMap());
        }
        else if(containNull){
            node.put("share_content", null);
        }

        return node;
    }
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * The list must be non-null. Each element is written with the no-argument getJsonMap, so null
     * fields are omitted, and the result keeps the input order.
     */
    public static List<Map> getJsonArrayMap(List<FlowerNameInfo> list) {
        List<Map> result = new ArrayList<>();
        for(FlowerNameInfo model : list){
            result.add(model.getJsonMap());
        }
        return result;
    }

    /**
     * Maps the Java field names, not the JSON keys, of the two list-typed fields to their element
     * classes. This is the element type that generic list erasure hides at runtime.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();

        result.put("flowerImages", FlowerImage.class);

        result.put("childUids", String.class);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof FlowerNameInfo))
            return false;
        FlowerNameInfo other = (FlowerNameInfo) o;
        if ((this.uid == null && other.uid != null) || (this.uid != null && !this.uid.equals(other.uid)))
            return false;
        if ((this.name == null && other.name != null) || (this.name != null && !this.name.equals(other.name)))
            return false;
        if ((this.flowerImages == null && other.flowerImages != null) || (this.flowerImages != null && !this.flowerImages.equals(other.flowerImages)))
            return false;
        if ((this.flag == null && other.flag != null) || (this.flag != null && !this.flag.equals(other.flag)))
            return false;
        if ((this.childUids == null && other.childUids != null) || (this.childUids != null && !this.childUids.equals(other.childUids)))
            return false;
        if ((this.nameAlias == null && other.nameAlias != null) || (this.nameAlias != null && !this.nameAlias.equals(other.nameAlias)))
            return false;
        if ((this.family == null && other.family != null) || (this.family != null && !this.family.equals(other.family)))
            return false;
        if ((this.genus == null && other.genus != null) || (this.genus != null && !this.genus.equals(other.genus)))
            return false;
        if ((this.desc == null && other.desc != null) || (this.desc != null && !this.desc.equals(other.desc)))
            return false;
        if ((this.classifyValue == null && other.classifyValue != null) || (this.classifyValue != null && !this.classifyValue.equals(other.classifyValue)))
            return false;
        if ((this.latinName == null && other.latinName != null) || (this.latinName != null && !this.latinName.equals(other.latinName)))
            return false;
        if ((this.shareContent == null && other.shareContent != null) || (this.shareContent != null && !this.shareContent.equals(other.shareContent)))
            return false;
        return true;
    }

    /**
     * A new instance is built with the no-argument constructor, so the clone starts with its own
     * empty subject and carries no subscribers.
     */
    public FlowerNameInfo clone(){
        FlowerNameInfo cloned = new FlowerNameInfo();
        this.cloneTo(cloned);
        return cloned;
    }

    @Override
    final protected void cloneTo(Object o) {
        FlowerNameInfo cloned = (FlowerNameInfo)o;
        super.cloneTo(cloned);
        cloned.uid = this.uid != null ? cloneField(this.uid) : null;
        cloned.name = this.name != null ? cloneField(this.name) : null;
        if (this.flowerImages == null)
            cloned.flowerImages = null;
        else {
            cloned.flowerImages = new ArrayList<FlowerImage>();
            for (FlowerImage e : this.flowerImages) {
                cloned.flowerImages.add(cloneField(e));
            }
        }
        cloned.flag = this.flag != null ? cloneField(this.flag) : null;
        if (this.childUids == null)
            cloned.childUids = null;
        else {
            cloned.childUids = new ArrayList<String>();
            for (String e : this.childUids) {
                cloned.childUids.add(cloneField(e));
            }
        }
        cloned.nameAlias = this.nameAlias != null ? cloneField(this.nameAlias) : null;
        cloned.family = this.family != null ? cloneField(this.family) : null;
        cloned.genus = this.genus != null ? cloneField(this.genus) : null;
        cloned.desc = this.desc != null ? cloneField(this.desc) : null;
        cloned.classifyValue = this.classifyValue != null ? cloneField(this.classifyValue) : null;
        cloned.latinName = this.latinName != null ? cloneField(this.latinName) : null;
        cloned.shareContent = this.shareContent != null ? cloneField(this.shareContent) : null;

    }

    public void updateFrom(FlowerNameInfo other){
        // Cloning first keeps this object from sharing list or nested-object instances with other,
        // so later changes to other do not leak in. Passing null for other fails at this call.
        FlowerNameInfo cloned = other.clone();
        // Impl setters notify each data-binding property without emitting, and the single emission
        // at the end gives one RxJava update for the whole merge.
        setUidImpl(cloned.uid);
        setNameImpl(cloned.name);
        setFlowerImagesImpl(cloned.flowerImages);
        setFlagImpl(cloned.flag);
        setChildUidsImpl(cloned.childUids);
        setNameAliasImpl(cloned.nameAlias);
        setFamilyImpl(cloned.family);
        setGenusImpl(cloned.genus);
        setDescImpl(cloned.desc);
        setClassifyValueImpl(cloned.classifyValue);
        setLatinNameImpl(cloned.latinName);
        // Routed through the merging setter, so an existing ShareContent is updated in place from
        // the clone instead of being replaced.
        setShareContentImpl(cloned.shareContent);
        triggerSubscription();
    }

    /**
     * Writes fields explicitly instead of calling defaultWriteObject. _subject is never written,
     * and _created_at from the base class is written first. readObject must read in exactly this
     * order, so adding a field means adding it at the same position in both methods.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException{
        oos.writeObject(_created_at);
        oos.writeObject(uid);
        oos.writeObject(name);
        oos.writeObject(flowerImages);
        oos.writeObject(flag);
        oos.writeObject(childUids);
        oos.writeObject(nameAlias);
        oos.writeObject(family);
        oos.writeObject(genus);
        oos.writeObject(desc);
        oos.writeObject(classifyValue);
        oos.writeObject(latinName);
        oos.writeObject(shareContent);
    }

    private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Deserialization does not run a constructor of this class, so the subject is recreated by
        // hand. It starts empty and nothing is emitted after reading, so binders registered on a
        // deserialized object wait for the first change.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) ois.readObject();
        uid = (String)ois.readObject();
        name = (String)ois.readObject();
        // These are unchecked casts. A stream written in a different order or with different types
        // fails here with ClassCastException, or with ClassNotFoundException from readObject.
        flowerImages = (List<FlowerImage>)ois.readObject();
        flag = (FlowerNameInfoFlag)ois.readObject();
        childUids = (List<String>)ois.readObject();
        nameAlias = (String)ois.readObject();
        family = (String)ois.readObject();
        genus = (String)ois.readObject();
        desc = (String)ois.readObject();
        classifyValue = (String)ois.readObject();
        latinName = (String)ois.readObject();
        shareContent = (ShareContent)ois.readObject();
    }
    
}
