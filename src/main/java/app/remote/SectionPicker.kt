/*
 * Picks one section of records from a page, strips its unplayable records, and returns it paired
 * with null break-slot data.
 */
package app.remote

import app.model.list.BreakSlotData
import app.model.list.PagedList
import app.model2.KaraokeRecord
import section.Page

object SectionPicker : (Page<PagedList<KaraokeRecord>>) -> Pair<PagedList<KaraokeRecord>, BreakSlotData<*>?> {
    override fun invoke(sections: Page<PagedList<KaraokeRecord>>): Pair<PagedList<KaraokeRecord>, BreakSlotData<*>?> {
        // first section with placeholder 13, else the one with 14, else an empty list
        val item =
            sections.items.find { it.placeHolder == 13 } ?: sections.items.find {
                it.placeHolder == 14
            } ?: PagedList()

        // The pair holds the same list object, so records removed on the next line are also gone
        // from the returned section, and from the page when the section came from it.
        val place = Pair(item, null)
        item.items.removeAll(NonPlayableFilter)
        return place
    }

    private object NonPlayableFilter : (KaraokeRecord) -> Boolean {
        override fun invoke(record: KaraokeRecord) = !record.isPlayable
    }
}
