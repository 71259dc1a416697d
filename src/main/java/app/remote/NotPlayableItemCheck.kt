/*
 * Predicate true for a KaraokeRecord whose isPlayable flag is false.
 */
package app.remote

import app.model2.KaraokeRecord

object NotPlayableItemCheck : (KaraokeRecord) -> Boolean {
    override fun invoke(it: KaraokeRecord): Boolean {
        return !it.isPlayable
    }
}
