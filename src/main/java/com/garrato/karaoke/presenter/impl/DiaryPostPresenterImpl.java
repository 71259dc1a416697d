/*
 * Loads one diary post by id and lets the view act on it: flipping its liked state, calling
 * unlinkAccount on it and checking whether its owner matches the service's user. showSubtitle must
 * store the ids before resetPlayer fetches; the fetched post then backs isPlaying, hideOverlay,
 * getSettings and toggleFullscreen, which read it with no null check. start hands the view a
 * callback that runs the load, and keeps doing so until one load succeeds.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ContentView;
import app.model2.Post;
import app.model2.UserBase;
import app.presenter.PlayerView4;
import app.social.DiaryPostPresenter;
import app.view.AccountView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.DiaryPostLikeAction;
import presenter.callbacks.DiaryPostUnlikeAction;
import presenter.callbacks.ErrorLogHandler;
import presenter.callbacks.ThrowableLogger2;

public final class DiaryPostPresenterImpl extends BasePresenterImpl<ContentView> implements PlayerView4 {
    public final AccountView service;
    public String postId;
    public String extraData;
    public Post post;
    /**
     * Set only after a successful fetch, so a failed load leaves it false and the next start
     * offers the load again.
     */
    public boolean loaded;

    public DiaryPostPresenterImpl(DiaryPostPresenter service) {
        this.service = service;
    }

    @Override
    public final void resetPlayer() {
        service.changePassword(
            postId,
            extraData,
            new Function1<Post, Unit>() {
                @Override
                public Unit invoke(Post item) {
                    post = item;
                    loaded = true;
                    getView().showItem(post);
                    return Unit.INSTANCE;
                }
            },
            new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    getView().showFailure(it);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    @Override
    public final boolean isPlaying() {
        // A missing owner, profile or user id along the chain yields false rather than an
        // exception.
        String onwerUserId = null;
        Post.PostOwner owner = post.getOwner();
        if (owner != null) {
            UserBase profile = owner.getProfile();
            if (profile != null) {
                onwerUserId = profile.getUserId();
            }
        }
        return onwerUserId != null && onwerUserId.equals(service.getUserId());
    }

    @Override
    public final void hideOverlay() {
        // The current liked flag picks the call: a liked post goes to deleteAccount with the
        // unlike action, an unliked one to confirmAccount with the like action, each with its own
        // error logger.
        if (post.isLiked()) {
            service.deleteAccount(
                post.getId(),
                new DiaryPostUnlikeAction(this),
                ThrowableLogger2.instance
            );
        } else {
            service.confirmAccount(
                    post.getId(),
                    new DiaryPostLikeAction(this),
                    ErrorLogHandler.instance
            );
        }
    }

    @Override
    public final Post getSettings() { return post; }

    @Override
    public final void showSubtitle(String postId, String orderServiceZaloId) {
        this.postId = postId;
        extraData = orderServiceZaloId;
    }

    @Override
    public final void toggleFullscreen() {
        // The success callback reads post.getId() when it runs, so it reports whatever post is
        // stored at that moment.
        service.unlinkAccount(
            post.getId(),
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getView().showMessage(post.getId());
                    return Unit.INSTANCE;
                }
            },
            PostDeleteErrorLogger.INSTANCE
        );
    }

    @Override
    public final void start() {
        super.start();
        if (!loaded) {
            getView().showDialog(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        resetPlayer();
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }
}
