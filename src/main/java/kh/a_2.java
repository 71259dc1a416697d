package kh;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** io.reactivex.disposables.CompositeDisposable under its shortened name: b(d) adds, c() disposes all. */
public final class a_2 implements b_2 {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return this.disposables.add(disposable);
    }

    @Override
    public void c() {
        this.disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }
}
