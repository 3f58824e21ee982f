// Stand-in for an island-only Runnable that posts a listener callback (ActionDispatcher kind 4).
package callbacks;

public final class CallbackTask implements Runnable {
    public final Object listener;
    public final int kind;

    public CallbackTask(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
