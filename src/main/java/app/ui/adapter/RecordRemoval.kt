/*
 * Builds a Single that removes every type-0 record matching predicate from the four parallel lists
 * and from the adapter's primary list, then emits the diff from adapter.arrayData to the pruned
 * records.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.diff.ListDiffCallback
import app.model2.KaraokeRecord as Record

class RecordRemoval(
    val types: ArrayList<Int>,
    val records: ArrayList<Any>,
    val adapter: BreakSlotAdapter<Record>,
    val predicate: (Record) -> Boolean,
    val sourceIds: ArrayList<Int>,
    val removable: ArrayList<Int>
) : SingleOnSubscribe<DiffUtil.DiffResult> {
    override fun subscribe(callback: SingleEmitter<DiffUtil.DiffResult>) {
        // Walk backwards so removals don't shift the indices still to visit
        for (i in types.indices.reversed()) {
            val integer = types[i]
            // Only type-0 rows hold records and other rows are skipped; every list passed in must
            // be as long as types, because each removal drops the same index from all four.
            if (integer != null && integer == 0) {
                val kg = records[i] as Record
                if (predicate(kg)) {
                    adapter.primaryList.getItems().remove(kg)
                    types.removeAt(i)
                    records.removeAt(i)
                    sourceIds.removeAt(i)
                    removable.removeAt(i)
                }
            }
        }
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.arrayData, records))
        callback.onSuccess(diffResult)
    }
}
