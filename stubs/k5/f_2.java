// Stand-in for the Facebook share SDK's link content under its shortened name: the link to share.
package k5;

import android.net.Uri;

public final class f_2 {
    public final Uri a;

    public f_2(b_2 builder) {
        this.a = builder.a;
    }

    /** The content's builder; a is the link. */
    public static final class b_2 {
        public Uri a;
    }
}
