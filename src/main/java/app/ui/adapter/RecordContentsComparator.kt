/*
 * Record equality check used when merging LoadMoreableSection pages; it calls RecordFields.compare
 * with the arguments swapped.
 */
package app.ui.adapter

import app.model2.KaraokeRecord as Record
import compare.RecordFields

object RecordContentsComparator : (Record, Record) -> Boolean {
    override fun invoke(i1: Record, i2: Record): Boolean = RecordFields.compare(i2, i1)
}
