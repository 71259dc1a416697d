package kh;

import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.disposables.Disposable under its shortened name: c() disposes. isDisposed answers
 * false unless an implementer says otherwise, which the app's observers rely on (they define no
 * isDisposed of their own).
 */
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
}
