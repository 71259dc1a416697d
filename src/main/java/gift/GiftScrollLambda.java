/*
 * Click handler for one gift row. On a new pick it redraws the old and the new rows, stores the
 * position as selected and reports the gift's id. In every case it then scrolls the list just
 * enough to show the whole row plus one spacing gap.
 */
package gift;

import android.view.View;

import app.model2.Reward2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftScrollLambda extends Lambda<Unit> implements Function1<View, Unit> {

  public final GiftListAdapter adapter;
  public final int position;

  public GiftScrollLambda(GiftListAdapter adapter, int position) {
    super(1);
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public Unit invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // adjust adapter state
    if (adapter.selectedIndex != position) {
      // Refreshes the previously selected row first, so its highlight is cleared before
      // selectedIndex moves.
      adapter.notifyItemChanged(adapter.selectedIndex);

      // select current item and refresh its UI
      adapter.notifyItemChanged(adapter.selectedIndex = position);

      // callback for external handling
      if (adapter.listener != null) {
        final Reward2 picked = adapter.section.get(position);
        adapter.listener.submitText(picked.getId());
      }
    }

    // scroll the picked item fully into view
    if (view.getTop() < 0) {
      Intrinsics.checkNotNull(adapter.recyclerView);
      adapter.recyclerView.smoothScrollBy(0, view.getTop() - adapter.divider.spacing);
    }
    Intrinsics.checkNotNull(adapter.recyclerView);
    if (view.getBottom() > adapter.recyclerView.getHeight()) {
      Intrinsics.checkNotNull(adapter.recyclerView);
      // Example: with a 100 px tall list, a row bottom at 120 and spacing 16, the list scrolls
      // down by 120 - 100 + 16 = 36 px.
      adapter.recyclerView.smoothScrollBy(
          0, view.getBottom() - adapter.recyclerView.getHeight() + adapter.divider.spacing);
    }

    return Unit.INSTANCE;
  }

}
