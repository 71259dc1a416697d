package vh;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** The single that also hands its value to a consumer (doOnSuccess) under its shortened name. */
public final class c_2<T> extends ih.n_2<T> {
    final SingleSource<T> source;
    final Consumer<? super T> onSuccess;

    public c_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        ih.n_2.from(this.source).doOnSuccess(this.onSuccess).subscribe(observer);
    }
}
