// Part of the server stand-in (the app's own server cannot be had here): answers a user's notices
// (v3_10/message/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/message/*: a user's notices in the wire form of model.Message, kept in
 * {@link Store#notices} with their user_id. Dynamic ones (type 0) come from other users: made when
 * someone comments on, likes or names the user's photo, or comments on or likes their post or
 * article; system ones (type 1) announce the catalogue's running activities, made for a user when
 * first listed.
 */
class MessageApis {

    static final int TYPE_DYNAMIC = 0;
    static final int TYPE_SYSTEM = 1;
    /** NoticeActionType.OPEN_ITEM, OPEN_ACTIVITY, OPEN_ARTICLE, OPEN_POST */
    static final int OPEN_ITEM = 1;
    static final int OPEN_ACTIVITY = 3;
    static final int OPEN_ARTICLE = 4;
    static final int OPEN_POST = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/message/get_messages", call -> {
            call.user();
            long userId = call.userId();
            announceActivities(store, userId);
            int type = call.intParam("dynamic", 0) == 1 ? TYPE_DYNAMIC : TYPE_SYSTEM;
            List<JsonObject> own = new ArrayList<>();
            int unreadSystem = 0;
            for (JsonObject notice : store.notices) {
                if (notice.get("user_id").getAsLong() != userId) {
                    continue;
                }
                if (notice.get("type").getAsInt() == type) {
                    own.add(notice);
                }
                if (notice.get("type").getAsInt() == TYPE_SYSTEM && !notice.get("read").getAsBoolean()) {
                    unreadSystem++;
                }
            }
            own.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            int index = Math.max(call.intParam("index", 0), 0);
            int size = call.intParam("size", 10);
            JsonArray messages = new JsonArray();
            for (int i = index; i < Math.min(own.size(), index + size); i++) {
                JsonObject message = own.get(i).deepCopy();
                message.remove("user_id");
                messages.add(message);
            }
            JsonObject response = new JsonObject();
            response.add("messages", messages);
            response.addProperty("not_read_notice_count", unreadSystem);
            response.addProperty("unread_letter_count", LetterApis.unreadLetters(store, userId));
            return response;
        });

        server.route("v3_10/message/read_message", call -> {
            call.user();
            long noticeId = Long.parseLong(call.required("notice_id"));
            for (JsonObject notice : store.notices) {
                if (notice.get("notice_id").getAsLong() == noticeId && notice.get("user_id").getAsLong() == call.userId()) {
                    notice.addProperty("read", true);
                    return new JsonObject();
                }
            }
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "通知不存在");
        });
    }

    /** Each activity running now becomes one system notice of the user, once. */
    static void announceActivities(Store store, long userId) {
        long now = Store.now();
        for (JsonElement e : store.catalogue("activities")) {
            JsonObject activity = e.getAsJsonObject();
            long id = activity.get("activity_id").getAsLong();
            if (activity.get("start_date").getAsLong() > now || activity.get("end_date").getAsLong() < now) {
                continue;
            }
            boolean announced = false;
            for (JsonObject notice : store.notices) {
                announced |= notice.get("user_id").getAsLong() == userId && notice.get("type").getAsInt() == TYPE_SYSTEM
                        && notice.has("noticeable_id") && notice.get("noticeable_id").getAsLong() == id;
            }
            if (!announced) {
                JsonObject notice = new JsonObject();
                notice.addProperty("notice_id", store.newId());
                notice.addProperty("user_id", userId);
                notice.addProperty("type", TYPE_SYSTEM);
                notice.addProperty("title", activity.get("title").getAsString());
                notice.addProperty("content", activity.get("share_description").getAsString());
                notice.addProperty("create_time", activity.get("start_date").getAsLong());
                notice.addProperty("display_time", CommentApis.displayTime(activity.get("start_date").getAsLong()));
                notice.addProperty("read", false);
                notice.addProperty("thumbnail", activity.get("banner_url").getAsString());
                notice.addProperty("action_type", OPEN_ACTIVITY);
                // what the older notice screen's row shows and opens
                JsonObject parameter = new JsonObject();
                parameter.addProperty("activity_id", id);
                parameter.addProperty("title", activity.get("title").getAsString());
                parameter.addProperty("url", activity.get("html_url").getAsString());
                notice.addProperty("action_parameter", parameter.toString());
                notice.addProperty("noticeable_id", id);
                notice.addProperty("noticeable_type", "activity");
                store.notices.add(notice);
            }
        }
    }

    /** Tells a photo's owner what another user did to it (a tap opens the photo). */
    static void itemNotice(Store store, JsonObject item, JsonObject from, String content) {
        long owner = ItemDetailApis.ownerId(item);
        JsonObject notice = notice(store, owner, from, content, item.has("thumbnail") ? item.get("thumbnail").getAsString() : null,
                OPEN_ITEM, "item", item.get("item_id").getAsLong());
        if (notice != null) {
            notice.add("item", ItemDetailApis.itemDetail(store, item, owner));
        }
    }

    /** Tells a post's owner what another user did to it (a tap opens the post). */
    static void postNotice(Store store, JsonObject post, JsonObject from, String content) {
        notice(store, post.getAsJsonObject("owner").get("user_id").getAsLong(), from, content,
                post.has("pic_url1") ? post.get("pic_url1").getAsString() : null, OPEN_POST, "post", post.get("post_id").getAsLong());
    }

    /** Tells a seed article's author what another user did to it (a tap opens the article). */
    static void articleNotice(Store store, JsonObject article, JsonObject from, String content) {
        notice(store, article.get("author_id").getAsLong(), from, content, article.get("pic_url").getAsString(),
                OPEN_ARTICLE, "article", article.get("article_id").getAsLong());
    }

    /**
     * Tells the owner of a commented post or article (the call's type and parameter_id) of the
     * comment.
     */
    static void commented(Store store, Call call, JsonObject from, String text) throws ApiError {
        int type = call.intParam("type", -1);
        if (type == CommonCommentApis.TYPE_POST) {
            postNotice(store, PostApis.post(store, call), from, "评论了你的话题：" + text);
        } else if (type == CommonCommentApis.TYPE_ARTICLE) {
            articleNotice(store, ArticleApis.seedArticle(store, call), from, "评论了你的文章：" + text);
        }
    }

    /** A dynamic notice kept for a user, from another one (none for what one does to one's own). */
    private static JsonObject notice(Store store, long userId, JsonObject from, String content, String thumbnail,
                                     int actionType, String type, long id) {
        if (from.get("user_id").getAsLong() == userId) {
            return null;
        }
        long now = Store.now();
        JsonObject notice = new JsonObject();
        notice.addProperty("notice_id", store.newId());
        notice.addProperty("user_id", userId);
        notice.addProperty("type", TYPE_DYNAMIC);
        // the older notice screens show a title (model.Notice requires one): what the sender did
        notice.addProperty("title", content);
        notice.addProperty("content", content);
        notice.addProperty("create_time", now);
        notice.addProperty("display_time", CommentApis.displayTime(now));
        notice.addProperty("read", false);
        notice.add("from_user", ItemDetailApis.publicUser(from));
        if (thumbnail != null) {
            notice.addProperty("thumbnail", thumbnail);
        }
        notice.addProperty("action_type", actionType);
        notice.addProperty("noticeable_id", id);
        notice.addProperty("noticeable_type", type);
        store.notices.add(notice);
        return notice;
    }
}
