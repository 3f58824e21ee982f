// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent info requester.
package app.support;

public class ConsentRequester {
}
