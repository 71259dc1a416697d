package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ZaloSuggestionBinding implements ViewBinding {
  public final View rootView;
  public final View rvSuggestion;

  public ZaloSuggestionBinding(View rootView, View rvSuggestion) {
    this.rootView = rootView;
    this.rvSuggestion = rvSuggestion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
