/*
 * Inflates the crop-image layout and binds its CropView, GuideLineCropView, action text and
 * progress bar. inflate passes a null parent, so the layout root is created detached and then
 * handed to bind. bind finds each required child or throws an exception naming the missing one.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.CropView;
import com.garrato.karaoke.ui.widget.GuideLineCropView;

public final class CropImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final CropView vieCrop;
  public final GuideLineCropView vieGuideLine;
  public final TextView actionText;
  public final ProgressBar progressBar;

  public CropImageBinding(ConstraintLayout rootView, CropView vieCrop, GuideLineCropView vieGuideLine, TextView actionText, ProgressBar progressBar) {
    this.rootView = rootView;
    this.vieCrop = vieCrop;
    this.vieGuideLine = vieGuideLine;
    this.actionText = actionText;
    this.progressBar = progressBar;
  }

  public static CropImageBinding inflate(LayoutInflater inflater) {
    // With a null parent, layout params declared on the XML root are not applied and the view is
    // not attached to anything, so the caller must place getRoot into a window or parent.
    return bind(inflater.inflate(R.layout.activity_crop_image, null, false));
  }

  public static CropImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vieCrop;
      CropView vieCrop = ViewBindings.findChildViewById(rootView, id);
      if (vieCrop == null) {
        break missingId;
      }
      id = R.id.vieGuideLine;
      GuideLineCropView vieGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (vieGuideLine == null) {
        break missingId;
      }
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast happens only after all four children are found, so a root of another type fails
      // here with ClassCastException instead of the missing-view exception.
      return new CropImageBinding((ConstraintLayout) rootView, vieCrop, vieGuideLine, actionText, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
