/*
 * Mirrors the playlist's loading state into the presenter's listLoading flag and the view's empty
 * state. When loading starts, setEmpty(true) is called; when it ends, setEmpty(false). Each
 * direction acts only when listLoading actually changes, so repeated notifications of the same
 * state are ignored.
 */
package presenter.callbacks;

import app.callback2.ErrorCallback;
import app.ui.PlaylistCallbacks;
import com.garrato.karaoke.presenter.impl.PlaylistPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistStateListener implements PlaylistCallbacks.PlaylistEventListener {

    public final PlaylistPresenterImpl<ErrorCallback> presenter;

    public PlaylistStateListener(PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl) {
        this.presenter = playlistPresenterImpl;
    }

    /**
     * Id updates need no action here and are ignored.
     */
    @Override // app.ui.PlaylistCallbacks.PlaylistEventListener
    public void onIdsUpdated(int[] ids) {
    }

    @Override // app.ui.PlaylistCallbacks.PlaylistEventListener
    public void onLoadingChanged(boolean loading) {
        if (loading) {
            PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl = this.presenter;
            // Already marked as loading; returning keeps the view from being told twice.
            if (playlistPresenterImpl.listLoading) {
                return;
            }
            playlistPresenterImpl.listLoading = true;
            ErrorCallback view = playlistPresenterImpl.view;
            if (view != null) {
                view.setEmpty(true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        // Reached only for loading == false, because the true branch always returns or throws.
        PlaylistPresenterImpl<ErrorCallback> currentPresenter = this.presenter;
        // Already idle, so the view is not told again.
        if (!currentPresenter.listLoading) {
            return;
        }
        currentPresenter.listLoading = false;
        ErrorCallback currentView = currentPresenter.view;
        if (currentView != null) {
            currentView.setEmpty(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
