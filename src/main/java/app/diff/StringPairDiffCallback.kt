/*
 * Diffs a typed list of strings and string pairs for DiffUtil, with each item's type in a parallel
 * list at the same index. Both DiffUtil queries go through one comparer, and its flag chooses
 * identity or content matching.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

internal class StringPairDiffCallback(
    private val oldTypes: List<Int>,
    private val oldItems: List<Any>,
    private val newTypes: List<Int>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    /**
     * Unequal types never match, and unknown types always match. Types 0x0 to 0x2 are plain
     * strings, compared by equality for both questions. Type 0x3 is a Pair of id and title:
     * identity uses the title alone, while contents need both title and id to match. Example:
     * ("1","Pop") against ("2","Pop") is the same item with changed contents.
     */
    private fun compareItems(
        oldItemPosition: Int,
        newItemPosition: Int,
        isJustItems: Boolean
    ): Boolean {
        val oldType = oldTypes[oldItemPosition]
        val newType = newTypes[newItemPosition]
        if (oldType != newType) {
            return false
        }

        val id1: String?
        val id2: String?

        when (newTypes[newItemPosition]) {
            0x0, 0x1, 0x2 -> {
                val old = oldItems[oldItemPosition] as String
                val new = newItems[newItemPosition] as String

                if (isJustItems) {
                    id1 = old
                    id2 = new
                } else {
                    return old == new
                }
            }
            0x3 -> {
                val old = oldItems[oldItemPosition] as Pair<*, *>
                val oldId = old.first as String?
                val oldTitle = old.second as String?

                val new = newItems[newItemPosition] as Pair<*, *>
                val newId = new.first as String?
                val newTitle = new.second as String?

                if (isJustItems) {
                    id1 = oldTitle
                    id2 = newTitle
                } else {
                    return oldTitle == newTitle &&
                        oldId == newId
                }
            }
            else -> {
                return true
            }
        }

        return id1 == id2
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compareItems(oldItemPosition, newItemPosition, true)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compareItems(oldItemPosition, newItemPosition, false)
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Every change carries a non-null payload, so the adapter receives it through the payload bind
     * path.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = Any()
}
