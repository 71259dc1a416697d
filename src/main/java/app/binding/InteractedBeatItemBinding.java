/*
 * Holds an InteractedBeatItem row's EllipsizedTextView title and a btnSing TextView; the
 * constructor stores both and getRoot returns the row typed as InteractedBeatItem, so its own
 * methods need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class InteractedBeatItemBinding implements ViewBinding {
  public final InteractedBeatItem rootView;
  public final TextView btnSing;
  public final EllipsizedTextView txtTitle;

  public InteractedBeatItemBinding(InteractedBeatItem rootView, TextView btnSing, EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.btnSing = btnSing;
    this.txtTitle = txtTitle;
  }

  @Override
  public InteractedBeatItem getRoot() {
    return rootView;
  }
}
