/*
 * Holds one share template (id, HTML content, type, frame rate, two optional share texts and a
 * list of ShareResource children) and reports changes to data binding and Rx listeners in the same
 * way as ShareResource. The JSONObject constructor parses the required scalar fields and the
 * optional texts, and it builds each child by passing its JSON object to the ShareResource
 * constructor, so one bad child aborts the whole template. Public setters write through Impl
 * setters and then push the object through the BehaviorSubject, while updateFrom applies a clone
 * of another template with a single emission. getJsonMap, clone and serialization each descend
 * into the child list.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareTemplate extends APIModelBase<ShareTemplate> implements Serializable, Cloneable {
    /**
     * Holds the last emitted template so that late subscribers receive it, and is recreated on
     * deserialization.
     */
    BehaviorSubject<ShareTemplate> _subject = BehaviorSubject.create();

    protected Long templateId;

    protected String htmlContent;

    protected Integer type;

    protected Double frameRate;

    protected String shareText1;

    protected String shareText2;

    /**
     * Can be null only when set so by a setter or read back from serialized data, since the JSON
     * constructor requires the key. Setters store the caller's list itself, so later edits to that
     * list change this model without any notification.
     */
    protected List<ShareResource> shareResources;

    /* subscription for updating */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<ShareTemplate> modelUpdateBinder) {
        // Each registration is a separate subscription that the caller must unsubscribe; only
        // onNext reaches the binder.
        return _subject.subscribe(new Subscriber<ShareTemplate>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ShareTemplate makePhotoTemplate) {
                modelUpdateBinder.bind(makePhotoTemplate);
            }
        });
    }

    /**
     * With updateNow the binder is called directly after subscribing. If the subject already holds
     * a value, as it does after JSON construction, the replayed value reaches the binder as well,
     * so it runs twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ShareTemplate> modelUpdateBinder, boolean updateNow) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (updateNow) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    @Bindable
    public Long getTemplateId() {
        return this.templateId;
    }

    @Bindable
    public String getHtmlContent() {
        return this.htmlContent;
    }

    @Bindable
    public Integer getType() {
        return this.type;
    }

    @Bindable
    public Double getFrameRate() {
        return this.frameRate;
    }

    @Bindable
    public String getShareText1() {
        return this.shareText1;
    }

    @Bindable
    public String getShareText2() {
        return this.shareText2;
    }

    @Bindable
    public List<ShareResource> getShareResources() {
        // Returns the stored list itself, so changing its contents bypasses both the property
        // notification and the subject.
        return this.shareResources;
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setTemplateIdImpl(Long value) {
        // Impl setters notify data binding only; updateFrom uses them to set all seven fields and
        // then emits once.
        this.templateId = value;
        this.notifyPropertyChanged(BR.templateId);
    }

    public void setTemplateId(Long value) {
        setTemplateIdImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setHtmlContentImpl(String value) {
        this.htmlContent = value;
        this.notifyPropertyChanged(BR.htmlContent);
    }

    public void setHtmlContent(String value) {
        setHtmlContentImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setTypeImpl(Integer value) {
        this.type = value;
        this.notifyPropertyChanged(BR.type);
    }

    public void setType(Integer value) {
        setTypeImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setFrameRateImpl(Double value) {
        this.frameRate = value;
        this.notifyPropertyChanged(BR.frameRate);
    }

    public void setFrameRate(Double value) {
        setFrameRateImpl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setShareText1Impl(String value) {
        this.shareText1 = value;
        this.notifyPropertyChanged(BR.shareText1);
    }

    public void setShareText1(String value) {
        setShareText1Impl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setShareText2Impl(String value) {
        this.shareText2 = value;
        this.notifyPropertyChanged(BR.shareText2);
    }

    public void setShareText2(String value) {
        setShareText2Impl(value);
        triggerSubscription();
    }

    /*
 * Implementation setter. Does not call triggerSubscription
 */
    protected void setShareResourcesImpl(List<ShareResource> value) {
        this.shareResources = value;
        this.notifyPropertyChanged(BR.shareResources);
    }

    public void setShareResources(List<ShareResource> value) {
        setShareResourcesImpl(value);
        triggerSubscription();
    }

    /*
 * Convert model data to a map object (to use as JSON object).
 */
    public Map getJsonMap(boolean sendNull) {
        // sendNull applies only to this template's own fields, because share_resources is built
        // with ShareResource.getJsonArrayMap, which always omits null fields of the children. For
        // example, sendNull=true with one child whose url is null gives a key for every template
        // field, but that child's map has no url key.
        Map map = new HashMap();
        if (this.templateId != null) {
            map.put("template_id", this.templateId);
        } else {
            if (sendNull) {
                map.put("template_id", null);
            }
        }
        if (this.htmlContent != null) {
            map.put("html_content", this.htmlContent);
        } else {
            if (sendNull) {
                map.put("html_content", null);
            }
        }
        if (this.type != null) {
            map.put("type", this.type);
        } else {
            if (sendNull) {
                map.put("type", null);
            }
        }
        if (this.frameRate != null) {
            map.put("frame_rate", this.frameRate);
        } else {
            if (sendNull) {
                map.put("frame_rate", null);
            }
        }
        if (this.shareText1 != null) {
            map.put("share_text1", this.shareText1);
        } else {
            if (sendNull) {
                map.put("share_text1", null);
            }
        }
        if (this.shareText2 != null) {
            map.put("share_text2", this.shareText2);
        } else {
            if (sendNull) {
                map.put("share_text2", null);
            }
        }
        if (this.shareResources != null) {
            map.put("share_resources", ShareResource.getJsonArrayMap(this.shareResources));
        } else {
            if (sendNull) {
                map.put("share_resources", null);
            }
        }
        return map;
    }

    /*
 * Convert model data to a map object (to use as JSON object). Will NOT sent out the NULL field.
 */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * modelList must be non-null; each item is converted without its null fields.
     */
    public static List<Map> getJsonArrayMap(List<ShareTemplate> modelList) {
        List list = new ArrayList();
        for (ShareTemplate model : modelList) {
            list.add(model.getJsonMap());
        }
        return list;
    }

    /**
     * Records that the shareResources list holds ShareResource elements, the only list-typed field
     * of this model.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> types = new HashMap<String, Class>();
        types.put("shareResources", ShareResource.class);
        return types;
    }

    public ShareTemplate() {
    }

    /**
     * template_id, html_content, type, frame_rate and share_resources are required and throw
     * ParameterCheckFailException when absent, while share_text1 and share_text2 fall back to
     * null.
     */
    public ShareTemplate(JSONObject modelJson) throws Exception {
        super();
        if (modelJson.has("template_id")) {
            this.templateId = modelJson.getLong("template_id");
        } else {
            throw new ParameterCheckFailException("templateId is missing in model ShareTemplate");
        }
        if (modelJson.has("html_content")) {
            this.htmlContent = modelJson.getString("html_content");
        } else {
            throw new ParameterCheckFailException("htmlContent is missing in model ShareTemplate");
        }
        if (modelJson.has("type")) {
            this.type = modelJson.getInt("type");
        } else {
            throw new ParameterCheckFailException("type is missing in model ShareTemplate");
        }
        if (modelJson.has("frame_rate")) {
            this.frameRate = modelJson.getDouble("frame_rate");
        } else {
            throw new ParameterCheckFailException("frameRate is missing in model ShareTemplate");
        }
        if (modelJson.has("share_text1")) {
            this.shareText1 = modelJson.getString("share_text1");
        } else {
            this.shareText1 = null;
        }
        if (modelJson.has("share_text2")) {
            this.shareText2 = modelJson.getString("share_text2");
        } else {
            this.shareText2 = null;
        }
        if (modelJson.has("share_resources")) {
            JSONArray shareResourcesJson = modelJson.getJSONArray("share_resources");
            // Builds a fresh list rather than keeping the parsed JSONArray. An empty array gives
            // an empty list, which is accepted.
            this.shareResources = new ArrayList<ShareResource>();
            for (int i = 0; i < shareResourcesJson.length(); ++i) {
                Object obj = shareResourcesJson.get(i);
                // An empty JSONArray in place of an object is turned into an empty JSONObject, but
                // ShareResource requires all of its keys, so such an element still fails: []
                // becomes {} and the child constructor throws ParameterCheckFailException for the
                // missing resource_id. Any other non-object element fails the cast below with
                // ClassCastException.
                if ((obj instanceof JSONArray) && (((JSONArray) obj).length() == 0)) {
                    obj = new JSONObject();
                }
                // An exception from a child propagates out of this constructor, so one bad element
                // rejects the whole template.
                ShareResource model = new ShareResource((JSONObject) obj);
                this.shareResources.add(model);
            }
        } else {
            throw new ParameterCheckFailException("shareResources is missing in model ShareTemplate");
        }
        // Stores the parsed template in the subject so that binders registered afterwards receive
        // it at once.
        triggerSubscription();
    }

    /**
     * Compares the fields null-safely. The child lists are compared with List.equals, which pairs
     * the elements in order and uses ShareResource.equals, so the same resources in a different
     * order are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ShareTemplate)) {
            return false;
        }
        ShareTemplate other = (ShareTemplate) obj;
        if ((this.templateId == null) && (other.templateId != null)) {
            return false;
        }
        if ((this.templateId != null) && (!this.templateId.equals(other.templateId))) {
            return false;
        }
        if ((this.htmlContent == null) && (other.htmlContent != null)) {
            return false;
        }
        if ((this.htmlContent != null) && (!this.htmlContent.equals(other.htmlContent))) {
            return false;
        }
        if ((this.type == null) && (other.type != null)) {
            return false;
        }
        if ((this.type != null) && (!this.type.equals(other.type))) {
            return false;
        }
        if ((this.frameRate == null) && (other.frameRate != null)) {
            return false;
        }
        if ((this.frameRate != null) && (!this.frameRate.equals(other.frameRate))) {
            return false;
        }
        if ((this.shareText1 == null) && (other.shareText1 != null)) {
            return false;
        }
        if ((this.shareText1 != null) && (!this.shareText1.equals(other.shareText1))) {
            return false;
        }
        if ((this.shareText2 == null) && (other.shareText2 != null)) {
            return false;
        }
        if ((this.shareText2 != null) && (!this.shareText2.equals(other.shareText2))) {
            return false;
        }
        if ((this.shareResources == null) && (other.shareResources != null)) {
            return false;
        }
        if ((this.shareResources != null) && (!this.shareResources.equals(other.shareResources))) {
            return false;
        }
        return true;
    }

    public ShareTemplate clone() {
        ShareTemplate model = new ShareTemplate();
        cloneTo(model);
        return model;
    }

    /**
     * Scalar fields go through cloneField. The child list is rebuilt as a new ArrayList of
     * cloneField results, so the clone never shares the list object with this template, and a null
     * list stays null.
     */
    protected final void cloneTo(Object target) {

        ShareTemplate model = (ShareTemplate) target;
        super.cloneTo(model);

        model.templateId = this.templateId != null ? cloneField(this.templateId) : null;
        model.htmlContent = this.htmlContent != null ? cloneField(this.htmlContent) : null;
        model.type = this.type != null ? cloneField(this.type) : null;
        model.frameRate = this.frameRate != null ? cloneField(this.frameRate) : null;
        model.shareText1 = this.shareText1 != null ? cloneField(this.shareText1) : null;
        model.shareText2 = this.shareText2 != null ? cloneField(this.shareText2) : null;
        if (this.shareResources == null) {
            model.shareResources = null;
        } else {
            model.shareResources = new ArrayList<ShareResource>();
            for (ShareResource shareResources_item : this.shareResources) {
                model.shareResources.add(cloneField(shareResources_item));
            }
        }
    }

    /**
     * Because this works from a clone, the list assigned here is the new ArrayList from cloneTo,
     * so later adds or removes on source's list do not reach this template. Seven property
     * notifications fire, followed by one emission.
     */
    public void updateFrom(ShareTemplate source) {
        ShareTemplate model = source.clone();
        setTemplateIdImpl(model.templateId);
        setHtmlContentImpl(model.htmlContent);
        setTypeImpl(model.type);
        setFrameRateImpl(model.frameRate);
        setShareText1Impl(model.shareText1);
        setShareText2Impl(model.shareText2);
        setShareResourcesImpl(model.shareResources);
        triggerSubscription();
    }

    /**
     * Writes _created_at and then the seven fields in this fixed order. The list is written as one
     * object, so its ShareResource elements go through their own writeObject, and readObject must
     * mirror this order.
     */
    @SuppressWarnings("UnusedDeclaration")
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.templateId);
        out.writeObject(this.htmlContent);
        out.writeObject(this.type);
        out.writeObject(this.frameRate);
        out.writeObject(this.shareText1);
        out.writeObject(this.shareText2);
        out.writeObject(this.shareResources);
    }

    @SuppressWarnings("UnusedDeclaration")
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, so without this line
        // triggerSubscription would fail on a null subject.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.templateId = (Long) in.readObject();
        this.htmlContent = (String) in.readObject();
        this.type = (Integer) in.readObject();
        this.frameRate = (Double) in.readObject();
        this.shareText1 = (String) in.readObject();
        this.shareText2 = (String) in.readObject();
        // At runtime the cast checks only that the object is a List, not the type of its elements.
        this.shareResources = (List<ShareResource>) in.readObject();
    }

}
