/*
 * Finds and holds the child views of a media list item whose root is a MediaItem. These are a
 * player background and touch area, a circular progress view, play and duet icons, a beat tag,
 * sing and selection labels, tone and uploader texts, and a divider. bind looks up thirteen
 * children by id in field order and throws on the first one missing. Only then does it cast the
 * root and call the constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.MediaItem;
import com.garrato.karaoke.ui.widget.CircularProgressView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class MediaItemBinding implements ViewBinding {
  public final MediaItem rootView;
  public final View bgPlayer;
  public final TextView btnSing;
  public final CircularProgressView cpbMedia;
  public final ImageView icoDuet;
  public final ImageView ivPlayMedia;
  public final TagTextView tagBeat;
  public final TextView txtSelected;
  public final TextView txtSingCount;
  public final EllipsizedTextView txtTone;
  public final TextView txtUploadBy;
  public final EllipsizedTextView txtUserUpload;
  public final View vDivider;
  public final View viewTouchPlayer;

  /**
   * Stores the references without checks; only bind guarantees that they are non-null.
   */
  public MediaItemBinding(MediaItem rootView, View bgPlayer, TextView btnSing, CircularProgressView cpbMedia, ImageView icoDuet, ImageView ivPlayMedia, TagTextView tagBeat, TextView txtSelected, TextView txtSingCount, EllipsizedTextView txtTone, TextView txtUploadBy, EllipsizedTextView txtUserUpload, View vDivider, View viewTouchPlayer) {
    this.rootView = rootView;
    this.bgPlayer = bgPlayer;
    this.btnSing = btnSing;
    this.cpbMedia = cpbMedia;
    this.icoDuet = icoDuet;
    this.ivPlayMedia = ivPlayMedia;
    this.tagBeat = tagBeat;
    this.txtSelected = txtSelected;
    this.txtSingCount = txtSingCount;
    this.txtTone = txtTone;
    this.txtUploadBy = txtUploadBy;
    this.txtUserUpload = txtUserUpload;
    this.vDivider = vDivider;
    this.viewTouchPlayer = viewTouchPlayer;
  }

  /**
   * Returns a binding for rootView when every required child exists. Otherwise it throws a
   * NullPointerException whose message carries the resource name of the first id, in field order,
   * that could not be found. For example, with cpbMedia and vDivider both absent, the check on
   * cpbMedia runs first and its name is the one reported.
   */
  public static MediaItemBinding bind(View rootView) {
    // Declared outside the labeled block so the throw can read which lookup failed; every break
    // follows an assignment, so Java treats id as definitely assigned there.
    int id;
    // A break from this block jumps straight to the throw; completing all lookups returns inside
    // the block instead.
    missingId: {
      // Assigning id ahead of each lookup keeps the reported name tied to the view being sought.
      id = R.id.bgPlayer;
      View bgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayer == null) {
        break missingId;
      }
      id = R.id.btnSing;
      TextView btnSing = ViewBindings.findChildViewById(rootView, id);
      if (btnSing == null) {
        break missingId;
      }
      id = R.id.cpbMedia;
      CircularProgressView cpbMedia = ViewBindings.findChildViewById(rootView, id);
      if (cpbMedia == null) {
        break missingId;
      }
      id = R.id.icoDuet;
      ImageView icoDuet = ViewBindings.findChildViewById(rootView, id);
      if (icoDuet == null) {
        break missingId;
      }
      id = R.id.ivPlayMedia;
      ImageView ivPlayMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMedia == null) {
        break missingId;
      }
      id = R.id.tagBeat;
      TagTextView tagBeat = ViewBindings.findChildViewById(rootView, id);
      if (tagBeat == null) {
        break missingId;
      }
      id = R.id.txtSelected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }
      id = R.id.txtSingCount;
      TextView txtSingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSingCount == null) {
        break missingId;
      }
      id = R.id.txtTone;
      EllipsizedTextView txtTone = ViewBindings.findChildViewById(rootView, id);
      if (txtTone == null) {
        break missingId;
      }
      id = R.id.txtUploadBy;
      TextView txtUploadBy = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBy == null) {
        break missingId;
      }
      id = R.id.txtUserUpload;
      EllipsizedTextView txtUserUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUserUpload == null) {
        break missingId;
      }
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      id = R.id.viewTouchPlayer;
      View viewTouchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchPlayer == null) {
        break missingId;
      }
      // The cast to MediaItem runs only after all lookups pass, and it throws ClassCastException
      // for any other root type.
      return new MediaItemBinding((MediaItem) rootView, bgPlayer, btnSing, cpbMedia, icoDuet, ivPlayMedia, tagBeat, txtSelected, txtSingCount, txtTone, txtUploadBy, txtUserUpload, vDivider, viewTouchPlayer);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the root typed as MediaItem.
   */
  @Override
  public MediaItem getRoot() {
    return rootView;
  }
}
