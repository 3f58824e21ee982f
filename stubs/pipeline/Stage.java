// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): a work pipeline stage.
package pipeline;

import data.Payload;

public interface Stage {
    Payload apply(Payload payload, StageContext context);
}
