/*
 * Turns each content section of a page into its paged list, first shuffling the items of sections
 * marked random.
 */
package app.remote

import app.model.list.PagedList
import java.util.Collections
import section.ContentSection
import section.Page

object ShuffledSectionsMapper2 : (Page<ContentSection>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<ContentSection>): ArrayList<PagedList<*>> = data.items.map {
        // The shuffle reorders the section's items list in place before section is read.
        if (it.isRandom) Collections.shuffle(it.items)
        it.section
    }.toCollection(ArrayList())
}
