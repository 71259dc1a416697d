package app.view;

import java.util.ArrayList;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.PlaylistPresenterImpl.ErrorIgnorer;
import com.garrato.karaoke.presenter.impl.PlaylistPresenterImpl.ErrorSilencer;
import presenter.callbacks.IgnoreErrorAction;
import presenter.callbacks.PlayerListUpdateHandler;
import presenter.callbacks.SilentErrorHandler;

/**
 * Implementations of this interface also satisfy FeedView and TrackView, which extend it.
 */
public interface PlaylistPickerView extends AuthenticatedView {
    /**
     * onList is a raw kotlin.jvm.functions.Function1, so its argument type is not checked.
     */
    void loadPlaylists(LoadMoreInfo loadMoreInfo, SilentErrorHandler silentErrorHandler, kotlin.jvm.functions.Function1 onList);

    void observeName(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onName);

    void renamePlaylist(String id, ErrorSilencer errorSilencer, ItemCallback onItem);

    int getPlaylistCount();

    /**
     * items is a raw ArrayList, so element types are not checked when compiling.
     */
    void updatePlaylists(ArrayList items, IgnoreErrorAction ignoreErrorAction, PlayerListUpdateHandler playerListUpdateHandler);

    /**
     * The error callback comes before the progress callback here.
     */
    void trackProgress(String id, ProgressErrorCallback progressErrorCallback, ProgressCallback progressCallback);

    /**
     * ValueCallback comes before DataCallback, which is the reverse of FeedView.loadValues.
     */
    void loadValue(String id, ValueCallback onValue, DataCallback onData);

    void observeConfig(kotlin.jvm.functions.Function1<? super AppConfig, kotlin.Unit> onConfig);

    void addToPlaylist(String id, ErrorIgnorer errorIgnorer, ErrorCallback errorCallback);

    void loadPage(String id, PageCallback onPage, GroupCallback onGroup);

    /**
     * removeFromPlaylist reports through UnitCallback and ThrowableCallback rather than a qi pair.
     */
    void removeFromPlaylist(String id, UnitCallback onUnit, ThrowableCallback throwableCallback);

    void runAction(String id, qi.a_2 onSuccess, kotlin.jvm.functions.Function1 onError);

    void runTask(String id, qi.a_2 onSuccess, kotlin.jvm.functions.Function1 onError);

    void playAll(String id, qi.a_2 onSuccess, kotlin.jvm.functions.Function1 onError);

    /**
     * id and name are both Strings, and count is a primitive int.
     */
    void reorderPlaylist(String id, String name, int count, ResultCallback onResult, SuccessCallback onSuccess);

    /**
     * onError comes before onSuccess in the typed kotlin.jvm.functions.Function1 pair.
     */
    void loadPlaylistDetail(String title, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, kotlin.jvm.functions.Function1<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);
}
