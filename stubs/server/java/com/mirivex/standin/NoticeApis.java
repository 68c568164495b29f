// Part of the server stand-in (the app's own server cannot be had here): answers a user's notices
// in the older folder (v2_2/notice/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v2_2/notice/*: the older notice folder, over the same notices as {@link MessageApis}
 * ({@link Store#notices}), in the wire form of model.Notice: the user's dynamic ones (system=0) or
 * system ones (system=1), newest first, a page of `size` at page `index`.
 */
class NoticeApis {

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v2_2/notice/get_notices", call -> {
            long userId = call.userId();
            MessageApis.announceActivities(store, userId);
            int type = call.intParam("system", 0) == 1 ? MessageApis.TYPE_SYSTEM : MessageApis.TYPE_DYNAMIC;
            List<JsonObject> own = new ArrayList<>();
            int unreadSystem = 0;
            for (JsonObject notice : store.notices) {
                if (notice.get("user_id").getAsLong() != userId) {
                    continue;
                }
                if (notice.get("type").getAsInt() == type) {
                    own.add(notice);
                }
                if (notice.get("type").getAsInt() == MessageApis.TYPE_SYSTEM && !notice.get("read").getAsBoolean()) {
                    unreadSystem++;
                }
            }
            own.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            int size = call.intParam("size", 20);
            int first = Math.max(call.intParam("index", 0), 0) * size;
            JsonArray notices = new JsonArray();
            for (int i = first; i < Math.min(own.size(), first + size); i++) {
                notices.add(notice(store, own.get(i)));
            }
            JsonObject response = new JsonObject();
            response.add("notices", notices);
            response.addProperty("not_read_system_count", unreadSystem);
            return response;
        });

        server.route("v2_2/notice/read_notice", call -> {
            long id = Long.parseLong(call.required("notice_id"));
            for (JsonObject notice : store.notices) {
                if (notice.get("notice_id").getAsLong() == id && notice.get("user_id").getAsLong() == call.userId()) {
                    notice.addProperty("read", true);
                    return new JsonObject();
                }
            }
            throw new ApiError(StandInServer.ERROR_NOT_EXIST, "通知不存在");
        });

        server.route("v2_2/notice/read_notices", call -> {
            long userId = call.userId();
            int type = Integer.parseInt(call.required("system")) == 1 ? MessageApis.TYPE_SYSTEM : MessageApis.TYPE_DYNAMIC;
            for (JsonObject notice : store.notices) {
                if (notice.get("user_id").getAsLong() == userId && notice.get("type").getAsInt() == type) {
                    notice.addProperty("read", true);
                }
            }
            return new JsonObject();
        });
    }

    /** A kept notice in the wire form of model.Notice; an activity's carries its page. */
    private static JsonObject notice(Store store, JsonObject kept) {
        JsonObject notice = new JsonObject();
        for (String key : new String[]{"notice_id", "type", "title", "create_time", "read", "from_user", "item", "thumbnail"}) {
            if (kept.has(key)) {
                notice.add(key, kept.get(key));
            }
        }
        if (kept.has("noticeable_type") && "activity".equals(kept.get("noticeable_type").getAsString())) {
            for (JsonElement e : store.catalogue("activities")) {
                if (e.getAsJsonObject().get("activity_id").getAsLong() == kept.get("noticeable_id").getAsLong()) {
                    notice.add("activity_html_url", e.getAsJsonObject().get("html_url"));
                }
            }
        }
        return notice;
    }
}
