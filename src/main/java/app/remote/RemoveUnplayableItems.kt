/*
 * Removes each non-playable record from a loaded page by filtering its item list in place, so the
 * caller's page keeps only playable records.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

internal object RemoveUnplayableItems : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(pagedList: PagedList<KaraokeRecord>) {
        pagedList.items.removeAll(UnplayableItemFilter)
    }

    private object UnplayableItemFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
