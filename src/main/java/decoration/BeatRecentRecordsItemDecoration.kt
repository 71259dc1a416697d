/*
 * Spaces the items of a single-column RecentRecordAdapter list vertically. The first item gets 8
 * dp above it and neighbours get 4 dp between them. Below the last item goes either 8 dp or a
 * resource padding, depending on useBottomPadding. Other adapters get no offsets.
 */
package decoration

import app.ui.adapter.RecentRecordAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import app.util.dp

class BeatRecentRecordsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val bottomPadding: Int
    /**
     * When true, the last item gets 8 dp below it instead of bottomPadding; it is read on each
     * offset pass, so a change shows at the next layout.
     */
    @JvmField var useBottomPadding = false

    init {
        val resources = context.resources
        bottomPadding = resources.getDimensionPixelSize(R.dimen.beat_detail_list_padding_bottom)
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {

        if (parent.adapter !is RecentRecordAdapter) return

        val adapter = parent.adapter as RecentRecordAdapter

        val holder = parent.findContainingViewHolder(view)

        if (holder != null) {
            val position = holder.adapterPosition
            if (position == -1) return

            if (parent.adapter == null) return

            // Position 0 is checked first, so a one-item list gets the first-item offsets and no
            // bottom padding.
            when {
                position == 0 -> {
                    outRect.top = 8.dp
                    outRect.bottom = 4.dp
                }

                position == adapter.itemCount - 1 -> {
                    outRect.top = 4.dp
                    outRect.bottom = if (useBottomPadding) 8.dp else bottomPadding
                }

                else -> {
                    outRect.top = 4.dp
                    outRect.bottom = 4.dp
                }
            }
        }
    }
}
