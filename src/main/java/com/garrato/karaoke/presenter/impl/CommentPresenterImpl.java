/*
 * Presenter that connects a ServiceCallback view to a CommentApiAdapter for one comment thread.
 * Each action calls the service with a failure callback and a success callback, and both report
 * back to the view; in the like, post and load paths a GenericErrorN goes to showBlockedState
 * instead. The type of query picks the endpoint: 1 means record, 2 or 3 means post, and any other
 * value throws. attachPresenter must run before start, because start reads the view's context.
 * Page loads share order, lastComment, pendingRequest and loading, and these let consecutive
 * sticker comments be folded across page boundaries.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.AbstractList;
import java.util.Iterator;

import presenter.callbacks.CommentHideAction;
import presenter.callbacks.CommentShowAction;
import app.error2.GenericErrorN;
import app.model.CommentParcel;
import app.model.PostRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Comment;
import app.model2.UserInfo;
import app.ui.NetworkMonitor;
import app.model.list.CommentPage;
import app.model.list.LoadMoreInfo;
import app.presenter.CommentView;
import app.presenter.CommentView.LifecycleHelper;
import app.social.CommentApiAdapter;
import format.NumberFormatter;
import app.callback2.ContextHolder;
import app.callback2.ServiceCallback;

public final class CommentPresenterImpl implements CommentView {

 /**
  * Only getType and getId of this value are read, and only in bindComment and loadComments, so
  * addComment must set it before either runs.
  */
 public PostRef query = new PostRef();
 public final CommentApiAdapter service;
 public ServiceCallback view;
 /**
  * Sent with every page load. After a successful load it is replaced by the page's getOrder, and
  * seekTo can overwrite it first.
  */
 public int order = 1;
 public boolean hasMore = true;
 public NetworkMonitor connectivity;
 /**
  * The last comment kept from the most recent page. Folding compares each new item with it, so a
  * run of stickers is merged even when it spans two pages.
  */
 public CommentParcel lastComment;
 /**
  * Together with loading, this is the in-flight guard for loadComments. It holds the request's
  * LoadMoreInfo, which may be null for a first page, so loading is needed as well.
  */
 public LoadMoreInfo pendingRequest;
 private boolean loading;

 public CommentPresenterImpl(CommentApiAdapter commentApiAdapter) {
     this.service = commentApiAdapter;
     // Both actions hold this presenter. start registers the monitor and stop unregisters it.
     this.connectivity = new NetworkMonitor(new CommentHideAction(this), new CommentShowAction(this));
 }

 @Override
 public PostRef getComment() {
     return this.query;
 }

 @Override
 public void addComment(PostRef commentQuery) {
     this.query = commentQuery;
 }

 @Override
 public void attachPresenter(ServiceCallback view2) {
     this.view = view2;
 }

 @Override
 public void start() {
     // A null view here throws. With no context, start returns and the monitor is not registered.
     Context context = this.view.getContext();
     if (context == null) {
         return;
     }
     this.connectivity.register(context);
 }

 @Override
 public void stop() {
     this.connectivity.unregister();
     // The service's onCleared runs on every stop, whatever requests are still in flight.
     this.service.onCleared();
     // The load dropped here calls neither callback, so its guard is cleared for the next start.
     this.pendingRequest = null;
     this.loading = false;
 }

 @Override
 @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
 public void create() {
     LifecycleHelper.create(this);
 }

 @Override
 @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
 public void resume() {
     LifecycleHelper.resume(this);
 }

 @Override
 @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
 public void pause() {
     LifecycleHelper.pause(this);
 }

 @Override
 @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
 public void destroy() {
     LifecycleHelper.destroy(this);
 }

 @Override
 public int getCount() {
     // Returns the service's getTheme value directly.
     return this.service.getTheme();
 }

 @Override
 public void setFilter(String postId, boolean revert) {
     CommentApiAdapter commentApiAdapter = this.service;
     // true calls likeComment and false calls unlikeComment. Both report success as a null
     // throwable; GenericErrorN goes to showBlockedState instead of onLikeResult.
     if (revert) {
         final String str = postId;
         final boolean z = revert;
         // Only the text before the first comma is sent. Folded comments carry ids joined with
         // commas, so for "5,6" only "5" is liked, while the view still gets the full "5,6" back.
         commentApiAdapter.likeComment(kotlin.text.StringsKt.split(postId, new char[]{','}, false, 0).get(0), new Function0() {
             public Object invoke() {
                 CommentPresenterImpl.this.view.onLikeResult(str, null, z);
                 return Unit.INSTANCE;
             }
         }, new Function1() {
             public Object invoke(Object obj) {
                 Throwable th = (Throwable) obj;
                 Intrinsics.checkNotNullParameter(th, "it");
                 if (th instanceof GenericErrorN) {
                     CommentPresenterImpl.this.view.showBlockedState();
                     return Unit.INSTANCE;
                 }
                 CommentPresenterImpl.this.view.onLikeResult(str, th, z);
                 return Unit.INSTANCE;
             }
         });
        return;
    }
    final String str = postId;
    final boolean z = revert;
     // Same first-id rule as the like path.
     commentApiAdapter.unlikeComment(kotlin.text.StringsKt.split(postId, new char[]{','}, false, 0).get(0), new Function0() {
         public Object invoke() {
             CommentPresenterImpl.this.view.onLikeResult(str, null, z);
             return Unit.INSTANCE;
         }
     }, new Function1() {
         public Object invoke(Object obj) {
             Throwable th = (Throwable) obj;
             Intrinsics.checkNotNullParameter(th, "it");
             if (th instanceof GenericErrorN) {
                 CommentPresenterImpl.this.view.showBlockedState();
                 return Unit.INSTANCE;
             }
             CommentPresenterImpl.this.view.onLikeResult(str, th, z);
             return Unit.INSTANCE;
         }
     });
 }

 @Override
 public void removeComment(String commentId) {
     // The last argument marks which of the two values falls back to its default
     this.service.removeComment(commentId, new Function1() {
         public Object invoke(Object obj) {
             Throwable th = (Throwable) obj;
             Intrinsics.checkNotNullParameter(th, "it");
             // A failure passes a null comment and the throwable.
             ServiceCallback.Defaults.onCommentRemoved(CommentPresenterImpl.this.view, null, th, 1);
             return Unit.INSTANCE;
         }
     }, new Function1() {
         public Object invoke(Object obj) {
             Comment comment = (Comment) obj;
             Intrinsics.checkNotNullParameter(comment, "it");
             // A success wraps the returned Comment in a new CommentParcel and passes no
             // throwable.
             ServiceCallback.Defaults.onCommentRemoved(CommentPresenterImpl.this.view, new CommentParcel(comment), null, 2);
             return Unit.INSTANCE;
         }
     });
 }

 @Override
 public void setCommentEnabled(String commentId, boolean revert) {
     CommentApiAdapter commentApiAdapter = this.service;
     // true calls blockUserComment and false calls unblockUserComment. Success also goes to
     // onBlockResult, with a null throwable.
     if (revert) {
         final String str = commentId;
         final boolean z = revert;
         // Unlike the like path, there is no GenericErrorN case here, so every failure reaches
         // onBlockResult.
         commentApiAdapter.blockUserComment(commentId, new Function0() {
             public Object invoke() {
                 CommentPresenterImpl.this.view.onBlockResult(str, null, z);
                 return Unit.INSTANCE;
             }
         }, new Function1() {
             public Object invoke(Object obj) {
                 Throwable th = (Throwable) obj;
                 Intrinsics.checkNotNullParameter(th, "it");
                 CommentPresenterImpl.this.view.onBlockResult(str, th, z);
                 return Unit.INSTANCE;
             }
         });
        return;
    }
    final String str = commentId;
    final boolean z = revert;
     commentApiAdapter.unblockUserComment(commentId, new Function0() {
         public Object invoke() {
             CommentPresenterImpl.this.view.onBlockResult(str, null, z);
             return Unit.INSTANCE;
         }
     }, new Function1() {
         public Object invoke(Object obj) {
             Throwable th = (Throwable) obj;
             Intrinsics.checkNotNullParameter(th, "it");
             CommentPresenterImpl.this.view.onBlockResult(str, th, z);
             return Unit.INSTANCE;
         }
     });
 }

 @Override
 public void bindComment(CommentParcel comment) {
     // Joins the user id of each tagged user, taken by UserIdExtractor, with ", ", and a limit of
     // -1 keeps every entry. For example, users u1 and u2 give "u1, u2". A null or empty list
     // sends null.
     String join2 = (comment.tagUsers == null || comment.tagUsers.isEmpty()) ? null : kotlin.collections.CollectionsKt.joinToString(comment.tagUsers, ", ", "", "", -1, "...", UserIdExtractor.INSTANCE);
     String path = null;
     // Only the first element of the first sticker pair is sent, as a decimal string. With no
     // sticker list the path stays null.
     AbstractList sticker = comment.sticker;
     if (sticker != null) {
         kotlin.Pair first = (kotlin.Pair) sticker.get(0);
         if (first != null) {
             path = Integer.valueOf(((Number) first.getFirst()).intValue()).toString();
         }
     }
     Function1 tempFail = new Function1() {
         public Object invoke(Object obj) {
             Throwable th = (Throwable) obj;
             Intrinsics.checkNotNullParameter(th, "throwable");
             if (th instanceof GenericErrorN) {
                 CommentPresenterImpl.this.view.showBlockedState();
             } else {
                 // A failure that is not GenericErrorN calls onCommentReplaced with a null
                 // replacement.
                 CommentPresenterImpl.this.view.onCommentReplaced(comment, null);
             }
             return Unit.INSTANCE;
         }
     };
     final CommentParcel commentParcel = comment;
     Function1 tempSuccess = new Function1() {
         public Object invoke(Object obj) {
             Comment comment = (Comment) obj;
             Intrinsics.checkNotNullParameter(comment, "result");
             // A success pairs the local parcel with a parcel built from the comment the server
             // returned.
             CommentPresenterImpl.this.view.onCommentReplaced(commentParcel, new CommentParcel(comment));
             return Unit.INSTANCE;
         }
     };
     // The endpoint is chosen before any request is made. Types other than 1, 2 or 3 throw without
     // calling the service.
     int type = this.query.getType();
     if (type != 1) {
         if (type == 2 || type == 3) {
             this.service.postCommentOnPost(this.query.getId(), comment.content, join2, path, tempFail, tempSuccess);
         } else {
             throw new IllegalStateException();
         }
     } else {
         this.service.postCommentOnRecord(this.query.getId(), comment.content, join2, path, tempFail, tempSuccess);
     }
 }

 @Override
 public void setPosition(int position) {
     // The cursor is kept in the service, not in this presenter.
     this.service.setCommentCursor(position);
 }

 @Override
 public int getPosition() {
     return this.service.getCommentCursor();
 }

 @Override
 public void seekTo(final int position) {
     // Only sets the order that the next loadComments sends; it does not start a load itself.
     this.order = position;
 }

 @Override
 public void loadComments(LoadMoreInfo lastLoadInfo) {
     // Calls made while a page is loading are dropped. Both callbacks clear pendingRequest and loading.
     if (this.loading || this.pendingRequest != null) {
         return;
     }
     this.loading = true;
     this.pendingRequest = lastLoadInfo;
     // A null LoadMoreInfo starts a fresh listing. Clearing lastComment stops the first new item
     // from being folded into the last item of the previous listing.
     if (lastLoadInfo == null) {
         this.lastComment = null;
     }
     Function1 tempFail = new Function1() {
         public Object invoke(Object obj) {
             Throwable th = (Throwable) obj;
             Intrinsics.checkNotNullParameter(th, "throwable");
             if (th instanceof GenericErrorN) {
                 CommentPresenterImpl.this.view.showBlockedState();
             } else {
                 CommentPresenterImpl.this.view.onError(th);
             }
             // Both fields are cleared after the view is told, so the view can call loadComments
             // again once this callback returns.
             CommentPresenterImpl.this.pendingRequest = null;
             CommentPresenterImpl.this.loading = false;
             return Unit.INSTANCE;
         }
     };
     Function1 tempSuccess = new Function1() {
         public Object invoke(Object obj) {
             CommentPage comments = (CommentPage) obj;
             Intrinsics.checkNotNullParameter(comments, "comments");
             // Folds consecutive sticker comments of the same user and message into the previous one
             if (!comments.isEmpty()) {
                 // When lastComment is null, the first item becomes the anchor and is kept. Each
                 // later item is compared with the anchor. A match is merged into the anchor and
                 // removed from the page, and a mismatch becomes the new anchor. For example,
                 // items 5(u1,"hi",[s1]) and 6(u1,"hi",[s2]) leave one item with id "5,6" and
                 // stickers [s1,s2].
                 Iterator it = comments.getItems().iterator();
                 while (it.hasNext()) {
                     if (CommentPresenterImpl.this.lastComment == null) {
                         Object next = it.next();
                         CommentPresenterImpl.this.lastComment = (CommentParcel) next;
                         // A page holding only one item sets the anchor and has nothing left to
                         // compare.
                         if (!it.hasNext()) {
                             break;
                         }
                     }
                     Object next2 = it.next();
                     CommentParcel c = (CommentParcel) next2;
                     // Both items must have a sticker list. Text comments from the same user are
                     // never merged.
                     if (Intrinsics.areEqual(CommentPresenterImpl.this.lastComment.userId, c.userId) && Intrinsics.areEqual(CommentPresenterImpl.this.lastComment.message, c.message) && CommentPresenterImpl.this.lastComment.sticker != null && c.sticker != null && NumberFormatter.sameTagUsers(CommentPresenterImpl.this.lastComment.tagUsers, c.tagUsers)) {
                         StringBuilder sb = new StringBuilder();
                         sb.append(CommentPresenterImpl.this.lastComment.commentId);
                         sb.append(',');
                         sb.append(c.commentId);
                         CommentPresenterImpl.this.lastComment.commentId = sb.toString();
                         // When the anchor came from an earlier page, this changes an item the
                         // view already received.
                         CommentPresenterImpl.this.lastComment.sticker.addAll(c.sticker);
                         // The item is removed from the page's own list before onCommentsLoaded,
                         // so the view receives the folded list and that list must support
                         // removal.
                         it.remove();
                     } else {
                         CommentPresenterImpl.this.lastComment = c;
                     }
                 }
             }
             CommentPresenterImpl.this.view.onCommentsLoaded(comments);
             // The order is taken from the page only after the view has been told.
             CommentPresenterImpl.this.order = comments.getOrder();
             CommentPresenterImpl.this.pendingRequest = null;
             CommentPresenterImpl.this.loading = false;
             return Unit.INSTANCE;
         }
     };
     int type = this.query.getType();
     if (type != 1) {
         if (type == 2 || type == 3) {
             // CommentMapper turns each Comment into a CommentParcel, which is why the success
             // callback can cast items to CommentParcel.
             this.service.loadCommentsByPost(this.query.getId(), this.order, lastLoadInfo, CommentMapper.INSTANCE, tempFail, tempSuccess);
            return;
        }
        throw new IllegalStateException();
    }
    this.service.loadCommentsByRecord(this.query.getId(), this.order, lastLoadInfo, CommentMapper.INSTANCE, tempFail, tempSuccess);
 }

 @Override
 public UserInfo getSettings() {
     return this.service.getUserInfo();
 }

}
