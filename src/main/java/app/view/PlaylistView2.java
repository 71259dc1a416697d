/*
 * Declares loading playlists and their songs, and updating a playlist, through raw callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

public interface PlaylistView2 extends AuthenticatedView {
    void loadPlaylists(Function1 doOnError, Function1 doOnSuccess);

    void loadPlaylistSongs(LoadMoreInfo loadMoreInfo, Function1 doOnError, Function1 doOnSuccess);

    /**
     * Takes an int and a referer code, then a Function0 and a Function1.
     */
    void updatePlaylist(int i, String refererCode, Function0 handler, Function1 callback);
}
