/*
 * Removes non-playable records from the paged list's own items, mutating it in place without
 * returning it.
 */
package app.remote

import app.model.list.PagedList

import app.model2.KaraokeRecord as Record

internal object NonPlayableItemsFilterAlt : (PagedList<Record>) -> Unit {
    override fun invoke(data: PagedList<Record>) {
        data.items.removeAll(NonPlayableFilterAlt)
    }
}
