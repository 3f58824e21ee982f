// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent information manager.
package consentinfo;

public class ConsentManager {
    public Object handler;
    public Object formLoader;
}
