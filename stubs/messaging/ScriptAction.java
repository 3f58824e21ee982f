// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: a JavaScript action handler with its own executor.
package messaging;

import java.util.concurrent.Executor;

import signals.JsonRequestHandler;

public interface ScriptAction extends JsonRequestHandler {
    Executor getExecutor();
}
