/*
 * Inflates the section-title row layout and wraps its bullet icon, title and "more" text views in
 * one object whose fields the caller reads. inflate both creates and binds the views, and it is
 * the only factory shown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import androidx.viewbinding.ViewBinding;

public final class SectionTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView icoBullet;

  public final BlinkTextView txtMore;

  public final TextView txtTitle;

  public SectionTitleBinding(LinearLayout rootView, RoundedImageView icoBullet,
      BlinkTextView txtMore, TextView txtTitle) {
    this.rootView = rootView;
    this.icoBullet = icoBullet;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false for attachToRoot means the new row is not added to parent; parent only supplies
   * layout parameters, and the RecyclerView attaches the view itself when it shows the row.
   */
  public static SectionTitleBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_section_title_more, parent, false);
    int id;
    missingId: {
      id = R.id.icoBullet;
      RoundedImageView icoBullet = (RoundedImageView) ViewBindings.findChildViewById(root, id);
      if (icoBullet == null) {
        break missingId;
      }

      id = R.id.txtMore;
      BlinkTextView txtMore = (BlinkTextView) ViewBindings.findChildViewById(root, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SectionTitleBinding((LinearLayout) root, icoBullet, txtMore, txtTitle);
    }
    // Reached only through a break, with id still holding the ID of the first child that could not
    // be found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
