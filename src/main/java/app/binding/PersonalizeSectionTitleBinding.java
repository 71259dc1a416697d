/*
 * Inflates the section title row of a personalized list and binds its blinking "more" text and its
 * ellipsized title. inflate builds the row against an optional RecyclerView parent without
 * attaching it, then finds txtMore and then txtTitle by ID. The first one absent throws a
 * NullPointerException naming its resource. Otherwise the root, cast to LinearLayout, and both
 * views go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class PersonalizeSectionTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BlinkTextView txtMore;

  @NonNull
  public final EllipsizedTextView txtTitle;

  public PersonalizeSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView txtMore, @NonNull EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizeSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // attachToRoot is false because RecyclerView attaches item views itself; passing the parent
    // still lets the row's layout_* attributes become layout params, and a null parent skips that.
    View root = inflater.inflate(R.layout.item_section_title_more_personalize, parent, false);
    int id;
    missingId: {
      id = R.id.txtMore;
      BlinkTextView txtMore = (BlinkTextView) ViewBindings.findChildViewById(root, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      EllipsizedTextView txtTitle = (EllipsizedTextView) ViewBindings.findChildViewById(root, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or the cast throws ClassCastException.
      return new PersonalizeSectionTitleBinding((LinearLayout) root, txtMore, txtTitle);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
