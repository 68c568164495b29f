package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/** v3_10/footprint/*: footprints and the items they are made of. */
class FootprintApis {

    static final int PAGE_SIZE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // the owner takes one of their items away: it leaves their profile, footprints and the feeds
        server.route("v3_10/footprint/hide_footprint_item", call -> {
            JsonObject item = ItemDetailApis.item(store, call);
            if (ItemDetailApis.ownerId(item) != call.userId()) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "not your item");
            }
            store.items.remove(item);
            return new JsonObject();
        });

        registerLists(server);
    }

    /** A user's items (offset index, size 0 for the default) and footprints (by page), newest first. */
    static void registerLists(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/footprint/get_footprint_items", call -> {
            call.user();
            long userId = Long.parseLong(call.required("user_id"));
            int index = call.intParam("index", 0);
            int size = call.intParam("size", 0);
            List<JsonObject> own = new ArrayList<>();
            for (int i = store.items.size() - 1; i >= 0; i--) {
                if (ItemDetailApis.ownerId(store.items.get(i)) == userId) {
                    own.add(store.items.get(i));
                }
            }
            JsonArray items = new JsonArray();
            for (int i = Math.max(index, 0); i < Math.min(own.size(), index + (size > 0 ? size : PAGE_SIZE)); i++) {
                items.add(ItemDetailApis.itemDetail(store, own.get(i), call.userId()));
            }
            JsonObject response = new JsonObject();
            response.add("items", items);
            return response;
        });

        server.route("v3_10/footprint/get_user_footprints", call -> {
            call.user();
            long userId = Long.parseLong(call.required("user_id"));
            int page = call.intParam("page", 0);
            List<JsonObject> own = new ArrayList<>();
            for (int i = store.footprints.size() - 1; i >= 0; i--) {
                JsonObject footprint = store.footprints.get(i);
                if (footprint.getAsJsonObject("owner").get("user_id").getAsLong() == userId) {
                    own.add(footprint);
                }
            }
            JsonArray footprints = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(own.size(), (page + 1) * PAGE_SIZE); i++) {
                footprints.add(own.get(i));
            }
            JsonObject response = new JsonObject();
            response.add("user_footprints", footprints);
            return response;
        });
    }
}
