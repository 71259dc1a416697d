/*
 * Builds the check-in dialog's binding either from a fresh inflation of its layout or from an
 * existing root. Both inflate overloads end in bind. bind looks up ten required children by id and
 * throws an exception naming the first one that is absent. root mirrors rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DialogCheckInBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final ImageView ivFooter;
  public final RecyclerView rcvCheckInQuest;
  public final ImageView ivBanner;
  public final View loading;
  public final View lytContent;
  public final TextView txtClose;
  public final TextView txtTitle;
  public final TextView txtSubTitle;
  public final TextView txtMessage;
  public final TextView txtCheckInDayCount;

  public DialogCheckInBinding(View rootView, ImageView ivFooter, RecyclerView rcvCheckInQuest, ImageView ivBanner, View loading, View lytContent, TextView txtClose, TextView txtTitle, TextView txtSubTitle, TextView txtMessage, TextView txtCheckInDayCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.ivFooter = ivFooter;
    this.rcvCheckInQuest = rcvCheckInQuest;
    this.ivBanner = ivBanner;
    this.loading = loading;
    this.lytContent = lytContent;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
    this.txtSubTitle = txtSubTitle;
    this.txtMessage = txtMessage;
    this.txtCheckInDayCount = txtCheckInDayCount;
  }

  public static DialogCheckInBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  public static DialogCheckInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params that
    // suit the parent from the XML root's attributes. The attach step is left to the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the returned view. Inflating with
      // attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCheckInBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the failing view, and views checked later
    // are never looked up.
    missingId: {
      id = R.id.ivFooter;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }
      id = R.id.rcvCheckInQuest;
      RecyclerView rcvCheckInQuest = ViewBindings.findChildViewById(rootView, id);
      if (rcvCheckInQuest == null) {
        break missingId;
      }
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.lytContent;
      View lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }
      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }
      id = R.id.txtCheckInDayCount;
      TextView txtCheckInDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInDayCount == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned non-null, so every child field of the binding
      // is non-null.
      return new DialogCheckInBinding(rootView, ivFooter, rcvCheckInQuest, ivBanner, loading, lytContent, txtClose, txtTitle, txtSubTitle, txtMessage, txtCheckInDayCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
