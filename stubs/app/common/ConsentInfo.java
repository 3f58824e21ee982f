// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent information.
package app.common;

import app.support.ConsentRequester;

public class ConsentInfo {
    public final ConsentStore store;
    public final ConsentRequester requester;
    public final FormLoader loader;

    public ConsentInfo(ConsentStore store, ConsentRequester requester, FormLoader loader) {
        this.store = store;
        this.requester = requester;
        this.loader = loader;
    }
}
