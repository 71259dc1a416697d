/*
 * Long-click listener that re-triggers a long click on the captured FeedItem. It returns true, so
 * the event it received counts as handled whatever performLongClick reports.
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.adapter.item.FeedItem;

public final class FeedItemPerformLongClickListener implements View.OnLongClickListener {
   public final FeedItem item;

   public FeedItemPerformLongClickListener(FeedItem item) {
      this.item = item;
   }

   @Override
   public final boolean onLongClick(View view) {
      View item = this.item;
      // Forwards the long click to the feed item itself
      item.performLongClick();
      return true;
   }
}
