// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): a service marker.
package app.model;

public interface Service {
}
