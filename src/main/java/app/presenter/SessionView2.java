/*
 * Contract over SearchView that also extends ScreenView2. It has a paid flag, an order refresh and
 * a Group3 order getter, and the six lifecycle methods, each annotated for its Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SearchView;
import app.model2.Group3;

public interface SessionView2 extends BaseView2<SearchView>,
        ScreenView2 {
    boolean isPaid();
    void refreshOrder();
    /**
     * Uses the same Group3 type as OrderView.getOrder.
     */
    Group3 getOrder();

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
