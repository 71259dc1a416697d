package ih;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** io.reactivex.SingleObserver under its shortened name: onSubscribe receives a kh.b_2. */
public interface o_2<T> extends SingleObserver<T> {
    void onSubscribe(kh.b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(kh.b_2.of(d));
    }
}
