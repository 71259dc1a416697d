package dd;

/**
 * Shared instance of {@link f_2} that carries an empty stack trace.
 */
public final class d_2 extends f_2 {

    public static final d_2 c = new d_2();

    static {
        // Gives the shared instance the empty array b as its trace.
        c.setStackTrace(f_2.b);
    }

}
