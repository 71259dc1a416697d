/*
 * Binds a row showing a thumbnail and its label in a container, next to a recap button. bind looks
 * up five children in order and fails on the first missing one with its resource name. The
 * constructor keeps only four of them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView;
import androidx.viewbinding.ViewBinding;

public final class CurrentMvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRecap;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final LinearLayout currentMv;

  @NonNull
  public final ForegroundImageView currentMvThumb;

  public CurrentMvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRecap,
      @NonNull TextView currentLabel, @NonNull LinearLayout currentMv,
      @NonNull ForegroundImageView currentMvThumb) {
    this.rootView = rootView;
    this.btnRecap = btnRecap;
    this.currentLabel = currentLabel;
    this.currentMv = currentMv;
    this.currentMvThumb = currentMvThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentMvBinding bind(@NonNull View rootView) {
    // Set before each lookup so the thrown message names the child that failed; with btnRecap and
    // currentLabel present but currentMv absent, the message names currentMv.
    int id;
    missingId: {
      id = R.id.btnRecap;
      LinearLayout btnRecap = ViewBindings.findChildViewById(rootView, id);
      if (btnRecap == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.currentMv;
      LinearLayout currentMv = ViewBindings.findChildViewById(rootView, id);
      if (currentMv == null) {
        break missingId;
      }

      id = R.id.currentMvThumb;
      ForegroundImageView currentMvThumb = ViewBindings.findChildViewById(rootView, id);
      if (currentMvThumb == null) {
        break missingId;
      }

      // recapLabel is required: if it is absent, bind throws, even though the found view is
      // dropped and not passed to the constructor. Removing it from the layout therefore breaks
      // binding.
      id = R.id.recapLabel;
      TextView recapLabel = ViewBindings.findChildViewById(rootView, id);
      if (recapLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is the last step and throws ClassCastException
      // otherwise.
      return new CurrentMvBinding((LinearLayout) rootView, btnRecap, currentLabel, currentMv,
          currentMvThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
