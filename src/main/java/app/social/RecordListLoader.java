/*
 * Runs two requests from the factory one after the other and reports the outcome through a single
 * result callback, which is wrapped once for failure and once for completion.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.api2.RequestFactory;
import app.view.ActionView;

public final class RecordListLoader extends BaseRepository implements ActionView {
    public final RequestFactory requestFactory;

    public RecordListLoader(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public final void onActionDone(Function1 resultCallback) {
        io.reactivex.Completable first = this.requestFactory.createDefaultRequest();
        io.reactivex.Completable next = this.requestFactory.createEmptyRequest();
        // A null second request throws here with a named message, before anything is subscribed.
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        // andThen starts next only after first completes; if first fails, next never runs and the
        // error handler fires instead.
        io.reactivex.Completable chained = first.andThen(next);
        FalseOnError onError = new FalseOnError(resultCallback);
        BooleanTrueCallback onComplete = new BooleanTrueCallback(resultCallback);
        runCompletable(chained, onError, onComplete);
    }
}
