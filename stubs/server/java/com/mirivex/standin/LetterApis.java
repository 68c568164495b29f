// Part of the server stand-in (the app's own server cannot be had here): answers private letters
// between users (v3_10/letter/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/letter/*: private letters between two users, kept in {@link Store#letters} as
 * {letter_id, from_user_id, to_user_id, content, image_url, create_time, read}; replies give them
 * in the wire form of model.Letter.
 */
class LetterApis {

    static final int PAGE_SIZE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // one conversation; page 0 holds the newest letters, each page oldest first; reading it
        // marks the letters to me as read
        server.route("v3_10/letter/get_letters", call -> {
            call.user();
            long me = call.userId();
            long friend = Long.parseLong(call.required("user_id"));
            List<JsonObject> talk = new ArrayList<>();
            for (JsonObject letter : store.letters) {
                if (between(letter, me, friend)) {
                    talk.add(letter);
                    if (letter.get("to_user_id").getAsLong() == me) {
                        letter.addProperty("read", true);
                    }
                }
            }
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray letters = new JsonArray();
            for (int i = Math.max(talk.size() - (page + 1) * PAGE_SIZE, 0); i < talk.size() - page * PAGE_SIZE; i++) {
                letters.add(letter(store, talk.get(i)));
            }
            JsonObject response = new JsonObject();
            response.add("letters", letters);
            return response;
        });

        // my conversations, the latest first, each with its last letter and my unread count
        server.route("v3_10/letter/get_user_letters", call -> {
            call.user();
            long me = call.userId();
            Map<Long, JsonObject> last = new LinkedHashMap<>();
            Map<Long, Integer> unread = new LinkedHashMap<>();
            for (int i = store.letters.size() - 1; i >= 0; i--) {
                JsonObject letter = store.letters.get(i);
                long from = letter.get("from_user_id").getAsLong();
                long to = letter.get("to_user_id").getAsLong();
                if (from != me && to != me) {
                    continue;
                }
                long friend = from == me ? to : from;
                last.putIfAbsent(friend, letter);
                unread.merge(friend, to == me && !letter.get("read").getAsBoolean() ? 1 : 0, Integer::sum);
            }
            List<Long> friends = new ArrayList<>(last.keySet());
            int page = Math.max(call.intParam("page", 0), 0);
            JsonArray userLetters = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(friends.size(), (page + 1) * PAGE_SIZE); i++) {
                long friend = friends.get(i);
                JsonObject userLetter = new JsonObject();
                userLetter.add("friend_user", ItemDetailApis.publicUser(store.users.get(friend)));
                userLetter.add("letter", letter(store, last.get(friend)));
                userLetter.addProperty("unread_count", unread.get(friend));
                userLetters.add(userLetter);
            }
            JsonObject response = new JsonObject();
            response.add("user_letters", userLetters);
            return response;
        });

        server.route("v3_10/letter/send_letter", call -> {
            call.user();
            long to = Long.parseLong(call.required("to_user_id"));
            if (!store.users.containsKey(to)) {
                throw new ApiError(UserApis.ERROR_NO_USER, "用户不存在");
            }
            String content = call.param("content") == null ? "" : call.param("content").trim();
            if (content.isEmpty() && call.param("image_url") == null) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "私信内容不能为空");
            }
            JsonObject letter = new JsonObject();
            letter.addProperty("letter_id", store.newId());
            letter.addProperty("from_user_id", call.userId());
            letter.addProperty("to_user_id", to);
            letter.addProperty("content", content);
            if (call.param("image_url") != null) {
                letter.addProperty("image_url", call.param("image_url"));
            }
            letter.addProperty("create_time", Store.now());
            letter.addProperty("read", false);
            store.letters.add(letter);
            JsonObject response = new JsonObject();
            response.add("letter", letter(store, letter));
            return response;
        });
    }

    static int unreadLetters(Store store, long userId) {
        int n = 0;
        for (JsonObject letter : store.letters) {
            if (letter.get("to_user_id").getAsLong() == userId && !letter.get("read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    private static boolean between(JsonObject letter, long a, long b) {
        long from = letter.get("from_user_id").getAsLong();
        long to = letter.get("to_user_id").getAsLong();
        return (from == a && to == b) || (from == b && to == a);
    }

    private static JsonObject letter(Store store, JsonObject record) {
        JsonObject letter = new JsonObject();
        letter.add("from_user", ItemDetailApis.publicUser(store.users.get(record.get("from_user_id").getAsLong())));
        letter.addProperty("content", record.get("content").getAsString());
        if (record.has("image_url")) {
            letter.add("image_url", record.get("image_url"));
        }
        letter.addProperty("display_time", CommentApis.displayTime(record.get("create_time").getAsLong()));
        return letter;
    }
}
