/*
 * Routes an error to the list callback held by a DraftListPresenter, looking that callback up only
 * when invoke runs.
 */
package app.social;

import kotlin.Unit;
import app.view.StorageView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports an error to the presenter's listener, if one is set.
 */
public final class ErrorReporter5 extends Lambda implements Function1 {
    public final DraftListPresenter presenter;

    public ErrorReporter5(DraftListPresenter draftListPresenter) {
        super(1);
        this.presenter = draftListPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Read on each call rather than at construction, so a listener set or cleared later is
        // respected; when it is null the error is dropped and Unit is still returned.
        StorageView.ListCallback listCallback = this.presenter.listener;
        if (listCallback != null) {
            listCallback.onListError(th);
        }
        return Unit.INSTANCE;
    }
}
