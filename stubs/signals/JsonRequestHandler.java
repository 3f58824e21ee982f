// Stand-in for a GMA/UMP internal: a JSON action handler.
package signals;

import org.json.JSONObject;

public interface JsonRequestHandler {
    Object handle(String action, JSONObject args);
}
