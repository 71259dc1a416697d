/*
 * Long-click listener shared by two owners. When kind is 0, layout is treated as a FeedItem and
 * its long click is re-triggered; for any other kind, layout is treated as a GroupChatItem and its
 * callback is fired if set. Both branches return true. The constructor takes layout first and kind
 * second.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.garrato.karaoke.ui.adapter.item.FeedItem;
import com.garrato.karaoke.ui.adapter.item.chat.GroupChatItem;

import app.callback3.KickSignal;

public final class GenericLongClickListener implements View.OnLongClickListener {
   // Selects which owner's long-click action runs
   public final int kind;
   public final FrameLayout layout;

   public GenericLongClickListener(FrameLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch(this.kind) {
      case 0: {
         View feedItem = (FeedItem)this.layout;
         feedItem.performLongClick();
         return true;
      }
      default: {
         GroupChatItem chatItem = (GroupChatItem)this.layout;
         KickSignal callback = chatItem.callback;
         if (callback != null) {
            callback.kick();
         }
         return true;
      }
      }
   }
}
