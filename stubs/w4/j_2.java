// Stand-in for the Facebook SDK's dialog base under its shortened name: the host activity and the share modes it tries.
package w4;

import android.app.Activity;

import java.util.List;

public abstract class j_2 {
    public final Activity a;
    public List b;

    protected j_2(Activity activity) {
        this.a = activity;
    }

    /** A new call for this dialog. */
    public final w4.a_2 d() {
        return new w4.a_2();
    }

    /** One way of showing the content: whether it can, and the call that shows it. */
    public abstract static class a_2 {
        public abstract boolean a(Object content);

        public abstract w4.a_2 b(Object content);
    }
}
