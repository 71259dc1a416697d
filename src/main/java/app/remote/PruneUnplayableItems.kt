/*
 * Removes, in place, every karaoke record whose isPlayable flag is false from a paged list, using
 * the private predicate below.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object PruneUnplayableItems : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(list: PagedList<KaraokeRecord>) {
        list.items.removeAll(UnplayableFilter)
    }

    private object UnplayableFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord) = !it.isPlayable
    }
}
