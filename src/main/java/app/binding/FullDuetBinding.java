/*
 * Binds the full duet sheet: a title, an over-scrollable list, and two included sub-layouts for
 * the error and loading states, each wrapped in its own binding. bind finds each include by id and
 * binds it immediately. The included layouts must therefore hold the children their own binders
 * require.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.duet.FullDuetLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FullDuetBinding implements ViewBinding {
  @NonNull
  public final FullDuetLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorView;

  @NonNull
  public final LottieBinding loadingView;

  @NonNull
  public final OverScrollableRecyclerView lstFullDuet;

  @NonNull
  public final TextView txtTitle;

  public FullDuetBinding(@NonNull FullDuetLayout rootView,
      @NonNull ErrorLayoutBinding errorView, @NonNull LottieBinding loadingView,
      @NonNull OverScrollableRecyclerView lstFullDuet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.lstFullDuet = lstFullDuet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FullDuetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDuetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs before the loading lookup. If the included error layout lacks one of its own
      // children, ErrorLayoutBinding.bind throws with that inner id, and the included root must be
      // an ErrorLayout or the cast inside throws.
      ErrorLayoutBinding errorView = ErrorLayoutBinding.bind(error);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding happens only after the include was found, so a missing include is reported by this
      // method with the loading id.
      LottieBinding loadingView = LottieBinding.bind(loading);

      id = R.id.lstFullDuet;
      OverScrollableRecyclerView lstFullDuet = ViewBindings.findChildViewById(rootView, id);
      if (lstFullDuet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FullDuetBinding((FullDuetLayout) rootView, errorView, loadingView, lstFullDuet,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
