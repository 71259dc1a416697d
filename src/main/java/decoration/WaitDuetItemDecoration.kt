/*
 * Lays out DuetHighlightAdapter items as a two-column grid by position parity. Even positions get
 * the edge padding on their left and odd ones half the gap. Each item's top and bottom come from
 * its row: edge padding at the outer rows and half the gap between rows. Sizes are read from
 * dimension resources once, at construction.
 */
package decoration

import app.ui.adapter.DuetHighlightAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

class WaitDuetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val edgePadding: Int
    val gap: Int

    init {
        val resources = context.resources
        edgePadding = resources.getDimensionPixelSize(R.dimen.main_content_padding)
        gap = resources.getDimensionPixelSize(R.dimen.item_grid_list_spacing)
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        // Offsets apply only under DuetHighlightAdapter; any other adapter leaves the offsets
        // unchanged.
        if (parent.adapter !is DuetHighlightAdapter) return
        val adapter = parent.adapter as DuetHighlightAdapter
        val holder = parent.findContainingViewHolder(view)
        if (holder != null) {
            val position = holder.adapterPosition
            // -1 marks a holder with no adapter position, and its offsets are left as given.
            if (position == -1) return
            outRect.left = if (position % 2 == 0) edgePadding else gap / 2
            // Rows round up, so 3 items make 3/2 + 3%2 = 2 rows, and position 2 falls in the last
            // row with edge padding below.
            val numberOfRows = adapter.itemCount / 2 + adapter.itemCount % 2
            val row = position / 2
            // Row 0 is matched before the last row, so when all items fit in one row they get edge
            // padding on top and only half the gap below.
            when (row) {
                0 -> {
                    outRect.top = edgePadding
                    outRect.bottom = gap / 2
                }

                numberOfRows - 1 -> {
                    outRect.top = gap / 2
                    outRect.bottom = edgePadding
                }

                else -> {
                    outRect.top = gap / 2
                    outRect.bottom = gap / 2
                }
            }
        }
    }

}
