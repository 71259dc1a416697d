/*
 * Adapts a BlockRecordAction to Function0 so ProfilePresenter.reportProfile can hand it to
 * runCompletable as the completion step.
 */
package app.social;

import kotlin.Unit;
import com.garrato.karaoke.presenter.impl.BlockRecordAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback once a bookmark is removed.
 */
public final class UnbookmarkDoneForwarder extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnbookmarkDoneForwarder(BlockRecordAction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Runs the wrapped action once per invoke call.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
