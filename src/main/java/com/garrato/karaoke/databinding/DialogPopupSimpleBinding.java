/*
 * Holds typed references to the icon, title, message, three action buttons and action row of a
 * simple popup's view tree. Only bind is offered, so the caller inflates the layout elsewhere and
 * passes its root in. bind checks the seven children in a fixed order and either returns a
 * complete binding or throws.
 */
package com.garrato.karaoke.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DialogPopupSimpleBinding implements ViewBinding {
  public final View rootView;
  public final ImageView imgIcon;
  public final TextView txtTitle;
  public final TextView txtMessage;
  public final TextView btnPositive;
  public final TextView btnNegative;
  public final TextView btnNeutral;
  public final LinearLayout lytActions;

  public DialogPopupSimpleBinding(View rootView, ImageView imgIcon, TextView txtTitle, TextView txtMessage, TextView btnPositive, TextView btnNegative, TextView btnNeutral, LinearLayout lytActions) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.txtMessage = txtMessage;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.lytActions = lytActions;
  }

  /**
   * The root itself is not checked and is kept as given; getRoot returns that same view.
   */
  public static DialogPopupSimpleBinding bind(View rootView) {
    int id;
    // id always holds the id last looked up, so the labeled break carries the first missing id to
    // the throw below; for example, if btnNegative is absent, imgIcon through btnPositive were
    // found and btnNeutral and lytActions are never looked up.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }
      id = R.id.btnNeutral;
      TextView btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }
      id = R.id.lytActions;
      LinearLayout lytActions = ViewBindings.findChildViewById(rootView, id);
      if (lytActions == null) {
        break missingId;
      }
      return new DialogPopupSimpleBinding(rootView, imgIcon, txtTitle, txtMessage, btnPositive, btnNegative, btnNeutral, lytActions);
    }
    // The message is built with the root's resources, so it shows the id's resource name instead
    // of its number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
