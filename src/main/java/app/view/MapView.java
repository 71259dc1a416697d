/*
 * View contract for a map screen. It gives out its MapConfig state and recording and empty flags,
 * and it starts loads of nearby places, categories, songs and record details. Results come back
 * through callback objects.
 */
package app.view;

import com.garrato.karaoke.presenter.impl.PrintStackTraceCallback;
import com.garrato.karaoke.presenter.impl.IgnoreErrorCallback;

import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.MapConfig;

import presenter.callbacks.IgnoreErrorHandler;
import presenter.callbacks.MapResultAction;

import kotlin.jvm.functions.Function1;

public interface MapView extends BaseView {

    MapConfig getMapState();

    /**
     * Latitude, longitude and radius are passed as strings. onError receives any failure, and
     * onSuccess receives one PagedList of KaraokeRecord, with loadMore carrying the paging state.
     */
    void fetchNearbyPlaces(String latitude, String longitude, String radius, String type, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess);

    void uploadRecord(String recordId, String title, LoadMoreInfo loadMore, IgnoreErrorHandler errorHandler, MapResultAction resultAction);
    /**
     * Unlike the string parameters, count is passed as an int.
     */
    void submitScore(String clusterId, String topLeft, String bottomRight, int count, Function1 onError, Function1 onItems);

    boolean isRecording();
    /**
     * The two error parameters here and in showMapSongs have different callback types.
     */
    void showCategory(Function1 onCategories, PrintStackTraceCallback doOnError);
    void showMapSongs(String userId, IgnoreErrorCallback doOnError, Function1 onSuccess);

    void showRecordDetail(String topLeft, String bottomRight, Function1 onError, Function1 onResult);

    boolean isEmpty();

    void showLoading();
}
