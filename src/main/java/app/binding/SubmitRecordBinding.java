package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.BubbleTextView;

public final class SubmitRecordBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtLocation;
  public final BubbleTextView locationBubble;
  public final ImageView imvLocationArrow;
  public final TextView caption;
  public final CheckBox cBox;
  public final TextView btnSubmit;
  public final TextView tvTerm;
  public final TextView txtPrivacy;
  public final RecyclerView rcvLocationSuggestion;
  public final ImageView ivArrowAddLocation;
  public final TextView singer;
  public final ImageView btnClose;
  public final View lytContent;

  public SubmitRecordBinding(View rootView, TextView txtLocation, BubbleTextView locationBubble, ImageView imvLocationArrow, TextView caption, CheckBox cBox, TextView btnSubmit, TextView tvTerm, TextView txtPrivacy, RecyclerView rcvLocationSuggestion, ImageView ivArrowAddLocation, TextView singer, ImageView btnClose, View lytContent) {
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
  }

  public static SubmitRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubmitRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubmitRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txtLocation;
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
      TextView caption = ViewBindings.findChildViewById(rootView, id);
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
      return new SubmitRecordBinding(rootView, txtLocation, locationBubble, imvLocationArrow, caption, cBox, btnSubmit, tvTerm, txtPrivacy, rcvLocationSuggestion, ivArrowAddLocation, singer, btnClose, lytContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
