// Stand-in for a Firebase/GMS measurement internal (renamed): a component factory.
package components;

public interface Creator {
    Object create(Container container);
}
