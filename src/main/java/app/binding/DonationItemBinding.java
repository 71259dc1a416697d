/*
 * Produces a binding for one donation row, either by inflating its layout or from an existing
 * root. Both inflate overloads lead into bind, which requires eight children and throws an
 * exception naming the first absent one. root is an alias of rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DonationItemBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final ImageView avatar;
  public final View separator;
  /**
   * actionThanks, like separator, is typed as a plain View, so only View methods apply to it
   * without a cast.
   */
  public final View actionThanks;
  public final TextView msg;
  public final TextView star;
  public final TextView diamond;
  public final TextView timestamp;
  public final ImageView gift;

  public DonationItemBinding(View rootView, ImageView avatar, View separator, View actionThanks, TextView msg, TextView star, TextView diamond, TextView timestamp, ImageView gift) {
    this.rootView = rootView;
    this.root = rootView;
    this.avatar = avatar;
    this.separator = separator;
    this.actionThanks = actionThanks;
    this.msg = msg;
    this.star = star;
    this.diamond = diamond;
    this.timestamp = timestamp;
    this.gift = gift;
  }

  public static DonationItemBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the returned root is detached and
    // its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static DonationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the return value is the row itself;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.donation_item, parent, false);
    // A true flag with a null parent fails here, so callers must pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DonationItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before it searches, so the exception names
    // the earliest missing view. For example, with avatar present and separator missing, the
    // message names separator.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.actionThanks;
      View actionThanks = ViewBindings.findChildViewById(rootView, id);
      if (actionThanks == null) {
        break missingId;
      }
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }
      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }
      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed.
      return new DonationItemBinding(rootView, avatar, separator, actionThanks, msg, star, diamond, timestamp, gift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
