package app.social;

import app.kotlin.Unit;
import qi.Function1;
import quiz.model.QuizPool;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Forwards a loaded QuizPool to the wrapped ErrorCallback, which is held here as a QuizPool
 * callback.
 */
public final class ModelCallbackAdapter extends Lambda implements Function1 {
    public final Function1<QuizPool, Unit> callback;

    public ModelCallbackAdapter(ErrorCallback errorCallback) {
        super(1);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        QuizPool quizPool = (QuizPool) obj;
        Intrinsics.f(quizPool, "it");
        this.callback.invoke(quizPool);
        return Unit.a;
    }
}
