// Stand-in for the Facebook SDK's app call under its shortened name: the intent and request code a share dialog starts.
package w4;

import android.content.Intent;

public final class a_2 {
    public Intent b;
    public int c;
    public h4.g_2 error;
}
