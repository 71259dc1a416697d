/*
 * Inflates the submit_record layout and collects twenty-four of its descendant views into final
 * fields, so screen code reads them without repeated lookups. Both inflate overloads funnel into
 * bind, which looks up each id in turn. It either builds the binding with every view present or
 * throws naming the first id it could not find. The binding keeps references only, with no other
 * state, and every field is set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.SwitchView;
import com.garrato.karaoke.ui.widget.textview.BubbleTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class SubmitRecordBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every other field is a descendant of it.
   */
  public final View rootView;
  public final TextView txtLocation;
  public final BubbleTextView locationBubble;
  public final ImageView imvLocationArrow;
  public final EditText caption;
  public final CheckBox cBox;
  public final TextView btnSubmit;
  public final TextView tvTerm;
  public final TextView txtPrivacy;
  public final RecyclerView rcvLocationSuggestion;
  public final ImageView ivArrowAddLocation;
  public final TextView singer;
  public final ImageView btnClose;
  public final View lytContent;
  public final View toolbar;
  public final TextView beatTitle;
  public final ImageView thumb;
  public final View duetTag;
  public final View duetWithTag;
  public final UsernameTextView tvDuetWith;
  public final SwitchView swvBlockComment;
  public final View commentLabel;
  public final View ivComment;
  public final View lytSubmit;
  public final View vAddLocation;

  /**
   * Stores each argument as given, without null checks; bind calls it only after every lookup
   * succeeded, so a direct caller must supply non-null views itself to keep that guarantee.
   */
  public SubmitRecordBinding(View rootView, TextView txtLocation, BubbleTextView locationBubble, ImageView imvLocationArrow, EditText caption, CheckBox cBox, TextView btnSubmit, TextView tvTerm, TextView txtPrivacy, RecyclerView rcvLocationSuggestion, ImageView ivArrowAddLocation, TextView singer, ImageView btnClose, View lytContent, View toolbar, TextView beatTitle, ImageView thumb, View duetTag, View duetWithTag, UsernameTextView tvDuetWith, SwitchView swvBlockComment, View commentLabel, View ivComment, View lytSubmit, View vAddLocation) {
    this.rootView = rootView;
    this.txtLocation = txtLocation;
    this.locationBubble = locationBubble;
    this.imvLocationArrow = imvLocationArrow;
    this.caption = caption;
    this.cBox = cBox;
    this.btnSubmit = btnSubmit;
    this.tvTerm = tvTerm;
    this.txtPrivacy = txtPrivacy;
    this.rcvLocationSuggestion = rcvLocationSuggestion;
    this.ivArrowAddLocation = ivArrowAddLocation;
    this.singer = singer;
    this.btnClose = btnClose;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.beatTitle = beatTitle;
    this.thumb = thumb;
    this.duetTag = duetTag;
    this.duetWithTag = duetWithTag;
    this.tvDuetWith = tvDuetWith;
    this.swvBlockComment = swvBlockComment;
    this.commentLabel = commentLabel;
    this.ivComment = ivComment;
    this.lytSubmit = lytSubmit;
    this.vAddLocation = vAddLocation;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  public static SubmitRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the view.
   */
  public static SubmitRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout root rather than the parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.submit_record, parent, false);
    if (attachToParent) {
      // Attached as a separate step so that the returned root, not the parent, is what bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id in a fixed order, stopping at the first
   * null.
   */
  public static SubmitRecordBinding bind(View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labelled block and falls through to the throw; passing every check
    // returns from inside the block instead.
    missingId: {
      id = R.id.txtLocation;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }
      id = R.id.locationBubble;
      BubbleTextView locationBubble = ViewBindings.findChildViewById(rootView, id);
      if (locationBubble == null) {
        break missingId;
      }
      id = R.id.imvLocationArrow;
      ImageView imvLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvLocationArrow == null) {
        break missingId;
      }
      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      id = R.id.cBox;
      CheckBox cBox = ViewBindings.findChildViewById(rootView, id);
      if (cBox == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }
      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }
      id = R.id.rcvLocationSuggestion;
      RecyclerView rcvLocationSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvLocationSuggestion == null) {
        break missingId;
      }
      id = R.id.ivArrowAddLocation;
      ImageView ivArrowAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAddLocation == null) {
        break missingId;
      }
      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.lytContent;
      View lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.beatTitle;
      TextView beatTitle = ViewBindings.findChildViewById(rootView, id);
      if (beatTitle == null) {
        break missingId;
      }
      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }
      id = R.id.duetTag;
      View duetTag = ViewBindings.findChildViewById(rootView, id);
      if (duetTag == null) {
        break missingId;
      }
      id = R.id.duetWithTag;
      View duetWithTag = ViewBindings.findChildViewById(rootView, id);
      if (duetWithTag == null) {
        break missingId;
      }
      id = R.id.tvDuetWith;
      UsernameTextView tvDuetWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDuetWith == null) {
        break missingId;
      }
      id = R.id.swvBlockComment;
      SwitchView swvBlockComment = ViewBindings.findChildViewById(rootView, id);
      if (swvBlockComment == null) {
        break missingId;
      }
      id = R.id.commentLabel;
      View commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }
      id = R.id.ivComment;
      View ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }
      id = R.id.lytSubmit;
      View lytSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lytSubmit == null) {
        break missingId;
      }
      id = R.id.vAddLocation;
      View vAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (vAddLocation == null) {
        break missingId;
      }
      // Reached only when all twenty-four lookups returned non-null views.
      return new SubmitRecordBinding(rootView, txtLocation, locationBubble, imvLocationArrow, caption, cBox, btnSubmit, tvTerm, txtPrivacy, rcvLocationSuggestion, ivArrowAddLocation, singer, btnClose, lytContent, toolbar, beatTitle, thumb, duetTag, duetWithTag, tvDuetWith, swvBlockComment, commentLabel, ivComment, lytSubmit, vAddLocation);
    }
    // For example, if caption is absent, id equals R.id.caption here and the message carries that
    // resource's full name; getResourceName throws Resources.NotFoundException instead if the id
    // has no resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
