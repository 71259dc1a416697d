package vh;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** The single of the mapped value (map) under its shortened name. */
public final class i_2<T, R> extends ih.n_2<R> {
    final SingleSource<T> source;
    final Function<? super T, ? extends R> mapper;

    public i_2(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        ih.n_2.from(this.source).map(this.mapper).subscribe(observer);
    }
}
