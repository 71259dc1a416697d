/*
 * Inflates the envelope layout and binds its eight child views: the envelope, seal and flap
 * images, an avatar, a name, a message, a foreword view and a skip text. inflate builds the view
 * tree and hands it to bind, which looks up each child by id in a fixed order and either returns a
 * binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class EnvelopeBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView envelope;
  public final ImageView seal;
  public final ImageView avatar;
  public final TextView btnSkip;
  public final View foreword;
  public final TextView name;
  public final TextView message;
  public final ImageView flap;

  public EnvelopeBinding(ConstraintLayout rootView, ImageView envelope, ImageView seal, ImageView avatar, TextView btnSkip, View foreword, TextView name, TextView message, ImageView flap) {
    this.rootView = rootView;
    this.envelope = envelope;
    this.seal = seal;
    this.avatar = avatar;
    this.btnSkip = btnSkip;
    this.foreword = foreword;
    this.name = name;
    this.message = message;
    this.flap = flap;
  }

  public static EnvelopeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false so the parent only supplies layout params, then
   * added by hand; passing true with a null parent fails at addView.
   */
  public static EnvelopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnvelopeBinding bind(View rootView) {
    // id is set before every lookup, so when one returns null and breaks out of the block the
    // message names that view; with envelope and seal found but avatar missing, it names
    // R.id.avatar.
    int id;
    missingId: {
      id = R.id.envelope;
      ImageView envelope = ViewBindings.findChildViewById(rootView, id);
      if (envelope == null) {
        break missingId;
      }
      id = R.id.seal;
      ImageView seal = ViewBindings.findChildViewById(rootView, id);
      if (seal == null) {
        break missingId;
      }
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.foreword;
      View foreword = ViewBindings.findChildViewById(rootView, id);
      if (foreword == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.flap;
      ImageView flap = ViewBindings.findChildViewById(rootView, id);
      if (flap == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EnvelopeBinding((ConstraintLayout) rootView, envelope, seal, avatar, btnSkip, foreword, name, message, flap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
