// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement job service.
package jobs;

public class AppJobService {
    public Object runner;
}
