/*
 * Forwards an AppConfig to a stored callback and returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.AppConfig;

public final class ValueForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AppConfig, kotlin.Unit> {
    public final Function1<AppConfig, kotlin.Unit> callback;

    public ValueForwarder(Function1 valueCallback2) {
        super(1);
        this.callback = valueCallback2;
    }

    @Override
    public final kotlin.Unit invoke(AppConfig appConfig) {
        AppConfig appConfig2 = appConfig;
        kotlin.jvm.functions.Function1<AppConfig, kotlin.Unit> function1 = this.callback;
        // A null config throws here, naming it, so the callback, though already read from the
        // field, is never invoked with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appConfig2, "it");
        function1.invoke(appConfig2);
        return kotlin.Unit.INSTANCE;
    }
}
