/*
 * Strips every record whose isPlayable is false from a loaded page, changing the page's own item
 * list in place rather than building a new one.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

internal object RemoveUnplayableBatchItems : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(pagedList: PagedList<KaraokeRecord>) {
        pagedList.items.removeAll(UnplayableBatchFilter)
    }

    private object UnplayableBatchFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
    }
}
