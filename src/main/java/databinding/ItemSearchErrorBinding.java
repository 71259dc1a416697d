package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemSearchErrorBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final View btnError;
  public final View txtHint;
  public final View txtMore;
  public final View icoError;
  public final View txtError;
  public final View txtTitle;
  public final View txtInform;

  public ItemSearchErrorBinding(View rootView, View btnError, View txtHint, View txtMore, View icoError, View txtError, View txtTitle, View txtInform) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnError = btnError;
    this.txtHint = txtHint;
    this.txtMore = txtMore;
    this.icoError = icoError;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.txtInform = txtInform;
  }

  public static ItemSearchErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnError;
      View btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }
      id = R.id.txtHint;
      View txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }
      id = R.id.txtMore;
      View txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      id = R.id.icoError;
      View icoError = ViewBindings.findChildViewById(rootView, id);
      if (icoError == null) {
        break missingId;
      }
      id = R.id.txtError;
      View txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      View txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtInform;
      View txtInform = ViewBindings.findChildViewById(rootView, id);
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
