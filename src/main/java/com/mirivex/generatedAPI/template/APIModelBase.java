package com.mirivex.generatedAPI.template;

import android.databinding.BaseObservable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Base of every API model: an observable (data binding) with a creation time, deep copies of
 * its fields for clone(), and the update binders of the model's own subject. The models write
 * and read their fields themselves (writeObject/readObject), _created_at first.
 */
public abstract class APIModelBase<T> extends BaseObservable {

    protected Date _created_at = new Date();

    public APIModelBase() {
    }

    public abstract Subscription registerUpdateBinder(ModelUpdateBinder<T> modelUpdateBinder);

    /** Copies the base fields into a clone; the models copy their own fields after this. */
    protected void cloneTo(Object o) {
        APIModelBase<?> other = (APIModelBase<?>) o;
        other._created_at = _created_at == null ? null : new Date(_created_at.getTime());
    }

    /** A model is cloned, a Date copied; strings, numbers, booleans and enums are kept as they are. */
    @SuppressWarnings("unchecked")
    protected <V> V cloneField(V v) {
        if (v instanceof APIModelBase) {
            try {
                return (V) ((APIModelBase<?>) v).clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (v instanceof Date) {
            return (V) new Date(((Date) v).getTime());
        }
        return v;
    }

    /** Accepts a JSON boolean or a number (> 0 means true). */
    protected Boolean parseBoolean(JSONObject o, String key) throws JSONException {
        try {
            return o.getBoolean(key);
        } catch (JSONException e) {
            return o.getInt(key) > 0;
        }
    }
}
