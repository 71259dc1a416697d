package vh;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** The single that fails with the supplied error (Single.error) under its shortened name. */
public final class d_2<T> extends ih.n_2<T> {
    final Callable<? extends Throwable> errorSupplier;

    public d_2(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>error(this.errorSupplier).subscribe(observer);
    }
}
