// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent form builder.
package builders;

import messaging.ConsentForm;
import messaging.ConsentFormInstance;
import messaging.FormContext;
import messaging.FormFactory;

public class FormBuilder {
    public final FormContext context;
    public final ConsentForm form;
    public final Object result;

    public FormBuilder(FormContext context, ConsentForm form) {
        this.context = context;
        this.form = form;
        this.result = (FormFactory) ConsentFormInstance::new;
    }
}
