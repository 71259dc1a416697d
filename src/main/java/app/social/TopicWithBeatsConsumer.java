/*
 * Adapts a TopicWithBeats callback to an untyped one-argument function that forwards each non-null
 * value unchanged and returns Unit.
 */
package app.social;

import app.model2.TopicWithBeats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicWithBeatsConsumer extends Lambda implements Function1 {
    public final Function1<TopicWithBeats, Unit> $callback;

    public TopicWithBeatsConsumer(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        TopicWithBeats topicWithBeats = (TopicWithBeats) o;
        // A null argument throws here, and a value of another type fails at the cast above.
        Intrinsics.checkNotNullParameter(topicWithBeats, "it");
        $callback.invoke(topicWithBeats);
        return Unit.INSTANCE;
    }
}
