// Stand-in for the Facebook SDK's dialog presenter under its shortened name.
package w4;

public final class i_2 {
    private i_2() {
    }

    /** Marks the call as failed with the error; it then starts nothing. */
    public static void c(a_2 appCall, h4.g_2 error) {
        appCall.error = error;
        appCall.b = null;
    }
}
