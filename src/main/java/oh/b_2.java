package oh;

/** io.reactivex.internal.functions.ObjectHelper under its shortened name: b(object, message) is requireNonNull. */
public final class b_2 {
    private b_2() {
    }

    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
