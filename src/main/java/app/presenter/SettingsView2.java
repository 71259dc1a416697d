/*
 * Declares a view contract typed on SearchResultView with a position getter, a readiness check, an
 * activity-result hook, a refreshing toggle and a two-string error call, plus the six lifecycle
 * methods re-declared with their annotations.
 */
package app.presenter;

import android.content.Intent;

import app.callback2.SearchResultView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface SettingsView2 extends BaseView2<SearchResultView> {
    int getPosition();

    boolean isReady();

    /**
     * Mirrors the parameters of the Android activity-result callback, so a host can pass its own
     * arguments straight through.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setRefreshing2(boolean refreshing);

    void showError(String message, String detail);

    /**
     * Overridden only to attach the annotation, because method annotations are not inherited; the
     * five below match.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
}
