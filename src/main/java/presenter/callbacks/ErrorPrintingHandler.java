package presenter.callbacks;

import com.garrato.karaoke.ui.activity.EditorErrorHandler;

public final class ErrorPrintingHandler extends ri.j_2 implements qi.l_2 {
    public final qi.l_2<Throwable, kotlin.Unit> callback;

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
