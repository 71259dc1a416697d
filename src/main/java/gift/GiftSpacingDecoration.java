/*
 * Gives each gift cell half the spacing on both sides and a full spacing below. Cells in the first
 * row of a grid with the given column count also get a full spacing above.
 */
package gift;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSpacingDecoration extends RecyclerView.ItemDecoration {

  public final int columns;
  public final int spacing;

  public GiftSpacingDecoration(Context context, int columns) {
    this.columns = columns;
    this.spacing = context.getResources()
        .getDimensionPixelSize(R.dimen.item_gift_spacing);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");

    // apply offsets
    final int position = parent.getChildAdapterPosition(view);

    // only the first row gets spacing on top
    if (position % columns == position) {
      // position % columns equals position only when position < columns; with 4 columns that is
      // positions 0 to 3. A columns value of 0 throws ArithmeticException.
      outRect.top = spacing;
    }

    // Half on each side makes the gap between two neighbours one full spacing.
    outRect.right = outRect.left = spacing / 2;
    outRect.bottom = spacing;
  }

}
