package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class SearchBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedHintEditText edtSearch;
  public final RecyclerView rvSearch;

  public SearchBinding(View rootView, EllipsizedHintEditText edtSearch, RecyclerView rvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
