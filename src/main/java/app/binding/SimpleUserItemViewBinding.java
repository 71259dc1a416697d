/*
 * Holds a SimpleUserItem root with a RoundedImageView avatar and a UsernameTextView name, set
 * through the constructor; getRoot returns the root typed as SimpleUserItem, so callers need no
 * cast.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.SimpleUserItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class SimpleUserItemViewBinding implements ViewBinding {
  public final SimpleUserItem rootView;
  public final RoundedImageView rivAvatar;
  public final UsernameTextView txtName;

  public SimpleUserItemViewBinding(SimpleUserItem rootView, RoundedImageView rivAvatar, UsernameTextView txtName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.txtName = txtName;
  }

  @Override
  public SimpleUserItem getRoot() {
    return rootView;
  }
}
