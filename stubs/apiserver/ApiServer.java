// Stand-in for the app's server: answers api.php (every request the app sends, with the JSON
// its readers parse) and serves the image and GIF files the rows point to, from the seed
// catalogue in Catalogue. It listens on 127.0.0.1 only; its state lives while it runs.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private final Catalogue catalogue = new Catalogue();
    private final Placeholder placeholder = new Placeholder();
    private final HttpServer server;
    private final ExecutorService executor;
    // The newest published app version that the config row announces; "" announces none.
    private volatile String appVersion = "";
    /** The raw query of each api.php request received, oldest first. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Starts the server on 127.0.0.1 at port (0 picks a free port). */
    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the app as its base URL, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void setAppVersion(String version) {
        appVersion = version;
    }

    /** Drops every rating, as on a server where nobody has rated yet. */
    public void clearRatings() {
        catalogue.clearRatings();
    }

    /** Withdraws every 4K item, so the 4K lists come back empty. */
    public void clearFourK() {
        synchronized (catalogue) {
            catalogue.fourK.clear();
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + apiServer.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getRawPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String root = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
            if (path.endsWith("/api.php")) {
                requests.add(exchange.getRequestURI().getRawQuery());
                api(exchange, query(exchange.getRequestURI().getRawQuery()), root);
            } else if (path.startsWith("/images/") || path.startsWith("/4k/")) {
                // Row files sit under images/; 4K rows carry paths relative to the base URL (4k/...).
                String name = decode(path.substring(path.startsWith("/4k/") ? 1 : "/images/".length()));
                Catalogue.FileSpec spec = catalogue.file(name);
                if (spec == null) {
                    send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, name.endsWith(".gif") ? "image/gif" : "image/png",
                            placeholder.bytes(name, spec.rgb, spec.width, spec.height));
                }
            } else if (path.equals("/")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body>API stand-in for the gallery app.</body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Routes on an exact key of the query (keys without "=" are flags with the value ""). */
    private void api(HttpExchange exchange, Map<String, String> q, String root) throws IOException {
        String files = root + "images/";
        Catalogue c = catalogue;
        Object body;
        if (q.containsKey("pk")) {
            body = hd(List.of(config(files)));
        } else if (q.containsKey("adtxt")) {
            body = hd(List.of(row("adtt", "New GIFs every day", "adbd", "Fresh wallpapers and GIFs are added to the gallery.", "adul", root)));
        } else if (q.containsKey("homegif")) {
            Calendar now = Calendar.getInstance();
            Catalogue.Item today = c.today(number(q.get("day"), now.get(Calendar.DAY_OF_WEEK)),
                    number(q.get("hr"), now.get(Calendar.HOUR_OF_DAY)));
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("latest_homegif", gifRows(first(c.latest(c.gifs), 10), files));
            home.put("most_viewed_homegif", gifRows(first(c.mostViewed(c.gifs), 10), files));
            // The home's rated row shows only GIFs someone has rated.
            home.put("most_rated_homegif", gifRows(first(c.rated(c.mostRated(c.gifs)), 10), files));
            home.put("today_homegif", gifRows(today == null ? List.of() : List.of(today), files));
            body = hd(home);
        } else if (q.containsKey("latest")) {
            body = hd(wallRows(c.latest(c.wallpapers), files));
        } else if (q.containsKey("get_wallpaper_most_viewed")) {
            body = hd(wallRows(c.mostViewed(c.wallpapers), files));
        } else if (q.containsKey("get_wallpaper_most_rated")) {
            body = hd(wallRows(c.mostRated(c.wallpapers), files));
        } else if (q.containsKey("cat_id")) {
            body = hd(wallRows(c.wallpapersOf(q.get("cat_id")), files));
        } else if (q.containsKey("search_text")) {
            body = hd(wallRows(c.searchWallpapers(q.get("search_text")), files));
        } else if (q.containsKey("cat_list")) {
            List<Object> rows = new ArrayList<>();
            for (Catalogue.Category cat : c.categories) {
                rows.add(row("cid", cat.id, "category_name", cat.name, "category_image_thumb", files + "cat_" + cat.id + ".png",
                        "category_total_wall", String.valueOf(c.wallpaperCount(cat.id))));
            }
            body = hd(rows);
        } else if (q.containsKey("latest_gif")) {
            // "nogifcat" is accepted and changes nothing.
            body = hd(gifRows(c.latest(c.gifs), files));
        } else if (q.containsKey("get_gif_wallpaper_most_viewed")) {
            body = hd(gifRows(c.mostViewed(c.gifs), files));
        } else if (q.containsKey("get_gif_wallpaper_most_rated")) {
            body = hd(gifRows(c.mostRated(c.gifs), files));
        } else if (q.containsKey("gifs_cat_lists")) {
            List<Object> rows = new ArrayList<>();
            for (Catalogue.Category cat : c.gifCategories) {
                rows.add(row("gcat_id", cat.id, "category_name", cat.name, "category_image", files + "gcat_" + cat.id + ".png",
                        "search_keyword", cat.keyword));
            }
            body = hd(rows);
        } else if (q.containsKey("gif_search_text")) {
            body = hd(gifRows(c.searchGifs(q.get("gif_search_text"), q.getOrDefault("gcat_id", "")), files));
        } else if (q.containsKey("get_wallpaper_rate") || q.containsKey("get_gif_rate")) {
            Catalogue.Item item = c.item(q.containsKey("get_gif_rate") ? c.gifs : c.wallpapers, q.get("post_id"));
            if (item == null) {
                body = null;
            } else {
                // total_rate here is this device's own rating, or no row when it has not rated.
                Float own = c.ratingOf(item, q.getOrDefault("device_id", "null"));
                body = hd(own == null ? List.of() : List.of(row("total_rate", Float.toString(own))));
            }
        } else if (q.containsKey("wallpaper_rate") || q.containsKey("gif_rate")) {
            Catalogue.Item item = c.item(q.containsKey("gif_rate") ? c.gifs : c.wallpapers, q.get("post_id"));
            float rate;
            try {
                rate = Float.parseFloat(q.getOrDefault("rate", ""));
            } catch (NumberFormatException e) {
                rate = 0;
            }
            if (item == null) {
                body = null;
            } else if (!(rate >= 1 && rate <= 5)) {
                send(exchange, 400, "text/plain", "rate must be 1 to 5".getBytes(StandardCharsets.UTF_8));
                return;
            } else {
                boolean added = c.rate(item, q.getOrDefault("device_id", "null"), rate);
                body = hd(List.of(row("MSG", added ? "Thanks for rating" : "You have already rated this",
                        "rate_avg", c.meanText(item))));
            }
        } else if (q.containsKey("wallpaper_id") || q.containsKey("gif_id")
                || q.containsKey("wallpaper_download_id") || q.containsKey("gif_download_id")) {
            boolean gif = q.containsKey("gif_id") || q.containsKey("gif_download_id");
            boolean download = q.containsKey("wallpaper_download_id") || q.containsKey("gif_download_id");
            String id = q.get(gif ? (download ? "gif_download_id" : "gif_id") : (download ? "wallpaper_download_id" : "wallpaper_id"));
            Catalogue.Item item = c.item(gif ? c.gifs : c.wallpapers, id);
            if (item == null) {
                body = null;
            } else {
                synchronized (c) {
                    if (download) {
                        item.downloads++;
                    } else {
                        item.views++;
                    }
                    body = hd(List.of(row("id", item.id, "total_views", String.valueOf(item.views),
                            "total_download", String.valueOf(item.downloads))));
                }
            }
        } else if (q.containsKey("4k")) {
            body = fourK(q);
        } else {
            body = null;
        }
        if (body == null) {
            send(exchange, 404, "application/json; charset=utf-8", "{\"HD_WALLPAPER\":[]}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", json(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 4K: act=load lists the items (of one type when given); act=count_<counter> adds one to it. */
    private Object fourK(Map<String, String> q) {
        String act = q.getOrDefault("act", "load");
        List<Object> rows = new ArrayList<>();
        synchronized (catalogue) {
            if (act.equals("load")) {
                for (Catalogue.FourK k : catalogue.fourK) {
                    if (!q.containsKey("type") || q.get("type").equals(k.type)) {
                        Map<String, Object> r = row("no", String.valueOf(rows.size() + 1), "image_id", k.id,
                                "image_url", "4k/k4_" + k.id + ".png", "image_thumb_url", "4k/k4_" + k.id + "_thumb.png",
                                "image_name", k.name, "type", k.type);
                        for (int i = 0; i < 4; i++) {
                            r.put(Catalogue.COUNTERS[i] + "_count", k.counts[i]);
                        }
                        r.putAll(row("cat_id", k.catId, "cat_name", k.catName, "tags", k.tags, "clid", k.catId, "clname", k.catName));
                        r.put("vip", k.vip);
                        rows.add(r);
                    }
                }
            } else {
                Catalogue.FourK k = catalogue.fourK(q.getOrDefault("id", ""));
                int counter = List.of(Catalogue.COUNTERS).indexOf(act.replace("count_", ""));
                if (k == null || !act.startsWith("count_") || counter < 0) {
                    return null;
                }
                k.counts[counter]++;
                Map<String, Object> r = row("image_id", k.id);
                r.put(Catalogue.COUNTERS[counter] + "_count", k.counts[counter]);
                rows.add(r);
            }
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("4K_WALLPAPER", rows);
        return envelope;
    }

    private Map<String, Object> config(String files) {
        // Safe values for the app: the published version (none by default), ads off, numeric modes,
        // non-zero moduli, the 9-digit ad mask, Glide and GIF categories on.
        return row("app_name", "Gallery", "app_logo", files + "logo.png",
                "app_description", "<p>GIFs and wallpapers for every day.</p>", "app_version", appVersion,
                "app_author", "Gallery team", "app_contact", "", "app_email", "gallery@localhost",
                "app_website", "", "app_privacy_policy", "", "app_developed_by", "Gallery team",
                "banner_ad", "false", "interstital_ad", "false", "alt_used", "N", "alt_store", "",
                "use_glide_imgloder", "1", "use_gifcat", "1", "con_timeout", "", "api_dont_upd", "",
                "ads_banner_mode", "0", "ads_inter_mode", "000000000", "interstital_ad_click", "5", "adshowcat", "3",
                "banner_ad_id", "", "interstital_ad_id", "", "native_ad_id", "",
                "aco_app_id", "", "aco_zone_id", "", "aco_banner_id", "");
    }

    private List<Object> wallRows(List<Catalogue.Item> items, String files) {
        List<Object> rows = new ArrayList<>();
        synchronized (catalogue) {
            for (Catalogue.Item w : items) {
                rows.add(row("id", w.id, "cid", w.cat, "category_name", Catalogue.category(catalogue.categories, w.cat).name,
                        "wallpaper_image", files + "wall_" + w.id + ".png", "wallpaper_image_thumb", files + "wall_" + w.id + "_thumb.png",
                        "total_views", String.valueOf(w.views), "total_rate", String.valueOf(catalogue.count(w)),
                        "total_download", String.valueOf(w.downloads), "rate_avg", catalogue.meanText(w),
                        "wall_tags", w.tags, "vip", String.valueOf(w.vip)));
            }
        }
        return rows;
    }

    private List<Object> gifRows(List<Catalogue.Item> items, String files) {
        List<Object> rows = new ArrayList<>();
        synchronized (catalogue) {
            for (Catalogue.Item g : items) {
                rows.add(row("id", g.id, "gif_image", files + "gif_" + g.id + ".gif", "gif_imagethumb", files + "gif_" + g.id + "_thumb.gif",
                        "total_views", String.valueOf(g.views), "total_rate", String.valueOf(catalogue.count(g)),
                        "total_download", String.valueOf(g.downloads), "rate_avg", catalogue.meanText(g),
                        "gif_tags", g.tags, "vip", String.valueOf(g.vip)));
            }
        }
        return rows;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private static Map<String, Object> hd(Object value) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("HD_WALLPAPER", value);
        return envelope;
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            r.put((String) pairs[i], pairs[i + 1]);
        }
        return r;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Query pairs in order; "%XX" is decoded, "+" stays a plus (the app sends it as it is). */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                q.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }
        return q;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sb.append(sep).append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) value) {
                sb.append(sep).append(json(o));
                sep = ",";
            }
            sb.append(']');
        } else if (value instanceof Number) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char ch : String.valueOf(value).toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    sb.append('\\').append(ch);
                } else if (ch < 0x20) {
                    sb.append(String.format("\\u%04x", (int) ch));
                } else {
                    sb.append(ch);
                }
            }
            sb.append('"');
        }
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
