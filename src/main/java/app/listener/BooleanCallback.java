package app.listener;

/**
 * Callback of DataLoadTask's config request (mode 1).
 */
public interface BooleanCallback {
    void onStart();

    void onComplete(Boolean success);
}
