/*
 * Holds one applicant row with an avatar, a name, and approve and reject controls. inflate creates
 * the row layout and hands it to bind. bind finds each child by ID and returns a filled binding,
 * or throws for the first one missing. root mirrors rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

public final class ApplicantItemBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final AvatarImageView avatar;
  public final TextView name;
  public final View approve;
  public final View reject;

  public ApplicantItemBinding(View rootView, AvatarImageView avatar, TextView name, View approve, View reject) {
    this.rootView = rootView;
    this.root = rootView;
    this.avatar = avatar;
    this.name = name;
    this.approve = approve;
    this.reject = reject;
  }

  public static ApplicantItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApplicantItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself. Attaching, when asked for,
    // happens by hand, so bind always receives the row and not the parent.
    View root = inflater.inflate(R.layout.applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplicantItemBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // naming the view just searched for, instead of nesting every check.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.approve;
      View approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }
      id = R.id.reject;
      View reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed, so the binding never holds a null child.
      return new ApplicantItemBinding(rootView, avatar, name, approve, reject);
    }
    // For example, if approve is missing, avatar and name were found, id is R.id.approve, and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
