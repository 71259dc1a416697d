/*
 * Kotlin one-argument function that casts its argument to Throwable, passes it to the wrapped
 * editor error handler and returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.ui.activity.EditorErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorForwarder(EditorErrorHandler editorErrorHandler) {
        super(1);
        this.callback = editorErrorHandler;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Function1<Throwable, Unit> function1 = this.callback;
        // A null throwable fails this check before the handler is called.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        function1.invoke(th);
        return Unit.INSTANCE;
    }
}
