/*
 * Implements IdleView with no state of its own: each of the six lifecycle methods forwards to the
 * matching IdleView.DefaultImpls method and passes this instance. The androidx OnLifecycleEvent
 * annotations tie each method to its Lifecycle event. Once this object is added as an observer to
 * a Lifecycle, create, start, resume, pause, stop and destroy run as the owner moves through those
 * states.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.IdleView;

public final class GeneralNotificationPresenterImpl implements IdleView {

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public void create() {
        IdleView.DefaultImpls.create(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        IdleView.DefaultImpls.destroy(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public void pause() {
        IdleView.DefaultImpls.pause(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void resume() {
        IdleView.DefaultImpls.resume(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void start() {
        IdleView.DefaultImpls.start(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void stop() {
        IdleView.DefaultImpls.stop(this);
    }
}
