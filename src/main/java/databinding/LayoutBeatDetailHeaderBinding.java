/*
 * Holds typed references to the views of the beat detail header, rooted at a RelativeLayout.
 * bind(View) looks up each child by its resource id in a fixed order. It either returns a binding
 * with all ten children set or throws. The constructor only stores what it is given, so a caller
 * that builds one directly must pass non-null views itself. getRoot() hands back the root so the
 * header can be added to a parent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class LayoutBeatDetailHeaderBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final TextView beatShortLyric;
  public final TextView beatTitle;
  public final View beatTone;
  public final ImageView icoDuet;
  public final TextView numOfSings;
  public final TagTextView tagBeat;
  public final View topSpace;
  public final TextView txtChooseOtherTone;
  public final TextView txtTone;
  public final TextView txtUploadBy;

  public LayoutBeatDetailHeaderBinding(RelativeLayout rootView, TextView beatShortLyric, TextView beatTitle, View beatTone, ImageView icoDuet, TextView numOfSings, TagTextView tagBeat, View topSpace, TextView txtChooseOtherTone, TextView txtTone, TextView txtUploadBy) {
    this.rootView = rootView;
    this.beatShortLyric = beatShortLyric;
    this.beatTitle = beatTitle;
    this.beatTone = beatTone;
    this.icoDuet = icoDuet;
    this.numOfSings = numOfSings;
    this.tagBeat = tagBeat;
    this.topSpace = topSpace;
    this.txtChooseOtherTone = txtChooseOtherTone;
    this.txtTone = txtTone;
    this.txtUploadBy = txtUploadBy;
  }

  /**
   * Each step stores the id before the lookup, so when a lookup returns null the break leaves id
   * holding that view's id and the exception below names it. If two views are absent, only the
   * earlier one in this order is reported. findChildViewById is generic, so a view whose class
   * does not match the declared type fails at the assignment with a ClassCastException instead of
   * returning null.
   */
  public static LayoutBeatDetailHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.beatShortLyric;
      TextView beatShortLyric = ViewBindings.findChildViewById(rootView, id);
      if (beatShortLyric == null) {
        break missingId;
      }
      id = R.id.beatTitle;
      TextView beatTitle = ViewBindings.findChildViewById(rootView, id);
      if (beatTitle == null) {
        break missingId;
      }
      id = R.id.beatTone;
      View beatTone = ViewBindings.findChildViewById(rootView, id);
      if (beatTone == null) {
        break missingId;
      }
      id = R.id.icoDuet;
      ImageView icoDuet = ViewBindings.findChildViewById(rootView, id);
      if (icoDuet == null) {
        break missingId;
      }
      id = R.id.numOfSings;
      TextView numOfSings = ViewBindings.findChildViewById(rootView, id);
      if (numOfSings == null) {
        break missingId;
      }
      id = R.id.tagBeat;
      TagTextView tagBeat = ViewBindings.findChildViewById(rootView, id);
      if (tagBeat == null) {
        break missingId;
      }
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }
      id = R.id.txtChooseOtherTone;
      TextView txtChooseOtherTone = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseOtherTone == null) {
        break missingId;
      }
      id = R.id.txtTone;
      TextView txtTone = ViewBindings.findChildViewById(rootView, id);
      if (txtTone == null) {
        break missingId;
      }
      id = R.id.txtUploadBy;
      TextView txtUploadBy = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadBy == null) {
        break missingId;
      }
      // The cast assumes the root passed in is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LayoutBeatDetailHeaderBinding((RelativeLayout) rootView, beatShortLyric, beatTitle, beatTone, icoDuet, numOfSings, tagBeat, topSpace, txtChooseOtherTone, txtTone, txtUploadBy);
    }
    // Reached only through a break, since the block otherwise ends in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
