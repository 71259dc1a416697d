/*
 * Adapts an IgnoreErrorCallbackTwo to a raw Function1 for MapPresenter.fetchNearbyPlaces: invoke
 * casts its argument to Throwable, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import com.garrato.karaoke.presenter.impl.IgnoreErrorCallbackTwo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an error from loading records by location to the wrapped callback.
 */
public final class RecordsErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public RecordsErrorForwarder(IgnoreErrorCallbackTwo callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException before the callback runs.
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
