/*
 * Contract over StatusView for editing a record. It has emptiness and validity checks, clears
 * items, sets the enabled state, title and position, shows a dialog, refreshes, and returns a
 * DiaryInfo. The six lifecycle methods are annotated for their Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.StatusView;
import app.model2.DiaryInfo;

public interface RecordView extends BaseView2<StatusView> {
    boolean isEmpty();
    void clearItems();
    boolean isValid(String errorMessage);
    void setEnabled(boolean enabled);
    /**
     * setTitle and the showDialog method below both take their text as a String.
     */
    void setTitle(String titleResId);
    DiaryInfo getRecordData();
    void setPosition(int position);
    void showDialog(String errorResId);
    void refresh();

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
