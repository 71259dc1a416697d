/*
 * Adapts an error callback to a raw Kotlin Function1 whose invoke casts its argument to Throwable,
 * passes it on and returns Unit.
 */
package app.social;

import kotlin.Unit;
import com.garrato.karaoke.presenter.impl.BookmarkErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a bookmark error to the wrapped callback.
 */
public final class BookmarkErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public BookmarkErrorForwarder(BookmarkErrorHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments arrive as Object through the raw Function1, so a non-Throwable value fails
        // here with ClassCastException before the callback runs.
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
