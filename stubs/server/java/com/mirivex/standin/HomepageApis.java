// Part of the server stand-in (the app's own server cannot be had here): answers wallpapers and
// plant shows, their likes, collections and submissions (v3_10/homepage/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/homepage/* and v3_8/homepage/get_homepage: the wallpapers (type 1) and plant shows (type 2)
 * of the seed "homepages", newest first. Likes are kept in the seed record as "favourer_ids"; a
 * collection is a record {user_id, homepage_id, create_date} in store.collections. Comments on a
 * homepage (commonComment type 2) are kept in its seed record under "comments" (CommonCommentApis).
 */
class HomepageApis {

    static final int PAGE_SIZE = 10;
    /** enums.HomePageType.TypeAll: no filter. */
    static final int TYPE_ALL = 0;
    /** enums.CommonCommentType.TypeHomepage */
    static final int COMMENT_TYPE = 2;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/homepage/get_homepages", call -> {
            int type = call.intParam("type", TYPE_ALL);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject h : newestFirst(store)) {
                if (type == TYPE_ALL || h.get("type").getAsInt() == type) {
                    shown.add(h);
                }
            }
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray homepages = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(shown.size(), (page + 1) * PAGE_SIZE); i++) {
                homepages.add(wire(store, shown.get(i), call));
            }
            JsonObject response = new JsonObject();
            response.add("homepages", homepages);
            return response;
        });

        server.route("v3_8/homepage/get_homepage", call -> {
            List<JsonObject> all = newestFirst(store);
            int index = Math.max(Integer.parseInt(call.required("index")), 0);
            int size = call.intParam("size", PAGE_SIZE);
            JsonArray homepages = new JsonArray();
            for (int i = index; i < Math.min(all.size(), index + size); i++) {
                homepages.add(wire(store, all.get(i), call));
            }
            JsonObject response = new JsonObject();
            response.add("homepages", homepages);
            return response;
        });

        server.route("v3_10/homepage/get_homepage_detail", call -> {
            JsonObject response = new JsonObject();
            response.add("homepage", wire(store, homepage(store, call), call));
            return response;
        });

        // a like turns on, a second one takes it back
        server.route("v3_10/homepage/favourite", call -> {
            long userId = call.userId();
            JsonArray users = ArticleApis.list(homepage(store, call), "favourer_ids");
            boolean favourited = !users.remove(new JsonPrimitive(userId));
            if (favourited) {
                users.add(userId);
            }
            JsonObject response = new JsonObject();
            response.addProperty("favourited", favourited);
            return response;
        });

        // collecting again takes the homepage out of the user's collection
        server.route("v3_10/homepage/collect", call -> {
            long userId = call.userId();
            long homepageId = homepage(store, call).get("homepage_id").getAsLong();
            JsonObject collected = collection(store, userId, homepageId);
            if (collected != null) {
                store.collections.remove(collected);
            } else {
                JsonObject record = new JsonObject();
                record.addProperty("user_id", userId);
                record.addProperty("homepage_id", homepageId);
                record.addProperty("create_date", Store.now());
                store.collections.add(record);
            }
            JsonObject response = new JsonObject();
            response.addProperty("collected", collected == null);
            return response;
        });

        // the homepages a user collected, the latest collection first, by page
        server.route("v3_10/homepage/get_collected_homepages", call -> {
            long userId = call.userId();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = store.collections.size() - 1; i >= 0; i--) {
                JsonObject c = store.collections.get(i);
                if (c.has("homepage_id") && c.get("user_id").getAsLong() == userId) {
                    mine.add(c);
                }
            }
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray collected = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * PAGE_SIZE); i++) {
                call.params.put("homepage_id", mine.get(i).get("homepage_id").getAsString());
                JsonObject entry = new JsonObject();
                entry.addProperty("collect_time", CommentApis.displayTime(mine.get(i).get("create_date").getAsLong()));
                entry.add("homepage", wire(store, homepage(store, call), call));
                collected.add(entry);
            }
            JsonObject response = new JsonObject();
            response.add("collected_homepages", collected);
            return response;
        });

        server.route("v3_10/homepage/submit_from_user", call -> submitFromUser(store, call));
        server.route("v3_10/homepage/submit_from_other", call -> submitFromOther(store, call));
    }

    /** Most pictures a story about someone else holds (the form's limit). */
    static final int MAX_OTHER_IMAGES = 9;

    /** A story of the user's own, with one picture put to the OSS bucket, kept for review. */
    private static JsonObject submitFromUser(Store store, Call call) throws ApiError {
        JsonObject submission = submission(call.user(), "user");
        submission.addProperty("content", call.required("content"));
        String url = call.required("image_url");
        if (!ConfigApis.inBucket(store, url)) {
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such picture: " + url);
        }
        JsonArray images = new JsonArray();
        images.add(url);
        submission.add("image_urls", images);
        store.homepageSubmissions.add(submission);
        return new JsonObject();
    }

    /**
     * A story about someone else: who they are, their name, WeChat id and how to reach them (all
     * required), with 1 to 9 pictures put to the OSS bucket, kept for review.
     */
    private static JsonObject submitFromOther(Store store, Call call) throws ApiError {
        JsonObject submission = submission(call.user(), "other");
        for (String key : new String[]{"user_info", "user_name", "wx_num", "contact"}) {
            submission.addProperty(key, call.required(key));
        }
        submission.add("image_urls", ConfigApis.bucketImages(store, call.required("image_urls"), MAX_OTHER_IMAGES));
        store.homepageSubmissions.add(submission);
        return new JsonObject();
    }

    private static JsonObject submission(JsonObject user, String from) {
        JsonObject submission = new JsonObject();
        submission.addProperty("user_id", user.get("user_id").getAsLong());
        submission.addProperty("from", from);
        submission.addProperty("create_date", Store.now());
        return submission;
    }

    /** The seed homepage of the call's homepage_id. */
    static JsonObject homepage(Store store, Call call) throws ApiError {
        long id = Long.parseLong(call.required("homepage_id"));
        for (JsonElement e : store.catalogue("homepages")) {
            if (e.getAsJsonObject().get("homepage_id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such homepage");
    }

    private static List<JsonObject> newestFirst(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.catalogue("homepages")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((x, y) -> Long.compare(y.get("create_date").getAsLong(), x.get("create_date").getAsLong()));
        return all;
    }

    private static JsonObject collection(Store store, long userId, long homepageId) {
        for (JsonObject c : store.collections) {
            if (c.has("homepage_id") && c.get("homepage_id").getAsLong() == homepageId && c.get("user_id").getAsLong() == userId) {
                return c;
            }
        }
        return null;
    }

    /** The wire form of model.Homepage with its counts and, for a caller, whether they liked or collected it. */
    static JsonObject wire(Store store, JsonObject seed, Call call) {
        JsonObject h = new JsonObject();
        for (String key : new String[]{"homepage_id", "type", "type_desc", "pic_url", "small_pic_url", "image_rate", "desc",
                "detail_url", "title", "info"}) {
            if (seed.has(key)) {
                h.add(key, seed.get(key));
            }
        }
        h.add("user", ItemDetailApis.publicUser(store.users.get(seed.get("author_id").getAsLong())));
        JsonArray likes = ArticleApis.list(seed, "favourer_ids");
        h.addProperty("favourite_count", likes.size());
        h.addProperty("comment_count", ArticleApis.list(seed, "comments").size());
        h.addProperty("share_url", "https://" + call.host + "/homepage/" + seed.get("homepage_id").getAsLong() + ".html");
        h.add("share_title", seed.get("title"));
        if (call.user != null) {
            long userId = call.user.get("user_id").getAsLong();
            h.addProperty("favourited", likes.contains(new JsonPrimitive(userId)));
            h.addProperty("collected", collection(store, userId, seed.get("homepage_id").getAsLong()) != null);
        }
        return h;
    }
}
