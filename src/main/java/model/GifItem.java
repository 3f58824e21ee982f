package model;

/**
 * One GIF, as the API rows, the local gif table and every GIF list hold it.
 */
public final class GifItem {
    public final String id;
    public final String imageUrl;
    public final String thumbUrl;
    public final String views;
    public String totalRate;
    public String avgRate;
    public final String totalDownload;
    public final String tags;
    // 1 marks a premium GIF that stays locked until a rewarded ad unlocks it.
    public final int premium;

    public GifItem(String id, String imageUrl, String thumbUrl, String views, String totalRate, String avgRate, String totalDownload, String tags, int premium) {
        this.id = id;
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
