/*
 * Wraps a stored Kotlin no-argument function as an RxJava Action, so running the action invokes
 * that function once. The constructor accepts only a ShowEditorAction as that function.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Action;
import app.runtime.NullChecks;
import com.garrato.karaoke.ui.activity.ShowEditorAction;

public final class ActivityCompletionRunnable implements Action {
    public final Function0 completion;

    @Override
    public final void run() {
        Function0 completion = this.completion;
        NullChecks.checkNotNullParam(completion, "$completion");
        completion.invoke();
    }

    public ActivityCompletionRunnable(ShowEditorAction showEditorAction) {
        this.completion = showEditorAction;
    }
}
