/*
 * Shows one post inside a group and sends that post's report, unfollow and like requests. showInfo
 * only records the post id, group id and ref. loadData then runs a two-step chain:
 * repository.deleteGroup fetches the group, and GroupLoadedHandler stores it and asks
 * repository.searchGroups for the post with the stored post id and ref. The loaded group's role
 * and the post owner's user id decide isSelected and isEnabled. reset, clearCache and refresh each
 * pass the repository a success callback and a Throwable callback. A failed group load goes to the
 * view's showError, and the other failures go to shared singleton handlers.
 */
package com.garrato.karaoke.presenter.impl;

import presenter.callbacks.ErrorLogger;
import presenter.callbacks.GroupPostLikeAction;
import presenter.callbacks.GroupPostUnlikeAction;
import presenter.callbacks.ThrowableLogAction;
import app.social.GroupPresenterImpl2;
import app.view.GroupView2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Group2;
import app.model2.Group3;
import app.model2.Post;
import app.model2.UserBase;
import presenters.GroupPostPresenter;
import app.callback2.TrackInfoView;

public final class GroupPostPresenterImpl extends LoadingPresenterImpl<TrackInfoView> implements GroupPostPresenter {

    /**
     * Comes from showInfo. loadData fetches this group, and reset reports against it.
     */
    public String groupId;

    /**
     * GroupLoadedHandler sets this before the post request goes out. getPosition, and through it
     * isSelected, dereference it, so they need a completed group load.
     */
    public Group2 group;

    /**
     * postId and ref come from showInfo and go together to repository.searchGroups. postId is also
     * what clearCache unfollows and the text that PostRemovedAction shows.
     */
    public String postId;

    public String ref;

    /**
     * Not assigned in this class. isEnabled, reset and refresh dereference it, so it must be set
     * before they run.
     */
    public Post post;

    public final GroupView2 repository;

    public GroupPostPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public boolean isSelected() {
        // Example: with role 2 this is true at once. With role 3 it is true only when the current
        // user owns the post.
        return ArraysKt.contains(new Integer[]{1, 2}, getPosition()) || isEnabled();
    }

    @Override
    public void reset() {
        // No report is sent unless owner, profile and user id are all present. The id then goes to
        // ShowLyricAction, so a success shows that same user.
        final Post.PostOwner owner = post.getOwner();
        UserBase userBase;
        if(owner != null && (userBase = owner.getProfile()) != null) {
            final String userId = userBase.getUserId();
            if(userId != null) {
                repository.reportGroup(groupId, userId, new ShowLyricAction(userId), GroupPostPresenterImpl$ErrorLogger2.INSTANCE);
            }
        }
    }

    @Override
    public boolean isEnabled() {
        Post.PostOwner owner = post.getOwner();
        UserBase profile = owner != null ? owner.getProfile() : null;
        String userId = profile != null ? profile.getUserId() : null;
        // A null user id returns false before the comparison, so a post with no known owner never
        // counts as the current user's.
        return userId != null && Intrinsics.areEqual(userId, repository.getUserId());
    }

    @Override
    public void loadData() {
        // The post request is sent from GroupLoadedHandler only after the group arrives. A group
        // failure ends the chain at the view's showError.
        repository.deleteGroup(groupId, new GroupLoadedHandler(), new GroupPostLoadErrorHandler());
    }

    @Override
    public void showInfo(String postId, String groupId, String ref) {
        // Only stores the ids and fetches nothing, so this must run before loadData.
        this.postId = postId;
        this.groupId = groupId;
        this.ref = ref;
    }

    @Override
    public Post getCurrentItem() {
        return post;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public void clearCache() {
        repository.unfollowGroup(postId, new PostRemovedAction(), GroupPostPresenterImpl$ErrorLogger.INSTANCE);
    }

    @Override
    public int getPosition() {
        return this.group.getRole();
    }

    @Override
    public void refresh() {
        // Chooses the request by the current liked flag. A liked post goes to muteGroup with the
        // unlike callback, any other post to acceptInvite with the like callback.
        if(post.isLiked()) {
            repository.muteGroup(post.getId(), new GroupPostUnlikeAction(this), ErrorLogger.INSTANCE);
        } else {
            repository.acceptInvite(post.getId(), new GroupPostLikeAction(this), ThrowableLogAction.instance);
        }
    }

    @Override
    public void start() {
        super.start();
        // The view gets the options callback only while the inherited loading flag is false. That
        // callback calls hideKeyboard when invoked.
        if(!loading) {
            getView().showOptions(new LoadGroupAction());
        }
    }

    private class LoadGroupAction extends Lambda<Unit> implements Function0<Unit> {
        LoadGroupAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            hideKeyboard();
            return Unit.INSTANCE;
        }
    }

    private class ShowLyricAction extends Lambda<Unit> implements Function0<Unit> {
        private final String userId;

        ShowLyricAction(String userId) {
            super(0);
            this.userId = userId;
        }

        @Override
        public Unit invoke() {
            getView().showLyric(userId);
            return Unit.INSTANCE;
        }
    }

    private class PostRemovedAction extends Lambda<Unit> implements Function0<Unit> {
        PostRemovedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            getView().showMessage(postId);
            return Unit.INSTANCE;
        }
    }

    private class GroupLoadedHandler extends Lambda<Unit> implements Function1<Group3, Unit> {
        GroupLoadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Group3 group) {
            // Stored before searchGroups is called, so group is already set when any post callback
            // runs.
            GroupPostPresenterImpl.this.group = group;
            group.getLatestPosts().getLogSrcId();
            repository.searchGroups(postId, ref, new GroupPostLoadedHandler(GroupPostPresenterImpl.this), new GroupPostErrorHandler(GroupPostPresenterImpl.this));
            return Unit.INSTANCE;
        }
    }

    private class GroupPostLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        GroupPostLoadErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            getView().showError(throwable);
            return Unit.INSTANCE;
        }
    }
}
