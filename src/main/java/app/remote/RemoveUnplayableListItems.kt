/*
 * Drops records with isPlayable false from a paging list, editing the list's items in place so
 * only playable records remain for the caller.
 */
package app.remote

import app.model.list.PagingList
import app.model2.KaraokeRecord

internal object RemoveUnplayableListItems : (PagingList<KaraokeRecord>) -> Unit {
    override fun invoke(pagingList: PagingList<KaraokeRecord>) {
        pagingList.items.removeAll(UnplayableListFilter)
    }

    private object UnplayableListFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
