/*
 * Holds a key and value text pair with an optional list of NutriCard entries, parsed from JSON
 * where key and value are required and cards may be absent. The JSON constructor, setters and
 * updateFrom emit the instance through a BehaviorSubject to binders added with
 * registerUpdateBinder. getJsonMap, clone and the serialization hooks convert or copy the same
 * three fields.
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

public class FlowerDescription extends APIModelBase<FlowerDescription> implements java.io.Serializable, Cloneable {

    protected String key ;
    protected String value ;
    protected List<NutriCard> cards ;

    public FlowerDescription() {
    }

    /**
     * key is checked first, so when key and value are both missing the exception names key.
     */
    public FlowerDescription(JSONObject data) throws Exception {
        if (!data.has("key")) {
            throw new ParameterCheckFailException("key is missing in model FlowerDescription");
        }
        this.key = data.getString("key");

        if (!data.has("value")) {
            throw new ParameterCheckFailException("value is missing in model FlowerDescription");
        }
        this.value = data.getString("value");

        // A missing cards key leaves cards null rather than an empty list, while "cards": [] gives
        // an empty list. Code reading getCards must handle both cases.
        if (data.has("cards")) {
            JSONArray cardsJsonArray = data.getJSONArray("cards");
            this.cards = new ArrayList<>();
            for (int i =0 ; i < cardsJsonArray.length() ; i++ ) {
                Object dataObj = cardsJsonArray.get(i);
                // An empty JSON array element is read as an empty object, so cards [[]] gives one
                // NutriCard built from {}. Other elements that are not objects fail the cast with
                // ClassCastException.
                if (dataObj instanceof JSONArray && ((JSONArray) dataObj).length() == 0 ) {
                    dataObj = new JSONObject();
                }
                NutriCard tmpNutriCard = new NutriCard((JSONObject) dataObj);
                this.cards.add(tmpNutriCard);
            }
        } else {
            this.cards = null;
        }

        // Emits only once parsing has finished, so the subject never holds a half-filled object.
        triggerSubscription();
    }

    /**
     * The subject replays its latest value to each new subscriber, so a binder registered after
     * JSON construction is bound at once.
     */
    BehaviorSubject<FlowerDescription> _subject = BehaviorSubject.create();

    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerDescription> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<FlowerDescription>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FlowerDescription dataModel) {

                modelUpdateBinder.bind(dataModel);

            }
        });
    }

    /**
     * now forces a direct bind, which matters for an instance from the empty constructor because
     * its subject has not emitted yet.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerDescription> modelUpdateBinder, boolean now) {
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
    public String getKey() {
        return this.key ;
    }

    @Bindable
    public String getValue() {
        return this.value ;
    }

    @Bindable
    public List<NutriCard> getCards() {
        return this.cards ;
    }

    /**
     * Impl setters only store the value and notify the bound property. The public setters add the
     * emit to binders, and updateFrom uses the Impl forms to emit once.
     */
    protected void setKeyImpl(String key ){
        this.key = key ;
        notifyPropertyChanged(BR.key);
    }
    public void setKey(String key){
        setKeyImpl(key) ;
        triggerSubscription();
    }

    protected void setValueImpl(String value ){
        this.value = value ;
        notifyPropertyChanged(BR.value);
    }
    public void setValue(String value){
        setValueImpl(value) ;
        triggerSubscription();
    }

    protected void setCardsImpl(List<NutriCard> cards ){
        this.cards = cards ;
        notifyPropertyChanged(BR.cards);
    }
    public void setCards(List<NutriCard> cards){
        setCardsImpl(cards) ;
        triggerSubscription();
    }

    /**
     * With verbose false, null fields are omitted. For a description with no cards, the map holds
     * key and value only. With verbose true it also maps cards to null.
     */
    public Map getJsonMap(boolean verbose) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        if (this.key != null) {
            jsonMap.put("key", this.key);
        } else if (verbose){
            jsonMap.put("key", null);
        }

        if (this.value != null) {
            jsonMap.put("value", this.value);
        } else if (verbose){
            jsonMap.put("value", null);
        }

        if (this.cards != null) {
            jsonMap.put("cards", NutriCard.getJsonArrayMap(cards));
        } else if (verbose){
            jsonMap.put("cards", null);
        }

        return jsonMap ;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Each element uses the non-verbose map; a null list or a null element throws
     * NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<FlowerDescription> flowerDescriptions) {
        List<Map> mapList = new ArrayList<>();
        for (FlowerDescription instance : flowerDescriptions) {
            mapList.add(instance.getJsonMap());
        }
        return mapList;
    }

    /**
     * Maps each list-valued JSON key to its element class; cards is the only list here.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String,Class> types = new HashMap<>();
        types.put("cards", NutriCard.class);
        return types ;
    }

    /**
     * Field-by-field comparison where null equals only null. cards compares through List.equals,
     * so order counts.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (! (o instanceof FlowerDescription)) {
            return false;
        }

        FlowerDescription copy = (FlowerDescription) o;

        if (this.key == null && copy.key != null){
            return false;
        }
        if (this.key != null && !this.key.equals(copy.key)) {
            return false;
        }

        if (this.value == null && copy.value != null){
            return false;
        }
        if (this.value != null && !this.value.equals(copy.value)) {
            return false;
        }

        if (this.cards == null && copy.cards != null){
            return false;
        }
        if (this.cards != null && !this.cards.equals(copy.cards)) {
            return false;
        }

        return true ;
    }

    public FlowerDescription clone() {
        FlowerDescription copy = new FlowerDescription();
        cloneTo(copy);
        return copy ;
    }

    /**
     * A null cards list stays null in the copy, keeping absent separate from empty. Otherwise the
     * copy gets its own new list whose items come from cloneField.
     */
    @Override
    protected final void cloneTo(Object copy) {
        FlowerDescription _copy = (FlowerDescription) copy ;
        super.cloneTo(_copy);
        _copy.key = this.key != null ? cloneField(this.key) : null ;
        _copy.value = this.value != null ? cloneField(this.value) : null ;
        if (this.cards == null) {
            _copy.cards = null ;
        } else {
            _copy.cards = new ArrayList<>();
            for (NutriCard item : this.cards) {
                _copy.cards.add(cloneField(item));
            }
        }
    }

    /**
     * Cloning data first keeps this object from sharing data's cards list. The three Impl setters
     * notify their properties, and a single triggerSubscription then updates binders once.
     */
    public void updateFrom(FlowerDescription data) {
        data = data.clone();
        setKeyImpl(data.key);
        setValueImpl(data.value);
        setCardsImpl(data.cards);
        triggerSubscription();
    }

    /**
     * readObject reads these values back in this same order, so the two methods must change
     * together.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.key) ;
        out.writeObject(this.value) ;
        out.writeObject(this.cards) ;
    }

    @SuppressWarnings("unchecked")
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization skips this class's field initializers, so the subject has to be
        // recreated before any setter can emit.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date) in.readObject();
        this.key = (String) in.readObject() ;
        this.value = (String) in.readObject() ;
        this.cards = (List<NutriCard>) in.readObject() ;
    }
}
