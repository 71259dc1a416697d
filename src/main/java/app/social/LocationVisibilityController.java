package app.social;

import app.api2.MusicApi;
import app.view.FollowView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationVisibilityController extends BaseRepository implements FollowView {
    public final MusicApi service;

    public LocationVisibilityController(MusicApi musicApi) {
        this.service = musicApi;
    }

    @Override
    public final void hideLocation(Function1<? super Throwable, Unit> onError, Function0<Unit> doWhenSuccess) {
        // runCompletable takes the error handler before the success action; the error goes to
        // onError as it is, the success action is wrapped first.
        runCompletable(service.hideLocation(), onError, new ClearActionRunner(doWhenSuccess));
    }

    @Override
    public final void showLocation(Function1<? super Throwable, Unit> onError, Function0<Unit> doWhenSuccess) {
        // Mirrors hideLocation against the show endpoint, using its own success wrapper.
        runCompletable(service.showLocation(), onError, new ActionAdapter22(doWhenSuccess));
    }
}
