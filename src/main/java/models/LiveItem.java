/*
 * Holds one wallpaper list row as plain data; every field is final and is set once by the
 * constructor, which copies its ten arguments in the order they are declared, so an item never
 * changes after it is built.
 */
package models;

/**
 * One item of the 4K / live wallpaper list; type "image" marks a still picture.
 */
public final class LiveItem {
    public final String id;
    public final String title;
    public final String imagePath;
    public final String thumbPath;
    public final String type;
    /**
     * The counters are ints here, whereas WallpaperItem and GifItem keep views and downloads as
     * strings.
     */
    public final int views;
    public final int downloads;
    public final int sets;
    public final int shares;
    public final int premium;

    public LiveItem(String id, String title, String imagePath, String thumbPath, String type, int views, int downloads, int sets, int shares, int premium) {
        this.id = id;
        this.title = title;
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
        this.type = type;
        this.views = views;
        this.downloads = downloads;
        this.sets = sets;
        this.shares = shares;
        this.premium = premium;
    }
}
