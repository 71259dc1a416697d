/*
 * Drops every record whose isPlayable is false from the page's items in place, selecting them with
 * the nested predicate.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object UnplayableItemsFilter : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(h: PagedList<KaraokeRecord>) {
        h.items.removeAll(UnplayableItemPredicate)
    }

    object UnplayableItemPredicate : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
