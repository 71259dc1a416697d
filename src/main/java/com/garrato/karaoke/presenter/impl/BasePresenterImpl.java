/*
 * A generic presenter base that keeps the attached view and that view's context, forwards
 * lifecycle events to the BaseView2.BaseViewLifecycle helpers, and tracks whether start has run.
 * attachPresenter must run before getView or any code that needs the view.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;

import app.presenter.BaseView2;

import kotlin.jvm.internal.Intrinsics;

public class BasePresenterImpl<T extends ContextHolder> implements BaseView2<T> {
    public T view;
    public Context context;
    public boolean started;

    @Override
    public void attachPresenter(T view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The context is read once at attach; later changes to the view's context are not picked
        // up.
        this.context = this.getView().getContext();
    }

    public final T getView() {
        // Throws UninitializedPropertyAccessException until attachPresenter has run.
        if (this.view != null)
            return this.view;
        Intrinsics.throwUninitializedPropertyAccessException("baseView");
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        BaseView2.BaseViewLifecycle.create(this);
    }

    @Override
    public void reload() {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        BaseView2.BaseViewLifecycle.destroy(this);
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        BaseView2.BaseViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        BaseView2.BaseViewLifecycle.resume(this);
    }

    @Override
    public void start() {
        BaseView2.BaseViewLifecycle.start(this);
        // Set only after the lifecycle helper's start returns, and cleared in stop before its
        // helper runs.
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
        BaseView2.BaseViewLifecycle.stop(this);
    }
}
