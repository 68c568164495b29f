package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/commonComment/*: comments on a post (type 0) or an article (type 1). They are kept, oldest
 * first, in the post's or the article's seed record under "comments" as {comment_id, user_id, create_date, content,
 * to_user_id?, to_comment_id?}; pages of 10, newest first.
 */
class CommonCommentApis {

    static final int TYPE_POST = 0;
    static final int TYPE_ARTICLE = 1;
    static final int PAGE_SIZE = 10;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/commonComment/get_comments", call -> {
            JsonArray all = comments(store, call);
            int page = call.intParam("page", 0);
            JsonArray comments = new JsonArray();
            for (int i = all.size() - 1 - page * PAGE_SIZE; i >= 0 && comments.size() < PAGE_SIZE; i--) {
                comments.add(comment(store, all.get(i).getAsJsonObject(), call.param("type"), call.param("parameter_id")));
            }
            JsonObject response = new JsonObject();
            response.add("comments", comments);
            return response;
        });

        server.route("v3_10/commonComment/comment", call -> {
            JsonObject user = call.user();
            JsonArray all = comments(store, call);
            String content = call.required("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "empty comment");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", store.newId());
            comment.addProperty("user_id", user.get("user_id").getAsLong());
            comment.addProperty("create_date", Store.now());
            comment.addProperty("content", content);
            if (call.param("to_comment_id") != null) {
                long to = Long.parseLong(call.param("to_comment_id"));
                JsonObject replied = null;
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("comment_id").getAsLong() == to) {
                        replied = e.getAsJsonObject();
                    }
                }
                if (replied == null) {
                    throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such comment");
                }
                comment.addProperty("to_comment_id", to);
                comment.addProperty("to_user_id", replied.get("user_id").getAsLong());
            } else if (call.param("to_user_id") != null) {
                comment.addProperty("to_user_id", Long.parseLong(call.param("to_user_id")));
            }
            all.add(comment);
            store.addIntegral(user, 1);
            JsonObject response = new JsonObject();
            response.add("comment", comment(store, comment, call.param("type"), call.param("parameter_id")));
            response.addProperty("integral_num", 1);
            return response;
        });
    }

    /** The comment list of the call's commented record (type, parameter_id). */
    private static JsonArray comments(Store store, Call call) throws ApiError {
        if (call.intParam("type", -1) == TYPE_POST) {
            call.params.put("post_id", call.required("parameter_id"));
            return ArticleApis.list(PostApis.post(store, call), "comments");
        }
        if (call.intParam("type", -1) == HomepageApis.COMMENT_TYPE) {
            call.params.put("homepage_id", call.required("parameter_id"));
            return ArticleApis.list(HomepageApis.homepage(store, call), "comments");
        }
        if (call.intParam("type", -1) != TYPE_ARTICLE) {
            throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "comments of this type are not kept");
        }
        call.params.put("article_id", call.required("parameter_id"));
        return ArticleApis.list(ArticleApis.seedArticle(store, call), "comments");
    }

    /** The wire form of model.CommonComment. */
    private static JsonObject comment(Store store, JsonObject c, String type, String parameterId) {
        JsonObject wire = new JsonObject();
        wire.addProperty("comment_id", c.get("comment_id").getAsLong());
        wire.add("from_user", store.users.get(c.get("user_id").getAsLong()));
        if (c.has("to_user_id") && store.users.containsKey(c.get("to_user_id").getAsLong())) {
            wire.add("to_user", store.users.get(c.get("to_user_id").getAsLong()));
        }
        wire.addProperty("commentable_id", Long.parseLong(parameterId));
        wire.addProperty("commentable_type", type);
        wire.addProperty("create_date", c.get("create_date").getAsLong());
        wire.addProperty("favourite_count", 0);
        wire.addProperty("content", c.get("content").getAsString());
        return wire;
    }
}
