/*
 * For each cluster in a section, removes records that are not playable and swaps the cluster's
 * records for a new TrackingPagedList built from the rest. The section is changed in place and
 * returned.
 */
package app.remote

import app.model.list.ItemSection
import app.model.list.PagedList
import app.model.list.TrackingPagedList
import app.model2.KaraokeRecord
import app.model2.RecordClusterSection

object PlayableRecordsFilter2 : Function1<ItemSection<RecordClusterSection>, ItemSection<RecordClusterSection>> {

    override fun invoke(data: ItemSection<RecordClusterSection>): ItemSection<RecordClusterSection> {
        for (each in data.items) {
            val playableRecords = TrackingPagedList<KaraokeRecord>(RecordIdExtractor)
            // The cast throws ClassCastException if records is not a PagedList.
            val rawList = each.records as PagedList<KaraokeRecord>
            // Records are removed from the raw list before appending, so the tracking list
            // receives only playable records.
            rawList.items.removeAll(UnplayableRecordPredicate)
            playableRecords.append(rawList)
            each.records = playableRecords
        }

        return data
    }

    /**
     * Returns true for unplayable records, which is what removeAll drops.
     */
    object UnplayableRecordPredicate : Function1<KaraokeRecord, Boolean> {
        override fun invoke(it: KaraokeRecord): Boolean {
            return !it.isPlayable
        }
    }

    private object RecordIdExtractor : Function1<KaraokeRecord, String> {
        override fun invoke(it: KaraokeRecord): String {
            // Throws NullPointerException if a record's recordId is null.
            return it.recordId!!
        }
    }
}
