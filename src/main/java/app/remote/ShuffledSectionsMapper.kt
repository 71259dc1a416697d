/*
 * Maps each Duet on the page to its section, shuffling that Duet's items in place first when
 * isRandom is set.
 */
package app.remote

import app.model.list.PagedList
import section.Duet
import section.Page

/**
 * shuffle sections mapper
 */
object ShuffledSectionsMapper :
    (Page<Duet>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<Duet>): ArrayList<PagedList<*>> {
        return data.items.map { duet ->
            if (duet.isRandom) {
                duet.items.shuffle()
            }
            duet.section
        }.run {
            // Copies the mapped list into an ArrayList to match the return type.
            ArrayList(this)
        }
    }
}
