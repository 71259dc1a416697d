/*
 * Serves PlaylistView2 from invitation data: loadPlaylists fetches invitation info,
 * loadPlaylistSongs pages invitation history by LoadMoreInfo, and updatePlaylist posts a referer
 * code with its int argument.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.view.PlaylistView2;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationDelegate extends BasePresenter implements PlaylistView2 {
    public final MusicApi api;
    public final SessionSettings context;

    public InvitationDelegate(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
        this.context = sessionSettings;
    }

    @Override
    public final void loadPlaylists(Function1 doOnError, Function1 doOnSuccess) {
        subscribe(this.api.getInvitationInfo(), new ErrorCallback5(doOnError), new ResultForwarder8(doOnSuccess));
    }

    @Override
    public final void loadPlaylistSongs(LoadMoreInfo loadMoreInfo, Function1 doOnError, Function1 doOnSuccess) {
        // loadMoreInfo is handed to getInvitationHistory without a null check here.
        subscribe(this.api.getInvitationHistory(loadMoreInfo), new ErrorForwarderA2(doOnError), new HistoryResultForwarder(doOnSuccess));
    }

    @Override
    public final void updatePlaylist(int i, String refererCode, Function0 handler, Function1 callback) {
        Intrinsics.checkNotNullParameter(refererCode, "refererCode");
        // By position, callback is the error handler and handler the success handler, opposite to
        // their parameter order; a null refererCode is rejected before any request.
        subscribeAction(this.api.postReferer(i, refererCode), new CancelErrorHandler(callback), new FinishCallbackAdapter(handler));
    }
}
