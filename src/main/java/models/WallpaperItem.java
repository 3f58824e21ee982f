package models;

/**
 * One wallpaper, as the API rows, the local tables and every wallpaper list hold it.
 */
public final class WallpaperItem {
    public final String id;
    public final String cid;
    public final String cname;
    public final String imageUrl;
    public final String thumbUrl;
    public final String views;
    public String totalRate;
    public String avgRate;
    public final String totalDownload;
    public final String tags;
    // 1 marks a premium wallpaper that stays locked until a rewarded ad unlocks it.
    public final int premium;

    public WallpaperItem(String id, String cid, String cname, String imageUrl, String thumbUrl, String views, String totalRate, String avgRate, String totalDownload, String tags, int premium) {
        this.id = id;
        this.cid = cid;
        this.cname = cname;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.views = views;
        this.totalRate = totalRate;
        this.avgRate = avgRate;
        this.totalDownload = totalDownload;
        this.tags = tags;
        this.premium = premium;
    }
}
