package yh;

/** io.reactivex.internal.util.ExceptionHelper under its shortened name: a(error) is wrapOrThrow. */
public final class b_2 {
    private b_2() {
    }

    public static RuntimeException a(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
