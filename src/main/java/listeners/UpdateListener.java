package listeners;

/**
 * Marks the listener that ActionDispatcher hands to a CallbackTask.
 */
public interface UpdateListener {
}
