/*
 * Presents one comment thread. replaceText loads the thread and records it as currentThread, and
 * putItem pages its replies. addEntry, removeComment, setChecked and setCommentEnabled post,
 * delete, like or unlike, and block or unblock through the repository, each reporting to the view
 * set by attachPresenter. Loaded replies pass through mergeComments, which folds adjacent sticker
 * comments with the same user, message and tags into one entry; mergeHead carries the last kept
 * entry across pages. requestInFlight allows one reply page at a time. attachPresenter must run
 * before start or any callback, since each reads view and throws when it is unset.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.TaskCallback;
import app.error2.GenericErrorN;
import format.NumberFormatter;
import app.model.CommentParcel;
import app.model.PairList;
import app.model.PostRef;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.presenter.ItemLifecycle;
import app.social.CommentApiAdapter;
import app.ui.NetworkMonitor;
import app.view.CommentListView;
import presenter.callbacks.CommentThreadHideLoading;
import presenter.callbacks.CommentThreadLoadAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class CommentThreadPresenterImpl implements ItemLifecycle {

    /**
     * Every network call in this class goes through this object, and stop calls onCleared on it.
     */
    public final CommentListView commentRepository;

    public TaskCallback view;
    /**
     * Both callbacks it is built with take this presenter; it is registered with the view's
     * context in start and unregistered in stop.
     */
    public NetworkMonitor refreshHelper;

    // State
    public CommentParcel currentThread;
    /**
     * Last entry kept by mergeComments, into which later matching sticker comments are folded.
     * While it is null, the next fold starts fresh from the first item of its list. replaceText
     * resets it, and so does a putItem call with a null loadMoreInfo.
     */
    public CommentParcel mergeHead;
    /**
     * Holds the paging info of the request in flight. putItem returns early while a request is
     * in flight, and both reply handlers clear it.
     */
    public LoadMoreInfo pendingRequest;
    /**
     * Set by putItem before the request goes out and cleared by the two reply handlers and by
     * stop. Calls made while it is true are dropped rather than queued, so the caller has to ask
     * again.
     */
    private boolean requestInFlight;
    /**
     * Starts as a fresh PostRef and is replaced wholesale by setOptions; this class only stores
     * it.
     */
    public PostRef commentState;
    public boolean active;

    /**
     * The adapter is kept as the CommentListView repository, and the network monitor is built
     * here, but nothing is registered until start.
     */
    public CommentThreadPresenterImpl(CommentApiAdapter commentRepository) {
        this.commentRepository = commentRepository;
        this.commentState = new PostRef();
        this.active = true;
        this.refreshHelper = new NetworkMonitor(new CommentThreadHideLoading(this), new CommentThreadLoadAction(this));
    }

    @Override
    public void attachPresenter(TaskCallback view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Throws if attachPresenter has not run; a view without a context leaves the monitor
        // unregistered.
        ContextHolder view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = view.getContext();
        if (context == null) return;
        this.refreshHelper.register(context);
    }

    @Override
    public void stop() {
        this.refreshHelper.unregister();
        this.commentRepository.onCleared();
        // The request dropped here calls neither handler, so its guard is cleared for the next one.
        this.requestInFlight = false;
    }

    @Override
    public void putItem(String threadId, LoadMoreInfo loadMoreInfo) {
        if (this.requestInFlight) {
            // Previous request still in progress
            return;
        }
        this.pendingRequest = loadMoreInfo;
        this.requestInFlight = true;
        // A null loadMoreInfo asks for the first page, so folding must not continue from an entry
        // of an earlier load.
        if (loadMoreInfo == null) {
            this.mergeHead = null;
        }
        // Each loaded reply is linked to the thread currently shown
        final class ThreadMapper extends Lambda implements Function1 {
            ThreadMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // parent is read as each reply is mapped, so replies mapped before replaceText's
                // thread has arrived get a null parent.
                CommentParcel reply = new CommentParcel((Comment) obj);
                reply.parent = CommentThreadPresenterImpl.this.currentThread;
                return reply;
            }
        }
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // GenericErrorN is shown as a blocked comment and any other error as a load
                // failure; either way the guard is cleared afterwards so another page can be
                // requested.
                if (error instanceof GenericErrorN) {
                    view.onCommentBlocked();
                } else {
                    view.onLoadError(error);
                }
                CommentThreadPresenterImpl.this.pendingRequest = null;
                CommentThreadPresenterImpl.this.requestInFlight = false;
                return Unit.INSTANCE;
            }
        }
        final class CommentsLoadedHandler extends Lambda implements Function1 {
            CommentsLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                PagedList comments = (PagedList) obj;
                // The page is folded before the view sees it, so the view receives the reduced
                // list. A first reply that matches the previous page's last kept entry is removed
                // from this page and changes that entry in place.
                mergeComments(CommentThreadPresenterImpl.this, comments);
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onSectionLoaded(comments);
                CommentThreadPresenterImpl.this.pendingRequest = null;
                CommentThreadPresenterImpl.this.requestInFlight = false;
                return Unit.INSTANCE;
            }
        }
        // loadMoreInfo is passed through unchanged, so null requests the first page.
        this.commentRepository.loadCommentReplies(threadId, loadMoreInfo,
                new ThreadMapper(),
                new LoadErrorHandler(),
                new CommentsLoadedHandler());
    }

    /**
     * Walks the page once, comparing each item with mergeHead. Trace with A(user 1, "hi", stickers
     * [s1]), B(user 1, "hi", [s2]) and C(user 2): mergeHead is null, so A becomes head; B matches,
     * so A.commentId becomes "a,b", A's stickers become [s1, s2] and B is removed; C does not
     * match and becomes mergeHead. The list ends as A, C. An empty page returns at once and leaves
     * mergeHead as it was.
     */
    public static void mergeComments(CommentThreadPresenterImpl presenter, PagedList<CommentParcel> pagedList) {
        if (pagedList.isEmpty()) return;

        Iterator<CommentParcel> iterator = pagedList.getItems().iterator();
        while (iterator.hasNext()) {
            CommentParcel head = presenter.mergeHead;
            if (head == null) {
                // With no head yet, the first item only starts a run; a one-item list ends here
                // with that item as head.
                presenter.mergeHead = iterator.next();
                if (!iterator.hasNext()) return;
                head = presenter.mergeHead;
            }

            CommentParcel nextComment = iterator.next();
            // Can merge if same user, same message, both carry stickers, and same tagged users
            if (!Intrinsics.areEqual(head.userId, nextComment.userId) ||
                !Intrinsics.areEqual(head.message, nextComment.message) ||
                head.sticker == null ||
                nextComment.sticker == null ||
                !NumberFormatter.sameTags(head.tagUsers, nextComment.tagUsers)) {
                // Cannot merge, set next as new head
                presenter.mergeHead = nextComment;
            } else {
                // Merge comments - combine IDs with comma separator
                String mergedCommentId = head.commentId + "," + nextComment.commentId;
                // Repeated matches keep appending, e.g. "41,42,43" after two folds into 41;
                // setChecked later sends only the part before the first comma.
                head.commentId = mergedCommentId;

                // Merge sticker lists
                AbstractCollection stickerList1 = head.sticker;
                Intrinsics.checkNotNull(stickerList1);
                PairList stickerList2 = nextComment.sticker;
                Intrinsics.checkNotNull(stickerList2);
                // The head's sticker list grows in place, so the removed comment's stickers
                // survive only inside the head.
                stickerList1.addAll(stickerList2);

                // Removes nextComment from the list being walked while head stays. mergeHead is
                // not advanced, so a third match folds into the same head.
                iterator.remove();
            }
        }
    }

    /**
     * Loads a thread, folds its replies, and records it as the thread that later reply pages point
     * to. mergeHead is reset here before the replies are folded.
     */
    @Override
    public void replaceText(String commentId, String text) {
        final class ThreadErrorHandler extends Lambda implements Function1 {
            ThreadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Unlike putItem's error path, this leaves currentThread, mergeHead and the
                // request guard untouched.
                if (error instanceof GenericErrorN) {
                    view.onCommentBlocked();
                } else {
                    view.onLoadError(error);
                }
                return Unit.INSTANCE;
            }
        }
        final class ThreadLoadedHandler extends Lambda implements Function1 {
            ThreadLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                CommentParcel thread = (CommentParcel) obj;
                PagedList<CommentParcel> replies = thread.replies;
                CommentThreadPresenterImpl.this.mergeHead = null;
                // A thread without replies leaves mergeHead null, so the first reply page starts a
                // new fold.
                if (replies != null) {
                    mergeComments(CommentThreadPresenterImpl.this, replies);
                }
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Set before onThreadChanged, so reply pages mapped from then on get this thread
                // as their parent.
                CommentThreadPresenterImpl.this.currentThread = thread;
                view.onThreadChanged(thread);
                return Unit.INSTANCE;
            }
        }
        // commentId and text reach the repository as given, and CommentToThreadMapper wraps the
        // loaded Comment.
        this.commentRepository.loadCommentThread(commentId, text,
                CommentToThreadMapper.INSTANCE,
                new ThreadErrorHandler(),
                new ThreadLoadedHandler());
    }

    /**
     * Posts comment.content as a reply in threadId. Tagged users become a comma-and-space list of
     * ids, e.g. ids "7" and "9" give "7, 9"; a null or empty tag list sends null. The sticker is
     * sent as its first pair's first value in integer form, such as "12", or null when there is no
     * sticker list.
     */
    @Override
    public void addEntry(String threadId, CommentParcel comment) {
        String taggedUserIds = null;
        List<? extends UserProfile2> taggedUsers = comment.tagUsers;

        // Extract tagged user IDs if present
        if (taggedUsers != null && !taggedUsers.isEmpty()) {
            List<? extends UserProfile2> taggedUsers2 = comment.tagUsers;
            taggedUserIds = taggedUsers2 != null ?
                    CollectionsKt.joinToString(taggedUsers2, ", ", "", "", -1, "...", UserIdExtractor.INSTANCE) : null;
        }

        String stickerId = null;
        AbstractList sticker = comment.sticker;
        if (sticker != null) {
            // Only index 0 is read, so any further sticker pairs are not posted.
            Pair stickerPair = (Pair) sticker.get(0);
            if (stickerPair != null) {
                stickerId = String.valueOf(((Number) stickerPair.getFirst()).intValue());
            }
        }

        final class ReplyErrorHandler extends Lambda implements Function1 {
            ReplyErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Any other failure is reported as onReplyPosted with a null result, next to the
                // local comment the caller passed in.
                if (error instanceof GenericErrorN) {
                    view.onCommentBlocked();
                } else {
                    view.onReplyPosted(comment, null);
                }
                return Unit.INSTANCE;
            }
        }
        final class ReplyLoadedHandler extends Lambda implements Function1 {
            ReplyLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Comment reply = (Comment) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The server's Comment is wrapped and handed back beside the original local
                // comment.
                view.onReplyPosted(comment, new CommentParcel(reply));
                return Unit.INSTANCE;
            }
        }
        this.commentRepository.postCommentReply(threadId, comment.content, taggedUserIds, stickerId,
                new ReplyErrorHandler(),
                new ReplyLoadedHandler());
    }

    /**
     * Deletes one comment id and reports both outcomes through
     * TaskCallback.Defaults.onCommentDeleted. The error path passes no comment with the error, and
     * the success path passes the wrapped removed comment with no error. No GenericErrorN check is
     * made here.
     */
    @Override
    public void removeComment(String commentId) {
        final class RemoveErrorHandler extends Lambda implements Function1 {
            RemoveErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                TaskCallback.Defaults.onCommentDeleted(view, null, error, 1);
                return Unit.INSTANCE;
            }
        }
        final class RemoveSuccessHandler extends Lambda implements Function1 {
            RemoveSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Comment removed = (Comment) obj;
                TaskCallback view = CommentThreadPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                TaskCallback.Defaults.onCommentDeleted(view, new CommentParcel(removed), null, 2);
                return Unit.INSTANCE;
            }
        }
        this.commentRepository.removeComment(commentId,
                new RemoveErrorHandler(),
                new RemoveSuccessHandler());
    }

    /**
     * A folded id sends only its first part, e.g. "41,42" likes or unlikes 41, yet every callback
     * reports the full "41,42" that was passed in. The two branches differ only in likeComment
     * versus unlikeComment.
     */
    @Override
    public void setChecked(String commentId, boolean isLiked) {
        if (isLiked) {
            String firstCommentId = StringsKt.split(commentId, new char[]{','}, false, 0).get(0);
            final class TextErrorHandler extends Lambda implements Function1 {
                TextErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    if (error instanceof GenericErrorN) {
                        view.onCommentBlocked();
                    } else {
                        // Generic errors go to onCommentBlocked only, so the view gets no
                        // onLikeResult for them.
                        view.onLikeChanged(commentId, error, isLiked);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class TextRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
                TextRetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // Runs with no argument and reports the requested state with a null error.
                    view.onLikeChanged(commentId, null, isLiked);
                    return Unit.INSTANCE;
                }
            }
            // The no-argument action comes before the error handler in this call.
            this.commentRepository.likeComment(firstCommentId,
                    new TextRetryAction(),
                    new TextErrorHandler());
        } else {
            // Same split and same callback handling as the like branch, sent to unlikeComment.
            String firstCommentId = StringsKt.split(commentId, new char[]{','}, false, 0).get(0);
            final class TextFallbackErrorHandler extends Lambda implements Function1 {
                TextFallbackErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    if (error instanceof GenericErrorN) {
                        view.onCommentBlocked();
                    } else {
                        view.onLikeChanged(commentId, error, isLiked);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class TextFallbackRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
                TextFallbackRetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onLikeChanged(commentId, null, isLiked);
                    return Unit.INSTANCE;
                }
            }
            this.commentRepository.unlikeComment(firstCommentId,
                    new TextFallbackRetryAction(),
                    new TextFallbackErrorHandler());
        }
    }

    /**
     * Blocks when isHidden is true and unblocks otherwise, passing commentId as given. Every
     * outcome ends in onUserBlockChanged with the original flag, and there is no generic-error branch.
     */
    @Override
    public void setCommentEnabled(String commentId, boolean isHidden) {
        if (isHidden) {
            final class UpdateErrorHandler extends Lambda implements Function1 {
                UpdateErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onUserBlockChanged(commentId, error, isHidden);
                    return Unit.INSTANCE;
                }
            }
            final class UpdateRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
                UpdateRetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onUserBlockChanged(commentId, null, isHidden);
                    return Unit.INSTANCE;
                }
            }
            // commentId is sent whole, with no comma split as in setChecked.
            this.commentRepository.blockUserComment(commentId,
                    new UpdateRetryAction(),
                    new UpdateErrorHandler());
        } else {
            final class DeleteErrorHandler extends Lambda implements Function1 {
                DeleteErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onUserBlockChanged(commentId, error, isHidden);
                    return Unit.INSTANCE;
                }
            }
            final class DeleteRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
                DeleteRetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TaskCallback view = CommentThreadPresenterImpl.this.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onUserBlockChanged(commentId, null, isHidden);
                    return Unit.INSTANCE;
                }
            }
            this.commentRepository.unblockUserComment(commentId,
                    new DeleteRetryAction(),
                    new DeleteErrorHandler());
        }
    }

    @Override
    public void setPosition(int page) {
        // The cursor lives in the repository, and getCount reads the same value back.
        this.commentRepository.setCommentCursor(page);
    }

    @Override
    public UserInfo getAdapter() {
        // Read from the repository on each call; nothing is cached here.
        return this.commentRepository.getUserInfo();
    }

    @Override
    public int getCount() {
        return this.commentRepository.getCommentCursor();
    }

    @Override
    public PostRef getOptions() {
        return this.commentState;
    }

    @Override
    public void setOptions(PostRef commentState) {
        this.commentState = commentState;
    }

    @Override
    public int getIndex() {
        // Returns the repository's theme value, not a list position.
        return this.commentRepository.getTheme();
    }

    /**
     * The androidx annotations let a lifecycle owner call these four methods once this object is
     * added as an observer, and each one forwards to ItemLifecycle.LifecycleDispatcher with this
     * presenter.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ItemLifecycle.LifecycleDispatcher.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ItemLifecycle.LifecycleDispatcher.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ItemLifecycle.LifecycleDispatcher.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ItemLifecycle.LifecycleDispatcher.destroy(this);
    }
}
