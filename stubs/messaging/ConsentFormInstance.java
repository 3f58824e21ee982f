// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: a loaded consent form.
package messaging;

public class ConsentFormInstance {
    public boolean loaded;
}
