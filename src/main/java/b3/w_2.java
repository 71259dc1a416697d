package b3;

/** The dependency injector's Preconditions under a shortened name. */
public class w_2 {
    /** checkNotNull: the reference, or a NullPointerException when it is null. */
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
