// Stand-in for a Firebase/GMS measurement internal (renamed): a flag value supplier.
package measurement;

public interface AdWallViewHolder {
    Object zza_6();
}
