// Part of the server stand-in (the app's own server cannot be had here): answers the app's usage
// events (v3_10/event/track_event).
package com.mirivex.standin;

import com.google.gson.JsonObject;

import java.util.List;

/** v3_10/event/*: the app's usage events (page views with their time, downloads...), kept in order. */
class EventApis {

    static void register(StandInServer server) {
        List<JsonObject> events = server.store.events;

        server.route("v3_10/event/track_event", call -> {
            JsonObject event = new JsonObject();
            event.addProperty("user_id", call.userId());
            event.addProperty("event_type", call.intParam("event_type", -1));
            for (String key : new String[]{"from", "param1", "param2", "model_id", "interval"}) {
                if (call.param(key) != null) {
                    event.addProperty(key, call.param(key));
                }
            }
            event.addProperty("time", Store.now());
            events.add(event);
            return new JsonObject();
        });
    }
}
