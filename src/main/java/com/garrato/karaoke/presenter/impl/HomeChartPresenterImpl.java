/*
 * Presenter whose resume, create and destroy methods delegate to BaseView3.BaseViewLifecycle and
 * carry OnLifecycleEvent annotations for the matching androidx lifecycle events.
 */
package com.garrato.karaoke.presenter.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.presenter.BaseView3;

public final class HomeChartPresenterImpl implements BaseView3 {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        BaseView3.BaseViewLifecycle.resume(this);
    }

    @Override
    public final void pause() {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        BaseView3.BaseViewLifecycle.create(this);
    }

    @Override
    public final void start() {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        BaseView3.BaseViewLifecycle.destroy(this);
    }
}
