/*
 * Handles a long press on a MyGroupChatItem by firing the item's callback when one is set and then
 * clearing the item's stored down event.
 */
package app.chat.ui;

import android.view.View;

import com.garrato.karaoke.ui.adapter.item.chat.MyGroupChatItem;

import app.callback3.KickSignal;
import kotlin.jvm.internal.Intrinsics;

public final class MyChatLongClickListener implements View.OnLongClickListener {
    public final MyGroupChatItem item;

    public MyChatLongClickListener(MyGroupChatItem myGroupChatItem) {
        this.item = myGroupChatItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        MyGroupChatItem myGroupChatItem = this.item;
        Intrinsics.checkNotNullParameter(myGroupChatItem, "this$0");
        KickSignal kickSignal = myGroupChatItem.callback;
        if (kickSignal != null) {
            kickSignal.kick();
        }
        myGroupChatItem.downEvent = null;
        // Returning true consumes the long press, so the framework does not follow it with a
        // click.
        return true;
    }
}
