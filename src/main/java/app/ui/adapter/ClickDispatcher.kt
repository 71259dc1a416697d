/*
 * Forwards a row click by kind: for 0, target is the trending holder and holder the search
 * adapter, whose listener gets that row's string; for any other kind the roles swap and the nearby
 * adapter's onItemClick gets the item.
 */
package app.ui.adapter

import android.view.View
import nearby.NearbyAdapter

class ClickDispatcher(val kind: Int, val target: Any, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val searchHolder = target as SearchAdapter2.SearchTrendingHolder
                val searchAdapter = holder as SearchAdapter2
                val pos = searchHolder.adapterPosition
                // A negative position means the row is no longer bound, so the click is ignored.
                if (pos >= 0) {
                    searchAdapter.listener?.sendText(searchAdapter.items[pos] as String)
                }
            }
            else -> {
                val nearbyAdapter = target as NearbyAdapter
                val itemHolder = holder as NearbyAdapter.ItemHolder
                val pos = itemHolder.adapterPosition
                if (pos >= 0) {
                    nearbyAdapter.onItemClick.invoke(nearbyAdapter.items[pos])
                }
            }
        }
    }
}
