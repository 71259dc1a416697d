/*
 * Declares a BaseView2 contract typed to RefreshCallback that adds a KaraokeRecord, returns a
 * paged list, takes a room id string and reports an open flag, beside the annotated lifecycle
 * overrides.
 */
package app.presenter;

import app.callback2.RefreshCallback;
import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface RoomView extends BaseView2<RefreshCallback> {
    void addUser(KaraokeRecord karaokeRecord);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    /**
     * The elements are Beat, not the KaraokeRecord type that addUser accepts.
     */
    PagedList<Beat> getUsers();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    void setRoomId(String str);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    boolean isOpen();
}
