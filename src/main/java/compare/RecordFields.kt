package compare

import app.model2.KaraokeRecord

/**
 * Field comparisons of records for merging pages.
 */
object RecordFields {
    /** Whether the two stand for the same record, by record id. */
    @JvmStatic
    fun compare(a: KaraokeRecord, b: KaraokeRecord): Boolean = a.recordId == b.recordId
}
