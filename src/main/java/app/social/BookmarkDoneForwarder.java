/*
 * Adapts a zero-argument callback to Kotlin's Function0 so it can be passed where a lambda is
 * expected; each invoke runs the callback once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import com.garrato.karaoke.presenter.impl.BookmarkRecordAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback once a record is bookmarked.
 */
public final class BookmarkDoneForwarder extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public BookmarkDoneForwarder(BookmarkRecordAction callback) {
        // Arity 0 matches the argument-free invoke below.
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
