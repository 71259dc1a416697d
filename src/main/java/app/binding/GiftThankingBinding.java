/*
 * Binds a gift-thanking panel whose root is an IAPGiftThankingLayout, giving typed access to its
 * text input, send button, gift image, info row, labels and two plain views. bind checks nine
 * children in order and returns a binding holding all of them only if each one is found. The first
 * lookup that returns null ends the block, and the id it was tried with becomes a resource name in
 * the thrown exception. getRoot returns the root that bind cast, which is the same view the caller
 * passed in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftThankingLayout;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class GiftThankingBinding implements ViewBinding {
  @NonNull
  public final IAPGiftThankingLayout rootView;

  /**
   * Typed as EditText, so both the constructor and bind demand an EditText for this id rather than
   * any TextView.
   */
  @NonNull
  public final EditText boxContent;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final View gapOutside;

  @NonNull
  public final RoundedImageView imgGift;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final View vieBackground;

  public GiftThankingBinding(@NonNull IAPGiftThankingLayout rootView, @NonNull EditText boxContent,
      @NonNull TextView btnSend, @NonNull View gapOutside, @NonNull RoundedImageView imgGift,
      @NonNull LinearLayout lytInfo, @NonNull TextView txtName, @NonNull TextView txtQuantity,
      @NonNull TextView txtSender, @NonNull View vieBackground) {
    this.rootView = rootView;
    this.boxContent = boxContent;
    this.btnSend = btnSend;
    this.gapOutside = gapOutside;
    this.imgGift = imgGift;
    this.lytInfo = lytInfo;
    this.txtName = txtName;
    this.txtQuantity = txtQuantity;
    this.txtSender = txtSender;
    this.vieBackground = vieBackground;
  }

  @Override
  @NonNull
  public IAPGiftThankingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftThankingBinding bind(@NonNull View rootView) {
    // The last assigned id survives the break and is what the error message reports.
    int id;
    missingId: {
      id = R.id.boxContent;
      EditText boxContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (boxContent == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.gapOutside;
      // gapOutside and vieBackground are held only as View, so a view of any type with their ids
      // passes the lookup without a cast.
      View gapOutside = ViewBindings.findChildViewById(rootView, id);
      if (gapOutside == null) {
        break missingId;
      }

      id = R.id.imgGift;
      RoundedImageView imgGift = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSender;
      TextView txtSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.vieBackground;
      View vieBackground = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground == null) {
        break missingId;
      }

      // Only reached with all nine views non-null; the root cast requires an
      // IAPGiftThankingLayout.
      return new GiftThankingBinding((IAPGiftThankingLayout) rootView, boxContent, btnSend,
          gapOutside, imgGift, lytInfo, txtName, txtQuantity, txtSender, vieBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example a name ending in
    // id/btnSend when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
