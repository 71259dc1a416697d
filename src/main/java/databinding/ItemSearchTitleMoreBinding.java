/*
 * Binds the item_search_title_more layout, which has two required text children. inflate creates
 * the view and bind checks txtTitle and then txtMore, reporting whichever is missing first through
 * a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemSearchTitleMoreBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtTitle;
  public final TextView txtMore;

  public ItemSearchTitleMoreBinding(View rootView, TextView txtTitle, TextView txtMore) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtMore = txtMore;
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root. That root is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchTitleMoreBinding bind(View rootView) {
    int id;
    // If both children are absent, the message names txtTitle, because its lookup runs first and
    // the block exits at once.
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      return new ItemSearchTitleMoreBinding(rootView, txtTitle, txtMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
