package app.dispatch;

/**
 * One wallpaper category with its thumbnail and wallpaper count.
 */
public final class CategoryItem {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String totWall;

    public CategoryItem(String id, String name, String imageUrl, String totWall) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.totWall = totWall;
    }
}
