/*
 * Inflates a row from item_visualization and exposes its ForegroundImageView icon. inflate finds
 * the single icon child by id and, if it is absent, throws a NullPointerException carrying its
 * resource name. The row's root must be a FrameLayout, or the cast before the return fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView;

public final class ItemVisualizationBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ForegroundImageView icon;

  public ItemVisualizationBinding(FrameLayout rootView, ForegroundImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static ItemVisualizationBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // The row is not attached to parent, which leaves the RecyclerView to add it; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_visualization, parent, false);
    int id;
    missingId: {
      id = R.id.icon;
      ForegroundImageView icon = (ForegroundImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the icon lookup succeeds.
      return new ItemVisualizationBinding((FrameLayout) root, icon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
