// Stand-in for a Firebase/GMS measurement internal (renamed): the service-side dispatcher.
package measurement;

public class ServiceDispatcher {
    public EventPipeline pipeline;
}
