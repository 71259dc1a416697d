/*
 * Sends a failure to the place callback held by the media upload presenter. The listener is read
 * on each call, not at construction, so a listener set or cleared later takes effect, and with no
 * listener the error is dropped.
 */
package app.social;

import app.view.SuggestPlaceView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackForwarder extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MediaUploadPresenter presenter;

    public ErrorCallbackForwarder(MediaUploadPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable e) {
        SuggestPlaceView.PlaceCallback listener = this.presenter.listener;
        if (listener != null) {
            listener.onPlaceError(e);
        }
        return Unit.INSTANCE;
    }
}
