/*
 * View binding holding a root view and one RecyclerView; fields are set as passed and getRoot
 * returns the root.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GenreListBinding implements ViewBinding {
  public final View rootView;
  public final RecyclerView recyclerView;

  public GenreListBinding(View rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
