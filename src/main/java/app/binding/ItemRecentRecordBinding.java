/*
 * Keeps final references to a recent record row's views under a LinearLayout root: an
 * AvatarImageView, a UsernameTextView, and two plain TextViews for listenCount and time.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ItemRecentRecordBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final AvatarImageView avatar;
  public final TextView listenCount;
  public final UsernameTextView name;
  public final TextView time;

  /**
   * Stores the arguments as given with no null checks, so a null view only shows up when a caller
   * touches that field.
   */
  public ItemRecentRecordBinding(LinearLayout rootView, AvatarImageView avatar, TextView listenCount, UsernameTextView name, TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.listenCount = listenCount;
    this.name = name;
    this.time = time;
  }

  /**
   * Exposes rootView as a LinearLayout to satisfy ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
