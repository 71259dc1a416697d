package app.social;

import app.model2.LevelInfo2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.DeepLinkForwarder;

/**
 * Passes the level info unchanged to the given DeepLinkForwarder. A null callback throws.
 */
public final class ValueDelegate extends Lambda<Unit> implements Function1<LevelInfo2, Unit> {
    public final Function1<LevelInfo2, Unit> callback;

    public ValueDelegate(DeepLinkForwarder callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(LevelInfo2 levelInfo) {
        this.callback.invoke(levelInfo);
        return Unit.INSTANCE;
    }
}
