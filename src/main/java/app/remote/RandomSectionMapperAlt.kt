/*
 * Maps a page of ForUItem entries to a fresh list of their sections, keeping page order and
 * shuffling an entry's items beforehand if isRandom is set.
 */
package app.remote

import app.model.list.PagedList
import java.util.Collections
import section.ForUItem
import section.Page

object RandomSectionMapperAlt: (Page<ForUItem>) -> ArrayList<PagedList<*>>{
    override fun invoke(data: Page<ForUItem>): ArrayList<PagedList<*>> {
        return data.items.mapTo(ArrayList<PagedList<*>>()){
            if(it.isRandom) Collections.shuffle(it.items)
            it.section
        }
    }
}
