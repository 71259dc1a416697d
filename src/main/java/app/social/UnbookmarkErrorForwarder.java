/*
 * Adapts a BlockErrorHandler to a raw Function1 for ProfilePresenter.reportProfile: invoke casts
 * its argument to Throwable and forwards it.
 */
package app.social;

import kotlin.Unit;
import com.garrato.karaoke.presenter.impl.BlockErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an unbookmark error to the wrapped callback.
 */
public final class UnbookmarkErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public UnbookmarkErrorForwarder(BlockErrorHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here.
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
