/*
 * Long-click listener that first refreshes ColorUtils.ColorPalette and then fires the item's
 * KickSignal callback if one is set. It returns true on every path, so the long click always
 * counts as consumed.
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.adapter.item.FeedItem;

import app.callback3.KickSignal;
import app.util.ColorUtils;

public final class FeedItemLongClickListener implements View.OnLongClickListener {
   public final FeedItem item;

   public FeedItemLongClickListener(FeedItem item) {
      this.item = item;
   }

   @Override
   public final boolean onLongClick(View view) {
      FeedItem item = this.item;
      // Runs before the callback check, so the palette is refreshed even when the item has no
      // callback.
      ColorUtils.ColorPalette.refresh();
      KickSignal callback = item.getCallback();
      if (callback != null) {
         callback.kick();
      }
      return true;
   }
}
