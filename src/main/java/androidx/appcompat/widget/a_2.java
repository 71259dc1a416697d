package androidx.appcompat.widget;

/** An outline the build made of a centring sum, under a shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** (size - inner) / parts + offset: where inner starts when centred in size, after offset. */
    public static int c(int size, int inner, int parts, int offset) {
        return (size - inner) / parts + offset;
    }
}
