/*
 * Removes every record that is not playable from the paged list's items, changing that list in
 * place through the private predicate below.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

object SectionItemFilter : (PagedList<KaraokeRecord>) -> Unit {
    override fun invoke(pagedList: PagedList<KaraokeRecord>) {
        pagedList.items.removeAll(UnplayableFilter)
    }

    private object UnplayableFilter:(KaraokeRecord)-> Boolean{
        override fun invoke(record: KaraokeRecord): Boolean {
            return !record.isPlayable
        }
    }
}
