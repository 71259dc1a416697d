/*
 * Clears the playlist presenter's active flag and hides the view's retry control. It acts only
 * when the flag is set. PlaylistShowAction sets the flag and also flushes the queued records.
 */
package presenter.callbacks;

import app.callback2.ErrorCallback;
import com.garrato.karaoke.presenter.impl.PlaylistPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final PlaylistPresenterImpl<ErrorCallback> presenter;

    public PlaylistHideAction(PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl) {
        super(0);
        this.presenter = playlistPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl = this.presenter;
        // This is the active flag, which is separate from the listLoading flag that
        // PlaylistStateListener toggles.
        if (playlistPresenterImpl.active) {
            playlistPresenterImpl.active = false;
            ErrorCallback view = playlistPresenterImpl.view;
            if (view != null) {
                view.setRetryVisible(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // An unset view throws UninitializedPropertyAccessException with active already
                // false; the throw null is never reached.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
