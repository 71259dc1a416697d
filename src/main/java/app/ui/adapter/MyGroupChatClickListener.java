/*
 * Routes taps on the current user's own chat message row to GroupChatAdapter's listener. It
 * mirrors the callbacks for other users' rows except in ping. There, a null-message ChatUser is
 * sent to resend when userLevel is 0 and to report when userLevel is 2. Every position-based
 * handler resolves the row through adapter.items at tap time. A null listener makes any handler a
 * no-op.
 */
package app.ui.adapter;

import app.callback3.NameSink;
import app.model.ChatUser;
import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.chat.MyGroupChatItem;

/**
 * Callbacks for a message row from the current user. A negative value from holder.getAdapterPosition() ends each
 * handler. Non-ChatUser rows are ignored.
 */
public final class MyGroupChatClickListener implements MyGroupChatItem.Callback {
    public final GroupChatAdapter adapter;
    /**
     * The holder is read at click time rather than captured with a fixed index, so a tap acts on
     * the row's current position after inserts or removals.
     */
    public final GroupChatAdapter.OwnMessageViewHolder holder;
    
    @Override
    public final void startNow() {
        final Integer c = holder.getAdapterPosition(); ChatUser chatUser = null;
        if (c.intValue() >= 0) {
            final int intValue = c;
            // A non-negative position at or past the end of items throws here.
            final Object item = adapter.items.get(intValue);
            if (item instanceof ChatUser) {
                chatUser = (ChatUser) item;
            }
            if (chatUser == null) {
                return;
            }
            // Nothing is sent when the hyperlink is null or StringsKt.isBlank returns true for it.
            final String hyperlink = chatUser.hyperlink; boolean blank;
            if (hyperlink != null) {
                blank = kotlin.text.StringsKt.isBlank(hyperlink);
            }
            else {
                blank = true;
            }
            if (!blank) {
                final NameSink listener = adapter.listener;
                if (listener != null) {
                    final String hyperlink2 = chatUser.hyperlink;
                    // The field is read a second time, and checkNotNull throws if it became null
                    // after the blank check.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hyperlink2);
                    listener.receiveName(hyperlink2);
                }
            }
        }
    }
    
    @Override
    public final void visitPage(final UserProfile2 userProfile2) {
        final GroupChatAdapter.GroupChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onBeatClick(userProfile2);
        }
    }
    
    @Override
    public final void kick() {
        final Integer c = holder.getAdapterPosition(); ChatUser chatUser = null;
        if (c.intValue() >= 0) {
            final int intValue = c;
            final Object item = adapter.items.get(intValue);
            if (item instanceof ChatUser) {
                chatUser = (ChatUser) item;
            }
            if (chatUser == null) {
                return;
            }
            // A long click is reported only for a ChatUser whose message field is null.
            if (chatUser.message == null) {
                final GroupChatAdapter.GroupChatListener listener = adapter.listener;
                if (listener != null) {
                    listener.onMessageLongClick(chatUser);
                }
            }
        }
    }
    
    @Override
    public final void reload() {
        final Integer c = holder.getAdapterPosition(); ChatUser chatUser = null;
        if (c.intValue() >= 0) {
            final int intValue = c;
            final Object item = adapter.items.get(intValue);
            if (item instanceof ChatUser) {
                chatUser = (ChatUser) item;
            }
            if (chatUser == null) {
                return;
            }
            // Reply is offered for every ChatUser row regardless of its message field.
            final GroupChatAdapter.GroupChatListener listener = adapter.listener;
            if (listener != null) {
                listener.onMessageReply(chatUser);
            }
        }
    }
    
    @Override
    public final void ping() {
        final Integer c = holder.getAdapterPosition(); ChatUser chatUser = null;
        if (c.intValue() >= 0) {
            final int intValue = c;
            final Object item = adapter.items.get(intValue);
            if (item instanceof ChatUser) {
                chatUser = (ChatUser) item;
            }
            if (chatUser == null) {
                return;
            }
            if (chatUser.message == null) {
                // The two checks are separate ifs, but one int cannot equal both 0 and 2, so at
                // most one listener call happens. For example, userLevel 1 triggers neither.
                if (chatUser.userLevel == 0) {
                    final GroupChatAdapter.GroupChatListener listener = adapter.listener;
                    if (listener != null) {
                        listener.onMessageResend(chatUser);
                    }
                }
                if (chatUser.userLevel == 2) {
                    final GroupChatAdapter.GroupChatListener listener2 = adapter.listener;
                    if (listener2 != null) {
                        listener2.onMessageReport(chatUser);
                    }
                }
            }
        }
    }
    
    public MyGroupChatClickListener(final GroupChatAdapter adapter, final GroupChatAdapter.OwnMessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
