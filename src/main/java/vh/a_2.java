package vh;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

/** The single made from an ih.p_2 (Single.create) under its shortened name. */
public class a_2<T> extends ih.n_2<T> {
    final ih.p_2 source;

    public a_2(ih.p_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> this.source.d(new a_3<>(emitter))).subscribe(observer);
    }

    /** The emitter handed to ih.p_2.d: a(value) is onSuccess, b(error) is tryOnError. */
    public static final class a_3<T> {
        public final SingleEmitter<T> emitter;

        public a_3(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void a(T value) {
            this.emitter.onSuccess(value);
        }

        public boolean b(Throwable error) {
            return this.emitter.tryOnError(error);
        }

        public void onError(Throwable error) {
            this.emitter.onError(error);
        }
    }
}
