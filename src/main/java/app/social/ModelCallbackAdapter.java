/*
 * Casts its argument to QuizPool and forwards it unchanged to the wrapped callback, returning
 * Unit.INSTANCE. Any other type throws ClassCastException, and null fails the Kotlin null check.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quiz.model.QuizPool;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelCallbackAdapter extends Lambda implements Function1 {
    public final Function1<QuizPool, Unit> callback;

    public ModelCallbackAdapter(Function1 errorCallback) {
        super(1);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        QuizPool quizPool = (QuizPool) obj;
        Intrinsics.checkNotNullParameter(quizPool, "it");
        this.callback.invoke(quizPool);
        return Unit.INSTANCE;
    }
}
