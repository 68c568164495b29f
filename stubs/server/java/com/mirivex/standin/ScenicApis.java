// Part of the server stand-in (the app's own server cannot be had here): answers scenic spots,
// their plants and the photos taken around them (v3_10/scenic/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/scenic/*: a scenic spot of the seed, its hot plants (the seed's plants growing there) and
 * the photos users took around it (confirmed items within {@value #AROUND_KM} km), as
 * model.FlowerImage, a page of {@value #PAGE_SIZE} at a time.
 */
class ScenicApis {

    static final int PAGE_SIZE = 10;
    static final double AROUND_KM = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/scenic/get_scenic_flowers", call -> {
            List<JsonObject> flowers = new ArrayList<>();
            for (JsonElement uid : scenic(store, call).getAsJsonArray("flowers")) {
                JsonObject plant = ItemApis.plant(store, uid.getAsString(), null);
                if (plant != null) {
                    flowers.add(image(plant.get("name").getAsString(), plant.get("pic_url").getAsString(), plant.get("pic_url").getAsString()));
                }
            }
            return page(flowers, call.intParam("page", 0));
        });

        // the newest first
        server.route("v3_10/scenic/get_scenic_images", call -> {
            List<JsonObject> images = new ArrayList<>();
            for (JsonObject item : itemsAround(store, scenic(store, call))) {
                images.add(image(item.get("name").getAsString(), item.get("thumbnail").getAsString(), item.get("pic_url").getAsString()));
            }
            return page(images, call.intParam("page", 0));
        });
    }

    /** The confirmed items within {@value #AROUND_KM} km of a seed scenic spot, the newest first. */
    private static List<JsonObject> itemsAround(Store store, JsonObject scenic) {
        double lat = scenic.get("latitude").getAsDouble();
        double lon = scenic.get("longitude").getAsDouble();
        List<JsonObject> items = new ArrayList<>();
        for (int i = store.items.size() - 1; i >= 0; i--) {
            JsonObject item = store.items.get(i);
            if (item.get("status").getAsInt() == 1 && item.has("latitude")
                    && Store.metres(lat, lon, item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()) <= AROUND_KM * 1000) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The flower scenic spots list (scenic/get_scenics): the seed's spots nearest the point first,
     * as model.TravelScenic, a page of {@value #PAGE_SIZE}; its first page also carries the
     * activities running now as the list's banners.
     */
    static void registerList(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/scenic/get_scenics", call -> {
            call.user();
            double lon = Double.parseDouble(call.required("longitude"));
            double lat = Double.parseDouble(call.required("latitude"));
            int page = call.intParam("page", 0);
            List<JsonObject> spots = new ArrayList<>();
            for (JsonElement e : store.catalogue("scenics")) {
                spots.add(e.getAsJsonObject());
            }
            spots.sort(Store.nearestFirst(lat, lon));
            JsonArray scenics = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(spots.size(), (page + 1) * PAGE_SIZE); i++) {
                scenics.add(travelScenic(store, spots.get(i), call.host));
            }
            JsonObject response = new JsonObject();
            response.add("scenics", scenics);
            if (page == 0) {
                response.add("activity_items", store.runningActivities());
            }
            return response;
        });
    }

    /**
     * A seed scenic spot as model.TravelScenic, its hot plants as its flower images and the photos
     * around it as its item count.
     */
    static JsonObject travelScenic(Store store, JsonObject s, String host) {
        JsonArray images = new JsonArray();
        for (JsonElement uid : s.getAsJsonArray("flowers")) {
            JsonObject plant = ItemApis.plant(store, uid.getAsString(), null);
            if (plant != null) {
                images.add(image(plant.get("name").getAsString(), plant.get("pic_url").getAsString(), plant.get("pic_url").getAsString()));
            }
        }
        JsonObject description = new JsonObject();
        description.addProperty("key", "简介");
        description.add("value", s.get("des"));
        JsonArray descriptions = new JsonArray();
        descriptions.add(description);
        JsonObject t = new JsonObject();
        t.add("scenic_id", s.get("scenic_id"));
        t.add("name", s.get("name"));
        t.add("desc", s.get("des"));
        t.addProperty("location", s.get("province").getAsString() + s.get("city").getAsString());
        t.add("longitude", s.get("longitude"));
        t.add("latitude", s.get("latitude"));
        t.add("scenic_descriptions", descriptions);
        t.add("flower_images", images);
        t.addProperty("item_count", itemsAround(store, s).size());
        t.add("type", scenicType(store, s));
        t.addProperty("share_html_url", "https://" + host + "/scenic/" + s.get("scenic_id").getAsLong() + ".html");
        t.add("share_title", s.get("name"));
        t.add("share_desc", s.get("des"));
        t.add("share_image_url", s.get("pic_url"));
        return t;
    }

    /** A seed scenic spot's type (seed scenic_types) as model.TravelScenicType: its name and icon. */
    static JsonObject scenicType(Store store, JsonObject s) {
        for (JsonElement e : store.catalogue("scenic_types")) {
            if (e.getAsJsonObject().get("type").getAsInt() == s.get("type").getAsInt()) {
                JsonObject type = new JsonObject();
                type.add("name", e.getAsJsonObject().get("name"));
                type.add("icon_url", e.getAsJsonObject().get("icon_url"));
                return type;
            }
        }
        return null;
    }

    private static JsonObject scenic(Store store, Call call) throws ApiError {
        String id = call.required("scenic_id");
        for (JsonElement e : store.catalogue("scenics")) {
            if (e.getAsJsonObject().get("scenic_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such scenic");
    }

    private static JsonObject image(String name, String thumbnail, String url) {
        JsonObject image = new JsonObject();
        image.addProperty("name", name);
        image.addProperty("thumbnail_url", thumbnail);
        image.addProperty("image_url", url);
        return image;
    }

    private static JsonObject page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("flower_images", out);
        return response;
    }
}
