package listener;

/**
 * Handed to AdManager: onStart when an ad flow begins, onAdFinished with the caller's index and
 * key once the ad is closed, failed or skipped.
 */
public interface AdFlowListener {
    void onStart();

    void onAdFinished(int index, String key);
}
