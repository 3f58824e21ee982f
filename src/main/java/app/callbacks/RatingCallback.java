package app.callbacks;

/**
 * Marks the holder of a rating dialog's views that DataLoadTask fills (mode 0).
 */
public interface RatingCallback {
}
