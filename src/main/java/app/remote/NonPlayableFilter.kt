/*
 * Predicate returning true for karaoke records that are not playable.
 */
package app.remote

import app.model2.KaraokeRecord as Record

internal object NonPlayableFilter : (Record) -> Boolean {
    override fun invoke(it: Record): Boolean = !it.isPlayable
}
