// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent requester provider.
package app.common;

import app.support.ConsentRequester;

public interface RequesterProvider {
    ConsentRequester get();
}
