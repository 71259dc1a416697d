/*
 * Wraps an ActivityLogItem root together with its two thumbnail images and its content text, so
 * adapter code can fill one log entry. Fields are set once by the constructor, and getRoot returns
 * the item view typed as ActivityLogItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.ActivityLogItem;

public final class ActivityLogItemBinding implements ViewBinding {
  public final ActivityLogItem rootView;
  public final ImageView activityLogThumb;
  public final TextView content;
  public final ImageView recordThumb;

  public ActivityLogItemBinding(ActivityLogItem rootView, ImageView activityLogThumb, TextView content, ImageView recordThumb) {
    this.rootView = rootView;
    this.activityLogThumb = activityLogThumb;
    this.content = content;
    this.recordThumb = recordThumb;
  }

  @Override
  public ActivityLogItem getRoot() {
    return rootView;
  }
}
