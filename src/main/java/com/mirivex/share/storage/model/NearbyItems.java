/*
 * Holds the parameters and result lists of a nearby-items query and moves them between three
 * forms: a JSON request, a GetNearbyItemsMessage, and a plain map for output. Instances come only
 * from the static newInstance factories. Each factory starts from an all-null object and then
 * fills it in one of two ways: updateFrom parses and validates JSON, or the message factory copies
 * the message's params map and lists. getJsonMap writes the same snake_case keys that updateFrom
 * reads, and writes the season as its integer value, so the scalar fields keep the same form in
 * both directions. The fields live in the parent class and are read and written both directly and
 * through the overriding accessors.
 */
package com.mirivex.share.storage.model;

import com.mirivex.generatedAPI.api.enums.Season;
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemDistribution;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearbyItems extends GetNearbyItemsMessage {
    /**
     * Builds an empty instance and fills it from the request. Any ParameterCheckFailException or
     * JSON error from updateFrom propagates, so the caller never receives a half-filled object
     * from this path.
     */
    public static NearbyItems newInstance(JSONObject request) throws Exception {
        NearbyItems instance = newInstance();
        instance.updateFrom(request);
        return instance;
    }

    /**
     * Copies a message through its params map rather than its getters. Each value is cast
     * directly, so a params entry of another boxed type, such as an Integer under longitude,
     * throws ClassCastException, while a missing key leaves that field null.
     */
    public static NearbyItems newInstance(GetNearbyItemsMessage message) {
        NearbyItems instance = newInstance();
        Map<String, Object> params = message.getParams();
        instance.setLongitude((Double) params.get("longitude"));
        instance.setLatitude((Double) params.get("latitude"));
        instance.setDistance((Double) params.get("distance"));
        instance.setScaleLevel((Integer) params.get("scale_level"));
        instance.setPage((Integer) params.get("page"));
        instance.setFlowerName((String) params.get("flower_name"));
        // An unknown or wrongly typed season code is printed and swallowed, leaving season null as
        // set by newInstance(), so the rest of the copy still completes.
        if (params.get("season") != null) {
            try{
                instance.setSeason(Season.fromValue((Integer)params.get("season")));
            } catch (Exception e) { e.printStackTrace(); }
        }
        // The four lists come from the message's getters, not from params.
        instance.setItems(message.getItems());
        instance.setScenics(message.getScenics());
        instance.setItemDistributions(message.getItemDistributions());
        instance.setTravelScenics(message.getTravelScenics());
        return instance;
    }


    public static NearbyItems newInstance() {
        return new NearbyItems(
            null, null, null, null, null, null, null
        );
    }

    /**
     * Private, so the static factories are the only way to create an instance; it forwards the
     * seven scalar values to the parent in the parent's order.
     */
    private NearbyItems(Double _longitude, Double _latitude, Double _distance, Integer _scaleLevel, Integer _page, String _flowerName, Season _season) {
        super(
            _longitude, _latitude, _distance, _scaleLevel, _page, _flowerName, _season
        );
    }

    /**
     * Replaces every field from the JSON request. longitude, latitude, distance, scale_level and
     * page are required and are checked in that order. A missing one throws
     * ParameterCheckFailException after the earlier ones have already been written, so on failure
     * the object holds a mix of new and old values. Optional keys that are absent set their field
     * to null rather than keeping the previous value.
     */
    public void updateFrom(JSONObject request) throws Exception {

        if (!request.has("longitude")) {
            throw new ParameterCheckFailException("longitude is missing in model TestGetNearby");
        }
        // getDouble throws a JSONException if the key is present but its value cannot be read as a
        // number; the same holds for getInt below.
        this.longitude = request.getDouble("longitude");

        if (!request.has("latitude")) {
            throw new ParameterCheckFailException("latitude is missing in model TestGetNearby");
        }
        this.latitude = request.getDouble("latitude");

        if (!request.has("distance")) {
            throw new ParameterCheckFailException("distance is missing in model TestGetNearby");
        }
        this.distance = request.getDouble("distance");

        if (!request.has("scale_level")) {
            throw new ParameterCheckFailException("scaleLevel is missing in model TestGetNearby");
        }
        this.scaleLevel = request.getInt("scale_level");

        if (!request.has("page")) {
            throw new ParameterCheckFailException("page is missing in model TestGetNearby");
        }
        this.page = request.getInt("page");

        if (request.has("flower_name")) {
            this.flowerName = request.getString("flower_name");
        }
        else {
            this.flowerName = null;
        }

        // season arrives as an integer code and is mapped through Season.fromValue; getJsonMap
        // writes it back in the same integer form through Season.value.
        if (request.has("season")) {
            this.season =  Season.fromValue(request.getInt("season"));
        }
        else {
            this.season = null;
        }

        // A present list key is rebuilt as a new list of model objects, so an empty array gives an
        // empty list. An absent key gives null, and getJsonMap treats these two cases differently.
        if (request.has("items")) {
            JSONArray jsonArray = request.getJSONArray("items");
            this.items = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                Object result = jsonArray.get(i);
                // An element that is an empty JSON array is treated as an empty object, so [[],
                // {...}] yields two items, the first built from {}. Any other element that is not
                // a JSONObject makes the cast below throw ClassCastException.
                if (
                    result instanceof JSONArray
                    &&
                    ((JSONArray)result).length() == 0
                ) {
                    result = new JSONObject();
                }
                Item item = new Item((JSONObject) result);
                this.items.add(item);
            }
        } else {
            this.items = null;
        }

        // Parsed the same way as items, building Scenic objects.
        if (request.has("scenics")) {
            JSONArray jsonArray = request.getJSONArray("scenics");
            this.scenics = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                Object result = jsonArray.get(i);
                if (
                    result instanceof JSONArray
                    &&
                    ((JSONArray)result).length() == 0
                ) {
                    result = new JSONObject();
                }
                Scenic item = new Scenic((JSONObject) result);
                this.scenics.add(item);
            }
        } else {
            this.scenics = null;
        }

        // Parsed the same way as items, building ItemDistribution objects.
        if (request.has("item_distributions")) {
            JSONArray jsonArray = request.getJSONArray("item_distributions");
            this.itemDistributions = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                Object result = jsonArray.get(i);
                if (
                    result instanceof JSONArray
                    &&
                    ((JSONArray)result).length() == 0
                ) {
                    result = new JSONObject();
                }
                ItemDistribution item = new ItemDistribution((JSONObject) result);
                this.itemDistributions.add(item);
            }
        } else {
            this.itemDistributions = null;
        }

        // Parsed the same way as items, building TravelScenic objects.
        if (request.has("travel_scenics")) {
            JSONArray jsonArray = request.getJSONArray("travel_scenics");
            this.travelScenics = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                Object result = jsonArray.get(i);
                if (
                    result instanceof JSONArray
                    &&
                    ((JSONArray)result).length() == 0
                ) {
                    result = new JSONObject();
                }
                TravelScenic item = new TravelScenic((JSONObject) result);
                this.travelScenics.add(item);
            }
        } else {
            this.travelScenics = null;
        }
    }

    /**
     * Omits null fields; getJsonMap(true) is needed when absent values must appear explicitly as
     * null.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Builds a raw HashMap with the same keys updateFrom reads. With keep_empty_value false, only
     * non-null fields are written; with true, all 11 keys appear. For example, with only longitude
     * set to 1.5, false gives {longitude=1.5}, and true gives that entry plus ten keys mapped to
     * null.
     */
    public Map getJsonMap(boolean keep_empty_value) {
        Map map = new HashMap();
        if (this.longitude != null) {
            map.put("longitude", this.getLongitude());
        } else if (keep_empty_value) {
            map.put("longitude", null);
        }
        if (this.latitude != null) {
            map.put("latitude", this.getLatitude());
        } else if (keep_empty_value) {
            map.put("latitude", null);
        }
        if (this.distance != null) {
            map.put("distance", this.getDistance());
        } else if (keep_empty_value) {
            map.put("distance", null);
        }
        if (this.scaleLevel != null) {
            map.put("scale_level", this.getScaleLevel());
        } else if (keep_empty_value) {
            map.put("scale_level", null);
        }
        if (this.page != null) {
            map.put("page", this.getPage());
        } else if (keep_empty_value) {
            map.put("page", null);
        }
        if (this.flowerName != null) {
            map.put("flower_name", this.getFlowerName());
        } else if (keep_empty_value) {
            map.put("flower_name", null);
        }
        if (this.season != null) {
            // Writes the integer value rather than the enum, matching the form updateFrom reads.
            map.put("season", this.getSeason().value);
        } else if (keep_empty_value) {
            map.put("season", null);
        }
        if (this.items != null) {
            // Each list goes through its model's getJsonArrayMap. An empty list is still written,
            // while a null one is skipped unless keep_empty_value is set.
            map.put("items", Item.getJsonArrayMap(this.getItems()));
        } else if (keep_empty_value) {
            map.put("items", null);
        }
        if (this.scenics != null) {
            map.put("scenics", Scenic.getJsonArrayMap(this.getScenics()));
        } else if (keep_empty_value) {
            map.put("scenics", null);
        }
        if (this.itemDistributions != null) {
            map.put("item_distributions", ItemDistribution.getJsonArrayMap(this.getItemDistributions()));
        } else if (keep_empty_value) {
            map.put("item_distributions", null);
        }
        if (this.travelScenics != null) {
            map.put("travel_scenics", TravelScenic.getJsonArrayMap(this.getTravelScenics()));
        } else if (keep_empty_value) {
            map.put("travel_scenics", null);
        }
        return map;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    @Override
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    @Override
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getDistance() {
        return this.distance;
    }

    @Override
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getScaleLevel() {
        return this.scaleLevel;
    }

    @Override
    public void setScaleLevel(Integer scaleLevel) {
        this.scaleLevel = scaleLevel;
    }

    public Integer getPage() {
        return this.page;
    }

    @Override
    public void setPage(Integer page) {
        this.page = page;
    }

    public String getFlowerName() {
        return this.flowerName;
    }

    @Override
    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public Season getSeason() {
        return this.season;
    }

    @Override
    public void setSeason(Season season) {
        this.season = season;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public List<Item> getItems() {
        return this.items;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * this object.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public List<Scenic> getScenics() {
        return this.scenics;
    }

    public void setScenics(List<Scenic> scenics) {
        this.scenics = scenics;
    }

    @Override
    public List<ItemDistribution> getItemDistributions() {
        return this.itemDistributions;
    }

    public void setItemDistributions(List<ItemDistribution> itemDistributions) {
        this.itemDistributions = itemDistributions;
    }

    @Override
    public List<TravelScenic> getTravelScenics() {
        return this.travelScenics;
    }

    public void setTravelScenics(List<TravelScenic> travelScenics) {
        this.travelScenics = travelScenics;
    }

}
