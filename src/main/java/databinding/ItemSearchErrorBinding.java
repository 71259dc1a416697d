/*
 * Binds the item_search_error layout. inflate builds the tree and bind looks up seven required
 * text and image children in a fixed order. It throws a NullPointerException naming the first
 * absent id, and otherwise builds an instance with every field set. The root is exposed under both
 * rootView and root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemSearchErrorBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final TextView btnError;
  public final TextView txtHint;
  public final TextView txtMore;
  public final ImageView icoError;
  public final TextView txtError;
  public final TextView txtTitle;
  public final TextView txtInform;

  public ItemSearchErrorBinding(View rootView, TextView btnError, TextView txtHint, TextView txtMore, ImageView icoError, TextView txtError, TextView txtTitle, TextView txtInform) {
    this.rootView = rootView;
    // root is not a parameter; it aliases rootView, so both fields refer to the same view.
    this.root = rootView;
    this.btnError = btnError;
    this.txtHint = txtHint;
    this.txtMore = txtMore;
    this.icoError = icoError;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.txtInform = txtInform;
  }

  /**
   * This form has no parent, so the root gets no container layout parameters and stays detached.
   */
  public static ItemSearchErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies its layout parameters yet returns
    // the new root. That root is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchErrorBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw reports the first failure. For example,
    // if btnError and txtHint are present but txtMore is absent, the block exits at txtMore and
    // the message names it.
    missingId: {
      id = R.id.btnError;
      TextView btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }
      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }
      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      id = R.id.icoError;
      ImageView icoError = ViewBindings.findChildViewById(rootView, id);
      if (icoError == null) {
        break missingId;
      }
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtInform;
      TextView txtInform = ViewBindings.findChildViewById(rootView, id);
      if (txtInform == null) {
        break missingId;
      }
      return new ItemSearchErrorBinding(rootView, btnError, txtHint, txtMore, icoError, txtError, txtTitle, txtInform);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
