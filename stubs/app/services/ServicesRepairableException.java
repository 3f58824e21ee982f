// Stand-in for the Google Play services "repairable" exception.
package app.services;

public class ServicesRepairableException extends RuntimeException {
    public ServicesRepairableException(String message) {
        super(message);
    }
}
