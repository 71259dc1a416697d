package ih;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** io.reactivex.CompletableObserver under its shortened name: onSubscribe receives a kh.b_2. */
public interface b_2 extends CompletableObserver {
    void onSubscribe(kh.b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(kh.b_2.of(d));
    }
}
