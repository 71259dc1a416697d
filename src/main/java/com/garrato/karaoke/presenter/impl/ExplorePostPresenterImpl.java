/*
 * Presents an explore feed of posts by sending each view action to the repository with success and
 * error lambdas, which report the outcome to the view from getView(). A NetworkMonitor, built with
 * two toggle callbacks, is registered on start when the view has a context and unregistered on
 * stop, which also calls the repository's onCleared. pageToken is shared state: showToast stores
 * it, reloadList sends it with the conversation request, and a successful reload sets it back to
 * null. removeItem and hideItem call setTitle and followUser only after the repository confirms,
 * so those view updates depend on a successful call.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ShareView;

import app.callback2.SaveCallback;

import app.view.MessageView3;

import app.social.ExploreFeedRepository;

import app.model2.UserInfo;
import app.model2.UserProfile2;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import presenter.callbacks.ExplorePostToggleOff;
import presenter.callbacks.ExplorePostToggleOn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExplorePostPresenterImpl extends BasePresenterImpl<SaveCallback> implements ShareView {

    /**
     * Every data call goes through this object, and stop() calls its onCleared before
     * unregistering the monitor.
     */
    public final MessageView3 repository;

    /**
     * Built in the constructor from the ExplorePostToggleOff and ExplorePostToggleOn callbacks;
     * start registers it and stop unregisters it.
     */
    public NetworkMonitor subscriptions;

    public boolean autoLoad = true;

    /**
     * Cursor for reloadList: null until showToast sets it, and null again after a successful
     * reload.
     */
    public String pageToken;

    public ExplorePostPresenterImpl(final ExploreFeedRepository repository) {
        this.repository = repository;
        this.subscriptions = new NetworkMonitor(new ExplorePostToggleOff(this), new ExplorePostToggleOn(this));
    }

    @Override
    public void start() {
        final Context context = this.getView().getContext();
        // A null context skips registration, so the monitor stays unregistered until a later start
        // finds a context.
        if (context != null) {
            this.subscriptions.register(context);
        }
    }

    @Override
    public void stop() {
        // The repository is cleared first and the network monitor is unregistered after it.
        this.repository.onCleared();
        this.subscriptions.unregister();
    }

    @Override
    public void playTrack(final UserProfile2 profile, final boolean isDegraded) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        final String userId = profile.getUserId();
        // A profile with no user id is ignored: no repository call and no view callback.
        if (userId != null) {
            final MessageView3 repository = this.repository;
            final class ExplorePostPresenterImpl_setFollowed$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

                @Override
                public final Unit invoke(final Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ExplorePostPresenterImpl.this.getView().showUserError(it);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$1() {
                    super(1);
                }
            }
            final ExplorePostPresenterImpl_setFollowed$1 explorePostPresenterImpl_setFollowed$1 = new ExplorePostPresenterImpl_setFollowed$1();
            final class ExplorePostPresenterImpl_setFollowed$2 extends Lambda<Unit> implements Function0<Unit> {

                @Override
                public final Unit invoke() {
                    ExplorePostPresenterImpl.this.getView().setFollowing(profile, isDegraded);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$2() {
                    super(0);
                }
            }
            // onBlockConfirmed takes the success lambda before the error lambda. On success the
            // view's setFollowing gets the original profile and flag unchanged; on failure
            // showUserError gets the throwable.
            repository.onBlockConfirmed(userId, new ExplorePostPresenterImpl_setFollowed$2(), explorePostPresenterImpl_setFollowed$1);
        }
    }

    @Override
    public void openTrack(final LoadMoreInfo loadMoreInfo) {
        final MessageView3 repository = this.repository;
        final class ExplorePostPresenterImpl_loadPlaylists$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

            @Override
            public final Unit invoke(final Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ExplorePostPresenterImpl.this.getView().showError(it);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_loadPlaylists$1() {
                super(1);
            }
        }
        final ExplorePostPresenterImpl_loadPlaylists$1 explorePostPresenterImpl_loadPlaylists$1 = new ExplorePostPresenterImpl_loadPlaylists$1();
        final class ExplorePostPresenterImpl_loadPlaylists$2 extends Lambda<Unit> implements Function2<PagedList, LoadMoreInfo, Unit> {

            @Override
            public final Unit invoke(final PagedList section, final LoadMoreInfo info) {
                // Only the section is null-checked; the LoadMoreInfo from the repository goes to
                // showSections as is, null included.
                Intrinsics.checkNotNullParameter(section, "section");
                ExplorePostPresenterImpl.this.getView().showSections(section, info);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_loadPlaylists$2() {
                super(2);
            }
        }
        // showMessages takes the error lambda before the success lambda, the opposite order from
        // onBlockConfirmed, and the caller's LoadMoreInfo is passed through unchanged.
        repository.showMessages(loadMoreInfo, explorePostPresenterImpl_loadPlaylists$1, new ExplorePostPresenterImpl_loadPlaylists$2());
    }

    @Override
    public void removeItem(final String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        final class ExplorePostPresenterImpl_removeItem$1 extends Lambda<Unit> implements Function0<Unit> {

            @Override
            public final Unit invoke() {
                ExplorePostPresenterImpl.this.setTitle(postId);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_removeItem$1() {
                super(0);
            }
        }
        // On confirmation setTitle shows the post id in the view. A failure goes to the shared
        // ErrorLogHandler toast, so the view's own error methods are not called.
        this.repository.onReportConfirmed(postId, new ExplorePostPresenterImpl_removeItem$1(), ErrorLogHandler.INSTANCE);
    }

    @Override
    public void followUser(final String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.getView().followPost(postId);
    }

    @Override
    public void setTitle(final String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.getView().showTitle(postId);
    }

    @Override
    public void setFollowed(final String commentIds, final boolean unfollow) {
        Intrinsics.checkNotNullParameter(commentIds, "commentIds");
        // The flag is the comment's new liked state: true likes it through onUnmuteConfirmed and false
        // unlikes it through onDismissConfirmed. The callbacks are the same in both branches.
        if (unfollow) {
            final MessageView3 repository = this.repository;
            // only the first of the comma-separated ids is sent
            final List parts = kotlin.text.StringsKt.split(commentIds, new char[] { ',' }, false, 0);
            // Example: "c1,c2" splits to ["c1","c2"] and "c1" is sent; an id with no comma comes
            // back as a one-element list holding the whole string.
            final String commentId = (String) parts.get(0);
            final class ExplorePostPresenterImpl_setFollowed$default$1 extends Lambda<Unit> implements Function1<Throwable, Unit> {

                @Override
                public final Unit invoke(final Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The view gets the full commentIds string, not just the id that was sent,
                    // together with the throwable and the flag.
                    ExplorePostPresenterImpl.this.getView().showFollowResult(commentIds, it, unfollow);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$default$1() {
                    super(1);
                }
            }
            final ExplorePostPresenterImpl_setFollowed$default$1 explorePostPresenterImpl_setFollowed$default$1 = new ExplorePostPresenterImpl_setFollowed$default$1();
            final class ExplorePostPresenterImpl_setFollowed$default$2 extends Lambda<Unit> implements Function0<Unit> {

                @Override
                public final Unit invoke() {
                    // A null throwable tells showFollowResult that the call succeeded.
                    ExplorePostPresenterImpl.this.getView().showFollowResult(commentIds, null, unfollow);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$default$2() {
                    super(0);
                }
            }
            // onUnmuteConfirmed takes the success lambda before the error lambda.
            repository.onUnmuteConfirmed(commentId, new ExplorePostPresenterImpl_setFollowed$default$2(), explorePostPresenterImpl_setFollowed$default$1);
        }
        else {
            final MessageView3 repository2 = this.repository;
            final List parts2 = kotlin.text.StringsKt.split(commentIds, new char[] { ',' }, false, 0);
            final String commentId2 = (String) parts2.get(0);
            final class ExplorePostPresenterImpl_setFollowed$default$3 extends Lambda<Unit> implements Function1<Throwable, Unit> {

                @Override
                public final Unit invoke(final Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ExplorePostPresenterImpl.this.getView().showFollowResult(commentIds, it, unfollow);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$default$3() {
                    super(1);
                }
            }
            final ExplorePostPresenterImpl_setFollowed$default$3 explorePostPresenterImpl_setFollowed$default$3 = new ExplorePostPresenterImpl_setFollowed$default$3();
            final class ExplorePostPresenterImpl_setFollowed$default$4 extends Lambda<Unit> implements Function0<Unit> {

                @Override
                public final Unit invoke() {
                    ExplorePostPresenterImpl.this.getView().showFollowResult(commentIds, null, unfollow);
                    return Unit.INSTANCE;
                }

                ExplorePostPresenterImpl_setFollowed$default$4() {
                    super(0);
                }
            }
            // onDismissConfirmed uses the same success-then-error order as onUnmuteConfirmed.
            repository2.onDismissConfirmed(commentId2, new ExplorePostPresenterImpl_setFollowed$default$4(), explorePostPresenterImpl_setFollowed$default$3);
        }
    }

    /**
     * Once the post like is confirmed, followUser passes postId to the view's followPost. Errors
     * only show a toast through ErrorLogHandlerTwo.
     */
    @Override
    public void hideItem(final String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        final class ExplorePostPresenterImpl_hideItem$1 extends Lambda<Unit> implements Function0<Unit> {

            @Override
            public final Unit invoke() {
                ExplorePostPresenterImpl.this.followUser(postId);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_hideItem$1() {
                super(0);
            }
        }
        this.repository.onMuteConfirmed(postId, new ExplorePostPresenterImpl_hideItem$1(), ErrorLogHandlerTwo.INSTANCE);
    }

    @Override
    public void showToast(final String pageToken1) {
        // Only stores the token; no request runs until reloadList. A null argument clears the
        // cursor.
        this.pageToken = pageToken1;
    }

    @Override
    public UserInfo getSettings() {
        return this.repository.getUserInfo();
    }

    @Override
    public void reloadList() {
        final MessageView3 repository = this.repository;
        // The token is read once, before the request, so the value sent is whatever showToast last
        // stored. The success lambda later sets the field to null, whatever it holds at that
        // moment.
        final String pageToken = this.pageToken;
        final class ExplorePostPresenterImpl_loadMore$1 extends Lambda<Unit> implements Function1<ArrayList, Unit> {

            @Override
            public final Unit invoke(final ArrayList it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final ExplorePostPresenterImpl presenter = ExplorePostPresenterImpl.this;
                // The token is cleared before showPosts runs, so the next reloadList sends null
                // unless showToast stores a new token first.
                presenter.pageToken = null;
                presenter.getView().showPosts(it);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_loadMore$1() {
                super(1);
            }
        }
        final ExplorePostPresenterImpl_loadMore$1 explorePostPresenterImpl_loadMore$1 = new ExplorePostPresenterImpl_loadMore$1();
        final class ExplorePostPresenterImpl_loadMore$2 extends Lambda<Unit> implements Function1<Throwable, Unit> {

            @Override
            public final Unit invoke(final Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ExplorePostPresenterImpl.this.getView().showError(it);
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_loadMore$2() {
                super(1);
            }
        }
        // showConversation takes the success lambda before the error lambda, the reverse of
        // showMessages.
        repository.showConversation(pageToken, explorePostPresenterImpl_loadMore$1, new ExplorePostPresenterImpl_loadMore$2());
    }

    @Override
    public void scrollToTop() {
        final MessageView3 repository = this.repository;

        final class ExplorePostPresenterImpl_loadNext$1 extends Lambda<Unit> implements Function1<PagedList, Unit> {

            @Override
            public final Unit invoke(final PagedList it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the page's items are appended; nothing else in the PagedList reaches the
                // view from here.
                ExplorePostPresenterImpl.this.getView().appendItems(it.getItems());
                return Unit.INSTANCE;
            }

            ExplorePostPresenterImpl_loadNext$1() {
                super(1);
            }
        }

        // showUnread is given only a success lambda, so this method sets up no error reporting to
        // the view.
        repository.showUnread(new ExplorePostPresenterImpl_loadNext$1());
    }

    @Override
    public String getUserId() {
        return this.repository.getUserId();
    }
}
