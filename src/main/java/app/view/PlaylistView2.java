package app.view;

import app.model.list.LoadMoreInfo;

public interface PlaylistView2 extends AuthenticatedView {
    void loadPlaylists(ResultCallback resultCallback, SuccessCallback successCallback);

    void loadPlaylistSongs(LoadMoreInfo loadMoreInfo, ResultCallback resultCallback, SuccessCallback successCallback);

    /**
     * The playlist id is an int. The error callback comes before the list callback.
     */
    void updatePlaylist(int playlistId, String name, ErrorCallback errorCallback, ListCallback listCallback);
}
