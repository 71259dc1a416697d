/*
 * Presenter for a single topic's detail screen, driven by a view attached through attachPresenter
 * and a topic id set through setTopicId. refreshData loads the topic, passes it to showSharing,
 * and records the beats section's log source id for getLogSrcId. setFilter loads pages of beats
 * for the same topic and passes them to showSuggestions. Failures from both loads go to showError.
 * Lifecycle events are delegated to ItemView's default implementations, while start and stop
 * handle the network monitor and the loader. A view must be attached before start runs or any
 * result arrives, since both use it directly.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.TopicDetailHideAction;
import presenter.callbacks.TopicDetailShowAction;

import app.model2.TopicWithBeats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.ItemView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.view.CommentView;

import app.callback2.ContextHolder;
import app.callback2.ShareView;

public final class TopicDetailPresenterImpl implements ItemView {
    /**
     * Set only by attachPresenter. start and every callback dereference it without a null check.
     */
    public ShareView view;
    public String topicId;
    /**
     * Null until a topic with a beats section has loaded. It is overwritten on every successful
     * refreshData.
     */
    public Integer logSrcId;
    public final CommentView beatListPresenter;
    public boolean loading;
    public NetworkMonitor networkMonitor;

    public TopicDetailPresenterImpl(BeatListPresenter beatListPresenter) {
        this.beatListPresenter = beatListPresenter;
        loading = true;
        // The monitor is created here but only listens after start registers it with the view's
        // context.
        networkMonitor = new NetworkMonitor(new TopicDetailHideAction(this), new TopicDetailShowAction(this));
    }

    @Override
    public final void attachPresenter(ShareView holder) {
        ShareView shareView = holder;
        view = shareView;
    }

    @Override
    public final void refreshData() {
        // The loader and topic id are copied into locals, so the request uses the id as it was
        // when the call began.
        CommentView beatListPresenter = this.beatListPresenter;
        String topicId = this.topicId;
        // One-argument lambda that sends a load failure to the view's showError.
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TopicDetailPresenterImpl.this.view.showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                TopicWithBeats topic = (TopicWithBeats) result;
                TopicDetailPresenterImpl impl = TopicDetailPresenterImpl.this;
                ItemSection beats = topic.getBeats();
                // A topic without a beats section clears any earlier id instead of keeping it. For
                // example, a reload that returns no beats leaves getLogSrcId returning null.
                impl.logSrcId = beats != null ? beats.getLogSrcId() : null;
                TopicDetailPresenterImpl.this.view.showSharing(topic);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        // topicId is passed as it stands, including null if setTopicId has not been called.
        beatListPresenter.loadTopicDetail(topicId, new ErrorCallback(), new ResultCallback());
    }

    @Override
    public final void setFilter(LoadMoreInfo filter) {
        CommentView beatListPresenter = this.beatListPresenter;
        String topicId = this.topicId;
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TopicDetailPresenterImpl.this.view.showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                PagedList pagedList = (PagedList) result;
                TopicDetailPresenterImpl.this.view.showSuggestions(pagedList);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        // Paged beats for the same topic. The filter is forwarded unchanged, and each page goes to
        // showSuggestions.
        beatListPresenter.loadBeatsByTopic(topicId, filter, new ErrorCallback(), new ResultCallback());
    }

    @Override
    public final Integer getLogSrcId() {
        return logSrcId;
    }

    /**
     * Each lifecycle-annotated method forwards to the interface's default implementation, passing
     * this presenter.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ItemView.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ItemView.DefaultImpls.destroy(this);
    }

    @Override
    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ItemView.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ItemView.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        // Throws if no view is attached. A view that returns a null context only causes monitor
        // registration to be skipped.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public final void stop() {
        networkMonitor.unregister();
        // Clearing the loader after unregistering releases the loader's work along with the
        // network listener.
        beatListPresenter.onCleared();
    }
}
