/*
 * Contract over LibraryCallback plus SharedView for a list of KaraokeRecord items. It covers the
 * item count, the selected index and id, a paged request built from one record, three kinds of
 * message, and the user's name and id. The six lifecycle methods are annotated with their
 * Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LibraryCallback;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface ProfileView4 extends BaseView2<LibraryCallback>,
        SharedView {
    int getItemCount();
    /**
     * The selection is set by position but read back by getSelectedId as an Integer, which as a
     * boxed type can be null, so callers must handle that case.
     */
    void setSelectedIndex(int position);
    Integer getSelectedId();
    PagedList<KaraokeRecord> requestRecord(KaraokeRecord item);
    void showMessage(int messageResId, String titleResId);
    void showWarning(int messageResId, String titleResId);
    void showInfo(int messageResId, String titleResId);
    String getUserName();
    String getUserId();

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
