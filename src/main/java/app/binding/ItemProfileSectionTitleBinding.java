/*
 * Bundles a section title row's root LinearLayout with its title TextView and its BlinkTextView
 * txtMore, and stores each given reference once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class ItemProfileSectionTitleBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final BlinkTextView txtMore;
  public final TextView txtTitle;

  public ItemProfileSectionTitleBinding(LinearLayout rootView, BlinkTextView txtMore, TextView txtTitle) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same LinearLayout that was passed as rootView, typed narrowly so callers need no
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
