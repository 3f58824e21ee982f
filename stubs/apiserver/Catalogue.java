// Stand-in for the app's server data: a small seed catalogue of wallpaper categories,
// wallpapers, GIF categories, GIFs and 4K items, held in memory, with the counters and
// per-device ratings that the requests change while the server runs.
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {
    /** A wallpaper (kind "wallpaper", cat = cid) or a GIF (kind "gif", cat = gcat_id). */
    static final class Item {
        final String kind, id, cat, tags;
        final long added;
        int views, downloads;
        final int vip;

        Item(String kind, String[] seed) {
            this.kind = kind;
            this.id = seed[0];
            this.cat = seed[1];
            this.tags = seed[2];
            this.added = Long.parseLong(seed[3]);
            this.views = Integer.parseInt(seed[4]);
            this.downloads = Integer.parseInt(seed[5]);
            this.vip = Integer.parseInt(seed[6]);
        }
    }

    /** A wallpaper category {cid, name} or a GIF category {gcat_id, name, search_keyword}. */
    static final class Category {
        final String id, name, keyword;

        Category(String[] seed) {
            this.id = seed[0];
            this.name = seed[1];
            this.keyword = seed.length > 2 ? seed[2] : "";
        }
    }

    static final class FourK {
        final String id, name, type, catId, catName, tags;
        /** view, set, download and share counts, in the order of COUNTERS. */
        final int[] counts = new int[4];
        final int vip;

        FourK(String[] seed) {
            this.id = seed[0];
            this.name = seed[1];
            this.type = seed[2];
            this.catId = seed[3];
            this.catName = seed[4];
            this.tags = seed[5];
            for (int i = 0; i < 4; i++) {
                counts[i] = Integer.parseInt(seed[6 + i]);
            }
            this.vip = Integer.parseInt(seed[10]);
        }
    }

    static final String[] COUNTERS = {"view", "set", "download", "share"};

    /** A served file: its colour and size. */
    static final class FileSpec {
        final int rgb, width, height;

        FileSpec(int rgb, int width, int height) {
            this.rgb = rgb;
            this.width = width;
            this.height = height;
        }
    }

    final List<Category> categories = new ArrayList<>();
    final List<Category> gifCategories = new ArrayList<>();
    final List<Item> wallpapers = new ArrayList<>();
    final List<Item> gifs = new ArrayList<>();
    final List<FourK> fourK = new ArrayList<>();
    /** "kind:id" to device id to that device's rating. */
    private final Map<String, Map<String, Float>> ratings = new HashMap<>();
    private final Map<String, FileSpec> files = new HashMap<>();

    Catalogue() {
        // {cid, name}
        String[][] cats = {{"1", "Nature"}, {"2", "City"}, {"3", "Abstract"}, {"4", "Animals"}};
        // {id, cid, tags, added (epoch day), views, downloads, vip}
        String[][] walls = {
            {"1", "1", "forest,green,trees", "19800", "120", "14", "0"},
            {"2", "1", "mountain,snow,sky", "19805", "340", "41", "0"},
            {"3", "1", "sea,beach,sunset", "19811", "85", "9", "1"},
            {"4", "2", "night,city,lights", "19802", "510", "77", "0"},
            {"5", "2", "bridge,river,city", "19809", "60", "4", "0"},
            {"6", "3", "shapes,blue,lines", "19812", "230", "30", "0"},
            {"7", "3", "gradient,purple", "19807", "15", "1", "0"},
            {"8", "4", "cat,kitten,cute", "19810", "410", "52", "0"},
            {"9", "4", "dog,puppy,cute", "19804", "95", "12", "1"},
        };
        // {gcat_id, name, search_keyword}
        String[][] gifCats = {{"1", "Good Morning", "morning"}, {"2", "Good Night", "night"},
            {"3", "Love", "love"}, {"4", "Birthday", "birthday"}};
        // {id, gcat_id, tags, added (epoch day), views, downloads, vip}
        String[][] gifSeeds = {
            {"1", "1", "good morning,sunrise,coffee", "19801", "220", "20", "0"},
            {"2", "1", "morning,flowers,hello", "19808", "95", "7", "0"},
            {"3", "1", "morning,sun,smile", "19812", "40", "2", "1"},
            {"4", "2", "good night,moon,stars", "19803", "380", "45", "0"},
            {"5", "2", "night,sleep,dreams", "19810", "150", "11", "0"},
            {"6", "3", "love,heart,rose", "19806", "610", "88", "0"},
            {"7", "3", "love,kiss,heart", "19811", "75", "5", "0"},
            {"8", "4", "birthday,cake,party", "19805", "130", "16", "0"},
            {"9", "4", "birthday,balloons,wishes", "19813", "20", "1", "0"},
        };
        // {image_id, image_name, type, cat_id, cat_name, tags, view, set, download, share, vip}
        String[][] fourKSeeds = {
            {"1", "Aurora", "image", "1", "Nature", "sky,night", "50", "6", "12", "3", "0"},
            {"2", "Waves", "live", "1", "Nature", "sea,water", "80", "9", "20", "5", "0"},
            {"3", "Neon", "live", "3", "Abstract", "neon,lines", "35", "2", "7", "1", "1"},
            {"4", "Skyline", "image", "2", "City", "city,night", "64", "5", "15", "2", "0"},
        };
        // {kind, id, device, rate}
        String[][] seedRatings = {
            {"wallpaper", "1", "seed-a", "4"}, {"wallpaper", "1", "seed-b", "5"},
            {"wallpaper", "2", "seed-a", "3"}, {"wallpaper", "4", "seed-a", "5"},
            {"wallpaper", "4", "seed-b", "4"}, {"wallpaper", "4", "seed-c", "4.5"},
            {"wallpaper", "8", "seed-a", "4.5"},
            {"gif", "1", "seed-a", "5"}, {"gif", "4", "seed-a", "4"}, {"gif", "4", "seed-b", "3"},
            {"gif", "6", "seed-a", "5"}, {"gif", "6", "seed-b", "4"}, {"gif", "8", "seed-a", "2"},
        };
        int n = 0;
        files.put("logo.png", new FileSpec(Placeholder.colour(n++), 96, 96));
        for (String[] s : cats) {
            categories.add(new Category(s));
            files.put("cat_" + s[0] + ".png", new FileSpec(Placeholder.colour(n++), 240, 140));
        }
        for (String[] s : walls) {
            wallpapers.add(new Item("wallpaper", s));
            int rgb = Placeholder.colour(n++);
            files.put("wall_" + s[0] + ".png", new FileSpec(rgb, 270, 480));
            files.put("wall_" + s[0] + "_thumb.png", new FileSpec(rgb, 135, 240));
        }
        for (String[] s : gifCats) {
            gifCategories.add(new Category(s));
            files.put("gcat_" + s[0] + ".png", new FileSpec(Placeholder.colour(n++), 240, 140));
        }
        for (String[] s : gifSeeds) {
            gifs.add(new Item("gif", s));
            int rgb = Placeholder.colour(n++);
            files.put("gif_" + s[0] + ".gif", new FileSpec(rgb, 240, 240));
            files.put("gif_" + s[0] + "_thumb.gif", new FileSpec(rgb, 120, 120));
        }
        for (String[] s : fourKSeeds) {
            fourK.add(new FourK(s));
            int rgb = Placeholder.colour(n++);
            files.put("4k/k4_" + s[0] + ".png", new FileSpec(rgb, 360, 640));
            files.put("4k/k4_" + s[0] + "_thumb.png", new FileSpec(rgb, 120, 213));
        }
        for (String[] s : seedRatings) {
            ratings.computeIfAbsent(s[0] + ":" + s[1], k -> new LinkedHashMap<>()).put(s[2], Float.parseFloat(s[3]));
        }
    }

    synchronized FileSpec file(String name) {
        return files.get(name);
    }

    // ---- ordering rules ----

    private static final Comparator<Item> LATEST = Comparator.<Item>comparingLong(i -> i.added)
            .thenComparingInt(i -> Integer.parseInt(i.id)).reversed();

    private final Comparator<Item> mostViewed = Comparator.<Item>comparingInt(i -> i.views).reversed().thenComparing(LATEST);

    private final Comparator<Item> mostRated = Comparator.<Item>comparingDouble(this::mean).reversed()
            .thenComparing(Comparator.<Item>comparingInt(this::count).reversed()).thenComparing(LATEST);

    synchronized List<Item> latest(List<Item> items) {
        return sorted(items, LATEST);
    }

    synchronized List<Item> mostViewed(List<Item> items) {
        return sorted(items, mostViewed);
    }

    synchronized List<Item> mostRated(List<Item> items) {
        return sorted(items, mostRated);
    }

    private static List<Item> sorted(List<Item> items, Comparator<Item> order) {
        List<Item> list = new ArrayList<>(items);
        list.sort(order);
        return list;
    }

    /** Wallpapers of one category, latest first; an unknown cid gives none. */
    synchronized List<Item> wallpapersOf(String cid) {
        List<Item> list = new ArrayList<>();
        for (Item w : latest(wallpapers)) {
            if (w.cat.equals(cid)) {
                list.add(w);
            }
        }
        return list;
    }

    /** Wallpapers whose tags or category name hold every term of text, ignoring case. */
    synchronized List<Item> searchWallpapers(String text) {
        List<Item> list = new ArrayList<>();
        for (Item w : latest(wallpapers)) {
            if (matches(w.tags + " " + category(categories, w.cat).name, text)) {
                list.add(w);
            }
        }
        return list;
    }

    /**
     * GIFs for a keyword within a GIF category. The category is given by its id or its name (the
     * app sends either); empty or unknown means no category. The category's own search keyword
     * gives all its GIFs; any other keyword gives the GIFs whose tags hold every term.
     */
    synchronized List<Item> searchGifs(String keyword, String gcat) {
        Category category = null;
        for (Category c : gifCategories) {
            if (c.id.equalsIgnoreCase(gcat.trim()) || c.name.equalsIgnoreCase(gcat.trim())) {
                category = c;
            }
        }
        List<Item> list = new ArrayList<>();
        for (Item g : latest(gifs)) {
            if (category == null) {
                if (matches(g.tags, keyword)) {
                    list.add(g);
                }
            } else if (g.cat.equals(category.id)
                    && (keyword.trim().equalsIgnoreCase(category.keyword) || matches(g.tags, keyword))) {
                list.add(g);
            }
        }
        return list;
    }

    private static boolean matches(String haystack, String text) {
        String lower = haystack.toLowerCase(Locale.ROOT);
        for (String term : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(term)) {
                return false;
            }
        }
        return true;
    }

    /** Today's GIF for weekday day (1 = Sunday .. 7) and hour hr: one pick that moves each hour. */
    synchronized Item today(int day, int hr) {
        List<Item> byId = new ArrayList<>(gifs);
        byId.sort(Comparator.comparingInt(i -> Integer.parseInt(i.id)));
        return byId.isEmpty() ? null : byId.get(Math.floorMod(day * 24 + hr, byId.size()));
    }

    synchronized int wallpaperCount(String cid) {
        return wallpapersOf(cid).size();
    }

    static Category category(List<Category> list, String id) {
        for (Category c : list) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return new Category(new String[] {id, ""});
    }

    synchronized Item item(List<Item> items, String id) {
        for (Item i : items) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        return null;
    }

    synchronized FourK fourK(String id) {
        for (FourK k : fourK) {
            if (k.id.equals(id)) {
                return k;
            }
        }
        return null;
    }

    // ---- ratings ----

    synchronized int count(Item item) {
        Map<String, Float> r = ratings.get(item.kind + ":" + item.id);
        return r == null ? 0 : r.size();
    }

    synchronized double mean(Item item) {
        Map<String, Float> r = ratings.get(item.kind + ":" + item.id);
        if (r == null || r.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (float v : r.values()) {
            sum += v;
        }
        return sum / r.size();
    }

    /** The mean as text: "0" when unrated, else two decimals at most and one at least ("4.25", "4.5", "4.0"). */
    synchronized String meanText(Item item) {
        if (count(item) == 0) {
            return "0";
        }
        String text = String.format(Locale.ROOT, "%.2f", mean(item));
        return text.endsWith("0") ? text.substring(0, text.length() - 1) : text;
    }

    /** The items of list that have at least one rating, in the same order. */
    synchronized List<Item> rated(List<Item> items) {
        List<Item> list = new ArrayList<>();
        for (Item i : items) {
            if (count(i) > 0) {
                list.add(i);
            }
        }
        return list;
    }

    synchronized void clearRatings() {
        ratings.clear();
    }

    /** This device's rating of item, or null when it has not rated it. */
    synchronized Float ratingOf(Item item, String device) {
        Map<String, Float> r = ratings.get(item.kind + ":" + item.id);
        return r == null ? null : r.get(device);
    }

    /** Keeps the first rating of each device: false (and no change) when the device has rated already. */
    synchronized boolean rate(Item item, String device, float rate) {
        Map<String, Float> r = ratings.computeIfAbsent(item.kind + ":" + item.id, k -> new LinkedHashMap<>());
        if (r.containsKey(device)) {
            return false;
        }
        r.put(device, rate);
        return true;
    }
}
