/*
 * Serves map screens by turning MusicApi requests into subscriptions. Each loading method builds a
 * request from its arguments and hands it to subscribeSingle. It passes a small adapter around the
 * caller's error handler first, then one around its result handler, so results reach callers only
 * through those callbacks. SessionSettings supplies the signed-in user, used for profile loading
 * and the location and validity flags, and it also supplies the map configuration.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.MapConfig;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.view.MapView;
import com.garrato.karaoke.presenter.impl.ForwardResultToView;
import com.garrato.karaoke.presenter.impl.IgnoreErrorCallback;
import com.garrato.karaoke.presenter.impl.IgnoreErrorCallbackTwo;
import com.garrato.karaoke.presenter.impl.PrintStackTraceCallback;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.IgnoreErrorHandler;
import presenter.callbacks.MapResultAction;

public final class MapPresenter extends BaseRepository implements MapView {
    /**
     * Source of every network request made here.
     */
    public final MusicApi service;
    /**
     * Read for the current user and map configuration; nothing here writes to it.
     */
    public final SessionSettings session;

    public MapPresenter(SessionSettings session, MusicApi service) {
        this.service = service;
        this.session = session;
    }

    @Override
    public void showLoading() {
        // With no signed-in user, or a user without an id, no request is made.
        UserBase user = session.getUserInfo();
        if (user != null) {
            String userId = user.getUserId();
            if (userId != null) {
                // Passes no error or result handler, so the loaded profile is not delivered to any
                // caller of this method.
                BaseRepository.subscribeForOwner$default(this, service.getProfile(userId), null, null, 6);
            }
        }
    }

    @Override
    public void showMapSongs(String userId, IgnoreErrorCallback doOnError, Function1 onSuccess) {
        // Loads record clusters for userId; the error adapter comes before the result adapter, as
        // in every subscribeSingle call here.
        subscribeSingle(service.getRecordClusterByUser(userId), new MapErrorForwarder(doOnError), new ItemsForwarder3(onSuccess));
    }

    @Override
    public MapConfig getMapState() {
        return session.getMapConfig();
    }

    @Override
    public void fetchNearbyPlaces(String primaryFilter, String secondaryFilter, String topLeft, String bottomRight, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> doOnError, Function1<? super PagedList<KaraokeRecord>, Unit> onResult) {
        // The casts require doOnError to be an IgnoreErrorCallbackTwo and onResult a
        // ForwardResultToView; any other Function1 throws ClassCastException before
        // subscribeSingle is called.
        subscribeSingle(service.getRecordsByLocation(primaryFilter, secondaryFilter, topLeft, bottomRight, loadMoreInfo), new RecordsErrorForwarder((IgnoreErrorCallbackTwo) doOnError), new RecordsResultForwarder((ForwardResultToView) onResult));
    }

    @Override
    public void uploadRecord(String topLeft, String bottomRight, LoadMoreInfo loadMoreInfo, IgnoreErrorHandler doOnError, MapResultAction onResult) {
        // Requests more of the user's area between the two corner strings, passing loadMoreInfo
        // along.
        subscribeSingle(service.loadMoreUserArea(topLeft, bottomRight, loadMoreInfo), new ErrorHandler3(doOnError), (Function1) new ResultDelegate(onResult));
    }

    @Override
    public void submitScore(String clusterId, String topLeft, String bottomRight, int count, Function1 onError, Function1 onItems) {
        // Fetches one record cluster inside the given corners; count goes to the service
        // unchanged.
        subscribeSingle(service.getRecordCluster(clusterId, topLeft, bottomRight, count), new ErrorAdapter(onError), new ItemsForwarder3(onItems));
    }

    @Override
    public boolean isRecording() {
        UserBase user = session.getUserInfo();
        // Reports the user's hide-location flag, or false when nobody is signed in.
        return user != null ? user.isHideLocation() : false;
    }

    @Override
    public void showCategory(Function1 onCategories, PrintStackTraceCallback doOnError) {
        subscribeSingle(service.getHeatMap(), new MapErrorAdapter(doOnError), new ListForwarder2(onCategories));
    }

    @Override
    public boolean isEmpty() {
        UserInfo user = session.getUserInfo();
        // True only for a signed-in user whose isValid holds; false with no user.
        return user != null && user.isValid();
    }

    @Override
    public void showRecordDetail(String topLeft, String bottomRight, Function1 onError, Function1 onResult) {
        // Fetches the user's area between the two corners, without any loadMoreInfo.
        subscribeSingle(service.getUserArea(topLeft, bottomRight), new ErrorForwarderFour(onError), new PageResultForwarder(onResult));
    }
}
