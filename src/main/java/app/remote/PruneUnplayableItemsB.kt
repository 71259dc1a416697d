/*
 * Removes, in place, every karaoke record whose isPlayable flag is false from a paging list, using
 * the private predicate below.
 */
package app.remote

import app.model.list.PagingList
import app.model2.KaraokeRecord

object PruneUnplayableItemsB : (PagingList<KaraokeRecord>) -> Unit {
    override fun invoke(list: PagingList<KaraokeRecord>) {
        list.items.removeAll(UnplayableFilter)
    }

    private object UnplayableFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord) = !it.isPlayable
    }
}
