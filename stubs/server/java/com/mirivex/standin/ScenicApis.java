package com.mirivex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.mirivex.standin.StandInServer.ApiError;

/**
 * v3_10/scenic/*: a scenic spot of the seed, its hot plants (the seed's plants growing there) and
 * the photos users took around it (confirmed items within {@value #AROUND_KM} km), as
 * model.FlowerImage, a page of {@value #PAGE_SIZE} at a time.
 */
class ScenicApis {

    static final int PAGE_SIZE = 10;
    static final double AROUND_KM = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/scenic/get_scenic_flowers", call -> {
            List<JsonObject> flowers = new ArrayList<>();
            for (JsonElement uid : scenic(store, call).getAsJsonArray("flowers")) {
                JsonObject plant = ItemApis.plant(store, uid.getAsString(), null);
                if (plant != null) {
                    flowers.add(image(plant.get("name").getAsString(), plant.get("pic_url").getAsString(), plant.get("pic_url").getAsString()));
                }
            }
            return page(flowers, call.intParam("page", 0));
        });

        // the newest first
        server.route("v3_10/scenic/get_scenic_images", call -> {
            JsonObject scenic = scenic(store, call);
            double lat = scenic.get("latitude").getAsDouble();
            double lon = scenic.get("longitude").getAsDouble();
            List<JsonObject> images = new ArrayList<>();
            for (int i = store.items.size() - 1; i >= 0; i--) {
                JsonObject item = store.items.get(i);
                if (item.get("status").getAsInt() == 1 && item.has("latitude")
                        && metres(lat, lon, item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()) <= AROUND_KM * 1000) {
                    images.add(image(item.get("name").getAsString(), item.get("thumbnail").getAsString(), item.get("pic_url").getAsString()));
                }
            }
            return page(images, call.intParam("page", 0));
        });
    }

    private static JsonObject scenic(Store store, Call call) throws ApiError {
        String id = call.required("scenic_id");
        for (JsonElement e : store.catalogue("scenics")) {
            if (e.getAsJsonObject().get("scenic_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(StandInServer.ERROR_NOT_EXIST, "no such scenic");
    }

    private static JsonObject image(String name, String thumbnail, String url) {
        JsonObject image = new JsonObject();
        image.addProperty("name", name);
        image.addProperty("thumbnail_url", thumbnail);
        image.addProperty("image_url", url);
        return image;
    }

    private static JsonObject page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("flower_images", out);
        return response;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
