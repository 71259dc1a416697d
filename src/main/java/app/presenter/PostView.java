/*
 * Contract over ItemListView that also takes on SharedView. It adds and removes UserBase items and
 * redeclares the six lifecycle methods, each annotated for its Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ItemListView;
import app.model2.UserBase;

public interface PostView extends BaseView2<ItemListView>,
        SharedView {
    /**
     * addItem and removeItem take the same type, so calling one in place of the other compiles
     * without error.
     */
    void addItem(UserBase item);
    void removeItem(UserBase item);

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
