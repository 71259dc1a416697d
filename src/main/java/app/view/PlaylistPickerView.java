/*
 * Authenticated view for playlist management that FeedView and TrackView build on. It loads,
 * renames, reorders and updates playlists, adds items, observes a name and an AppConfig, and
 * toggles filters and items by id. The playlist methods take dedicated error types
 * (SilentErrorHandler, ErrorSilencer, IgnoreErrorAction, ErrorIgnorer) before a second callback.
 * updateUser, removeUser, requestDownload and the enable and disable methods all take a success
 * Function0 before an error Function1.
 */
package app.view;

import java.util.ArrayList;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.ErrorIgnorer;
import com.garrato.karaoke.presenter.impl.ErrorSilencer;
import presenter.callbacks.IgnoreErrorAction;
import presenter.callbacks.PlayerListUpdateHandler;
import presenter.callbacks.SilentErrorHandler;

public interface PlaylistPickerView extends AuthenticatedView {
    /**
     * onList is a raw kotlin.jvm.functions.Function1, so its argument type is not checked.
     */
    void loadPlaylists(LoadMoreInfo loadMoreInfo, SilentErrorHandler silentErrorHandler, kotlin.jvm.functions.Function1 onList);

    /**
     * Takes only a typed consumer of String, with no error callback; observeConfig has the same
     * shape for AppConfig.
     */
    void observeName(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onName);

    void renamePlaylist(String id, ErrorSilencer errorSilencer, kotlin.jvm.functions.Function1 onItem);

    /**
     * Plain int query with no callback.
     */
    int getPlaylistCount();

    /**
     * items is a raw ArrayList, so its element type is not checked.
     */
    void updatePlaylists(ArrayList items, IgnoreErrorAction ignoreErrorAction, PlayerListUpdateHandler playerListUpdateHandler);

    void updateUser(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void removeUser(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void observeConfig(kotlin.jvm.functions.Function1<? super AppConfig, kotlin.Unit> onConfig);

    /**
     * Both parameters are error-named: an ErrorIgnorer first and a raw Function1 called
     * errorCallback second.
     */
    void addToPlaylist(String id, ErrorIgnorer errorIgnorer, kotlin.jvm.functions.Function1 errorCallback);

    void requestDownload(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void enableFilter(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void disableFilter(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void enableItem(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void disableItem(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    /**
     * Both callbacks are raw Function1s named onResult and onSuccess, so arguments must follow
     * this exact order.
     */
    void reorderPlaylist(String id, String name, int count, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onSuccess);

    /**
     * onError comes before onSuccess in the typed kotlin.jvm.functions.Function1 pair.
     */
    void loadPlaylistDetail(String title, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, kotlin.jvm.functions.Function1<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);
}
