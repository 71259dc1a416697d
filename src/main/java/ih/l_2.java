package ih;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** io.reactivex.Observer under its shortened name: e(t) is onNext, a() is onComplete, onSubscribe receives a kh.b_2. */
public interface l_2<T> extends Observer<T> {
    void onSubscribe(kh.b_2 d);

    void e(T t);

    void a();

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(kh.b_2.of(d));
    }

    @Override
    default void onNext(T t) {
        e(t);
    }

    @Override
    default void onComplete() {
        a();
    }
}
