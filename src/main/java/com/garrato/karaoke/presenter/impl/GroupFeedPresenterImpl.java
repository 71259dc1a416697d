/*
 * Presenter for a group's post feed. It keeps the loaded PagedList of posts, the group id and a
 * GroupInfo whose role drives several answers, and it turns user actions into repository calls.
 * setExtras must run first and may hand over a preloaded first page, which start then renders
 * once. Otherwise loadData fetches page one, and fetchNextPage appends later pages through the
 * load-more handlers. Post actions pass a success callback that either edits the local list or
 * reloads, plus a shared error logger that toasts the failure.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import app.presenter.CommentView3;

import app.callback2.SyncView;

import app.view.GroupView2;
import app.view.NotificationSettingsView;

import app.social.GroupPresenterImpl2;

import app.model2.GroupInfo;
import app.model2.Post;
import app.model2.UserBase;

import app.model.list.BreakSlotList;
import app.model.list.ItemSection;
import app.model.list.PagedList;

import app.util.ToastUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupFeedPresenterImpl extends LoadMorePresenterImpl<SyncView> implements CommentView3 {
    /**
     * Comes from the "xId" extra, or is an empty string when that extra is missing. It is sent
     * with every group-scoped repository call.
     */
    public String groupId;
    /**
     * Either the "xPersonalize" extra or a default GroupInfo with role 5. Its role is read by
     * getCommentCount, isMember and setPageSize.
     */
    public GroupInfo groupPersonalize;
    /**
     * Filled by the "xFirstPage" extra or by the first-page load. Load-more extends it, and
     * setMuted and voteDown remove items from it in place.
     */
    public PagedList<Post> posts;
    public final GroupView2 repository;
    /**
     * The role that was current when posts was last loaded; setPageSize reloads only when the new
     * role differs from it. It starts at 5, matching the default GroupInfo role.
     */
    public int cachedRole;
    /**
     * False only while a preloaded first page from the extras has not been shown yet. start sets
     * it back to true after showResults, so a later start does not send the same items again.
     */
    public boolean itemsRendered;

    @Override
    public final void setMuted(String userId, boolean showToast) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Matching posts are collected as (index, post id) pairs first and removed afterwards, so
        // the scan never sees a list that shrinks under it.
        ArrayList arrayList = new ArrayList();
        ItemSection itemSection = this.posts;
        if (itemSection != null) {
            String displayName = "";
            // The scan runs from the last index down, so the pairs come out in descending index
            // order. Removing in that order keeps every stored index valid. For example, matches
            // at 4 and 1 give [(4,a),(1,b)]; removing index 4 first leaves index 1 still pointing
            // at b.
            for (int size = itemSection.getItems().size() - 1; -1 < size; size--) {
                ItemSection itemSection2 = this.posts;
                if (itemSection2 != null) {
                    Post post = (Post) itemSection2.get(size);
                    String str = null;
                    Post.PostOwner postOwner = post.getOwner();
                    if (postOwner != null) {
                        UserBase profile = postOwner.getProfile();
                        if (profile != null) {
                            str = profile.getUserId();
                        }
                    }
                    if (Intrinsics.areEqual(str, userId)) {
                        Post.PostOwner postOwner2 = post.getOwner();
                        if (postOwner2 != null) {
                            UserBase profile2 = postOwner2.getProfile();
                            if (profile2 != null) {
                                String name = profile2.getDisplayName();
                                if (name != null) {
                                    // This is overwritten on every match, so the toast ends up
                                    // with the name from the lowest-index matching post. It keeps
                                    // its initial value when nothing matches or no name is set.
                                    displayName = name;
                                }
                            }
                        }
                        arrayList.add(new Pair(Integer.valueOf(size), post.getId()));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("posts");
                    throw null;
                }
            }
            for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); ) {
                Object next = iterator.next();
                ItemSection itemSection3 = this.posts;
                if (itemSection3 != null) {
                    // Unboxing to int selects remove(int index) rather than remove(Object), which
                    // would look for an Integer element in the list.
                    itemSection3.getItems().remove(((Number) ((Pair) next).getFirst()).intValue());
                    // The view is told each removed post id so it can drop the matching row.
                    getView().showMessage((String) ((Pair) next).getSecond());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("posts");
                    throw null;
                }
            }
            // skipUser passes false here; the success callback of openProfile passes true.
            if (showToast) {
                NotificationSettingsView notificationSettingsView = ToastUtil.settings;
                ToastUtil.showText("" + displayName + "");
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("posts");
        throw null;
    }

    @Override
    public final void setPageSize(int i) {
        Log.d("Test", "data " + this.cachedRole + ", new " + getCommentCount());
        // A reload happens only when the requested role differs from the role the current posts
        // were loaded under. For example, cachedRole 5 with i 2 calls loadData, while i 5 does
        // not. The new role is stored afterwards either way.
        if (this.cachedRole != i) {
            loadData();
        }
        GroupInfo groupInfo = this.groupPersonalize;
        if (groupInfo != null) {
            groupInfo.setRole(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupPersonalize");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        app.view.GroupView2 repository = this.repository;
        String str = this.groupId;
        if (str != null) {
            // The null paging argument asks for the first page, and LoadPostsSuccessHandler then
            // replaces posts entirely.
            repository.loadGroupMembers(str, null, new LoadPostsSuccessHandler(), new LoadPostsErrorHandler());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
    }

    @Override
    public final void setExtras(Bundle bundle) {
        GroupInfo groupInfo;
        PagedList pagedList;
        String string;
        if (bundle != null) {
            string = bundle.getString("xId");
        } else {
            string = null;
        }
        if (string == null) {
            // An empty string is stored rather than null, so groupId is always set after this
            // method and the default GroupInfo below can use it.
            string = "";
        }
        this.groupId = string;
        if (bundle != null) {
            groupInfo = (GroupInfo) bundle.getParcelable("xPersonalize");
        } else {
            groupInfo = null;
        }
        if (groupInfo == null) {
            String str = this.groupId;
            if (str != null) {
                // Fallback GroupInfo for this group id with role 5; the remaining arguments take
                // their defaults.
                groupInfo = new GroupInfo(str, 5, 0, false, false, false, null, null, false, 0, 0, null, 4092, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("groupId");
                throw null;
            }
        }
        this.groupPersonalize = groupInfo;
        if (bundle != null) {
            pagedList = (PagedList) bundle.getParcelable("xFirstPage");
        } else {
            pagedList = null;
        }
        // A preloaded first page skips the initial fetch. posts is set, cachedRole matches the
        // current role, loading is set true so start renders the page, and itemsRendered false
        // makes sure it is shown exactly once.
        if (pagedList != null) {
            this.itemsRendered = false;
            this.posts = pagedList;
            GroupInfo groupInfo2 = this.groupPersonalize;
            if (groupInfo2 != null) {
                this.cachedRole = groupInfo2.getRole();
                this.loading = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("groupPersonalize");
                throw null;
            }
        }
    }

    @Override
    public final void start() {
        super.start();
        // Without a page in hand there is nothing to render yet.
        if (!this.loading) {
            hideKeyboard();
            return;
        }
        SyncView syncView = getView();
        PagedList<Post> pagedList = this.posts;
        if (pagedList != null) {
            // The footer follows whether more pages exist, even when the page is empty.
            syncView.setLoadingFooter(pagedList.getHasMore());
            ItemSection itemSection = this.posts;
            if (itemSection != null) {
                // The empty state appears only when the list is empty and no further pages exist.
                // An empty page with more to come falls through to the render step below.
                if (itemSection.isEmpty()) {
                    PagedList<Post> pagedList2 = this.posts;
                    if (pagedList2 != null) {
                        if (!pagedList2.getHasMore()) {
                            getView().showNoData();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("posts");
                        throw null;
                    }
                }
                // Prevents the same items from being sent to the view again on every start after
                // the first render.
                if (!this.itemsRendered) {
                    SyncView syncView2 = getView();
                    ItemSection itemSection2 = this.posts;
                    if (itemSection2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("posts");
                        throw null;
                    }
                    syncView2.showResults(itemSection2.getItems());
                    this.itemsRendered = true;
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("posts");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("posts");
        throw null;
    }

    public GroupFeedPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
        this.cachedRole = 5;
        this.itemsRendered = true;
    }

    @Override
    public final boolean isMember() {
        int commentCount = getCommentCount();
        // Roles 1, 2 and 3 count as true; any other value, including the default 5, gives false.
        if (commentCount != 1 && commentCount != 2 && commentCount != 3) {
            return false;
        }
        return true;
    }

    @Override
    public final void followUser(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        getView().showLabel(postId);
    }

    @Override
    public final void fetchNextPage() {
        app.view.GroupView2 repository = this.repository;
        String str = this.groupId;
        if (str != null) {
            PagedList<Post> pagedList = this.posts;
            if (pagedList != null) {
                // getLoadMoreInfo carries the paging position of the loaded list. The results go
                // to the load-more handlers, which merge into posts instead of replacing it.
                repository.loadGroupMembers(str, pagedList.getLoadMoreInfo(), new LoadMoreSuccessHandler(), new LoadMoreErrorHandler());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
    }

    @Override
    public final void showReason(int i, String str) {
        getView().showStatus(i, str);
    }

    @Override
    public final boolean isFollowing(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        ItemSection itemSection = this.posts;
        if (itemSection != null) {
            if (itemSection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            } else if (!itemSection.isEmpty()) {
                ItemSection itemSection2 = this.posts;
                if (itemSection2 != null) {
                    // Returns the pinned flag of the first post with this id. An empty list or an
                    // unknown id gives false.
                    Iterator it = itemSection2.getItems().iterator();
                    while (it.hasNext()) {
                        Post post = (Post) it.next();
                        if (Intrinsics.areEqual(post.getId(), postId)) {
                            return post.isPinned();
                        }
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
        }
        return false;
    }

    @Override
    public final void unfollowUser(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // On success, HidePostAction forwards the id to view.showWarning through muteUser;
        // failures are only toasted.
        this.repository.acceptInvite(postId, new HidePostAction(postId), HidePostErrorLogger.INSTANCE);
    }

    @Override
    public final void reportUser(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // On success, DeletePostAction runs voteDown, which removes the post from the local list
        // without reloading.
        this.repository.unfollowGroup(postId, new DeletePostAction(postId), DeletePostErrorLogger.INSTANCE);
    }

    @Override
    public final void banUser(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // On success, UnpinPostAction shows a toast and reloads the first page, so the pinned
        // state comes fresh from the repository.
        this.repository.loadFeedItem(postId, new UnpinPostAction(), UnpinPostErrorLogger.INSTANCE);
    }

    @Override
    public final void muteUser(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        getView().showWarning(postId);
    }

    @Override
    public final Integer getUnreadCount() {
        ItemSection itemSection = this.posts;
        if (itemSection != null) {
            // Reads the loaded list's log source id, and throws if no page has been stored yet.
            return itemSection.getLogSrcId();
        }
        Intrinsics.throwUninitializedPropertyAccessException("posts");
        throw null;
    }

    @Override
    public final void openProfile(String userId) {
        app.view.GroupView2 repository = this.repository;
        String str = this.groupId;
        if (str != null) {
            // On success, RemoveUserCommentsAction calls setMuted with showToast true, which
            // removes every loaded post by this user.
            repository.reportGroup(str, userId, new RemoveUserCommentsAction(userId), RemoveUserCommentsErrorLogger.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
    }

    @Override
    public final int getCommentCount() {
        GroupInfo groupInfo = this.groupPersonalize;
        if (groupInfo != null) {
            return groupInfo.getRole();
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupPersonalize");
        throw null;
    }

    @Override
    public final void setOptionEnabled(String commentIds, boolean enabled) {
        Intrinsics.checkNotNullParameter(commentIds, "commentIds");
        app.view.GroupView2 repository = this.repository;
        if (enabled) {
            // Only the first comma-separated id is sent: "c1,c2" sends "c1", and a string without
            // a comma is sent whole. The callbacks still receive the full commentIds and the flag.
            String str = kotlin.text.StringsKt.split(commentIds, new char[]{','}, false, 0).get(0);
            repository.rejectInvite(str, new LikeCommentSuccessAction(commentIds, enabled), new LikeCommentErrorHandler(commentIds, enabled));
            return;
        }
        String str2 = kotlin.text.StringsKt.split(commentIds, new char[]{','}, false, 0).get(0);
        // The disabled case follows the same first-id rule but goes through a different repository
        // call.
        repository.cancelRequest(str2, new UnlikeCommentSuccessAction(commentIds, enabled), new UnlikeCommentErrorHandler(commentIds, enabled));
    }

    @Override
    public final boolean hasVoted(String str) {
        boolean z;
        // True only when the id is non-null and equals the repository's current user id.
        if (str == null || !Intrinsics.areEqual(str, this.repository.getUserId())) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final String getGroupId() {
        String str = this.groupId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupId");
        throw null;
    }

    @Override
    public final void voteUp(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // On success, ReportPostAction forwards the id to view.showLabel through followUser.
        this.repository.muteGroup(postId, new ReportPostAction(postId), ReportPostErrorLogger.INSTANCE);
    }

    @Override
    public final void voteDown(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        ItemSection itemSection = this.posts;
        if (itemSection != null) {
            Iterator it = itemSection.getItems().iterator();
            while (it.hasNext()) {
                Post post = (Post) it.next();
                if (Intrinsics.areEqual(post.getId(), postId)) {
                    ItemSection itemSection2 = this.posts;
                    if (itemSection2 != null) {
                        // The loop breaks right after removing. With a fail-fast list iterator,
                        // continuing after a direct list removal would throw
                        // ConcurrentModificationException.
                        itemSection2.getItems().remove(post);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("posts");
                        throw null;
                    }
                }
            }
            // The view message and the toast happen even when no post had this id.
            getView().showMessage(postId);
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            ToastUtil.showText("");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("posts");
        throw null;
    }

    @Override
    public final void removeComment(String commentId) {
        // Both callbacks are built with this presenter so they can reach its view and state.
        this.repository.blockGroup(commentId, new GroupRemoveCommentErrorHandler(this), new GroupRemoveCommentSuccessHandler(this));
    }

    @Override
    public final void skipUser(String userId) {
        // The repository is told first, then the user's posts are dropped locally without a toast.
        this.repository.skipUser(userId);
        setMuted(userId, false);
    }

    @Override
    public final void stop() {
        // Repository cleanup runs before the base class stops.
        this.repository.onCleared();
        super.stop();
    }

    @Override
    public final boolean isEditable() {
        ItemSection itemSection = this.posts;
        if (itemSection != null) {
            if (itemSection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            } else if (!itemSection.isEmpty()) {
                ItemSection itemSection2 = this.posts;
                if (itemSection2 != null) {
                    Iterator it = itemSection2.getItems().iterator();
                    while (it.hasNext()) {
                        // Returns true as soon as any loaded post is pinned; an empty list gives
                        // false.
                        if (((Post) it.next()).isPinned()) {
                            return true;
                        }
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
        }
        return false;
    }

    @Override
    public final void editComment(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // On success, PinPostAction shows a toast and reloads the first page.
        this.repository.likeFeedItem(postId, new PinPostAction(), PinPostErrorLogger.INSTANCE);
    }

    // Stores the first page and shows it, or the empty state when there is nothing to show.
    private final class LoadPostsSuccessHandler extends Lambda implements Function1 {
        LoadPostsSuccessHandler() {
            super(1);
        }

        /**
         * Sets loading and records the current role as cachedRole, so a later setPageSize with the
         * same role skips the reload. Unlike start, this ignores itemsRendered and always shows
         * the results unless the empty state applies.
         */
        @Override
        public final Object invoke(Object obj) {
            PagedList pagedList = (PagedList) obj;
            Intrinsics.checkNotNullParameter(pagedList, "result");
            GroupFeedPresenterImpl presenter = GroupFeedPresenterImpl.this;
            presenter.loading = true;
            presenter.posts = pagedList;
            presenter.cachedRole = presenter.getCommentCount();
            getView().setLoadingFooter(pagedList.getHasMore());
            ItemSection itemSection = posts;
            if (itemSection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
            if (itemSection.isEmpty()) {
                PagedList<Post> pagedList2 = posts;
                if (pagedList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("posts");
                    throw null;
                }
                if (!pagedList2.getHasMore()) {
                    getView().showNoData();
                    return Unit.INSTANCE;
                }
            }
            SyncView syncView = getView();
            ItemSection itemSection2 = posts;
            if (itemSection2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
            syncView.showResults(itemSection2.getItems());
            return Unit.INSTANCE;
        }
    }

    private final class LoadPostsErrorHandler extends Lambda implements Function1 {
        LoadPostsErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "");
            // First-page failures reach the view with true as the second argument.
            getView().setError(th, true);
            return Unit.INSTANCE;
        }
    }

    // Merges the next page into the loaded posts and appends its items.
    private final class LoadMoreSuccessHandler extends Lambda implements Function1 {
        LoadMoreSuccessHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            PagedList pagedList = (PagedList) obj;
            Intrinsics.checkNotNullParameter(pagedList, "result");
            // The load-more cycle is closed with no error before the new page is merged.
            onLoadMoreComplete(null);
            BreakSlotList breakSlotList = posts;
            if (breakSlotList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posts");
                throw null;
            }
            // update merges the new page into the stored list, comparing items with
            // ContentIdEquality.
            breakSlotList.update(pagedList, ContentIdEquality.INSTANCE);
            getView().setLoadingFooter(pagedList.getHasMore());
            // Only the new page's items are sent, for the view to append after what it already
            // shows.
            getView().showItems(pagedList.getItems());
            return Unit.INSTANCE;
        }
    }

    private final class LoadMoreErrorHandler extends Lambda implements Function1 {
        LoadMoreErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "");
            // Passing the throwable closes the load-more cycle with that error; posts is left
            // unchanged.
            onLoadMoreComplete(th);
            return Unit.INSTANCE;
        }
    }

    private final class HidePostAction extends Lambda implements Function0 {
        private final String postId;

        HidePostAction(String postId) {
            super(0);
            this.postId = postId;
        }

        @Override
        public final Object invoke() {
            muteUser(postId);
            return Unit.INSTANCE;
        }
    }

    private final class DeletePostAction extends Lambda implements Function0 {
        private final String postId;

        DeletePostAction(String postId) {
            super(0);
            this.postId = postId;
        }

        @Override
        public final Object invoke() {
            voteDown(postId);
            return Unit.INSTANCE;
        }
    }

    private final class UnpinPostAction extends Lambda implements Function0 {
        UnpinPostAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            // Shows a fixed success text, then reloads the whole first page rather than editing
            // the item in place.
            ToastUtil.showText("B\u1ecf ghim b\u00e0i vi\u1ebft th\u00e0nh c\u00f4ng");
            loadData();
            return Unit.INSTANCE;
        }
    }

    private final class RemoveUserCommentsAction extends Lambda implements Function0 {
        private final String userId;

        RemoveUserCommentsAction(String userId) {
            super(0);
            this.userId = userId;
        }

        @Override
        public final Object invoke() {
            setMuted(userId, true);
            return Unit.INSTANCE;
        }
    }

    private final class LikeCommentSuccessAction extends Lambda implements Function0 {
        private final String commentIds;
        private final boolean enabled;

        LikeCommentSuccessAction(String commentIds, boolean enabled) {
            super(0);
            this.commentIds = commentIds;
            this.enabled = enabled;
        }

        @Override
        public final Object invoke() {
            // A success also goes through logFailure; the null throwable is what sets it apart
            // from the error handler's call.
            getView().logFailure(commentIds, null, enabled);
            return Unit.INSTANCE;
        }
    }

    private final class LikeCommentErrorHandler extends Lambda implements Function1 {
        private final String commentIds;
        private final boolean enabled;

        LikeCommentErrorHandler(String commentIds, boolean enabled) {
            super(1);
            this.commentIds = commentIds;
            this.enabled = enabled;
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "");
            getView().logFailure(commentIds, th, enabled);
            return Unit.INSTANCE;
        }
    }

    private final class UnlikeCommentSuccessAction extends Lambda implements Function0 {
        private final String commentIds;
        private final boolean enabled;

        UnlikeCommentSuccessAction(String commentIds, boolean enabled) {
            super(0);
            this.commentIds = commentIds;
            this.enabled = enabled;
        }

        @Override
        public final Object invoke() {
            // Same reporting as the enabled case, with a null throwable on success.
            getView().logFailure(commentIds, null, enabled);
            return Unit.INSTANCE;
        }
    }

    private final class UnlikeCommentErrorHandler extends Lambda implements Function1 {
        private final String commentIds;
        private final boolean enabled;

        UnlikeCommentErrorHandler(String commentIds, boolean enabled) {
            super(1);
            this.commentIds = commentIds;
            this.enabled = enabled;
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "");
            getView().logFailure(commentIds, th, enabled);
            return Unit.INSTANCE;
        }
    }

    private final class ReportPostAction extends Lambda implements Function0 {
        private final String postId;

        ReportPostAction(String postId) {
            super(0);
            this.postId = postId;
        }

        @Override
        public final Object invoke() {
            followUser(postId);
            return Unit.INSTANCE;
        }
    }

    private final class PinPostAction extends Lambda implements Function0 {
        PinPostAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            // Shows a fixed success text, then reloads the first page so the pin appears in the
            // list.
            ToastUtil.showText("Ghim b\u00e0i vi\u1ebft th\u00e0nh c\u00f4ng");
            loadData();
            return Unit.INSTANCE;
        }
    }
}
