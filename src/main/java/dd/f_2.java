package dd;

/**
 * An {@link Exception} that does not capture a stack trace.
 */
public abstract class f_2 extends Exception {

    /**
     * True when the Surefire test class path property is set.
     */
    public static final boolean a = System.getProperty("surefire.test.class.path") != null;

    /**
     * Empty stack trace for instances that are created once and reused.
     */
    public static final StackTraceElement[] b = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Captures no stack, so creating an instance skips the stack walk; the Throwable
        // constructor ignores the returned value.
        return null;
    }

}
