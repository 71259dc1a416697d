/*
 * Declares a view typed on LanguageCallback with androidx-bound lifecycle hooks plus two calls: a
 * long duration getter and getShortLink, which returns void, so any link it produces must reach
 * the caller some other way.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LanguageCallback;

public interface ShortLinkView extends BaseView2<LanguageCallback> {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    long getDuration();
    void getShortLink(String location);
}
