/*
 * Binds the item_unavailable_country layout, whose only required child is txtInform. inflate
 * builds the view and passes it to bind, which throws a NullPointerException naming txtInform if
 * that child is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemUnavailableCountryBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtInform;

  public ItemUnavailableCountryBinding(View rootView, TextView txtInform) {
    this.rootView = rootView;
    this.txtInform = txtInform;
  }

  /**
   * This form has no parent, so the root gets no container layout parameters and is not attached.
   */
  public static ItemUnavailableCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUnavailableCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies its layout parameters but returns
    // the new root itself. The root is attached by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unavailable_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUnavailableCountryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txtInform;
      TextView txtInform = ViewBindings.findChildViewById(rootView, id);
      if (txtInform == null) {
        break missingId;
      }
      return new ItemUnavailableCountryBinding(rootView, txtInform);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
