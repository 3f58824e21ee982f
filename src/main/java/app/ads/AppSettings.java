package app.ads;

/**
 * Adds nothing to BaseSettings; being final, it cannot be subclassed further.
 */
public final class AppSettings extends BaseSettings {
}
