// Part of the server stand-in (the app's own server cannot be had here): answers uploading a photo
// to be recognised, its candidates, the identify feeds and the plant pages (v3_10/item/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The item folder's messages of the recognition flow: uploading a photo to be recognised, asking
 * again for an item, confirming a candidate, the community identify feeds and the plant pages.
 * Recognition itself (an image model) is not rebuilt. The photo is looked at (see {@link #look}):
 * one of nearly a single colour shows no plant and gets no candidates, but the seed's
 * no-result reasons; any other gets {@value #CANDIDATES} plants of the seed catalogue in a row,
 * the first chosen by a hash of the image bytes, so the same photo always gets the same
 * candidates and different photos mostly others.
 */
class ItemApis {

    static final int PAGE_SIZE = 10;
    static final int CANDIDATES = 3;
    /** Points for confirming the plant of one's own photo. */
    static final int IDENTIFY_POINTS = 5;
    /** A photo point this far from a seed place (km) takes that place's names. */
    static final double PLACE_KM = 50;
    // enums ItemStatus: waiting for others to name it, and recognised but not confirmed by its owner
    static final int UNIDENTIFIED = 0;
    static final int UNCONFIRMED = 2;

    static void register(StandInServer server) {
        Store store = server.store;

        // what the map shows around a point
        server.route("v3_10/item/get_nearby_items", call -> nearbyItems(store, call));

        server.route("v3_10/item/upload_flower_to_save", call -> {
            JsonObject owner = call.user();
            Call.Upload photo = call.files.get("flower");
            if (photo == null || photo.content.length == 0) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "flower is required");
            }
            String url;
            try {
                url = store.saveUpload(photo);
            } catch (java.io.IOException e) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INTERNAL_ERROR, "照片保存失败");
            }
            JsonObject item = new JsonObject();
            item.addProperty("item_id", store.newId());
            item.addProperty("thumbnail", url);
            item.addProperty("pic_url", url);
            item.addProperty("original_url", url);
            item.addProperty("desc", "");
            item.add("owner", owner);
            item.addProperty("upload_date", Store.now());
            item.addProperty("shoot_date", parseLong(call.param("shoot_date"), Store.now() * 1000) / 1000);
            item.addProperty("longitude", Double.parseDouble(call.required("longitude")));
            item.addProperty("latitude", Double.parseDouble(call.required("latitude")));
            place(store, item);
            item.addProperty("comment_count", 0);
            item.add("comments", new JsonArray());
            item.add("item_names", new JsonArray());
            item.addProperty("auth_key", Long.toHexString(store.newId() * 2654435761L));
            // the fruit/vegetable engine (engine_type 2) knows the fruit_vegs catalogue, the others the plants
            item.addProperty("catalogue", "2".equals(call.param("engine_type")) ? "fruit_vegs" : "plants");
            recognise(store, item, photo.content);
            store.items.add(item);
            return recognition(store, item, call.userId());
        });

        server.route("v3_10/item/re_identify_item", call -> {
            // asked again: the candidates of the item's photo as this server keeps it
            JsonObject item = ownItem(store, call);
            String url = item.get("pic_url").getAsString();
            File photo = store.file(url.substring(url.lastIndexOf('/') + 1));
            byte[] image;
            try {
                image = photo != null ? Files.readAllBytes(photo.toPath()) : url.getBytes(StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INTERNAL_ERROR, "照片读取失败");
            }
            recognise(store, item, image);
            return recognition(store, item, call.userId());
        });

        server.route("v3_10/item/identify_flower", call -> {
            JsonObject item = ownItem(store, call);
            if (call.param("uid") == null && call.param("flower_name") == null) {
                // no name: the owner asks others to name it (the recognition page's 都不是), so an
                // unnamed item waits for them, without points
                if (item.get("status").getAsInt() != 1) {
                    item.addProperty("status", UNIDENTIFIED);
                }
                JsonObject response = new JsonObject();
                response.addProperty("integral", 0);
                response.add("item", ItemDetailApis.itemDetail(store, item, call.userId()));
                return response;
            }
            JsonObject plant = plant(store, call.param("uid"), call.param("flower_name"));
            if (plant == null) {
                throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such plant");
            }
            int points = 0;
            if (item.get("status").getAsInt() != 1) {
                points = IDENTIFY_POINTS;
                store.addIntegral(call.user(), points);
            }
            item.addProperty("status", 1);
            item.addProperty("name", plant.get("name").getAsString());
            item.addProperty("uid", plant.get("uid").getAsString());
            JsonObject response = new JsonObject();
            response.addProperty("integral", points);
            response.add("item", ItemDetailApis.itemDetail(store, item, call.userId()));
            return response;
        });

        server.route("v3_10/item/get_unidentified_items", call -> {
            return itemsPage(store, call.intParam("page", 0), false, call.userId());
        });

        server.route("v3_10/item/get_higher_unidentified_items", call -> {
            return itemsPage(store, call.intParam("page", 0), true, call.userId());
        });

        server.route("v3_10/item/get_flower_detail", call -> {
            List<String> uids = uidList(call.param("uids"));
            // the plant of the name; its uids are those of the plants it stands over
            JsonObject plant = plant(store, null, call.required("flower_name"));
            if (plant == null && !uids.isEmpty()) {
                plant = plant(store, uids.get(0), null);
            }
            if (plant == null) {
                throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such plant");
            }
            JsonArray descriptions = new JsonArray();
            descriptions.add(description("科属", plant.get("family").getAsString() + " " + plant.get("genus").getAsString()));
            descriptions.add(description("学名", plant.get("latin_name").getAsString()));
            descriptions.add(description("简介", plant.get("desc").getAsString()));
            if (plant.has("cards")) {
                JsonObject nutrition = description("营养成分", "每100克可食部分");
                nutrition.add("cards", plant.get("cards"));
                descriptions.add(nutrition);
            }
            JsonArray articles = new JsonArray();
            for (JsonElement a : store.catalogue("articles")) {
                JsonObject article = a.getAsJsonObject();
                if (article.get("title").getAsString().contains(plant.get("name").getAsString())
                        || article.get("html_content").getAsString().contains(plant.get("name").getAsString())) {
                    articles.add(DiscoveryApis.article(store, article));
                }
            }
            JsonObject response = new JsonObject();
            response.add("flower_descriptions", descriptions);
            response.add("flower_info", nameInfo(store, plant, true));
            // the first article that names the plant is its care article
            if (articles.size() > 0) {
                response.add("plant_maintain_article", articles.get(0));
            }
            response.add("recommend_articles", articles);
            return response;
        });

        server.route("v3_10/item/get_flower_displays", call -> {
            JsonObject plant = plant(store, call.required("uid"), null);
            if (plant == null) {
                throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such plant");
            }
            JsonObject response = new JsonObject();
            response.add("flower_info", nameInfo(store, plant, true));
            return response;
        });

        server.route("v3_10/item/get_flower_categories", call -> {
            // the sub-categories a category names by its child uids, each with its own pictures
            JsonArray infos = new JsonArray();
            for (String uid : uidList(call.required("uids"))) {
                JsonObject plant = plant(store, uid, null);
                if (plant != null) {
                    infos.add(nameInfo(store, plant, true));
                }
            }
            JsonObject response = new JsonObject();
            response.add("flower_name_infos", infos);
            return response;
        });

        server.route("v3_10/item/update_item_high_quality_image", call -> updateItemImage(store, call));

        // the owner puts one of their photos at another point: the place names follow it
        server.route("v3_10/item/update_item_location", call -> {
            JsonObject item = ownItem(store, call);
            item.addProperty("longitude", Double.parseDouble(call.required("longitude")));
            item.addProperty("latitude", Double.parseDouble(call.required("latitude")));
            place(store, item);
            JsonObject response = new JsonObject();
            response.add("item", ItemDetailApis.itemDetail(store, item, call.userId()));
            return response;
        });
    }

    /**
     * The names of the place of an item's point, and its place line (city and district): those of
     * the nearest seed place (a scenic spot) within {@value #PLACE_KM} km, else none.
     */
    static void place(Store store, JsonObject item) {
        double lat = item.get("latitude").getAsDouble();
        double lon = item.get("longitude").getAsDouble();
        JsonObject nearest = null;
        double best = PLACE_KM * 1000;
        for (JsonElement e : store.catalogue("scenics")) {
            JsonObject s = e.getAsJsonObject();
            double d = Store.metres(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d <= best) {
                best = d;
                nearest = s;
            }
        }
        for (String key : new String[]{"country", "province", "city", "district"}) {
            if (nearest != null && nearest.has(key)) {
                item.add(key, nearest.get(key));
            } else {
                item.remove(key);
            }
        }
        if (nearest != null) {
            item.addProperty("location", nearest.get("city").getAsString() + nearest.get("district").getAsString());
        } else {
            item.remove("location");
        }
    }

    /** Share of the samples that must differ from the photo's mean colour for it to show a plant. */
    static final double VARIED_SHARE = 0.05;
    /** Share of skin-toned samples from which a varied photo has a face. */
    static final double FACE_SHARE = 0.3;

    /**
     * Looks at a photo on a grid of up to 64 x 64 samples: {shows a plant, has a face}. It shows
     * a plant unless nearly all samples lie close to the mean colour (a blank wall, a covered
     * lens); a photo that shows one has a face when at least FACE_SHARE of its samples are
     * skin-toned. A photo that cannot be decoded is taken to show a plant.
     */
    static boolean[] look(byte[] image) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (java.io.IOException e) {
            picture = null;
        }
        if (picture == null) {
            return new boolean[]{true, false};
        }
        int stepX = Math.max(1, picture.getWidth() / 64);
        int stepY = Math.max(1, picture.getHeight() / 64);
        List<int[]> samples = new ArrayList<>();
        double[] mean = new double[3];
        for (int x = stepX / 2; x < picture.getWidth(); x += stepX) {
            for (int y = stepY / 2; y < picture.getHeight(); y += stepY) {
                int rgb = picture.getRGB(x, y);
                int[] c = {rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff};
                samples.add(c);
                for (int i = 0; i < 3; i++) {
                    mean[i] += c[i];
                }
            }
        }
        int varied = 0;
        int skin = 0;
        for (int[] c : samples) {
            double d = 0;
            for (int i = 0; i < 3; i++) {
                d += (c[i] - mean[i] / samples.size()) * (c[i] - mean[i] / samples.size());
            }
            varied += Math.sqrt(d) > 40 ? 1 : 0;
            int max = Math.max(c[0], Math.max(c[1], c[2]));
            int min = Math.min(c[0], Math.min(c[1], c[2]));
            // a common RGB rule for skin in daylight
            skin += c[0] > 95 && c[1] > 40 && c[2] > 20 && max - min > 15 && c[0] - c[1] > 15 && c[0] > c[2] ? 1 : 0;
        }
        boolean plant = varied >= VARIED_SHARE * samples.size();
        return new boolean[]{plant, plant && skin >= FACE_SHARE * samples.size()};
    }

    /**
     * Recognises an item's photo: its candidates (none when it shows no plant), whether it has a
     * face, and its status while not confirmed: candidates wait for the owner (status 2, which the
     * profile's item menu offers to recognise again), none for others to name it (status 0).
     */
    private static void recognise(Store store, JsonObject item, byte[] image) throws StandInServer.ApiError {
        boolean[] sight = look(image);
        String catalogue = item.has("catalogue") ? item.get("catalogue").getAsString() : "plants";
        setCandidates(item, sight[0] ? candidates(store, catalogue, image) : new ArrayList<>());
        item.addProperty("has_face", sight[1]);
        if (!item.has("status") || item.get("status").getAsInt() != 1) {
            item.addProperty("status", sight[0] ? UNCONFIRMED : UNIDENTIFIED);
        }
    }

    /**
     * The owner's bigger picture of an item, put to the OSS bucket in the background: the original
     * (is_orginal 1) becomes the item's original_url, a big one its pic_url.
     */
    private static JsonObject updateItemImage(Store store, Call call) throws StandInServer.ApiError {
        JsonObject item = ownItem(store, call);
        String url = call.required("pic_url");
        if (!ConfigApis.inBucket(store, url)) {
            throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such picture: " + url);
        }
        item.addProperty("1".equals(call.param("is_orginal")) ? "original_url" : "pic_url", url);
        return new JsonObject();
    }

    /** The candidates of an image: CANDIDATES plants in catalogue order, from the one its hash picks. */
    static List<JsonObject> candidates(Store store, String catalogue, byte[] image) throws StandInServer.ApiError {
        JsonArray plants = store.catalogue(catalogue);
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(image);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INTERNAL_ERROR, e.toString());
        }
        int first = (int) (((hash[0] & 0xffL) << 24 | (hash[1] & 0xff) << 16 | (hash[2] & 0xff) << 8 | (hash[3] & 0xff)) % plants.size());
        List<JsonObject> found = new ArrayList<>();
        for (int i = 0; i < Math.min(CANDIDATES, plants.size()); i++) {
            found.add(plants.get((first + i) % plants.size()).getAsJsonObject());
        }
        return found;
    }

    /** Keeps the candidates on the item: their uids, and their names and pictures as name1..3. */
    private static void setCandidates(JsonObject item, List<JsonObject> candidates) {
        for (int i = 1; i <= CANDIDATES; i++) {
            item.remove("name" + i);
            item.remove("name" + i + "_thumbnail");
        }
        JsonArray uids = new JsonArray();
        for (int i = 0; i < candidates.size(); i++) {
            uids.add(candidates.get(i).get("uid").getAsString());
            item.addProperty("name" + (i + 1), candidates.get(i).get("name").getAsString());
            item.addProperty("name" + (i + 1) + "_thumbnail", candidates.get(i).get("pic_url").getAsString());
        }
        item.add("candidate_uids", uids);
    }

    /** The reply of a recognition (upload or re-identify) for an item. */
    private static JsonObject recognition(Store store, JsonObject item, long viewerId) {
        JsonArray infos = new JsonArray();
        for (JsonElement uid : item.getAsJsonArray("candidate_uids")) {
            infos.add(nameInfo(store, plant(store, uid.getAsString(), null), false));
        }
        JsonObject response = new JsonObject();
        response.add("item", ItemDetailApis.itemDetail(store, item, viewerId));
        response.add("flower_name_infos", infos);
        response.addProperty("has_face", item.get("has_face").getAsBoolean());
        response.addProperty("result_type", infos.size() > 0 ? 1 : 0);
        if (infos.size() == 0) {
            // why there may be no result: the seed's reasons, each with how often users chose it
            JsonArray reasons = new JsonArray();
            for (JsonElement e : store.catalogue("no_result_reasons")) {
                JsonObject reason = e.getAsJsonObject().deepCopy();
                int chosen = 0;
                for (JsonObject f : store.feedbacks) {
                    chosen += f.get("feedback_id").getAsLong() == reason.get("feedback_id").getAsLong() ? 1 : 0;
                }
                reason.addProperty("num", chosen);
                reasons.add(reason);
            }
            response.add("feedbacks", reasons);
        }
        return response;
    }

    /** The caller's own item of the item_id param. */
    private static JsonObject ownItem(Store store, Call call) throws StandInServer.ApiError {
        long id = Long.parseLong(call.required("item_id"));
        long userId = call.userId();
        for (JsonObject item : store.items) {
            if (item.get("item_id").getAsLong() == id) {
                if (item.getAsJsonObject("owner").get("user_id").getAsLong() != userId) {
                    throw new StandInServer.ApiError(StandInServer.ERROR_AUTH_FAIL, "只能操作自己的照片");
                }
                return item;
            }
        }
        throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "照片不存在");
    }

    /**
     * A page of the items still waiting for a name, newest first, in the wire form the item pages
     * send; the difficult ones are those that got no candidates at all.
     */
    private static JsonObject itemsPage(Store store, int page, boolean difficult, long viewerId) {
        List<JsonObject> waiting = new ArrayList<>();
        for (int i = store.items.size() - 1; i >= 0; i--) {
            JsonObject item = store.items.get(i);
            if (item.get("status").getAsInt() == 0
                    && (!difficult || !item.has("candidate_uids") || item.getAsJsonArray("candidate_uids").size() == 0)) {
                waiting.add(item);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(waiting.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(ItemDetailApis.itemDetail(store, waiting.get(i), viewerId));
        }
        JsonObject response = new JsonObject();
        response.add("items", items);
        return response;
    }

    /** A plant (or fruit, vegetable) of the seed by uid, else by name. */
    static JsonObject plant(Store store, String uid, String name) {
        for (String catalogue : new String[]{"plants", "fruit_vegs"}) {
            for (JsonElement p : store.catalogue(catalogue)) {
                JsonObject plant = p.getAsJsonObject();
                if (uid != null ? plant.get("uid").getAsString().equals(uid) : plant.get("name").getAsString().equals(name)) {
                    return plant;
                }
            }
        }
        return null;
    }

    /** A plant's page (the address its share sends, plant/UID.html), or null for no such plant. */
    static String plantPage(Store store, String rest) {
        JsonObject plant = plant(store, rest.replaceFirst("\\.html$", ""), null);
        if (plant == null) {
            return null;
        }
        return Pages.html(plant.get("name").getAsString(), "<img src=\"" + Pages.escape(plant.get("pic_url").getAsString())
                + "\"><p>" + Pages.escape(plant.get("latin_name").getAsString()) + "</p><p>"
                + Pages.escape(plant.get("family").getAsString() + " " + plant.get("genus").getAsString()) + "</p><p>"
                + Pages.escape(plant.get("desc").getAsString()) + "</p>");
    }

    /**
     * A plant in the wire form of model.FlowerNameInfo. Its pictures are the catalogue's and, with
     * displays, the photos of the items confirmed as this plant. A plant that shares its family
     * with others is a category (flag 2) over them (child_uids); else it has display pictures
     * (flag 1) once photos of it were confirmed, or none (flag 0). Its own uid leads child_uids
     * (the plant card's QR code names the first). It carries its aliases and what sharing it
     * sends: its name, text, picture and the address of its page.
     */
    static JsonObject nameInfo(Store store, JsonObject plant, boolean displays) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "name", "latin_name", "family", "genus", "desc", "name_alias"}) {
            info.add(key, plant.get(key));
        }
        JsonObject share = new JsonObject();
        share.addProperty("share_html_url", store.url("plant/" + plant.get("uid").getAsString() + ".html"));
        share.add("share_title", plant.get("name"));
        share.add("share_desc", plant.get("desc"));
        share.add("share_image_url", plant.get("pic_url"));
        info.add("share_content", share);
        JsonArray images = new JsonArray();
        images.add(image(plant.get("name").getAsString(), plant.get("pic_url").getAsString()));
        int confirmed = 0;
        for (JsonObject item : store.items) {
            if (item.get("status").getAsInt() == 1 && item.has("uid") && item.get("uid").getAsString().equals(plant.get("uid").getAsString())) {
                confirmed++;
                if (displays) {
                    images.add(image(plant.get("name").getAsString(), item.get("pic_url").getAsString()));
                }
            }
        }
        info.add("flower_images", images);
        JsonArray children = new JsonArray();
        children.add(plant.get("uid"));
        String catalogue = store.catalogue("fruit_vegs").contains(plant) ? "fruit_vegs" : "plants";
        for (JsonElement p : store.catalogue(catalogue)) {
            if (p.getAsJsonObject().get("family").getAsString().equals(plant.get("family").getAsString())
                    && !p.getAsJsonObject().get("uid").equals(plant.get("uid"))) {
                children.add(p.getAsJsonObject().get("uid"));
            }
        }
        info.add("child_uids", children);
        info.addProperty("flag", children.size() > 1 ? 2 : confirmed > 0 ? 1 : 0);
        return info;
    }

    private static JsonObject image(String name, String url) {
        JsonObject image = new JsonObject();
        image.addProperty("name", name);
        image.addProperty("thumbnail_url", url);
        image.addProperty("image_url", url);
        return image;
    }

    private static JsonObject description(String key, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        d.addProperty("value", value);
        return d;
    }

    /** A uid list param: a JSON array (as the app sends lists) or one uid. */
    private static List<String> uidList(String param) {
        List<String> uids = new ArrayList<>();
        if (param == null || param.isEmpty()) {
            return uids;
        }
        if (param.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(param).getAsJsonArray()) {
                uids.add(e.getAsString());
            }
        } else {
            uids.add(param);
        }
        return uids;
    }

    private static long parseLong(String value, long otherwise) {
        try {
            return value == null ? otherwise : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The map's scale level (1 the widest .. 4) from which it shows single photos. */
    static final int ITEMS_LEVEL = 4;

    /**
     * The confirmed photos within `distance` km of the point, of one plant name or one season of
     * upload when asked, as the map shows them at its scale level: from level {@value #ITEMS_LEVEL}
     * the photos themselves, the nearest first, a page at a time; at wider levels the photos
     * gathered by province (level 1), city (2) or district (3) as item distributions, whose tap
     * zooms one level in. The first page also carries the seed's scenic spots in range, the
     * nearest first.
     */
    private static JsonObject nearbyItems(Store store, Call call) throws StandInServer.ApiError {
        double lon = Double.parseDouble(call.required("longitude"));
        double lat = Double.parseDouble(call.required("latitude"));
        double km = Double.parseDouble(call.required("distance"));
        int level = call.intParam("scale_level", ITEMS_LEVEL);
        String name = call.param("flower_name");
        int season = call.intParam("season", 0);
        long viewerId = call.user == null ? 0 : call.userId();
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject item : store.items) {
            if (item.get("status").getAsInt() != 1 || !item.has("latitude")
                    || name != null && !name.equals(item.get("name").getAsString())) {
                continue;
            }
            // seasons 1..4 are spring (March to May) to winter
            int month = java.time.Instant.ofEpochSecond(item.get("upload_date").getAsLong())
                    .atZone(java.time.ZoneOffset.ofHours(8)).getMonthValue();
            if (season != 0 && (month + 9) % 12 / 3 + 1 != season) {
                continue;
            }
            double d = Store.metres(lat, lon, item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble());
            if (d <= km * 1000) {
                JsonObject wire = ItemDetailApis.itemDetail(store, item, viewerId);
                wire.addProperty("distance", (int) d);
                near.add(wire);
            }
        }
        near.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        int page = call.intParam("page", 0);
        JsonObject response = new JsonObject();
        if (level < ITEMS_LEVEL) {
            response.add("item_distributions", distributions(near, level));
        } else {
            JsonArray items = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(near.size(), (page + 1) * PAGE_SIZE); i++) {
                items.add(near.get(i));
            }
            response.add("items", items);
        }
        if (page == 0) {
            List<JsonObject> spots = new ArrayList<>();
            for (JsonElement e : store.catalogue("scenics")) {
                JsonObject s = e.getAsJsonObject();
                if (Store.metres(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()) <= km * 1000) {
                    spots.add(s);
                }
            }
            spots.sort(Store.nearestFirst(lat, lon));
            JsonArray scenics = new JsonArray();
            for (JsonObject s : spots) {
                scenics.add(ScenicApis.travelScenic(store, s, call.host));
            }
            response.add("travel_scenics", scenics);
        }
        return response;
    }

    /**
     * Photos (nearest first) gathered by their province, city or district for the map's levels
     * 1, 2 and 3 (a photo without that name goes by the wider one), as model.ItemDistribution:
     * where and how many, at the mean of their points, with the nearest one's picture.
     */
    private static JsonArray distributions(List<JsonObject> photos, int level) {
        String[] keys = {"district", "city", "province"};
        Map<String, List<JsonObject>> places = new LinkedHashMap<>();
        for (JsonObject photo : photos) {
            String place = "其他";
            for (int k = Math.max(0, 3 - level); k < keys.length; k++) {
                if (photo.has(keys[k]) && !photo.get(keys[k]).getAsString().isEmpty()) {
                    place = photo.get(keys[k]).getAsString();
                    break;
                }
            }
            places.computeIfAbsent(place, p -> new ArrayList<>()).add(photo);
        }
        JsonArray distributions = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : places.entrySet()) {
            double lat = 0;
            double lon = 0;
            for (JsonObject photo : e.getValue()) {
                lat += photo.get("latitude").getAsDouble() / e.getValue().size();
                lon += photo.get("longitude").getAsDouble() / e.getValue().size();
            }
            JsonObject d = new JsonObject();
            d.addProperty("dis_id", (long) (level + "/" + e.getKey()).hashCode() & 0xffffffffL);
            d.addProperty("place", e.getKey());
            d.addProperty("count", e.getValue().size());
            d.addProperty("longitude", lon);
            d.addProperty("latitude", lat);
            d.addProperty("scale_level", level);
            d.add("pic_url", e.getValue().get(0).get("thumbnail"));
            distributions.add(d);
        }
        return distributions;
    }
}
