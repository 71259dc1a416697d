/*
 * Bundles the views of an invitation login row under an InvitationLoginItem root. A caller that
 * already has all four views builds it through the constructor, which stores them without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InvitationLoginItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class InvitationLoginBinding implements ViewBinding {
  public final InvitationLoginItem rootView;
  public final ImageView icoArrow;
  public final RoundedImageView rivBackground;
  public final TextView txtHint;

  public InvitationLoginBinding(InvitationLoginItem rootView, ImageView icoArrow, RoundedImageView rivBackground, TextView txtHint) {
    this.rootView = rootView;
    this.icoArrow = icoArrow;
    this.rivBackground = rivBackground;
    this.txtHint = txtHint;
  }

  /**
   * Returns the stored root typed as InvitationLoginItem rather than View.
   */
  @Override
  public InvitationLoginItem getRoot() {
    return rootView;
  }
}
