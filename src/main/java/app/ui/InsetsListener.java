/*
 * Forwards every applied WindowInsets to KeyboardReceiver.applyInsets with the stored view and
 * receiver, ignoring the view passed in, then returns the insets unconsumed.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
   public final View $view;
   public final KeyboardReceiver $popup;

   public InsetsListener(View view, KeyboardReceiver popup) {
      this.$view = view;
      this.$popup = popup;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      KeyboardReceiver.applyInsets(this.$view, this.$popup, insets);
      return insets;
   }
}
