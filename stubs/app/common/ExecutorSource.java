// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: a storage action handler with its executor.
package app.common;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ExecutorSource {
    Executor executor();

    boolean handleAction(String action, JSONObject args);
}
