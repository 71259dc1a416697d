package vh;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** The single that goes on with the single its mapper makes of the value (flatMap) under its shortened name. */
public final class e_2<T, R> extends ih.n_2<R> {
    final SingleSource<T> source;
    final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public e_2(SingleSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        ih.n_2.from(this.source).flatMap(this.mapper).subscribe(observer);
    }
}
