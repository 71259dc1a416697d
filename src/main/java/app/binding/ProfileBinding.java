/*
 * Holds the views of a profile screen: back and share buttons, an error label, a RecyclerView for
 * content and three toolbar parts, a title, a divider and a background. The constructor stores
 * each reference as given; nothing is looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnBack;
  public final ImageView btnShare;
  public final TextView txtError;
  public final RecyclerView rcvContent;
  public final TextView toolbarTitle;
  /**
   * toolbarDivider and toolbarBackground are plain View, so only View methods such as visibility
   * or alpha are reachable through them.
   */
  public final View toolbarDivider;
  public final View toolbarBackground;

  public ProfileBinding(View rootView, ImageView btnBack, ImageView btnShare, TextView txtError, RecyclerView rcvContent,
                        TextView toolbarTitle, View toolbarDivider, View toolbarBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.txtError = txtError;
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
