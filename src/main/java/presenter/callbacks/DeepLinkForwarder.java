/*
 * Maps each LevelInfo2 it receives to its deep link and passes that string to the wrapped
 * callback. A callback that takes only the link can then consume LevelInfo2 values.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.LevelInfo2;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;

public final class DeepLinkForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LevelInfo2, or the cast fails.
        LevelInfo2 levelInfo = (LevelInfo2) obj;
        NullChecks.checkNotNullParam(levelInfo, "it");
        this.callback.invoke(levelInfo.getDeepLink());
        return Unit.INSTANCE;
    }

    public DeepLinkForwarder(Function1<String, Unit> userLevelLinkCallback) {
        super(1);
        this.callback = userLevelLinkCallback;
    }
}
