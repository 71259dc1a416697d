/*
 * Holds final references to the views inside a FullDuetItem row: a RoundedImageView avatar, a
 * UsernameTextView for the name, and texts for duet time and listen count. getRoot is narrowed to
 * FullDuetItem so callers get the row type back without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.FullDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class FullDuetItemViewBinding implements ViewBinding {
  public final FullDuetItem rootView;
  public final RoundedImageView rivAvatar;
  public final TextView txtDuetTime;
  public final TextView txtListenCount;
  public final UsernameTextView txtName;

  public FullDuetItemViewBinding(FullDuetItem rootView, RoundedImageView rivAvatar, TextView txtDuetTime, TextView txtListenCount, UsernameTextView txtName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.txtDuetTime = txtDuetTime;
    this.txtListenCount = txtListenCount;
    this.txtName = txtName;
  }

  @Override
  public FullDuetItem getRoot() {
    return rootView;
  }
}
