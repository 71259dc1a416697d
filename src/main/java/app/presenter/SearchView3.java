/*
 * Contract over PlaybackQueueCallback plus SharedView for KaraokeRecord items. It opens, selects,
 * adds, removes, updates and deletes a record, loads a PagedList built from one record, and reads
 * a title, a favourite flag, a count, a ScreenSource and a saved Bundle.
 */
package app.presenter;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.PlaybackQueueCallback;
import app.model.ScreenSource;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface SearchView3 extends BaseView2<PlaybackQueueCallback>,
        SharedView {
    void openRecord(KaraokeRecord item);
    PagedList<KaraokeRecord> loadRecords(KaraokeRecord info);
    void deleteRecord(KaraokeRecord info);
    ScreenSource getRecordInfo();
    void showSnackbar(String message);

    void addRecord(KaraokeRecord item);

    void removeRecord(KaraokeRecord regionRecord);

    String getTitle();
    boolean isFavorite();
    /**
     * getCount returns a boxed Integer that can be null, so unboxing it without a check can throw
     * NullPointerException.
     */
    Integer getCount();
    void updateRecord(KaraokeRecord record);
    Bundle getSavedState();
    void selectRecord(KaraokeRecord item);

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
}
