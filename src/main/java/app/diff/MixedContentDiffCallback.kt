/*
 * Diffs a typed list for DiffUtil, whose types sit in a parallel list at the same index. Items of
 * type 0x2 and 0xa match through their own sameOther check, and other items match by type alone.
 * Only type 8 items can ever count as unchanged.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model2.ShareInfo
import app.model2.LevelInfo
import app.model2.UserProfile3
internal class MixedContentDiffCallback(
    private val oldTypes: List<Int>,
    private val oldItems: List<Any>,
    private val newTypes: List<Int>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any type other than 8 reports changed contents, so every such matched item is rebound on
        // each diff.
        if (newTypes[newItemPosition] != 8) {
            return false
        }

        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]

        if (old is UserProfile3 && new is UserProfile3) {
            return old.displayName == new.displayName &&
                old.isOfficial == new.isOfficial &&
                old.frameId == new.frameId &&
                old.avatar == new.avatar &&
                old.isDefaultAvatar == new.isDefaultAvatar
        }

        // Type 8 items that aren't both UserProfile3 count as unchanged when they share a runtime
        // class.
        return old::class == new::class
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldType = oldTypes[oldItemPosition]
        val newType = newTypes[newItemPosition]

        // 比较资源
        if (oldType == 0x2 && newType == 0x2) {
            val old = oldItems[oldItemPosition] as ShareInfo
            val new = newItems[newItemPosition] as ShareInfo

            // Called on the new item with the old one as the argument.
            return new.sameOther(old)
        }

        // 比较成就
        if (oldType == 0xa && newType == 0xa) {
            val old = oldItems[oldItemPosition] as LevelInfo
            val new = newItems[newItemPosition] as LevelInfo

            return new.sameOther(old)
        }

        return oldTypes[oldItemPosition] == newTypes[newItemPosition]
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
