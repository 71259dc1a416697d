/*
 * A one-argument callback that takes a Uri, throws on null through the Kotlin null check, and
 * otherwise does nothing but return Unit; one shared INSTANCE serves every caller.
 */
package app.media;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUriHandlerA extends Lambda<Unit> implements Function1<Uri, Unit> {
    public static final IgnoreUriHandlerA INSTANCE = new IgnoreUriHandlerA();

    public IgnoreUriHandlerA() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Uri it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
