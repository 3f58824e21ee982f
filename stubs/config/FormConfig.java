// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the form builder config.
package config;

import messaging.ConsentForm;

public class FormConfig {
    public Object context;
    public ConsentForm form;
}
