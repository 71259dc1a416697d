/*
 * Holds references to the four views of one break-slot list item, with the root typed as
 * SubEventBreakSlotItem so callers get that class without a cast.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem;

public final class SubEventBreakSlotItemBinding implements ViewBinding {
  public final SubEventBreakSlotItem rootView;
  public final AppCompatTextView btnView;
  public final AppCompatImageView imvBanner;
  public final AppCompatTextView tvTitle;

  public SubEventBreakSlotItemBinding(SubEventBreakSlotItem rootView, AppCompatTextView btnView, AppCompatImageView imvBanner, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.imvBanner = imvBanner;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the item view itself; the covariant return type narrows the View that ViewBinding
   * declares.
   */
  @Override
  public SubEventBreakSlotItem getRoot() {
    return rootView;
  }
}
