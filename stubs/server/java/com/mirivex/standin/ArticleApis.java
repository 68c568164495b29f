// Part of the server stand-in (the app's own server cannot be had here): answers the articles of a
// type, an article's detail, and liking and collecting one (v3_10/article/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/article/*: the articles of one type, an article's detail with its share texts, and a
 * user's like (favourite) and collection of an article. Likes are kept in the seed article's
 * record as "favourite_users"; a collection is a record {user_id, article_id, create_date} in
 * store.collections.
 */
class ArticleApis {

    /** The article feed's banners: the catalogue's activities running now. */
    static void registerActivities(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/article/get_article_activities", call -> {
            JsonArray items = store.runningActivities();
            JsonObject response = new JsonObject();
            response.add("activity_items", items);
            return response;
        });
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/article/get_articles", call -> {
            long typeId = Long.parseLong(call.required("article_type_id"));
            int index = call.intParam("index", 0);
            int size = call.intParam("size", 10);
            JsonArray articles = new JsonArray();
            int seen = 0;
            for (JsonElement e : store.catalogue("articles")) {
                JsonObject seed = e.getAsJsonObject();
                // type 0 is the whole feed (ArticleListFragment), another type its own list
                if ((typeId == 0 || seed.get("type_id").getAsLong() == typeId) && seen++ >= index && articles.size() < size) {
                    articles.add(article(store, seed, call.user));
                }
            }
            JsonObject response = new JsonObject();
            response.add("articles", articles);
            return response;
        });

        server.route("v3_10/article/get_article_detail", call -> {
            JsonObject seed = seedArticle(store, call);
            JsonObject response = new JsonObject();
            response.add("article", article(store, seed, call.user));
            response.addProperty("share_title", seed.get("title").getAsString());
            response.addProperty("share_desc", seed.get("des").getAsString());
            response.addProperty("share_image_url", seed.get("pic_url").getAsString());
            response.addProperty("share_html_url", "https://" + call.host + "/article/" + seed.get("article_id").getAsLong() + ".html");
            return response;
        });

        // a like turns on, a second one takes it back
        server.route("v3_10/article/favourite_article", call -> {
            long userId = call.userId();
            JsonObject article = seedArticle(store, call);
            JsonArray users = list(article, "favourite_users");
            boolean favourite = !users.remove(new JsonPrimitive(userId));
            if (favourite) {
                users.add(userId);
                MessageApis.articleNotice(store, article, call.user(), "赞了你的文章");
            }
            JsonObject response = new JsonObject();
            response.addProperty("is_favourite", favourite);
            return response;
        });

        // collecting again takes the article out of the user's collection
        server.route("v3_10/article/collect_article", call -> {
            long userId = call.userId();
            long articleId = seedArticle(store, call).get("article_id").getAsLong();
            JsonObject collected = collection(store, userId, articleId);
            if (collected != null) {
                store.collections.remove(collected);
            } else {
                JsonObject record = new JsonObject();
                record.addProperty("user_id", userId);
                record.addProperty("article_id", articleId);
                record.addProperty("create_date", Store.now());
                store.collections.add(record);
            }
            JsonObject response = new JsonObject();
            response.addProperty("is_collected", collected == null);
            return response;
        });
    }

    /** The seed article of the call's article_id. */
    static JsonObject seedArticle(Store store, Call call) throws ApiError {
        long id = Long.parseLong(call.required("article_id"));
        for (JsonElement e : store.catalogue("articles")) {
            if (e.getAsJsonObject().get("article_id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such article");
    }

    private static JsonObject collection(Store store, long userId, long articleId) {
        for (JsonObject c : store.collections) {
            if (c.has("article_id") && c.get("article_id").getAsLong() == articleId && c.get("user_id").getAsLong() == userId) {
                return c;
            }
        }
        return null;
    }

    /** The wire form of model.Article with its counts and, for a caller, whether they liked or collected it. */
    static JsonObject article(Store store, JsonObject seed, JsonObject user) {
        JsonObject a = DiscoveryApis.article(store, seed);
        JsonArray likes = list(seed, "favourite_users");
        a.addProperty("favourite_count", likes.size());
        a.addProperty("comment_count", list(seed, "comments").size());
        if (user != null) {
            long userId = user.get("user_id").getAsLong();
            a.addProperty("is_favourite", likes.contains(new JsonPrimitive(userId)));
            a.addProperty("is_collected", collection(store, userId, seed.get("article_id").getAsLong()) != null);
        }
        return a;
    }

    /** A JSON array kept in a record under a key, made on first use. */
    static JsonArray list(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    /** The articles a user collected, the latest collection first, by page. */
    static void registerCollected(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/article/get_collected_articles", call -> {
            JsonObject user = call.user();
            long userId = call.userId();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = store.collections.size() - 1; i >= 0; i--) {
                JsonObject c = store.collections.get(i);
                if (c.has("article_id") && c.get("user_id").getAsLong() == userId) {
                    mine.add(c);
                }
            }
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray collected = new JsonArray();
            for (int i = page * COLLECTED_PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * COLLECTED_PAGE_SIZE); i++) {
                for (JsonElement e : store.catalogue("articles")) {
                    if (e.getAsJsonObject().get("article_id").getAsLong() == mine.get(i).get("article_id").getAsLong()) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("collect_time", CommentApis.displayTime(mine.get(i).get("create_date").getAsLong()));
                        entry.add("article", article(store, e.getAsJsonObject(), user));
                        collected.add(entry);
                    }
                }
            }
            JsonObject response = new JsonObject();
            response.add("collected_articles", collected);
            return response;
        });
    }

    static final int COLLECTED_PAGE_SIZE = 20;
}
