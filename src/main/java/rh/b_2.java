package rh;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;

/** The completable made from an ih.c_2 (Completable.create) under its shortened name. */
public class b_2 extends ih.a_2 {
    final ih.c_2 source;

    public b_2(ih.c_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(emitter -> this.source.e(new a_2(emitter))).subscribe(observer);
    }

    /** The emitter handed to ih.c_2.e: b() is onComplete. */
    public static final class a_2 {
        public final CompletableEmitter emitter;

        public a_2(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void b() {
            this.emitter.onComplete();
        }

        public void onError(Throwable error) {
            this.emitter.onError(error);
        }

        public boolean c(Throwable error) {
            return this.emitter.tryOnError(error);
        }

        public boolean isDisposed() {
            return this.emitter.isDisposed();
        }
    }
}
