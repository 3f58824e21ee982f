// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): a component marker.
package app.model;

public interface Component {
}
