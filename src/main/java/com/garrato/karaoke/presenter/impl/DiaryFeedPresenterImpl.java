/*
 * Presents one user's paged list of posts and the actions on those posts and their comments,
 * sending each action through the service and reporting the outcome to the view. setExtras must
 * run first: it fills userId and posts, which isLoading, start, loadData and both paging paths
 * read. start renders that first page, loadData replaces it from the network, and fetchNextPage
 * merges later pages into the same list using its load-more info as the cursor. Post-action
 * failures go to shared toast loggers, while comment actions report both success and failure back
 * to the view.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import java.util.Objects;

import app.callback2.AccountCallback;
import app.model.list.PagedList;
import app.model2.Post;
import app.model2.UserInfo;
import app.presenter.CommentView2;
import app.social.DiaryLikeRepository;
import app.util.ToastUtil;
import app.view.ApiView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiaryFeedPresenterImpl extends LoadMorePresenterImpl<AccountCallback> implements CommentView2 {
    public final ApiView service;
    public String userId;
    /**
     * Holds the pages known so far; loadData and showComments replace it, fetchNextPage extends it
     * and showNotice removes from it.
     */
    public PagedList<Post> posts;
    /**
     * Set once start has rendered the page from the extras; nothing here clears it, so later start
     * calls skip that rendering.
     */
    public boolean loaded;

    public DiaryFeedPresenterImpl(DiaryLikeRepository service) {
        this.service = service;
    }

    /**
     * True when the feed's userId equals the id the service reports; throws NullPointerException
     * if called before setExtras has set userId.
     */
    @Override
    public final boolean isLoading() {
        return userId.equals(service.getUserId());
    }

    @Override
    public final void showReply(String postId) { getView().onPostUnliked(postId); }

    @Override
    public final void showLike(int likes, String postId) { getView().onReactionCountChanged(likes, postId); }

    @Override
    public final void showPreview(String postId) { getView().onPostLiked(postId); }

    /**
     * Drops the first post whose id matches, then tells the view and shows a fixed confirmation
     * toast; the view is notified even when no post matched.
     */
    @Override
    public final void showNotice(String postId) {
        for (Post post : posts.getItems()) {
            if (!Objects.equals(post.getId(), postId)) continue;
            posts.getItems().remove(post);
            // Leaving the loop right after remove keeps the for-each iterator from throwing
            // ConcurrentModificationException on its next step.
            break;
        }

        getView().onPostRemoved(postId);
        ToastUtil.showText("Đã xoá bài đăng.");
    }

    /**
     * Requests the page after the last one loaded, passing the list's load-more info as the
     * cursor.
     */
    @Override
    public final void fetchNextPage() {
        service.loadRemoteList(
            userId,
            posts.getLoadMoreInfo(),
            new Function1<PagedList<Post>, Unit>() {
                @Override
                public Unit invoke(PagedList<Post> result) {
                    // The load-more state is finished before the merge and view updates, with null
                    // meaning success.
                    onLoadMoreComplete(null);
                    // Merges the new page into posts, with ContentIdEquality as the item
                    // comparison; the view then gets only this page's items to append.
                    posts.update(result, ContentIdEquality.INSTANCE);
                    getView().setLoadingFooter(result.getHasMore());
                    getView().appendPosts(result.getItems());
                    return Unit.INSTANCE;
                }
            },
            new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable e) {
                    // On failure posts and its load-more info stay as they were, so the next
                    // fetchNextPage asks for the same page.
                    onLoadMoreComplete(e);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Reloads from the start: the null cursor asks for the first page, and the result replaces
     * posts instead of being merged.
     */
    @Override
    public final void loadData() {
        service.loadRemoteList(
            userId,
            null,
            new Function1<PagedList<Post>, Unit>() {
                @Override
                public Unit invoke(PagedList<Post> result) {
                    posts = result;
                    getView().setLoadingFooter(result.getHasMore());
                    // The empty state appears only when the page is empty and reports no more
                    // pages; an empty page that reports more goes to showPosts instead, with the
                    // footer left on.
                    if (posts.isEmpty() && !posts.getHasMore()) getView().showEmptyState();
                    else getView().showPosts(posts.getItems());
                    return Unit.INSTANCE;
                }
            },
            new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable e) {
                    // A failed reload leaves the previous posts in place and passes the error to
                    // the view.
                    getView().onLoadFinished(e);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Null args or missing keys fall back to an empty userId and a new empty PagedList, so both
     * fields are non-null once this has run.
     */
    @Override
    public final void setExtras(Bundle args) {
        String extraUserId = null;
        if (args != null) {
            extraUserId = args.getString("extra_user_id");
        }
        userId = extraUserId == null ? "" : extraUserId;
        PagedList<Post> firstPage = null;
        if (args != null) {
            firstPage = args.getParcelable("extra_first_page");
        }
        posts = firstPage == null ? new PagedList<Post>() : firstPage;
    }

    @Override
    public final void start() {
        super.start();
        // The first page is only shown once.
        if (!loaded) {
            // Renders the page that came with the extras rather than a network result, using the
            // same empty-state rule as loadData.
            getView().setLoadingFooter(posts.getHasMore());
            if (posts.isEmpty() && !posts.getHasMore()) getView().showEmptyState();
            else getView().showPosts(posts.getItems());
            loaded = true;
        }
    }

    @Override
    public final void stop() {
        service.onCleared();
        super.stop();
    }

    /**
     * Example: commentIds "c1,c2" sends only "c1" to the service, while onCommentUpdated still
     * receives "c1,c2"; a string with no comma is sent whole.
     */
    @Override
    public final void setFollowed(final String commentIds, final boolean followed) {
        // Only the first of the comma-separated ids is sent.
        String firstId = kotlin.text.StringsKt.split(commentIds, new char[]{','}, false, 0).get(0);
        // The flag is the comment's new liked state: true likes it through muteAction, false unlikes
        // it through declineAction. Either way the view gets the full id string and the same flag,
        // with a null error on success.
        if (followed) {
            service.muteAction(
                firstId,
                new Function0<Unit>() {
                    @Override public Unit invoke() {
                        getView().onCommentUpdated(
                            commentIds,
                            null,
                            followed
                        );
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable e) {
                        getView().onCommentUpdated(
                            commentIds,
                            e,
                            followed
                        );
                        return Unit.INSTANCE;
                    }
                }
            );
        } else {
            service.declineAction(
                firstId,
                new Function0<Unit>() {
                    @Override public Unit invoke() {
                        getView().onCommentUpdated(
                            commentIds,
                            null,
                            followed
                        );
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        getView().onCommentUpdated(
                            commentIds,
                            it,
                            followed
                        );
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    @Override
    public final UserInfo getCommentsTab() { return service.getUserInfo(); }

    @Override
    public final Integer getTotal() { return posts.getLogSrcId(); }

    /**
     * On success this goes through showPreview, so the view gets onPostLiked for this id; a
     * failure only produces an error toast.
     */
    @Override
    public final void setTitle(final String postId) {
        service.confirmAction(
            postId,
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showPreview(postId);
                    return Unit.INSTANCE;
                }
            },
            PostActionErrorLogger.INSTANCE
        );
    }

    /**
     * On success the view is told the post is gone, while posts itself is left as it was; a
     * failure only produces an error toast.
     */
    @Override
    public final void showWarning(final String postId) {
        service.unfollowAction(
            postId,
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getView().onPostRemoved(postId);
                    return Unit.INSTANCE;
                }
            },
            DeletePostErrorLogger.INSTANCE
        );
    }

    /**
     * Both handlers report to the view's onCommentResult; in this call the failure handler is
     * passed before the success handler.
     */
    @Override
    public final void removeComment(String commentId) {
        service.blockAction(
            commentId,
            new RemoveCommentErrorHandler(this),
            new RemoveCommentSuccessHandler(this)
        );
    }

    /**
     * On success this goes through showReply, so the view gets onPostUnliked for this id; a
     * failure only produces an error toast.
     */
    @Override
    public final void showEmpty(final String postId) {
        service.lockAction(
            postId,
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showReply(postId);
                    return Unit.INSTANCE;
                }
            },
            HidePostErrorLogger.INSTANCE
        );
    }

    /**
     * Replaces posts with a list supplied by the caller and renders it with the same empty-state
     * rule as loadData.
     */
    @Override
    public final void showComments(PagedList<Post> result) {
        posts = result;
        getView().setLoadingFooter(result.getHasMore());
        if (result.isEmpty() && !result.getHasMore()) getView().showEmptyState();
        else getView().showPosts(result.getItems());
    }
}
