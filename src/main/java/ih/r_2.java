package ih;

/** io.reactivex.SingleTransformer under its shortened name. */
public interface r_2<U, D> {
    q<D> apply(n_2<U> upstream);
}
