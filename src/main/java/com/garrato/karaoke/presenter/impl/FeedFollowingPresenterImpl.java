/*
 * Extends the playlist presenter for a following feed. It keeps a second reference to the same
 * repository, typed as FeedView, and a second view field. attachPresenter sets both the inherited
 * view and view3 to the same object, and the config and load-more paths here report through view3.
 * getConfig forwards each observed AppConfig to onConfigLoaded. setConfigListener loads a page of
 * following records, and FollowingResultHandler handles its success.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.SettingsView3;

import app.callback2.ConfirmCallback;
import app.callback2.ContextHolder;
import app.callback2.ErrorCallback;

import app.view.FeedView;

import app.social.FeedPresenter;

import app.model2.AppConfig;

import app.model.list.LoadMoreInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedFollowingPresenterImpl extends PlaylistPresenterImpl<ConfirmCallback> implements SettingsView3 {

    /**
     * The same object passed to super, kept under the FeedView type for observeConfig,
     * loadFollowing, getUserId and onCleared.
     */
    public final FeedView repository2;

    /**
     * Null until attachPresenter runs. It is read by the lambdas here and by
     * FollowingResultHandler, and a read throws if it is still unset.
     */
    public ConfirmCallback view3;

    public FeedFollowingPresenterImpl(final FeedPresenter repository) {
        super(repository);
        this.repository2 = repository;
    }

    @Override
    public void attachPresenter(final ConfirmCallback holder) {
        final ConfirmCallback view = holder;
        Intrinsics.checkNotNullParameter(view, "view");
        // Setting both fields keeps the parent's view and view3 on the same object.
        this.view = view;
        this.view3 = view;
    }

    @Override
    public void getConfig() {
        // The view3 check runs only when the config arrives. observeConfig is given no error
        // callback from here.
        final class PlaylistFollowingPresenterImpl_loadPlaylists$1 extends Lambda<Unit> implements Function1<AppConfig, Unit> {

            @Override
            public final Unit invoke(final AppConfig config) {
                // The config is null-checked under the name "serverConfig" before the view is
                // read.
                Intrinsics.checkNotNullParameter(config, "serverConfig");
                final ErrorCallback view3 = FeedFollowingPresenterImpl.this.view3;
                if (view3 == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view3.onConfigLoaded(config);
                return Unit.INSTANCE;
            }

            PlaylistFollowingPresenterImpl_loadPlaylists$1() {
                super(1);
            }
        }
        this.repository2.observeConfig(new PlaylistFollowingPresenterImpl_loadPlaylists$1());
    }

    @Override
    public void setConfigListener(final LoadMoreInfo loadMoreInfo) {
        final FeedView repository = this.repository2;

        // The handler keeps loadMoreInfo so it can tell a first page (null) from a later one and
        // reset pendingRecords only for the first.
        final FollowingResultHandler resultHandler = new FollowingResultHandler(loadMoreInfo, this);

        final class PlaylistFollowingPresenterImpl_loadMorePlaylists$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

            @Override
            public final Unit invoke(final Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final ConfirmCallback view3 = FeedFollowingPresenterImpl.this.view3;
                if (view3 == null) {
                    final String s = "view";
                    Intrinsics.throwUninitializedPropertyAccessException(s);
                }
                view3.showError(it);
                return Unit.INSTANCE;
            }

            PlaylistFollowingPresenterImpl_loadMorePlaylists$1() {
                super(1);
            }
        }
        // loadFollowing takes the error lambda before the success handler.
        repository.loadFollowing(loadMoreInfo, new PlaylistFollowingPresenterImpl_loadMorePlaylists$1(), resultHandler);
    }

    @Override
    public void pause() {
        this.repository2.onCleared();
    }
}
