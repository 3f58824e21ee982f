// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the task that shows a loaded form.
package tasks;

import messaging.ConsentFormInstance;
import messaging.FormLoader;

public class FormShowTask implements Runnable {
    public final FormLoader loader;
    public final ConsentFormInstance form;
    public final int kind;

    public FormShowTask(FormLoader loader, ConsentFormInstance form, int kind) {
        this.loader = loader;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
