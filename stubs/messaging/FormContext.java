// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the form context.
package messaging;

public class FormContext {
}
