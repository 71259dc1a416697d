/*
 * Removes records that are not playable from a playlist's record items in place; if records or its
 * items is null, the playlist is left untouched.
 */
package app.remote

import app.model2.KaraokeRecord
import app.model2.Playlist

object RecordsItemFilter : (Playlist) -> Unit {
    override fun invoke(playlist: Playlist) {
        playlist.records?.items?.run {
            removeAll(NotPlayableFilter)
        }
    }

    private object NotPlayableFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(record: KaraokeRecord): Boolean {
            return !record.isPlayable
        }
    }
}
