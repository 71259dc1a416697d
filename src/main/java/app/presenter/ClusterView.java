/*
 * Contract over AlbumView for a map cluster screen. It loads areas and clusters either from corner
 * strings or from a VisibleRegion with a zoom level, and loads bitmaps for cluster sections
 * through an ImageRequestManager with Glide RequestOptions. It also pages users with LoadMoreInfo
 * and answers busy, map-enabled and active queries. The nested ClusterViewLifecycle holds static
 * twins of the six lifecycle methods.
 */
package app.presenter;

import com.google.android.gms.maps.model.VisibleRegion;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.AlbumView;
import app.image.ImageRequestManager;
import app.model.list.LoadMoreInfo;
import app.model2.MapConfig;
import app.model2.RecordClusterSection;
import com.bumptech.glide.request.RequestOptions;

public interface ClusterView extends BaseView2<AlbumView> {
    String getRecordId();
    /**
     * Both corners are Strings, so passing them in reverse order still compiles and is not caught.
     */
    void loadUsersInArea(String topLeft, String bottomRight);
    void getRecordClusterByUser(String categoryId);
    /**
     * region is the map's visible region; its far-left and near-right corners bound the query.
     */
    void loadRecordClusters(VisibleRegion region, int zoom, boolean refresh);
    /**
     * The two RequestOptions parameters sit side by side, so swapping limit and fm still compiles. Callers
     * must keep this order.
     */
    void loadClusterBitmaps(RecordClusterSection clusterSection, ImageRequestManager requestManager, RequestOptions centerOptions, RequestOptions normalOptions, int radius);
    /**
     * Every parameter except the last is a String, so a mix-up among mode, fileNum and tag still
     * compiles.
     */
    void saveCluster(String mode, String fileNum, String tag,
                     LoadMoreInfo s);
    /**
     * Here the page info sits between the corner strings, unlike in loadUsersInArea where the
     * corners are adjacent; keep the order topLeft, page info, bottomRight.
     */
    void loadUsers(String topLeft, LoadMoreInfo s,
                      String bottomRight);
    MapConfig getMapConfig();
    /**
     * Shares the RecordClusterSection, ImageRequestManager and RequestOptions types with
     * loadClusterBitmaps, but takes a single RequestOptions and a position instead.
     */
    void loadSingleClusterBitmap(RecordClusterSection cluster, ImageRequestManager requestManager,
                     RequestOptions options, int radius);
    void updateLocation(String location);
    boolean isBusy();
    void onLocationUpdatesRequested();
    void loadHeatPoints();
    boolean isMapEnabled();
    boolean isActive();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    /**
     * Holds no logic: each static method passes the ClusterView to the same-named
     * BaseViewLifecycle method, so any behaviour change belongs there.
     */
    final class ClusterViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ClusterView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ClusterView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ClusterView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ClusterView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ClusterView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ClusterView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
