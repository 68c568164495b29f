// Part of the server stand-in (the app's own server cannot be had here): answers the circle's
// posts: listing, reading, liking, collecting, reporting, writing and deleting them (v3_10/post/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/post/*: the circle's posts (store.posts: the seed's and those users write, in the wire form
 * of model.Post with the owner's user_id, plus its likes as {favourite_id, user_id, create_date}
 * under "likes" and the ids of who collected and reported it under "collector_ids",
 * "reporter_ids"), newest first in pages of 10; the circle's banners are the current seed
 * activities.
 */
class PostApis {

    static final int PAGE_SIZE = 10;
    /** Points for a report and for a post. */
    static final int REPORT_POINTS = 1;
    static final int POST_POINTS = 5;
    /** model.enums.UserPrivilege.USER_PRIVILEGE_POST */
    static final int PRIVILEGE_POST = 2;
    static final int SUMMARY_LENGTH = 60;
    private static final java.util.regex.Pattern IMAGE = java.util.regex.Pattern.compile("<img[^>]*\\ssrc=\"([^\"]+)\"");

    static void register(StandInServer server) {
        Store store = server.store;
        for (JsonElement p : store.catalogue("posts")) {
            store.posts.add(p.getAsJsonObject().deepCopy());
        }

        server.route("v3_10/post/get_post_activities", call -> {
            JsonArray items = store.runningActivities();
            JsonObject response = new JsonObject();
            response.add("activity_items", items);
            return response;
        });

        server.route("v3_10/post/get_posts", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : store.posts) {
                if (!p.has("deleted_at")) {
                    all.add(p);
                }
            }
            all.sort((x, y) -> Long.compare(y.get("create_date").getAsLong(), x.get("create_date").getAsLong()));
            int page = call.intParam("page", 0);
            JsonArray posts = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
                posts.add(wire(store, all.get(i), call.user));
            }
            JsonObject response = new JsonObject();
            response.add("posts", posts);
            return response;
        });

        server.route("v3_10/post/get_post_detail", call -> {
            JsonObject post = post(store, call);
            post.addProperty("browse_count", post.has("browse_count") ? post.get("browse_count").getAsInt() + 1 : 1);
            JsonObject response = new JsonObject();
            response.add("post", wire(store, post, call.user));
            String host = "https://" + call.host;
            response.addProperty("share_html_url", host + "/post/" + post.get("post_id").getAsLong() + "/share.html");
            response.addProperty("share_title", post.get("title").getAsString());
            response.addProperty("share_desc", post.has("summary") ? post.get("summary").getAsString() : "");
            response.addProperty("share_image_url", post.has("pic_url1") ? post.get("pic_url1").getAsString() : "");
            return response;
        });

        server.route("v3_10/post/favourite_post", call -> {
            JsonObject post = post(store, call);
            JsonArray likes = ArticleApis.list(post, "likes");
            boolean on = true;
            for (int i = 0; i < likes.size(); i++) {
                if (likes.get(i).getAsJsonObject().get("user_id").getAsLong() == call.userId()) {
                    likes.remove(i);
                    on = false;
                    break;
                }
            }
            if (on) {
                JsonObject like = new JsonObject();
                like.addProperty("favourite_id", store.newId());
                like.addProperty("user_id", call.userId());
                like.addProperty("create_date", Store.now());
                likes.add(like);
                MessageApis.postNotice(store, post, call.user(), "赞了你的话题");
            }
            JsonObject response = new JsonObject();
            response.addProperty("is_favourite", on);
            return response;
        });

        server.route("v3_10/post/collect_post", call -> {
            boolean on = toggle(post(store, call), "collector_ids", call.userId());
            JsonObject response = new JsonObject();
            response.addProperty("is_collected", on);
            return response;
        });

        server.route("v3_10/post/report_post", call -> {
            JsonObject user = call.user();
            JsonObject post = post(store, call);
            call.required("reason");
            JsonArray reporters = ArticleApis.list(post, "reporter_ids");
            int points = 0;
            if (!reporters.contains(user.get("user_id"))) {
                reporters.add(user.get("user_id").getAsLong());
                store.addIntegral(user, REPORT_POINTS);
                points = REPORT_POINTS;
            }
            JsonObject response = new JsonObject();
            response.addProperty("integral_num", points);
            return response;
        });

        server.route("v3_10/post/submit_post", call -> {
            JsonObject user = call.user();
            if (!ItemDetailApis.privileged(user, PRIVILEGE_POST) || !user.has("phone")) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "等级不够或未绑定手机号，还不能发话题");
            }
            String title = call.required("title").replaceAll("\\s", "");
            String html = call.required("html_content");
            String text = html.replaceAll("<[^>]*>", "").replaceAll("\\s", "");
            if (title.length() < 6 || title.length() > 30 || text.length() < 10 || html.contains("img_container")) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "标题需6到30个字，内容至少10个字");
            }
            JsonObject post = new JsonObject();
            post.addProperty("post_id", store.newId());
            JsonObject owner = new JsonObject();
            owner.add("user_id", user.get("user_id"));
            post.add("owner", owner);
            post.addProperty("title", title);
            post.addProperty("summary", text.substring(0, Math.min(SUMMARY_LENGTH, text.length())));
            java.util.regex.Matcher image = IMAGE.matcher(html);
            for (int i = 1; i <= 3 && image.find(); i++) {
                post.addProperty("pic_url" + i, image.group(1));
            }
            post.addProperty("type", 0);
            post.addProperty("html_content", html);
            post.addProperty("create_date", Store.now());
            store.posts.add(post);
            store.addIntegral(user, POST_POINTS);
            JsonObject response = new JsonObject();
            response.addProperty("integral_num", POST_POINTS);
            return response;
        });

        server.route("v3_10/post/delete_post", call -> {
            long id = call.userId();
            JsonObject post = post(store, call);
            if (post.getAsJsonObject("owner").get("user_id").getAsLong() != id) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "只能删除自己的话题");
            }
            store.posts.remove(post);
            return new JsonObject();
        });
    }

    /** The post of the call's post_id that is not deleted. */
    static JsonObject post(Store store, Call call) throws ApiError {
        long id = Long.parseLong(call.required("post_id"));
        for (JsonObject p : store.posts) {
            if (p.get("post_id").getAsLong() == id) {
                return p;
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "话题不存在");
    }

    /** Adds the user to a post's id list, or takes them off it; true when added. */
    private static boolean toggle(JsonObject post, String key, long userId) {
        JsonArray ids = ArticleApis.list(post, key);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == userId) {
                ids.remove(i);
                return false;
            }
        }
        ids.add(userId);
        return true;
    }

    /** The wire form of model.Post as a viewer (null: none) sees it. */
    static JsonObject wire(Store store, JsonObject post, JsonObject viewer) {
        JsonObject wire = new JsonObject();
        for (String key : new String[]{"post_id", "owner", "title", "summary", "pic_url1", "pic_url2", "pic_url3", "type",
                "html_content", "create_date", "browse_count", "deleted_at"}) {
            if (post.has(key)) {
                wire.add(key, post.get(key));
            }
        }
        // the owner as others see them
        wire.add("owner", ItemDetailApis.publicUser(store.users.get(post.getAsJsonObject("owner").get("user_id").getAsLong())));
        JsonElement viewerId = viewer == null ? null : viewer.get("user_id");
        // the likes in the wire form of model.CommonFavourite
        JsonArray favourites = new JsonArray();
        boolean liked = false;
        for (JsonElement e : ArticleApis.list(post, "likes")) {
            JsonObject like = e.getAsJsonObject();
            JsonObject favourite = new JsonObject();
            favourite.add("favourite_id", like.get("favourite_id"));
            favourite.add("user", ItemDetailApis.publicUser(store.users.get(like.get("user_id").getAsLong())));
            favourite.addProperty("is_favourite", true);
            favourite.add("favouriteable_id", post.get("post_id"));
            favourite.addProperty("favouriteable_type", "post");
            favourite.add("create_date", like.get("create_date"));
            favourites.add(favourite);
            liked |= like.get("user_id").equals(viewerId);
        }
        wire.add("favourites", favourites);
        wire.addProperty("favourite_count", favourites.size());
        JsonArray comments = ArticleApis.list(post, "comments");
        wire.addProperty("comment_count", comments.size());
        // when it was written, and when last written to (its newest comment, else itself)
        long last = post.get("create_date").getAsLong();
        for (JsonElement c : comments) {
            last = Math.max(last, c.getAsJsonObject().get("create_date").getAsLong());
        }
        wire.addProperty("display_create_time", CommentApis.displayTime(post.get("create_date").getAsLong()));
        wire.addProperty("display_last_time", CommentApis.displayTime(last));
        wire.addProperty("is_favourite", liked);
        wire.addProperty("is_collected", viewerId != null && ArticleApis.list(post, "collector_ids").contains(viewerId));
        return wire;
    }

    /** A user's own posts and the posts I collected, newest first, by page. */
    static void registerUserLists(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/post/get_user_posts", call -> {
            JsonObject viewer = call.user();
            long userId = Long.parseLong(call.required("user_id"));
            List<JsonObject> own = new ArrayList<>();
            for (int i = store.posts.size() - 1; i >= 0; i--) {
                JsonObject post = store.posts.get(i);
                JsonElement owner = post.has("owner") ? post.getAsJsonObject("owner").get("user_id") : post.get("user_id");
                if (owner != null && owner.getAsLong() == userId) {
                    own.add(post);
                }
            }
            JsonObject response = new JsonObject();
            response.add("posts", wirePage(store, own, call.intParam("page", 0), viewer));
            return response;
        });

        server.route("v3_10/post/get_collected_posts", call -> {
            JsonObject viewer = call.user();
            List<JsonObject> collected = new ArrayList<>();
            for (int i = store.posts.size() - 1; i >= 0; i--) {
                JsonObject post = store.posts.get(i);
                if (post.has("collector_ids") && post.getAsJsonArray("collector_ids").contains(new JsonPrimitive(call.userId()))) {
                    collected.add(post);
                }
            }
            JsonObject response = new JsonObject();
            response.add("collected_posts", wirePage(store, collected, call.intParam("page", 0), viewer));
            return response;
        });
    }

    private static JsonArray wirePage(Store store, List<JsonObject> posts, int page, JsonObject viewer) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page, 0) * PAGE_SIZE; i < Math.min(posts.size(), (Math.max(page, 0) + 1) * PAGE_SIZE); i++) {
            out.add(wire(store, posts.get(i), viewer));
        }
        return out;
    }
}
