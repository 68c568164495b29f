// Part of the server stand-in (the app's own server cannot be had here): answers comments on an
// uploaded item and votes for its name (v3_10/comment/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/comment/*: comments on an uploaded item (add, delete one's own, report) and votes for an
 * item's name. An item's record keeps its comments and candidate names in their wire form
 * (model.Comment, model.ItemName) with the stand-in's own keys beside (to_comment_id, reports,
 * voters); a reply gives them as the viewer sees them.
 */
class CommentApis {

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/comment/add_comment", call -> {
            JsonObject user = call.user();
            JsonObject item = ItemDetailApis.item(store, call);
            String content = call.required("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "评论内容不能为空");
            }
            JsonArray comments = ItemDetailApis.list(item, "comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", store.newId());
            comment.add("user", ItemDetailApis.publicUser(user));
            comment.addProperty("item_id", item.get("item_id").getAsLong());
            comment.addProperty("create_time", Store.now());
            comment.addProperty("content", content);
            // the input page sends comment id 0 when it replies to nobody
            if (call.param("to_comment_id") != null && Long.parseLong(call.param("to_comment_id")) != 0) {
                JsonObject to = find(comments, Long.parseLong(call.param("to_comment_id")));
                if (to == null) {
                    throw new ApiError(StandInServer.ERROR_NOT_EXIST, "评论不存在");
                }
                comment.addProperty("to_comment_id", to.get("comment_id").getAsLong());
                comment.add("to_user", to.get("user").deepCopy());
                comment.addProperty("to_content", to.get("content").getAsString());
            } else if (call.param("to_user_id") != null && store.users.containsKey(Long.parseLong(call.param("to_user_id")))) {
                comment.add("to_user", ItemDetailApis.publicUser(store.users.get(Long.parseLong(call.param("to_user_id")))));
            }
            comments.add(comment);
            MessageApis.itemNotice(store, item, user, "评论了你的照片：" + content);
            item.addProperty("comment_count", comments.size());
            store.addIntegral(user, 1);
            // the plants of the catalogue the comment names, offered as the item's name
            JsonArray names = new JsonArray();
            for (JsonElement p : store.catalogue("plants")) {
                JsonObject plant = p.getAsJsonObject();
                if (content.contains(plant.get("name").getAsString())) {
                    JsonObject name = new JsonObject();
                    name.addProperty("name", plant.get("name").getAsString());
                    name.addProperty("uid", plant.get("uid").getAsString());
                    name.addProperty("alias", "");
                    names.add(name);
                }
            }
            JsonObject response = new JsonObject();
            response.add("comment", comment(store, comment));
            response.addProperty("integral_num", 1);
            response.add("recognize_names", names);
            return response;
        });

        server.route("v3_10/comment/cancel_comment", call -> {
            long userId = call.userId();
            long id = Long.parseLong(call.required("comment_id"));
            for (JsonObject item : store.items) {
                JsonArray comments = ItemDetailApis.list(item, "comments");
                JsonObject comment = find(comments, id);
                if (comment != null) {
                    if (userOf(comment) != userId) {
                        throw new ApiError(StandInServer.ERROR_AUTH_FAIL, "只能删除自己的评论");
                    }
                    comments.remove(comment);
                    item.addProperty("comment_count", comments.size());
                    return new JsonObject();
                }
            }
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "评论不存在");
        });

        server.route("v3_10/comment/report_comment", call -> {
            long userId = call.userId();
            long id = Long.parseLong(call.required("comment_id"));
            for (JsonObject item : store.items) {
                JsonObject comment = find(ItemDetailApis.list(item, "comments"), id);
                if (comment != null) {
                    JsonObject report = new JsonObject();
                    report.addProperty("user_id", userId);
                    report.addProperty("reason", call.param("reason") == null ? "" : call.param("reason"));
                    ItemDetailApis.list(comment, "reports").add(report);
                    JsonObject response = new JsonObject();
                    response.addProperty("integral_num", 0);
                    return response;
                }
            }
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "评论不存在");
        });

        server.route("v3_10/comment/check_comment_flower_name", call -> {
            JsonObject user = call.user();
            long userId = user.get("user_id").getAsLong();
            JsonObject item = ItemDetailApis.item(store, call);
            String uid = call.param("uid");
            if (uid == null || uid.isEmpty()) {
                // the quick-recognition strip sends no uid: no name to count the vote for
                JsonObject response = new JsonObject();
                response.addProperty("integral_num", 0);
                return response;
            }
            JsonObject plant = null;
            for (JsonElement p : store.catalogue("plants")) {
                if (p.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                    plant = p.getAsJsonObject();
                }
            }
            if (plant == null) {
                throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such plant");
            }
            JsonArray names = ItemDetailApis.list(item, "item_names");
            JsonObject name = null;
            for (JsonElement n : names) {
                if (uid.equals(n.getAsJsonObject().get("uid").getAsString())) {
                    name = n.getAsJsonObject();
                }
            }
            int integral = 0;
            if (name != null && ItemDetailApis.list(name, "voters").remove(new JsonPrimitive(userId))) {
                // a second vote for the same name takes the vote back
                ItemDetailApis.list(item, "named_by").remove(new JsonPrimitive(userId));
                name.addProperty("num", ItemDetailApis.list(name, "voters").size());
            } else {
                for (JsonElement n : names) {
                    if (ItemDetailApis.list(n.getAsJsonObject(), "voters").contains(new JsonPrimitive(userId))) {
                        throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "每张照片只能投一票");
                    }
                }
                if (name == null) {
                    name = new JsonObject();
                    name.addProperty("item_id", item.get("item_id").getAsLong());
                    name.addProperty("flower_name", plant.get("name").getAsString());
                    name.addProperty("uid", uid);
                    name.addProperty("voted", false);
                    names.add(name);
                }
                ItemDetailApis.list(name, "voters").add(userId);
                name.addProperty("num", ItemDetailApis.list(name, "voters").size());
                ItemDetailApis.list(item, "named_by").add(userId);
                if (call.intParam("one_vote", 0) == 1 && ItemDetailApis.privileged(user, 6)) {
                    // one vote decides the item's name
                    item.addProperty("status", 1);
                    item.addProperty("name", plant.get("name").getAsString());
                    item.addProperty("uid", uid);
                }
                integral = 1;
                store.addIntegral(user, integral);
                MessageApis.itemNotice(store, item, user, "认为你的照片是" + plant.get("name").getAsString());
            }
            JsonObject response = new JsonObject();
            response.add("item_name", itemName(name, item, userId));
            response.addProperty("integral_num", integral);
            return response;
        });
    }

    private static JsonObject find(JsonArray comments, long id) {
        for (JsonElement c : comments) {
            if (c.getAsJsonObject().get("comment_id").getAsLong() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Who wrote a kept comment. */
    static long userOf(JsonObject comment) {
        return comment.getAsJsonObject("user").get("user_id").getAsLong();
    }

    /** A kept comment in the wire form of model.Comment, its people as they are now. */
    static JsonObject comment(Store store, JsonObject record) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"comment_id", "item_id", "create_time", "content", "to_content"}) {
            if (record.has(key)) {
                c.add(key, record.get(key));
            }
        }
        c.add("user", now(store, record.getAsJsonObject("user")));
        if (record.has("to_user")) {
            c.add("to_user", now(store, record.getAsJsonObject("to_user")));
        }
        c.addProperty("display_time", displayTime(record.get("create_time").getAsLong()));
        return c;
    }

    private static JsonObject now(Store store, JsonObject user) {
        JsonObject current = store.users.get(user.get("user_id").getAsLong());
        return ItemDetailApis.publicUser(current != null ? current : user);
    }

    /** A candidate name in the wire form of model.ItemName, voted as the viewer voted. */
    static JsonObject itemName(JsonObject record, JsonObject item, long viewerId) {
        JsonArray voters = ItemDetailApis.list(record, "voters");
        JsonObject n = new JsonObject();
        n.addProperty("item_id", item.get("item_id").getAsLong());
        n.addProperty("flower_name", record.get("flower_name").getAsString());
        n.addProperty("uid", record.get("uid").getAsString());
        n.addProperty("num", voters.size());
        n.addProperty("voted", voters.contains(new JsonPrimitive(viewerId)));
        return n;
    }

    /** When a comment was made, as a reader says it. */
    static String displayTime(long created) {
        long ago = Store.now() - created;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(created * 1000));
    }
}
