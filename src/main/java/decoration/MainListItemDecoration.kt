/*
 * Spaces the main list in one of two layouts chosen by kind. Kind 0 treats it as a single column,
 * padding the top of the first item, the bottom of the last and both sides of inner items. Any
 * other kind treats it as a two-span grid and pads by span index and line. The constructor picks
 * which of two sets of dimension resources fills topInset, bottomInset and spacing.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

class MainListItemDecoration(context: Context, private val kind: Int) : RecyclerView.ItemDecoration() {

    private val topInset: Int
    private val bottomInset: Int
    private val spacing: Int

    /**
     * Kind 1 takes the content padding, scroll-to-top size and record spacing; every other kind,
     * including 0, takes the frame padding, list bottom offset and frame margin.
     */
    init {
        when {
            kind != 1 -> {
                val resources = context.resources
                topInset = resources.getDimensionPixelSize(R.dimen.item_frame_padding_vertical)
                bottomInset = resources.getDimensionPixelSize(R.dimen.main_list_offset_bottom)
                spacing = resources.getDimensionPixelSize(R.dimen.item_frame_margin_vertical)
            }

            else -> {
                val resources = context.resources
                topInset = resources.getDimensionPixelSize(R.dimen.main_content_padding)
                bottomInset = resources.getDimensionPixelSize(R.dimen.main_scroll_to_top_size)
                spacing = resources.getDimensionPixelSize(R.dimen.item_record_spacing)
            }
        }
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        when (kind) {
            0 -> {
                val adapter = parent.adapter ?: return
                val position = parent.getChildAdapterPosition(view)
                // A negative position means the view has no adapter position, so it gets no
                // offsets.
                if (position < 0) return
                // Position 0 is matched before the last position, so a one-item list gets only the
                // top inset. The first item gets no spacing below it and the last none above it.
                when (position) {
                    0 -> outRect.top = topInset
                    adapter.itemCount - 1 -> outRect.bottom = bottomInset
                    else -> {
                        outRect.top = spacing
                        outRect.bottom = spacing
                    }
                }
            }

            else -> {
                val adapter = parent.adapter ?: return
                val position = parent.getChildAdapterPosition(view)
                // Span 0 is in the last line when one of the next two positions lies past the end,
                // and span 1 only when it is the final item.
                val lastLine = when (val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                    0 -> position + 2 >= adapter.itemCount
                    1 -> position + 1 >= adapter.itemCount
                    else -> false
                }
                when {
                    position < 2 -> {
                        outRect.top = topInset
                        outRect.bottom = spacing
                    }

                    // The last line reserves topInset twice plus bottomInset below it: insets of
                    // 16 and 48 give 16 + 48 + 16 = 80 px.
                    lastLine -> outRect.bottom = topInset + bottomInset + topInset
                    else -> outRect.bottom = spacing
                }
                // topInset doubles as the horizontal edge padding, and spacing is split in half
                // between the two spans.
                when (val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                    0 -> {
                        outRect.left = topInset
                        outRect.right = spacing / 2
                    }

                    1 -> {
                        outRect.left = spacing / 2
                        outRect.right = topInset
                    }

                    else -> return
                }
            }
        }
    }

}
