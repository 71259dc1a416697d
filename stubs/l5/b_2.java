// Stand-in for the Facebook share dialog under its shortened name: no Facebook app or web dialog is on this machine, so no mode can show content.
package l5;

import android.app.Activity;

public final class b_2 extends w4.j_2 {
    public b_2(Activity activity) {
        super(activity);
    }

    /** Whether the installed Facebook app can show this content type: never here. */
    public static boolean c(Class<?> contentType) {
        return false;
    }

    /** Whether the web dialog can show this content type: never here. */
    public static boolean b(Class<?> contentType) {
        return false;
    }

    /** Each share mode refuses the content; a call made anyway fails. */
    abstract class Mode extends w4.j_2.a_2 {
        @Override
        public final boolean a(Object content) {
            return false;
        }

        @Override
        public final w4.a_2 b(Object content) {
            throw new h4.g_2("No Facebook share mode is available");
        }
    }

    public final class d_2 extends Mode {
    }

    public final class b_3 extends Mode {
    }

    public final class f_2 extends Mode {
    }

    public final class a_2 extends Mode {
    }

    public final class e_2 extends Mode {
    }
}
