package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.AlbumView;
import app.image.ImageRequestManager;
import app.model.list.LoadMoreInfo;
import app.model2.MapConfig;
import app.model2.RecordClusterSection;

/**
 * View contract for record clusters. Its callback type is AlbumView.
 */
public interface ClusterView extends BaseView2<AlbumView> {
    String getMode();
    void setTag(String key, String value);
    void getRecordClusterByUser(String categoryId);
    /**
     * k9.i_2 is written fully qualified rather than imported.
     */
    void bindCluster(k9.i_2 requestOptions, int layoutResId, boolean showLengthLabel);
    /**
     * The two b4.g_2 parameters sit side by side, so swapping limit and fm still compiles. Callers
     * must keep this order.
     */
    void loadClusterPage(RecordClusterSection clusterSection, ImageRequestManager    itemCount, b4.g_2  limit, b4.g_2  fm, int count);
    void saveCluster(String mode, String fileNum, String tag,
                     LoadMoreInfo s);
    void submitRecord(String mode, LoadMoreInfo s,
                      String ssid);
    MapConfig getCluster();
    /**
     * Shares the RecordClusterSection, ImageRequestManager and b4.g_2 types with loadClusterPage,
     * but takes a single b4.g_2 and a position instead.
     */
    void openCluster(RecordClusterSection cluster, ImageRequestManager action,
                     b4.g_2 fm, int position);
    void selectUser(String s);
    boolean isBusy();
    void dismiss();
    void clearCluster();
    boolean isClusterReady();
    boolean isActive();

    /**
     * Annotation-only redeclarations, one lifecycle event per method.
     */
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
     * Static bridge that passes a ClusterView to BaseViewLifecycle for each event. It has no logic
     * of its own, so what a step does is decided there, and each method must stay on its own
     * event.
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
