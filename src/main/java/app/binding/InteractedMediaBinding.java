/*
 * Pairs a root View with an EllipsizedTextView title and a next-arrow ImageView; all three are
 * final, and getRoot returns the root as a plain View, unlike InteractedMediaItemBinding, which
 * returns its row type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class InteractedMediaBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedTextView txtTitle;
  public final ImageView ivArrowNext;

  public InteractedMediaBinding(View rootView, EllipsizedTextView txtTitle, ImageView ivArrowNext) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.ivArrowNext = ivArrowNext;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
