/*
 * Diffs a typed comment list for DiffUtil, reading each item's type from a parallel list at the
 * same index. Contents always compare equal, so DiffUtil dispatches only inserts, removals and
 * moves, never changes.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.CommentParcel

internal class GroupCommentDiffCallback(
    private val oldTypes: List<Int>,
    private val oldItems: List<Any>,
    private val newTypes: List<Int>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldTypes[oldItemPosition] != newTypes[newItemPosition]) {
            return false
        }

        // Only type 1 items are CommentParcel, and they match by comment id; other equal types
        // always match.
        if (oldTypes[oldItemPosition] == 1) {
            val comment1 = oldItems[oldItemPosition] as CommentParcel
            val comment2 = newItems[newItemPosition] as CommentParcel

            return comment1.commentId == comment2.commentId
        }

        return true
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

}
