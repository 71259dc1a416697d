/*
 * Turns a page of explore items into a new ArrayList of their sections, keeping item order.
 */
package app.remote

import app.model.list.PagedList
import section.ExplorePostItem
import section.Page

object SectionsMapper : Function1<Page<ExplorePostItem>, ArrayList<PagedList<*>>> {
    override fun invoke(data: Page<ExplorePostItem>): ArrayList<PagedList<*>> {
        return ArrayList(data.items.map { it.section })
    }
}
