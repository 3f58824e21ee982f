package listeners;

/**
 * Told when the consent step is over and the app may go on.
 */
public interface InitListener {
    void onInit();
}
