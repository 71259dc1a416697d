package kh;

import io.reactivex.disposables.Disposable;

/** io.reactivex.disposables.Disposable under its shortened name: c() disposes. */
public interface b_2 extends Disposable {
    void c();

    @Override
    default void dispose() {
        c();
    }

    @Override
    default boolean isDisposed() {
        return false;
    }

    /** The disposable under the shortened interface. */
    static b_2 of(Disposable disposable) {
        if (disposable == null || disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void c() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
