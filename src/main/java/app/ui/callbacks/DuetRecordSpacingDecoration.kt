/*
 * Gives each item in a two-column grid offsets based on its adapter position. Even positions sit
 * in the left column with outer padding on their left, and odd positions sit in the right column
 * with outer padding on their right. Each gets half the inner spacing on its inner edge, so
 * neighbours are one full inner spacing apart.
 */
package app.ui.callbacks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity
import app.ui.adapter.RecordGridAdapter

// Spaces records in a two-column grid.
class DuetRecordSpacingDecoration(activity: ProfileWaitDuetActivity) : RecyclerView.ItemDecoration() {
    private val outerSpacing = activity.resources.getDimensionPixelSize(R.dimen.main_content_padding)
    private val innerSpacing = activity.resources.getDimensionPixelSize(R.dimen.item_record_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only applies to RecordGridAdapter; other adapters and views without a holder get no
        // offsets.
        val adapter = parent.adapter as? RecordGridAdapter ?: return
        val holder = parent.findContainingViewHolder(view) ?: return
        // Holders of view type -1000 get no offsets.
        if(holder.itemViewType == -1000) return
        val i = holder.adapterPosition
        if (i == RecyclerView.NO_POSITION) return
        // Positions 0 and 1 give i / 2 == 0, so only they get a top gap; later rows rely on the
        // bottom gap of the row above.
        if ((i / 2) == 0) { // first row
            outRect.top = innerSpacing
        }

        if (i % 2 == 0) {
            outRect.left = outerSpacing
            outRect.right = innerSpacing / 2
        } else {
            outRect.left = innerSpacing / 2
            outRect.right = outerSpacing
        }
        outRect.bottom = innerSpacing
    }
}
