// Stand-in for a Play services measurement flag interface merged into the app's utilities.
package n9;

public interface l1_2 {
    Object zza_6();
}
