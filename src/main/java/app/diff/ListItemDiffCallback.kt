/*
 * Diffs a typed list for DiffUtil, where each item's type sits in a parallel list at the same
 * index. Identity compares only types, so any two items of one type count as the same item. The
 * per-type content check then decides whether a change is dispatched.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

internal class ListItemDiffCallback(
    private val oldTypes: List<Int>,
    private val oldItems: List<Any>,
    private val newTypes: List<Int>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Branches on the new type alone, relying on DiffUtil to ask about contents only after
        // areItemsTheSame found equal types.
        return when (newTypes[newItemPosition]) {
            0x0 -> {
                true
            }
            0x1 -> {
                val old = oldItems[oldItemPosition] as Pair<*, *>
                val new = newItems[newItemPosition] as Pair<*, *>

                (old.first as Int) == (new.first as Int) && (old.second as Int) == (new.second as Int)
            }
            0x2 -> {
                true
            }
            0x3 -> {
                val old = oldItems[oldItemPosition] as Pair<*, *>
                val new = newItems[newItemPosition] as Pair<*, *>

                (old.first as String?) == (new.first as String?) && (old.second as String?) == (new.second as String?)
            }
            // Type 0x6 holds a pair of a string pair and an int pair. Example: old
            // (("a","b"),(1,2)) against new (("a","b"),(1,3)) fails on the last int, so the row is
            // reported changed.
            0x6 -> {
                val old = oldItems[oldItemPosition] as Pair<*, *>
                val old0 = old.first as Pair<*, *>
                val old1 = old.second as Pair<*, *>

                val new = newItems[newItemPosition] as Pair<*, *>
                val new0 = new.first as Pair<*, *>
                val new1 = new.second as Pair<*, *>

                (old0.first as String?) == (new0.first as String?) &&
                    (old0.second as String?) == (new0.second as String?) &&
                    (old1.first as Int) == (new1.first as Int) &&
                    (old1.second as Int) == (new1.second as Int)
            }
            else -> {
                true
            }
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldTypes[oldItemPosition] == newTypes[newItemPosition]
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
