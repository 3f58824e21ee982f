// Stand-in for a Firebase/GMS measurement internal (renamed): the calling app info.
package measurement;

public class ServiceInfo {
    public String appId;
    public String origin;
}
