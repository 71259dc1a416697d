/*
 * Filters a page in place and returns that same page object: when playableOnly is true, records
 * whose isPlayable is false are removed from its items.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

class PlayableOnlyFilter(private val playableOnly: Boolean) : (PagedList<KaraokeRecord>) -> PagedList<KaraokeRecord> {
    override fun invoke(records: PagedList<KaraokeRecord>): PagedList<KaraokeRecord> {
        // With playableOnly false the items come back untouched, unplayable records included.
        if (playableOnly) records.items.removeAll(UnplayableRecordPredicate)
        return records
    }

    object UnplayableRecordPredicate : (KaraokeRecord) -> Boolean {
        override fun invoke(record: KaraokeRecord): Boolean = !record.isPlayable
    }
}
