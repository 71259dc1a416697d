/*
 * Defines the shared contract for lifecycle-aware views. Each subinterface fixes T to its own
 * ContextHolder subtype and receives that presenter through attachPresenter. The type is a
 * LifecycleObserver whose methods carry @OnLifecycleEvent bindings, so it can receive lifecycle
 * events. Extras and reload hooks have empty defaults, and BaseViewLifecycle provides the static
 * handlers that the subinterfaces' helper classes forward to.
 */
package app.presenter;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ContextHolder;
import presenter.BasePresenter;

/**
 * Base interface for lifecycle-aware views.
 *
 * @param <T> Presenter type that extends ContextHolder
 */
public interface BaseView2<T extends ContextHolder> extends LifecycleObserver, BasePresenter<T> {

    // Lifecycle methods
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    /**
     * Once the view is registered, the owner dispatches create, start and resume on the way up and
     * pause, stop and destroy on the way down. Resume and pause can therefore repeat many times
     * between a single create and destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();


    // Set required presenter
    void attachPresenter(T presenter);


    // No-op default lifecycle handlers
    final class BaseViewLifecycle {
        /**
         * Generic in T so that any subinterface can pass itself, whatever presenter type it fixes;
         * the view argument is never read.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static <T extends ContextHolder> void start(BaseView2<T> view) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static <T extends ContextHolder> void stop(BaseView2<T> view) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static <T extends ContextHolder> void destroy(BaseView2<T> view) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static <T extends ContextHolder> void create(BaseView2<T> view) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static <T extends ContextHolder> void pause(BaseView2<T> view) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static <T extends ContextHolder> void resume(BaseView2<T> view) {
        }


    }

    /**
     * Set additional data/extras
     */
    default void setExtras(Bundle extras) {
    }

    // A presenter with nothing to reload keeps this default.
    default void reload() {
    }

}
