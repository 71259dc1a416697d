package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.BubbleTextView;

public final class SubmitRecordBinding implements ViewBinding {
  public final View rootView;
  public final View txtLocation;
  public final BubbleTextView locationBubble;
  public final ImageView imvLocationArrow;
  public final View lytContent;

  public SubmitRecordBinding(View rootView, View txtLocation, BubbleTextView locationBubble, ImageView imvLocationArrow, View lytContent) {
    this.rootView = rootView;
    this.txtLocation = txtLocation;
    this.locationBubble = locationBubble;
    this.imvLocationArrow = imvLocationArrow;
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
      View txtLocation = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.lytContent;
      View lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }
      return new SubmitRecordBinding(rootView, txtLocation, locationBubble, imvLocationArrow, lytContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
