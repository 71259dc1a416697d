package vh;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** The single of one value (Single.just) under its shortened name. */
public final class h_2<T> extends ih.n_2<T> {
    final T value;

    public h_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.just(this.value).subscribe(observer);
    }
}
