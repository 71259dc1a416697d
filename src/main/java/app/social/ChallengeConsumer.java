/*
 * Bridges a typed callback into an untyped Function1: invoke casts its argument to
 * CmsAutoLoginConfig, hands it to onLoaded and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.AppConfig;

public final class ChallengeConsumer extends Lambda implements Function1 {
    public final Function1<AppConfig.CmsConfig.CmsAutoLoginConfig, Unit> onLoaded;

    public ChallengeConsumer(Function1<? super AppConfig.CmsConfig.CmsAutoLoginConfig, Unit> onLoaded) {
        super(1);
        this.onLoaded = (Function1) onLoaded;
    }

    @Override
    public final Object invoke(Object p1) {
        // A value of the wrong type fails here with ClassCastException; null passes the cast and
        // reaches onLoaded unchanged.
        AppConfig.CmsConfig.CmsAutoLoginConfig it = (AppConfig.CmsConfig.CmsAutoLoginConfig) p1;
        this.onLoaded.invoke(it);
        return Unit.INSTANCE;
    }
}
