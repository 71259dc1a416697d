/*
 * Inflates layout_bs_header and binds its thumbnail, rating text, subtitle and title. inflate
 * resolves the four children in that order, casting each to its widget type, and returns only when
 * all are present. Otherwise the id of the first missing child becomes the NullPointerException
 * message. The inflated root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class LayoutBsHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView thumb;

  public final TextView rating;

  public final EllipsizedTextView subtitle;

  public final EllipsizedTextView title;

  public LayoutBsHeaderBinding(LinearLayout rootView, ImageView thumb, TextView rating,
      EllipsizedTextView subtitle, EllipsizedTextView title) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.rating = rating;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static LayoutBsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent supplies layout params only; the returned root is not attached to it.
    View root = inflater.inflate(R.layout.layout_bs_header, parent, false);
    int id;
    missingId: {
      id = R.id.thumb;
      ImageView thumb = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (thumb == null) {
        break missingId;
      }

      // The rating view is looked up under tvRecordRating, so layout ids and field names do not
      // match one to one.
      id = R.id.tvRecordRating;
      TextView rating = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      EllipsizedTextView subtitle = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EllipsizedTextView title = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new LayoutBsHeaderBinding((LinearLayout) root, thumb, rating, subtitle, title);
    }
    // Example: if tvSubTitle is missing, the thumb and tvRecordRating lookups have passed, id
    // equals the tvSubTitle id, and that name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
