// Stand-in for a futures-style result callback (ActionDispatcher kind 0).
package app.dispatch;

public interface ResultCallback {
    void onResult(Object result);

    void onCancelled();

    void onFailure(Exception e);
}
