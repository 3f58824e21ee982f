// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent form resources.
package messaging;

public class ConsentForm {
}
