package lh;

/** io.reactivex.exceptions.CompositeException under its shortened name. */
public final class a_2 extends RuntimeException {
    public a_2(Throwable... errors) {
        super(errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
