/*
 * Error handler that swallows the Throwable after a null check and hands the section list to the
 * callback, so the caller still gets a list on failure. The list is the same object given to the
 * constructor, not a copy.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsFallbackHandler extends Lambda implements Function1{
    public final Function1 callback;
    public final ArrayList sections;

    public SectionsFallbackHandler(ArrayList list, Function1 onError) {
        super(1);
        this.callback = onError;
        this.sections = list;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // On error, deliver the sections as they are.
        callback.invoke(sections);
        return Unit.INSTANCE;
    }
}
