/*
 * Routes a failure to MediaUploadPresenter's place callback. invoke rejects a null error, reads
 * the presenter's listener at the moment the error arrives and calls onPlaceError with it. It does
 * nothing when no listener is set.
 */
package app.social;

import app.view.SuggestPlaceView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerErrorDispatcher extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MediaUploadPresenter owner;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "e");
        SuggestPlaceView.PlaceCallback placeCallback = this.owner.listener;
        if (placeCallback != null) {
            placeCallback.onPlaceError(error);
        }
        return Unit.INSTANCE;
    }

    public ListenerErrorDispatcher(MediaUploadPresenter mediaUploadPresenter) {
        super(1);
        this.owner = mediaUploadPresenter;
    }
}
