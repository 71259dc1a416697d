/*
 * Binds an existing comment screen view. It finds three included sub-layouts and the comment list
 * by id, binds each include with its own binding class, and returns them with the root cast to
 * CommentLayout. The nested checks run in a fixed order and stop at the first missing child.
 */
package app.binding;

import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.CommentLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommentBinding implements ViewBinding {
   public final CommentLayout root;
   public final CommentBoxBinding commentBox;
   public final LoadingBinding loading;
   public final ErrorLayoutBinding error;
   public final OverScrollableRecyclerView list;

   public FragmentCommentBinding(CommentLayout root, CommentBoxBinding commentBox, LoadingBinding loading,
                                 ErrorLayoutBinding error, OverScrollableRecyclerView list) {
      this.root = root;
      this.commentBox = commentBox;
      this.loading = loading;
      this.error = error;
      this.list = list;
   }

   @Override
   public CommentLayout getRoot() {
      return this.root;
   }

   /**
    * The order is comment box, loading, error, then list. id is updated before each search, so the
    * NullPointerException names the first child not found; for example, it names R.id.layoutError
    * when the box and loading views exist but the error layout does not.
    */
   public static FragmentCommentBinding bind(View rootView) {
      @IdRes int id = R.id.componentBoxComment;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view != null) {
         // The found child is passed to the include's own bind, which then looks up that
         // sub-layout's children.
         CommentBoxBinding commentBox = CommentBoxBinding.bind(view);
         id = R.id.componentLoading;
         view = ViewBindings.findChildViewById(rootView, id);
         if (view != null) {
            LoadingBinding loading = LoadingBinding.bind(view);
            id = R.id.layoutError;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
               ErrorLayoutBinding error = ErrorLayoutBinding.bind(view);
               id = R.id.lstComment;
               OverScrollableRecyclerView list = ViewBindings.<OverScrollableRecyclerView>findChildViewById(rootView, id);
               if (list != null) {
                  // The cast needs the root passed in to be a CommentLayout.
                  return new FragmentCommentBinding((CommentLayout) rootView, commentBox, loading, error, list);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
