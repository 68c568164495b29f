// Part of the server stand-in (the app's own server cannot be had here): answers v3_10/config/*:
// the app config (get_app_config), the advertising ids (update_advertising_id), unread counts
// (get_not_read_notification), share templates (get_share_templates), banners and activities
// (get_banner_activities, get_activity, get_activities), OSS credentials (oss_sts_credentials), a
// plant's descriptions and photos sent for review (submit_item_attributes, submit_images) and
// no-result feedback (submit_feedback); and the unread notice count
// (v2_2/notice/get_not_read_count).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** v3_10/config/* and the notice counts: the app config with its guest account, unread numbers, share templates. */
class ConfigApis {

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/config/get_app_config", call -> {
            // a caller with a valid session keeps it; a device without one gets its guest account
            JsonObject user = call.user;
            JsonObject session;
            if (user != null) {
                session = Store.session(call.userId(), call.param("__access_token"));
            } else {
                user = store.guestOf(call.deviceId());
                session = store.newSession(user);
            }
            long id = user.get("user_id").getAsLong();

            JsonObject response = new JsonObject();
            for (Map.Entry<String, JsonElement> e : store.config().getAsJsonObject("app").entrySet()) {
                response.add(e.getKey(), e.getValue());
            }
            response.add("user", user);
            response.add("user_session", session);
            response.addProperty("unread_count", store.unreadNotices(id));
            // the launch ad: the running activity marked as one, the latest to start
            JsonObject ad = null;
            for (JsonElement e : store.runningActivities()) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("advertisement") && a.get("advertisement").getAsInt() == 1
                        && (ad == null || a.get("start_date").getAsLong() > ad.get("start_date").getAsLong())) {
                    ad = a;
                }
            }
            if (ad != null) {
                response.add("advertisement", activity(ad));
            }
            response.addProperty("app_version_type", versionType(call.param("__version"), store.config()));
            // the address the app reached this server at, in ServerConfig's "host:port" form
            response.addProperty("server_host", call.host);
            return response;
        });

        server.route("v3_10/config/update_advertising_id", call -> {
            JsonObject ids = new JsonObject();
            ids.addProperty("user_id", call.userId());
            ids.addProperty("appsflyer_id", call.param("appsflyer_id"));
            ids.addProperty("advertising_id", call.param("advertising_id"));
            store.advertisingIds.put(call.deviceId(), ids);
            return new JsonObject();
        });

        server.route("v3_10/config/get_not_read_notification", call -> {
            long id = call.userId();
            long since = store.userCreatedAt.get(id);
            JsonObject response = new JsonObject();
            response.addProperty("article_num", newerThan(store.catalogue("articles"), "create_date", since));
            response.addProperty("homepage_num", newerThan(store.catalogue("homepages"), "create_date", since));
            response.addProperty("message_box_num", store.unreadNotices(id));
            response.addProperty("activity_num", newerThan(store.catalogue("activities"), "start_date", since));
            return response;
        });

        server.route("v2_2/notice/get_not_read_count", call -> {
            JsonObject response = new JsonObject();
            response.addProperty("count", store.unreadNotices(call.userId()));
            return response;
        });

        server.route("v3_10/config/get_share_templates", call -> {
            JsonObject plan = store.seed.getAsJsonObject("share_templates");
            String version = plan.get("version").getAsString();
            JsonObject response = new JsonObject();
            // a client that has this version already gets no templates again
            response.add("share_templates", version.equals(call.param("current_version"))
                    ? new JsonArray() : plan.getAsJsonArray("templates"));
            response.addProperty("version", version);
            return response;
        });

        server.route("v3_10/config/get_banner_activities", call -> {
            // the banners of the identify feed: the activities running now
            JsonArray items = store.runningActivities();
            JsonObject response = new JsonObject();
            response.add("activity_items", items);
            return response;
        });

        server.route("v3_10/config/oss_sts_credentials", call -> ossStsCredentials(store, call));
        server.route("v3_10/config/submit_item_attributes", call -> submitItemAttributes(store, call));
        server.route("v3_10/config/submit_images", call -> submitImages(store, call));
    }

    /** Most description entries one submission holds (the form's limit). */
    static final int MAX_DESCRIPTIONS = 9;

    /**
     * Description entries a user wrote for a plant (its uid, if it has one, and name), kept for
     * review: only entries with both a category (key) and text (value), at least one, at most 9.
     */
    private static JsonObject submitItemAttributes(Store store, Call call) throws StandInServer.ApiError {
        JsonObject user = call.user();
        String name = call.required("name");
        JsonArray entries = new JsonArray();
        for (JsonElement e : com.google.gson.JsonParser.parseString(call.required("flower_descriptions")).getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("key") && !d.get("key").isJsonNull() && d.has("value") && !d.get("value").isJsonNull()) {
                entries.add(d);
            }
        }
        if (entries.size() == 0 || entries.size() > MAX_DESCRIPTIONS) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "请填写1到9条完整的描述");
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("user_id", user.get("user_id").getAsLong());
        if (call.param("uid") != null) {
            submission.addProperty("uid", call.param("uid"));
        }
        submission.addProperty("name", name);
        submission.add("flower_descriptions", entries);
        submission.addProperty("create_date", Store.now());
        store.itemAttributes.add(submission);
        return new JsonObject();
    }

    /** Most photos one submission holds (the form's limit). */
    static final int MAX_IMAGES = 15;

    /**
     * Photos a user took of a plant (type 0) or scenic spot (type 1), kept for review: 1 to 15
     * pictures, each put to the OSS bucket before; a param_id, when given, names a plant (uid) or
     * scenic spot (scenic_id) of the catalogue.
     */
    private static JsonObject submitImages(Store store, Call call) throws StandInServer.ApiError {
        JsonObject user = call.user();
        int type = call.intParam("type", -1);
        if (type != 0 && type != 1) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "type is 0 or 1");
        }
        String name = call.required("name");
        String paramId = call.param("param_id");
        if (paramId != null && !inCatalogue(store, type == 0 ? "plants" : "scenics", type == 0 ? "uid" : "scenic_id", paramId)) {
            throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such " + (type == 0 ? "plant" : "scenic spot"));
        }
        JsonArray images = bucketImages(store, call.required("image_urls"), MAX_IMAGES);
        JsonObject submission = new JsonObject();
        submission.addProperty("user_id", user.get("user_id").getAsLong());
        submission.addProperty("type", type);
        if (paramId != null) {
            submission.addProperty("param_id", paramId);
        }
        submission.addProperty("name", name);
        submission.add("image_urls", images);
        submission.addProperty("create_date", Store.now());
        store.imageSubmissions.add(submission);
        return new JsonObject();
    }

    private static boolean inCatalogue(Store store, String catalogue, String idKey, String id) {
        for (JsonElement e : store.catalogue(catalogue)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The picture URLs of a JSON list, 1 to max of them, each an object put to the OSS bucket (served
     * under the config's oss_access_url).
     */
    static JsonArray bucketImages(Store store, String urls, int max) throws StandInServer.ApiError {
        JsonArray images = com.google.gson.JsonParser.parseString(urls).getAsJsonArray();
        if (images.size() == 0 || images.size() > max) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "需要1到" + max + "张图片");
        }
        for (JsonElement url : images) {
            if (!inBucket(store, url.getAsString())) {
                throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such picture: " + url.getAsString());
            }
        }
        return images;
    }

    /** Whether a URL names an object put to the OSS bucket. */
    static boolean inBucket(Store store, String url) {
        String accessUrl = store.config().getAsJsonObject("app").get("oss_access_url").getAsString();
        return url.startsWith(accessUrl) && store.ossObjects.containsKey(url.substring(accessUrl.length()).replaceFirst("^/+", ""));
    }

    /**
     * Temporary keys for the OSS uploads, which go to this server too (the config's oss_endpoint):
     * a logged-in caller gets a key pair and token valid for an hour; StandInServer takes a PUT
     * only with a key and token issued here and not expired.
     */
    private static JsonObject ossStsCredentials(Store store, Call call) throws StandInServer.ApiError {
        call.user();
        long expires = Store.now() + 3600;
        String key = "STS." + store.newToken();
        String token = store.newToken();
        store.stsKeys.put(key, new String[]{token, String.valueOf(expires)});
        JsonObject response = new JsonObject();
        response.addProperty("access_key_id", key);
        response.addProperty("secret_key_id", store.newToken());
        response.addProperty("security_token", token);
        response.addProperty("expiration", java.time.Instant.ofEpochSecond(expires).toString());
        return response;
    }

    /** -1 no update for the latest version or newer, 1 forced below the minimum, else 0 optional. */
    static int versionType(String version, JsonObject config) {
        if (version == null || compare(version, config.get("latest_version").getAsString()) >= 0) {
            return -1;
        }
        return compare(version, config.get("min_version").getAsString()) < 0 ? 1 : 0;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** One activity of the catalogue in the wire form of model.Activity (config/get_activity). */
    static void registerActivity(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/config/get_activity", call -> {
            long id = Long.parseLong(call.required("activity_id"));
            for (JsonElement e : store.catalogue("activities")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("activity_id").getAsLong() == id) {
                    JsonObject activity = activity(record);
                    JsonObject response = new JsonObject();
                    response.add("activity", activity);
                    return response;
                }
            }
            throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such activity");
        });
    }

    /** A catalogue activity in the wire form of model.Activity. */
    private static JsonObject activity(JsonObject record) {
        JsonObject activity = new JsonObject();
        for (String key : new String[]{"activity_id", "title", "html_url", "start_date", "end_date",
                "share_title", "share_html_url", "banner_url"}) {
            activity.add(key, record.get(key));
        }
        // a launch ad has a poster and a bottom picture of its own; other activities show their banner
        activity.add("post_url", record.has("post_url") ? record.get("post_url") : record.get("banner_url"));
        if (record.has("ad_bottom_img_url")) {
            activity.add("ad_bottom_img_url", record.get("ad_bottom_img_url"));
        }
        activity.add("desc", record.get("share_description"));
        activity.add("type", record.get("action_type"));
        activity.addProperty("advertisement", record.has("advertisement") ? record.get("advertisement").getAsInt() : 0);
        return activity;
    }

    /**
     * The activity centre's list (config/get_activities): the catalogue's activities running now,
     * newest first, in the wire form of model.Activity.
     */
    static void registerActivities(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/config/get_activities", call -> {
            call.user();
            List<JsonObject> running = new ArrayList<>();
            for (JsonElement e : store.runningActivities()) {
                running.add(e.getAsJsonObject());
            }
            running.sort((a, b) -> Long.compare(b.get("start_date").getAsLong(), a.get("start_date").getAsLong()));
            JsonArray activities = new JsonArray();
            for (JsonObject record : running) {
                JsonObject activity = activity(record);
                activities.add(activity);
            }
            JsonObject response = new JsonObject();
            response.add("activities", activities);
            return response;
        });
    }

    /**
     * A reason the user chose for a recognition without result: kept with the user's id. Only a
     * reason offered (the seed's no-result reasons) is taken.
     */
    static void registerFeedback(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/config/submit_feedback", call -> {
            long id = Long.parseLong(call.required("feedback_id"));
            if (!inCatalogue(store, "no_result_reasons", "feedback_id", String.valueOf(id))) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "no such reason offered: " + id);
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", call.userId());
            feedback.addProperty("feedback_id", id);
            feedback.addProperty("create_date", Store.now());
            store.feedbacks.add(feedback);
            return new JsonObject();
        });
    }

    private static int newerThan(JsonArray records, String dateKey, long since) {
        int n = 0;
        for (JsonElement r : records) {
            if (r.getAsJsonObject().get(dateKey).getAsLong() > since) {
                n++;
            }
        }
        return n;
    }
}
