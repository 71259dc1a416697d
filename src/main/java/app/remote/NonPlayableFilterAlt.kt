/*
 * Predicate that is true for karaoke records whose isPlayable flag is false.
 */
package app.remote

import app.model2.KaraokeRecord as Record

internal object NonPlayableFilterAlt : (Record) -> Boolean {
    override fun invoke(it: Record): Boolean = !it.isPlayable
}
