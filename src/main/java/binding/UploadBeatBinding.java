package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class UploadBeatBinding implements ViewBinding {
  public final View rootView;
  public final View nameInput;
  public final View descriptionInput;

  public UploadBeatBinding(View rootView, View nameInput, View descriptionInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
