// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent form loader.
package app.common;

public class FormLoader {
}
