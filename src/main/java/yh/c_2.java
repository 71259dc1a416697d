package yh;

import java.io.Serializable;

/**
 * io.reactivex.internal.util.NotificationLite under its shortened name: COMPLETE stands for the end,
 * b_2 for an error, a_2 for a subscription.
 */
public enum c_2 {
    COMPLETE;

    /** An error in the queue. */
    public static final class b_2 implements Serializable {
        public final Throwable a;

        public b_2(Throwable error) {
            this.a = error;
        }
    }

    /** A subscription in the queue. */
    public static final class a_2 implements Serializable {
        public final kh.b_2 a;

        public a_2(kh.b_2 upstream) {
            this.a = upstream;
        }
    }
}
