/*
 * Shows the KeyboardReceiver popup at the anchor's window origin once the anchor has a window
 * token, re-posting itself to the anchor's queue until then.
 */
package app.ui;

import android.view.View;

public final class PopupShowTask implements Runnable {
   public final View $anchor;
   public final KeyboardReceiver $popup;

   public PopupShowTask(View anchor, KeyboardReceiver popup) {
      this.$anchor = anchor;
      this.$popup = popup;
   }

   @Override
   public final void run() {
      // Retry until the anchor is attached to a window
      if (this.$anchor.getWindowToken() != null) {
         KeyboardReceiver popup = this.$popup;
         popup.showAtLocation(this.$anchor, 0, 0, 0);
      } else {
         this.$anchor.post((Runnable)this);
      }

   }
}
