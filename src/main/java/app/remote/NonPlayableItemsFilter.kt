/*
 * Strips every non-playable record from the paged list's items in place, returning nothing.
 */
package app.remote

import app.model.list.PagedList

import app.model2.KaraokeRecord as Record

internal object NonPlayableItemsFilter : (PagedList<Record>) -> Unit {
    override fun invoke(data: PagedList<Record>) {
        data.items.removeAll(NonPlayableFilter)
    }
}
