/*
 * Removes unplayable records from a PagedList's items in place, keeping the playable ones in their
 * order.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object UnplayableRecordFilter2 : Function1<PagedList<KaraokeRecord>, Unit> {
    override fun invoke(it: PagedList<KaraokeRecord>) {
        it.items.removeAll(UnplayablePredicate)
    }

    private object UnplayablePredicate : Function1<KaraokeRecord, Boolean> {
        override fun invoke(it: KaraokeRecord): Boolean {
            // True marks a record for removal by removeAll.
            return !it.isPlayable
        }

    }
}
