package ih;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/** io.reactivex.MaybeObserver under its shortened name: onSubscribe receives a kh.b_2. */
public interface g_2<T> extends MaybeObserver<T> {
    void onSubscribe(kh.b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(kh.b_2.of(d));
    }
}
