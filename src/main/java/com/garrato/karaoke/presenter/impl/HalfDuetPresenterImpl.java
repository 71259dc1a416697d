/*
 * Loads half-duet records for an item through the repository and hands each returned page to the
 * attached view. attachPresenter must be called before a result arrives, because ResultToView
 * reads the view field at call time and throws an uninitialized-property exception while it is
 * null. Load errors go to the shared IgnoreError and are dropped. The lifecycle methods delegate
 * to ChatView.ChatViewLifecycle and run on the matching androidx lifecycle events.
 */
package com.garrato.karaoke.presenter.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.FileCallback;

import app.model.list.LoadMoreInfo;

import app.presenter.ChatView;

import app.social.BeatListPresenter;

import app.view.CommentView;

public final class HalfDuetPresenterImpl implements ChatView {

    public final CommentView repository;
    /**
     * This is set only by attachPresenter and read by ResultToView when each page arrives.
     */
    public FileCallback view;

    public HalfDuetPresenterImpl(final BeatListPresenter repository) {
        this.repository = repository;
    }

    @Override
    public final void attachPresenter(FileCallback holder) {
        final FileCallback view = holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void sendMessage(final String itemId, final LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // Only loadMore is checked for null here, so itemId is passed on as given.
        repository.loadHalfDuetRecords(itemId, loadMore, IgnoreError.INSTANCE, new ResultToView(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ChatView.ChatViewLifecycle.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ChatView.ChatViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ChatView.ChatViewLifecycle.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        ChatView.ChatViewLifecycle.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        ChatView.ChatViewLifecycle.stop(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ChatView.ChatViewLifecycle.destroy(this);
    }
}
