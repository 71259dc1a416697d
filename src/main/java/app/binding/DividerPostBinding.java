/*
 * Inflates the post divider item for a RecyclerView and keeps its root view together with a layout
 * kind number that getRoot switches on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;

public final class DividerPostBinding implements ViewBinding {
   public final int layoutKind;
   public final View root;

   @Override
   public View getRoot() {
      // inflate always passes 0, so the root comes back as is; any other kind goes through the
      // FrameLayout cast, which throws ClassCastException if the root is not a FrameLayout.
      switch (layoutKind) {
         case 0:
            return root;
         default:
            return (View) ((FrameLayout) root);
      }
   }

   public DividerPostBinding(View rootView, int layoutKind) {
      this.layoutKind = layoutKind;
      root = rootView;
   }

   public static DividerPostBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      View rootView = inflater.inflate(R.layout.item_divider_post, parent, false);
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new DividerPostBinding(rootView, 0);
      }
   }
}
