/*
 * Connects arrangement view actions to MusicApi. showArrangement loads media detail as a single,
 * while onDeleteConfirmed and onSaveConfirmed run bookmark and unbookmark completables. The
 * completable methods cast their callbacks to specific presenter types and wrap them in anonymous
 * Kotlin functions. Those functions are passed to runCompletable in the order source, error
 * handler, completion action.
 */
package app.social;

import app.api2.MusicApi;
import app.view.ArrangementView;
import com.garrato.karaoke.presenter.impl.HideLoadingAction;
import com.garrato.karaoke.presenter.impl.LoadErrorCallback;
import com.garrato.karaoke.presenter.impl.ShowErrorCallback;
import com.garrato.karaoke.presenter.impl.ShowLoadingAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPresenterRepo extends BaseRepository implements ArrangementView {
    public final MusicApi repository;

    public MediaPresenterRepo(MusicApi musicApi) {
        this.repository = musicApi;
    }

    @Override
    public final void showArrangement(String str, Function1 onResult, Function1 view) {
        // ErrorForwarder6 wraps the view callback in subscribeSingle's error position, and
        // ResultCallback3 wraps onResult in the success position.
        subscribeSingle(repository.getMediaDetail(str), new ErrorForwarder6(view), new ResultCallback3(onResult));
    }

    @Override
    public final void onDeleteConfirmed(String str, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> function1) {
        // The caller's Function1 must be a ShowErrorCallback, or this cast throws before any
        // request is built.
        final ShowErrorCallback showErrorCallback = (ShowErrorCallback) function1;
        // Likewise onSuccess must be a ShowLoadingAction; it is run from the completion action
        // below.
        final ShowLoadingAction showLoadingAction = (ShowLoadingAction) onSuccess;
        runCompletable(repository.bookmarkMedia(str), new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable throwable) {
                // Guards against a null error, so showErrorCallback never receives null.
                Intrinsics.checkNotNullParameter(throwable, "it");
                showErrorCallback.invoke(throwable);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                showLoadingAction.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onSaveConfirmed(String str, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> function1) {
        // Here the error callback must be a LoadErrorCallback, or the cast fails before the
        // request is created.
        final LoadErrorCallback loadErrorCallback = (LoadErrorCallback) function1;
        // onSuccess must be a HideLoadingAction, which the completion action runs.
        final HideLoadingAction hideLoadingAction = (HideLoadingAction) onSuccess;
        runCompletable(repository.unBookmarkMedia(str), new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable throwable) {
                // A null error throws here instead of reaching loadErrorCallback.
                Intrinsics.checkNotNullParameter(throwable, "it");
                loadErrorCallback.invoke(throwable);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                hideLoadingAction.invoke();
                return Unit.INSTANCE;
            }
        });
    }
}
