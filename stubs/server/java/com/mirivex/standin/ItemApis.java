package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The item folder's messages of the recognition flow: uploading a photo to be recognised, asking
 * again for an item, confirming a candidate, the community identify feeds and the plant pages.
 * Recognition itself (an image model) is not rebuilt: the candidates are {@value #CANDIDATES}
 * plants of the seed catalogue in a row, the first chosen by a hash of the image bytes, so the same
 * photo always gets the same candidates and different photos mostly others.
 */
class ItemApis {

    static final int PAGE_SIZE = 10;
    static final int CANDIDATES = 3;
    /** Points for confirming the plant of one's own photo. */
    static final int IDENTIFY_POINTS = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        // the confirmed photos within `distance` km of the point (the nearest first), of one plant
        // name or one season of upload when asked, a page at a time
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
                throw new StandInServer.ApiError(StandInServer.ERROR_INTERNAL_ERROR, "cannot keep the photo");
            }
            JsonObject item = new JsonObject();
            item.addProperty("item_id", store.newId());
            item.addProperty("status", 0);
            item.addProperty("thumbnail", url);
            item.addProperty("pic_url", url);
            item.addProperty("original_url", url);
            item.add("owner", owner);
            item.addProperty("upload_date", Store.now());
            item.addProperty("shoot_date", parseLong(call.param("shoot_date"), Store.now() * 1000) / 1000);
            item.addProperty("longitude", Double.parseDouble(call.required("longitude")));
            item.addProperty("latitude", Double.parseDouble(call.required("latitude")));
            item.addProperty("comment_count", 0);
            item.add("comments", new JsonArray());
            item.add("item_names", new JsonArray());
            item.addProperty("auth_key", Long.toHexString(store.newId() * 2654435761L));
            // the fruit/vegetable engine (engine_type 2) knows the fruit_vegs catalogue, the others the plants
            item.addProperty("catalogue", "2".equals(call.param("engine_type")) ? "fruit_vegs" : "plants");
            setCandidates(item, candidates(store, item.get("catalogue").getAsString(), photo.content));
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
                throw new StandInServer.ApiError(StandInServer.ERROR_INTERNAL_ERROR, "cannot read the photo");
            }
            setCandidates(item, candidates(store, item.has("catalogue") ? item.get("catalogue").getAsString() : "plants", image));
            return recognition(store, item, call.userId());
        });

        server.route("v3_10/item/identify_flower", call -> {
            JsonObject item = ownItem(store, call);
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
        response.addProperty("has_face", false);
        response.addProperty("result_type", infos.size() > 0 ? 1 : 0);
        return response;
    }

    /** The caller's own item of the item_id param. */
    private static JsonObject ownItem(Store store, Call call) throws StandInServer.ApiError {
        long id = Long.parseLong(call.required("item_id"));
        long userId = call.userId();
        for (JsonObject item : store.items) {
            if (item.get("item_id").getAsLong() == id) {
                if (item.getAsJsonObject("owner").get("user_id").getAsLong() != userId) {
                    throw new StandInServer.ApiError(StandInServer.ERROR_AUTH_FAIL, "not your item");
                }
                return item;
            }
        }
        throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "no such item");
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

    /**
     * A plant in the wire form of model.FlowerNameInfo. Its pictures are the catalogue's and, with
     * displays, the photos of the items confirmed as this plant. A plant that shares its family
     * with others is a category (flag 2) over them (child_uids); else it has display pictures
     * (flag 1) once photos of it were confirmed, or none (flag 0).
     */
    static JsonObject nameInfo(Store store, JsonObject plant, boolean displays) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "name", "name_alias", "latin_name", "family", "genus", "desc"}) {
            info.add(key, plant.get(key));
        }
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
        String catalogue = store.catalogue("fruit_vegs").contains(plant) ? "fruit_vegs" : "plants";
        for (JsonElement p : store.catalogue(catalogue)) {
            if (p.getAsJsonObject().get("family").getAsString().equals(plant.get("family").getAsString())) {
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

    private static JsonObject nearbyItems(Store store, Call call) throws StandInServer.ApiError {
        double lon = Double.parseDouble(call.required("longitude"));
        double lat = Double.parseDouble(call.required("latitude"));
        double km = Double.parseDouble(call.required("distance"));
        String name = call.param("flower_name");
        int season = call.intParam("season", 0);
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
                JsonObject wire = new JsonObject();
                for (String key : new String[]{"item_id", "status", "name", "thumbnail", "pic_url", "upload_date", "longitude", "latitude", "desc"}) {
                    if (item.has(key)) {
                        wire.add(key, item.get(key));
                    }
                }
                wire.add("owner", ItemDetailApis.publicUser(store.users.get(ItemDetailApis.ownerId(item))));
                wire.addProperty("distance", (int) d);
                near.add(wire);
            }
        }
        near.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        JsonArray items = new JsonArray();
        int page = call.intParam("page", 0);
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(near.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(near.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("items", items);
        return response;
    }
}
