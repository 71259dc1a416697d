/*
 * Loads the new-faces list of karaoke records into a QueueCallback view and ties a network monitor
 * to start and stop. attachPresenter must come before start and before any load callback fires,
 * since both read the view field. The constructor builds the monitor with hide and show actions
 * bound to this presenter. start registers the monitor against the view's context, and stop
 * unregisters it and clears the repository. create, destroy, pause and resume only delegate to the
 * interface defaults.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.QueueCallback;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.presenter.ListenerLifecycle;
import app.social.BeatListPresenter;
import app.ui.NetworkMonitor;
import app.view.CommentView;

import presenter.callbacks.RisingStarsHideAction;
import presenter.callbacks.RisingStarsShowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A presenter that loads the rising stars and renew them as required.
 */
public final class RisingStarsPresenterImpl implements ListenerLifecycle {
    public final CommentView repository;
    public boolean loading;
    public NetworkMonitor loader;
    public QueueCallback view;

    public RisingStarsPresenterImpl(@NonNull final BeatListPresenter repository) {
        this.repository = repository;
        // The loading flag starts true, and no code in this class changes it afterwards.
        loading = true;

        // Both actions hold this presenter, so a network change can call back into it.
        // Registration in start is paired with the unregister in stop.
        loader = new NetworkMonitor(new RisingStarsHideAction(this), new RisingStarsShowAction(this));
    }

    @Override
    public final void attachPresenter(QueueCallback view) {
        final QueueCallback variable = view;
        Intrinsics.checkNotNullParameter(variable, "view");
        this.view = variable;
    }

    @Override
    public final void registerListener(final LoadMoreInfo loadMoreInfo) {
        // The page is chosen by loadMoreInfo. This repository call takes the error handler first
        // and the success handler second.
        repository.loadNewFaces(loadMoreInfo, /*errorHandler=*/ new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");


                final QueueCallback view = RisingStarsPresenterImpl.this.view;

                // A null view means attachPresenter was never called. The Kotlin helper throws, so
                // the null return is never reached.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    return null;
                }

                view.onLoadError(it);
                return Unit.INSTANCE;
            }
        }, /*successHandler=*/ new Function1<PagedList<KaraokeRecord>, Unit>() {
            @Override
            public Unit invoke(PagedList<KaraokeRecord> it) {
                Intrinsics.checkNotNullParameter(it, "it");


                final QueueCallback view = RisingStarsPresenterImpl.this.view;

                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    return null;
                }

                // Each successful page goes to the view as a whole section, and nothing is cached
                // here.
                view.showSection(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ListenerLifecycle.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ListenerLifecycle.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ListenerLifecycle.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ListenerLifecycle.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        final Context context = view.getContext();

        // With no context the monitor is not registered, yet stop still calls unregister.
        if (context == null) {
            return;
        }

        loader.register(context);
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is cleared.
        loader.unregister();
        repository.onCleared();
    }
}
