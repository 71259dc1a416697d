/*
 * Holds a FrameLayout root and one TextView built elsewhere; it has no factory and does no
 * lookups, so the caller must supply both views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
   public final FrameLayout root;
   public final TextView textView;

   public FrameTextBinding(FrameLayout root, TextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
