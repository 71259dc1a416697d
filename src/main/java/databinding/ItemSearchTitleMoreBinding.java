package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemSearchTitleMoreBinding implements ViewBinding {
  public final View rootView;
  public final ImageView icoError;
  public final TextView txtError;
  public final TextView txtHint;
  public final TextView btnError;
  public final TextView txtTitle;
  public final TextView txtMore;
  public final TextView txtInform;

  public ItemSearchTitleMoreBinding(View rootView, ImageView icoError, TextView txtError, TextView txtHint, TextView btnError, TextView txtTitle, TextView txtMore, TextView txtInform) {
    this.rootView = rootView;
    this.icoError = icoError;
    this.txtError = txtError;
    this.txtHint = txtHint;
    this.btnError = btnError;
    this.txtTitle = txtTitle;
    this.txtMore = txtMore;
    this.txtInform = txtInform;
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchTitleMoreBinding bind(View rootView) {
    int id;
    missingId: {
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
      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }
      id = R.id.btnError;
      TextView btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }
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
      id = R.id.txtInform;
      TextView txtInform = ViewBindings.findChildViewById(rootView, id);
      if (txtInform == null) {
        break missingId;
      }
      return new ItemSearchTitleMoreBinding(rootView, icoError, txtError, txtHint, btnError, txtTitle, txtMore, txtInform);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
