// Part of the server stand-in (the app's own server cannot be had here): answers searches of the
// catalogue and of what users made (v3_10/search/*).
package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * v3_10/search/*: searching the catalogue (plant names, articles, scenic spots) and what users
 * made (posts, identified photos) by a word. A record matches when one of its texts contains the
 * word (case ignored). The combined search gives the first {@value #PREVIEW} of each kind and
 * their counts; the single searches give pages of {@value #PAGE_SIZE}.
 */
class SearchApis {

    static final int PREVIEW = 3;
    static final int PAGE_SIZE = 10;
    /** enums.HotWordType of the map's plant chips. */
    static final int HOT_WORDS_MAP = 1;
    /** How far from the point (km) the map's hot words look. */
    static final double HOT_WORDS_KM = 50;

    static void register(StandInServer server) {
        Store store = server.store;

        // for the search page the catalogue's plant names, the most photographed first; for the
        // map the names of the confirmed photos within HOT_WORDS_KM of the point (of all of them
        // while the app knows no place: it sends 0, 0), the most photographed there first
        server.route("v3_10/search/get_all_hot_words", call -> {
            List<String> names = new ArrayList<>();
            java.util.Map<String, Integer> counts = new java.util.HashMap<>();
            if (call.intParam("type", 0) == HOT_WORDS_MAP) {
                double lon = Double.parseDouble(call.required("longitude"));
                double lat = Double.parseDouble(call.required("latitude"));
                for (JsonObject item : store.items) {
                    if (item.get("status").getAsInt() == 1 && item.has("latitude") && (lon == 0 && lat == 0 || Store.metres(lat, lon,
                            item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()) <= HOT_WORDS_KM * 1000)) {
                        String name = item.get("name").getAsString();
                        if (counts.merge(name, 1, Integer::sum) == 1) {
                            names.add(name);
                        }
                    }
                }
            } else {
                for (JsonElement p : store.catalogue("plants")) {
                    String name = p.getAsJsonObject().get("name").getAsString();
                    names.add(name);
                    counts.put(name, photosOf(store, name));
                }
            }
            names.sort((a, b) -> Integer.compare(counts.get(b), counts.get(a)));
            JsonArray words = new JsonArray();
            names.forEach(words::add);
            JsonObject response = new JsonObject();
            response.add("all_hot_words", words);
            return response;
        });

        server.route("v3_10/search/search_all_by_words", call -> {
            String word = call.required("words");
            List<JsonObject> plants = plants(store, word);
            List<JsonObject> articles = articles(store, word, call.user);
            List<JsonObject> scenics = scenics(store, word, call.host);
            // the nearest spots first when the app knows where it is (it sends 0, 0 when not)
            double lon = call.param("longitude") == null ? 0 : Double.parseDouble(call.param("longitude"));
            double lat = call.param("latitude") == null ? 0 : Double.parseDouble(call.param("latitude"));
            if (lon != 0 || lat != 0) {
                scenics.sort(Store.nearestFirst(lat, lon));
            }
            JsonObject response = new JsonObject();
            response.addProperty("item_count", plants.size());
            response.addProperty("article_count", articles.size());
            response.addProperty("scenic_count", scenics.size());
            response.add("items", page(plants, 0, PREVIEW));
            response.add("articles", page(articles, 0, PREVIEW));
            response.add("scenics", page(scenics, 0, PREVIEW));
            response.add("hong_yues", new JsonArray());
            return response;
        });

        server.route("v3_10/search/search_flower_names_by_word", call -> {
            JsonObject response = new JsonObject();
            response.add("items", page(plants(store, call.required("word")), call.intParam("page", 0), PAGE_SIZE));
            return response;
        });

        server.route("v3_10/search/search_articles_by_word", call -> {
            JsonObject response = new JsonObject();
            response.add("articles", page(articles(store, call.required("word"), call.user), call.intParam("page", 0), PAGE_SIZE));
            return response;
        });

        server.route("v3_10/search/search_scenics_by_word", call -> {
            JsonObject response = new JsonObject();
            response.add("scenics", page(scenics(store, call.required("word"), call.host), call.intParam("page", 0), PAGE_SIZE));
            return response;
        });

        server.route("v3_10/search/search_posts_by_word", call -> {
            String word = call.required("word");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : store.posts) {
                if (matches(word, text(p, "title"), text(p, "summary"))) {
                    posts.add(PostApis.wire(store, p, call.user));
                }
            }
            JsonObject response = new JsonObject();
            response.add("posts", page(posts, call.intParam("page", 0), PAGE_SIZE));
            return response;
        });

        // the identified photos of one plant name, the nearest first when a place is given
        server.route("v3_10/search/search_items_by_word", call -> {
            String word = call.required("word");
            String lon = call.param("longitude");
            String lat = call.param("latitude");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : store.items) {
                if (item.has("name") && item.get("name").getAsString().equals(word)) {
                    JsonObject wire = ItemDetailApis.itemDetail(store, item, call.user == null ? 0 : call.userId());
                    if (lon != null && lat != null && item.has("longitude")) {
                        wire.addProperty("distance", (int) Store.metres(Double.parseDouble(lat), Double.parseDouble(lon),
                                item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()));
                    }
                    items.add(wire);
                }
            }
            items.sort((a, b) -> a.has("distance") && b.has("distance")
                    ? Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt())
                    : Long.compare(b.get("upload_date").getAsLong(), a.get("upload_date").getAsLong()));
            JsonObject response = new JsonObject();
            response.add("items", page(items, call.intParam("page", 0), PAGE_SIZE));
            return response;
        });

        server.route("v3_10/search/search_flowers_by_word", call -> searchFlowersByWord(store, call));
    }

    /**
     * The catalogue's plants whose name or latin name holds the word, a page at a time, as
     * model.FlowerNameInfo. The type (enums.SearchFlowerType) is required; the catalogue here has
     * no other plants to tell apart by it.
     */
    private static JsonObject searchFlowersByWord(Store store, Call call) throws StandInServer.ApiError {
        String word = call.required("word");
        call.required("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.catalogue("plants")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(word, text(p, "name"), text(p, "latin_name"))) {
                found.add(ItemApis.nameInfo(store, p, false));
            }
        }
        JsonObject response = new JsonObject();
        response.add("flower_name_infos", page(found, call.intParam("page", 0), PAGE_SIZE));
        return response;
    }

    private static boolean matches(String word, String... texts) {
        String w = word.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (!w.isEmpty() && t != null && t.toLowerCase(Locale.ROOT).contains(w)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int photosOf(Store store, String name) {
        int n = 0;
        for (JsonObject item : store.items) {
            if (item.has("name") && item.get("name").getAsString().equals(name)) {
                n++;
            }
        }
        return n;
    }

    /** Matching plants as model.WhiteListItem. */
    private static List<JsonObject> plants(Store store, String word) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.catalogue("plants")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(word, text(p, "name"), text(p, "latin_name"))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", p.get("name").getAsString());
                item.addProperty("item_image_url", p.get("pic_url").getAsString());
                found.add(item);
            }
        }
        return found;
    }

    private static List<JsonObject> articles(Store store, String word, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.catalogue("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (matches(word, text(a, "title"), text(a, "des"))) {
                found.add(ArticleApis.article(store, a, user));
            }
        }
        return found;
    }

    /** Matching scenic spots (by name, place, text or the name of a plant growing there) as model.TravelScenic. */
    private static List<JsonObject> scenics(Store store, String word, String host) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.catalogue("scenics")) {
            JsonObject s = e.getAsJsonObject();
            List<String> texts = new ArrayList<>();
            for (String key : new String[]{"name", "des", "province", "city"}) {
                texts.add(text(s, key));
            }
            JsonArray images = new JsonArray();
            for (JsonElement uid : s.getAsJsonArray("flowers")) {
                for (JsonElement p : store.catalogue("plants")) {
                    JsonObject plant = p.getAsJsonObject();
                    if (plant.get("uid").getAsString().equals(uid.getAsString())) {
                        texts.add(plant.get("name").getAsString());
                        JsonObject image = new JsonObject();
                        image.addProperty("name", plant.get("name").getAsString());
                        image.addProperty("thumbnail_url", plant.get("pic_url").getAsString());
                        image.addProperty("image_url", plant.get("pic_url").getAsString());
                        images.add(image);
                    }
                }
            }
            if (!matches(word, texts.toArray(new String[0]))) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("scenic_id", s.get("scenic_id").getAsLong());
            t.addProperty("name", s.get("name").getAsString());
            t.addProperty("desc", s.get("des").getAsString());
            t.addProperty("location", s.get("province").getAsString() + s.get("city").getAsString());
            t.addProperty("longitude", s.get("longitude").getAsDouble());
            t.addProperty("latitude", s.get("latitude").getAsDouble());
            JsonArray descriptions = new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("key", "简介");
            d.addProperty("value", s.get("des").getAsString());
            descriptions.add(d);
            t.add("scenic_descriptions", descriptions);
            t.add("flower_images", images);
            t.add("type", ScenicApis.scenicType(store, s));
            t.addProperty("share_html_url", "https://" + host + "/scenic/" + s.get("scenic_id").getAsLong() + ".html");
            t.addProperty("share_title", s.get("name").getAsString());
            t.addProperty("share_desc", s.get("des").getAsString());
            t.addProperty("share_image_url", s.get("pic_url").getAsString());
            found.add(t);
        }
        return found;
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i >= 0 && i < Math.min(all.size(), (page + 1) * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
