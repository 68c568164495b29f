// Part of the server stand-in (the app's own server cannot be had here): answers an uploaded item's
// page and what a viewer does there (v3_10/item/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/item/*: an uploaded item's detail page and what a viewer does there (collect, ask for a
 * correction, report). Items live in {@link Store#items} in the wire form of model.Item; the
 * stand-in keeps its own bookkeeping in the same record under keys the model does not read
 * (collectors, corrections, reports, voters), and a detail reply copies only the model's keys.
 */
class ItemDetailApis {

    /** The keys of model.Item that a stored record may carry as they are. */
    static final String[] ITEM_KEYS = {"item_id", "status", "name", "name1", "name2", "name3", "name1_thumbnail",
            "name2_thumbnail", "name3_thumbnail", "thumbnail", "upload_date", "shoot_date", "upload_date_description",
            "location", "poi_location", "country", "province", "city", "district", "pic_url", "original_url", "desc",
            "display_item_name", "introduction", "longitude", "latitude", "flower_descriptions", "auth_key",
            "annotation_url"};

    static void register(StandInServer server) {
        Store store = server.store;
        seedItems(store);

        server.route("v3_10/item/get_item_detail", call -> {
            JsonObject viewer = call.user();
            JsonObject item = item(store, call);
            // an item is opened without a key (as a notice opens it); a key given must be its own
            if (item.has("auth_key") && call.param("auth_key") != null
                    && !item.get("auth_key").getAsString().equals(call.param("auth_key")) && ownerId(item) != call.userId()) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "没有查看这张照片的权限");
            }
            item.addProperty("display_view_times", item.has("display_view_times") ? item.get("display_view_times").getAsInt() + 1 : 1);
            JsonObject response = new JsonObject();
            response.add("item", itemDetail(store, item, viewer.get("user_id").getAsLong()));
            JsonObject plant = plantOf(store, item);
            if (plant != null) {
                // the seed articles that name the plant: the first is its care article
                JsonArray articles = new JsonArray();
                for (JsonElement a : store.catalogue("articles")) {
                    JsonObject article = a.getAsJsonObject();
                    String text = article.get("title").getAsString() + article.get("des").getAsString();
                    if (text.contains(plant.get("name").getAsString())) {
                        articles.add(DiscoveryApis.article(store, article));
                    }
                }
                if (articles.size() > 0) {
                    response.add("plant_maintain_article", articles.get(0));
                }
                response.add("recommend_articles", articles);
            }
            return response;
        });

        server.route("v3_10/item/up_vote", call -> {
            long userId = call.userId();
            JsonObject item = item(store, call);
            JsonArray collectors = list(item, "collectors");
            boolean collected = !collectors.remove(new JsonPrimitive(userId));
            if (collected) {
                collectors.add(userId);
                JsonObject collection = new JsonObject();
                collection.addProperty("user_id", userId);
                collection.addProperty("item_id", item.get("item_id").getAsLong());
                collection.addProperty("create_date", Store.now());
                store.collections.add(collection);
                MessageApis.itemNotice(store, item, call.user(), "赞了你的照片");
            } else {
                store.collections.removeIf(c -> c.has("item_id") && c.get("user_id").getAsLong() == userId
                        && c.get("item_id").getAsLong() == item.get("item_id").getAsLong());
            }
            JsonObject response = new JsonObject();
            response.addProperty("up_voted", collected);
            response.add("up_vote_users", users(store, collectors));
            return response;
        });

        server.route("v3_10/item/correct_item", call -> {
            JsonObject user = call.user();
            JsonObject item = item(store, call);
            JsonObject response = new JsonObject();
            if (privileged(user, 9)) {
                // a senior identifier corrects it in the difficult list
                response.addProperty("action", 2);
                response.addProperty("alert", "");
            } else if (list(item, "corrections").contains(user.get("user_id"))) {
                response.addProperty("action", 0);
                response.addProperty("alert", "你已提交过纠错，请耐心等待审核");
            } else {
                list(item, "corrections").add(user.get("user_id"));
                response.addProperty("action", 1);
                response.addProperty("alert", "感谢反馈，我们会尽快重新鉴定这张图片");
            }
            return response;
        });

        server.route("v3_10/item/report", call -> {
            JsonObject user = call.user();
            if (!privileged(user, 8)) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "等级不够，还不能举报");
            }
            JsonObject item = item(store, call);
            JsonArray reports = list(item, "reports");
            JsonObject report = new JsonObject();
            report.addProperty("user_id", user.get("user_id").getAsLong());
            report.addProperty("reason_type", call.intParam("reason_type", 0));
            report.addProperty("reason", call.required("reason"));
            reports.add(report);
            JsonObject response = new JsonObject();
            response.addProperty("integral_num", 0);
            return response;
        });
    }

    /** The seed's example uploads join the store's items as the records an upload makes. */
    static void seedItems(Store store) {
        if (!store.seed.has("items")) {
            return;
        }
        // the seed names people by user_id; a record holds them in the wire form, as an upload does
        for (JsonElement e : store.catalogue("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("owner", publicUser(store.users.get(ownerId(item))));
            for (JsonElement c : list(item, "comments")) {
                JsonObject comment = c.getAsJsonObject();
                comment.add("user", publicUser(store.users.get(comment.remove("user_id").getAsLong())));
            }
            for (JsonElement n : list(item, "item_names")) {
                JsonObject name = n.getAsJsonObject();
                name.addProperty("item_id", item.get("item_id").getAsLong());
                name.addProperty("num", list(name, "voters").size());
                name.addProperty("voted", false);
                // a vote is its voter's identification of the item, as a vote made by a call
                for (JsonElement voter : list(name, "voters")) {
                    list(item, "named_by").add(voter);
                }
            }
            store.items.add(item);
        }
    }

    /** The item a call names by item_id. */
    static JsonObject item(Store store, Call call) throws ApiError {
        long id;
        try {
            id = Long.parseLong(call.required("item_id"));
        } catch (NumberFormatException e) {
            throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "item_id is not a number");
        }
        for (JsonObject item : store.items) {
            if (item.get("item_id").getAsLong() == id) {
                return item;
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "照片不存在");
    }

    static long ownerId(JsonObject item) {
        return item.getAsJsonObject("owner").get("user_id").getAsLong();
    }

    /** A bookkeeping list of a record, made on first use. */
    static JsonArray list(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    static boolean privileged(JsonObject user, int privilege) {
        return user.has("privileges") && user.getAsJsonArray("privileges").contains(new JsonPrimitive(privilege));
    }

    static JsonArray users(Store store, JsonArray ids) {
        JsonArray users = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject user = store.users.get(id.getAsLong());
            if (user != null) {
                users.add(publicUser(user));
            }
        }
        return users;
    }

    /** What of a user others see (model.User's shown keys); not the phone, cid, privileges or tags. */
    static final String[] PUBLIC_USER_KEYS = {"user_id", "nickname", "role", "sex", "signature", "head_img_url",
            "background_url", "integral", "integral_level", "integral_title", "honor_medal", "normal_medal", "status",
            "vip_info"};

    /** A user as others see them. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (String key : PUBLIC_USER_KEYS) {
            if (user.has(key)) {
                copy.add(key, user.get(key).deepCopy());
            }
        }
        return copy;
    }

    /** The catalogue plant an item is named as (by uid, else by name), or null. */
    static JsonObject plantOf(Store store, JsonObject item) {
        String uid = item.has("uid") ? item.get("uid").getAsString() : null;
        String name = item.has("name") ? item.get("name").getAsString() : "";
        for (JsonElement p : store.catalogue("plants")) {
            JsonObject plant = p.getAsJsonObject();
            if (plant.get("uid").getAsString().equals(uid) || (!name.isEmpty() && plant.get("name").getAsString().equals(name))) {
                return plant;
            }
        }
        return null;
    }

    /** An item in the wire form of model.Item as the viewer sees it. */
    static JsonObject itemDetail(Store store, JsonObject record, long viewerId) {
        JsonObject item = new JsonObject();
        for (String key : ITEM_KEYS) {
            if (record.has(key)) {
                item.add(key, record.get(key).deepCopy());
            }
        }
        JsonObject owner = store.users.get(ownerId(record));
        item.add("owner", publicUser(owner != null ? owner : record.getAsJsonObject("owner")));
        if (record.has("upload_date")) {
            item.addProperty("upload_date_description", CommentApis.displayTime(record.get("upload_date").getAsLong()));
        }
        // the map's marker of an item is its own picture
        if (!item.has("annotation_url") && record.has("thumbnail")) {
            item.add("annotation_url", record.get("thumbnail"));
        }
        JsonObject plant = plantOf(store, record);
        if (!item.has("flower_descriptions") && plant != null && item.has("name") && !item.get("name").getAsString().isEmpty()) {
            JsonArray descriptions = new JsonArray();
            descriptions.add(description(plant.get("name").getAsString(), plant.get("desc").getAsString()));
            descriptions.add(description("科属", plant.get("family").getAsString() + " " + plant.get("genus").getAsString()
                    + " " + plant.get("latin_name").getAsString()));
            item.add("flower_descriptions", descriptions);
        }
        JsonArray collectors = list(record, "collectors");
        item.addProperty("collected", collectors.contains(new JsonPrimitive(viewerId)));
        item.addProperty("up_vote_count", collectors.size());
        item.add("up_vote_users", users(store, collectors));
        JsonArray comments = new JsonArray();
        for (JsonElement c : list(record, "comments")) {
            comments.add(CommentApis.comment(store, c.getAsJsonObject()));
        }
        item.add("comments", comments);
        item.addProperty("comment_count", comments.size());
        item.addProperty("display_view_times", record.has("display_view_times") ? record.get("display_view_times").getAsInt() : 0);
        JsonArray names = new JsonArray();
        for (JsonElement n : list(record, "item_names")) {
            names.add(CommentApis.itemName(n.getAsJsonObject(), record, viewerId));
        }
        item.add("item_names", names);
        return item;
    }

    private static JsonObject description(String key, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        d.addProperty("value", value);
        return d;
    }

    /** The items a user collected (up_vote), the latest collection first, from offset index. */
    static void registerCollected(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/item/get_collected_items", call -> {
            long userId = call.userId();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = store.collections.size() - 1; i >= 0; i--) {
                JsonObject c = store.collections.get(i);
                if (c.has("item_id") && c.get("user_id").getAsLong() == userId) {
                    mine.add(c);
                }
            }
            int index = Math.max(call.intParam("index", 0), 0);
            int size = call.intParam("size", 10);
            JsonArray collected = new JsonArray();
            for (int i = index; i < Math.min(mine.size(), index + size); i++) {
                JsonObject c = mine.get(i);
                for (JsonObject record : store.items) {
                    if (record.get("item_id").getAsLong() == c.get("item_id").getAsLong()) {
                        JsonObject plant = plantOf(store, record);
                        JsonObject entry = new JsonObject();
                        entry.addProperty("display_name", plant != null ? plant.get("name").getAsString()
                                : record.has("name") ? record.get("name").getAsString() : "");
                        entry.addProperty("flower_description", plant != null ? plant.get("desc").getAsString()
                                : record.has("desc") ? record.get("desc").getAsString() : "");
                        entry.addProperty("collection_time", CommentApis.displayTime(c.get("create_date").getAsLong()));
                        entry.add("item", itemDetail(store, record, userId));
                        collected.add(entry);
                    }
                }
            }
            JsonObject response = new JsonObject();
            response.add("collected_items", collected);
            return response;
        });
    }

    /** The items a user named (a vote for a name), the latest first, with the name they gave. */
    static void registerRecognized(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/item/get_recognized_items", call -> {
            long viewerId = call.userId();
            long userId = Long.parseLong(call.required("user_id"));
            JsonObject namer = store.users.get(userId);
            if (namer == null) {
                throw new ApiError(UserApis.ERROR_NO_USER, "用户不存在");
            }
            List<JsonObject> named = new ArrayList<>();
            for (int i = store.items.size() - 1; i >= 0; i--) {
                if (list(store.items.get(i), "named_by").contains(new JsonPrimitive(userId))) {
                    named.add(store.items.get(i));
                }
            }
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray names = new JsonArray();
            for (int i = page * RECOGNIZED_PAGE_SIZE; i < Math.min(named.size(), (page + 1) * RECOGNIZED_PAGE_SIZE); i++) {
                JsonObject item = named.get(i);
                for (JsonElement n : list(item, "item_names")) {
                    JsonObject name = n.getAsJsonObject();
                    if (list(name, "voters").contains(new JsonPrimitive(userId))) {
                        JsonObject entry = new JsonObject();
                        entry.add("flower_name", name.get("flower_name"));
                        entry.add("uid", name.get("uid"));
                        entry.addProperty("vote_weight", 1);
                        entry.add("nickname", namer.get("nickname"));
                        entry.add("item", itemDetail(store, item, viewerId));
                        names.add(entry);
                    }
                }
            }
            JsonObject response = new JsonObject();
            response.add("user_flower_names", names);
            return response;
        });
    }

    static final int RECOGNIZED_PAGE_SIZE = 20;
}
