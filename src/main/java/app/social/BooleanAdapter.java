/*
 * Adapts a ShortcutInstaller into an untyped Function1 that casts its argument to Boolean, passes
 * it to that installer and returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ShortcutInstaller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanAdapter extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public BooleanAdapter(ShortcutInstaller callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Function1<Boolean, Unit> callback = this.callback;
        // A null value throws here, so the installer never receives null.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
