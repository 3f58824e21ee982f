package app.ads;

/**
 * Adds nothing to DepthPageTransformer; being final, it cannot be subclassed further.
 */
public final class WallpaperPageTransformer extends DepthPageTransformer {
}
