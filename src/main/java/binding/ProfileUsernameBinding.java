package binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class ProfileUsernameBinding implements ViewBinding {
  public final View rootView;
  public final EditText edtUsername;

  public ProfileUsernameBinding(View rootView, EditText edtUsername) {
    this.rootView = rootView;
    this.edtUsername = edtUsername;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
