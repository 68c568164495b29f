// Part of the server stand-in (the app's own server cannot be had here): answers the web pages the
// app opens at this server's addresses (*.html).
package com.mirivex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web pages the app opens at this server's addresses: the config's pages (score rules, privacy,
 * agreement, the app's download page) from the seed, the level, medal and rank pages of the user
 * the cid names, and the pages of an activity, article or post from its record. Each is plain HTML.
 */
class Pages {

    private static final Pattern ACTIVITY = Pattern.compile("/activity/(\\d+)(/share)?\\.html");
    private static final Pattern ARTICLE = Pattern.compile("/article/(\\d+)\\.html");
    private static final Pattern POST = Pattern.compile("/post/(\\d+)/share\\.html");
    /** How many users the rank page lists. */
    static final int RANK_SIZE = 10;

    /** The page at a path (with its query), or null when there is none. */
    static String page(Store store, String path, String query) {
        JsonObject fixed = store.config().getAsJsonObject("pages");
        if (fixed.has(path)) {
            JsonObject p = fixed.getAsJsonObject(path);
            return html(p.get("title").getAsString(), "<p>" + escape(p.get("text").getAsString()) + "</p>");
        }
        if (path.startsWith("/footprint/")) {
            return FootprintApis.page(store, path.substring("/footprint/".length()));
        }
        if (path.startsWith("/plant/")) {
            return ItemApis.plantPage(store, path.substring("/plant/".length()));
        }
        JsonObject viewer = userOfCid(store, param(query, "cid"));
        switch (path) {
            case "/integral.html":
                return viewer == null ? null : html("等级说明", "<p>" + escape(viewer.get("nickname").getAsString()) + "：Lv"
                        + viewer.get("integral_level").getAsInt() + "，积分" + viewer.get("integral").getAsInt() + "</p>"
                        + "<p>距下一级还差" + (100 - viewer.get("integral").getAsInt() % 100) + "积分</p>");
            case "/medal.html":
                return viewer == null ? null : html("勋章说明", "<p>" + escape(viewer.get("nickname").getAsString()) + "的勋章：" + medals(viewer) + "</p>");
            case "/rank.html":
                return html("周排行榜", rank(store, viewer));
            default:
                break;
        }
        Matcher m = ACTIVITY.matcher(path);
        if (m.matches()) {
            for (JsonElement e : store.catalogue("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("activity_id").getAsString().equals(m.group(1))) {
                    return html(a.get("title").getAsString(), "<img src=\"" + escape(a.get("banner_url").getAsString()) + "\">"
                            + "<p>" + escape(a.get("share_description").getAsString()) + "</p>");
                }
            }
            return null;
        }
        m = ARTICLE.matcher(path);
        if (m.matches()) {
            for (JsonElement e : store.catalogue("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("article_id").getAsString().equals(m.group(1))) {
                    return html(a.get("title").getAsString(), a.get("html_content").getAsString());
                }
            }
            return null;
        }
        m = POST.matcher(path);
        if (m.matches()) {
            for (JsonObject p : store.posts) {
                if (p.get("post_id").getAsString().equals(m.group(1))) {
                    return html(p.get("title").getAsString(), p.has("html_content") ? p.get("html_content").getAsString() : "");
                }
            }
        }
        return null;
    }

    static String notFound() {
        return html("页面不存在", "<p>页面不存在</p>");
    }

    private static String medals(JsonObject user) {
        List<String> names = new ArrayList<>();
        for (String key : new String[]{"normal_medal", "honor_medal"}) {
            if (user.has(key) && user.getAsJsonObject(key).has("name")) {
                names.add(escape(user.getAsJsonObject(key).get("name").getAsString()));
            }
        }
        return names.isEmpty() ? "还没有勋章" : String.join("、", names);
    }

    /** The users with the most points, the viewer's row marked. */
    private static String rank(Store store, JsonObject viewer) {
        List<JsonObject> users = new ArrayList<>(store.users.values());
        users.sort((a, b) -> Integer.compare(b.get("integral").getAsInt(), a.get("integral").getAsInt()));
        StringBuilder rows = new StringBuilder("<ol>");
        for (int i = 0; i < Math.min(RANK_SIZE, users.size()); i++) {
            JsonObject u = users.get(i);
            rows.append(u == viewer ? "<li class=\"me\">" : "<li>").append(escape(u.get("nickname").getAsString()))
                    .append(" ").append(u.get("integral").getAsInt()).append("</li>");
        }
        return rows.append("</ol>").toString();
    }

    private static JsonObject userOfCid(Store store, String cid) {
        for (Map.Entry<Long, JsonObject> e : store.users.entrySet()) {
            if (cid != null && e.getValue().has("cid") && cid.equals(e.getValue().get("cid").getAsString())) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String param(String query, String key) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
