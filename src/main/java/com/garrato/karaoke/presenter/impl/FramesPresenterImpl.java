/*
 * Connects a ProgressCallback view to a PostRepository for listing and activating frames. A
 * NetworkMonitor is created in the constructor, registered with the view's Context in start and
 * unregistered in stop, which also disposes the repository. loadFrames has two paths. If the
 * repository is not synced, a first-page request runs FrameWorker through WorkManager and watches
 * its WorkInfo. When the work reaches the handled state, loadFrames is called again with no
 * cursor. Otherwise it loads frames straight from the repository. Every view callback needs
 * attachPresenter to have run first.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.ProgressCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;
import app.presenter.FrameLifecycle;
import app.social.PostRepository;
import app.ui.NetworkMonitor;
import app.player2.CallbackAdapter;
import app.view.SearchView;
import com.garrato.karaoke.ui.worker.FrameWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.FramesShowAction;
import presenter.callbacks.FramesStopLoading;

public final class FramesPresenterImpl implements FrameLifecycle {

    /**
     * Repository used for every load, activation, user lookup and the final dispose in stop.
     */
    public final PostRepository frameService;
    public boolean loading = true;
    /**
     * Built in the constructor with two callback objects that each take this presenter; start and
     * stop register and unregister it.
     */
    public NetworkMonitor scheduler;
    /**
     * Null until attachPresenter runs; start and every callback throw the uninitialized-property
     * exception if it is still null.
     */
    public ProgressCallback view;

    public FramesPresenterImpl(PostRepository frameService) {
        this.frameService = frameService;
        this.scheduler = new NetworkMonitor(new FramesStopLoading(this), new FramesShowAction(this));
    }

    @Override
    public final void attachPresenter(ProgressCallback contextHolder) {
        ProgressCallback progressCallback = contextHolder;
        Intrinsics.checkNotNullParameter(progressCallback, "view");
        this.view = progressCallback;
    }

    @Override
    public final void activateFrame(final String frameId) {
        PostRepository frameService = this.frameService;
        // Failures reach the view's onActiveChanged with the frame id and the Throwable.
        class ActivateErrorHandler extends Lambda implements Function1 {
            public ActivateErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                if (progressCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                progressCallback.onActiveChanged(frameId, throwable);
                return Unit.INSTANCE;
            }
        }
        ActivateErrorHandler errorCallback = new ActivateErrorHandler();
        class ActivateHandler extends Lambda implements Function0 {
            public ActivateHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                if (progressCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Success uses the same onActiveChanged callback with a null Throwable, so the
                // view must treat null as success.
                progressCallback.onActiveChanged(frameId, null);
                return Unit.INSTANCE;
            }
        }
        // The success handler goes before the error handler, which was built first.
        frameService.activateFrame(frameId, new ActivateHandler(), errorCallback);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        FrameLifecycle.LifecycleDispatcher.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        FrameLifecycle.LifecycleDispatcher.destroy(this);
    }

    @Override
    public final UserInfo getModel() {
        try {
            // A null user is turned into an IllegalAccessException, and the catch passes it and
            // any other Throwable out through sneakyThrow. Callers can therefore receive a checked
            // exception that this method does not declare.
            UserInfo userInfo = this.frameService.getUserInfo();
            if (userInfo == null) {
                throw new IllegalAccessException();
            }
            return userInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        FrameLifecycle.LifecycleDispatcher.pause(this);
    }

    @Override
    public final void loadFrames(LoadMoreInfo loadMoreInfo) {
        // The worker path is taken only when no cursor is given and the repository reports it is
        // not synced. Any call with a cursor, or any call made once the repository is synced, goes
        // straight to the repository.
        if (loadMoreInfo == null && !this.frameService.isSynced()) {
            ContextHolder contextHolder = this.view;
            if (contextHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            final Context context = contextHolder.getContext();
            // If the Context is null or is not a LifecycleOwner, nothing is enqueued and no view
            // callback follows, so the call does nothing at all.
            if (context != null && context instanceof LifecycleOwner) {
                // Run the frame worker once and watch its result.
                androidx.work.OneTimeWorkRequest workRequest = new androidx.work.OneTimeWorkRequest.Builder(FrameWorker.class).build();
                // Each call on this path enqueues a new one-time request and adds a new observer
                // for it.
                androidx.work.WorkManager.getInstance(context).enqueue(workRequest);
                LiveData data = androidx.work.WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.getId());
                LifecycleOwner owner = (LifecycleOwner) context;
                class WorkStateHandler extends Lambda implements Function1 {
                    public WorkStateHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) value;
                        // Each branch below acts only while the owner's lifecycle is at least
                        // CREATED, so updates that arrive after that are dropped.
                        Lifecycle.State created = Lifecycle.State.CREATED;
                        int ordinal = workInfo.getState().ordinal();
                        // Only state ordinals 2 and 3 are handled; for any other state the
                        // observer just returns and waits for the next update.
                        if (ordinal != 2) {
                            if (ordinal == 3
                                    && ((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(created)) {
                                // The worker's "error" output decides the callback: 0, which is
                                // also the default when the key is absent, leads to onLoadError, 1
                                // leads to onNoConnection, and any other value is ignored.
                                int error = workInfo.getOutputData().getInt("error", 0);
                                if (error != 0) {
                                    if (error == 1) {
                                        ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                                        if (progressCallback == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                            throw null;
                                        }
                                        progressCallback.onNoConnection();
                                    }
                                } else {
                                    ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                                    if (progressCallback == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    }
                                    progressCallback.onLoadError();
                                }
                            }
                        } else if (((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(created)) {
                            // The second call runs the isSynced check again, so the repository is
                            // loaded directly only once it reports synced; while it does not,
                            // another worker is enqueued.
                            FramesPresenterImpl.this.loadFrames(null);
                        }
                        return Unit.INSTANCE;
                    }
                }
                WorkStateHandler workStateHandler = new WorkStateHandler();
                // The observer is tied to the Context's lifecycle, and CallbackAdapter passes each
                // WorkInfo to the handler.
                data.observe(owner, new CallbackAdapter(workStateHandler));
            }
        } else {
            class LoadErrorHandler extends Lambda implements Function1 {
                public LoadErrorHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    Throwable throwable = (Throwable) value;
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                    if (progressCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // Repository load errors go to onError, which is separate from the worker
                    // path's onLoadError.
                    progressCallback.onError(throwable);
                    return Unit.INSTANCE;
                }
            }
            class LoadHandler extends Lambda implements Function1 {
                public LoadHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    // The loaded frames come as a kotlin.Pair and are passed to onDataLoaded as
                    // they are.
                    kotlin.Pair frames = (kotlin.Pair) value;
                    Intrinsics.checkNotNullParameter(frames, "it");
                    ProgressCallback progressCallback = FramesPresenterImpl.this.view;
                    if (progressCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    progressCallback.onDataLoaded(frames);
                    return Unit.INSTANCE;
                }
            }
            this.frameService.loadFrames(loadMoreInfo, new LoadErrorHandler(), new LoadHandler());
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        FrameLifecycle.LifecycleDispatcher.resume(this);
    }

    @Override
    public final void start() {
        ContextHolder contextHolder = this.view;
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = contextHolder.getContext();
        // Without a Context the monitor is not registered, and start returns without reporting
        // anything; stop still calls unregister on it.
        if (context == null) {
            return;
        }
        this.scheduler.register(context);
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is disposed.
        this.scheduler.unregister();
        this.frameService.dispose();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
