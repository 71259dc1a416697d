package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  public final View rootView;
  public final TextView nicknameText;
  public final RecyclerView rcvContent;
  public final View toolbarTitle;
  public final View toolbarDivider;
  public final View toolbarBackground;

  public ProfileBinding(View rootView, TextView nicknameText, RecyclerView rcvContent, View toolbarTitle, View toolbarDivider, View toolbarBackground) {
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
