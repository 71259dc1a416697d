package androidx.fragment.app;

/** The dependency injector's Preconditions.checkNotNullFromComponent, merged under a shortened name. */
public final class n_2 {
    private n_2() {
    }

    /** The instance the component provided, or a NullPointerException when it provided null. */
    public static <T> T c(T instance, Object component) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return instance;
    }
}
