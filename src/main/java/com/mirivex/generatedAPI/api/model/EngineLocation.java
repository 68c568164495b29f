/*
 * Holds an engine location record: an engine type, a reminder text and a list of LocationPoint
 * entries, all three required when built from JSON. The JSON constructor, each public setter and
 * updateFrom push the instance into a BehaviorSubject, so every binder registered through
 * registerUpdateBinder is called with the current object after a change. getJsonMap turns the
 * fields back into snake_case keys, clone copies them with a fresh points list, and writeObject
 * and readObject serialize them in one fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.EngineType;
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

public class EngineLocation extends APIModelBase<EngineLocation> implements java.io.Serializable, Cloneable {

    protected EngineType engineType ;
    protected String reminder ;
    protected List<LocationPoint> points ;

    public EngineLocation() {
    }

    /**
     * Each key is checked before it is read, so a missing key raises ParameterCheckFailException
     * naming the camelCase field. The checks run in field order, so with reminder and points both
     * absent the message names reminder.
     */
    public EngineLocation(JSONObject data) throws Exception {
        if (!data.has("engine_type")) {
            throw new ParameterCheckFailException("engineType is missing in model EngineLocation");
        }
        this.engineType = data.has("engine_type") ? EngineType.fromValue(data.getInt("engine_type")) : null;

        if (!data.has("reminder")) {
            throw new ParameterCheckFailException("reminder is missing in model EngineLocation");
        }
        this.reminder = data.getString("reminder");

        if (!data.has("points")) {
            throw new ParameterCheckFailException("points is missing in model EngineLocation");
        }
        JSONArray pointsJsonArray = data.getJSONArray("points");
        this.points = new ArrayList<>();
        for (int i =0 ; i < pointsJsonArray.length() ; i++ ) {
            Object dataObj = pointsJsonArray.get(i);
            // An empty JSON array in the list stands for an empty object: points [[], {...}]
            // yields two LocationPoint entries, the first built from {}. Any other element that is
            // not a JSONObject fails the cast with ClassCastException.
            if (dataObj instanceof JSONArray && ((JSONArray) dataObj).length() == 0 ) {
                dataObj = new JSONObject();
            }
            LocationPoint tmpLocationPoint = new LocationPoint((JSONObject) dataObj);
            this.points.add(tmpLocationPoint);
        }

        // Emits only after all fields are set. _subject already exists here, even though it is
        // declared below, because field initializers run before the constructor body.
        triggerSubscription();
    }

    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a binder registered
     * after JSON construction is called at once.
     */
    BehaviorSubject<EngineLocation> _subject = BehaviorSubject.create();

    public Subscription registerUpdateBinder(final ModelUpdateBinder<EngineLocation> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<EngineLocation>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EngineLocation dataModel) {

                modelUpdateBinder.bind(dataModel);
            }
        });
    }

    /**
     * With now true the binder is also called directly. That gives an immediate bind even on an
     * instance from the empty constructor, whose subject has emitted nothing yet.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<EngineLocation> modelUpdateBinder, boolean now) {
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
    public EngineType getEngineType() {
        return this.engineType ;
    }

    @Bindable
    public String getReminder() {
        return this.reminder ;
    }

    @Bindable
    public List<LocationPoint> getPoints() {
        return this.points ;
    }

    /**
     * Impl setters store the value and notify the bound property but do not emit to binders, so
     * updateFrom can change every field and then emit once.
     */
    protected void setEngineTypeImpl(EngineType engineType ){
        this.engineType = engineType ;
        notifyPropertyChanged(BR.engineType);
    }
    public void setEngineType(EngineType engineType){
        setEngineTypeImpl(engineType) ;
        triggerSubscription();
    }

    protected void setReminderImpl(String reminder ){
        this.reminder = reminder ;
        notifyPropertyChanged(BR.reminder);
    }
    public void setReminder(String reminder){
        setReminderImpl(reminder) ;
        triggerSubscription();
    }

    protected void setPointsImpl(List<LocationPoint> points ){
        this.points = points ;
        notifyPropertyChanged(BR.points);
    }
    public void setPoints(List<LocationPoint> points){
        setPointsImpl(points) ;
        triggerSubscription();
    }

    /**
     * Null fields are left out unless verbose is true, in which case the key is kept with a null
     * value. With reminder null, getJsonMap(false) holds only engine_type and points, while
     * getJsonMap(true) also maps reminder to null.
     */
    public Map getJsonMap(boolean verbose) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if (this.engineType != null) {
            jsonMap.put("engine_type", this.engineType.value);
        } else if (verbose){
            jsonMap.put("engine_type", null);
        }

        if (this.reminder != null) {
            jsonMap.put("reminder", this.reminder);
        } else if (verbose){
            jsonMap.put("reminder", null);
        }

        if (this.points != null) {
            jsonMap.put("points", LocationPoint.getJsonArrayMap(points));
        } else if (verbose){
            jsonMap.put("points", null);
        }

        return jsonMap ;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Uses the non-verbose form for each element; a null list or a null element throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<EngineLocation> engineLocations) {
        List<Map> mapList = new ArrayList<>();
        for (EngineLocation instance : engineLocations) {
            mapList.add(instance.getJsonMap());
        }
        return mapList;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String,Class> types = new HashMap<>();
        types.put("points", LocationPoint.class);
        return types ;
    }

    /**
     * For each field, null matches only null. points uses List.equals, so both element order and
     * element equality count.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (! (o instanceof EngineLocation)) {
            return false;
        }

        EngineLocation copy = (EngineLocation) o;

        if (this.engineType == null && copy.engineType != null){
            return false;
        }
        if (this.engineType != null && !this.engineType.equals(copy.engineType)) {
            return false;
        }

        if (this.reminder == null && copy.reminder != null){
            return false;
        }
        if (this.reminder != null && !this.reminder.equals(copy.reminder)) {
            return false;
        }

        if (this.points == null && copy.points != null){
            return false;
        }
        if (this.points != null && !this.points.equals(copy.points)) {
            return false;
        }

        return true ;
    }

    public EngineLocation clone() {
        EngineLocation copy = new EngineLocation();
        cloneTo(copy);
        return copy ;
    }

    /**
     * points gets a new ArrayList filled through cloneField, so adding to or removing from the
     * copy's list leaves this object's list unchanged.
     */
    @Override
    protected final void cloneTo(Object copy) {
        EngineLocation _copy = (EngineLocation) copy ;
        super.cloneTo(_copy);
        _copy.engineType = this.engineType != null ? cloneField(this.engineType) : null ;
        _copy.reminder = this.reminder != null ? cloneField(this.reminder) : null ;
        if (this.points == null) {
            _copy.points = null ;
        } else {
            _copy.points = new ArrayList<>();
            for (LocationPoint item : this.points) {
                _copy.points.add(cloneField(item));
            }
        }
    }

    /**
     * data is cloned first so this object never shares data's points list. After the three Impl
     * setters notify their properties, one triggerSubscription sends a single update instead of
     * three. A null argument throws NullPointerException.
     */
    public void updateFrom(EngineLocation data) {
        data = data.clone();
        setEngineTypeImpl(data.engineType);
        setReminderImpl(data.reminder);
        setPointsImpl(data.points);
        triggerSubscription();
    }

    /**
     * The write order must match readObject exactly, since values are read back by position.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.engineType) ;
        out.writeObject(this.reminder) ;
        out.writeObject(this.points) ;
    }

    @SuppressWarnings("unchecked")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run when a Serializable object is deserialized, so the subject
        // is recreated here. Without this, _subject would be null and the next setter would throw
        // NullPointerException.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.engineType = (EngineType) in.readObject() ;
        this.reminder = (String) in.readObject() ;
        this.points = (List<LocationPoint>) in.readObject() ;
    }
}
