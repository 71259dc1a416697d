/*
 * Throws a plain Exception for a record that is not playable; playable records pass with no
 * effect.
 */
package app.remote

import app.model2.KaraokeRecord

object PlayableCheck : (KaraokeRecord) -> Unit {
    override fun invoke(record: KaraokeRecord) {
        if (!record.isPlayable) {
            throw Exception("Source is null")
        }
    }
}
