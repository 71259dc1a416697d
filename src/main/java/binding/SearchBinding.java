package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class SearchBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedHintEditText edtSearch;

  public SearchBinding(View rootView, EllipsizedHintEditText edtSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
