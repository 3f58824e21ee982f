// Stand-in for a Firebase/GMS measurement internal (renamed): a flag value supplier.
package measurement;

public interface FlagSupplier {
    Object zza_6();
}
