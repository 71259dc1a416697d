/*
 * Removes records that are not playable from the paged list's items in place, using the private
 * predicate below.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object SectionUnplayableFilter : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(pagedList: PagedList<KaraokeRecord>) {
        pagedList.items.removeAll(BlockedItemFilter)
    }

    private object BlockedItemFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(record: KaraokeRecord): Boolean {
            return !record.isPlayable
        }
    }
}
