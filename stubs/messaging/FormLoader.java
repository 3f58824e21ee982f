// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent form loader.
package messaging;

import java.util.concurrent.atomic.AtomicReference;

import app.common.Provider;

public class FormLoader {
    public final AtomicReference formRef = new AtomicReference();
    public Provider builderFactory;
}
