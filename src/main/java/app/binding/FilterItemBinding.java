/*
 * Holds the views of a filter tile whose root is a FilterItem: a thumbnail, a title, a new tag, a
 * selection border and an adjust icon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.FilterItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class FilterItemBinding implements ViewBinding {
  public final FilterItem rootView;
  /**
   * bdrSelected and icoAdjust are typed only as View, so anything beyond base View properties
   * needs a cast.
   */
  public final View bdrSelected;
  public final View icoAdjust;
  public final ImageView imgThumbnail;
  public final ImageView tagNew;
  public final EllipsizedTextView txtTitle;

  public FilterItemBinding(FilterItem rootView, View bdrSelected, View icoAdjust, ImageView imgThumbnail, ImageView tagNew, EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.bdrSelected = bdrSelected;
    this.icoAdjust = icoAdjust;
    this.imgThumbnail = imgThumbnail;
    this.tagNew = tagNew;
    this.txtTitle = txtTitle;
  }

  @Override
  public FilterItem getRoot() {
    return rootView;
  }
}
