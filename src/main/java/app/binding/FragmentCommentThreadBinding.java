/*
 * One binding class serves two unrelated layouts, told apart by layoutKind: bind wraps an existing
 * comment thread view, and inflate creates a photo link post item. Child views are kept in loosely
 * typed Object and View fields, so what each field holds depends on which factory was used, and
 * callers must cast to match. getRoot picks the root's static type from layoutKind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.CommentThreadLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommentThreadBinding implements ViewBinding {
   // Which layout this binding holds: 1 for the comment thread, 2 for the photo link item.
   public final int layoutKind;
   public final ViewGroup rootGroup;
   /**
    * Holds the CommentBoxBinding after bind, and the btnView TextView after inflate.
    */
   public final Object firstChild;
   /**
    * Holds the LottieBinding after bind, and the category EllipsizedTextView after inflate.
    */
   public final Object secondChild;
   /**
    * Holds the ErrorLayoutBinding after bind, and the photo ImageView after inflate.
    */
   public final Object thirdChild;
   /**
    * Holds the comment list after bind, and the title EllipsizedTextView after inflate.
    */
   public final View lastChild;

   /**
    * Both branches cast to LinearLayout, so this succeeds only when the root actually is a
    * LinearLayout.
    */
   public final LinearLayout linearRoot() {
      switch (layoutKind) {
         case 0:
            return (LinearLayout) rootGroup;
         default:
            return (LinearLayout) rootGroup;
      }
   }

   @Override
   public View getRoot() {
      // Kind 1, from bind, returns the CommentThreadLayout root; kind 2, from inflate, falls to
      // the default and goes through linearRoot.
      switch (layoutKind) {
         case 0:
            return (View) this.linearRoot();
         case 1:
            return (View) ((CommentThreadLayout) rootGroup);
         default:
            return (View) this.linearRoot();
      }
   }

   public FragmentCommentThreadBinding(ViewGroup rootGroup, Object firstChild, Object secondChild,
                                       Object thirdChild, View lastChild, int layoutKind) {
      this.layoutKind = layoutKind;
      this.rootGroup = rootGroup;
      this.firstChild = firstChild;
      this.secondChild = secondChild;
      this.thirdChild = thirdChild;
      this.lastChild = lastChild;
   }

   /**
    * Uses the same lookup order as the comment fragment binding, but binds the loading include
    * with LottieBinding. id always holds the last searched id, so the exception names the missing
    * child.
    */
   public static FragmentCommentThreadBinding bind(View rootView) {
      @IdRes int id = R.id.componentBoxComment;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view != null) {
         CommentBoxBinding commentBox = CommentBoxBinding.bind(view);
         id = R.id.componentLoading;
         view = ViewBindings.findChildViewById(rootView, id);
         if (view != null) {
            LottieBinding loading = LottieBinding.bind(view);
            id = R.id.layoutError;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
               ErrorLayoutBinding error = ErrorLayoutBinding.bind(view);
               id = R.id.lstComment;
               OverScrollableRecyclerView list = ViewBindings.<OverScrollableRecyclerView>findChildViewById(rootView, id);
               if (list != null) {
                  // The cast passes only if the root is a CommentThreadLayout.
                  return new FragmentCommentThreadBinding((CommentThreadLayout) rootView, commentBox, loading, error, list,
                     1);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static FragmentCommentThreadBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // The item is inflated without attaching it; parent only supplies the layout parameters for
      // the new root.
      View rootView = inflater.inflate(R.layout.item_group_post_photo_link, parent, false);
      @IdRes int id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView != null) {
         id = R.id.category;
         EllipsizedTextView category = ViewBindings.<EllipsizedTextView>findChildViewById(rootView, id);
         if (category != null) {
            id = R.id.photo;
            ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo != null) {
               id = R.id.title;
               EllipsizedTextView title = ViewBindings.<EllipsizedTextView>findChildViewById(rootView, id);
               if (title != null) {
                  // The arguments go in the order btnView, category, photo, title, filling the
                  // first, second, third and last child fields.
                  return new FragmentCommentThreadBinding((LinearLayout) rootView, btnView, category, photo, title, 2);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
