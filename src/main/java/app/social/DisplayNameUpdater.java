/*
 * Sends a display-name change to MusicApi as a completable and routes its outcome to the caller's
 * two callbacks through adapter wrappers.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.api2.MusicApi;
import app.view.PostView;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayNameUpdater extends BaseRepository implements PostView {
    public final MusicApi repository;

    public DisplayNameUpdater(MusicApi musicApi) {
        this.repository = musicApi;
    }

    @Override
    public final void loadPost(String str, Function0 errorCallback, Function1 onError) {
        // A null name throws before any request is built.
        Intrinsics.checkNotNullParameter(str, "displayName");
        // onError fills runCompletable's error slot, and the Function0 errorCallback fills its
        // completion slot.
        runCompletable(repository.updateDisplayName(str), new ReportErrorForwarder(onError), new CallbackAction(errorCallback));
    }
}
