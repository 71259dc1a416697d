/*
 * Turns a page of items into a new list of their sections, in page order.
 */
package app.remote

import app.model.list.PagedList
import section.Page
import section.ProfileSetting

object ShuffleRecordSectionsCollector : (Page<ProfileSetting>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<ProfileSetting>): ArrayList<PagedList<*>> {
        return data.items.map { item ->
            if (item.isRandom) {
                // Only items flagged isRandom are reordered, in place; an empty page yields an
                // empty list.
                item.items.shuffle()
            }
            item.section
        }.let(::ArrayList)
    }
}
