/*
 * Error callback that prints the throwable's stack trace and then passes the same throwable to the
 * wrapped EditorErrorHandler, so printing happens before the handler reacts.
 */
package presenter.callbacks;

import com.garrato.karaoke.ui.activity.EditorErrorHandler;

public final class ErrorPrintingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The EditorErrorHandler given to the constructor, held as a Throwable-to-Unit function.
     */
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    public ErrorPrintingHandler(EditorErrorHandler editorErrorHandler) {
        super(1);
        this.callback = editorErrorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        this.callback.invoke(th);
        return kotlin.Unit.INSTANCE;
    }
}
