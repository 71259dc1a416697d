package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  public final View rootView;
  public final View nicknameText;
  public final View rcvContent;
  public final View toolbarTitle;
  public final View toolbarDivider;
  public final View toolbarBackground;

  public ProfileBinding(View rootView, View nicknameText, View rcvContent, View toolbarTitle, View toolbarDivider, View toolbarBackground) {
    this.rootView = rootView;
    this.nicknameText = nicknameText;
    this.rcvContent = rcvContent;
    this.toolbarTitle = toolbarTitle;
    this.toolbarDivider = toolbarDivider;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
