// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): the data a stage works on.
package data;

public class Payload {
}
