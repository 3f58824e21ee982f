// Stand-in for a Firebase/GMS measurement internal (renamed): a consent setting.
package measurement;

public class ConsentSetting {
    public final UserProperty value = new UserProperty();
}
