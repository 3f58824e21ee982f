// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): the context handed to a stage.
package pipeline;

public class StageContext {
}
