// Stand-in for the Google Play services "not available" exception.
package app.services;

public class ServicesNotAvailableException extends RuntimeException {
    public ServicesNotAvailableException(String message) {
        super(message);
    }
}
