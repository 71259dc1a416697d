/*
 * Removes each record that is not playable from the page's items, mutating that list.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object RemoveUnplayableOnlyItems : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(list: PagedList<KaraokeRecord>) {
        list.items.removeAll(NotPlayableItemFilter)
    }
}
