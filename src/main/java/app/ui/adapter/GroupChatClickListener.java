/*
 * Routes taps on another user's chat message row to GroupChatAdapter's listener. Every
 * position-based handler reads the row from adapter.items and acts only when the entry is a
 * ChatUser. Each one calls a single listener method: startNow sends the hyperlink to receiveName,
 * kick calls onMessageLongClick, ping calls onMessageResend, reload calls onMessageReply, and
 * zeroOut calls onBeatClick. kick and ping act only when the message field is null. reload and
 * zeroOut act on any ChatUser. visitPage ignores the position and forwards the profile it is
 * given. A null listener turns every handler into a no-op.
 */
package app.ui.adapter;

import app.callback3.NameSink;
import app.model.ChatUser;
import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.chat.GroupChatItem;

/**
 * Callbacks for a message row from another user. Each handler reads holder.getAdapterPosition() and does nothing
 * when the value is negative. A value at or past the end of items throws.
 */
public final class GroupChatClickListener implements GroupChatItem.Callback {
    public final GroupChatAdapter adapter;
    /**
     * The holder is read at click time rather than captured with a fixed index, so a tap acts on
     * the row's current position after inserts or removals.
     */
    public final GroupChatAdapter.OtherMessageViewHolder holder;
    
    @Override
    public final void startNow() {
        final Integer c = holder.getAdapterPosition(); ChatUser chatUser = null;
        if (c.intValue() >= 0) {
            final int intValue = c;
            // adapter.items can hold entries of other types, and a tap on such a row is dropped
            // here.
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
            // A long click is reported only for a ChatUser whose message field is null. Rows with
            // a message ignore the gesture.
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
            // Unlike kick and ping, reply is offered for every ChatUser row whatever its message
            // field holds.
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
            // Resend uses the same gate as kick: the message field must be null.
            if (chatUser.message == null) {
                final GroupChatAdapter.GroupChatListener listener = adapter.listener;
                if (listener != null) {
                    listener.onMessageResend(chatUser);
                }
            }
        }
    }
    
    @Override
    public final void zeroOut() {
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
            final GroupChatAdapter.GroupChatListener listener = adapter.listener;
            if (listener != null) {
                // toUserProfile converts the row's sender into the same UserProfile2 type that
                // visitPage forwards, so both reach onBeatClick.
                listener.onBeatClick(chatUser.toUserProfile());
            }
        }
    }
    
    public GroupChatClickListener(final GroupChatAdapter.OtherMessageViewHolder holder, final GroupChatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
