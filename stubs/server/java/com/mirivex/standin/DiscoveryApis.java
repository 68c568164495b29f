// Part of the server stand-in (the app's own server cannot be had here): answers the Find tab's
// feed (v3_10/discovery/get_discovery_items), banners (v3_10/discovery/get_discovery_activities)
// and article types (v3_10/article/get_article_types).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Find tab loads: discovery items (articles, posts and footprints, newest first), banners
 * and article types.
 */
class DiscoveryApis {

    static final int PAGE_SIZE = 10;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/discovery/get_discovery_items", call -> {
            call.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement a : store.catalogue("articles")) {
                JsonObject item = new JsonObject();
                item.add("article", article(store, a.getAsJsonObject()));
                all.add(item);
            }
            for (JsonObject p : store.posts) {
                JsonObject item = new JsonObject();
                item.add("post", PostApis.wire(store, p, call.user));
                all.add(item);
            }
            for (JsonObject f : store.footprints) {
                JsonObject item = new JsonObject();
                item.add("user_footprint", f);
                all.add(item);
            }
            all.sort((x, y) -> Long.compare(date(y), date(x)));
            int page = call.intParam("page", 0);
            JsonArray items = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
                items.add(all.get(i));
            }
            JsonObject response = new JsonObject();
            response.add("discovery_items", items);
            return response;
        });

        server.route("v3_10/discovery/get_discovery_activities", call -> {
            long id = call.userId();
            long now = Store.now();
            long seen = store.activitiesSeenAt.getOrDefault(id, 0L);
            boolean fresh = false;
            JsonArray items = store.runningActivities();
            for (JsonElement e : items) {
                fresh |= e.getAsJsonObject().get("start_date").getAsLong() > seen;
            }
            store.activitiesSeenAt.put(id, now);
            JsonObject response = new JsonObject();
            response.add("activity_items", items);
            response.addProperty("has_new_activity", fresh);
            return response;
        });

        server.route("v3_10/article/get_article_types", call -> {
            JsonObject response = new JsonObject();
            response.add("article_types", store.catalogue("article_types"));
            return response;
        });
    }

    private static long date(JsonObject discoveryItem) {
        if (discoveryItem.has("user_footprint")) {
            return discoveryItem.getAsJsonObject("user_footprint").get("created_at").getAsLong();
        }
        JsonObject o = discoveryItem.has("article") ? discoveryItem.getAsJsonObject("article") : discoveryItem.getAsJsonObject("post");
        return o.get("create_date").getAsLong();
    }

    /** An article of the seed in the wire form of model.Article. */
    static JsonObject article(Store store, JsonObject seed) {
        JsonObject a = new JsonObject();
        a.addProperty("article_id", seed.get("article_id").getAsLong());
        JsonObject author = new JsonObject();
        JsonObject user = store.users.get(seed.get("author_id").getAsLong());
        author.addProperty("author_id", user.get("user_id").getAsLong());
        author.add("user", ItemDetailApis.publicUser(user));
        // where the article comes from: its own origin, else its author
        author.addProperty("origin", seed.has("origin") ? seed.get("origin").getAsString() : user.get("nickname").getAsString());
        author.addProperty("platform_id", String.valueOf(user.get("user_id").getAsLong()));
        author.addProperty("create_date", seed.get("create_date").getAsLong());
        a.add("author", author);
        for (JsonElement t : store.catalogue("article_types")) {
            if (t.getAsJsonObject().get("type_id").getAsLong() == seed.get("type_id").getAsLong()) {
                a.add("type", t);
            }
        }
        a.addProperty("title", seed.get("title").getAsString());
        a.addProperty("des", seed.get("des").getAsString());
        a.addProperty("pic_url", seed.get("pic_url").getAsString());
        a.addProperty("create_date", seed.get("create_date").getAsLong());
        a.addProperty("html_content", seed.get("html_content").getAsString());
        return a;
    }
}
