package c6;

/** The default body of EventListener.onTimelineChanged under a shortened name: nothing more to do. */
public final class l0_2 {
    private l0_2() {
    }

    public static void a(m0_2.a_2 listener, t0_2 timeline, int reason) {
    }
}
