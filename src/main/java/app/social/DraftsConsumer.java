/*
 * Passes the draft list received from a request straight to consumer, with no filtering or
 * copying, and returns Unit.
 */
package app.social;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.BeatClip;

public final class DraftsConsumer extends Lambda implements Function1 {
    public final Function1<List<BeatClip>, Unit> consumer;

    public DraftsConsumer(Function1<? super List<BeatClip>, Unit> consumer) {
        super(1);
        this.consumer = (Function1) consumer;
    }

    @Override
    public final Object invoke(Object p1) {
        ArrayList it = (ArrayList) p1;
        // A null list fails fast here, and a value that is not an ArrayList fails on the cast
        // above.
        Intrinsics.checkNotNullParameter(it, "drafts");
        this.consumer.invoke(it);
        return Unit.INSTANCE;
    }
}
