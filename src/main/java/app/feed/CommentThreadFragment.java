/*
 * Shows one comment thread (the thread comment, its replies and a reply input box) in a
 * RecyclerView, with a Lottie loading animation and an error layout that stand in for the list.
 * onCreate builds the presenter and attaches this fragment as its TaskCallback. onViewCreated
 * builds the adapter and the loading manager, and onStart then asks the presenter to load while
 * the adapter is still empty. Results come back through the callback methods, which edit the
 * adapter's parallel itemTypes and items lists in place and, for several of them, send a local
 * broadcast so other screens can update. Actions that need a signed-in user start the login screen
 * with request code 123 and keep a pendingLoginAction to run on success. The activity or parent
 * fragment, when it implements CommentThreadHost, receives scroll offsets, item offsets and login
 * gating.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.CommentThreadPresenterImpl;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.CommentThreadLayout;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.net.UnknownHostException;
import java.util.ArrayList;

import app.ui.adapter.CommentAdapter2;
import app.ui.adapter.EmptyAction;
import app.binding.CommentBoxBinding;
import app.binding.FragmentCommentThreadBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.broadcast.SocialActionReceiver;
import app.callback2.TaskCallback;
import decoration.CommentChildDecoration;
import app.di.component.AppComponent;
import app.di.component.MainUseCaseFactory;
import app.error2.GenericErrorD;
import app.ui.KeyboardReceiver;
import app.callback3.TwoWayFeed;
import app.util2.LoadingManager;
import app.model.CommentParcel;
import app.model.PairList;
import app.model.PostRef;
import app.model.list.PagedList;
import app.model.list.LoadMoreInfo;
import app.presenter.ItemLifecycle;
import app.comment.sheet.CommentActionSheet;
import app.stats.EventTracker;
import app.ui.callbacks.DeferredAction;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.util.ColorUtils;
import app.util.ToastUtil;
import app.ui.view.ViewUtils;

/**
 * The notifyDataSetChanged lint warning is suppressed for refreshCurrentUser, which redraws every
 * row after the signed-in user changes.
 */
@SuppressLint("NotifyDataSetChanged")
public final class CommentThreadFragment extends Fragment implements TaskCallback {
    /**
     * Assigned again in onCreateView for each new view; callers cast the result of a() to the
     * matching binding type, as getCommentBinding and getErrorBinding do.
     */
    public fi.g_2 commentBinding;
    public fi.g_2 loadingBinding;
    public fi.g_2 errorBinding;

    /**
     * Built in onViewCreated. show() displays the Lottie animation and hides the error layout;
     * hide() only hides the animation.
     */
    public LoadingManager loadingManager;
    /**
     * Set in onCreate. onViewCreated reads getOptions and getAdapter from it, so onCreate must
     * have run before the view is built.
     */
    public ItemLifecycle presenter;
    /**
     * Built in onViewCreated, so it is null before the first view exists. itemTypes and items are
     * parallel lists: every edit in this class changes both at the same index before notifying.
     * Rows of type 0 and 1 are treated as comments.
     */
    public CommentAdapter2 commentAdapter;
    /**
     * Registered in onStart and unregistered in onStop, so keyboard updates only arrive while the
     * fragment is started.
     */
    public KeyboardReceiver keyboardReceiver;
    /**
     * Both ids come from the arguments and are passed to replaceText whenever the thread is loaded
     * or reloaded.
     */
    public String commentId;
    public String mentionId;
    /**
     * The default is overwritten in onCreate. Bundle.getBoolean returns false when the key is
     * missing, so without arguments from newInstance this ends up false.
     */
    public boolean mentionReply = true;

    public FragmentCommentThreadBinding viewBinding;
    public OverScrollableRecyclerView.LinearLayoutManager layoutManager;
    /**
     * Holds the action to replay after login. It is replaced each time a login screen is started,
     * run once on RESULT_OK, and cleared by any result with request code 123.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> pendingLoginAction;

    public void scrollToLatest() {
        RecyclerView view = (OverScrollableRecyclerView) viewBinding.lastChild;
        // Scrolling happens only while the list is idle, so a fling or drag in progress is not
        // interrupted; otherwise the call does nothing.
        if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            int position = layoutManager.findLastVisibleItemPosition();
            // When the last visible position is within 25 of getItemCount(), the scroll is animated; farther
            // away it jumps. Example: with getItemCount() at 100, positions 76 and above animate, 75 and
            // below jump.
            if (position > (commentAdapter.getItemCount() - 25)) {
                ((OverScrollableRecyclerView) viewBinding.lastChild).smoothScrollToPosition(commentAdapter.getItemCount() - 1);
            } else {
                ((OverScrollableRecyclerView) viewBinding.lastChild).scrollToPosition(commentAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Called when a reply sent from the box finishes. main is matched by commentId against the
     * reply rows. A null sub leaves the row in its depth-2 state; a non-null sub gives it the
     * server's id and time and moves it to the end. It also bumps the thread's reply count and
     * broadcasts it.
     */
    @Override
    public void onReplyPosted(CommentParcel main, CommentParcel sub) {
        // The search runs from the end because new replies are appended at the end by onSend, and
        // it stops at the first match.
        for (int i = commentAdapter.getItemCount() - 1; i >= 0; i--) {
            // itemTypes holds boxed Integers, so the null check guards against a null entry before
            // unboxing.
            final Integer itemType = commentAdapter.itemTypes.get(i);
            if (itemType != null && itemType == 1) {
                final Object item = commentAdapter.items.get(i);
                CommentParcel comment;

                if (item instanceof CommentParcel) {
                    comment = (CommentParcel) item;
                } else {
                    comment = null;
                }

                if (comment != null && kotlin.jvm.internal.Intrinsics.areEqual(comment.commentId, main.commentId)) {
                    if (sub != null) {
                        // Row 0 shows defaultComment; payload 1 redraws only the reply count.
                        // Example: totalReply 4 becomes 5.
                        commentAdapter.defaultComment.totalReply++;
                        commentAdapter.notifyItemChanged(0, kotlin.collections.CollectionsKt.listOf(1));
                    }

                    // Payload 2 redraws just the state that depth controls. A failed post only
                    // sets depth 2 and leaves the row in place.
                    if (sub == null) {
                        comment.depth = 2;
                        commentAdapter.notifyItemChanged(i, kotlin.collections.CollectionsKt.listOf(2));
                    } else {
                        comment.depth = 0;
                        // Taking the server id lets later like, delete and block callbacks, which
                        // match rows by commentId, find this row.
                        comment.commentId = sub.commentId;
                        comment.createdTime = sub.createdTime;

                        // Move the posted reply to the end of the list.
                        for (int j = commentAdapter.getItemCount() - 2; j >= i; j--) {
                            final ArrayList<Integer> itemTypes = commentAdapter.itemTypes;
                            // List.set returns the old value, so each step swaps slot j with the
                            // last slot. Example with five rows [a,b,c,d,e] and i=2: j=3 gives
                            // [a,b,c,e,d], then j=2 gives [a,b,d,e,c]. c ends up last, and d and e
                            // keep their order.
                            itemTypes.set(commentAdapter.getItemCount() - 1, itemTypes.set(j, itemTypes.get(commentAdapter.getItemCount() - 1)));
                            final ArrayList<Object> items = commentAdapter.items;
                            items.set(commentAdapter.getItemCount() - 1, items.set(j, items.get(commentAdapter.getItemCount() - 1)));
                        }

                        final int count = commentAdapter.getItemCount();
                        // This matches the rotation above: one row moved from i to the end, with
                        // the rows after it shifted up by one.
                        commentAdapter.notifyItemMoved(i, count - 1);
                        int lastPosition = commentAdapter.getItemCount() - 1;
                        commentAdapter.notifyItemChanged(lastPosition, kotlin.collections.CollectionsKt.listOf(2));
                    }

                    break;
                }
            }
        }

        if (sub != null) {
            // The list is only scrolled when the box reports a zero comment height and has no
            // layout pending; otherwise the scroll is skipped.
            if (getCommentBinding().box.getCommentHeight() == 0 && !getCommentBinding().box.isLayoutRequested()) {
                scrollToLatest();
            }

            int state = SocialActionReceiver.DEFAULT_VALUE;
            String id = commentAdapter.defaultComment.commentId;
            int totalReply = commentAdapter.defaultComment.totalReply;
            Context context = ZkApp.appContext;
            // LocalBroadcastManager delivers only within this process. The thread's id and its new
            // reply count (under the "state" key) let other screens showing the thread update
            // their counts.
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZkApp.AppComponentHolder.getAppContext());
            Intent intent = new Intent("com.garrato.karaoke.REPLY");
            intent.putExtra("id", id);
            intent.putExtra("state", totalReply);
            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * Updates the like state of the first comment row whose id equals id, then broadcasts the
     * change even if no row matched. Any error is shown as a toast instead, and nothing changes.
     */
    @Override
    public void onLikeChanged(String id, Throwable error, boolean state) {
        if (error == null) {
            feed:
            for (int i = 0, l = commentAdapter.itemTypes.size(); i < l; i++) {
                final int itemType = commentAdapter.itemTypes.get(i);
                if (itemType != 0 && itemType != 1) {
                    continue;
                }

                final Object item = commentAdapter.items.get(i);
                CommentParcel comment;

                if (item instanceof CommentParcel) {
                    comment = (CommentParcel) item;
                } else {
                    comment = null;
                }

                if (comment != null && kotlin.jvm.internal.Intrinsics.areEqual(comment.commentId, id)) {
                    // The count moves only when the state really changes, so a repeated callback
                    // does not count twice. Example: liked false, totalLike 5, state true gives 6;
                    // a second true callback leaves 6.
                    if (comment.liked != state) {
                        comment.liked = state;
                        comment.totalLike += state ? 1 : -1;
                        commentAdapter.notifyItemChanged(i, kotlin.collections.CollectionsKt.listOf(0));
                    }

                    break feed;
                }
            }

            int value = SocialActionReceiver.DEFAULT_VALUE;
            Context context = ZkApp.appContext;
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZkApp.AppComponentHolder.getAppContext());
            Intent intent = new Intent("com.garrato.karaoke.LIKE");
            intent.putExtra("id", id);
            intent.putExtra("state", state);
            broadcastManager.sendBroadcast(intent);
        } else {
            ToastUtil.showError(error);
        }
    }

    /**
     * Called when comments on this post are blocked. The list and box are hidden, the loader is
     * stopped, and the error layout shows the blocked icon and message.
     */
    @Override
    public void onCommentBlocked() {
        OverScrollableRecyclerView recycler = (OverScrollableRecyclerView) viewBinding.lastChild;
        ViewUtils.hide(recycler);

        CommentBox box = getCommentBinding().box;
        ViewUtils.hide(box);

        loadingManager.hide();

        ErrorLayout.setContentDefault(getErrorBinding().errorLayout,
                null,
                R.drawable.ic_comment_blocked,
                null,
                R.string.comment_owner_blocking,
                null,
                21);

        int blocking = SocialActionReceiver.DEFAULT_VALUE;
        Context context = ZkApp.appContext;
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZkApp.AppComponentHolder.getAppContext());
        Intent intent = new Intent("com.garrato.karaoke.AVOID_COMMENT");
        // The AVOID_COMMENT broadcast carries no extras.
        broadcastManager.sendBroadcast(intent);

        // The host, when there is one, is told the box closed, because the box was just hidden.
        final CommentThreadHost host = getCommentThreadHost();
        if (host != null) {
            host.onCommentBoxClosed();
        }
    }

    /**
     * A non-null comment is the deleted one; a null comment means failure, and error is shown
     * instead.
     */
    @Override
    public void onCommentDeleted(CommentParcel comment, Throwable error) {
        if (comment != null) {
            feed:
            for (int i = 0, l = commentAdapter.itemTypes.size(); i < l; i++) {
                final int itemType = commentAdapter.itemTypes.get(i);
                if (itemType != 0 && itemType != 1) {
                    continue;
                }

                final Object item = commentAdapter.items.get(i);
                CommentParcel itemComment;

                if (item instanceof CommentParcel) {
                    itemComment = (CommentParcel) item;
                } else {
                    itemComment = null;
                }

                // The match uses substring containment, not equality, and only the first matching
                // comment row is handled.
                if (itemComment != null && kotlin.text.StringsKt.contains(itemComment.commentId, comment.commentId, false)) {
                    // Depth-0 rows stay in the list and take the deleted comment's message text.
                    // Any other depth is removed from both parallel lists at the same index before
                    // notifyItemRemoved, so the adapter's count agrees with the notification.
                    if (itemComment.depth == 0) {
                        itemComment.message = comment.message;
                        commentAdapter.notifyItemChanged(i);
                    } else {
                        commentAdapter.itemTypes.remove(i);
                        commentAdapter.items.remove(i);
                        commentAdapter.notifyItemRemoved(i);
                    }

                    break feed;
                }
            }

            int state = SocialActionReceiver.DEFAULT_VALUE;
            Context context = ZkApp.appContext;
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZkApp.AppComponentHolder.getAppContext());
            Intent intent = new Intent("com.garrato.karaoke.REMOVE");
            // The whole deleted comment is sent under "data", so receivers can find it by their
            // own rules.
            intent.putExtra("data", comment);
            broadcastManager.sendBroadcast(intent);
        } else {
            ToastUtil.showError(error);
        }
    }

    /**
     * Hands a loaded page to the adapter; EmptyAction means nothing runs after the update.
     */
    @Override
    public void onSectionLoaded(PagedList<CommentParcel> section) {
        commentAdapter.updateItems(section, EmptyAction.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built from the application's component, not from the host, so it does
        // not depend on which activity holds this fragment.
        final Context context = ZkApp.appContext;
        final AppComponent component = ZkApp.AppComponentHolder.getComponent();
        final MainUseCaseFactory factory = new MainUseCaseFactory(new androidx.appcompat.widget.p_2(), component);
        presenter = new CommentThreadPresenterImpl(factory.provideSearchUseCase());

        // As a lifecycle observer, the presenter follows this fragment's lifecycle;
        // attachPresenter routes its results to the TaskCallback methods here.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // getArguments() must be non-null, so the fragment has to be created through
        // CommentThreadFactory.newInstance or given the same keys.
        getPresenter().setOptions((PostRef) getArguments().getParcelable("comment_source"));
        commentId = getArguments().getString("comment_id");
        mentionId = getArguments().getString("mention_id");
        mentionReply = getArguments().getBoolean("mention_reply");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for each view; onDestroyView clears it.
        viewBinding = FragmentCommentThreadBinding.bind(inflater.inflate(R.layout.fragment_comment_thread, container, false));
        // Bindings of the included layouts, made again for each new view and created on first use.
        commentBinding = b0.a_2.f(() -> CommentBoxBinding.bind(((CommentBoxBinding) viewBinding.firstChild).root));
        loadingBinding = b0.a_2.f(() -> LottieBinding.bind(((LottieBinding) viewBinding.secondChild).root));
        errorBinding = b0.a_2.f(() -> ErrorLayoutBinding.bind(((ErrorLayoutBinding) viewBinding.thirdChild).getRoot()));

        return (CommentThreadLayout) viewBinding.rootGroup;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The signed-in user can change while the fragment is paused, for example after logging in
        // elsewhere. Only a new non-blank user triggers a redraw; signing out just clears userId
        // without redrawing the rows.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(commentAdapter.userId, getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getUserId())) {
            commentAdapter.userId = getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getUserId();

            boolean hasUser = commentAdapter.userId != null && !kotlin.text.StringsKt.isBlank(commentAdapter.userId);
            if (hasUser) {
                refreshCurrentUser();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The keyboard reports a position and a progress as boxed numbers. Progress is compared
        // with exactly 1.0F, so only the final step of the keyboard movement stores the position
        // in the presenter and stops the list from scrolling. Example: 0.5 does neither; 1.0 with
        // position 300 does both.
        keyboardReceiver = new KeyboardReceiver(this, (rawPosition, rawProgress) -> {
            int position = ((Number) rawPosition).intValue();
            float progress = ((Number) rawProgress).floatValue();

            final CommentThreadHost host = getCommentThreadHost();
            if (host != null) {
                // The host action is posted rather than run, so it happens after the current
                // layout pass.
                view.post(new DeferredAction(1, host, this));
            }

            final CommentBox box = getCommentBinding().box;
            CommentBox.setCommentState(box, position, progress, 4);
            if (position > 0 && progress == 1.0F) {
                getPresenter().setPosition(position);
                ((OverScrollableRecyclerView) viewBinding.lastChild).stopScroll();
            }

            return kotlin.Unit.INSTANCE;
        });

        // Showing the loader also hides the error layout, so a retry replaces the error content
        // with the animation.
        kotlin.jvm.functions.Function0<kotlin.Unit> showLoading = () -> {
            LottieAnimationView animation = ((LottieBinding) loadingBinding.a()).lavLoading;
            ViewUtils.show(animation);

            ViewUtils.hide(getErrorBinding().errorLayout);
            return kotlin.Unit.INSTANCE;
        };

        loadingManager = new LoadingManager(showLoading,
                () -> {
                    LottieAnimationView animation = ((LottieBinding) loadingBinding.a()).lavLoading;
                    ViewUtils.hide(animation);
                    return kotlin.Unit.INSTANCE;
                });

        // The adapter gets the post reference from the presenter options and the current user id,
        // or null when no one is signed in; later user changes go through refreshCurrentUser.
        commentAdapter = new CommentAdapter2(getPresenter().getOptions(),
                getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getUserId());

        commentAdapter.listener = new ThreadActionListener(commentAdapter, this);

        OverScrollableRecyclerView recycler = (OverScrollableRecyclerView) viewBinding.lastChild;
        recycler.setAdapter(commentAdapter);
        layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(recycler.getContext());
        recycler.setLayoutManager(layoutManager);
        // Every scroll step reports the list's vertical offset to the host.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final CommentThreadHost host = getCommentThreadHost();

                if (host != null) {
                    host.onScrollOffsetChanged(recycler.computeVerticalScrollOffset());
                }
            }
        });

        // During over-scroll, the over-scroll offset is subtracted before reporting. Example:
        // offset 300 with 40 of over-scroll reports 260.
        recycler.listeners.add((float offset) -> {
            final CommentThreadHost host = getCommentThreadHost();

            if (host != null) {
                host.onScrollOffsetChanged(recycler.computeVerticalScrollOffset() - offset);
            }
        });

        final CommentChildDecoration itemDecoration = new CommentChildDecoration(recycler.getContext());
        // Item offsets are delegated to the host; without a host the decoration's listener does
        // nothing.
        itemDecoration.listener = (outRect) -> {
            final CommentThreadHost host = getCommentThreadHost();

            if (host != null) {
                host.applyItemOffset(outRect);
            }
        };

        recycler.addItemDecoration(itemDecoration);

        getCommentBinding().box.setCallback(new CommentBoxListener(this));
        // With no signed-in user every value is null or false.
        getCommentBinding().box.setUserAvatar(getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getAvatar(),
                getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getUserId(),
                getPresenter().getAdapter() == null ? null : getPresenter().getAdapter().getDisplayName(),
                getPresenter().getAdapter() != null && getPresenter().getAdapter().isDefaultAvatar());

        // The initial box state uses the presenter's count with progress 0 and mode 2, while the
        // keyboard callback uses mode 4.
        CommentBox.setCommentState(getCommentBinding().box, getPresenter().getCount(), 0.0F, 2);
        getCommentBinding().box.setHintMessage(R.string.comment_reply_hint);

        final CommentBoxBinding boxBinding = getCommentBinding();
        getPresenter().getIndex();
        boxBinding.box.applyTheme(false);
        getCommentBinding().box.setCloseOnSend(true);
        // The box starts disabled; onThreadChanged makes it visible once a thread arrives.
        getCommentBinding().box.setEnabled(false);

        // Retry reloads with the same ids and shows the loader, which also hides the error layout.
        getErrorBinding().errorLayout.setRetryListener(() -> {
            getPresenter().replaceText(commentId, mentionId);
            loadingManager.show();

            return kotlin.Unit.INSTANCE;
        });

        PostRef source = commentAdapter.source;
        // The block only applies when the viewer owns the post and the post's data bundle has
        // comment_blocked set.
        if (source.data.getBoolean("comment_blocked") && kotlin.jvm.internal.Intrinsics.areEqual(commentAdapter.userId, source.getOwnerId())) {
            getCommentBinding().box.setBlocked(R.string.comment_blocking, true);
        }

        // Stickers are enabled only for source type 1.
        if (source.getType() == 1) {
            getCommentBinding().box.setStickerEnable(true);
        }
    }

    /**
     * Applies a loaded thread. With no host it is applied right away. With a host, runAfterLogin
     * decides: when it returns true the thread is applied now, and when it returns false nothing
     * happens here. The ThreadRetryAction it receives calls this method again with the same
     * thread.
     */
    @Override
    public void onThreadChanged(CommentParcel thread) {
        final CommentThreadHost host = getCommentThreadHost();
        if (host == null || host.runAfterLogin(new ThreadRetryAction(this, thread))) {
            commentAdapter.defaultComment = thread;
            // After the list is rebuilt, when mentionReply is set, the first row of the target
            // type is focused for a reply: type 0 for the thread itself, or type 1 for
            // thread.mention when a mention id was given. A missing mention skips this.
            commentAdapter.updateItems(null, () -> {
                if (mentionReply) {
                    CommentParcel target;
                    int type;
                    if (mentionId == null) {
                        target = thread;
                        type = 0;
                    } else {
                        target = thread.mention;
                        if (target == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        type = 1;
                    }

                    for (int i = 0, l = commentAdapter.getItemCount(); i < l; i++) {
                        if (commentAdapter.getItemViewType(i) == type) {
                            final TwoWayFeed listener = commentAdapter.listener;
                            if (listener != null) {
                                listener.feedIndexed(target, i);
                            }
                            break;
                        }
                    }
                }

                return kotlin.Unit.INSTANCE;
            });

            // A successful load hides the loader and the error layout and makes the box visible.
            loadingManager.hide();

            CommentBox box = getCommentBinding().box;
            ViewUtils.makeVisible(box);

            ErrorLayout error = getErrorBinding().errorLayout;
            ViewUtils.hide(error);
        }
    }

    /**
     * Does nothing when no one is signed in. Otherwise every row is redrawn, because the adapter's
     * userId changed, and the box avatar is updated to match.
     */
    public void refreshCurrentUser() {
        final UserBase user = getPresenter().getAdapter();

        if (user != null) {
            commentAdapter.userId = user.getUserId();
            commentAdapter.notifyDataSetChanged();

            getCommentBinding().box.setUserAvatar(user.getAvatar(),
                    user.getUserId(),
                    user.getDisplayName(),
                    user.isDefaultAvatar());
        }
    }

    /**
     * Unlike like and delete, this updates every comment row by userId, not just the first, since
     * one user can have many replies. The flag is changed without a redraw; visitConfig reads it
     * the next time a menu opens.
     */
    @Override
    public void onUserBlockChanged(String userId, Throwable error, boolean state) {
        if (error == null) {
            for (int i = 0, l = commentAdapter.itemTypes.size(); i < l; i++) {
                final int itemType = commentAdapter.itemTypes.get(i);
                if (itemType != 0 && itemType != 1) {
                    continue;
                }

                final Object item = commentAdapter.items.get(i);
                CommentParcel comment;

                if (item instanceof CommentParcel) {
                    comment = (CommentParcel) item;
                } else {
                    comment = null;
                }

                if (comment != null && kotlin.jvm.internal.Intrinsics.areEqual(comment.userId, userId)) {
                    comment.ownerBlocked = state;
                }
            }

            int value = SocialActionReceiver.DEFAULT_VALUE;
            Context context = ZkApp.appContext;
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZkApp.AppComponentHolder.getAppContext());
            Intent intent = new Intent("com.garrato.karaoke.BLOCK_USER");
            intent.putExtra("id", userId);
            intent.putExtra("state", state);
            broadcastManager.sendBroadcast(intent);

            // The toast text follows the new state: block success for true, unblock success for
            // false.
            ToastUtil.showResource(state ?
                    R.string.person_comment_block_success :
                    R.string.person_comment_unblock_success);
        } else {
            ToastUtil.showError(error);
        }
    }

    /**
     * The activity is checked first, then the parent fragment. This returns null when neither
     * implements the interface, and every caller checks for null.
     */
    public CommentThreadHost getCommentThreadHost() {
        CommentThreadHost callback = null;

        if (getActivity() instanceof CommentThreadHost) {
            callback = (CommentThreadHost) getActivity();
        }

        if (callback == null) {
            if (getParentFragment() instanceof CommentThreadHost) {
                callback = (CommentThreadHost) getParentFragment();
            }
        }

        return callback;
    }

    /**
     * Valid only while a view exists, since commentBinding is set in onCreateView.
     */
    public CommentBoxBinding getCommentBinding() {
        return (CommentBoxBinding) commentBinding.a();
    }

    public ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding.a();
    }

    public ItemLifecycle getPresenter() {
        return presenter;
    }

    @Override
    public void onRefreshRequested(boolean isForeground) {
        // Reloads only when getItemCount() is zero and the refresh came from the foreground.
        if (commentAdapter.getItemCount() == 0 && isForeground) {
            getPresenter().replaceText(commentId, mentionId);
            loadingManager.show();
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        // Error content replaces the list only when getItemCount() is zero, so comments already loaded stay
        // visible. The loading animation is hidden in every case.
        if (commentAdapter.getItemCount() == 0) {
            // A missing network shows the no-connection content, GenericErrorD shows the
            // unavailable icon and text, and any other error shows the generic load error.
            if (throwable instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else if (throwable instanceof GenericErrorD) {
                ErrorLayout.setContentDefault(getErrorBinding().errorLayout, null, R.drawable.ic_chat_blocked, R.string.comment_unavailable, null, null, 24);
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }

        loadingManager.hide();
    }

    // Result of the login screen started for an action that needs a signed-in user.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 matches the request code used in acceptQuery and onSend.
        if (requestCode == 123) {
            // Only RESULT_OK refreshes the user and replays the action. A cancelled login drops
            // the action through the reset below.
            if (resultCode == Activity.RESULT_OK) {
                refreshCurrentUser();

                kotlin.jvm.functions.Function0<kotlin.Unit> action = pendingLoginAction;
                if (action != null) {
                    action.invoke();
                }
            }

            pendingLoginAction = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding on view destruction stops the old view tree from being held by the
        // fragment.
        viewBinding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The first load happens only while getItemCount() is zero. Returning to the screen with comments
        // already loaded does not fetch them again.
        if (commentAdapter.getItemCount() == 0) {
            getPresenter().replaceText(commentId, mentionId);
            loadingManager.show();
        }

        // The receiver registered here is unregistered in onStop, keeping the pair balanced.
        keyboardReceiver.register();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Any visible loader is stopped when the screen leaves, and keyboard updates stop with it.
        loadingManager.hide();

        keyboardReceiver.unregister();
        getCommentBinding().box.focusCommentInput();
    }

    public static final class CommentThreadFactory {
        /**
         * comment_id falls back to mentionId when id is null. Example: id null with mention m
         * gives comment_id m and no mention_id; id a with mention b gives a and b; id a with
         * mention a gives a and no mention_id.
         */
        public static CommentThreadFragment newInstance(PostRef source, String id, String mentionId, boolean mentionReply) {
            final CommentThreadFragment fragment = new CommentThreadFragment();
            final Bundle args = new Bundle();
            args.putParcelable("comment_source", source);
            args.putString("comment_id", id != null ? id : mentionId);
            // A mention id is kept only when both ids are given and Intrinsics.areEqual rejects the pair.
            args.putString("mention_id", mentionId != null && id != null && !kotlin.jvm.internal.Intrinsics.areEqual(id, mentionId) ? mentionId : null);
            args.putBoolean("mention_reply", mentionReply);
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Implemented by the activity or parent fragment that holds this thread. runAfterLogin
     * returning true lets onThreadChanged apply the thread now, and canReply decides the reply
     * option for other users' comments.
     */
    public interface CommentThreadHost {
        boolean runAfterLogin(kotlin.jvm.functions.Function0<kotlin.Unit> runnable);

        void onCommentBoxClosed();

        void onScrollOffsetChanged(float offset);

        void applyItemOffset(Rect rectangle);

        boolean canReply();
    }

    /**
     * Scrolls the list to a row while the keyboard and box settle. It scrolls once the box has a
     * height, and reposts itself until the height is non-zero, the keyboard offset reaches 1.0 and
     * no layout is pending. Example: a keyboard offset of 0.6 scrolls and then tries again on the
     * next post.
     */
    public static final class ScrollRetryRunnable implements Runnable {
        public final CommentThreadFragment fragment;
        public final int position;

        public ScrollRetryRunnable(CommentThreadFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override public void run() {
            if (fragment.getCommentBinding().box.getCommentHeight() > 0) {
                try {
                    ((OverScrollableRecyclerView) fragment.viewBinding.lastChild).scrollToPosition(position);
                } catch (Exception e) {
                }
            }

            if (fragment.getCommentBinding().box.getCommentHeight() == 0 ||
                fragment.getCommentBinding().box.getKeyboardOffset() < 1.0F ||
                fragment.getCommentBinding().box.isLayoutRequested()) {
                fragment.getCommentBinding().box.post(this);
            }
        }
    }

    /**
     * Waits until the input field has been laid out, reposting itself until then, and then hands
     * the position to ScrollRetryRunnable.
     */
    public static final class ScrollToCommentRunnable implements Runnable {
        public final CommentThreadFragment fragment;
        public final int position;

        public ScrollToCommentRunnable(CommentThreadFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override public void run() {
            if (ViewUtils.isLaidOut(fragment.getCommentBinding().edtComment)) {
                fragment.getCommentBinding().box.post(new ScrollRetryRunnable(fragment, position));
            } else {
                fragment.getCommentBinding().box.post(this);
            }
        }
    }

    /**
     * Handles row actions from the adapter by turning them into presenter calls, activity
     * launches, the action sheet or analytics events.
     */
    public static final class ThreadActionListener implements CommentAdapter2.CommentListener {
        public final CommentAdapter2 adapter;
        public final CommentThreadFragment fragment;

        public ThreadActionListener(CommentAdapter2 adapter, CommentThreadFragment fragment) {
            this.adapter = adapter;
            this.fragment = fragment;
        }

        @Override
        public void applyConfig(CommentParcel source) {
            // Passes the comment to the presenter's addEntry, the same call onSend uses for a new
            // reply.
            fragment.getPresenter().addEntry(fragment.commentId, source);
        }

        @Override
        public void applyPage(UserProfile2 profile) {
            fragment.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(fragment.getContext(), profile, false));
        }

        @Override
        public void onFlagged(String id, boolean flagMode) {
            // The presenter receives the comment id and the flag mode.
            fragment.getPresenter().setChecked(id, flagMode);
            ColorUtils.ColorPalette.refresh();
        }

        @Override
        public void visitConfig(CommentParcel source) {
            // Only source types 1 to 3 are supported; any other type throws IllegalStateException
            // before a menu is built.
            int type = adapter.source.getType();
            if (type != 1 && type != 2 && type != 3) {
                throw new IllegalStateException();
            }

            boolean canReply,
                    canReport,
                    canBlock = false, // Blocking user.
                    canUnblock;

            // Three viewer cases. The comment's own author gets only reply, and no menu when depth
            // is 1 or a message is set. The post owner gets report and reply when message is null,
            // plus block or unblock depending on ownerBlocked. Anyone else gets report, reply when
            // the host allows, and no menu when a message is set. Example: owner viewing another
            // user's unblocked comment with no message gets report, reply and block.
            if (kotlin.jvm.internal.Intrinsics.areEqual(adapter.userId, source.userId)) {
                if (source.depth == 1 || source.message != null) {
                    return;
                }
                canReply = true;
                canReport = false;
                canUnblock = false;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(adapter.userId, adapter.source.getOwnerId())) {
                canReport = source.message == null;
                canReply = canReport;
                if (source.ownerBlocked) {
                    canUnblock = true;
                } else {
                    canUnblock = false;
                    canBlock = true;
                }
            } else {
                if (source.message != null) {
                    return;
                }
                final CommentThreadHost host = fragment.getCommentThreadHost();
                canReply = host != null && host.canReply();
                canReport = true;
                canUnblock = false;
            }

            ColorUtils.ColorPalette.refresh();
            final CommentActionSheet sheet = CommentActionSheet.Companion.create(canReport, canReply, canBlock, canUnblock);
            sheet.listener = new CommentThreadMenuActions(sheet, source, fragment);
            sheet.contentSwipeable = true;

            // The sheet is shown only while the fragment is added, because getChildFragmentManager
            // needs an attached fragment.
            if (fragment.isAdded()) {
                sheet.show(fragment.getChildFragmentManager(), null);
            }
        }

        @Override
        public void feedIndexed(CommentParcel comment, int position) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(comment.userId, adapter.userId)) {
                fragment.getCommentBinding().box.setTaggedUser(comment.toUser());
            } else {
                fragment.getCommentBinding().box.setTaggedUser(null);
            }

            final CommentBox box = fragment.getCommentBinding().box;
            box.post(new ScrollToCommentRunnable(fragment, position));
        }

        @Override
        public void done() {
            // The presenter call happens for every source type. Only types 1 to 3 log an event;
            // other types return before logging.
            fragment.getPresenter().putItem(fragment.commentId, null);

            String focus;
            switch (adapter.source.getType()) {
                case 1:
                    focus = "cmt_bts_thread_viewOther";
                    break;

                case 2:
                    focus = "group_postDetail_cmt_thread_viewOther";
                    break;

                case 3:
                    focus = "diary_postDetail_cmt_thread_viewOther";
                    break;

                default:
                    return;
            }

            EventTracker.logEvent(focus);
        }

        @Override
        public void acceptQuery(kotlin.jvm.functions.Function0<kotlin.Unit> runnable) {
            if (adapter.userId != null && !kotlin.text.StringsKt.isBlank(adapter.userId)) {
                runnable.invoke();
            } else {
                fragment.startActivityForResult(LoginActivity.Launcher.makeIntent(fragment.getContext(), 1), 123);
                fragment.pendingLoginAction = runnable;
            }
        }

        @Override
        public void receiveName(String url) {
            Context context = fragment.getContext();
            // A detached fragment or a blank url is ignored.
            if (context != null && !kotlin.text.StringsKt.isBlank(url)) {
                Uri uri = Uri.parse(url);

                // Hosts that Intrinsics.areEqual accepts open inside the app. All other links go to any app
                // that handles ACTION_VIEW.
                if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getHost(), "songs.example")) {
                    context.startActivity(WebViewActivity.IntentFactory.createIntent(context, url, false));
                } else {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; nothing to open.
                    }
                }
            }
        }

        // The thread rows raise none of these four.
        @Override
        public void handleText(String text) {
        }

        @Override
        public void feedPair(app.model2.Post post, CommentParcel comment) {
        }

        @Override
        public void onNodeRemoved(app.model.list.PageCursor cursor) {
        }

        @Override
        public void onClear() {
        }

        /**
         * Passes the load-more item to the presenter to fetch older replies, then logs the event
         * for source types 1 to 3 only.
         */
        @Override
        public void onNodeAdded(LoadMoreInfo item) {
            fragment.getPresenter().putItem(fragment.commentId, item);

            String focus = null;
            switch (adapter.source.getType()) {
                case 1:
                    focus = "cmt_bts_thread_viewOlder";
                    break;

                case 2:
                    focus = "group_postDetail_cmt_thread_viewOlder";
                    break;

                case 3:
                    focus = "diary_postDetail_cmt_thread_viewOlder";
                    break;

                default:
                    return;
            }

            EventTracker.logEvent(focus);
        }
    }

    /**
     * Re-enters onThreadChanged with the same thread, so the host's runAfterLogin check runs
     * again.
     */
    private static final class ThreadRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CommentThreadFragment fragment;
        private CommentParcel thread;

        public ThreadRetryAction(CommentThreadFragment fragmentorImplementation,
                                 CommentParcel thread) {
            this.fragment = fragmentorImplementation;
            this.thread = thread;
        }

        @Override
        public kotlin.Unit invoke() {
            fragment.onThreadChanged(thread);

            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Replays onSend with the same arguments after login. If there is still no user then, onSend
     * starts the login screen again.
     */
    public static final class PendingSendAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public final CommentBoxListener listener;
        public final UserProfile2 profile;
        public final String content;
        public final Integer pairIndex;

        public PendingSendAction(
                CommentBoxListener listener,
                UserProfile2 profile,
                String content,
                Integer pairIndex) {
            this.listener = listener;
            this.profile = profile;
            this.content = content;
            this.pairIndex = pairIndex;
        }

        @Override
        public kotlin.Unit invoke() {
            listener.onSend(profile, content, pairIndex);

            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class CommentBoxListener implements CommentBox.InputCallback {
        public final CommentThreadFragment fragment;

        public CommentBoxListener(CommentThreadFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * With a signed-in user, a local comment using the current time as its id is appended to
         * the list and sent to the presenter; onReplyPosted later gives a matching row the
         * server's id. Without a user, nothing is added and the login screen opens with a
         * PendingSendAction that replays this call.
         */
        @Override
        public void onSend(UserProfile2 profile,
                                  String noTags,
                                  Integer level) {
            final UserBase user = fragment.getPresenter().getAdapter();

            CommentParcel comment = null;
            if (user != null) {
                final PairList levelPair = level != null ? PairList.Companion.create(level, null, true) : null;
                comment = new CommentParcel(
                        String.valueOf(System.currentTimeMillis()),
                        user.getUserId(),
                        user.getDisplayName(),
                        user.getRank(),
                        0,
                        false,
                        user.isOfficial(),
                        user.getAvatar(),
                        user.getFrameId(),
                        user.isDefaultAvatar(),
                        null,
                        profile != null ? kotlin.collections.CollectionsKt.listOf(profile) : null,
                        levelPair,
                        noTags,
                        null,
                        false,
                        0,
                        0,
                        System.currentTimeMillis(),
                        null,
                        null,
                        fragment.commentAdapter.defaultComment,
                        1,
                        user.getLevels(),
                        null,
                        18596912
                );

                // Replace the loading placeholder with the new comment when there is one.
                boolean isItem = false;
                // When there is a type-4 row, the first one is removed and the new comment is
                // appended at the end. Example: types [0,1,4] become [0,1,1], with removal at 2
                // then insertion at 2.
                final int position = fragment.commentAdapter.itemTypes.indexOf(4);
                if (position >= 0) {
                    fragment.commentAdapter.itemTypes.remove(position);
                    fragment.commentAdapter.items.remove(position);

                    fragment.commentAdapter.itemTypes.add(1);
                    fragment.commentAdapter.items.add(comment);
                    fragment.commentAdapter.notifyItemRemoved(position);
                    final int count = fragment.commentAdapter.getItemCount();
                    fragment.commentAdapter.notifyItemRangeInserted(count - 1, 1);
                    isItem = true;
                }

                if (!isItem) {
                    fragment.commentAdapter.itemTypes.add(1);
                    fragment.commentAdapter.items.add(comment);
                    // Without a placeholder, the previous last row is redrawn before the
                    // insertion. Example: [0,1] becomes [0,1,1], redrawing row 1 and inserting row
                    // 2.
                    fragment.commentAdapter.notifyItemChanged(fragment.commentAdapter.getItemCount() - 2);

                    final int count = fragment.commentAdapter.getItemCount();
                    fragment.commentAdapter.notifyItemRangeInserted(count - 1, 1);
                }
            }

            if (comment != null) {
                fragment.getPresenter().addEntry(fragment.commentId, comment);
                // Scrolling is posted so it runs after the inserted row has been laid out.
                fragment.getCommentBinding().box.post(new ScrollToLatestRunnable(fragment));
            } else {
                fragment.startActivityForResult(LoginActivity.Launcher.makeIntent(fragment.getContext(), 1), 123);
                fragment.pendingLoginAction = new PendingSendAction(this, profile, noTags, level);
            }
        }

        @Override
        public void onStickerToggled(boolean opened) {
            // Opening the sticker panel stops any list scroll in progress; closing it does
            // nothing.
            if (opened) {
                ((OverScrollableRecyclerView) fragment.viewBinding.lastChild).stopScroll();
            }
        }
    }

    /**
     * Reposts itself until the box reports a zero comment height with no layout pending, then
     * scrolls to the newest row.
     */
    public static final class ScrollToLatestRunnable implements Runnable {
        public final CommentThreadFragment fragment;

        public ScrollToLatestRunnable(CommentThreadFragment fragment) {
            this.fragment = fragment;
        }

        @Override public void run() {
            if (fragment.getCommentBinding().box.getCommentHeight() == 0 && !fragment.getCommentBinding().box.isLayoutRequested()) {
                fragment.scrollToLatest();
            } else {
                fragment.getCommentBinding().box.post(this);
            }
        }
    }
}
