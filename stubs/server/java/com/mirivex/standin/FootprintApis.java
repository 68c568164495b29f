package com.mirivex.standin;

import com.google.gson.JsonObject;

import static com.mirivex.standin.StandInServer.ApiError;

/** v3_10/footprint/*: footprints and the items they are made of. */
class FootprintApis {

    static void register(StandInServer server) {
        Store store = server.store;

        // the owner takes one of their items away: it leaves their profile, footprints and the feeds
        server.route("v3_10/footprint/hide_footprint_item", call -> {
            JsonObject item = ItemDetailApis.item(store, call);
            if (ItemDetailApis.ownerId(item) != call.userId()) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "not your item");
            }
            store.items.remove(item);
            store.collections.removeIf(c -> c.has("item_id") && c.get("item_id").getAsLong() == item.get("item_id").getAsLong());
            return new JsonObject();
        });
    }
}
