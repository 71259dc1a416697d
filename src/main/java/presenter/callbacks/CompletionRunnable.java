/*
 * Adapts a Kotlin zero-argument function to an RxJava Action, so it can be passed wherever an
 * Action is expected. run invokes the wrapped function and drops its result.
 */
package presenter.callbacks;

import io.reactivex.functions.Action;
import com.garrato.karaoke.ui.activity.SetAudioPathAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionRunnable implements Action {
    public final Function0 completion;

    public CompletionRunnable(SetAudioPathAction setAudioPathAction) {
        this.completion = setAudioPathAction;
    }

    @Override
    public final void run() {
        Function0 function0 = this.completion;
        // Throws if the captured completion is null, before anything is invoked.
        Intrinsics.checkNotNullParameter(function0, "$completion");
        function0.invoke();
    }
}
