// Part of the server stand-in (the app's own server cannot be had here): answers footprints and
// their items (v3_10/footprint/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/** v3_10/footprint/*: footprints and the items they are made of. */
class FootprintApis {

    static void register(StandInServer server) {
        Store store = server.store;
        seedFootprints(store);

        // the owner takes one of their items away: it leaves their profile, footprints and the feeds
        server.route("v3_10/footprint/hide_footprint_item", call -> {
            JsonObject item = ItemDetailApis.item(store, call);
            if (ItemDetailApis.ownerId(item) != call.userId()) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "只能操作自己的照片");
            }
            store.items.remove(item);
            store.collections.removeIf(c -> c.has("item_id") && c.get("item_id").getAsLong() == item.get("item_id").getAsLong());
            return new JsonObject();
        });

        // a user's photos to make footprints of, the newest first, from an offset
        server.route("v3_10/footprint/get_footprint_items", call -> {
            long userId = Long.parseLong(call.required("user_id"));
            int from = call.intParam("index", 0);
            int size = call.intParam("size", 0);
            size = size > 0 ? size : 20;
            List<JsonObject> own = new ArrayList<>();
            for (int i = store.items.size() - 1; i >= 0; i--) {
                if (ItemDetailApis.ownerId(store.items.get(i)) == userId) {
                    own.add(store.items.get(i));
                }
            }
            JsonArray items = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(own.size(), from + size); i++) {
                items.add(ItemDetailApis.itemDetail(store, own.get(i), call.user == null ? 0 : call.userId()));
            }
            JsonObject response = new JsonObject();
            response.add("items", items);
            return response;
        });

        // a user's footprints, the newest first, 20 a page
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
            for (int i = page * 20; i >= 0 && i < Math.min(own.size(), (page + 1) * 20); i++) {
                footprints.add(own.get(i));
            }
            JsonObject response = new JsonObject();
            response.add("user_footprints", footprints);
            return response;
        });

        // a route through two or more of one's own photos, in the order given
        server.route("v3_10/footprint/create_footprint", call -> {
            JsonObject owner = call.user();
            String title = call.required("title");
            JsonArray items = new JsonArray();
            for (JsonElement id : ids(call.required("item_ids"))) {
                JsonObject item = null;
                for (JsonObject candidate : store.items) {
                    if (candidate.get("item_id").getAsString().equals(id.getAsString())) {
                        item = candidate;
                    }
                }
                if (item == null || ItemDetailApis.ownerId(item) != call.userId()) {
                    throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "只能选择自己的照片");
                }
                items.add(ItemDetailApis.itemDetail(store, item, call.userId()));
            }
            if (items.size() < 2) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "足迹至少需要两张照片");
            }
            JsonObject footprint = footprint(store, store.newId(), owner, title, call.param("desc") == null ? "" : call.param("desc"),
                    items, Store.now());
            store.footprints.add(footprint);
            JsonObject response = new JsonObject();
            response.add("user_footprint", footprint);
            return response;
        });

        server.route("v3_10/footprint/delete_footprint", call -> {
            JsonObject footprint = footprint(store, call);
            if (footprint.get("user_id").getAsLong() != call.userId()) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "只能删除自己的足迹");
            }
            store.footprints.remove(footprint);
            return new JsonObject();
        });

        // as with items, only users with the report privilege may report
        server.route("v3_10/footprint/report_footprint", call -> {
            JsonObject user = call.user();
            if (!ItemDetailApis.privileged(user, 8)) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "等级不够，还不能举报");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", call.userId());
            report.addProperty("reason", call.required("reason"));
            ItemDetailApis.list(footprint(store, call), "reports").add(report);
            JsonObject response = new JsonObject();
            response.addProperty("integral_num", 0);
            return response;
        });
    }

    /** A footprint record (in the wire form of model.UserFootprint) of these items, in order. */
    private static JsonObject footprint(Store store, long id, JsonObject owner, String title, String desc, JsonArray items, long created) {
        JsonObject footprint = new JsonObject();
        footprint.addProperty("user_footprint_id", id);
        footprint.add("user_id", owner.get("user_id"));
        footprint.add("owner", ItemDetailApis.publicUser(owner));
        footprint.add("pic_url", items.get(0).getAsJsonObject().get("pic_url"));
        footprint.addProperty("title", title);
        footprint.addProperty("desc", desc);
        footprint.addProperty("created_at", created);
        footprint.add("items", items);
        footprint.addProperty("item_count", items.size());
        footprint.addProperty("detail_url", store.url("footprint/" + id + ".html"));
        footprint.addProperty("share_html_url", store.url("footprint/" + id + ".html"));
        footprint.addProperty("share_title", title);
        footprint.add("share_desc", footprint.get("desc"));
        footprint.add("share_image_url", footprint.get("pic_url"));
        return footprint;
    }

    /** The seed's footprints (their owner by user_id, their photos by item_ids) join the store's. */
    private static void seedFootprints(Store store) {
        if (!store.seed.has("footprints")) {
            return;
        }
        for (JsonElement e : store.catalogue("footprints")) {
            JsonObject seed = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement id : seed.getAsJsonArray("item_ids")) {
                for (JsonObject item : store.items) {
                    if (item.get("item_id").getAsLong() == id.getAsLong()) {
                        items.add(ItemDetailApis.itemDetail(store, item, 0));
                    }
                }
            }
            store.footprints.add(footprint(store, seed.get("user_footprint_id").getAsLong(), store.users.get(seed.get("user_id").getAsLong()),
                    seed.get("title").getAsString(), seed.get("desc").getAsString(), items, seed.get("created_at").getAsLong()));
        }
    }

    /**
     * The page of a footprint (its detail_url and share_html_url, footprint/ID.html): its title,
     * owner and text, and its photos in order with their names and places.
     */
    static String page(Store store, String rest) {
        JsonObject footprint = null;
        for (JsonObject f : store.footprints) {
            if ((f.get("user_footprint_id").getAsString() + ".html").equals(rest)) {
                footprint = f;
            }
        }
        if (footprint == null) {
            return null;
        }
        StringBuilder body = new StringBuilder("<p>")
                .append(Pages.escape(footprint.getAsJsonObject("owner").get("nickname").getAsString())).append("</p><p>")
                .append(Pages.escape(footprint.get("desc").getAsString())).append("</p><ol>");
        for (JsonElement e : footprint.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            body.append("<li><img src=\"").append(Pages.escape(item.get("thumbnail").getAsString())).append("\"><p>")
                    .append(Pages.escape(item.has("name") ? item.get("name").getAsString() : "")).append("</p><p>")
                    .append(Pages.escape(item.has("city") ? item.get("city").getAsString() : ""))
                    .append(Pages.escape(item.has("district") ? item.get("district").getAsString() : "")).append("</p></li>");
        }
        return Pages.html(footprint.get("title").getAsString(), body.append("</ol>").toString());
    }

    /** The footprint a call names by user_footprint_id. */
    private static JsonObject footprint(Store store, Call call) throws ApiError {
        String id = call.required("user_footprint_id");
        for (JsonObject footprint : store.footprints) {
            if (footprint.get("user_footprint_id").getAsString().equals(id)) {
                return footprint;
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "足迹不存在");
    }

    /** A list param: a JSON array (as the app sends lists) or comma-separated ids. */
    private static JsonArray ids(String param) {
        if (param.startsWith("[")) {
            return JsonParser.parseString(param).getAsJsonArray();
        }
        JsonArray ids = new JsonArray();
        for (String id : param.split(",")) {
            ids.add(id.trim());
        }
        return ids;
    }
}
