/*
 * Drops every record that is not playable from the page's items, in place.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object RemoveUnplayableTracks : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(list: PagedList<KaraokeRecord>) {
        list.items.removeAll(NotPlayableTrackFilter)
    }
}
