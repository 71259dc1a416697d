/*
 * Each load asks the MapView repository for data, passing an error callback and a result callback,
 * and forwards the result to a matching AlbumView method. Cluster loads remember the last region
 * and zoom, so later loads go through an overlap check unless they are forced. Cover bitmaps load
 * through Glide on the io scheduler and arrive on the main thread. Those subscriptions and the
 * location timer share one CompositeDisposable, which destroy clears. start and stop register and
 * unregister the network monitor.
 */
package com.garrato.karaoke.presenter.impl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api2.SessionSettings;
import app.callback2.AlbumView;
import app.image.ImageRequestManager;
import app.model.list.LoadMoreInfo;
import app.model2.KaraokeRecord;
import app.model2.MapConfig;
import app.model2.RecordClusterSection;
import app.presenter.ClusterView;
import app.ui.NetworkMonitor;
import app.view.MapView;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import presenter.callbacks.IgnoreErrorHandler;
import presenter.callbacks.MapBitmapAction;
import presenter.callbacks.MapListConsumer;
import presenter.callbacks.MapLoadingOffAction;
import presenter.callbacks.MapLoadingOnAction;
import presenter.callbacks.MapRefreshRunnable;
import presenter.callbacks.MapRegionOverlapHandler;
import presenter.callbacks.MapResultAction;

/**
 * Presenter of the map screen: record clusters of the visible region, their cover bitmaps, users
 * in an area, the heat map and the connection state, all handed to the AlbumView.
 */
public final class MapPresenterImpl extends BasePresenterImpl<AlbumView> implements ClusterView {

    /** A region sharing no more than this part of its area with the last loaded one is reloaded. */
    public double overlapAreaThreshold = 0.5d;

    /**
     * Region and zoom of the last cluster load. It stays null until the first load, and while it
     * is null loadRecordClusters loads directly.
     */
    public com.google.android.gms.maps.model.VisibleRegion lastVisibleRegion;

    public int lastZoomLevel;

    public boolean initialized;

    /**
     * Set by updateLocation and reported by getRecordId; nothing else in this class reads it.
     */
    public String location;

    /**
     * Source of every load here. The error and result callbacks come in a different order for some
     * calls, so check each call site.
     */
    public final MapView repository;

    /**
     * Holds the app config that isMapEnabled reads.
     */
    public final SessionSettings session;

    /**
     * MapLoadingOnAction and MapLoadingOffAction are the monitor's two callbacks. The monitor is
     * registered in start and unregistered in stop.
     */
    public final NetworkMonitor networkMonitor = new NetworkMonitor(new MapLoadingOnAction(this), new MapLoadingOffAction(this));

    /**
     * Holds the timer and bitmap subscriptions so that destroy can drop them all at once; clear
     * leaves the container usable afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MapPresenterImpl(MapView repository, SessionSettings session) {
        this.repository = repository;
        this.session = session;
    }

    /** A visible region and the zoom level it was seen at. */
    public static final class BoundsBoxData {
        public final com.google.android.gms.maps.model.VisibleRegion region;
        public final int zoom;

        public BoundsBoxData(com.google.android.gms.maps.model.VisibleRegion region, int zoom) {
            this.region = region;
            this.zoom = zoom;
        }
    }

    @Override
    public String getRecordId() {
        return this.location;
    }

    @Override
    public void updateLocation(String location) {
        this.location = location;
    }

    @Override
    public MapConfig getMapConfig() {
        return this.repository.getMapState();
    }

    @Override
    public boolean isMapEnabled() {
        return this.session.getAppConfig().getCms().getMaster().getMapEnabled();
    }

    @Override
    public boolean isBusy() {
        return this.repository.isRecording();
    }

    @Override
    public boolean isActive() {
        return this.repository.isEmpty();
    }

    @Override
    public void loadRecordClusters(com.google.android.gms.maps.model.VisibleRegion region, int zoom, boolean refresh) {
        // A forced refresh or a first load skips the overlap check. For example, the first call
        // after creation always loads, because lastVisibleRegion is still null.
        if (refresh || this.lastVisibleRegion == null) {
            loadClusters(region, zoom, refresh);
        } else {
            // Otherwise MapRegionOverlapHandler decides, given the new region and zoom bundled in
            // a BoundsBoxData.
            new MapRegionOverlapHandler(this).invoke(new BoundsBoxData(region, zoom));
        }
    }

    public void loadClusters(com.google.android.gms.maps.model.VisibleRegion region, int zoom, boolean refresh) {
        // Stored before the request is sent, so the next overlap check compares against this
        // region even if the request fails.
        this.lastVisibleRegion = region;
        this.lastZoomLevel = zoom;
        // Corners are sent as "lat,lng": the far-left one as top left, the near-right one as bottom right.
        String topLeft = region.farLeft.latitude + "," + region.farLeft.longitude;
        // Java concatenation uses Double's string form, so a corner at latitude 10.5 and longitude
        // 106.25 becomes "10.5,106.25".
        String bottomRight = region.nearRight.latitude + "," + region.nearRight.longitude;
        // The first argument is null. A failure goes to showError, and the clusters go to
        // showAlbums with the refresh flag passed through unchanged.
        this.repository.submitScore(null, topLeft, bottomRight, zoom, th -> {
            getView().showError((Throwable) th);
            return Unit.INSTANCE;
        }, items -> {
            getView().showAlbums((List<RecordClusterSection>) items, refresh);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void getRecordClusterByUser(String userId) {
        // Errors go to the shared IgnoreErrorCallback, and the user's clusters go to showArtists.
        this.repository.showMapSongs(userId, IgnoreErrorCallback.INSTANCE, items -> {
            getView().showArtists((List<RecordClusterSection>) items);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void saveCluster(String geoHash, String topLeft, String bottomRight, LoadMoreInfo loadMoreInfo) {
        // Asks for one cluster's next page, named by its geohash and corners, with null as the
        // second argument. Errors go to IgnoreErrorCallbackTwo, which only null-checks them, and
        // the page goes to ForwardResultToView.
        this.repository.fetchNearbyPlaces(geoHash, null, topLeft, bottomRight, loadMoreInfo, IgnoreErrorCallbackTwo.INSTANCE, new ForwardResultToView(this));
    }

    @Override
    public void loadUsersInArea(String topLeft, String bottomRight) {
        // A failure goes to showFailure, and the page of users found between the two corners goes
        // to showRelated.
        this.repository.showRecordDetail(topLeft, bottomRight, th -> {
            getView().showFailure((Throwable) th);
            return Unit.INSTANCE;
        }, page -> {
            getView().showRelated((app.model.list.PagedList) page);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadUsers(String topLeft, LoadMoreInfo loadMoreInfo, String bottomRight) {
        // The repository takes bottomRight before loadMoreInfo, while this method takes
        // loadMoreInfo between the two corners.
        this.repository.uploadRecord(topLeft, bottomRight, loadMoreInfo, IgnoreErrorHandler.INSTANCE, new MapResultAction(this));
    }

    @Override
    public void loadHeatPoints() {
        // Here the result callback comes first and the error callback, PrintStackTraceCallback,
        // comes second.
        this.repository.showCategory(heats -> {
            getView().showPlaylists((List) heats);
            return Unit.INSTANCE;
        }, PrintStackTraceCallback.INSTANCE);
    }

    /**
     * The timer runs on the main thread and sits in disposables, so destroy cancels it if it has
     * not fired yet. When it completes, MapRefreshRunnable runs.
     */
    @Override
    public void onLocationUpdatesRequested() {
        // The location request ends after five seconds whether or not a fix came in.
        this.disposables.add(Completable.timer(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new MapRefreshRunnable(this)));
    }

    @Override
    public void loadClusterBitmaps(RecordClusterSection cluster, ImageRequestManager requestManager, RequestOptions centerOptions, RequestOptions normalOptions, int radius) {
        // The first record is the centre card, up to two more are drawn beside it.
        List<KaraokeRecord> items = cluster.getRecords().getItems();
        // Capped at three: a cluster with one record loads one bitmap, and a cluster with seven
        // records loads three.
        int count = Math.min(3, items.size());
        // Glide's blocking get runs on the io scheduler and the list is observed on the main
        // thread. If any one bitmap fails, the whole Single fails, only the stack trace is
        // printed, and MapListConsumer never runs.
        this.disposables.add(Single.fromCallable(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Index 0 uses centerOptions and every later index uses normalOptions.
                bitmaps.add(loadBitmap(requestManager, items.get(i), i == 0 ? centerOptions : normalOptions));
            }
            return bitmaps;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> new MapListConsumer(this, cluster).invoke(bitmaps), Throwable::printStackTrace));
    }

    @Override
    public void loadSingleClusterBitmap(RecordClusterSection cluster, ImageRequestManager requestManager, RequestOptions options, int radius) {
        // A cluster with no records list, or with an empty one, starts no load, and the view gets
        // nothing.
        if (cluster.getRecords() == null || cluster.getRecords().getItems().isEmpty()) {
            return;
        }
        KaraokeRecord record = cluster.getRecords().getItems().get(0);
        // Only the first record's thumbnail is loaded, blocking on the io scheduler.
        // MapBitmapAction gets the bitmap on the main thread.
        this.disposables.add(Single.fromCallable(() -> loadBitmap(requestManager, record, options))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> new MapBitmapAction(this, cluster).invoke(bitmap), Throwable::printStackTrace));
    }

    /**
     * Blocks the calling thread until Glide delivers the thumbnail and throws if the load fails.
     * Both callers therefore run it inside io-scheduled Singles.
     */
    public static Bitmap loadBitmap(ImageRequestManager requestManager, KaraokeRecord record, RequestOptions options) throws Exception {
        return requestManager.asBitmap().load(record.getImgThumbnail()).apply(options).submit().get();
    }

    @Override
    public void start() {
        super.start();
        // Without a context the monitor is not registered, but stop still calls unregister.
        if (this.context != null) {
            this.networkMonitor.register(this.context);
        }
    }

    @Override
    public void stop() {
        this.networkMonitor.unregister();
        super.stop();
    }

    @Override
    public void destroy() {
        // Cancels a pending timer and any bitmap loads before the base class's destroy runs.
        this.disposables.clear();
        super.destroy();
    }
}
