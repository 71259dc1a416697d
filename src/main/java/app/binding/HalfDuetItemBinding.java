/*
 * Holds the views of a HalfDuetItem row: a RoundedImageView avatar, a UsernameTextView name, a
 * duet count text, a camera icon and a join control. getRoot returns the row typed as
 * HalfDuetItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.HalfDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class HalfDuetItemBinding implements ViewBinding {
  public final HalfDuetItem rootView;
  /**
   * btnJoin is a TextView, so its label and click handling are both set through this one
   * reference.
   */
  public final TextView btnJoin;
  public final ImageView icoCamera;
  public final RoundedImageView rivAvatar;
  public final TextView txtDuetCount;
  public final UsernameTextView txtName;

  public HalfDuetItemBinding(HalfDuetItem rootView, TextView btnJoin, ImageView icoCamera, RoundedImageView rivAvatar, TextView txtDuetCount, UsernameTextView txtName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.icoCamera = icoCamera;
    this.rivAvatar = rivAvatar;
    this.txtDuetCount = txtDuetCount;
    this.txtName = txtName;
  }

  @Override
  public HalfDuetItem getRoot() {
    return rootView;
  }
}
