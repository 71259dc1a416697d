/*
 * Hands a non-null Quiz to the wrapped callback and returns Unit. A null argument makes the Kotlin
 * parameter check throw before the callback is reached.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quiz.Quiz;
public final class ExploreResultAdapter extends Lambda<Unit> implements Function1<Quiz, Unit> {
    public final Function1<Quiz, Unit> callback;

    @Override
    public final Unit invoke(Quiz it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }

    public ExploreResultAdapter(Function1 quizCallback) {
        super(1);
        this.callback = quizCallback;
    }
}
