package model;

/**
 * One GIF category; its keyword is what the GIF search sends for it.
 */
public final class GifCategoryItem {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String keyword;

    public GifCategoryItem(String id, String name, String imageUrl, String keyword) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.keyword = keyword;
    }
}
