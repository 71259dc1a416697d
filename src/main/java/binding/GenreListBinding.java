package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GenreListBinding implements ViewBinding {
  public final View rootView;
  public final View recyclerView;

  public GenreListBinding(View rootView, View recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
