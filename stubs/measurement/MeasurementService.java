// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement service.
package measurement;

public class MeasurementService {
    public MeasurementHost host;
}
