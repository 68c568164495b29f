// Part of the server stand-in (the app's own server cannot be had here): answers the announcements
// for a point on the map (v3_10/speaker/get_speakers).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * v3_10/speaker/*: the announcements ("horns") for a point, as model.Speaker: the seed's scenic
 * spots within {@value #NEAR_KM} km of it, nearest first, then the activities running now. A
 * speaker carries the id of what it points to, and an action that opens it.
 */
class SpeakerApis {

    static final double NEAR_KM = 50;
    // enums.SpeakerType and enums.ActionType
    static final int SCENIC = 1;
    static final int ACTIVITY = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/speaker/get_speakers", call -> {
            call.user();
            double lon = Double.parseDouble(call.required("longitude"));
            double lat = Double.parseDouble(call.required("latitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : store.catalogue("scenics")) {
                JsonObject s = e.getAsJsonObject();
                if (Store.metres(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()) <= NEAR_KM * 1000) {
                    near.add(s);
                }
            }
            near.sort(Store.nearestFirst(lat, lon));
            JsonArray speakers = new JsonArray();
            for (JsonObject s : near) {
                speakers.add(speaker(s.get("scenic_id").getAsLong(), SCENIC, s.get("name").getAsString(), s.get("pic_url").getAsString()));
            }
            for (JsonElement e : store.runningActivities()) {
                JsonObject a = e.getAsJsonObject();
                speakers.add(speaker(a.get("activity_id").getAsLong(), ACTIVITY, a.get("title").getAsString(), a.get("banner_url").getAsString()));
            }
            JsonObject response = new JsonObject();
            response.add("speakers", speakers);
            return response;
        });
    }

    private static JsonObject speaker(long modelId, int type, String title, String cover) {
        JsonObject action = new JsonObject();
        action.addProperty("action_type", type);
        action.addProperty("model_id", modelId);
        JsonObject style = new JsonObject();
        style.addProperty("icon", cover);
        style.addProperty("text_color", "#FFFFFF");
        style.addProperty("bkg_color", type == SCENIC ? "#5FB760" : "#F08C3C");
        JsonObject speaker = new JsonObject();
        speaker.addProperty("speaker_id", modelId);
        speaker.addProperty("type", type);
        speaker.add("action", action);
        speaker.addProperty("title", title);
        speaker.addProperty("cover_url", cover);
        speaker.add("speaker_style", style);
        return speaker;
    }
}
