/*
 * Gives typed access to the views of a creator card: avatar, background, name, star icon and
 * count, achievements text, and a horizontally scrolling tag row. bind checks eight children in
 * declaration order and aborts at the first absent one with an exception naming its resource. The
 * root card is cast and kept both as rootView and as card, and every field is set once in the
 * constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.CreatorCard;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import androidx.viewbinding.ViewBinding;

public final class CreatorCardBinding implements ViewBinding {
  @NonNull
  public final CreatorCard rootView;

  @NonNull
  public final AvatarImageView aivAvatar;

  @NonNull
  public final CreatorCard card;

  /**
   * hsvTag and lstTag are found independently under the card, and bind does not check that lstTag
   * sits inside hsvTag.
   */
  @NonNull
  public final HorizontalScrollView hsvTag;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout lstTag;

  @NonNull
  public final TextView txtAchievements;

  @NonNull
  public final EllipsizedTextView txtName;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final RoundedImageView vieBackground;

  public CreatorCardBinding(@NonNull CreatorCard rootView, @NonNull AvatarImageView aivAvatar,
      @NonNull CreatorCard card, @NonNull HorizontalScrollView hsvTag, @NonNull ImageView imgStar,
      @NonNull LinearLayout lstTag, @NonNull TextView txtAchievements,
      @NonNull EllipsizedTextView txtName, @NonNull TextView txtStar,
      @NonNull RoundedImageView vieBackground) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.card = card;
    this.hsvTag = hsvTag;
    this.imgStar = imgStar;
    this.lstTag = lstTag;
    this.txtAchievements = txtAchievements;
    this.txtName = txtName;
    this.txtStar = txtStar;
    this.vieBackground = vieBackground;
  }

  @Override
  @NonNull
  public CreatorCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the success path; any break lands after it, where id still holds the
    // value of the failed lookup.
    missingId: {
      id = R.id.aivAvatar;
      AvatarImageView aivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for. A root of another
      // type throws ClassCastException here, after aivAvatar was found but before the remaining
      // lookups.
      CreatorCard card = (CreatorCard) rootView;

      id = R.id.hsvTag;
      HorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.lstTag;
      LinearLayout lstTag = ViewBindings.findChildViewById(rootView, id);
      if (lstTag == null) {
        break missingId;
      }

      id = R.id.txtAchievements;
      TextView txtAchievements = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievements == null) {
        break missingId;
      }

      id = R.id.txtName;
      EllipsizedTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStar;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = R.id.vieBackground;
      RoundedImageView vieBackground = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground == null) {
        break missingId;
      }

      return new CreatorCardBinding((CreatorCard) rootView, aivAvatar, card, hsvTag, imgStar,
          lstTag, txtAchievements, txtName, txtStar, vieBackground);
    }
    // getResourceName resolves the id to its full package:type/name form for the message, so with
    // txtStar missing, the exception names the txtStar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
