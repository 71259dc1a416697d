package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityGenreListBinding implements ViewBinding {
  public final View rootView;
  public final View genreList;

  public ActivityGenreListBinding(View rootView, View genreList) {
    this.rootView = rootView;
    this.genreList = genreList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
