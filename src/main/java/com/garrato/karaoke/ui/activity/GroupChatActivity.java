/*
 * Shows one group's chat as a reversed RecyclerView list whose rows the presenter supplies through
 * the DownloadTaskView callbacks; the activity turns each callback into adapter edits and view
 * visibility changes. onCreate must run first: it builds the presenter from a repository, attaches
 * itself, and wires the adapter, layout manager, loading manager and keyboard receiver. It also
 * leaves the comment box disabled until the first page arrives in showMessages. Row edits find
 * their target by walking adapter.viewTypes and adapter.items with one shared index and matching
 * ChatUser rows by chatId, then send targeted change or removal notifications. onStart and onStop
 * pair the keyboard receiver registration and the loading indicator.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.GroupChatAdapter;

import app.stats.EventTracker;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.model.ChatUser;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GroupChatPresenterImpl;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.layout.GroupChatRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

import app.attribution.AppConfigHolder;

import app.callback2.DownloadTaskView;

import app.binding.CommentBoxBinding;
import app.binding.ErrorLayoutBinding;
import databinding.GroupChatActivityBinding;
import app.binding.GroupChatBinding;
import app.binding.LottieBinding;

import decoration.NoOpItemDecoration;

import app.di.component.AppComponent;

import app.util.ToastUtil;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.callbacks.GroupChatClearAction;
import app.ui.callbacks.GroupChatCommentCallbacks;
import app.ui.callbacks.GroupChatHideLoading;
import app.ui.callbacks.GroupChatListener;
import app.ui.callbacks.GroupChatLoadingState;
import app.ui.callbacks.GroupChatScrollListener2;
import app.ui.callbacks.GroupChatProgressHandler;
import app.ui.callbacks.GroupChatRefreshAction;
import app.ui.callbacks.GroupChatScrollListener;
import app.ui.callbacks.GroupChatUnreadAction;

import app.util2.LoadingManager;

import app.model2.Banner;
import app.model2.Group3;
import app.model2.LevelInfo2;
import app.model2.UserBase;

import app.model.list.PagedList;

import app.presenter.OrderView;

import app.ui.KeyboardReceiver;

import app.social.GroupChatRepository;

import app.tasks2.TaskRunner;

import app.ui.view.ViewUtils;

/**
 * Group chat screen driven by the presenter through DownloadTaskView. The adapter, presenter, loading
 * manager, keyboard receiver and layout manager are all assigned in onCreate. Every read goes
 * through an uninitialized-property check, so calling any view method before onCreate throws
 * instead of returning silently.
 */
public final class GroupChatActivity extends BaseActivity implements DownloadTaskView {
    /**
     * Shared by every callback; its viewTypes and items lists are read with the same index, so
     * they must stay the same length and in the same order.
     */
    public GroupChatAdapter chatAdapter;
    /**
     * Created in onCreate around a GroupChatRepository; reads go through getPresenter, which
     * throws before then.
     */
    public OrderView presenter;
    public LoadingManager loadingManager;
    public KeyboardReceiver keyboardReceiver;
    /**
     * Set to reverse layout in onCreate, so adapter position 0 is drawn at the bottom;
     * showSearchResults reads its first visible position to decide whether to follow new rows.
     */
    public OverScrollableRecyclerView.LinearLayoutManager layoutManager;
    /**
     * Binding of the included lytChat layout; the other three lazies read it, so it is always
     * resolved before them.
     */
    public final Lazy chatBinding;
    public final Lazy commentBinding;
    /**
     * Binds the lytLoading include of the chat layout on first access.
     */
    public final Lazy inputBinding;
    public final Lazy errorBinding;

    /**
     * Each lazy runs its block only on the first getValue, so getBinding() is not called while the
     * constructor runs, only when a getter is first used.
     */
    public GroupChatActivity() {
        this.chatBinding = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return GroupChatBinding.bind(((GroupChatActivityBinding) GroupChatActivity.this.getBinding()).lytChat.getRoot());
            }
        });
        // Each of the three dependent lazies calls getChatBinding(), so resolving any one of them
        // binds lytChat too.
        this.commentBinding = LazyKt.lazy(new Function0() {
            @Override 
            public final Object invoke() {
                GroupChatActivity activity = GroupChatActivity.this;
                return CommentBoxBinding.bind(activity.getChatBinding().boxComment.root);
            }
        });
        this.inputBinding = LazyKt.lazy(new Function0() {
            @Override 
            public final Object invoke() {
                GroupChatActivity activity = GroupChatActivity.this;
                return LottieBinding.bind(activity.getChatBinding().lytLoading.root);
            }
        });
        this.errorBinding = LazyKt.lazy(new Function0() {
            @Override 
            public final Object invoke() {
                GroupChatActivity activity = GroupChatActivity.this;
                return ErrorLayoutBinding.bind(activity.getChatBinding().lytError.root);
            }
        });
    }


    /**
     * An empty adapter means nothing has loaded yet: the presenter gets setPreferences(null) and
     * the loading indicator shows. Otherwise the presenter receives the id of the latest message
     * from another user, as after showMessages.
     */
    @Override
    public final void onStart() {
        super.onStart();
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        if (adapter.getItemCount() == 0) {
            getPresenter().setPreferences(null);
            LoadingManager manager = this.loadingManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            manager.show();
        } else {
            OrderView presenter = getPresenter();
            GroupChatAdapter adapter2 = this.chatAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            presenter.showSnack(adapter2.findLastOtherUserMessageId());
        }
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // activity is started.
        KeyboardReceiver receiver = this.keyboardReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardReceiver");
            throw null;
        }
        receiver.register();
    }

    /**
     * Acts only for true on an empty list; false, or any call once rows exist, changes nothing
     * here, since showMessages, showError, onGenericError and onStop hide the indicator.
     */
    @Override
    public final void setLoading(boolean loading) {
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        if (adapter.getItemCount() == 0 && loading) {
            getPresenter().setPreferences(null);
            LoadingManager manager = this.loadingManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            manager.show();
        }
    }

    /**
     * Rebinds type 1 message rows whose frameId appears among the new banners. Unlike most
     * callbacks, it quietly does nothing when the adapter is not yet set.
     */
    @Override
    public final void onBannersUpdated(List frames) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            int index = 0;
            // viewTypes and items are walked with one shared index; only type 1 rows holding a
            // ChatUser are compared.
            for (Object viewType : adapter.viewTypes) {
                int nextIndex = index + 1;
                // index only goes negative if the count wraps past Integer.MAX_VALUE, and then the
                // Kotlin helper throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (((Number) viewType).intValue() == 1) {
                    Object item = adapter.items.get(index);
                    Intrinsics.checkNotNullExpressionValue(item, "arrayData[index]");
                    if (item instanceof ChatUser) {
                        Object matchedFrame = null;
                        Iterator iterator = frames.iterator();
                        while (iterator.hasNext()) {
                            Object frame = iterator.next();
                            // Example: a banner list containing id "f7" rebinds every type 1 row
                            // whose frameId is "f7"; rows with other frames are left alone.
                            if (Intrinsics.areEqual(((Banner) frame).getId(), ((ChatUser) item).frameId)) {
                                matchedFrame = frame;
                                break;
                            }
                        }
                        if (matchedFrame != null) {
                            // Payload 1 requests a partial rebind of that row instead of a full
                            // one.
                            adapter.notifyItemChanged(index, CollectionsKt.listOf(1));
                        }
                    }
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public final void onLevelsUpdated(List levels) {
        Intrinsics.checkNotNullParameter(levels, "levels");
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            int index = 0;
            // Same walk as onBannersUpdated, but each type 1 row is checked once per entry in its
            // own levels list.
            for (Object viewType : adapter.viewTypes) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (((Number) viewType).intValue() == 1) {
                    Object item = adapter.items.get(index);
                    Intrinsics.checkNotNullExpressionValue(item, "arrayData[index]");
                    if (item instanceof ChatUser) {
                        for (LevelInfo2 userLevel : ((ChatUser) item).levels) {
                            Object matchedLevel = null;
                            Iterator iterator = levels.iterator();
                            while (iterator.hasNext()) {
                                Object level = iterator.next();
                                if (Intrinsics.areEqual(((LevelInfo2) level).getLevelId(), userLevel.getLevelId())) {
                                    matchedLevel = level;
                                    break;
                                }
                            }
                            // One notification is sent per matching level, so a row with two
                            // matching levels receives two payload-2 changes.
                            if (matchedLevel != null) {
                                adapter.notifyItemChanged(index, CollectionsKt.listOf(2));
                            }
                        }
                    }
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Fills the header from the group and makes the avatar and name visible. It is called from
     * onCreate when the intent carries group_data, and it is also reachable through
     * DownloadTaskView.
     */
    @Override
    public final void showGroup(Group3 group) {
        Intrinsics.checkNotNullParameter(group, "group");
        ((GroupChatActivityBinding) getBinding()).aivGroupAvatar.setAvatar(group.getAvatar(), group.getFrameId());
        GroupAvatarImageView aivGroupAvatar = ((GroupChatActivityBinding) getBinding()).aivGroupAvatar;
        Intrinsics.checkNotNullExpressionValue(aivGroupAvatar, "binding.aivGroupAvatar");
        ViewUtils.show(aivGroupAvatar);
        ((GroupChatActivityBinding) getBinding()).txtGroupName.setText(group.getName());
        FitContentTextView txtGroupName = ((GroupChatActivityBinding) getBinding()).txtGroupName;
        Intrinsics.checkNotNullExpressionValue(txtGroupName, "binding.txtGroupName");
        ViewUtils.show(txtGroupName);
    }

    /**
     * The path depends on whether the adapter already holds messages. The first page replaces the
     * content and enables input; later pages are merged, and only the added range is announced.
     */
    @Override
    public final void showMessages(PagedList<ChatUser> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        // adapter.messages being empty means no page has been delivered since the activity was
        // created.
        if (adapter.messages.isEmpty()) {
            GroupChatAdapter adapter2 = this.chatAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // The page becomes the adapter's message list; updateMessages(null) then rebuilds the
            // rows from it without merging another page.
            adapter2.messages = section;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            adapter2.updateMessages(null);
            RecyclerView.Adapter adapter3 = this.chatAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // A full refresh is used because the list goes from nothing to a whole page.
            adapter3.notifyDataSetChanged();
            // An empty first page shows the ic_no_chat / chat_message_empty content in place of
            // the list; any rows hide the error layout.
            if (section.isEmpty()) {
                ErrorLayout errorLayout = getErrorBinding().errorLayout;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ErrorLayout.setContentDefault(errorLayout, null, R.drawable.ic_no_chat, null, R.string.chat_message_empty, null, 20);
            } else {
                ErrorLayout errorLayout2 = getErrorBinding().errorLayout;
                Intrinsics.checkNotNullExpressionValue(errorLayout2, "errorBinding.lytError");
                ViewUtils.hide(errorLayout2);
            }
            CommentBox commentBox = getCommentBinding().box;
            Intrinsics.checkNotNullExpressionValue(commentBox, "commentBinding.boxComment");
            // The box, disabled in onCreate, takes messages once the chat has loaded.
            commentBox.setEnabled(true);
            ViewUtils.hideInput(commentBox);
            OrderView presenter = getPresenter();
            GroupChatAdapter adapter9 = this.chatAdapter;
            if (adapter9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // Reports the latest other-user message id once the first page is in place, as onStart
            // does when returning to a filled list.
            presenter.showSnack(adapter9.findLastOtherUserMessageId());
        } else {
            GroupChatAdapter adapter4 = this.chatAdapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // index is b() before the merge and size is b() after. With 20 before and 35 after,
            // sectionLoaded becomes true and i(20, 15) is called. With 20 and 20 it becomes false.
            int index = adapter4.getItemCount();
            GroupChatAdapter adapter5 = this.chatAdapter;
            if (adapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // Later pages are merged into the existing rows; in the reversed list, the positions
            // from index upward sit above the old rows.
            adapter5.updateMessages(section);
            GroupChatAdapter adapter6 = this.chatAdapter;
            if (adapter6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            int size = adapter6.getItemCount();
            GroupChatAdapter adapter7 = this.chatAdapter;
            if (adapter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            adapter7.sectionLoaded = size != index;
            adapter7.notifyItemChanged(index - 1);
            RecyclerView.Adapter adapter8 = this.chatAdapter;
            if (adapter8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // When the merge added nothing, size - index is 0 and no insertion is announced.
            adapter8.notifyItemRangeInserted(index, size - index);
        }
        // Reached on both paths, so any delivered page, even an empty one, removes the loading
        // indicator.
        LoadingManager manager = this.loadingManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        manager.hide();
    }

    /**
     * Replaces the chat with the ic_chat_blocked / chat_blocked_* content by hiding the FAQ
     * button, the list, the comment box and the jump-to-latest button, and stopping the loading
     * indicator.
     */
    @Override
    public final void onGenericError() {
        ImageView btnFAQ = ((GroupChatActivityBinding) getBinding()).btnFAQ;
        Intrinsics.checkNotNullExpressionValue(btnFAQ, "binding.btnFAQ");
        ViewUtils.hide(btnFAQ);
        GroupChatRecyclerView lstChat = getChatBinding().lstChat;
        Intrinsics.checkNotNullExpressionValue(lstChat, "chatBinding.lstChat");
        ViewUtils.hide(lstChat);
        CommentBox commentBox = getCommentBinding().box;
        Intrinsics.checkNotNullExpressionValue(commentBox, "commentBinding.boxComment");
        ViewUtils.hide(commentBox);
        AppCompatTextView btnScrollLatest = getChatBinding().btnScrollLatest;
        Intrinsics.checkNotNullExpressionValue(btnScrollLatest, "chatBinding.btnScrollLatest");
        ViewUtils.hide(btnScrollLatest);
        ErrorLayout errorLayout = getErrorBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ErrorLayout.setContentDefault(errorLayout, null, R.drawable.ic_chat_blocked, R.string.chat_blocked_title, R.string.chat_blocked_message, null, 16);
        LoadingManager manager = this.loadingManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        manager.hide();
        // presenter.reload() is called only after the views have been switched to the error
        // content.
        getPresenter().reload();
    }

    /**
     * On success, finds the first type 1 or 2 row whose chatId equals messageId and applies the
     * new like state. On failure, shows the throwable as a toast and leaves the rows untouched.
     */
    @Override
    public final void onLikeChanged(String messageId, Throwable throwable, boolean liked) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        if (throwable == null) {
            GroupChatAdapter adapter = this.chatAdapter;
            if (adapter != null) {
                int index = 0;
                for (Object viewType : adapter.viewTypes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (((Number) viewType).intValue() == 1 || ((Number) viewType).intValue() == 2) {
                        Object item = adapter.items.get(index);
                        ChatUser chatUser = item instanceof ChatUser ? (ChatUser) item : null;
                        if (chatUser != null) {
                            if (!Intrinsics.areEqual(chatUser.chatId, messageId)) {
                                chatUser = null;
                            }
                            if (chatUser != null) {
                                // Changing only when the state differs keeps totalLike from
                                // drifting on repeated callbacks. liked=true on an unliked row
                                // with 4 likes gives 5, and a second identical callback leaves it
                                // at 5.
                                if (chatUser.liked != liked) {
                                    chatUser.liked = liked;
                                    chatUser.totalLike += liked ? 1 : -1;
                                    adapter.notifyItemChanged(index, CollectionsKt.listOf(0));
                                }
                                // The search ends at the first row with that chatId, whether or
                                // not anything changed.
                                return;
                            }
                        }
                        index = nextIndex;
                    } else {
                        index = nextIndex;
                    }
                }
                // With no row holding that chatId, the callback is dropped without any change.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        ToastUtil.showError(throwable);
    }

    /**
     * A null user is the failure case: the error, if any, is shown as a toast, and no row changes.
     */
    @Override
    public final void onMessageDeleted(ChatUser user, Throwable throwable) {
        if (user == null) {
            if (throwable != null) {
                ToastUtil.showError(throwable);
            }
            return;
        }
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            int index = 0;
            for (Object viewType : adapter.viewTypes) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (((Number) viewType).intValue() == 1 || ((Number) viewType).intValue() == 2) {
                    Object item = adapter.items.get(index);
                    ChatUser chatUser = item instanceof ChatUser ? (ChatUser) item : null;
                    if (chatUser != null) {
                        if (!Intrinsics.areEqual(chatUser.chatId, user.chatId)) {
                            chatUser = null;
                        }
                        if (chatUser != null) {
                            // userLevel 0 keeps the row and only swaps in the message text from
                            // the callback; onMessageSent sets this field to 0 for confirmed sends
                            // and to 2 for failed ones.
                            if (chatUser.userLevel == 0) {
                                chatUser.message = user.message;
                                adapter.notifyItemChanged(index);
                                return;
                            }
                            // Before the row goes, a type 0 row right after it is removed too when
                            // the row is first or the row before it is also type 0. This way,
                            // removal never leaves two type 0 rows adjacent or a type 0 row at the
                            // start.
                            Integer nextType = adapter.viewTypes.get(nextIndex);
                            if (nextType != null && nextType.intValue() == 0) {
                                if (index != 0) {
                                    Integer previousType = adapter.viewTypes.get(index - 1);
                                    if (previousType != null && previousType.intValue() == 0) {
                                        // Trace: types [0, 1, 0, 1] with the match at position 1
                                        // remove position 2 and then 1, leaving [0, 1]; with [1,
                                        // 1, 0] and the match at 1, only position 1 goes.
                                        adapter.viewTypes.remove(nextIndex);
                                        adapter.items.remove(nextIndex);
                                        adapter.notifyItemRemoved(nextIndex);
                                    }
                                } else {
                                    adapter.viewTypes.remove(nextIndex);
                                    adapter.items.remove(nextIndex);
                                    adapter.notifyItemRemoved(nextIndex);
                                }
                            }
                            // nextIndex is removed before index, so index still points at the
                            // matched row; the reverse order would shift it.
                            adapter.viewTypes.remove(index);
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);
                            return;
                        }
                    }
                    index = nextIndex;
                } else {
                    index = nextIndex;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        throw null;
    }

    /**
     * Only type 2 rows are searched, and the search stops at the first row whose chatId matches.
     * With a replacement, the row takes its chatId, createdTime and userLevel 0, so later like and
     * delete callbacks, which match by chatId, find it under the new id. Without one, userLevel
     * becomes 2.
     */
    @Override
    public final void onMessageSent(ChatUser user, ChatUser replacement) {
        Intrinsics.checkNotNullParameter(user, "message");
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            int index = 0;
            for (Object viewType : adapter.viewTypes) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (((Number) viewType).intValue() == 2) {
                    Object item = adapter.items.get(index);
                    ChatUser chatUser = item instanceof ChatUser ? (ChatUser) item : null;
                    if (chatUser != null) {
                        if (!Intrinsics.areEqual(chatUser.chatId, user.chatId)) {
                            chatUser = null;
                        }
                        if (chatUser != null) {
                            if (replacement != null) {
                                chatUser.userLevel = 0;
                                chatUser.chatId = replacement.chatId;
                                chatUser.createdTime = replacement.createdTime;
                            } else {
                                chatUser.userLevel = 2;
                            }
                            // Both outcomes rebind the row with payload 2.
                            adapter.notifyItemChanged(index, CollectionsKt.listOf(2));
                            return;
                        }
                    }
                    index = nextIndex;
                } else {
                    index = nextIndex;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        throw null;
    }

    /**
     * Adds rows at position 0, which the reversed layout draws at the bottom; a null section goes
     * straight to the presenter update.
     */
    @Override
    public final void showSearchResults(PagedList<ChatUser> section) {
        // once a delayed scroll to the latest message is posted, only the presenter update below runs
        loaded:
        if (section != null) {
            GroupChatAdapter adapter = this.chatAdapter;
            if (adapter != null) {
                int previousCount = adapter.getItemCount();
                GroupChatAdapter adapter2 = this.chatAdapter;
                if (adapter2 != null) {
                    adapter2.prependMessages(section.getItems());
                    GroupChatAdapter adapter3 = this.chatAdapter;
                    if (adapter3 != null) {
                        int newCount = adapter3.getItemCount();
                        // Nothing is announced when the prepend added no rows.
                        if (newCount > previousCount) {
                            RecyclerView.Adapter adapter4 = this.chatAdapter;
                            if (adapter4 != null) {
                                // Example: 30 rows before and 33 after inserts 3 at positions 0 to
                                // 2.
                                adapter4.notifyItemRangeInserted(0, newCount - previousCount);
                                if (previousCount > 0) {
                                    // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE; together
                                    // with first visible position 0, it means the list is resting
                                    // at the newest row, so it follows the new rows instead of
                                    // showing the button.
                                    if (getChatBinding().lstChat.getScrollState() == 0) {
                                        OverScrollableRecyclerView.LinearLayoutManager linearLayoutManager = this.layoutManager;
                                        if (linearLayoutManager != null) {
                                            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                                                scrollToLatestDelayed();
                                                break loaded;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                                            throw null;
                                        }
                                    }
                                    AppCompatTextView appCompatTextView = getChatBinding().btnScrollLatest;
                                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "chatBinding.btnScrollLatest");
                                    // Otherwise the jump-to-latest button is set up only when it
                                    // is currently gone, so repeated batches do not restart its
                                    // entry animation.
                                    if (ViewUtils.isGone(appCompatTextView)) {
                                        AppCompatTextView appCompatTextView2 = getChatBinding().btnScrollLatest;
                                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "chatBinding.btnScrollLatest");
                                        ViewUtils.show(appCompatTextView2);
                                        // Alpha 0 together with LayoutEnterAnimator makes the
                                        // button slide and fade in on its next layout pass.
                                        getChatBinding().btnScrollLatest.setAlpha(0.0f);
                                        View appCompatTextView3 = getChatBinding().btnScrollLatest;
                                        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "chatBinding.btnScrollLatest");
                                        appCompatTextView3.addOnLayoutChangeListener(new LayoutEnterAnimator());
                                        View btnScrollDown = getChatBinding().btnScrollDown;
                                        Intrinsics.checkNotNullExpressionValue(btnScrollDown, "chatBinding.btnScrollDown");
                                        // The scroll-down button is hidden while the
                                        // jump-to-latest button is shown.
                                        ViewUtils.hide(btnScrollDown);
                                    }
                                } else {
                                    // With no rows before, the list was in its empty state, so the
                                    // error layout set by showMessages is hidden now that rows
                                    // exist.
                                    View errorLayout = getErrorBinding().errorLayout;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                                    ViewUtils.hide(errorLayout);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
        }
        OrderView presenter = getPresenter();
        GroupChatAdapter adapter5 = this.chatAdapter;
        if (adapter5 != null) {
            presenter.showSnack(adapter5.findLastOtherUserMessageId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
    }

    /**
     * UnknownHostException, raised when a host name cannot be resolved, gets the no-connection
     * layout; every other throwable gets the generic load error.
     */
    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof UnknownHostException) {
            getErrorBinding().errorLayout.showNoConnection();
        } else {
            getErrorBinding().errorLayout.showLoadError();
        }
        LoadingManager manager = this.loadingManager;
        if (manager != null) {
            manager.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    /**
     * Each binding getter resolves its lazy on the first call and returns the same instance
     * afterwards.
     */
    public final GroupChatBinding getChatBinding() {
        return (GroupChatBinding) this.chatBinding.getValue();
    }

    public final CommentBoxBinding getCommentBinding() {
        return (CommentBoxBinding) this.commentBinding.getValue();
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate assigns the
     * presenter.
     */
    public final OrderView getPresenter() {
        OrderView presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The system back action leaves through finishToMain instead of the default behaviour.
     */
    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    /**
     * The web screen opens only when groupFaqLink is non-null; the event is logged on every press
     * either way.
     */
    public final void onFAQPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String groupFaqLink = AppConfigHolder.AppLinks.groupFaqLink;
        if (groupFaqLink != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("xLink", groupFaqLink);
            intent.putExtra("xMode", false);
            startActivity(intent);
        }
        EventTracker.logEvent("group_chat_faq");
    }

    /**
     * Mirrors onStart: the loading indicator is hidden, the keyboard receiver is unregistered, and
     * then focusCommentInput is called on the box. loadingManager is checked first, so a missing
     * one throws before the receiver is touched.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LoadingManager manager = this.loadingManager;
        if (manager != null) {
            manager.hide();
            KeyboardReceiver receiver = this.keyboardReceiver;
            if (receiver != null) {
                receiver.unregister();
                getCommentBinding().box.focusCommentInput();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("keyboardReceiver");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    /**
     * The toolbar back button calls focusCommentInput when the comment box has height, and leaves
     * the screen only when it has none, so one press never does both.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getCommentBinding().box.getCommentHeight() > 0) {
            getCommentBinding().box.focusCommentInput();
        } else {
            finishToMain();
        }
    }

    /**
     * With a group_id extra, the group screen opens for the id of the presenter's getOrder();
     * without one, the activity leaves through finishToMain.
     */
    public final void onGroupPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getIntent().hasExtra("group_id")) {
            startActivity(GroupActivity.Navigator.createIntent(this, getPresenter().getOrder().getId(), null, null, false));
        } else {
            finishToMain();
        }
    }

    /**
     * Same height check as the toolbar back button, but it never leaves the screen.
     */
    public final void onToolbarPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getCommentBinding().box.getCommentHeight() > 0) {
            getCommentBinding().box.focusCommentInput();
        }
    }

    /**
     * Posts a TaskRunner to the list that runs after ViewConfiguration's tap timeout rather than
     * immediately; showSearchResults and both scroll buttons go through this method.
     */
    public final void scrollToLatestDelayed() {
        getChatBinding().lstChat.postDelayed(new TaskRunner(4, this), ViewConfiguration.getTapTimeout());
    }

    public final void onScrollDownPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // stopScroll halts any fling first, so the list is not still moving while the delayed
        // scroll is pending.
        getChatBinding().lstChat.stopScroll();
        scrollToLatestDelayed();
    }

    public final void onScrollLatestPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getChatBinding().lstChat.stopScroll();
        scrollToLatestDelayed();
        // Cancelling first stops LayoutEnterAnimator's slide-in from continuing on the button
        // after it is hidden.
        view.animate().cancel();
        ViewUtils.hide(view);
    }

    /**
     * Inflates the layout without a parent and checks each required child in turn. id always holds
     * the view being looked up, so the NullPointerException names the first one missing. btnBack
     * and lytHeader are required but not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_group_chat, null, false);
        int id = R.id.aivGroupAvatar;
        GroupAvatarImageView groupAvatarImageView = (GroupAvatarImageView) ViewBindings.findChildViewById(inflate, R.id.aivGroupAvatar);
        if (groupAvatarImageView != null) {
            id = R.id.btnBack;
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack) != null) {
                id = R.id.btnFAQ;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnFAQ);
                if (imageView2 != null) {
                    id = R.id.lytChat;
                    View find = ViewBindings.findChildViewById(inflate, R.id.lytChat);
                    if (find != null) {
                        GroupChatBinding bind = GroupChatBinding.bind(find);
                        id = R.id.lytHeader;
                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytHeader) != null) {
                            id = R.id.txtGroupName;
                            FitContentTextView fitContentTextView = (FitContentTextView) ViewBindings.findChildViewById(inflate, R.id.txtGroupName);
                            if (fitContentTextView != null) {
                                // The root is cast to FrameLayout, so the layout's top element
                                // must be one.
                                return new GroupChatActivityBinding((FrameLayout) inflate, groupAvatarImageView, imageView2, bind, fitContentTextView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The steps run in order: the content view is set before anything else reads getBinding, and
     * the presenter is created, observed and attached before the intent extras reach it. The
     * adapter is built after getDetails, so it receives the current user id.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((GroupChatActivityBinding) getBinding()).root);
        setupFullScreen();
        // The repository is built from the app component's session and account stores;
        // checkNotNullFromComponent throws if the component returns null for the account store.
        AppComponent appComponent = ZkApp.AppComponentHolder.getInstance();
        MusicApi musicApi = appComponent.getSessionStore();
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAccountStore());
        GroupChatRepository repository = new GroupChatRepository(sessionSettings, musicApi);
        this.presenter = new GroupChatPresenterImpl(repository);
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // chat_id goes to setDescription whenever present, including the empty string set by
        // ChatIntentLauncher.
        String chatId = getIntent().getStringExtra("chat_id");
        if (chatId != null) {
            getPresenter().setDescription(chatId);
        }
        // group_id takes precedence: group_data is read only when there is no group_id, and only
        // in that case is the header filled right away through showGroup.
        String groupId = getIntent().getStringExtra("group_id");
        if (groupId != null) {
            getPresenter().setSubtitle(groupId);
        } else {
            Group3 group = (Group3) getIntent().getParcelableExtra("group_data");
            if (group != null) {
                getPresenter().setOrder(group);
                showGroup(group);
            }
        }
        // The keyboard receiver is created here but registered only in onStart.
        GroupChatProgressHandler progressHandler = new GroupChatProgressHandler(this);
        this.keyboardReceiver = new KeyboardReceiver(this, progressHandler);
        GroupChatLoadingState loadingState = new GroupChatLoadingState(this);
        GroupChatHideLoading hideLoading = new GroupChatHideLoading(this);
        this.loadingManager = new LoadingManager(loadingState, hideLoading);
        UserBase currentUser = getPresenter().getDetails();
        String userId = currentUser != null ? currentUser.getUserId() : null;
        // The user id is null when the presenter returns no details.
        GroupChatAdapter newAdapter = new GroupChatAdapter(userId);
        newAdapter.listener = new GroupChatListener(this, newAdapter);
        this.chatAdapter = newAdapter;
        OverScrollableRecyclerView.LinearLayoutManager newLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(this);
        // Reverse layout puts position 0 at the bottom, which is where showSearchResults prepends
        // and what its first-visible check relies on.
        newLayoutManager.setReverseLayout(true);
        this.layoutManager = newLayoutManager;
        GroupChatRecyclerView lstChat = getChatBinding().lstChat;
        GroupChatAdapter adapter = this.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        lstChat.setAdapter(adapter);
        OverScrollableRecyclerView.LinearLayoutManager currentLayoutManager = this.layoutManager;
        if (currentLayoutManager != null) {
            lstChat.setLayoutManager(currentLayoutManager);
            lstChat.addOnScrollListener(new GroupChatScrollListener(this));
            GroupChatRecyclerView groupChatRecyclerView = lstChat;
            OverScrollableRecyclerView.addScrollCallback(groupChatRecyclerView, new GroupChatScrollListener2(groupChatRecyclerView, this));
            OverScrollableRecyclerView.addReleaseListener(groupChatRecyclerView, new GroupChatRefreshAction(this));
            lstChat.setOnListClickListener(new GroupChatUnreadAction(this));
            Context context = lstChat.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            lstChat.addItemDecoration(new NoOpItemDecoration(context));
            getCommentBinding().box.setCallback(new GroupChatCommentCallbacks(this));
            CommentBox commentBox = getCommentBinding().box;
            Intrinsics.checkNotNullExpressionValue(commentBox, "commentBinding.boxComment");
            // The comment box starts from the presenter's getPosition value.
            CommentBox.setCommentState(commentBox, getPresenter().getPosition(), 0.0f, 2);
            getCommentBinding().box.setHintMessage(R.string.chat_box_hint);
            getCommentBinding().box.setEnabled(false);
            // The error layout's retry action is bound to GroupChatClearAction.
            getErrorBinding().errorLayout.setRetryListener(new GroupChatClearAction(this));
            String faqLink = AppConfigHolder.AppLinks.groupFaqLink;
            boolean hasFaqLink = true;
            // The FAQ button shows only for a link that is non-null and not blank; a
            // whitespace-only link counts as missing.
            if (faqLink == null || StringsKt.isBlank(faqLink)) {
                hasFaqLink = false;
            }
            ImageView imageView = ((GroupChatActivityBinding) getBinding()).btnFAQ;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnFAQ");
            if (!hasFaqLink) {
                ViewUtils.hide(imageView);
            } else {
                ViewUtils.show(imageView);
            }
            EventTracker.logEvent("group_chat_open");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    /**
     * Builds the intent that opens the chat from a group object. It carries group_data and an
     * empty chat_id but no group_id, so onCreate fills the header at once and onGroupPressed
     * leaves through finishToMain.
     */
    public static final class ChatIntentLauncher {
        public static Intent newIntent(Context context, Group3 group) {
            Intrinsics.checkNotNullParameter(group, "group");
            Intent intent = new Intent(context, GroupChatActivity.class);
            intent.putExtra("group_data", group);
            intent.putExtra("chat_id", "");
            return intent;
        }
    }
}
