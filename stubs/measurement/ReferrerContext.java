// Stand-in for a Firebase/GMS measurement internal (renamed): the install referrer context.
package measurement;

public class ReferrerContext {
    public MeasurementCore measurement;
}
