/*
 * Copies a page's events into a new list and shuffles, in place, the items of each event marked
 * random.
 */
package app.remote

import app.model.list.Event
import section.Page

object ShuffleSectionItems : (Page<Event>) -> ArrayList<Event> {
    override fun invoke(data: Page<Event>): ArrayList<Event> {
        return ArrayList(data.items).apply {
            forEach {
                if (it.isRandom) it.items.shuffle()
            }
        }
    }
}
