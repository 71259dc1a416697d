package app.presenter;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model.ScreenSource;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.callback2.FolderCallback;

/**
 * The lifecycle methods are restated with their events, since method annotations are not inherited
 * in Java.
 */
public interface ComposeView extends BaseView2<FolderCallback>, SharedView {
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

    void attachItem(KaraokeRecord item);

    /**
     * The return type is boxed, so a null result throws NullPointerException if a caller unboxes
     * it into an int.
     */
    Integer getCount();

    Bundle getSavedState();

    String getTitle();

    void insertItem(KaraokeRecord item);

    boolean isDraft();

    void removeItem(KaraokeRecord item);

    void selectItem(KaraokeRecord item);

    void moveItem(KaraokeRecord item);

    void updateItem(KaraokeRecord item);

    PagedList<KaraokeRecord> fetchItem(KaraokeRecord item);

    ScreenSource getDataSource();

    boolean hasSelection();

}
