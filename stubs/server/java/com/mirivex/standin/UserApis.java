// Part of the server stand-in (the app's own server cannot be had here): answers v3_10/user/*:
// verify codes (get_verify_code), logins (by code, as a guest or by a platform account:
// login_with_code, login_as_guest, third_party_login) and logout, the profile and its update
// (profile, update_profile), daily score (daily_login_add_score), sign-in (sign_in,
// get_sign_in_question, submit_sign_in_question), feedback (commit_advice), binding a phone or a
// platform account (bind_phone_num, bind_third_platform), reporting a user (report_user), points
// for a shared link (share_link_add_score), attribution (update_user_conversion) and the push
// token (update_device_token).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/user/*: verify codes, code login, guest login, third-party login, logout, profile, daily
 * score, sign-in question, feedback, binding a phone or a platform account.
 */
class UserApis {

    static final int ERROR_NO_USER = 10100;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/user/get_verify_code", call -> {
            String phone = call.required("phone");
            if (!phone.matches("\\d{6,15}")) {
                throw new ApiError(StandInServer.ERROR_GET_VERIFY_CODE_FAIL, "请输入正确的手机号");
            }
            store.issueCode(phone);
            return new JsonObject();
        });

        server.route("v3_10/user/login_with_code", call -> {
            String phone = call.required("phone");
            store.checkCode(phone, call.required("verify_code"));
            return login(store, store.userOfPhone(phone));
        });

        server.route("v3_10/user/third_party_login", call -> {
            JsonObject user = store.userOfSns(call.intParam("sns_type", 0), call.required("sns_uid"),
                    call.required("nickname"), call.intParam("sex", 0));
            // a new account's portrait is the one the platform gave
            if (user.get("is_new_user").getAsBoolean() && call.files.containsKey("image")) {
                try {
                    user.addProperty("head_img_url", store.saveUpload(call.files.get("image")));
                } catch (java.io.IOException e) {
                    throw new ApiError(StandInServer.ERROR_INTERNAL_ERROR, "图片保存失败");
                }
            }
            return login(store, user);
        });

        server.route("v3_10/user/login_as_guest", call -> login(store, store.guestOf(call.deviceId())));

        server.route("v3_10/user/logout", call -> {
            call.user();
            store.endSession(call.param("__access_token"));
            return new JsonObject();
        });

        server.route("v3_10/user/profile", call -> {
            call.user();
            long id = Long.parseLong(call.required("user_id"));
            JsonObject user = store.users.get(id);
            if (user == null) {
                throw new ApiError(ERROR_NO_USER, "用户不存在");
            }
            boolean self = call.userId() == id;
            user = self ? user.deepCopy() : ItemDetailApis.publicUser(user);
            JsonObject response = new JsonObject();
            response.add("user", user);
            response.addProperty("upload_count", Store.countOf(store.items, id));
            response.addProperty("recognize_count", recognized(store, id));
            response.addProperty("collected_count", Store.countOf(store.collections, id));
            response.addProperty("footprint_count", Store.countOf(store.footprints, id));
            response.addProperty("post_count", Store.countOf(store.posts, id));
            if (self) {
                response.addProperty("unread_count", store.unreadNotices(id));
            }
            return response;
        });

        server.route("v3_10/user/update_profile", call -> {
            JsonObject user = call.user();
            if (call.param("nickname") != null) {
                if (call.param("nickname").trim().isEmpty()) {
                    throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "昵称不能为空");
                }
                user.addProperty("nickname", call.param("nickname").trim());
            }
            if (call.param("sex") != null) {
                user.addProperty("sex", call.intParam("sex", 0));
            }
            if (call.param("signature") != null) {
                user.addProperty("signature", call.param("signature"));
            }
            if (call.param("birthday") != null) {
                user.addProperty("birthday", Long.parseLong(call.param("birthday")));
            }
            if (call.param("background_url") != null) {
                user.addProperty("background_url", call.param("background_url"));
            }
            if (call.intParam("reset_background", 0) == 1) {
                user.remove("background_url");
            }
            if (call.files.containsKey("image")) {
                try {
                    user.addProperty("head_img_url", store.saveUpload(call.files.get("image")));
                } catch (java.io.IOException e) {
                    throw new ApiError(StandInServer.ERROR_INTERNAL_ERROR, "图片保存失败");
                }
            }
            JsonObject response = new JsonObject();
            response.add("user", user);
            // the points this change earned: a profile change earns none
            response.addProperty("integral", 0);
            return response;
        });

        server.route("v3_10/user/daily_login_add_score", call -> {
            JsonObject user = call.user();
            int score = 0;
            if (!LocalDate.now().equals(store.dailyScoreDay.get(call.userId()))) {
                store.dailyScoreDay.put(call.userId(), LocalDate.now());
                score = store.config().get("daily_login_score").getAsInt();
                store.addIntegral(user, score);
            }
            JsonObject response = new JsonObject();
            response.addProperty("score", score);
            return response;
        });

        server.route("v3_10/user/get_sign_in_question", call -> {
            call.user();
            long id = call.userId();
            TreeSet<LocalDate> days = store.signDays.getOrDefault(id, new TreeSet<>());
            JsonArray signDays = new JsonArray();
            for (LocalDate day : days) {
                signDays.add(day.toString());
            }
            JsonObject response = new JsonObject();
            response.add("question", dailyQuestion(store, LocalDate.now(),
                    store.answeredDays.getOrDefault(id, new TreeSet<>()).contains(LocalDate.now())));
            response.add("sign_days", signDays);
            response.addProperty("continue_day", continueDays(days, LocalDate.now()));
            return response;
        });

        server.route("v3_10/user/commit_advice", call -> {
            JsonObject user = call.user();
            String content = call.required("content");
            if (content.trim().isEmpty()) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "请填写您的意见");
            }
            JsonObject advice = new JsonObject();
            advice.addProperty("user_id", user.get("user_id").getAsLong());
            advice.addProperty("content", content);
            for (String key : new String[]{"contact", "name", "type", "image_urls"}) {
                if (call.param(key) != null) {
                    advice.addProperty(key, call.param(key));
                }
            }
            advice.addProperty("created_at", Store.now());
            store.advices.add(advice);
            return new JsonObject();
        });

        server.route("v3_10/user/bind_phone_num", call -> {
            JsonObject user = call.user();
            String phone = call.required("phone_num");
            String code = call.required("verify_code");
            Long owner = store.userByPhone.get(phone);
            boolean taken = owner != null && owner != call.userId();
            JsonObject response = new JsonObject();
            if (taken && call.intParam("force", 0) == 0) {
                // the number is another user's: that user comes back, and the code stays good
                // for a forced retry
                store.peekCode(phone, code);
                response.add("user", ItemDetailApis.publicUser(store.users.get(owner)));
                response.addProperty("integral", 0);
                return response;
            }
            store.checkCode(phone, code);
            if (taken) {
                store.users.get(owner).remove("phone");
            }
            int integral = 0;
            if (!user.has("phone")) {
                integral = store.config().get("bind_phone_score").getAsInt();
                store.addIntegral(user, integral);
            } else {
                store.userByPhone.remove(user.get("phone").getAsString());
            }
            user.addProperty("phone", phone);
            store.userByPhone.put(phone, call.userId());
            response.add("user", user);
            response.addProperty("integral", integral);
            return response;
        });

        server.route("v3_10/user/bind_third_platform", call -> {
            JsonObject user = call.user();
            int type = call.intParam("sns_type", 0);
            String account = type + ":" + call.required("sns_uid");
            Long owner = store.userBySns.get(account);
            boolean taken = owner != null && owner != call.userId();
            JsonObject response = new JsonObject();
            if (taken && call.intParam("force", 0) == 0) {
                // the account is another user's: that user comes back, and the app asks before forcing
                response.add("user", ItemDetailApis.publicUser(store.users.get(owner)));
                return response;
            }
            String flag = Store.bindFlag(type);
            if (taken && flag != null) {
                store.users.get(owner).addProperty(flag, false);
            }
            store.userBySns.put(account, call.userId());
            if (flag != null) {
                user.addProperty(flag, true);
            }
            response.add("user", user);
            return response;
        });

        registerReports(server);
        registerSignIn(server);
        registerSignInQuestionPhotos(server);
    }

    /** A user reported by another (ChatRoomFragment's menu): each reporter counts once. */
    static void registerReports(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/user/report_user", call -> {
            call.user();
            long reported = Long.parseLong(call.required("user_id"));
            if (!store.users.containsKey(reported)) {
                throw new ApiError(ERROR_NO_USER, "用户不存在");
            }
            store.userReports.computeIfAbsent(reported, k -> new java.util.HashSet<>()).add(call.userId());
            return new JsonObject();
        });
    }

    /** Signing in for today (the app sends it with the day's first answer); once a day earns points. */
    private static void registerSignIn(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/user/sign_in", call -> {
            JsonObject user = call.user();
            long id = call.userId();
            LocalDate today = LocalDate.now();
            TreeSet<LocalDate> days = store.signDays.computeIfAbsent(id, k -> new TreeSet<>());
            int score = 0;
            if (days.add(today)) {
                score = store.config().get("sign_in_score").getAsInt();
                store.addIntegral(user, score);
            }
            store.answeredDays.computeIfAbsent(id, k -> new TreeSet<>()).add(today);
            JsonArray signDays = new JsonArray();
            for (LocalDate day : days) {
                signDays.add(day.toString());
            }
            JsonObject response = new JsonObject();
            response.addProperty("score", score);
            response.add("sign_days", signDays);
            response.addProperty("continue_day", continueDays(days, today));
            return response;
        });
    }

    /** A photo offered for a future daily question: one put to this server's OSS bucket; a user's first of the day earns points. */
    private static void registerSignInQuestionPhotos(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/user/submit_sign_in_question", call -> {
            JsonObject user = call.user();
            String imageUrl = call.required("image_url");
            String accessUrl = store.config().getAsJsonObject("app").get("oss_access_url").getAsString();
            // the app joins its access url and the key with a slash of its own
            if (!imageUrl.startsWith(accessUrl) || !store.ossObjects.containsKey(imageUrl.substring(accessUrl.length()).replaceFirst("^/+", ""))) {
                throw new ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "no such picture");
            }
            String today = LocalDate.now().toString();
            boolean first = true;
            for (JsonObject photo : store.signInQuestionPhotos) {
                if (photo.get("user_id").getAsLong() == call.userId() && photo.get("day").getAsString().equals(today)) {
                    first = false;
                }
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("user_id", call.userId());
            photo.addProperty("image_url", imageUrl);
            photo.addProperty("day", today);
            store.signInQuestionPhotos.add(photo);
            int score = first ? store.config().get("sign_in_question_score").getAsInt() : 0;
            store.addIntegral(user, score);
            JsonObject response = new JsonObject();
            response.addProperty("score", score);
            return response;
        });
    }

    private static JsonObject login(Store store, JsonObject user) {
        JsonObject response = new JsonObject();
        response.add("user_session", store.newSession(user));
        response.add("user", user);
        return response;
    }

    /** Items another user uploaded that this user has named. */
    private static int recognized(Store store, long userId) {
        int n = 0;
        for (JsonObject item : store.items) {
            if (item.has("named_by") && item.getAsJsonArray("named_by").contains(new com.google.gson.JsonPrimitive(userId))) {
                n++;
            }
        }
        return n;
    }

    /** Days signed in a row, up to today (or up to yesterday while today is not signed yet). */
    static int continueDays(TreeSet<LocalDate> days, LocalDate today) {
        LocalDate day = days.contains(today) ? today : today.minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /**
     * The question of a day: which plant the picture shows, the right name among three others from
     * the catalogue; the plant, its rivals and the day's words turn with the date.
     */
    static JsonObject dailyQuestion(Store store, LocalDate day, boolean answered) {
        JsonArray plants = store.catalogue("plants");
        int index = (int) (day.toEpochDay() % plants.size());
        JsonObject plant = plants.get(index).getAsJsonObject();
        List<String> options = new ArrayList<>();
        for (int i = 0; i < 4 && i < plants.size(); i++) {
            options.add(plants.get((index + i * 3) % plants.size()).getAsJsonObject().get("name").getAsString());
        }
        Collections.shuffle(options, new Random(day.toEpochDay()));
        JsonArray question = new JsonArray();
        options.forEach(question::add);

        JsonObject sign = store.seed.getAsJsonObject("sign_in");
        JsonArray words = sign.getAsJsonArray("daily_words");
        JsonArray luck = sign.getAsJsonArray("lucky");
        JsonObject lucky = luck.get((int) (day.toEpochDay() % luck.size())).getAsJsonObject();

        // the picture: the newest photo a user uploaded and named as the plant, credited to its
        // uploader; else the catalogue's, credited to the catalogue's editor
        String image = plant.get("pic_url").getAsString();
        JsonObject by = store.users.get(sign.get("picture_by").getAsLong());
        for (JsonObject item : store.items) {
            if (item.get("status").getAsInt() == 1 && item.has("uid") && item.get("uid").getAsString().equals(plant.get("uid").getAsString())
                    && store.users.containsKey(ItemDetailApis.ownerId(item))) {
                image = item.get("pic_url").getAsString();
                by = store.users.get(ItemDetailApis.ownerId(item));
            }
        }
        JsonObject q = new JsonObject();
        q.addProperty("image_url", image);
        q.add("question", question);
        q.addProperty("uid", plant.get("uid").getAsString());
        q.addProperty("answer", plant.get("name").getAsString());
        q.addProperty("flower_desc", plant.get("desc").getAsString());
        q.add("user", ItemDetailApis.publicUser(by));
        q.addProperty("lucky_title", lucky.get("title").getAsString());
        q.addProperty("lucky_content", lucky.get("content").getAsString());
        q.addProperty("daily_word", words.get((int) (day.toEpochDay() % words.size())).getAsString());
        q.addProperty("answered", answered);
        return q;
    }

    /** v3_10/user/share_link_add_score: each share of a link earns the config's share points. */
    static void registerShareScore(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/user/share_link_add_score", call -> {
            JsonObject user = call.user();
            call.required("share_type");
            int score = store.config().get("share_score").getAsInt();
            store.addIntegral(user, score);
            JsonObject response = new JsonObject();
            response.addProperty("score", score);
            return response;
        });
    }

    /**
     * v3_10/user/update_user_conversion: the install attribution of the caller's account (organic
     * or the paid source, its campaign, cost in US cents, install time in seconds), kept per user;
     * a later report replaces it. v3_10/user/update_device_token: the push token of the caller's
     * device, kept per user, the last one reported.
     */
    static void registerConversion(StandInServer server) {
        Store store = server.store;
        server.route("v3_10/user/update_user_conversion", call -> {
            long id = call.userId();
            int organic = call.intParam("is_organic", -1);
            if (organic != 0 && organic != 1) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "is_organic is required");
            }
            JsonObject conversion = new JsonObject();
            conversion.addProperty("is_organic", organic == 1);
            for (String key : new String[]{"media_source", "campaign"}) {
                conversion.addProperty(key, call.param(key));
            }
            conversion.addProperty("cost_cents_usd", call.intParam("cost_cents_usd", 0));
            if (call.param("install_time") != null) {
                conversion.addProperty("install_time", Long.parseLong(call.param("install_time")));
            }
            store.conversions.put(id, conversion);
            return new JsonObject();
        });

        server.route("v3_10/user/update_device_token", call -> {
            store.deviceTokens.put(call.userId(), call.required("device_token"));
            return new JsonObject();
        });
    }
}
