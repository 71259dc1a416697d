package androidx.fragment.app;

/** An outline the build made of two parameter checks in a row, under a shortened name. */
public final class s0_2 {
    private s0_2() {
    }

    /** Checks both parameters for null, as compare(first, second) does on entry; answers the first. */
    public static <T> T a(T first, String firstName, Object second, String secondName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        return first;
    }
}
