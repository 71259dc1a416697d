/*
 * Tells DiffUtil how two typed snapshots of beats and media relate, where each item's type sits at
 * the same index in a parallel type list. Both DiffUtil queries go through one comparer, and its
 * flag picks identity or content matching. The type and item lists of each snapshot must therefore
 * stay the same length and in step.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model2.Beat
import app.model2.SongDetail

internal class BeatMediaDiffCallback(
    private val oldTypes: List<Int>,
    private val oldItems: List<Any>,
    private val newTypes: List<Int>,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    /**
     * Items of unequal type never match. Type 0x3 compares Beat ids for both questions. Type 0x2
     * unpacks a Triple of a SongDetail and two Booleans: identity uses the media id, and contents
     * need the id plus both flags to match. Any other type always matches. Example: the same media
     * id with the first flag going from true to false is the same item with changed contents.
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
            0x3 -> {
                val old = oldItems[oldItemPosition] as Beat
                val new = newItems[newItemPosition] as Beat
                id1 = old.beatId
                id2 = new.beatId
            }
            0x2 -> {
                val old = oldItems[oldItemPosition] as Triple<*, *, *>
                val oldMedia = old.first as SongDetail
                val oldCollected = old.second as Boolean
                val oldDownloaded = old.third as Boolean

                val new = newItems[newItemPosition] as Triple<*, *, *>
                val newMedia = new.first as SongDetail
                val newCollected = new.second as Boolean
                val newDownloaded = new.third as Boolean

                if (isJustItems) {
                    id1 = oldMedia.mediaId
                    id2 = newMedia.mediaId
                } else {
                    return oldMedia.mediaId == newMedia.mediaId &&
                        oldCollected == newCollected &&
                        oldDownloaded == newDownloaded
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
     * Every change carries a non-null payload, so the adapter gets it through the payload bind
     * path.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = Any()
}
