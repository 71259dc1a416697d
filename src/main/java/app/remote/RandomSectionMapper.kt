/*
 * Collects each ForUItem's section into a new list in page order, first shuffling that item's own
 * items in place when it is marked random.
 */
package app.remote

import app.model.list.PagedList
import java.util.Collections
import section.ForUItem
import section.Page

object RandomSectionMapper: (Page<ForUItem>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<ForUItem>): ArrayList<PagedList<*>> {
        return data.items.mapTo(ArrayList<PagedList<*>>()){
            if(it.isRandom) Collections.shuffle(it.items)
            it.section
        }
    }
}
