/*
 * Optionally drops unplayable karaoke records, editing the given paged list's items in place and
 * returning that same list.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

class PlayableRecordsFilter(private val playableOnly: Boolean) : (PagedList<KaraokeRecord>) -> PagedList<KaraokeRecord> {
    override fun invoke(data: PagedList<KaraokeRecord>): PagedList<KaraokeRecord> = data.apply {
        if (playableOnly)
            // When playableOnly is false, nothing is removed.
            this.items.removeAll { !it.isPlayable }
    }
}
