/*
 * Pairs a root view with one BubbleTextView; with no inflate or bind here, callers construct it
 * from views they already hold.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.BubbleTextView;

public final class SubmitBinding implements ViewBinding {
  public final View rootView;
  public final BubbleTextView bubbleView;

  public SubmitBinding(View rootView, BubbleTextView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
