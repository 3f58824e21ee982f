// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent form factory.
package messaging;

public interface FormFactory {
    Object get();
}
