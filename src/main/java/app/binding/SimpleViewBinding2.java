/*
 * A minimal binding that stores whatever root view it is given and returns it from getRoot, with
 * no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding2 implements ViewBinding {
   public final View root;

   public SimpleViewBinding2(View root) {
      this.root = root;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
