/*
 * Spaces the items of a two-column HotRecordAdapter list. Even positions sit in the left column
 * with the edge padding on their left, and odd ones take half the gap. Vertical padding depends on
 * whether an item's row is first, last or in between. Three pixel sizes, read once from dimension
 * resources in the constructor, feed every call.
 */
package decoration

import app.ui.adapter.HotRecordAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

class BeatHotRecordsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val edgePadding: Int
    val gap: Int
    private val bottomPadding: Int

    init {
        val resources = context.resources
        edgePadding = resources.getDimensionPixelSize(R.dimen.main_content_padding)
        gap = resources.getDimensionPixelSize(R.dimen.item_record_spacing)
        bottomPadding = resources.getDimensionPixelSize(R.dimen.beat_detail_list_padding_bottom)
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {

        // Offsets apply only under HotRecordAdapter.
        if (parent.adapter !is HotRecordAdapter) return

        val adapter = parent.adapter as HotRecordAdapter

        val holder = parent.findContainingViewHolder(view)

        if (holder != null) {
            // Holders of view type -1000 get no offsets.
            if (holder.itemViewType == -1000) return

            // -1 is RecyclerView's NO_POSITION, returned when the holder has no adapter position,
            // and such views get no offsets.
            val position = holder.adapterPosition
            if (position == -1) return

            outRect.left = if (position % 2 == 0) edgePadding else gap / 2

            // Rows round up: 5 items give 5/2 + 5%2 = 3 rows, so position 4 lands in row 2, the
            // last row.
            val numberOfRows = adapter.itemCount / 2 + adapter.itemCount % 2
            val row = position / 2
            // Row 0 is matched first, so with a single row the first-row padding wins and
            // bottomPadding is never applied.
            when (row) {
                0 -> {
                    outRect.top = edgePadding
                    outRect.bottom = gap / 2
                }

                numberOfRows - 1 -> {
                    outRect.top = gap / 2
                    outRect.bottom = bottomPadding
                }

                else -> {
                    outRect.top = gap / 2
                    outRect.bottom = gap / 2
                }
            }
        }
    }
}
