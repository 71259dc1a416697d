/*
 * Binds the single-button layout item_comment_thread_other. inflate builds the root, and bind
 * finds btnOther inside it, failing with a NullPointerException that names the id if it is absent.
 * root and rootView refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemCommentThreadOtherBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final TextView btnOther;

  public ItemCommentThreadOtherBinding(View rootView, TextView btnOther) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnOther = btnOther;
  }

  public static ItemCommentThreadOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentThreadOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root, not the parent. The parent only
    // supplies layout params, addView attaches afterwards when asked, and parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_thread_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentThreadOtherBinding bind(View rootView) {
    int id;
    // A missing btnOther breaks to the throw with id already set to R.id.btnOther, so the message
    // names that id.
    missingId: {
      id = R.id.btnOther;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }
      return new ItemCommentThreadOtherBinding(rootView, btnOther);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
