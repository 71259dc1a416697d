/*
 * Relays each ChatMessage unchanged to the wrapped callback and returns Unit. A null message fails
 * the parameter check with a NullPointerException, so the callback never receives null.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.ChatMessage;

public final class ProfileForwarder2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<ChatMessage, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        ChatMessage it2 = (ChatMessage) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public ProfileForwarder2(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<ChatMessage, kotlin.Unit>) callback;
    }
}
