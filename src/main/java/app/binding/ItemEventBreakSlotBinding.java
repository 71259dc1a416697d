/*
 * Groups an EventBreakSlotItem root with a more text view and two SubEventBreakSlotItem children.
 * The constructor stores them without checks and builds nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem;
import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem;

public final class ItemEventBreakSlotBinding implements ViewBinding {
  public final EventBreakSlotItem rootView;
  public final TextView txtMore;
  /**
   * viewEvent1 and viewEvent2 share a type, so their order must match the constructor's
   * parameters; a swap still compiles.
   */
  public final SubEventBreakSlotItem viewEvent1;
  public final SubEventBreakSlotItem viewEvent2;

  public ItemEventBreakSlotBinding(EventBreakSlotItem rootView, TextView txtMore, SubEventBreakSlotItem viewEvent1, SubEventBreakSlotItem viewEvent2) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.viewEvent1 = viewEvent1;
    this.viewEvent2 = viewEvent2;
  }

  @Override
  public EventBreakSlotItem getRoot() {
    return rootView;
  }
}
