// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent request error.
package app.common;

public class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }
}
