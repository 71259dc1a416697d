/*
 * Routes the three callbacks of a search history row to the adapter's listener, each passing the
 * history string at the holder's current position. A negative position, as when the row is no
 * longer bound, drops the event.
 */
package app.ui.adapter

import com.garrato.karaoke.ui.adapter.item.HistoryItem

class HistoryActionHandler(
    private val holder: SearchAdapter2.SearchHistoryHolder,
    private val adapter: SearchAdapter2
) : HistoryItem.Callback {

    override fun activate() {
        val position = holder.adapterPosition
        if (position >= 0) {
            adapter.listener?.showLabel(adapter.items[position] as String)
        }
    }

    override fun fire() {
        val position = holder.adapterPosition
        if (position >= 0) {
            adapter.listener?.performString(adapter.items[position] as String)
        }
    }

    override fun ping() {
        val position = holder.adapterPosition
        if (position >= 0) {
            adapter.listener?.sendText(adapter.items[position] as String)
        }
    }
}
