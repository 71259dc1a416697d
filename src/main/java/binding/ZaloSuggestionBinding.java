/*
 * View binding pairing a root view with the rvSuggestion RecyclerView; both are stored as passed
 * and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ZaloSuggestionBinding implements ViewBinding {
  public final View rootView;
  public final RecyclerView rvSuggestion;

  public ZaloSuggestionBinding(View rootView, RecyclerView rvSuggestion) {
    this.rootView = rootView;
    this.rvSuggestion = rvSuggestion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
