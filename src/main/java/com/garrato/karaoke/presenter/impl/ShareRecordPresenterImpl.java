/*
 * Connects a rating repository to a share sheet's view. The constructor registers a callback on
 * the repository. The view is attached later through attachPresenter. Lifecycle annotations then
 * route the host's events here: most of them go to the RatingViewLifecycle defaults, but ON_STOP
 * clears the repository instead.
 */
package com.garrato.karaoke.presenter.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.VolumeView;
import app.presenter.RatingView;
import app.social.RecordRatingPresenter;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ShareRecordProgressCallback;

/**
 * Presenter of the record share sheet's rating row. The row is shown when the app settings turn
 * record ratings on; a requested rating reaches the view through ShareRecordProgressCallback.
 */
public final class ShareRecordPresenterImpl implements RatingView {
    public final RecordRatingPresenter repository;
    public VolumeView view;

    public ShareRecordPresenterImpl(RecordRatingPresenter repository) {
        this.repository = repository;
        // The listener is set once per presenter, so the result of every getRecordRating call
        // returns through this instance, while view stays null until attachPresenter runs.
        repository.listener = new ShareRecordProgressCallback(this);
    }

    @Override
    public final void attachPresenter(VolumeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void getRecordRating(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns nothing itself; any rating comes back through the listener registered in the
        // constructor.
        repository.getRecordRating(id);
    }

    /**
     * True when the app settings show record ratings.
     */
    @Override
    public final boolean isLoading() {
        // The app settings are read again on each call rather than cached.
        return repository.api.getAppSettings().getShowRecordRating();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        RatingView.RatingViewLifecycle.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        RatingView.RatingViewLifecycle.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        RatingView.RatingViewLifecycle.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        RatingView.RatingViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        // Unlike its siblings, this skips RatingViewLifecycle and only clears the repository.
        repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        RatingView.RatingViewLifecycle.destroy(this);
    }
}
