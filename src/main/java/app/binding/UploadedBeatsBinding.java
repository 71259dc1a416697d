/*
 * Holds the views of a screen with a back button, a FrameLayout fl and two text actions for
 * requesting and uploading a beat, all under one LinearLayout that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class UploadedBeatsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final ImageView actionBack;
  public final FrameLayout fl;
  public final AppCompatTextView tvRequestBeat;
  public final AppCompatTextView tvUploadBeat;

  public UploadedBeatsBinding(LinearLayout rootView, ImageView actionBack, FrameLayout fl, AppCompatTextView tvRequestBeat, AppCompatTextView tvUploadBeat) {
    this.rootView = rootView;
    // root aliases rootView; both fields point at the same LinearLayout, which is why the
    // constructor takes no separate argument for it.
    this.root = rootView;
    this.actionBack = actionBack;
    this.fl = fl;
    this.tvRequestBeat = tvRequestBeat;
    this.tvUploadBeat = tvUploadBeat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
