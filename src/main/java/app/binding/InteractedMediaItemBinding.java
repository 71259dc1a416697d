/*
 * Holds an InteractedMediaItem row's next-arrow ImageView and EllipsizedTextView title; the
 * constructor takes the arrow before the title, the reverse of InteractedMediaBinding's order, and
 * getRoot returns the row typed as InteractedMediaItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InteractedMediaItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class InteractedMediaItemBinding implements ViewBinding {
  public final InteractedMediaItem rootView;
  public final ImageView ivArrowNext;
  public final EllipsizedTextView txtTitle;

  public InteractedMediaItemBinding(InteractedMediaItem rootView, ImageView ivArrowNext, EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.ivArrowNext = ivArrowNext;
    this.txtTitle = txtTitle;
  }

  @Override
  public InteractedMediaItem getRoot() {
    return rootView;
  }
}
