/*
 * For each record cluster, removes unplayable records and swaps in a fresh tracking list holding
 * the rest, then returns the same section object.
 */
package app.remote

import app.model.list.ItemSection
import app.model.list.PagedList
import app.model.list.TrackingPagedList
import app.model2.KaraokeRecord
import app.model2.RecordClusterSection

object UnplayableRecordFilter : (ItemSection<RecordClusterSection>) -> ItemSection<RecordClusterSection> {
    override fun invoke(data: ItemSection<RecordClusterSection>): ItemSection<RecordClusterSection> {
        data.items.forEach {
            // Records in the new list are keyed by recordId, and the !! throws for any record
            // without one.
            val newRecordsPage = TrackingPagedList<KaraokeRecord> { item -> item.recordId!! }
            // Only the PagedList part of this cast is checked at runtime, because generic types
            // are erased.
            val recordsPage = it.records as PagedList<KaraokeRecord>
            recordsPage.items.removeAll { record -> !record.isPlayable }
            newRecordsPage.append(recordsPage)
            it.records = newRecordsPage
        }
        return data
    }
}
