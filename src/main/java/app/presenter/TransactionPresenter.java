/*
 * Declares a view contract, shaped like its siblings, for a BookmarkView-typed presenter that also
 * takes on SharedView. Beyond the event-bound lifecycle callbacks, it adds only
 * getTransactionType, which returns an int.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.BookmarkView;

public interface TransactionPresenter extends BaseView2<BookmarkView>, SharedView {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    int getTransactionType();
}
