package di;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * io.reactivex.subjects.PublishSubject under its shortened name, with the shortened members the
 * app calls: e(value) = onNext, a() = onComplete.
 */
public final class a_2<T> extends ih.j_2<T> implements Observer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void e(T value) {
        subject.onNext(value);
    }

    public void a() {
        subject.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
