// Stand-in for a Firebase/GMS measurement internal (renamed): the component container.
package components;

public interface Container {
}
