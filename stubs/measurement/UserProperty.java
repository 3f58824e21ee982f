// Stand-in for a Firebase/GMS measurement internal (renamed): a user property.
package measurement;

public class UserProperty {
    public String name;
    public Object value;

    public Object getValue() {
        return value;
    }
}
