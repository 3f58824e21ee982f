// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the device part of a consent request.
package app.device;

public class DeviceInfo {
    public final int kind;
    public int sdkVersion;
    public String model;
    public int osType;

    public DeviceInfo(int kind) {
        this.kind = kind;
    }
}
