package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/message/*: a user's notices in the wire form of model.Message, kept in
 * {@link Store#notices} with their user_id. Dynamic ones (type 0) come from other users; system
 * ones (type 1) announce the catalogue's running activities, made for a user when first listed.
 */
class MessageApis {

    static final int TYPE_DYNAMIC = 0;
    static final int TYPE_SYSTEM = 1;
    /** NoticeActionType.OPEN_ACTIVITY */
    static final int OPEN_ACTIVITY = 3;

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
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such notice");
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
                notice.addProperty("action_parameter", "{\"activity_id\":" + id + "}");
                notice.addProperty("noticeable_id", id);
                notice.addProperty("noticeable_type", "activity");
                store.notices.add(notice);
            }
        }
    }
}
