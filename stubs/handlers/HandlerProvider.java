// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): a Handler factory marker.
package handlers;

public interface HandlerProvider {
}
