/*
 * Spaces a two-column grid of CardImageAdapter items. The left column gets the edge padding on its
 * left and the right column half the gap. The first row gets the edge padding on top, the last row
 * on the bottom, and inner rows half the gap on both sides. Both sizes come from dimension
 * resources read once at construction.
 */
package decoration

import app.ui.adapter.CardImageAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

class GenreListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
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
        // Offsets apply only under CardImageAdapter.
        if (parent.adapter !is CardImageAdapter) return
        val adapter = parent.adapter as CardImageAdapter
        val holder = parent.findContainingViewHolder(view)
        if (holder != null) {
            val position = holder.adapterPosition
            // -1 means the holder has no adapter position, so its offsets stay as passed in.
            if (position == -1) return

            // Even positions are taken as the left column, so position 3 gets gap / 2 on its left.
            outRect.left = if (position % 2 == 0) edgePadding else gap / 2

            // The row count rounds up for an odd last item: 7 items give 3 + 1 = 4 rows, and
            // position 6 alone forms row 3.
            val numberOfRows = adapter.itemCount / 2 + adapter.itemCount % 2
            val row = position / 2
            // A single-row list matches row 0 first and so never gets the bottom edge padding.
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
