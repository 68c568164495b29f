// Part of the server stand-in (the app's own server cannot be had here): answers comments on posts,
// articles and wallpapers (v3_10/commonComment/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/commonComment/*: comments on a post (type 0) or an article (type 1). They are kept, oldest
 * first, in the post's or the article's seed record under "comments" as {comment_id, user_id, create_date, content,
 * to_user_id?, to_comment_id?, pic_infos?, favourite_users?}; pages of 10, newest first.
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
                comments.add(pictured(store, all, all.get(i).getAsJsonObject(),
                        comment(store, all.get(i).getAsJsonObject(), call.param("type"), call.param("parameter_id")), call.user));
            }
            JsonObject response = new JsonObject();
            response.add("comments", comments);
            return response;
        });

        server.route("v3_10/commonComment/comment", call -> {
            JsonObject user = call.user();
            JsonArray all = comments(store, call);
            String content = call.params.containsKey("content") ? call.param("content").trim() : call.required("content");
            JsonArray pictures = pictures(store, call.param("image_urls"));
            if (content.isEmpty() && pictures.size() == 0) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", store.newId());
            comment.addProperty("user_id", user.get("user_id").getAsLong());
            comment.addProperty("create_date", Store.now());
            comment.addProperty("content", content);
            if (pictures.size() > 0) {
                comment.add("pic_infos", pictures);
            }
            if (call.param("to_comment_id") != null) {
                long to = Long.parseLong(call.param("to_comment_id"));
                JsonObject replied = null;
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("comment_id").getAsLong() == to) {
                        replied = e.getAsJsonObject();
                    }
                }
                if (replied == null) {
                    throw new ApiError(StandInServer.ERROR_NOT_EXIST, "评论不存在");
                }
                comment.addProperty("to_comment_id", to);
                comment.addProperty("to_user_id", replied.get("user_id").getAsLong());
            } else if (call.param("to_user_id") != null) {
                comment.addProperty("to_user_id", Long.parseLong(call.param("to_user_id")));
            }
            all.add(comment);
            MessageApis.commented(store, call, user, content.isEmpty() ? "[图片]" : content);
            store.addIntegral(user, 1);
            JsonObject response = new JsonObject();
            response.add("comment", pictured(store, all, comment, comment(store, comment, call.param("type"), call.param("parameter_id")), user));
            response.addProperty("integral_num", 1);
            return response;
        });
    }

    /**
     * favourite_comment: the caller likes a comment of any post, article or homepage, or takes the like back;
     * the likers are kept in the comment's record under "favourite_users". cancel_comment: its
     * author deletes it. report_comment: a user reports it (kept under "reports").
     */
    static void registerFavourites(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/commonComment/favourite_comment", call -> {
            long me = call.userId();
            JsonObject found = commentOf(store, call);
            JsonArray likers = ArticleApis.list(found, "favourite_users");
            boolean favourited = !likers.remove(new JsonPrimitive(me));
            if (favourited) {
                likers.add(me);
            }
            JsonObject response = new JsonObject();
            response.addProperty("favourited", favourited);
            return response;
        });

        server.route("v3_10/commonComment/cancel_comment", call -> {
            long me = call.userId();
            JsonObject found = commentOf(store, call);
            if (found.get("user_id").getAsLong() != me) {
                throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "只能删除自己的评论");
            }
            commentsHolding(store, found.get("comment_id").getAsLong()).remove(found);
            return new JsonObject();
        });

        server.route("v3_10/commonComment/report_comment", call -> {
            long me = call.userId();
            JsonObject found = commentOf(store, call);
            JsonObject report = new JsonObject();
            report.addProperty("user_id", me);
            report.addProperty("reason", call.param("reason") == null ? "" : call.param("reason"));
            ArticleApis.list(found, "reports").add(report);
            JsonObject response = new JsonObject();
            response.addProperty("integral_num", 0);
            return response;
        });
    }

    /** The comment a call names by comment_id, on any post, article or homepage. */
    private static JsonObject commentOf(Store store, Call call) throws ApiError {
        long id = Long.parseLong(call.required("comment_id"));
        JsonArray comments = commentsHolding(store, id);
        if (comments != null) {
            for (JsonElement e : comments) {
                if (e.getAsJsonObject().get("comment_id").getAsLong() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "评论不存在");
    }

    /** The comment list of the post, article or homepage holding the comment of this id, or null. */
    private static JsonArray commentsHolding(Store store, long id) {
        List<JsonObject> records = new ArrayList<>(store.posts);
        for (String catalogue : new String[]{"articles", "homepages"}) {
            for (JsonElement record : store.catalogue(catalogue)) {
                records.add(record.getAsJsonObject());
            }
        }
        for (JsonObject record : records) {
            if (record.has("comments")) {
                for (JsonElement e : record.getAsJsonArray("comments")) {
                    if (e.getAsJsonObject().get("comment_id").getAsLong() == id) {
                        return record.getAsJsonArray("comments");
                    }
                }
            }
        }
        return null;
    }

    /** The PicInfos of an image_urls param (a JSON array): the size of each picture put to the bucket. */
    private static JsonArray pictures(Store store, String imageUrls) throws ApiError {
        JsonArray pictures = new JsonArray();
        if (imageUrls == null || imageUrls.isEmpty()) {
            return pictures;
        }
        for (JsonElement url : JsonParser.parseString(imageUrls).getAsJsonArray()) {
            String u = url.getAsString();
            byte[] object = u.contains("/oss/") ? store.ossObjects.get(u.substring(u.indexOf("/oss/") + 5).replaceFirst("^/+", "")) : null;
            BufferedImage image = null;
            try {
                image = object == null ? null : ImageIO.read(new ByteArrayInputStream(object));
            } catch (IOException e) {
                image = null;
            }
            if (image == null) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "no such picture " + u);
            }
            JsonObject info = new JsonObject();
            info.addProperty("url", u);
            info.addProperty("width", image.getWidth());
            info.addProperty("height", image.getHeight());
            pictures.add(info);
        }
        return pictures;
    }

    /** Adds a wire comment's pictures, the replied comment's text and pictures, and its likes as the viewer sees them. */
    private static JsonObject pictured(Store store, JsonArray all, JsonObject c, JsonObject wire, JsonObject viewer) {
        if (c.has("pic_infos")) {
            wire.add("pic_infos", c.get("pic_infos"));
        }
        if (c.has("to_comment_id")) {
            for (JsonElement e : all) {
                if (e.getAsJsonObject().get("comment_id").getAsLong() == c.get("to_comment_id").getAsLong()) {
                    wire.add("to_content", e.getAsJsonObject().get("content"));
                    if (e.getAsJsonObject().has("pic_infos")) {
                        wire.add("to_pic_infos", e.getAsJsonObject().get("pic_infos"));
                    }
                }
            }
        }
        JsonArray likers = c.has("favourite_users") ? c.getAsJsonArray("favourite_users") : new JsonArray();
        wire.addProperty("favourite_count", likers.size());
        wire.addProperty("is_favourite", viewer != null && likers.contains(new JsonPrimitive(viewer.get("user_id").getAsLong())));
        return wire;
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
        wire.add("from_user", ItemDetailApis.publicUser(store.users.get(c.get("user_id").getAsLong())));
        if (c.has("to_user_id") && store.users.containsKey(c.get("to_user_id").getAsLong())) {
            wire.add("to_user", ItemDetailApis.publicUser(store.users.get(c.get("to_user_id").getAsLong())));
        }
        wire.addProperty("commentable_id", Long.parseLong(parameterId));
        wire.addProperty("commentable_type", type);
        wire.addProperty("create_date", c.get("create_date").getAsLong());
        wire.addProperty("favourite_count", 0);
        wire.addProperty("content", c.get("content").getAsString());
        return wire;
    }
}
