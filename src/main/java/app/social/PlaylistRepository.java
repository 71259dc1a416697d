package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.KaraokeRecord;
import app.view.PlaylistPickerView;
import com.garrato.karaoke.presenter.impl.ErrorIgnorer;
import com.garrato.karaoke.presenter.impl.ErrorSilencer;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.IgnoreErrorAction;
import presenter.callbacks.PlayerListUpdateHandler;
import presenter.callbacks.SilentErrorHandler;

/**
 * Base of the feed and record presenters: the session settings, the local store and the API they
 * share. The session answers the AuthenticatedView questions; the record actions of the player and
 * the feeds (PlaylistPickerView) each run one MusicApi call.
 */
public abstract class PlaylistRepository extends BasePresenter implements PlaylistPickerView {
    public final SessionSettings settings;
    public final RequestFactory store;
    public final MusicApi api;

    public PlaylistRepository(SessionSettings settings, RequestFactory store, MusicApi api) {
        super(settings);
        this.settings = settings;
        this.store = store;
        this.api = api;
    }

    /** Whether break slots of type 1 are kept in a loaded page: only for a signed-in user. */
    public final boolean isAvailable() {
        return isLoggedIn();
    }

    /** The duet records opened as one list. */
    @Override
    public void loadPlaylists(LoadMoreInfo loadMoreInfo, SilentErrorHandler silentErrorHandler, Function1 onList) {
        subscribeSingle(api.getHomeDuetRecords(loadMoreInfo), silentErrorHandler, onList);
    }

    /** The download manager link of the config, null when there is none. */
    @Override
    public void observeName(Function1<? super String, Unit> onName) {
        AppConfig.CmsConfig.CmsExtraConfig extra = settings.getAppConfig().getCms().getExtra();
        onName.invoke(extra == null ? null : extra.getDownloadMgrLink());
    }

    /** The record with its details. */
    @Override
    public void renamePlaylist(String id, ErrorSilencer errorSilencer, Function1 onItem) {
        subscribeSingle(api.getRecordDetail(id, 0), errorSilencer, onItem);
    }

    /** Where the user shared last. */
    @Override
    public int getPlaylistCount() {
        return settings.getLastShareTarget();
    }

    /** Which of the records the user liked. */
    @Override
    public void updatePlaylists(ArrayList items, IgnoreErrorAction ignoreErrorAction, PlayerListUpdateHandler playerListUpdateHandler) {
        subscribeSingle(api.getLikedRecordIds(items), ignoreErrorAction, playerListUpdateHandler);
    }

    @Override
    public void updateUser(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.followSinger(id), onError, onSuccess);
    }

    @Override
    public void removeUser(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.unfollowSinger(id), onError, onSuccess);
    }

    /** The config as the server gives it now. */
    @Override
    public void observeConfig(Function1<? super AppConfig, Unit> onConfig) {
        subscribeSingle(api.getConfig(), null, onConfig);
    }

    /** The popup that suggests singing the record's song. */
    @Override
    public void addToPlaylist(String id, ErrorIgnorer errorIgnorer, Function1 errorCallback) {
        subscribeSingle(api.getSuggestPopup(id), errorIgnorer, errorCallback);
    }

    @Override
    public void requestDownload(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.requestDownload(id), onError, onSuccess);
    }

    /** Likes the record. */
    @Override
    public void enableFilter(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.likeRecord(id), onError, onSuccess);
    }

    @Override
    public void disableFilter(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.unlikeRecord(id), onError, onSuccess);
    }

    /** Bookmarks the record. */
    @Override
    public void enableItem(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.bookmarkRecord(id), onError, onSuccess);
    }

    @Override
    public void disableItem(String id, Function0 onSuccess, Function1 onError) {
        runCompletable(api.unbookmarkRecord(id), onError, onSuccess);
    }

    /**
     * The lyric of beat id: the stored one, else downloaded from link and stored (DownloadRetry).
     */
    @Override
    public void reorderPlaylist(String id, String link, int type, Function1 onResult, Function1 onSuccess) {
        DownloadRetry download = new DownloadRetry(this, link, id, type);
        subscribeSingle(store.getHeader(id).onErrorResumeNext(error -> (SingleSource) download.invoke(error)), onResult, onSuccess);
    }

    /** The records of the beat (song) id. */
    @Override
    public void loadPlaylistDetail(String id, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess) {
        subscribeSingle(api.getRecordsOfBeat(id, loadMoreInfo), onError, onSuccess);
    }
}
