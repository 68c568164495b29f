// Part of the server stand-in (the app's own server cannot be had here): answers the activity or
// scenic spot an announcement, letter or share opens (v3_10/config/get_banner_activity,
// get_scenic_detail).
package com.mirivex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * What an announcement, a letter or a share activity opens by the id it carries:
 * v3_10/config/get_banner_activity (a seed activity as model.ActivityItem) and
 * v3_10/config/get_scenic_detail (a seed scenic spot as model.TravelScenic).
 */
class HornApis {

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/config/get_banner_activity", call -> {
            JsonObject response = new JsonObject();
            response.add("activity_item", byId(store, "activities", "activity_id", call.required("activity_id")));
            return response;
        });

        server.route("v3_10/config/get_scenic_detail", call -> {
            JsonObject response = new JsonObject();
            response.add("scenic", ScenicApis.travelScenic(store, byId(store, "scenics", "scenic_id", call.required("scenic_id")), call.host));
            return response;
        });
    }

    private static JsonObject byId(Store store, String catalogue, String key, String id) throws ApiError {
        for (JsonElement e : store.catalogue(catalogue)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such " + key + ": " + id);
    }
}
