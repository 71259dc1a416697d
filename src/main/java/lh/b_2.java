package lh;

/** io.reactivex.exceptions.OnErrorNotImplementedException under its shortened name. */
public final class b_2 extends RuntimeException {
    public b_2(Throwable error) {
        super(error);
    }
}
