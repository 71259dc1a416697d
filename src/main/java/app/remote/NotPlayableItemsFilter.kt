/*
 * Removes in place every record whose isPlayable is false from the page's items, using the nested
 * predicate to pick them out; nothing is returned.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object NotPlayableItemsFilter : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(h: PagedList<KaraokeRecord>) {
        h.items.removeAll(NotPlayableItemPredicate)
    }

    object NotPlayableItemPredicate : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
