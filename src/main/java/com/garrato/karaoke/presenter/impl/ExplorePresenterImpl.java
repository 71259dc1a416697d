/*
 * Presents the explore screen and keeps its view in a lateinit-style field set by attachPresenter;
 * each read of that field throws an uninitialized-property exception naming "view" if
 * attachPresenter has not run. create, resume and destroy hand off to DownloadView's default
 * implementations, pause clears the repository, and start and stop register and unregister a
 * NetworkMonitor built from stop-loading and show-loading callbacks. Repository calls carry a
 * success lambda and an error lambda that report back to the view. setSong calls the repository
 * only when isDegraded is true and otherwise passes the profile straight to the view.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import java.util.ArrayList;

import app.presenter.DownloadView;

import presenter.callbacks.ExploreStopLoading;
import presenter.callbacks.ExploreShowLoading;

import app.callback2.ContextHolder;
import app.callback2.FilterCallback;

import app.view.SongDetailView;

import app.social.ExploreRepository;

import app.model2.UserInfo;
import app.model2.UserProfile2;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExplorePresenterImpl implements DownloadView {

    /**
     * Shared by every load and follow call; pause calls its onCleared.
     */
    public final SongDetailView repository;

    /**
     * Built in the constructor from the ExploreStopLoading and ExploreShowLoading callbacks; start
     * registers it and stop unregisters it.
     */
    public NetworkMonitor subscriptions;
    public boolean loading = true;
    /**
     * Null until attachPresenter runs; each read below throws instead of going on when it is still
     * null.
     */
    public FilterCallback view;

    public ExplorePresenterImpl(final ExploreRepository repository) {
        this.repository = repository;
        this.subscriptions = new NetworkMonitor(new ExploreStopLoading(this), new ExploreShowLoading(this));
    }

    @Override
    public void attachPresenter(FilterCallback holder) {
        final FilterCallback view = holder;
        // A null holder fails here before the field is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // DefaultImpls holds the interface's default bodies. The OnLifecycleEvent annotation ties
        // this hook to ON_CREATE when the presenter is observed by a lifecycle.
        DownloadView.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        DownloadView.DefaultImpls.resume(this);
    }

    @Override
    public void pause() {
        // This method carries no OnLifecycleEvent annotation, so the repository is cleared only
        // when pause is called directly.
        this.repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        DownloadView.DefaultImpls.destroy(this);
    }

    @Override
    public void start() {
        final FilterCallback view = this.view;
        // Throws if attachPresenter has not run. A view without a context only skips network
        // registration.
        if (view == null) {
            final String s = "view";
            Intrinsics.throwUninitializedPropertyAccessException(s);
        }
        final Context context = view.getContext();
        if (context != null) {
            this.subscriptions.register(context);
        }
    }

    @Override
    public void stop() {
        this.subscriptions.unregister();
    }

    @Override
    public UserInfo getPlayerState() {
        return this.repository.getUserInfo();
    }

    @Override
    public void setSong(final UserProfile2 profile, final boolean isDegraded) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // When isDegraded is true the user is followed through the repository and the view updates
        // only on success. When false, the profile goes straight to the view's setSong with no
        // repository call.
        if (isDegraded) {
            final SongDetailView repository = this.repository;
            final String userId = profile.getUserId();
            // Unlike queueSong, a missing user id here throws instead of being skipped.
            Intrinsics.checkNotNull(userId);
            final class ExplorePresenterImpl_follow$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

                @Override
                public final Unit invoke(final Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    final FilterCallback view = ExplorePresenterImpl.this.view;
                    if (view == null) {
                        final String s = "view";
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                    }
                    view.showUserError(e);
                    return Unit.INSTANCE;
                }

                ExplorePresenterImpl_follow$1() {
                    super(1);
                }
            }
            final ExplorePresenterImpl_follow$1 explorePresenterImpl_follow$1 = new ExplorePresenterImpl_follow$1();
            final class ExplorePresenterImpl_follow$2 extends Lambda<Unit> implements Function0<Unit> {

                @Override
                public final Unit invoke() {
                    final FilterCallback view = ExplorePresenterImpl.this.view;
                    if (view == null) {
                        final String s = "view";
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                    }
                    // The view gets the original profile and isDegraded, which is always true on
                    // this path.
                    view.updateFollowing(profile, isDegraded);
                    return Unit.INSTANCE;
                }

                ExplorePresenterImpl_follow$2() {
                    super(0);
                }
            }
            // follow takes the success lambda before the error lambda.
            repository.follow(userId, new ExplorePresenterImpl_follow$2(), explorePresenterImpl_follow$1);
        }
        else {
            final FilterCallback view2 = this.view;
            if (view2 == null) {
                final String s2 = "view";
                Intrinsics.throwUninitializedPropertyAccessException(s2);
            }
            view2.setSong(profile, isDegraded);
        }
    }

    @Override
    public void queueSong(final UserProfile2 profile, final boolean isDegraded) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        final String userId = profile.getUserId();
        // A profile with no user id is skipped, with nothing sent and nothing shown.
        if (userId != null) {
            final SongDetailView repository = this.repository;
            final class ExplorePresenterImpl_followArtist$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

                @Override
                public final Unit invoke(final Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    final FilterCallback view = ExplorePresenterImpl.this.view;
                    if (view == null) {
                        final String s = "view";
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                    }
                    view.showUserError(e);
                    return Unit.INSTANCE;
                }

                ExplorePresenterImpl_followArtist$1() {
                    super(1);
                }
            }
            final ExplorePresenterImpl_followArtist$1 explorePresenterImpl_followArtist$1 = new ExplorePresenterImpl_followArtist$1();
            final class ExplorePresenterImpl_followArtist$2 extends Lambda<Unit> implements Function0<Unit> {

                @Override
                public final Unit invoke() {
                    final FilterCallback view = ExplorePresenterImpl.this.view;
                    if (view == null) {
                        final String s = "view";
                        Intrinsics.throwUninitializedPropertyAccessException(s);
                    }
                    view.updateFollowing(profile, isDegraded);
                    return Unit.INSTANCE;
                }

                ExplorePresenterImpl_followArtist$2() {
                    super(0);
                }
            }
            // queue gets the same pair of outcomes as follow, so the view sees updateFollowing on
            // success and showUserError on failure in both paths.
            repository.queue(userId, new ExplorePresenterImpl_followArtist$2(), explorePresenterImpl_followArtist$1);
        }
    }

    @Override
    public String getUserId() {
        return this.repository.getUserId();
    }

    @Override
    public void resetPlayer() {
        final SongDetailView repository = this.repository;
        final class ExplorePresenterImpl_loadFeatured$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

            @Override
            public final Unit invoke(final Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FilterCallback view = ExplorePresenterImpl.this.view;
                if (view == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view.showError(it);
                return Unit.INSTANCE;
            }

            ExplorePresenterImpl_loadFeatured$1() {
                super(1);
            }
        }
        final ExplorePresenterImpl_loadFeatured$1 explorePresenterImpl_loadFeatured$1 = new ExplorePresenterImpl_loadFeatured$1();
        final class ExplorePresenterImpl_loadFeatured$2 extends Lambda<Unit> implements Function1<ArrayList, Unit> {

            @Override
            public final Unit invoke(final ArrayList it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FilterCallback view = ExplorePresenterImpl.this.view;
                if (view == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view.showSongs(it);
                return Unit.INSTANCE;
            }

            ExplorePresenterImpl_loadFeatured$2() {
                super(1);
            }
        }
        // loadSongs takes the error lambda first and the song list lambda second; the ArrayList
        // reaches showSongs as received.
        repository.loadSongs(explorePresenterImpl_loadFeatured$1, new ExplorePresenterImpl_loadFeatured$2());
    }

    @Override
    public void openSong(final LoadMoreInfo loadMoreInfo) {
        final SongDetailView repository = this.repository;
        final class ExplorePresenterImpl_openTrack$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

            @Override
            public final Unit invoke(final Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FilterCallback view = ExplorePresenterImpl.this.view;
                if (view == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view.showError(it);
                return Unit.INSTANCE;
            }

            ExplorePresenterImpl_openTrack$1() {
                super(1);
            }
        }
        final ExplorePresenterImpl_openTrack$1 explorePresenterImpl_openTrack$1 = new ExplorePresenterImpl_openTrack$1();
        final class ExplorePresenterImpl_openTrack$2 extends Lambda<Unit> implements Function1<PagedList, Unit> {

            @Override
            public final Unit invoke(final PagedList it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FilterCallback view = ExplorePresenterImpl.this.view;
                if (view == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view.showPage(it);
                return Unit.INSTANCE;
            }

            ExplorePresenterImpl_openTrack$2() {
                super(1);
            }
        }
        // loadPage uses the same error-then-success order. The whole PagedList goes to showPage,
        // whereas ExplorePostPresenterImpl.scrollToTop appends only a page's items.
        repository.loadPage(loadMoreInfo, explorePresenterImpl_openTrack$1, new ExplorePresenterImpl_openTrack$2());
    }
}
