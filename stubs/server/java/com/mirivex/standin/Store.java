// Part of the server stand-in (the app's own server cannot be had here): its state, which the
// messages answer from: the seed catalogue and what calls build up (users, sessions, uploads...).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The stand-in's state: the seed catalogue (seed.json: plants, articles, scenic spots, banners,
 * share templates, the config values) and what calls build up (users, sessions, verify codes,
 * uploads, sign-ins...). Records are kept in the wire form of the generatedAPI models. Callers hold
 * the store's lock (StandInServer runs each call under it).
 */
public class Store {

    /** model.enums.UserPrivilege.USER_PRIVILEGE_MODIFY_BG */
    static final int PRIVILEGE_MODIFY_BG = 1;

    /** Seconds a verify code stays valid. */
    static final long CODE_TTL = 10 * 60;

    public final JsonObject seed;
    private final File filesDir;
    /** The seed's own pictures (stubs/server/files), which the seed names as {files}NAME. */
    private final File seedFilesDir;
    private final String filesUrl;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;

    public final Map<Long, JsonObject> users = new HashMap<>();
    /** Seconds since the epoch at which each user was made. */
    final Map<Long, Long> userCreatedAt = new HashMap<>();
    final Map<String, Long> userByPhone = new HashMap<>();
    /** "sns_type:sns_uid" of a platform account -> the user it is tied to */
    final Map<String, Long> userBySns = new HashMap<>();
    public final Map<String, Long> guestByDevice = new HashMap<>();
    /** access token -> user id */
    final Map<String, Long> sessions = new HashMap<>();
    /** phone -> {code, expires at} of the last code issued */
    final Map<String, String[]> verifyCodes = new HashMap<>();
    /** What the SMS gateway would have delivered: phone -> last text sent. */
    public final Map<String, String> smsOutbox = new HashMap<>();
    public final Map<Long, LocalDate> dailyScoreDay = new HashMap<>();
    public final Map<Long, TreeSet<LocalDate>> signDays = new HashMap<>();
    public final Map<Long, TreeSet<LocalDate>> answeredDays = new HashMap<>();
    final Map<Long, Long> activitiesSeenAt = new HashMap<>();
    /** device id -> the ids update_advertising_id reported last (appsflyer_id, advertising_id, user_id) */
    public final Map<String, JsonObject> advertisingIds = new HashMap<>();

    /** Uploaded items, posts, footprints, notices and collections, each with an owner or user_id. */
    public final List<JsonObject> items = new ArrayList<>();
    public final List<JsonObject> posts = new ArrayList<>();
    public final List<JsonObject> footprints = new ArrayList<>();
    public final List<JsonObject> notices = new ArrayList<>();
    public final List<JsonObject> collections = new ArrayList<>();
    /** OSS temporary keys issued: access key id -> {security token, expires at}. */
    final Map<String, String[]> stsKeys = new HashMap<>();
    /** Objects put to the OSS bucket, by object key. */
    final Map<String, byte[]> ossObjects = new HashMap<>();
    /** Description entries users submitted for plants (config/submit_item_attributes). */
    public final List<JsonObject> itemAttributes = new ArrayList<>();
    /** Photos users submitted of a plant or scenic spot (config/submit_images). */
    public final List<JsonObject> imageSubmissions = new ArrayList<>();
    /** Wallpaper / plant-show stories users submitted (homepage/submit_from_user, submit_from_other). */
    public final List<JsonObject> homepageSubmissions = new ArrayList<>();
    /** user id -> the ids of the users who reported them */
    public final Map<Long, java.util.Set<Long>> userReports = new HashMap<>();
    /** Private letters, each with from_user_id and to_user_id (LetterApis). */
    public final List<JsonObject> letters = new ArrayList<>();
    /** Feedback sent (commit_advice), each with its user_id. */
    public final List<JsonObject> advices = new ArrayList<>();
    /** The app's usage events (track_event), in order. */
    public final List<JsonObject> events = new ArrayList<>();
    /** Reasons chosen for a recognition without result (submit_feedback), each with its user_id. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** user id -> the install attribution reported (update_user_conversion) */
    public final Map<Long, JsonObject> conversions = new HashMap<>();
    /** user id -> the push device token reported last (update_device_token) */
    public final Map<Long, String> deviceTokens = new HashMap<>();
    /** Sanmao guide orders (payment/create_order) by order id, each with user_id and paid. */
    public final Map<String, JsonObject> orders = new HashMap<>();
    /** Photos offered for daily questions (submit_sign_in_question), each with user_id, image_url and day. */
    public final List<JsonObject> signInQuestionPhotos = new ArrayList<>();

    Store(File seedFile, File filesDir, String filesUrl) throws IOException {
        // the seed names this server's address as {host} and its files as {files}
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)
                .replace("{files}", filesUrl).replace("{host}", filesUrl.substring(0, filesUrl.indexOf("/files/")))).getAsJsonObject();
        this.filesDir = filesDir;
        this.seedFilesDir = new File(seedFile.getAbsoluteFile().getParentFile(), "files");
        this.filesUrl = filesUrl;
        filesDir.mkdirs();
        // the authors of the seed articles are users like any other, and so are the seed's
        // accounts, which log in by their phone numbers
        for (String list : new String[]{"authors", "users"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject user = e.getAsJsonObject().deepCopy();
                users.put(user.get("user_id").getAsLong(), user);
                userCreatedAt.put(user.get("user_id").getAsLong(), 0L);
                if (user.has("phone")) {
                    userByPhone.put(user.get("phone").getAsString(), user.get("user_id").getAsLong());
                }
                grantPrivileges(user);
            }
        }
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public long newId() {
        return nextId++;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    String cypherSeed() {
        return config().get("cypher_seed").getAsString();
    }

    public JsonArray catalogue(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The catalogue's activities running now. */
    public JsonArray runningActivities() {
        long now = now();
        JsonArray running = new JsonArray();
        for (JsonElement e : catalogue("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("start_date").getAsLong() <= now && now <= a.get("end_date").getAsLong()) {
                running.add(a);
            }
        }
        return running;
    }

    /** Great-circle distance in metres. */
    public static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Orders records with a latitude and longitude by their distance from a point, nearest first. */
    static Comparator<JsonObject> nearestFirst(double lat, double lon) {
        return Comparator.comparingDouble(p -> metres(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
    }

    // ---- users and sessions ----

    JsonObject sessionUser(String userId, String token) {
        Long id = token == null ? null : sessions.get(token);
        return id != null && String.valueOf(id).equals(userId) ? users.get(id) : null;
    }

    private JsonObject newUser(String nickname, String role) {
        long id = newId();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("nickname", nickname);
        user.addProperty("role", role);
        user.addProperty("sex", 0);
        user.addProperty("integral", 0);
        user.addProperty("integral_level", 1);
        user.addProperty("status", 0);
        user.add("abtags", new JsonArray());
        // the id the app adds to its web pages' addresses (level, medal, rank)
        user.addProperty("cid", UUID.randomUUID().toString().replace("-", ""));
        grantPrivileges(user);
        users.put(id, user);
        userCreatedAt.put(id, now());
        return user;
    }

    /** The guest account of a device, made on its first call. */
    JsonObject guestOf(String deviceId) {
        Long id = guestByDevice.get(deviceId);
        if (id == null) {
            JsonObject guest = newUser(config().get("guest_nickname").getAsString(), "guest");
            id = guest.get("user_id").getAsLong();
            guestByDevice.put(deviceId, id);
        }
        return users.get(id);
    }

    /** The account of a phone number; the first login with a number registers it. */
    JsonObject userOfPhone(String phone) {
        Long id = userByPhone.get(phone);
        if (id != null) {
            users.get(id).addProperty("is_new_user", false);
            return users.get(id);
        }
        JsonObject user = newUser(config().get("user_nickname").getAsString() + phone.substring(phone.length() - 4), "user");
        user.addProperty("phone", phone);
        user.addProperty("is_new_user", true);
        userByPhone.put(phone, user.get("user_id").getAsLong());
        return user;
    }

    /** The user's is_bind_* flag of a platform (model.enums.SnsType's value), or null where the app's User has none. */
    static String bindFlag(int snsType) {
        switch (snsType) {
            case 1: return "is_bind_w_x";
            case 2: return "is_bind_w_b";
            case 3: return "is_bind_q_q";
            case 6: return "is_bind_f_b";
            case 7: return "is_bind_google";
            default: return null;
        }
    }

    /** The user a platform account is tied to; its first login registers one with its nickname and sex. */
    JsonObject userOfSns(int snsType, String snsUid, String nickname, int sex) {
        Long id = userBySns.get(snsType + ":" + snsUid);
        if (id != null) {
            users.get(id).addProperty("is_new_user", false);
            return users.get(id);
        }
        JsonObject user = newUser(nickname, "user");
        user.addProperty("sex", sex);
        if (bindFlag(snsType) != null) {
            user.addProperty(bindFlag(snsType), true);
        }
        user.addProperty("is_new_user", true);
        userBySns.put(snsType + ":" + snsUid, user.get("user_id").getAsLong());
        return user;
    }

    JsonObject newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("user_id").getAsLong());
        JsonObject session = new JsonObject();
        session.addProperty("user_id", user.get("user_id").getAsLong());
        session.addProperty("access_token", token);
        return session;
    }

    /** The session object of a token that is valid. */
    static JsonObject session(long userId, String token) {
        JsonObject session = new JsonObject();
        session.addProperty("user_id", userId);
        session.addProperty("access_token", token);
        return session;
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /** Adds points; the level is one more than each full 100 points, and brings its privileges. */
    void addIntegral(JsonObject user, int points) {
        int integral = user.get("integral").getAsInt() + points;
        user.addProperty("integral", integral);
        user.addProperty("integral_level", 1 + integral / 100);
        grantPrivileges(user);
    }

    /**
     * The privileges a user's level brings (the config's privilege_levels: privilege -> the level
     * that gives it), the levels that bring a cover of one's own and posting, and the level's title.
     */
    void grantPrivileges(JsonObject user) {
        JsonObject levels = config().getAsJsonObject("privilege_levels");
        JsonArray privileges = new JsonArray();
        for (Map.Entry<String, JsonElement> e : levels.entrySet()) {
            if (user.get("integral_level").getAsInt() >= e.getValue().getAsInt()) {
                privileges.add(Integer.parseInt(e.getKey()));
            }
        }
        user.add("privileges", privileges);
        // the title the profile and the comments show beside the name: the level, plainly
        user.addProperty("integral_title", "Lv" + user.get("integral_level").getAsInt());
        user.addProperty("can_modify_bg_level", levels.get(String.valueOf(PRIVILEGE_MODIFY_BG)).getAsString());
        user.addProperty("can_publish_post_level", levels.get(String.valueOf(PostApis.PRIVILEGE_POST)).getAsString());
    }

    // ---- verify codes ----

    String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        verifyCodes.put(phone, new String[]{code, String.valueOf(now() + CODE_TTL)});
        smsOutbox.put(phone, code);
        return code;
    }

    /** Checks and uses up the code of a phone. */
    void checkCode(String phone, String code) throws StandInServer.ApiError {
        String[] issued = peekCode(phone, code);
        verifyCodes.remove(phone);
        if (Long.parseLong(issued[1]) < now()) {
            throw new StandInServer.ApiError(StandInServer.ERROR_VERIFY_CODE_EXPIRED, "验证码已过期");
        }
    }

    /** Checks the code of a phone and leaves it valid. */
    String[] peekCode(String phone, String code) throws StandInServer.ApiError {
        String[] issued = verifyCodes.get(phone);
        if (issued == null || !issued[0].equals(code)) {
            throw new StandInServer.ApiError(StandInServer.ERROR_VERIFY_FAIL, "验证码错误");
        }
        return issued;
    }

    // ---- files ----

    /** Keeps an upload and gives the URL it is served at. */
    public String saveUpload(Call.Upload upload) throws IOException {
        // test JVMs run side by side over one files folder: the process id keeps their names apart
        String name = ProcessHandle.current().pid() + "-" + newId() + upload.filename.substring(Math.max(0, upload.filename.lastIndexOf('.')));
        Files.write(new File(filesDir, name).toPath(), upload.content);
        return filesUrl + name;
    }

    /** The address of a page of this server ("https://host:port/" + path). */
    public String url(String path) {
        return filesUrl.substring(0, filesUrl.indexOf("/files/") + 1) + path;
    }

    File file(String name) {
        if (name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        File file = new File(filesDir, name);
        if (!file.isFile()) {
            file = new File(seedFilesDir, name);
        }
        return file.isFile() ? file : null;
    }

    // ---- counts ----

    /** How many records of a list belong to a user (by owner.user_id, else user_id). */
    public static int countOf(List<JsonObject> records, long userId) {
        int n = 0;
        for (JsonObject r : records) {
            JsonElement owner = r.has("owner") ? r.getAsJsonObject("owner").get("user_id") : r.get("user_id");
            if (owner != null && owner.getAsLong() == userId) {
                n++;
            }
        }
        return n;
    }

    public int unreadNotices(long userId) {
        int n = 0;
        for (JsonObject notice : notices) {
            if (notice.get("user_id").getAsLong() == userId && !notice.get("read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }
}
