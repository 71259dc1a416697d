// Stand-in for the Facebook SDK's exception under its shortened name (the share SDK is not in the build).
package h4;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
