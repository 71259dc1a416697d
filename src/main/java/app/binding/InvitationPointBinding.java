/*
 * Bundles an InvitationPointItem root with its background image and two text views. The
 * constructor only stores what it is passed, so every reference is exactly the caller's object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InvitationPointItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class InvitationPointBinding implements ViewBinding {
  public final InvitationPointItem rootView;
  public final RoundedImageView rivBackground;
  public final TextView txtBrief;
  public final TextView txtPoint;

  public InvitationPointBinding(InvitationPointItem rootView, RoundedImageView rivBackground, TextView txtBrief, TextView txtPoint) {
    this.rootView = rootView;
    this.rivBackground = rivBackground;
    this.txtBrief = txtBrief;
    this.txtPoint = txtPoint;
  }

  /**
   * Covariant override of ViewBinding.getRoot, which avoids a cast at call sites.
   */
  @Override
  public InvitationPointItem getRoot() {
    return rootView;
  }
}
