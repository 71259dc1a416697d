package vh;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** The single of two singles zipped together, under its shortened name. */
public final class o_2<R> extends ih.n_2<R> {
    final SingleSource<R> zipped;

    public o_2(SingleSource<R> zipped) {
        this.zipped = zipped;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        this.zipped.subscribe(observer);
    }
}
