/*
 * Spaces a two-span GridLayoutManager grid using the span index from each view's layout params
 * rather than position parity. The first two positions get edge padding on top, items in the last
 * line get it below, and others get a full gap below. Span 0 takes the left edge and span 1 the
 * right edge, splitting the gap between them.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val edgePadding: Int
    private val gap: Int

    init {
        val resources = context.resources
        edgePadding = resources.getDimensionPixelSize(R.dimen.main_content_padding)
        gap = resources.getDimensionPixelSize(R.dimen.item_record_spacing)
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // A span-0 item is in the last line when it or the next item ends the list: with 5 items,
        // position 3 gives 3 + 2 >= 5. Span 1 counts only as the final item, and other span
        // indexes never count.
        val lastLine = when (val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
            0 -> position + 2 >= adapter.itemCount
            1 -> position + 1 >= adapter.itemCount
            else -> false
        }
        when {
            // The first-two check comes first, so in a two-item list the top row gets a gap below,
            // not edge padding.
            position < 2 -> {
                outRect.top = edgePadding
                outRect.bottom = gap
            }
            lastLine -> outRect.bottom = edgePadding
            else -> outRect.bottom = gap
        }
        when (val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
            0 -> {
                outRect.left = edgePadding
                outRect.right = gap / 2
            }

            1 -> {
                outRect.left = gap / 2
                outRect.right = edgePadding
            }

            else -> return
        }
    }

}
