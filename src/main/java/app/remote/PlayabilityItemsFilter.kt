/*
 * Strips records that are not playable from the page's item list in place, with the nested
 * predicate returning true for each one to drop.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object PlayabilityItemsFilter : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(h: PagedList<KaraokeRecord>) {
        h.items.removeAll(PlayabilityItemPredicate)
    }

    object PlayabilityItemPredicate : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
