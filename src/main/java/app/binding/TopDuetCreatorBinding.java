/*
 * Inflates the top_duet_creator layout and collects nine descendant views, including two separate
 * OverScrollableRecyclerView instances and a RefreshControllerView. Both inflate overloads
 * delegate to bind, which checks each id in order and throws naming the first missing one. The
 * constructor also copies rootView into a second field, root, so both names point at the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class TopDuetCreatorBinding implements ViewBinding {
  public final View rootView;
  /**
   * Same object as rootView, set from the same constructor argument; there is no separate root
   * parameter.
   */
  public final View root;
  public final RefreshControllerView vieRefreshController;
  public final TextView txtType;
  public final View loading;
  public final View error;
  public final View header;
  public final View btnBack;
  /**
   * recyclerView and lstTopDuetCreator are each found by their own id, so they hold two distinct
   * views.
   */
  public final OverScrollableRecyclerView recyclerView;
  public final OverScrollableRecyclerView lstTopDuetCreator;
  public final TextView txtTitle;

  public TopDuetCreatorBinding(View rootView, RefreshControllerView vieRefreshController, TextView txtType, View loading, View error, View header, View btnBack, OverScrollableRecyclerView recyclerView, OverScrollableRecyclerView lstTopDuetCreator, TextView txtTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.vieRefreshController = vieRefreshController;
    this.txtType = txtType;
    this.loading = loading;
    this.error = error;
    this.header = header;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.lstTopDuetCreator = lstTopDuetCreator;
    this.txtTitle = txtTitle;
  }

  public static TopDuetCreatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true; it is also passed to inflate so the root
   * receives layout params suited to it.
   */
  public static TopDuetCreatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_duet_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required views in constructor order and returns a binding only when all of
   * them exist.
   */
  public static TopDuetCreatorBinding bind(View rootView) {
    // Tracks the id being tried so the exception can report which view was missing.
    int id;
    missingId: {
      id = R.id.vieRefreshController;
      RefreshControllerView vieRefreshController = ViewBindings.findChildViewById(rootView, id);
      if (vieRefreshController == null) {
        break missingId;
      }
      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      OverScrollableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.lstTopDuetCreator;
      OverScrollableRecyclerView lstTopDuetCreator = ViewBindings.findChildViewById(rootView, id);
      if (lstTopDuetCreator == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      // The root is not looked up; rootView is passed through and stored as both root and
      // rootView.
      return new TopDuetCreatorBinding(rootView, vieRefreshController, txtType, loading, error, header, btnBack, recyclerView, lstTopDuetCreator, txtTitle);
    }
    // Example: if the layout lacked txtTitle, the eight earlier lookups succeed, id ends as
    // R.id.txtTitle, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
